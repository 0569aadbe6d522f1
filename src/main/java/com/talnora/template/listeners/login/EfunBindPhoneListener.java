/*
 * Click handler that asks the SDK to bind a phone number, using fixed sample user, role and server
 * values and no result callback.
 */
package com.talnora.template.listeners.login;

import android.app.Activity;
import android.view.View;

import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.entity.EfunBindEntity;

public class EfunBindPhoneListener implements View.OnClickListener {
    private final Activity mActivity;

    public EfunBindPhoneListener(Activity act) {
        this.mActivity = act;
    }

    @Override
    public void onClick(View v) {
        // Fixed sample values; real role and server data would be passed in here.
        String roleId = "111";
        String serverCode = "1001";

        EfunBindEntity entity = new EfunBindEntity.Builder().bindType(EfunBindEntity.EfunBindingType.BIND_PHONE).userId("1").roleInfo(roleId, serverCode).callback(null).
                build();

        EfunSDK.getInstance().efunBind(mActivity, entity);
    }
}
