/*
 * Bridges the game's payment requests to the EfunSDK purchase call. onMainActivityCreate must run
 * before pay, because it stores the activity that pay uses to start the purchase on the UI thread.
 * setPmtMeListener must run before both, because onMainActivityCreate reports init to the listener
 * and both payment callbacks report through it. pay copies the PaymentInfo strings into an
 * EfunPayEntity whose callback turns the SDK result into a numeric state. Price queries, receipt
 * checks and the other lifecycle hooks do nothing.
 */
package com.xs.easysdk_impl_efun_gp.v1.pmt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.talnora.core.callback.EfunPayCallBack;
import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.constant.EfunPayType;
import com.talnora.sdk.entrance.entity.EfunPayEntity;
import com.xs.easysdk.core.v1.modules.Easy3rdImplBase;
import com.xs.easysdk.core.v1.modules.Easy3rdProtocol;
import com.xs.easysdk.core.v1.modules.payment.PmtMeListener;
import com.xs.easysdk.core.v1.modules.payment.PmtMeProtocol;
import com.xs.easysdk.core.v1.modules.payment.model.PaymentInfo;

public class PmtMeImpl extends Easy3rdImplBase implements PmtMeProtocol {

	private static final String TAG = "efun";
	/**
	 * Set only by onMainActivityCreate and used by pay without a check, so it stays null until
	 * that hook has run.
	 */
	private Activity activity = null;
	protected PmtMeListener mPayMentListener;

	// 外部调用的用户支付接口

	@Override
	public void pay(PaymentInfo info) {
		String mPayOrderID, mPayServerID, mPayRoleID, mPayRoleName, mPayRoleLevel;
		String mPayUserID, mPayProductId, mPayMoney, mPayStone;
		mPayUserID = info.getGameUserId();
		mPayServerID = info.getGameServerId();
		mPayRoleID = info.getGameRoleId();
		mPayRoleName = info.getGameRoleName();
		mPayRoleLevel = info.getGameRoleLevel();
		mPayOrderID = info.getGameOrderId();
		mPayProductId = info.getGameSku();
		mPayStone = info.getGameDiamond();
		mPayMoney = info.getGameAmount();// 订单金额

		Log.e(TAG, "TStore pay:" + mPayUserID + " " + mPayServerID + " " + mPayRoleID + " " + mPayRoleName + " "
				+ mPayRoleLevel + " " + mPayOrderID + " " + mPayProductId + " " + mPayStone + " " + mPayMoney);

		// The game order id goes in the entity's remark position; no other argument carries it.
		String remark = mPayOrderID;

		// Arguments are positional: pay type PAY_GOOGLE, then user, server, role id, role name,
		// role level, remark, SKU, diamond count and amount, all passed as the strings read from
		// PaymentInfo.
		final EfunPayEntity efunPayEntity = new EfunPayEntity(EfunPayType.PAY_GOOGLE, mPayUserID, mPayServerID,
				mPayRoleID, mPayRoleName, mPayRoleLevel, remark, mPayProductId, mPayStone, mPayMoney,
				new EfunPayCallBack() {

					@Override
					public void onPaySuccess(Bundle arg0) {
						// The result Bundle is ignored; success is reported as state 200004 with
						// an empty message.
						Log.e(TAG, "===========success==============");
						// 支付成功，通知支付结果
						mPayMentListener.onPayStateChange(200004, "");
					}

					@Override
					public void onPayFailure(Bundle arg0) {
						// Failure is reported as state 200003, also with an empty message and
						// without reading the Bundle.
						Log.e(TAG, "===========failure==============");
						// 成功失败均为支付回调，因此在这里也要调用接口函数
						mPayMentListener.onPayStateChange(200003, "");
					}
				});

		// Posting to the UI thread means pay returns before the purchase starts, and the result
		// comes only through the callback.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				EfunSDK.getInstance().efunPay(activity, efunPayEntity);
			}
		});
	}

	@Override
	public void QueryLocalPrice() {
	}

	private PmtMeListener getPmtMeListener() {
		return mPayMentListener;
	}

	@Override
	public void setPmtMeListener(PmtMeListener listener) {
		mPayMentListener = listener;
	}

	@Override
	public void initInGame() {
	}

	@Override
	public void onMainActivityPause(Activity activity) {

	}

	@Override
	public void onMainActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void onMainActivityResume(Activity activity) {

	}

	@Override
	public void onMainActivityDestroy(Activity activity) {

	}

	@Override
	public void CheckReceiptCallBack(int state, String checkResult) {

	}

	@Override
	public void onMainActivityCreate(Activity activity, Bundle savedInstanceState) {
		Log.d(TAG, "init");
		this.activity = activity;
		// 支付SDK初始化，在主activity的OnCreate()中调用
		try {
			Log.d(TAG, "xiaomi payment init success");
			// Nothing above this line can throw, so the catch runs only if the listener itself
			// throws; onInitFailed is then reported with code 0.
			getPmtMeListener().onInitSuccess();
		} catch (Exception e) {
			Log.e(TAG, e.toString(), e);
			Log.d(TAG, "xiaomi payment init failure");
			getPmtMeListener().onInitFailed(0, "Payment.init exception");

		}

	}

	@Override
	public void setStatusInit(Easy3rdProtocol.Status_Init status_init) {

	}

	@Override
	public Easy3rdProtocol.Status_Init getStatusInit() {
		// Returns null, and setStatusInit discards its argument, so this class keeps no init
		// state.
		return null;
	}

	@Override
	public String getInfo() {
		return "";
	}

	@Override
	public boolean isSupportFunction(String functionName) {
		return false;
	}

	@Override
	public String callFunction(String functionName, String strJson) {
		return null;
	}

	@Override
	public void InitPaySDK(String _skus, String baseKey) {


	}

}
