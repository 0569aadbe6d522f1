/*
 * Stand-in for the game-service SDK: one purchase handed to the pay plug-in.
 */
package com.talnora.sdk.entrance.entity;

import com.talnora.core.callback.EfunPayCallBack;
import com.talnora.sdk.entrance.constant.EfunPayType;

public class EfunPayEntity {
    private final EfunPayType payType;
    private final String userId, serverCode, roleId, roleName, roleLevel, remark, productId, stone, money;
    private final EfunPayCallBack callBack;
    private Class clz;

    public EfunPayEntity(EfunPayType payType, String userId, String serverCode, String roleId, String roleName,
                         String roleLevel, String remark, String productId, String stone, String money,
                         EfunPayCallBack callBack) {
        this.payType = payType;
        this.userId = userId;
        this.serverCode = serverCode;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.remark = remark;
        this.productId = productId;
        this.stone = stone;
        this.money = money;
        this.callBack = callBack;
    }

    public String getUserId() {
        return userId;
    }

    public String getServerCode() {
        return serverCode;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRemark() {
        return remark;
    }

    public String getProductId() {
        return productId;
    }

    public EfunPayCallBack getEfunPayCallBack() {
        return callBack;
    }

    /** The pay activity this purchase asks for, or null for the plug-in's own. */
    public Class getClz() {
        return clz;
    }

    public void setClz(Class clz) {
        this.clz = clz;
    }

    @Override
    public String toString() {
        return "payType=" + payType + " userId=" + userId + " serverCode=" + serverCode + " roleId=" + roleId
                + " roleName=" + roleName + " roleLevel=" + roleLevel + " remark=" + remark + " productId=" + productId
                + " stone=" + stone + " money=" + money;
    }
}
