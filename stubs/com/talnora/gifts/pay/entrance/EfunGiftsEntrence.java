/*
 * Stand-in for the game-service SDK: the purchase dialog: a real AlertDialog naming the product.
 */
package com.talnora.gifts.pay.entrance;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;

import com.talnora.gifts.pay.callback.EfunPayDialogCallback;

public class EfunGiftsEntrence {
    private static final EfunGiftsEntrence INSTANCE = new EfunGiftsEntrence();

    public static EfunGiftsEntrence getEntrence() {
        return INSTANCE;
    }

    public void efunStarPayDialog(Activity activity, String productId, int serverLevel, int vipLevel,
                                  final EfunPayDialogCallback callback, int bgColor) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Buy")
                .setMessage(productId)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, which) -> callback.onSuccess())
                .setNegativeButton(android.R.string.cancel, (d, which) -> callback.onCancle())
                .create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(bgColor));
        dialog.show();
    }
}
