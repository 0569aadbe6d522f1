/*
 * Stand-in for the game-service SDK: its log helper.
 */
package com.talnora.core.tools;

import android.util.Log;

public class EfunLogUtil {
    public static void logI(String tag, String msg) {
        Log.i(tag, msg);
    }
}
