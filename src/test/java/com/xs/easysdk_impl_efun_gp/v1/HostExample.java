/*
 * A runnable walk-through rather than a check. It builds the game's activity under Robolectric and
 * wires each module to listeners that print what they hear. It then drives the modules in the
 * order the host would and clicks the template buttons, printing dialogs, toasts and started
 * activities as it goes. Nothing is asserted, so only an exception fails it, for example when pay
 * started no activity.
 */
package com.xs.easysdk_impl_efun_gp.v1;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.talnora.os.sdk.google.EfunTstorePayKRActivity;
import com.talnora.sdk.entrance.entity.EfunWebPageEntity;
import com.talnora.template.listeners.adswall.EfunAdsWallListener;
import com.talnora.template.listeners.login.EfunBindPhoneListener;
import com.talnora.template.listeners.login.UserCenterListener;
import com.talnora.template.listeners.track.TrackingListener;
import com.talnora.template.listeners.web.EfunWebPageListener;
import com.xs.easysdk.core.v1.modules.account.Account3rdListener;
import com.xs.easysdk.core.v1.modules.account.model.AccountInfo;
import com.xs.easysdk.core.v1.modules.payment.PmtMeListener;
import com.xs.easysdk.core.v1.modules.payment.model.PaymentInfo;
import com.xs.easysdk.core.v1.modules.share.Share3rdListener;
import com.xs.easysdk_impl_efun_gp.v1.account.Account3rdImpl;
import com.xs.easysdk_impl_efun_gp.v1.pmt.PmtMeImpl;
import com.xs.easysdk_impl_efun_gp.v1.share.Share3rdImpl;
import com.xs.easysdk_impl_efun_gp.v1.statistic.Statistic3rdImpl;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: plays the host (the game's SDK core in a Cocos2d-x game, and the template app's
 * buttons) and prints what comes back. Run it with `mvn -q test -Dtest=HostExample`; the normal
 * test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
	private Cocos2dxActivity activity;

	@Test
	public void run() {
		// Set before anything logs, so the modules' and SDK's log lines print to standard output,
		// interleaved with the say lines.
		ShadowLog.stream = System.out;
		activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();

		// Listeners are set before onMainActivityCreate, so anything reported during create, such
		// as the payment init result, has somewhere to go.
		Account3rdImpl account = new Account3rdImpl();
		account.setAccount3rdListener(new Account3rdListener() {
			public void onLoginSuccess(JSONObject result) {
				say("account listener: onLoginSuccess " + result);
			}

			public void onLoginFailed(int code, String msg) {
				say("account listener: onLoginFailed " + code + " " + msg);
			}

			public void onLoginCancel(int code, String msg) {
				say("account listener: onLoginCancel " + code + " " + msg);
			}

			public void onLogoutSuccess() {
				say("account listener: onLogoutSuccess");
			}
		});
		PmtMeImpl pmt = new PmtMeImpl();
		pmt.setPmtMeListener(new PmtMeListener() {
			public void onPayStateChange(int state, String msg) {
				say("payment listener: onPayStateChange " + state + " '" + msg + "'");
			}

			public void onInitSuccess() {
				say("payment listener: onInitSuccess");
			}

			public void onInitFailed(int code, String msg) {
				say("payment listener: onInitFailed " + code + " " + msg);
			}
		});
		Share3rdImpl share = new Share3rdImpl();
		share.setShare3rdListener(new Share3rdListener() {
			public void onShareSuccess() {
				say("share listener: onShareSuccess");
			}

			public void onShareFail(String msg) {
				say("share listener: onShareFail '" + msg + "'");
			}
		});
		Statistic3rdImpl statistic = new Statistic3rdImpl();

		// Every module gets onMainActivityCreate before any other call, with a null bundle as on a
		// first launch.
		say("host: onMainActivityCreate");
		account.onMainActivityCreate(activity, null);
		pmt.onMainActivityCreate(activity, null);
		share.onMainActivityCreate(activity, null);
		statistic.onMainActivityCreate(activity, null);

		say("host: login");
		account.login(new AccountInfo());
		say("host: setUserInfo, openUserCenter");
		// Must come before openUserCenter, which reads the stored user info; these are the keys
		// the account module reads.
		account.callFunction("setUserInfo",
				"{\"user_id\":\"10001\",\"server_id\":\"1001\",\"user_name\":\"hero\",\"user_vip_level\":\"3\"}");
		account.callFunction("openUserCenter", "");
		say("host: showAdWallAfter");
		// cb is the Lua handle the module calls back with onFinish when the page closes.
		account.callFunction("showAdWallAfter", "{\"cb\":12}");
		say("host: efunTrace CreateRole");
		statistic.callFunction("efunTrace", "{\"event\":\"CreateRole\",\"level\":\"5\",\"roleId\":\"111\","
				+ "\"userId\":\"10001\",\"svCode\":\"1001\",\"roleName\":\"hero\"}");

		say("host: pay");
		// Argument order follows the PaymentInfo constructor: user, server, role id, role name,
		// level, order id, sku, diamonds, amount.
		pmt.pay(new PaymentInfo("10001", "1001", "111", "hero", "5", "order-1", "gem.60", "60", "990"));
		// pay only asks Android to start the pay activity, and Robolectric records the intent
		// without launching it. So the activity is built here by hand, and that is what produces
		// the answer the payment listener prints.
		Intent payIntent = startedActivity();
		Robolectric.buildActivity(EfunTstorePayKRActivity.class, payIntent).setup();

		say("host: share type 3");
		// A JSON array whose first entry is the share type, 3 here; the rest are the strings the
		// share module receives.
		share.callFunction("sharesdk_show_share_efun",
				"[\"3\",\"Come play\",\"http://game.example/\",\"I reached level 5\",\"http://game.example/p.png\"]");
		say("host: share getInfo -> " + share.getInfo());

		say("template: ads wall button");
		// true where the button opens a choice dialog, so its first item is picked.
		click(new EfunAdsWallListener(activity, true), true);
		say("template: bind phone button");
		click(new EfunBindPhoneListener(activity), false);
		say("template: user center button");
		click(new UserCenterListener(activity), false);
		say("template: tracking button");
		click(new TrackingListener(activity), true);
		say("template: web page buttons (url, official website)");
		click(new EfunWebPageListener(activity, "http://game.example/news"), false);
		click(new EfunWebPageListener(activity, EfunWebPageEntity.EfunWebPageType.OFFICIAL_WEBSITE), false);
	}

	private void click(View.OnClickListener listener, boolean chooseFirst) {
		// Toasts are reset first, so any toast printed afterwards comes from this click.
		ShadowToast.reset();
		View button = new View(activity);
		button.setOnClickListener(listener);
		button.performClick();
		if (chooseFirst) {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			say("dialog items: " + java.util.Arrays.toString(shadowOf(dialog).getItems()) + ", choosing the first");
			shadowOf(dialog).clickOnItem(0);
		}
		// getTextOfLatestToast is null when no toast was shown since the reset.
		if (ShadowToast.getTextOfLatestToast() != null) {
			say("toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	private Intent startedActivity() {
		// Takes the next intent off Robolectric's record of started activities; if nothing was
		// started it is null and the next line throws.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		say("started activity: " + intent.getComponent().getShortClassName() + " " + intent.getExtras());
		return intent;
	}

	private static void say(String line) {
		System.out.println(line);
	}
}
