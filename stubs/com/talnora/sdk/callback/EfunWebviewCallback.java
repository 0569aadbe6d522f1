/*
 * Stand-in for the game-service SDK: told when a web page closes.
 */
package com.talnora.sdk.callback;

public interface EfunWebviewCallback {
    void onFinish();
}
