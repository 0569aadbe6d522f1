/*
 * Stand-in for the game-service SDK: one tracking event.
 */
package com.talnora.sdk.entrance.entity;

import android.os.Bundle;

public class EfunTrackingEventEntity {
    private final String userId, serverCode, roleId, roleName, roleLevel, parentEvent, childEvent;
    private final Bundle extra;

    public EfunTrackingEventEntity(String userId, String serverCode, String roleId, String roleName, String roleLevel,
                                   String parentEvent, String childEvent, Bundle extra) {
        this.userId = userId;
        this.serverCode = serverCode;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.parentEvent = parentEvent;
        this.childEvent = childEvent;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "event=" + parentEvent + "/" + childEvent + " userId=" + userId + " serverCode=" + serverCode
                + " roleId=" + roleId + " roleName=" + roleName + " roleLevel=" + roleLevel + " extra=" + extra;
    }
}
