/*
 * Stand-in for the game-service SDK: a web page to open (ads wall, announcement, a url, or a page of a type).
 */
package com.talnora.sdk.entrance.entity;

import com.talnora.sdk.callback.EfunWebviewCallback;

public class EfunWebPageEntity {
    public enum EfunWebPageType {
        DEFAULT, POP_WINDOW, OFFICIAL_WEBSITE, ACTIVITIES
    }

    private final String kind, url, userId, roleId, serverCode;
    private final EfunWebviewCallback callback;

    private EfunWebPageEntity(String kind, String url, String userId, String roleId, String serverCode,
                              EfunWebviewCallback callback) {
        this.kind = kind;
        this.url = url;
        this.userId = userId;
        this.roleId = roleId;
        this.serverCode = serverCode;
        this.callback = callback;
    }

    public static EfunWebPageEntity getAdsWallEntity(EfunWebviewCallback callback) {
        return new EfunWebPageEntity("ADS_WALL", null, null, null, null, callback);
    }

    public static EfunWebPageEntity getAnnounceEntity(EfunWebviewCallback callback) {
        return new EfunWebPageEntity("ANNOUNCE", null, null, null, null, callback);
    }

    public static EfunWebPageEntity getWebPageEntityWithUrl(String url, EfunWebviewCallback callback) {
        return new EfunWebPageEntity(EfunWebPageType.DEFAULT.name(), url, null, null, null, callback);
    }

    public static EfunWebPageEntity getWebPageEntityWithType(EfunWebPageType type, String userId, String roleId,
                                                             String serverCode, EfunWebviewCallback callback) {
        return new EfunWebPageEntity(type.name(), null, userId, roleId, serverCode, callback);
    }

    public EfunWebviewCallback getCallback() {
        return callback;
    }

    @Override
    public String toString() {
        return "page=" + kind + " url=" + url + " userId=" + userId + " roleId=" + roleId + " serverCode=" + serverCode;
    }
}
