/*
 * Share contract: share takes the raw argument string and reports through the listener.
 */
package com.xs.easysdk.core.v1.modules.share;

import com.xs.easysdk.core.v1.modules.Easy3rdProtocol;

public interface Share3rdProtocol extends Easy3rdProtocol {

	void share(String args_datas);

	void setShare3rdListener(Share3rdListener listener);
}
