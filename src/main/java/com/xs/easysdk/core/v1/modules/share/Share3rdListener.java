/*
 * Receives whether a share went through, with a message on failure.
 */
package com.xs.easysdk.core.v1.modules.share;

public interface Share3rdListener {

	void onShareSuccess();

	void onShareFail(String msg);
}
