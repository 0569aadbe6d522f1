/*
 * Modules extend this to get a permission flow that ends in at most one Handler message per
 * request. requestPermissions either answers on the spot or parks the handler in a field. The
 * parked handler hears back only when the host forwards the activity's permission result to
 * onMainActivityRequestPermissionsResult with the matching request code.
 */
package com.xs.easysdk.core.v1.modules;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

/**
 * Defaults for the lifecycle calls a module leaves alone, the init status, and the runtime
 * permission helpers.
 */
public abstract class Easy3rdImplBase implements Easy3rdProtocol {

	/**
	 * Sent with the permission request and compared on the result, so results of other requests
	 * the host forwards are ignored.
	 */
	private static final int REQUEST_PERMISSIONS = 0x3e9;

	private Status_Init statusInit = Status_Init.INIT_NONE;

	/**
	 * Holds the single pending request: a second requestPermissions before the answer replaces
	 * this handler, and the earlier caller never hears back.
	 */
	private Handler permissionHandler;

	@Override
	public void onMainActivityStart(Activity activity) {
	}

	@Override
	public void onMainActivityResume(Activity activity) {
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
	public void onMainActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	@Override
	public boolean onMainActivityKeyDown(Activity activity, int keyCode, KeyEvent keyEvent) {
		return false;
	}

	@Override
	public void onMainActivityConfigurationChanged(Activity activity, Configuration configuration) {
	}

	@Override
	public void setStatusInit(Status_Init status_init) {
		statusInit = status_init;
	}

	@Override
	public Status_Init getStatusInit() {
		return statusInit;
	}

	/**
	 * True when every permission is granted.
	 */
	public boolean checkPermissions(Activity activity, String[] permissions) {
		// An empty array has nothing to fail, so it counts as granted.
		for (String permission : permissions) {
			if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Answers the handler with what == 1 when every permission is granted. Otherwise the activity
	 * asks for them, and the answer (1 all granted, 0 not) comes with the result the host forwards
	 * to onMainActivityRequestPermissionsResult.
	 */
	public void requestPermissions(Activity activity, String[] permissions, Handler handler) {
		if (checkPermissions(activity, permissions)) {
			// dispatchMessage runs the handler's callback on this thread right away instead of
			// queuing it on the handler's looper.
			handler.dispatchMessage(Message.obtain(handler, 1));
			return;
		}
		permissionHandler = handler;
		activity.requestPermissions(permissions, REQUEST_PERMISSIONS);
	}

	@Override
	public void onMainActivityRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
			int[] grantResults) {
		if (requestCode != REQUEST_PERMISSIONS || permissionHandler == null) {
			return;
		}
		Handler handler = permissionHandler;
		// Cleared before dispatching, so a repeated result with the same code reaches no one.
		permissionHandler = null;
		// An empty result array, which Android delivers when the request is interrupted, counts as
		// not granted; for {granted, denied} the loop drops what from 1 to 0.
		int what = grantResults.length > 0 ? 1 : 0;
		for (int result : grantResults) {
			if (result != PackageManager.PERMISSION_GRANTED) {
				what = 0;
			}
		}
		handler.dispatchMessage(Message.obtain(handler, what));
	}
}
