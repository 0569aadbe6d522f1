/*
 * Receives the outcome of an account module's login and logout.
 */
package com.xs.easysdk.core.v1.modules.account;

import org.json.JSONObject;

public interface Account3rdListener {

	void onLoginSuccess(JSONObject result);

	void onLoginFailed(int code, String msg);

	void onLoginCancel(int code, String msg);

	void onLogoutSuccess();
}
