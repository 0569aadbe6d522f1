/*
 * Click handler that opens an SDK web page, either a page type or a plain URL. The constructor
 * decides the type, and onClick turns it into an EfunWebPageEntity through the matching factory
 * method, with an empty close callback. Official-site and activities pages get fixed sample user,
 * role and server ids.
 */
package com.talnora.template.listeners.web;

import android.app.Activity;
import android.view.View;

import com.talnora.sdk.callback.EfunWebviewCallback;
import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.entity.EfunWebPageEntity;

public class EfunWebPageListener  implements View.OnClickListener {
    private Activity mActivity;
    private EfunWebPageEntity.EfunWebPageType mWebPageType;
    /**
     * Set only by the URL constructor; it stays null when the type constructor is used.
     */
    private String mUrl;

    public EfunWebPageListener(Activity act, EfunWebPageEntity.EfunWebPageType webPageType) {
        this.mActivity = act;
        this.mWebPageType = webPageType;
    }

    public EfunWebPageListener(Activity act, String url) {
        this.mActivity = act;
        this.mUrl = url;
        // a url is opened as a plain web page
        this.mWebPageType = EfunWebPageEntity.EfunWebPageType.DEFAULT;
    }

    @Override
    public void onClick(View v) {
        EfunWebPageEntity webPageEntity = null;
        // The type chosen at construction decides which factory builds the entity.
        switch (mWebPageType) {
            case DEFAULT:
                webPageEntity =
                        EfunWebPageEntity.getWebPageEntityWithUrl(mUrl, new EfunWebviewCallback() {
                            @Override
                            public void onFinish() {
                                //do something when webview is closed
                            }
                        });
                break;
            // A pop-up window needs no user, role or server ids, so nulls are passed.
            case POP_WINDOW:
                webPageEntity =
                        EfunWebPageEntity.getWebPageEntityWithType(EfunWebPageEntity.EfunWebPageType.POP_WINDOW,
                                null, null, null,
                                new EfunWebviewCallback() {
                                    @Override
                                    public void onFinish() {
                                        //do something when webview is closed
                                    }
                                });
                break;
            // OFFICIAL_WEBSITE falls through to share the ACTIVITIES branch, so it also gets the
            // sample ids.
            case OFFICIAL_WEBSITE:
            case ACTIVITIES:
                //as for ACTIVITIES, you need add these params
                String userId = "1", roleId = "123", serverCode = "1002";
                webPageEntity =
                        EfunWebPageEntity.getWebPageEntityWithType(mWebPageType,
                                userId, roleId, serverCode,
                                new EfunWebviewCallback() {
                                    @Override
                                    public void onFinish() {

                                    }
                                });
                break;
            // For any other type the entity stays null when it is handed to efunOpenWebPage.
            default:
                break;
        }

        EfunSDK.getInstance().efunOpenWebPage(mActivity, webPageEntity);
    }
}
