/*
 * Stand-in for the game-service SDK: a request to open the game's cafe.
 */
package com.talnora.sdk.entrance.entity;

import com.talnora.sdk.entrance.constant.EfunCafeType;

public class EfunCafeEntity {
    private final EfunCafeType type;
    private final String roleId, httpImageUri, fileVideoPath;

    public EfunCafeEntity(EfunCafeType type, String roleId, String httpImageUri, String fileVideoPath) {
        this.type = type;
        this.roleId = roleId;
        this.httpImageUri = httpImageUri;
        this.fileVideoPath = fileVideoPath;
    }

    @Override
    public String toString() {
        return "type=" + type + " roleId=" + roleId + " httpImageUri=" + httpImageUri + " fileVideoPath=" + fileVideoPath;
    }
}
