/*
 * Stand-in for the game-service SDK: Kakao share entities.
 */
package com.talnora.interfaces.feature.share.util;

import com.talnora.sdk.entrance.entity.EfunShareEntity;

public class EfunKakaoShare {
    public static EfunShareEntity getKakaoShareEntity(String imageUrl, String imagePath, String content) {
        return new EfunShareEntity("kakao", content, imageUrl, imagePath, null, null, null, null, null, null);
    }
}
