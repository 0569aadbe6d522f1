/*
 * Stand-in for the game-service SDK: a request to open the user center.
 */
package com.talnora.sdk.entrance.entity;

import com.talnora.platform.login.comm.callback.EfunLogoutListener;

public class EfunUserCenterEntity {
    private final String userId, roleId, roleName, serverCode, vipLevel;
    private final EfunLogoutListener logoutListener;

    public EfunUserCenterEntity(String userId, String roleId, String roleName, String serverCode, String vipLevel,
                                EfunLogoutListener logoutListener) {
        this.userId = userId;
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverCode = serverCode;
        this.vipLevel = vipLevel;
        this.logoutListener = logoutListener;
    }

    public EfunLogoutListener getLogoutListener() {
        return logoutListener;
    }

    @Override
    public String toString() {
        return "userId=" + userId + " roleId=" + roleId + " roleName=" + roleName + " serverCode=" + serverCode
                + " vipLevel=" + vipLevel;
    }
}
