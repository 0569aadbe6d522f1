/*
 * Stand-in for the game-service SDK: told how a purchase ended.
 */
package com.talnora.core.callback;

import android.os.Bundle;

public interface EfunPayCallBack {
    void onPaySuccess(Bundle result);

    void onPayFailure(Bundle result);
}
