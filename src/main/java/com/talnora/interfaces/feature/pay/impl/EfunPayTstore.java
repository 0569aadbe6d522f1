/*
 * Starts a Tstore payment for the product and role described by an EfunPayEntity, and reports the
 * result back through that entity's callback. A wallet listener is registered first, so later
 * wallet success or error events reach the callback as onPaySuccess (with the order id) or
 * onPayFailure. Depending on a per-activity setting, a purchase confirmation dialog may be shown
 * before the payment activity is launched, or the activity is launched at once. The launch always
 * goes through startPayActivity, which packs the entity's user, role and product fields into
 * intent extras.
 */
package com.talnora.interfaces.feature.pay.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunReportListener;
import com.talnora.core.tools.EfunReportService;
import com.talnora.gifts.pay.callback.EfunPayDialogCallback;
import com.talnora.gifts.pay.entrance.EfunGiftsEntrence;
import com.talnora.googlepay.callback.EfunWalletService;
import com.talnora.interfaces.common.EfunBaseProduct;
import com.talnora.interfaces.feature.pay.EfunPayUtil;
import com.talnora.interfaces.feature.pay.IEfunPay;
import com.talnora.interfaces.util.EfunConfigUtil;
import com.talnora.os.sdk.google.EfunTstorePayKRActivity;
import com.talnora.sdk.entrance.entity.EfunCheckPayOrdersEntity;
import com.talnora.sdk.entrance.entity.EfunPayEntity;
import com.talnora.sdk.entrance.entity.EfunQueryProductDetailEntity;

/**
 * Tstore运营商
 */

public class EfunPayTstore extends EfunBaseProduct implements IEfunPay {
    /**
     * Registers the result listener before any UI appears, so the callback is in place whichever
     * path follows; the two empty methods below do nothing.
     */
    @Override
    public void pay(final Activity activity, final EfunPayEntity entity) {
        //Tstore储值接口的钱包监听器
        EfunReportService.getInstance().addWalletListeners(new EfunReportListener() {
            @Override
            public void efunWallet(String orderNo, String amount, String productId,
                                   String trackingId, String keyword, String channel,
                                   String vipLevel, String mEfunLevel) {
                Bundle bundle = new Bundle();
                // Only the order number is passed on; amount, product and the other wallet fields
                // are dropped.
                bundle.putString("efunOrderId", orderNo);
                //通过接口返回
                if (entity.getEfunPayCallBack() != null) {
                    entity.getEfunPayCallBack().onPaySuccess(bundle);
                }
            }

            @Override
            public void efunError() {
                //通过接口返回
                if (entity.getEfunPayCallBack() != null) {
                    // Failure carries no details, just as when the dialog is cancelled.
                    entity.getEfunPayCallBack().onPayFailure(null);
                }
            }
        });

        // 判断是否需要显示 道具购买 提示dialog
        boolean showPayDialog = EfunPayUtil.isShowPayDialog(activity);
        // When this is false, the confirmation dialog is skipped entirely.
        if (showPayDialog) {
            // 開始調起支付流程
            int serverLevel = -100;
            if (entity.getRoleLevel() != null && !"".equals(entity.getRoleLevel())) {
                try {
                    // For example "10" gives 10, while "abc" throws NumberFormatException, which
                    // is logged and leaves -100.
                    serverLevel = Integer.parseInt(entity.getRoleLevel());
                } catch (Exception e) {
                    Log.e("efun", "储值接口传入错误角色等级数据:" + e.getMessage());
                } catch (Error e) {
                    Log.e("efun", "储值接口传入错误角色等级数据:" + e.getMessage());
                }

            } else {
                Log.e("efun", "储值接口传入角色等级为空");
            }

            //先清除一遍监听
            EfunWalletService.getInstance().getWalletListeners().clear();
            //显示支付Dialog
            int bgColor = EfunConfigUtil.isViolation(activity) ? Color.BLACK : Color.WHITE;
            // Success of the dialog moves on to the payment activity and cancel reports failure;
            // bgColor is black or white depending on the violation setting.
            EfunGiftsEntrence.getEntrence().efunStarPayDialog(activity, entity.getProductId(), serverLevel, -1, new EfunPayDialogCallback() {
                @Override
                public void onSuccess() {
                    startPayActivity(activity, entity);
                }

                @Override
                public void onCancle() {
                    // 通过接口返回
                    if (entity.getEfunPayCallBack() != null) {
                        entity.getEfunPayCallBack().onPayFailure(null);
                    }
                }
            }, bgColor);
        } else {// 不需要弹dialog,直接进入下一步
            startPayActivity(activity, entity);
        }
    }

    @Override
    public void checkPayOrderPurchase(Activity activity, EfunCheckPayOrdersEntity extraInfo) {

    }

    @Override
    public void efunPayProductsInfoWithIDs(Activity activity, EfunQueryProductDetailEntity extraInfo) {

    }

    /**
     * Builds the payment intent; the launched activity reads the extras under the key names set
     * here.
     */
    private void startPayActivity(Activity activity, EfunPayEntity entity) {
        Class cl = entity.getClz();
        // With no activity class on the entity, the built-in Korean Tstore payment activity is
        // used.
        if (cl == null) {
            EfunLogUtil.logI("efun", "当前储值接口为Tstore储值，Class为：" + EfunTstorePayKRActivity.class);
            cl = EfunTstorePayKRActivity.class;
        } else {
            EfunLogUtil.logI("efun", "当前储值接口为Tstore储值，Class为：" + entity.getClz());
        }
        Intent intent = new Intent(activity, cl);
        // If the target activity is already at the top of the task, that instance receives the
        // intent instead of a new one being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        Bundle bundle = new Bundle();
        bundle.putString("userId", entity.getUserId());
        // creditId and roleId both carry the role id.
        bundle.putString("creditId", entity.getRoleId());
        bundle.putString("serverCode", entity.getServerCode());
        bundle.putString("remark", entity.getRemark());
        bundle.putString("roleId", entity.getRoleId());
        bundle.putString("level", entity.getRoleLevel());
        bundle.putString("skuPayId", entity.getProductId());

        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
