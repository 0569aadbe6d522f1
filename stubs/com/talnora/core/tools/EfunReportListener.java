/*
 * Stand-in for the game-service SDK: a wallet listener, told of a paid order or an error.
 */
package com.talnora.core.tools;

public interface EfunReportListener {
    void efunWallet(String orderNo, String amount, String productId, String trackingId, String keyword,
                    String channel, String vipLevel, String mEfunLevel);

    void efunError();
}
