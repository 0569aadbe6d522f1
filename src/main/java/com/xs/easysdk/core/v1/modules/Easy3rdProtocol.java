/*
 * Each module takes the main activity's lifecycle and permission callbacks that the host forwards
 * and reports its init state. It also exposes extra features as named string calls: the host asks
 * isSupportFunction about a name, then passes callFunction a string argument, which is JSON in
 * every call the tests make, and gets a string back.
 */
package com.xs.easysdk.core.v1.modules;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * What the SDK core asks of each module: the main activity's lifecycle, the init status, and the
 * calls the game makes by name.
 */
public interface Easy3rdProtocol {

	/**
	 * Read through getStatusInit; INIT_NONE until a module records a result with setStatusInit.
	 */
	enum Status_Init {
		INIT_NONE, INIT_SUCCESS, INIT_FAIL
	}

	void initInGame();

	void onMainActivityCreate(Activity activity, Bundle savedInstanceState);

	void onMainActivityStart(Activity activity);

	void onMainActivityResume(Activity activity);

	void onMainActivityPause(Activity activity);

	void onMainActivityStop(Activity activity);

	void onMainActivityDestroy(Activity activity);

	void onMainActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

	void onMainActivityRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
			int[] grantResults);

	boolean onMainActivityKeyDown(Activity activity, int keyCode, KeyEvent keyEvent);

	void onMainActivityConfigurationChanged(Activity activity, Configuration configuration);

	void setStatusInit(Status_Init status_init);

	Status_Init getStatusInit();

	String getInfo();

	boolean isSupportFunction(String functionName);

	String callFunction(String functionName, String strJson);
}
