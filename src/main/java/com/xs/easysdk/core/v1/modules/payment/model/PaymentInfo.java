/*
 * Immutable holder for one purchase: the game fills all nine fields once in the constructor and
 * the payment module reads them back through the getters. Numbers such as the level, diamonds and
 * amount are kept as strings, and nothing here checks them.
 */
package com.xs.easysdk.core.v1.modules.payment.model;

/**
 * One purchase as the game asks for it.
 */
public class PaymentInfo {

	private final String gameUserId, gameServerId, gameRoleId, gameRoleName, gameRoleLevel;
	private final String gameOrderId, gameSku, gameDiamond, gameAmount;

	/**
	 * All nine parameters are strings, so a swapped pair still compiles; the tests pass user,
	 * server, role id, role name, level, order id, sku, diamonds, amount in that order.
	 */
	public PaymentInfo(String gameUserId, String gameServerId, String gameRoleId, String gameRoleName,
			String gameRoleLevel, String gameOrderId, String gameSku, String gameDiamond, String gameAmount) {
		this.gameUserId = gameUserId;
		this.gameServerId = gameServerId;
		this.gameRoleId = gameRoleId;
		this.gameRoleName = gameRoleName;
		this.gameRoleLevel = gameRoleLevel;
		this.gameOrderId = gameOrderId;
		this.gameSku = gameSku;
		this.gameDiamond = gameDiamond;
		this.gameAmount = gameAmount;
	}

	public String getGameUserId() {
		return gameUserId;
	}

	public String getGameServerId() {
		return gameServerId;
	}

	public String getGameRoleId() {
		return gameRoleId;
	}

	public String getGameRoleName() {
		return gameRoleName;
	}

	public String getGameRoleLevel() {
		return gameRoleLevel;
	}

	public String getGameOrderId() {
		return gameOrderId;
	}

	public String getGameSku() {
		return gameSku;
	}

	public String getGameDiamond() {
		return gameDiamond;
	}

	public String getGameAmount() {
		return gameAmount;
	}
}
