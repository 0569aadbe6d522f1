/*
 * Stand-in for the game-service SDK: one share (a Kakao post, a Facebook picture or a Facebook link).
 */
package com.talnora.sdk.entrance.entity;

import android.graphics.Bitmap;

import com.talnora.sdk.callback.EfunShareCallback;

public class EfunShareEntity {
    private final String platform, content, imageUrl, imagePath, url, picture, title, message;
    private final Bitmap[] bitmaps;
    private final EfunShareCallback callback;

    public EfunShareEntity(String platform, String content, String imageUrl, String imagePath, String url,
                           String picture, String title, String message, Bitmap[] bitmaps,
                           EfunShareCallback callback) {
        this.platform = platform;
        this.content = content;
        this.imageUrl = imageUrl;
        this.imagePath = imagePath;
        this.url = url;
        this.picture = picture;
        this.title = title;
        this.message = message;
        this.bitmaps = bitmaps;
        this.callback = callback;
    }

    public EfunShareCallback getCallback() {
        return callback;
    }

    /** A picture or a link to share: a bitmap, an image, or a url. */
    public boolean hasContent() {
        return pictures() > 0 || !isEmpty(imageUrl) || !isEmpty(imagePath) || !isEmpty(url);
    }

    private int pictures() {
        int pictures = 0;
        if (bitmaps != null) {
            for (Bitmap bitmap : bitmaps) {
                pictures += bitmap == null ? 0 : 1;
            }
        }
        return pictures;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    @Override
    public String toString() {
        return "platform=" + platform + " content=" + content + " imageUrl=" + imageUrl + " imagePath=" + imagePath
                + " url=" + url + " picture=" + picture + " title=" + title + " message=" + message
                + " bitmaps=" + pictures();
    }
}
