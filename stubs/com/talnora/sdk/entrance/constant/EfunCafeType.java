/*
 * Stand-in for the game-service SDK: the cafe pages the SDK opens.
 */
package com.talnora.sdk.entrance.constant;

public enum EfunCafeType {
    EFUN_CAFE_HOME
}
