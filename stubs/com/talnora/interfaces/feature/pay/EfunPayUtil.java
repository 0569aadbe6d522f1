/*
 * Stand-in for the game-service SDK: whether a purchase dialog comes before paying; a setting, off unless changed.
 */
package com.talnora.interfaces.feature.pay;

import android.content.Context;

public class EfunPayUtil {
    private static boolean showPayDialog;

    public static void setShowPayDialog(boolean show) {
        showPayDialog = show;
    }

    public static boolean isShowPayDialog(Context context) {
        return showPayDialog;
    }
}
