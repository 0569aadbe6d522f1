/*
 * Forwards game progress events to EfunSDK event tracking. The game calls callFunction with
 * "efunTrace" and a JSON object. efunTrace then parses it on the UI thread of the activity kept by
 * onMainActivityCreate, maps the game's event name to a parent and child event pair, and submits
 * an EfunTrackingEventEntity. The class implements the account protocol, but its login, logout and
 * lifecycle hooks are empty, and the account listener is only stored. onMainActivityCreate must
 * have run before any trace call, since efunTrace uses the stored activity.
 */
package com.xs.easysdk_impl_efun_gp.v1.statistic;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.entity.EfunTrackingEventEntity;
import com.xs.easysdk.core.v1.modules.Easy3rdImplBase;
import com.xs.easysdk.core.v1.modules.Easy3rdProtocol;
import com.xs.easysdk.core.v1.modules.account.Account3rdListener;
import com.xs.easysdk.core.v1.modules.account.Account3rdProtocol;
import com.xs.easysdk.core.v1.modules.account.model.AccountInfo;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Statistic3rdImpl extends Easy3rdImplBase implements Account3rdProtocol {

    /**
     * Set by setAccount3rdListener and returned by getAccount3rdListener; no event in this class
     * is sent to it.
     */
    protected Account3rdListener m_account_listener;
    private static final String TAG = "Account3rdImpl_xiaomi";
    private static final int SUCCESS = 0;
    private static final int FAIL = 1;
    private static final int CANCEL = 2;
    private Activity mActivity;
    private String baseinfo = "";
    private String session = "";
    private String _nickName = "";
    private String _uid = "";
    private HashMap<String, String> user_info = new HashMap<String, String>();
    @Override
    public void onMainActivityCreate(Activity activity, Bundle savedInstanceState) {

        mActivity = activity;

    }
    @Override
    public String callFunction(String functionName, String strJson) {

        // Other names are ignored, and the return value is the empty string in every case,
        // including "efunTrace".
        if(functionName.equals("efunTrace"))
        {
            efunTrace(strJson);

        }
        return "";
    }
    @Override
    public boolean isSupportFunction(String functionName) {
        // Support is decided by reflection: any method declared directly in this class matches,
        // private ones included. So "efunTrace" is reported as supported, and so are names such as
        // "login" or "getAccount3rdListener", while a method defined only in the base class is
        // not.
        Method respond = null;
        Class cls = this.getClass();
        Method[] methods = cls.getDeclaredMethods();
        for (Method method : methods) {
            if (method.getName().equals(functionName)) {
                respond = method;
                break;
            }
        }
        return respond != null;
    }
    @Override
    public String getInfo() {
        return "";
    }


    /**
     * 初始化方法
     */
    @Override
    public void initInGame() {

    }

    /**
     * 登录方法
     *
     * @param accountInfo
     */
    @Override
    public void login(AccountInfo accountInfo) {

    }

    /**
     * 登出方法
     */
    @Override
    public void logout() {
    }

    @Override
    public void setAccount3rdListener(Account3rdListener mListener) {
        m_account_listener = mListener;
    }



    @Override
    public void onMainActivityPause(Activity activity) {

    }

    @Override
    public void onMainActivityStop(Activity activity) {

    }

    @Override
    public void onMainActivityDestroy(Activity activity) {

    }

    @Override
    public void onMainActivityResume(Activity activity) {

    }

    @Override
    public void onMainActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onMainActivityStart(Activity activity) {

    }

    @Override
    public boolean onMainActivityKeyDown(Activity activity, int keyCode, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public void onMainActivityConfigurationChanged(Activity activity, Configuration configuration) {

    }

    @Override
    public void setStatusInit(Easy3rdProtocol.Status_Init status_init) {
        super.setStatusInit(status_init);
    }

    @Override
    public Easy3rdProtocol.Status_Init getStatusInit() {
        return super.getStatusInit();
    }

    public void efunTrace(final String strjson)
    {

        // Parsing and the SDK call both run inside the posted Runnable, so efunTrace returns at
        // once and the caller never learns whether the JSON was valid.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {


                String level;
                String roleId;
                String userId;
                String svcode;
                String roleName;
                String event;
                try {


                    // All six keys (event, level, roleId, userId, svCode, roleName) are required;
                    // getString throws JSONException for any missing key, the stack trace is
                    // printed and nothing is tracked.
                    JSONObject jsonObject = new JSONObject(strjson);
                    event = jsonObject.getString("event");
                    level =  jsonObject.getString("level");
                    roleId = jsonObject.getString("roleId");
                    userId =jsonObject.getString("userId");
                    svcode = jsonObject.getString("svCode");
                    roleName =jsonObject.getString("roleName");



                    // An event name not matched below leaves both strings empty, yet the entity is
                    // still built and sent.
                    String parentEvent = "";
                    String childEvent = "";
                    if (event.equals("CreateRole")) {
                        parentEvent = "newRole";
                        childEvent = "createdRole";
                        // Role creation always reports level "1", whatever level the JSON carried.
                        level="1";
                    }

                    if (event.equals("LoginRole")) {
                        parentEvent = "role";
                        childEvent = "loginRole";
                    }

                    if (event.equals("Upgrade")) {
                        parentEvent = "role";
                        childEvent = "upgradeRole";
                    }

                    if (event.equals("FinishGuide")) {
                        parentEvent = "newRole";
                        childEvent = "finishguide";
                    }

                    // LoginDay is the only event whose child name comes from the JSON, from an
                    // extra "args" key; without that key the whole event is dropped. For
                    // {"event":"LoginDay","args":"day3",...} the pair is parent "role", child
                    // "day3".
                    if (event.equals("LoginDay")) {
                        parentEvent = "role";
                        childEvent = jsonObject.getString("args");
                    }

                    Log.e("efunTrace", "" + event + " " + level + " " + roleId + " " + userId + " " + svcode + " " + roleName + " " + parentEvent + " " + childEvent);
                    // The order is user id, server code, role id, role name, level, parent, child,
                    // then null for the last argument. For {"event":"Upgrade","level":"12",...}
                    // the parent is "role" and the child is "upgradeRole".
                    EfunTrackingEventEntity efunTrackingEventEntity = new EfunTrackingEventEntity(userId, svcode,
                            roleId, roleName,
                            level, parentEvent,
                            childEvent,
                            null);
                    EfunSDK.getInstance().efunTrackEvent(mActivity, efunTrackingEventEntity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });

    }

    private Account3rdListener getAccount3rdListener() {
        return m_account_listener;
    }
}
