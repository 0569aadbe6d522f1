/*
 * Stand-in for the game-service SDK: the Google wallet service; it keeps its own list, apart from EfunReportService's.
 */
package com.talnora.googlepay.callback;

import com.talnora.core.tools.EfunReportListener;

import java.util.ArrayList;
import java.util.List;

public class EfunWalletService {
    private static final EfunWalletService INSTANCE = new EfunWalletService();
    private final List<EfunReportListener> walletListeners = new ArrayList<>();

    public static EfunWalletService getInstance() {
        return INSTANCE;
    }

    public List<EfunReportListener> getWalletListeners() {
        return walletListeners;
    }
}
