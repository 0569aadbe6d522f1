/*
 * Stand-in for the game-service SDK: the base of the SDK's pay plug-ins.
 */
package com.talnora.interfaces.common;

public abstract class EfunBaseProduct {
}
