/*
 * Stand-in for the game-service SDK: the report service that keeps the wallet listeners of the pays under way.
 */
package com.talnora.core.tools;

import java.util.ArrayList;
import java.util.List;

public class EfunReportService {
    private static final EfunReportService INSTANCE = new EfunReportService();
    private final List<EfunReportListener> walletListeners = new ArrayList<>();

    public static EfunReportService getInstance() {
        return INSTANCE;
    }

    public void addWalletListeners(EfunReportListener listener) {
        walletListeners.add(listener);
    }

    /** The listener of the newest pay, taken off the list so that it is answered once; or null. */
    public EfunReportListener takeWalletListener() {
        return walletListeners.isEmpty() ? null : walletListeners.remove(walletListeners.size() - 1);
    }
}
