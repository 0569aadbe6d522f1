/*
 * Stand-in for the game-service SDK: a request to open the member center.
 */
package com.talnora.sdk.entrance.entity;

import com.talnora.sdk.callback.EfunMemberCenterCallback;

public class EfunMemberCenterEntity {
    private final String userId, serverCode, serverName, roleId, roleName, roleLevel, vipLevel, remark;
    private final EfunMemberCenterCallback callback;

    public EfunMemberCenterEntity(String userId, String serverCode, String serverName, String roleId, String roleName,
                                  String roleLevel, String vipLevel, String remark, EfunMemberCenterCallback callback) {
        this.userId = userId;
        this.serverCode = serverCode;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.vipLevel = vipLevel;
        this.remark = remark;
        this.callback = callback;
    }

    public EfunMemberCenterCallback getCallback() {
        return callback;
    }

    @Override
    public String toString() {
        return "userId=" + userId + " serverCode=" + serverCode + " serverName=" + serverName + " roleId=" + roleId
                + " roleName=" + roleName + " roleLevel=" + roleLevel + " vipLevel=" + vipLevel + " remark=" + remark;
    }
}
