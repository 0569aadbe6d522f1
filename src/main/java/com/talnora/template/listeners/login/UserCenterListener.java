package com.talnora.template.listeners.login;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.talnora.platform.login.comm.callback.EfunLogoutListener;
import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.entity.EfunUserCenterEntity;

/**
 * 用户中心按钮点击事件监听
 */

public class UserCenterListener implements View.OnClickListener {
    private final Activity mActivity;

    public UserCenterListener(Activity act) {
        this.mActivity = act;
    }

    /**
     * Builds a user-center entity from fixed sample values and opens the SDK's user center with it.
     * Its logout listener shows a long toast on this activity.
     */
    @Override
    public void onClick(View v) {
        String userId = "122143324";
        String roleId = "111";
        String roleName = "角色名";
        String serverCode = "1001";
        String vipLevel = "10";
        EfunUserCenterEntity user = new EfunUserCenterEntity(userId, roleId, roleName, serverCode, vipLevel, new EfunLogoutListener() {

            @Override
            public void afterLogout() {
                Toast.makeText(mActivity, "user loginout success", Toast.LENGTH_LONG)
                        .show();
            }
        });
        EfunSDK.getInstance().efunUserCenter(mActivity, user);
    }
}
