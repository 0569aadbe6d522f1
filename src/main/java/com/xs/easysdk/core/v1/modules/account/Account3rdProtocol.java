/*
 * Account contract: login and logout return nothing, so results reach the game only through the
 * listener set here.
 */
package com.xs.easysdk.core.v1.modules.account;

import com.xs.easysdk.core.v1.modules.Easy3rdProtocol;
import com.xs.easysdk.core.v1.modules.account.model.AccountInfo;

public interface Account3rdProtocol extends Easy3rdProtocol {

	void login(AccountInfo accountInfo);

	void logout();

	void setAccount3rdListener(Account3rdListener listener);
}
