/*
 * Stand-in for the game-service SDK: whether the app runs in its violation mode (dark dialogs); a setting, off unless changed.
 */
package com.talnora.interfaces.util;

import android.content.Context;

public class EfunConfigUtil {
    private static boolean violation;

    public static void setViolation(boolean value) {
        violation = value;
    }

    public static boolean isViolation(Context context) {
        return violation;
    }
}
