/*
 * Stand-in for the game-service SDK: the pay types the SDK knows.
 */
package com.talnora.sdk.entrance.constant;

public enum EfunPayType {
    PAY_GOOGLE
}
