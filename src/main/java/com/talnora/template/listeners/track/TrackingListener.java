/*
 * Test click handler that sends a role tracking event through the SDK. A five-item list chooses
 * the event, and each item maps to a parent/child event-name pair. The user, server and role
 * values sent with it are fixed samples.
 */
package com.talnora.template.listeners.track;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.entity.EfunTrackingEventEntity;

/**
 * 测试用打点
 * <p/>
 * 可上传的数据有：
 * 创角：newRole->createdRole
 * 角色登入：role->loginRole
 * 角色登出：role->logoutRole
 * 角色升级：role->upgradeRole//触发升级的时候上传
 * 新手引导：newRole->finishguide
 */

public class TrackingListener implements View.OnClickListener {
    private Activity activity;

    public TrackingListener(Activity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        String[] items = {
                "创角", "达到特定等级", "升级",
                "角色登入", "角色登出"
        };
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String userId = "123";
                String serverCode = "1000";
                String roleId = "111";
                String roleName = "角色名";
                String roleLevel = "10";
                String parentEvent = "父事件";
                String childEvent = "upgradeRole";
                // No extra event parameters are attached.
                Bundle bundle = null;
                // Indexes follow the menu order, but the labels differ from the event names: item
                // 1, "reach a certain level", sends newRole/finishguide. With five items, which
                // only takes 0 to 4, so the default branch is never used and the initial values
                // are never sent.
                switch (which) {
                    case 0:
                        parentEvent = "newRole";
                        childEvent = "createdRole";
                        break;
                    case 1:
                        parentEvent = "newRole";
                        childEvent = "finishguide";
                        break;
                    case 2:
                        parentEvent = "role";
                        childEvent = "upgradeRole";
                        break;
                    case 3:
                        parentEvent = "role";
                        childEvent = "loginRole";
                        break;
                    case 4:
                        parentEvent = "role";
                        childEvent = "logoutRole";
                        break;
                    default:
                        break;
                }
                // The entity is built fresh on each tap from the sample values and the chosen
                // pair.
                EfunSDK.getInstance().efunTrackEvent(activity, new EfunTrackingEventEntity(userId, serverCode, roleId,
                        roleName, roleLevel, parentEvent, childEvent, bundle));
            }
        });
        dialog.show();
    }
}
