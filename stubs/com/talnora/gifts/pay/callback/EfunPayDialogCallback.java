/*
 * Stand-in for the game-service SDK: the purchase dialog's answer.
 */
package com.talnora.gifts.pay.callback;

public interface EfunPayDialogCallback {
    void onSuccess();

    void onCancle();
}
