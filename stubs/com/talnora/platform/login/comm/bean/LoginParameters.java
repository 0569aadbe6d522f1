/*
 * Stand-in for the game-service SDK: what a finished login answers: its code and the signed-in user, with a sign over them.
 */
package com.talnora.platform.login.comm.bean;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LoginParameters {
    private final String code, loginType, sign;
    private final long userId, timestamp;

    public LoginParameters(String code, long userId, String loginType, long timestamp) {
        this.code = code;
        this.userId = userId;
        this.loginType = loginType;
        this.timestamp = timestamp;
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((userId + loginType + timestamp).getBytes());
            this.sign = String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getCode() {
        return code;
    }

    public long getUserId() {
        return userId;
    }

    public String getLoginType() {
        return loginType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
