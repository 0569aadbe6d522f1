/*
 * Stand-in for the game-service SDK: a pay plug-in of the SDK.
 */
package com.talnora.interfaces.feature.pay;

import android.app.Activity;

import com.talnora.sdk.entrance.entity.EfunCheckPayOrdersEntity;
import com.talnora.sdk.entrance.entity.EfunPayEntity;
import com.talnora.sdk.entrance.entity.EfunQueryProductDetailEntity;

public interface IEfunPay {
    void pay(Activity activity, EfunPayEntity entity);

    void checkPayOrderPurchase(Activity activity, EfunCheckPayOrdersEntity extraInfo);

    void efunPayProductsInfoWithIDs(Activity activity, EfunQueryProductDetailEntity extraInfo);
}
