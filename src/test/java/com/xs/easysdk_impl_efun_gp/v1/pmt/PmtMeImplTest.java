/*
 * Robolectric tests of the payment module and of the SDK's pay helper. Module tests call pay and
 * then launch by hand the activity it asked Android to start, since Robolectric only records the
 * intent; that activity answers the listener. Helper tests build a pay entity with a callback,
 * turn the purchase dialog on and press its buttons. Global switches a test turns on are reset in
 * settingsOff after each test so they don't carry into the next one.
 */
package com.xs.easysdk_impl_efun_gp.v1.pmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;

import com.talnora.core.callback.EfunPayCallBack;
import com.talnora.interfaces.feature.pay.EfunPayUtil;
import com.talnora.interfaces.feature.pay.impl.EfunPayTstore;
import com.talnora.interfaces.util.EfunConfigUtil;
import com.talnora.os.sdk.google.EfunTstorePayKRActivity;
import com.talnora.sdk.entrance.constant.EfunPayType;
import com.talnora.sdk.entrance.entity.EfunPayEntity;
import com.xs.easysdk.core.v1.modules.payment.PmtMeListener;
import com.xs.easysdk.core.v1.modules.payment.model.PaymentInfo;
import com.xs.easysdk_impl_efun_gp.v1.TestHost;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PmtMeImplTest {
	private final List<String> heard = new ArrayList<>();
	private Cocos2dxActivity activity;
	private PmtMeImpl pmt;

	@Before
	public void startAsTheHostDoes() {
		activity = TestHost.activity();
		pmt = new PmtMeImpl();
		pmt.setPmtMeListener(new PmtMeListener() {
			public void onPayStateChange(int state, String msg) {
				heard.add(state + msg);
			}

			public void onInitSuccess() {
				heard.add("init");
			}

			public void onInitFailed(int code, String msg) {
				heard.add("initFailed " + code);
			}
		});
		// Create alone reports init, which initIsReported checks.
		pmt.onMainActivityCreate(activity, null);
	}

	@After
	public void settingsOff() {
		// Static switches on the SDK side; left on, a later test would get the purchase dialog or
		// the black styling.
		EfunPayUtil.setShowPayDialog(false);
		EfunConfigUtil.setViolation(false);
	}

	/**
	 * Every field but the level is fixed, so tests vary only the level.
	 */
	private static PaymentInfo sample(String level) {
		return new PaymentInfo("u1", "s1", "r1", "hero", level, "order-7", "sku.gem", "60", "990");
	}

	/** Android's part: the pay activity the plug-in asked for comes up. */
	private Intent launchStartedActivity() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Building and setting up the recorded activity is what produces the answer the listener
		// hears.
		Robolectric.buildActivity(EfunTstorePayKRActivity.class, intent).setup();
		return intent;
	}

	@Test
	public void initIsReported() {
		assertEquals("[init]", heard.toString());
	}

	@Test
	public void payStartsTheTstoreActivityAndIsAnsweredUnpaid() {
		pmt.pay(sample("12"));
		Intent intent = launchStartedActivity();
		assertEquals(EfunTstorePayKRActivity.class.getName(), intent.getComponent().getClassName());
		Bundle extras = intent.getExtras();
		// The extras map PaymentInfo onto the pay activity: the role id goes out as both creditId
		// and roleId, and the order id as remark.
		assertEquals("u1 r1 s1 order-7 r1 12 sku.gem", extras.getString("userId") + " " + extras.getString("creditId")
				+ " " + extras.getString("serverCode") + " " + extras.getString("remark") + " "
				+ extras.getString("roleId") + " " + extras.getString("level") + " " + extras.getString("skuPayId"));
		// Without answerPaidOnce, the launched activity answers 200003.
		assertEquals("[init, 200003]", heard.toString());
	}

	@Test
	public void eachPayIsAnsweredOnceAndPaidOnlyWhenTheTestSaysSo() {
		// Only the next pay activity answers 200004; the second pay is back to 200003.
		EfunTstorePayKRActivity.answerPaidOnce();
		pmt.pay(sample("12"));
		launchStartedActivity();
		pmt.pay(sample("12"));
		launchStartedActivity();
		assertEquals("[init, 200004, 200003]", heard.toString());
	}

	/**
	 * Slot 0 gets the success bundle and slot 1 a new empty bundle on failure, so a null slot
	 * means that callback never ran; a non-null clz replaces the activity the pay starts.
	 */
	private Bundle[] payWithDialog(String level, Class clz) {
		final Bundle[] answer = new Bundle[2];
		EfunPayEntity entity = new EfunPayEntity(EfunPayType.PAY_GOOGLE, "u1", "s1", "r1", "hero", level, "order-7",
				"sku.gem", "60", "990", new EfunPayCallBack() {
					public void onPaySuccess(Bundle result) {
						answer[0] = result;
					}

					public void onPayFailure(Bundle result) {
						answer[1] = new Bundle();
					}
				});
		entity.setClz(clz);
		// Turned off again in settingsOff.
		EfunPayUtil.setShowPayDialog(true);
		new EfunPayTstore().pay(activity, entity);
		return answer;
	}

	private void click(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The purchase dialog shows the sku as its message, so each click checks that first.
		assertEquals("sku.gem", shadowOf(dialog).getMessage().toString());
		dialog.getButton(button).performClick();
		// Idled so the posted button click runs before any result is read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void purchaseDialogConfirmPays() {
		Bundle[] answer = payWithDialog("12", null);
		// Set after the dialog opens, since the pay activity starts only when the positive button
		// is pressed.
		EfunTstorePayKRActivity.answerPaidOnce();
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("12", launchStartedActivity().getStringExtra("level"));
		assertNotNull(answer[0].getString("efunOrderId"));
		assertNull(answer[1]);
	}

	@Test
	public void purchaseDialogCancelFails() {
		Bundle[] answer = payWithDialog("12", null);
		click(AlertDialog.BUTTON_NEGATIVE);
		assertNotNull(answer[1]);
		// Cancelling starts no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void dialogBackgroundAndBadLevel() {
		// With violation on the dialog is black, with it off white; a non-numeric level shows up
		// in the efun log with its quotes.
		EfunConfigUtil.setViolation(true);
		payWithDialog("ten", null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(Color.BLACK, ((ColorDrawable) dialog.getWindow().getDecorView().getBackground()).getColor());
		assertTrue(ShadowLog.getLogsForTag("efun").stream().anyMatch(item -> item.msg.contains("\"ten\"")));

		EfunConfigUtil.setViolation(false);
		payWithDialog("10", null);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(Color.WHITE, ((ColorDrawable) dialog.getWindow().getDecorView().getBackground()).getColor());
	}

	@Test
	public void theEntitysOwnActivityClassIsStarted() {
		payWithDialog("12", Cocos2dxActivity.class);
		// The started intent names the entity's class and still carries the order id as remark.
		click(AlertDialog.BUTTON_POSITIVE);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Cocos2dxActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("order-7", intent.getStringExtra("remark"));
	}
}
