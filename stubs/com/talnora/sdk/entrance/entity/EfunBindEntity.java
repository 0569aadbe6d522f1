/*
 * Stand-in for the game-service SDK: a binding request (phone) for a user's role.
 */
package com.talnora.sdk.entrance.entity;

public class EfunBindEntity {
    public enum EfunBindingType {
        BIND_PHONE
    }

    private EfunBindingType bindType;
    private String userId, roleId, serverCode;

    @Override
    public String toString() {
        return "bindType=" + bindType + " userId=" + userId + " roleId=" + roleId + " serverCode=" + serverCode;
    }

    public static class Builder {
        private final EfunBindEntity entity = new EfunBindEntity();

        public Builder bindType(EfunBindingType bindType) {
            entity.bindType = bindType;
            return this;
        }

        public Builder userId(String userId) {
            entity.userId = userId;
            return this;
        }

        public Builder roleInfo(String roleId, String serverCode) {
            entity.roleId = roleId;
            entity.serverCode = serverCode;
            return this;
        }

        /** The stand-in's bind gives no result, so the callback is not kept. */
        public Builder callback(Object callback) {
            return this;
        }

        public EfunBindEntity build() {
            return entity;
        }
    }
}
