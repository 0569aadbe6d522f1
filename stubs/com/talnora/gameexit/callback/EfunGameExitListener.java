/*
 * Stand-in for the game-service SDK: told what the player chose at the exit prompt.
 */
package com.talnora.gameexit.callback;

public interface EfunGameExitListener {
    enum EfunGameExitType {
        EXIT
    }

    void onSelect(EfunGameExitType efunGameExitType);
}
