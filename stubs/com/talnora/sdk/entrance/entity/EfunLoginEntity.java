/*
 * Stand-in for the game-service SDK: a login request, carrying the listener the sign-in answers.
 */
package com.talnora.sdk.entrance.entity;

import com.talnora.platform.login.comm.callback.OnEfunLoginListener;

public class EfunLoginEntity {
    private final OnEfunLoginListener listener;

    public EfunLoginEntity(OnEfunLoginListener listener) {
        this.listener = listener;
    }

    public OnEfunLoginListener getOnEfunLoginListener() {
        return listener;
    }
}
