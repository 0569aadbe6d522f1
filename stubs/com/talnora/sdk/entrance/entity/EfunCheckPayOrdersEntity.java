/*
 * Stand-in for the game-service SDK: an order check request (the Tstore plug-in makes none).
 */
package com.talnora.sdk.entrance.entity;

public class EfunCheckPayOrdersEntity {
}
