/*
 * Stand-in for the game-service SDK: told how a share ended.
 */
package com.talnora.sdk.callback;

import android.os.Bundle;

public interface EfunShareCallback {
    void onShareSuccess(Bundle result);

    void onShareFail(Bundle result);
}
