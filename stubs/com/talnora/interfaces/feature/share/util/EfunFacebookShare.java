/*
 * Stand-in for the game-service SDK: Facebook share entities.
 */
package com.talnora.interfaces.feature.share.util;

import android.graphics.Bitmap;

import com.talnora.sdk.callback.EfunShareCallback;
import com.talnora.sdk.entrance.entity.EfunShareEntity;

public class EfunFacebookShare {
    public static EfunShareEntity getFBLocalPicShareEntity(Bitmap[] bitmaps, EfunShareCallback callback) {
        return new EfunShareEntity("facebook", null, null, null, null, null, null, null, bitmaps, callback);
    }

    public static EfunShareEntity getFBOnlineShareEntity(String url, String picture, String title, String message,
                                                         EfunShareCallback callback) {
        return new EfunShareEntity("facebook", null, null, null, url, picture, title, message, null, callback);
    }
}
