/*
 * Stand-in for the game-service SDK: told when the player leaves the member center.
 */
package com.talnora.sdk.callback;

public interface EfunMemberCenterCallback {
    void onProcessFinished(int code, Object result);
}
