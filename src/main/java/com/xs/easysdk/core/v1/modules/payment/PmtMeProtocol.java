/*
 * Payment contract: every call returns nothing, so outcomes reach the game only through the
 * PmtMeListener set here.
 */
package com.xs.easysdk.core.v1.modules.payment;

import com.xs.easysdk.core.v1.modules.Easy3rdProtocol;
import com.xs.easysdk.core.v1.modules.payment.model.PaymentInfo;

public interface PmtMeProtocol extends Easy3rdProtocol {

	void pay(PaymentInfo info);

	void QueryLocalPrice();

	void setPmtMeListener(PmtMeListener listener);

	void CheckReceiptCallBack(int state, String checkResult);

	void InitPaySDK(String _skus, String baseKey);
}
