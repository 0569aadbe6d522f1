/*
 * Robolectric tests of the account module, driven as the host drives it: the listener is set and
 * onMainActivityCreate runs, then login, logout, key presses and named callFunction calls follow.
 * The listener records each callback as a short string in heard, so a test compares the whole
 * sequence at once. The SDK's next login outcome is chosen with setNextLoginCode. Its effects are
 * read from TestHost.sdkLog and TestHost.luaLog. Permission results are fed back by hand through
 * onMainActivityRequestPermissionsResult, because Robolectric only records the request.
 */
package com.xs.easysdk_impl_efun_gp.v1.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;

import com.talnora.sdk.entrance.EfunSDK;
import com.xs.easysdk.core.v1.modules.account.Account3rdListener;
import com.xs.easysdk.core.v1.modules.account.model.AccountInfo;
import com.xs.easysdk_impl_efun_gp.v1.TestHost;
import com.xs.easysdk_impl_efun_gp.v1.pmt.PmtMeImpl;
import com.xs.easysdk_impl_efun_gp.v1.share.Share3rdImpl;
import com.xs.easysdk_impl_efun_gp.v1.statistic.Statistic3rdImpl;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Account3rdImplTest {
	/**
	 * The permission the module's Google permission calls ask for, as the request test confirms.
	 */
	private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

	private final List<String> heard = new ArrayList<>();
	/**
	 * Kept from the last onLoginSuccess so tests can inspect the JSON it carried.
	 */
	private JSONObject loginResult;
	private Cocos2dxActivity activity;
	private Account3rdImpl account;

	@Before
	public void startAsTheHostDoes() {
		activity = TestHost.activity();
		account = new Account3rdImpl();
		account.setAccount3rdListener(new Account3rdListener() {
			public void onLoginSuccess(JSONObject result) {
				loginResult = result;
				heard.add("success");
			}

			public void onLoginFailed(int code, String msg) {
				heard.add("failed " + code + " " + msg);
			}

			public void onLoginCancel(int code, String msg) {
				heard.add("cancel " + code + " " + msg);
			}

			public void onLogoutSuccess() {
				heard.add("logout");
			}
		});
		// Every test starts after create; the lifecycle test shows create reaching the SDK as
		// initial and onCreate.
		account.onMainActivityCreate(activity, null);
	}

	@Test
	public void startUpAndLifecycleReachTheSdk() {
		account.onMainActivityPause(activity);
		account.onMainActivityStop(activity);
		account.onMainActivityResume(activity);
		// Request code 7 and result 0 must reach the SDK unchanged, logged as onActivityResult 7
		// 0.
		account.onMainActivityResult(activity, 7, 0, null);
		account.onMainActivityDestroy(activity);
		String log = TestHost.sdkLog();
		// Only presence is checked, not order.
		for (String call : new String[] {"initial", "onCreate", "onPause", "onStop", "onResume",
				"onActivityResult 7 0", "onDestroy"}) {
			assertTrue(call, log.contains(call));
		}
	}

	@Test
	public void loginSucceedsWithTheSignedInUser() throws Exception {
		// No code was set, so the SDK gives its default answer, a successful login.
		account.login(new AccountInfo());
		assertEquals("[success]", heard.toString());
		// The module wraps the SDK's answer as code 10001, efun true, and the SDK message as a
		// nested msg object.
		assertEquals(10001, loginResult.getInt("code"));
		assertTrue(loginResult.getBoolean("efun"));
		JSONObject msg = loginResult.getJSONObject("msg");
		assertEquals("guest", msg.getString("loginType"));
		// The sign is checked only by length, 32 characters.
		assertTrue(msg.has("userid") && msg.has("timestamp") && msg.getString("sign").length() == 32);
	}

	@Test
	public void only1000And1006AreSuccess() {
		// 1006 succeeds while 1203 becomes onLoginFailed with 10002 and LoginFail; login(null)
		// shows the module accepts a null AccountInfo.
		EfunSDK.getInstance().setNextLoginCode("1006");
		account.login(null);
		EfunSDK.getInstance().setNextLoginCode("1203");
		account.login(null);
		assertEquals("[success, failed 10002 LoginFail]", heard.toString());
	}

	@Test
	public void closedLoginAsksToExitAndCancelLogsInAgain() {
		// 1101 first reports a failure and then shows a dialog. Its neutral button logs in again,
		// which succeeds and then reports onLoginCancel, and the activity stays open.
		EfunSDK.getInstance().setNextLoginCode("1101");
		account.login(null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// Dialog button clicks are delivered through a posted message, so nothing after the click
		// happens until the main looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[failed 10002 LoginFail, success, cancel 0 LoginCancel]", heard.toString());
		assertFalse(activity.isFinishing());

		EfunSDK.getInstance().setNextLoginCode("1101");
		account.login(null);
		// The positive button finishes the activity instead.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void logoutIsReportedOnceTheLoginFinishes() {
		// With the default code, logout reports onLogoutSuccess at once.
		account.logout();
		assertEquals("[logout]", heard.toString());

		// With 1101 the logout waits on the exit dialog and nothing new is heard; choosing exit
		// finishes the activity.
		EfunSDK.getInstance().setNextLoginCode("1101");
		account.logout();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("[logout]", heard.toString());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backKeyExitsTheGame() {
		// A key other than back does nothing; keycode 4 is KeyEvent.KEYCODE_BACK, which makes the
		// SDK log an exit and finishes the activity.
		account.onMainActivityKeyDown(activity, KeyEvent.KEYCODE_VOLUME_UP, null);
		assertFalse(activity.isFinishing());
		account.onMainActivityKeyDown(activity, 4, new KeyEvent(KeyEvent.ACTION_DOWN, 4));
		assertTrue(TestHost.sdkLog().contains("efunExit EXIT"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void userCenterOpensWithTheUserInfoAndLogsOut() {
		// user_vip_level is a number here yet logs as 3, and the broken JSON that follows leaves
		// the stored info as it was. roleId is taken from user_id, and serverName and roleLevel
		// stay null.
		account.callFunction("setUserInfo",
				"{\"user_id\":\"u1\",\"server_id\":\"s1\",\"user_name\":\"n1\",\"user_vip_level\":3}");
		account.callFunction("setUserInfo", "{not json");
		account.callFunction("openUserCenter", "");
		assertTrue(TestHost.sdkLog().contains("efunMemberCenter userId=u1 serverCode=s1 serverName=null "
				+ "roleId=u1 roleName=n1 roleLevel=null vipLevel=3"));
		// Opening the user center ends in onLogoutSuccess on the listener.
		assertEquals("[logout]", heard.toString());

		// After that first opening, the stored user info is gone, so the fields log as null.
		account.callFunction("openUserCenter", "");
		assertTrue(TestHost.sdkLog().contains("efunMemberCenter userId=null serverCode=null"));
	}

	@Test
	public void bindPhoneAndCafeHomeReachTheSdk() throws Exception {
		// Log in first, because the bind call takes its userId from the signed-in user, not from
		// its JSON.
		account.login(null);
		String userId = loginResult.getJSONObject("msg").getString("userid");
		account.callFunction("showBindingMoblePhoneView", "{\"roleId\":\"r7\",\"serverCode\":\"s9\"}");
		account.callFunction("showCafeHome", "{\"roleId\":\"r3\"}");
		String log = TestHost.sdkLog();
		assertTrue(log.contains("efunBind bindType=BIND_PHONE userId=" + userId + " roleId=r7 serverCode=s9"));
		// Keys the JSON leaves out become empty strings, not null.
		assertTrue(log.contains("efunCafeHome type=EFUN_CAFE_HOME roleId=r3 httpImageUri= fileVideoPath="));
	}

	@Test
	public void webPagesOpenAndTellLuaWhenTheyClose() {
		// Each call opens its own page, and each call given a cb tells Lua onFinish with that
		// handle when its page closes, in call order.
		account.callFunction("showOfficeSite", "{\"uid\":\"u\",\"roleId\":\"r\",\"serverCode\":\"s\"}");
		account.callFunction("showAdWallBefore", "{\"cb\":5}");
		account.callFunction("showAdWallAfter", "{\"cb\":6}");
		account.callFunction("ShowPermissionView", "{\"cb\":8}");
		String log = TestHost.sdkLog();
		assertTrue(log.contains("page=OFFICIAL_WEBSITE url=null userId=u roleId=r serverCode=s"));
		assertTrue(log.contains("page=ANNOUNCE"));
		assertTrue(log.contains("page=ADS_WALL"));
		assertTrue(log.contains("page=POP_WINDOW"));
		assertEquals("callLuaFunctionWithString 5 onFinish\ncallLuaFunctionWithString 6 onFinish\n"
				+ "callLuaFunctionWithString 8 onFinish\n", TestHost.luaLog());
	}

	@Test
	public void noCbNoLuaCall() {
		// With no readable cb, whether the object lacks it, the text isn't JSON or the argument is
		// null, no Lua call is made, not even for a granted permission result.
		account.callFunction("showAdWallBefore", "{}");
		account.callFunction("showAdWallAfter", "not json");
		account.callFunction("ShowPermissionView", null);
		account.callFunction("requestGooglePermissions", "{}");
		account.onMainActivityRequestPermissionsResult(activity,
				shadowOf(activity).getLastRequestedPermission().requestCode, STORAGE,
				new int[] {PackageManager.PERMISSION_GRANTED});
		assertEquals("", TestHost.luaLog());
	}

	@Test
	public void checkPermissionsTellsLua() {
		account.callFunction("checkGooglePermissions", "{\"cb\":3}");
		// Granting through the application's shadow changes what checkSelfPermission returns, so
		// the same call answers false and then true.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
		account.callFunction("checkGooglePermissions", "{\"cb\":3}");
		assertEquals("callLuaFunctionWithString 3 false\ncallLuaFunctionWithString 3 true\n", TestHost.luaLog());
	}

	@Test
	public void requestPermissionsAsksTheActivityAndTellsLuaTheResult() {
		account.callFunction("requestGooglePermissions", "{\"cb\":4}");
		assertEquals(STORAGE[0], shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		// Read back from what Robolectric recorded, so the test does not depend on the module's
		// request code.
		int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
		account.onMainActivityRequestPermissionsResult(activity, requestCode, STORAGE,
				new int[] {PackageManager.PERMISSION_DENIED});

		// A request after a denial asks again, and each request's cb is answered once.
		account.callFunction("requestGooglePermissions", "{\"cb\":4}");
		account.onMainActivityRequestPermissionsResult(activity, requestCode, STORAGE,
				new int[] {PackageManager.PERMISSION_GRANTED});

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
		// Already granted, so it is answered true without waiting for a result.
		account.callFunction("requestGooglePermissions", "{\"cb\":9}");
		assertEquals("callLuaFunctionWithString 4 false\ncallLuaFunctionWithString 4 true\n"
				+ "callLuaFunctionWithString 9 true\n", TestHost.luaLog());
	}

	@Test
	public void isSupportFunctionOfEachModule() {
		assertTrue(account.isSupportFunction("showCafeHome"));
		assertFalse(account.isSupportFunction("noSuchFunction"));
		assertTrue(new Share3rdImpl().isSupportFunction("sharesdk_show_share_efun"));
		assertFalse(new Share3rdImpl().isSupportFunction("showCafeHome"));
		assertTrue(new Statistic3rdImpl().isSupportFunction("efunTrace"));
		assertFalse(new Statistic3rdImpl().isSupportFunction("showCafeHome"));
		// The payment module offers pay as a method, not as a named call.
		assertFalse(new PmtMeImpl().isSupportFunction("pay"));
	}

	@Test
	public void transformMsgNestsObjectsAndKeepsText() throws Exception {
		// Text that parses as a JSON object is nested, other text stays a string, and null becomes
		// an empty string.
		assertEquals("{\"code\":5,\"msg\":{\"a\":1}}", account.transformMsg(5, "{\"a\":1}").toString());
		assertEquals("{\"code\":5,\"msg\":\"abc\"}", account.transformMsg(5, "abc").toString());
		assertEquals("{\"code\":5,\"msg\":\"\"}", account.transformMsg(5, null).toString());
	}
}
