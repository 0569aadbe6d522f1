/*
 * Stand-in for the game-service SDK: a product details request (the Tstore plug-in makes none).
 */
package com.talnora.sdk.entrance.entity;

public class EfunQueryProductDetailEntity {
}
