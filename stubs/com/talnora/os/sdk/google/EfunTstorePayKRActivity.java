/*
 * Stand-in for the game-service SDK's Tstore billing activity. No store is reached: started with
 * the pay extras, it logs them and answers the newest wallet listener of EfunReportService unpaid
 * (efunError). Only a test's own call to answerPaidOnce makes the next answer paid (efunWallet with
 * an order number made here).
 */
package com.talnora.os.sdk.google;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.talnora.core.tools.EfunReportListener;
import com.talnora.core.tools.EfunReportService;
import com.talnora.sdk.entrance.EfunSDK;

public class EfunTstorePayKRActivity extends Activity {
    private static boolean answerPaid;
    private static int orders;

    /** For tests only: the next pay is answered paid. */
    public static void answerPaidOnce() {
        answerPaid = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        Log.i(EfunSDK.TAG, "EfunTstorePayKRActivity " + (extras == null ? null : extras.toString()));
        EfunReportListener listener = EfunReportService.getInstance().takeWalletListener();
        if (listener != null && extras != null) {
            if (answerPaid) {
                answerPaid = false;
                String orderNo = "TS" + System.currentTimeMillis() + "-" + (++orders);
                listener.efunWallet(orderNo, null, extras.getString("skuPayId"), null, null, "tstore",
                        null, extras.getString("level"));
            } else {
                listener.efunError();
            }
        }
        finish();
    }
}
