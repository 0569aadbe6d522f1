/*
 * Receives payment state changes and the payment SDK's init outcome.
 */
package com.xs.easysdk.core.v1.modules.payment;

public interface PmtMeListener {

	void onPayStateChange(int state, String msg);

	void onInitSuccess();

	void onInitFailed(int code, String msg);
}
