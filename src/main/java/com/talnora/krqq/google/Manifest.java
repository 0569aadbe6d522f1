/*
 * Holds the app's C2D_MESSAGE permission name as a compile-time constant.
 */
package com.talnora.krqq.google;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.talnora.krqq.google.permission.C2D_MESSAGE";
    }
}
