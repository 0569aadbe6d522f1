/*
 * Stand-in for the game-service SDK: told when the player logged out.
 */
package com.talnora.platform.login.comm.callback;

public interface EfunLogoutListener {
    void afterLogout();
}
