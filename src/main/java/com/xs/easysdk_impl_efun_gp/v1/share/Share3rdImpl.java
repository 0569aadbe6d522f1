/*
 * Sends the game's share requests to EfunSDK. A request is a JSON array of strings, passed to
 * share directly or through callFunction under the name "sharesdk_show_share_efun". Its first
 * element selects the kind of share: an EfunKakaoShare entity, a Facebook local-picture entity or
 * a Facebook online-link entity; the remaining elements fill that entity. The entity is shown on
 * the UI thread of the activity stored by onMainActivityCreate. The two Facebook kinds report back
 * through the listener set by setShare3rdListener, while the Kakao kind is built without a
 * callback.
 */
package com.xs.easysdk_impl_efun_gp.v1.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.talnora.interfaces.feature.share.util.EfunFacebookShare;
import com.talnora.interfaces.feature.share.util.EfunKakaoShare;
import com.talnora.sdk.callback.EfunShareCallback;
import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.entity.EfunShareEntity;
import com.xs.easysdk.core.v1.modules.Easy3rdImplBase;
import com.xs.easysdk.core.v1.modules.share.Share3rdListener;
import com.xs.easysdk.core.v1.modules.share.Share3rdProtocol;
import com.xs.easysdk.utils.ApkUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class Share3rdImpl extends Easy3rdImplBase implements Share3rdProtocol {
	private static final String TAG = "efun share";
	private Activity mActivity = null;

    protected Share3rdListener mListener =null;


	@Override
	public boolean isSupportFunction(String functionName) {
		if ("sharesdk_show_share_efun".equals(functionName)) {
			return true;
		}
		return false;
	}

	@Override
	public String callFunction(String functionName, String strJson) {
		if ("sharesdk_show_share_efun".equals(functionName)) {
			share(strJson);
			// Returns "true" once share has run, whether or not the array parsed or anything was
			// shown.
			return "true";
		}
		return "false";
	}

	@Override
	public void initInGame() {
	}

	@Override
	public void onMainActivityCreate(Activity activity, Bundle savedInstanceState) {
		Log.d(TAG, "init");
		this.mActivity = activity;
	}

	@Override
	public String getInfo() {
		// Any exception from the meta-data lookup, including one caused by mActivity still being
		// null, is swallowed, and the result is then the empty object "{}".
		JSONObject _resultJson = new JSONObject();
		try {
			_resultJson.put(
					"S_ID",
					ApkUtils.getMetaDataValue(mActivity.getApplicationContext(),
							"com.xs.easysdk_impl_iflytek.ApplicationId"));
		} catch (Exception e) {

		}
		return _resultJson.toString();
	}


	/**
	 * 分享方法
	 *
	 * @param args_datas JSON 字符串数组，第一个元素为分享类型
	 */
	@Override
	public void share(String args_datas) {
		String[] args;// 分享的字符串数组
		try {
			// A string that does not parse as a JSON array leaves args null, and share then does
			// nothing.
			JSONArray words = new JSONArray(args_datas);
			// 解析分享字符串数组
			args =new String [words.length()];
			for (int i = 0; i < words.length(); i++) {
				args[i] =words.getString(i);
			}
		}catch (Exception e) {
			Log.i(TAG, "share wrong type!");
			args = null;
		}

		if(args!=null){
		// args[0] must be a numeric string; any value other than 1, 2 or 3 reaches default and
		// shares nothing. Each case reads fixed indices, so types 1 and 3 need five elements and
		// type 2 needs two.
		int share_type =Integer.parseInt(args[0]);
			switch (share_type){
			case 1:
				// Type 1 reads indices 1, 4 and 3 and ignores index 2. For
				// ["1","hello","x","img-url","img-path"] the content is "hello", the image path is
				// "img-path" and the image URL is "img-url".
				final String    kakaoShareContent = args[1];
				final String    kakaoImagePath= args[4];
				final String    url_image= args[3];

				final EfunShareEntity efunShareEntity = EfunKakaoShare.getKakaoShareEntity(url_image,
						kakaoImagePath, kakaoShareContent);

				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// 调用Efun提供的分享方法
						EfunSDK.getInstance().efunShare(mActivity, efunShareEntity);
					}
				});
				break;
			case 2:

				String filePath = args[1];
				// The file at args[1] is decoded into a one-element Bitmap array; for example
				// ["2","/sdcard/shot.png"] shares that single picture.
				Bitmap[] data = {
						BitmapFactory.decodeFile(filePath)};
				final EfunShareEntity efunShareEntity2 = EfunFacebookShare
						.getFBLocalPicShareEntity(data,new EfunShareCallback() {
							@Override
							public void onShareSuccess(Bundle result) {
							mListener.onShareSuccess();
							}
							@Override
							public void onShareFail(Bundle result) {
							mListener.onShareFail("");
							}
						});

				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// 调用Efun提供的分享方法
						EfunSDK.getInstance().efunShare(mActivity, efunShareEntity2);
					}
				});
				break;
			case 3:
				// The array order is title, url, message, picture, but the entity builder takes
				// url and picture first, then title and message.
				String  title = args[1];
				String  url = args[2];
				String  message = args[3];
				String  picture = args[4];

				final EfunShareEntity efunShareEntity3 = EfunFacebookShare
						.getFBOnlineShareEntity(url,picture,title, message, new EfunShareCallback() {
							@Override
							public void onShareSuccess(Bundle result) {
							mListener.onShareSuccess();
							}
							@Override
							public void onShareFail(Bundle result) {
							mListener.onShareFail("");
							}
						});
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// 调用Efun提供的分享方法
						EfunSDK.getInstance().efunShare(mActivity, efunShareEntity3);
					}
				});
				break;

			default:
				break;
			}
		}
	}

    @Override
    public void setShare3rdListener(Share3rdListener listener) {

        mListener = listener;
    }

}
