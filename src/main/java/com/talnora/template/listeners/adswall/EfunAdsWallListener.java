/*
 * Click handler that lets the user choose "before login" or "after login" from a two-item list,
 * then opens the SDK ads-wall web page. The choice is stored in mIsBeforeLogin, and closing the
 * web view shows a short "webViewClosed" toast.
 */
package com.talnora.template.listeners.adswall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.talnora.core.tools.EfunToast;
import com.talnora.sdk.callback.EfunWebviewCallback;
import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.entity.EfunWebPageEntity;

/**
 * 广告墙按钮监听器
 */

public class EfunAdsWallListener implements View.OnClickListener {
    private final Activity mActivity;
    private boolean mIsBeforeLogin = false;

    /**
     * isBeforeLogin is accepted but not stored; the field keeps false until an item is chosen.
     */
    public EfunAdsWallListener(Activity act, boolean isBeforeLogin) {
        this.mActivity = act;
    }

    @Override
    public void onClick(View v) {
        String items[] = {
                "登入前", "登入后"
        };
        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
        dialog.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 sets the flag to true and item 1 sets it to false.
                mIsBeforeLogin = which == 0;
                EfunWebPageEntity adsWallEntity =
                        EfunWebPageEntity.getAdsWallEntity(new EfunWebviewCallback() {
                            @Override
                            public void onFinish() {
                                EfunToast.showS(mActivity, "webViewClosed");
                            }
                        });
                EfunSDK.getInstance().efunOpenWebPage(mActivity, adsWallEntity);
            }
        });
        dialog.show();
    }
}
