/*
 * Stand-in for the game-service SDK's entrance (sign-in, pay, web pages, share, tracking). The
 * real services are not rebuilt: each call writes one log line under the tag "EfunSDK" naming the
 * call and the values it received, and answers the caller's callback the way the service would.
 */
package com.talnora.sdk.entrance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.talnora.gameexit.callback.EfunGameExitListener;
import com.talnora.interfaces.feature.pay.impl.EfunPayTstore;
import com.talnora.platform.login.comm.bean.LoginParameters;
import com.talnora.sdk.entrance.entity.EfunBindEntity;
import com.talnora.sdk.entrance.entity.EfunCafeEntity;
import com.talnora.sdk.entrance.entity.EfunLoginEntity;
import com.talnora.sdk.entrance.entity.EfunMemberCenterEntity;
import com.talnora.sdk.entrance.entity.EfunPayEntity;
import com.talnora.sdk.entrance.entity.EfunShareEntity;
import com.talnora.sdk.entrance.entity.EfunTrackingEventEntity;
import com.talnora.sdk.entrance.entity.EfunUserCenterEntity;
import com.talnora.sdk.entrance.entity.EfunWebPageEntity;

public class EfunSDK {
    public static final String TAG = "EfunSDK";
    private static final EfunSDK INSTANCE = new EfunSDK();
    private String nextLoginCode = "1000";
    private long nextUserId = 10001;

    public static EfunSDK getInstance() {
        return INSTANCE;
    }

    /**
     * For tests: the code of the next login answer ("1101": the player closed the login; any
     * other than "1000"/"1006": a failure). Later logins answer "1000" again.
     */
    public void setNextLoginCode(String code) {
        nextLoginCode = code;
    }

    private void log(String call, Object values) {
        Log.i(TAG, call + " " + values);
    }

    public void initial(Activity activity) {
        log("initial", activity.getClass().getSimpleName());
    }

    public void onCreate(Activity activity, Bundle bundle) {
        log("onCreate", bundle);
    }

    public void onResume(Activity activity) {
        log("onResume", activity.getClass().getSimpleName());
    }

    public void onPause(Activity activity) {
        log("onPause", activity.getClass().getSimpleName());
    }

    public void onStop(Activity activity) {
        log("onStop", activity.getClass().getSimpleName());
    }

    public void onDestroy(Activity activity) {
        log("onDestroy", activity.getClass().getSimpleName());
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        log("onActivityResult", requestCode + " " + resultCode + " " + data);
    }

    /**
     * Signs in a guest at once and answers the entity's listener.
     */
    public void efunLogin(Activity activity, EfunLoginEntity entity) {
        String code = nextLoginCode;
        nextLoginCode = "1000";
        LoginParameters params = new LoginParameters(code, nextUserId++, "guest", System.currentTimeMillis());
        log("efunLogin", "code=" + code + " userId=" + params.getUserId());
        entity.getOnEfunLoginListener().onFinishLoginProcess(params);
    }

    public void efunExit(Activity activity, EfunGameExitListener listener) {
        log("efunExit", EfunGameExitListener.EfunGameExitType.EXIT);
        listener.onSelect(EfunGameExitListener.EfunGameExitType.EXIT);
    }

    public void efunBind(Activity activity, EfunBindEntity entity) {
        log("efunBind", entity);
    }

    /**
     * Shows the page; the page closes at once and the entity's callback hears of it.
     */
    public void efunOpenWebPage(Activity activity, EfunWebPageEntity entity) {
        log("efunOpenWebPage", entity);
        if (entity.getCallback() != null) {
            entity.getCallback().onFinish();
        }
    }

    public void efunCafeHome(Activity activity, EfunCafeEntity entity) {
        log("efunCafeHome", entity);
    }

    /**
     * The player leaves the member center at once.
     */
    public void efunMemberCenter(Activity activity, EfunMemberCenterEntity entity) {
        log("efunMemberCenter", entity);
        if (entity.getCallback() != null) {
            entity.getCallback().onProcessFinished(0, null);
        }
    }

    /**
     * The player logs out of the user center at once.
     */
    public void efunUserCenter(Activity activity, EfunUserCenterEntity entity) {
        log("efunUserCenter", entity);
        if (entity.getLogoutListener() != null) {
            entity.getLogoutListener().afterLogout();
        }
    }

    /**
     * Hands the purchase to this app's pay plug-in, the Tstore one.
     */
    public void efunPay(Activity activity, EfunPayEntity entity) {
        log("efunPay", entity);
        new EfunPayTstore().pay(activity, entity);
    }

    /**
     * Fails when there is nothing to share, succeeds otherwise.
     */
    public void efunShare(Activity activity, EfunShareEntity entity) {
        log("efunShare", entity);
        if (entity.getCallback() == null) {
            return;
        }
        if (entity.hasContent()) {
            entity.getCallback().onShareSuccess(new Bundle());
        } else {
            entity.getCallback().onShareFail(new Bundle());
        }
    }

    public void efunTrackEvent(Activity activity, EfunTrackingEventEntity entity) {
        log("efunTrackEvent", entity);
    }
}
