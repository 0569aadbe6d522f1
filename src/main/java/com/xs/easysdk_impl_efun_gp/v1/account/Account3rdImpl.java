/*
 * Connects a Cocos2d-x Lua game to EfunSDK for login, logout, account and web pages, and a storage
 * permission check. onMainActivityCreate must run before anything else, because it stores the
 * activity that every other method uses, and the activity lifecycle callbacks are passed on to the
 * SDK. A login result arrives in an SDK callback, is copied into user_info, and then goes through
 * handler as SUCCESS, FAIL or CANCEL to the listener set by setAccount3rdListener. callFunction
 * routes string commands from Lua; most parse a JSON argument and later call Lua back with the
 * integer handle stored under "cb".
 */
package com.xs.easysdk_impl_efun_gp.v1.account;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;

import com.talnora.gameexit.callback.EfunGameExitListener;
import com.talnora.platform.login.comm.bean.LoginParameters;
import com.talnora.platform.login.comm.callback.OnEfunLoginListener;
import com.talnora.sdk.callback.EfunMemberCenterCallback;
import com.talnora.sdk.callback.EfunWebviewCallback;
import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.constant.EfunCafeType;
import com.talnora.sdk.entrance.entity.EfunBindEntity;
import com.talnora.sdk.entrance.entity.EfunCafeEntity;
import com.talnora.sdk.entrance.entity.EfunLoginEntity;
import com.talnora.sdk.entrance.entity.EfunMemberCenterEntity;
import com.talnora.sdk.entrance.entity.EfunWebPageEntity;
import com.xs.easysdk.core.v1.modules.Easy3rdImplBase;
import com.xs.easysdk.core.v1.modules.Easy3rdProtocol;
import com.xs.easysdk.core.v1.modules.account.Account3rdListener;
import com.xs.easysdk.core.v1.modules.account.Account3rdProtocol;
import com.xs.easysdk.core.v1.modules.account.model.AccountInfo;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class Account3rdImpl extends Easy3rdImplBase implements Account3rdProtocol {

	private static final String TAG = "Account3rdImpl_xiaomi";

	protected Account3rdListener m_account_listener;

	private Activity mActivity;

	/**
	 * These are the Message.what codes that handler switches on; msg.what starts at FAIL in login,
	 * so any login code other than 1000 and 1006 is reported as a failure.
	 */
	private final static int SUCCESS = 0;
	private final static int FAIL = 1;
	private final static int CANCEL = 2;
	private String session = "";
	private String _nickName = "";

	private String _uid = "";

	/**
	 * The single permission that checkGooglePermissions and requestGooglePermissions check and
	 * request.
	 */
	private String[] _permissions = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,};
	/**
	 * Shared by login results, setUserInfo, the bind and member-center pages, and handler. It is
	 * cleared on every login or logout callback and when the member center finishes, so keys added
	 * by setUserInfo do not outlive the next login.
	 */
	private HashMap<String, String> user_info = new HashMap<String, String>();

	/**
	 * The three string fields below keep the last JSON argument so that a runnable running later
	 * on the UI thread can read it. showcafe is written by both showAdWallAfter and showCafeHome,
	 * so whichever ran last decides what the other one reads.
	 */
	private String baseInfo = "";

	private String bindphone = "";

	private String showcafe = "";

	@Override
	public void initInGame() {

	}

	@Override
	public void login(AccountInfo accountInfo) {
		login();
	}
	/**
	 * The SDK login is started on the UI thread. Its callback clears user_info first, so after a
	 * failed login no user data from an earlier session is left behind.
	 */
	public void login() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				//入参：OnEfunLoginListener 监听登陆是否成功，成功了返回相关数据
				EfunLoginEntity efunLoginEntity = new EfunLoginEntity(new OnEfunLoginListener() {
					@Override
					public void onFinishLoginProcess(LoginParameters params) {
						user_info.clear();
						Message msg = new Message();
						msg.what = FAIL;
						// Codes 1000 and 1006 both count as success. The user id and timestamp are
						// turned into strings by concatenation, so a null id is stored as the text
						// "null".
						if ("1000".equals(params.getCode()) || "1006".equals(params.getCode())) {
							//登录成功，返回用户id、登录类型、时间戳和签名
							Log.i("efun", params.getUserId() + "");
							user_info.put("userid", params.getUserId() + "");
							user_info.put("loginType", params.getLoginType());
							user_info.put("timestamp", params.getTimestamp() + "");
							user_info.put("sign", params.getSign());

							msg.what = SUCCESS;
						} else if ("1101".equals(params.getCode())) {
							// The dialog theme depends on the API level: level 21 and up gets
							// Material Light, 14 to 20 gets Holo Light, and anything lower gets
							// DeviceDefault.
							int theme = 0;
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
								theme = android.R.style.Theme_Material_Light_Dialog;
							} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
								theme = android.R.style.Theme_Holo_Light_Dialog;
							} else {
								theme = android.R.style.Theme_DeviceDefault_Dialog;
							}
							AlertDialog.Builder ab = new AlertDialog.Builder(mActivity, theme);
							ab.setTitle("프롬프트");
							// The dialog cannot be cancelled, so the user must pick one of the
							// buttons. Confirming ends the activity; the neutral button starts
							// login again.
							ab.setCancelable(false);
							ab.setMessage("게임 종료를 확인 하시겠습니까?");
							ab.setPositiveButton("확인", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface paramDialogInterface, int paramInt) {
									mActivity.finish();
								}
							}).setNeutralButton("취소", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface paramDialogInterface, int paramInt) {
									paramDialogInterface.dismiss();
									// After starting a new login, CANCEL is handled at once by
									// calling handleMessage directly on this thread, without going
									// through the message queue.
									login(null);

									Message msg = new Message();
									msg.what = CANCEL;
									handler.handleMessage(msg);
								}
							});
							ab.create().show();
						}
						// For code 1101, msg.what is still FAIL, so onLoginFailed is reported as
						// soon as the dialog appears. dispatchMessage calls handleMessage
						// synchronously on the SDK's callback thread.
						handler.dispatchMessage(msg);
					}
				});

				EfunSDK.getInstance().efunLogin(mActivity, efunLoginEntity);
			}
		});
	}

	public void loginout() {
		logout();
	}
	@Override
	public void logout() {
		// Only session is reset here. The Efun login flow is then opened again: code 1101 shows the
		// exit dialog, and a finished login (1000 or 1006) reports the logout to the listener.
		session = "";

		// Unlike login(), this callback stores no user data. Success is reported as
		// onLogoutSuccess, and the SDK call below runs on the caller's thread without
		// runOnUiThread.
		EfunLoginEntity efunLoginEntity = new EfunLoginEntity(new OnEfunLoginListener() {
			@Override
			public void onFinishLoginProcess(LoginParameters params) {
				user_info.clear();
				if ("1101".equals(params.getCode())) {
					int theme = 0;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						theme = android.R.style.Theme_Material_Light_Dialog;
					} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
						theme = android.R.style.Theme_Holo_Light_Dialog;
					} else {
						theme = android.R.style.Theme_DeviceDefault_Dialog;
					}
					AlertDialog.Builder ab = new AlertDialog.Builder(mActivity, theme);
					ab.setTitle("프롬프트");
					ab.setCancelable(false);
					ab.setMessage("게임 종료를 확인 하시겠습니까?");
					ab.setPositiveButton("확인", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface paramDialogInterface, int paramInt) {
							mActivity.finish();
						}
					}).setNeutralButton("취소", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface paramDialogInterface, int paramInt) {
							paramDialogInterface.dismiss();
							login(null);
						}
					});
					ab.create().show();
				} else if ("1000".equals(params.getCode()) || "1006".equals(params.getCode())) {
					getAccount3rdListener().onLogoutSuccess();
				}
			}
		});
		EfunSDK.getInstance().efunLogin(mActivity, efunLoginEntity);

	}

	@Override
	public void onMainActivityCreate(Activity activity, Bundle bundle) {
		// The order matters: the activity is saved first, then the SDK is initialised, and only
		// then is onCreate passed on. Every other method dereferences mActivity.
		mActivity = activity;
		EfunSDK.getInstance().initial(activity);
		EfunSDK.getInstance().onCreate(activity,bundle);
	}

	@Override
	public void onMainActivityPause(Activity activity) {
		EfunSDK.getInstance().onPause(activity);
	}

	@Override
	public void onMainActivityStop(Activity activity) {
		EfunSDK.getInstance().onStop(activity);
	}

	@Override
	public void onMainActivityDestroy(Activity activity) {
		// The SDK is torn down before the base class runs its own destroy handling.
		EfunSDK.getInstance().onDestroy(activity);
		super.onMainActivityDestroy(activity);
	}

	@Override
	public void onMainActivityStart(Activity activity) {
		
	}

	@Override
	public void onMainActivityResume(Activity activity) {
		EfunSDK.getInstance().onResume(activity);
		super.onMainActivityResume(activity);
	}

	@Override
	public void onMainActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
		EfunSDK.getInstance().onActivityResult(activity,requestCode,resultCode,data);
		super.onMainActivityResult(activity, requestCode, resultCode, data);
}

	@Override
	public boolean onMainActivityKeyDown(Activity activity, int keyCode,
			KeyEvent keyEvent) {
		// 返回键
		if(keyCode == KeyEvent.KEYCODE_BACK){
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					EfunSDK.getInstance().efunExit(mActivity, new EfunGameExitListener() {
						@Override
						public void onSelect(EfunGameExitType efunGameExitType) {
							if(EfunGameExitType.EXIT==efunGameExitType){
								//在此处执行游戏退出逻辑
								Log.d("LIFE","keydown");
								mActivity.finish();
							}
						}
					});
				}
			});
		}
		// Returns false for every key, the back key included, so the caller never treats the event
		// as consumed.
		return false;
	}

	@Override
	public void onMainActivityConfigurationChanged(Activity activity,
			Configuration configuration) {
	}

	@Override
	public void setStatusInit(Easy3rdProtocol.Status_Init status_init) {
		super.setStatusInit(status_init);
	}

	@Override
	public Easy3rdProtocol.Status_Init getStatusInit() {
		return super.getStatusInit();
	}

	@Override
	public void setAccount3rdListener(Account3rdListener listener) {
		m_account_listener =  listener;
	}

	@Override
	public String callFunction(String functionName, String strJson) {
		// Command names must match exactly, case included. An unknown name does nothing, and every
		// path returns an empty string.
		if (functionName.equals("ShowPermissionView")) {
			this.ShowPermissionView(strJson);
		}else if (functionName.equals("openUserCenter")) {
			this.openUserCenter();
		}else if (functionName.equals("setUserInfo")) {
			this.setUserInfo(strJson);
		}else if (functionName.equals("showBindingMoblePhoneView")) {
			this.showBindingMoblePhoneView(strJson);
		}
		else if (functionName.equals("showOfficeSite")) {
			this.showOfficeSite(strJson);
		}
		else if (functionName.equals("showAdWallBefore")) {
			this.showAdWallBefore(strJson);
		}
		else if (functionName.equals("showAdWallAfter")) {
			this.showAdWallAfter(strJson);
		}
		else if (functionName.equals("showCafeHome")) {
			// showCafeHome has no parameter, so its JSON is put into showcafe before the call.
			this.showcafe = strJson;
			this.showCafeHome();
		}
		else if (functionName.equals("checkGooglePermissions")) {
			this.checkGooglePermissions(strJson);
		}else if (functionName.equals("requestGooglePermissions")) {
			this.requestGooglePermissions(strJson);
		}
		return "";
	}

	@Override
	public boolean isSupportFunction(String functionName) {
		// Returns true if any method declared directly on this class has the given name, whatever
		// its parameters or visibility. Inherited methods and methods of anonymous inner classes
		// are not found. A name such as "logout" therefore returns true even though callFunction
		// does not route it.
		Method respond = null;
		Class c = this.getClass();
		Method[] methods = c.getDeclaredMethods();
		for (Method method:methods) {
			if (method.getName().equals(functionName)) {
				respond = method;
				break;
			}
		}
		if (respond!=null) {// 如果返回的是null,说明不支持该函数
			return true;
		}
		return false;
	}

	@Override
	public String getInfo() {
		return "";
	}

	/**
	 * Built with the no-argument constructor, so it is bound to the Looper of the thread that
	 * creates this object. Callers above run it synchronously through dispatchMessage or
	 * handleMessage.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(final Message msg) {
			switch (msg.what) {
			case SUCCESS:
				// Copies user_info into JSON and wraps it with transformMsg. For example,
				// {userid:"42",sign:"s"} becomes
				// {"code":10001,"msg":{"userid":"42","sign":"s"},"efun":true}.
				JSONObject jsb = new JSONObject();
				try {
					for (Map.Entry<String, String> entry : user_info.entrySet()) {
						String key = entry.getKey();
						String value = entry.getValue();
				    	jsb.put(key, value);
					}
				    jsb = transformMsg(10001, jsb.toString());
				    jsb.put("efun", true);
					getAccount3rdListener().onLoginSuccess(jsb);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case FAIL:
				getAccount3rdListener().onLoginFailed(10002, "LoginFail");
				break;
			case CANCEL:
				getAccount3rdListener().onLoginCancel(0,"LoginCancel");
				break;
			}
		};
	};

	/**
	 * roleId and serverCode come from the argument; optString turns missing keys into "". The user
	 * id is the "userid" that a successful login stored, and no result callback is given to the
	 * SDK.
	 */
	public void showBindingMoblePhoneView(String strJson) {
		bindphone = strJson;
		mActivity.runOnUiThread(new Runnable() {
		    @Override
		    public void run() {
		        try {
		            JSONObject json = new JSONObject(bindphone);
		            String roleId = json.optString("roleId");
		            String serverCode = json.optString("serverCode");
		            Log.e(TAG,"roleId  "+roleId );
		            Log.e(TAG,"serverCode  "+serverCode );
		            //绑定手机入参
		            EfunBindEntity entity = new EfunBindEntity.Builder()
		                    .bindType(EfunBindEntity.EfunBindingType.BIND_PHONE)
		                    .userId(user_info.get("userid"))
		                    .roleInfo(roleId,serverCode)
		                    .callback(null)
		                    .build();
		
		            //进行绑定操作
		            EfunSDK.getInstance().efunBind(mActivity, entity);
		
		        } catch (JSONException e) {
		            e.printStackTrace();
		        }
		    }
		});
	}

	/**
	 * uid is taken from the JSON argument, not from user_info. Malformed JSON is only logged, and
	 * no page opens.
	 */
	public void showOfficeSite(String strJson) {
		baseInfo = strJson;
		mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
						try {
								JSONObject json = new JSONObject(baseInfo);
								String uid = json.optString("uid");
								String roleId = json.optString("roleId");
								String serverCode = json.optString("serverCode");

								EfunWebPageEntity webPageEntity = EfunWebPageEntity.getWebPageEntityWithType(EfunWebPageEntity.EfunWebPageType.OFFICIAL_WEBSITE,uid, roleId,serverCode, new EfunWebviewCallback() {
										@Override
										public void onFinish() {
										}
								});
								EfunSDK.getInstance().efunOpenWebPage(mActivity, webPageEntity);

						} catch (JSONException e) {
								e.printStackTrace();
						}
				}
		});
	}

	/**
	 * Opens the announcement page. When it closes, the captured argument is parsed on the GL
	 * thread; if "cb" is missing or the JSON is bad, luaHandle stays -1 and Lua is not called.
	 */
	public void showAdWallBefore(String strJson) {
		mActivity.runOnUiThread(new Runnable() {
		    @Override
		    public void run() {
		        EfunWebPageEntity adsWallEntity = EfunWebPageEntity.getAnnounceEntity(new EfunWebviewCallback() {
		            @Override
		            public void onFinish() {
						((Cocos2dxActivity) mActivity).runOnGLThread(new Runnable() {

									@Override
									public void run() {
										int luaHandle = -1;

										try {
											Log.e("showAdWallBefore", strJson);
											JSONObject json = new JSONObject(strJson);
											luaHandle = json.getInt("cb");
										} catch (Exception e) {
											e.printStackTrace();
										}

										if (luaHandle!=-1) {
											Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaHandle, "onFinish");
										}
									}
								});
		            }
		        });
		        //拉起悬浮窗
		        EfunSDK.getInstance().efunOpenWebPage(mActivity, adsWallEntity);
		
		    }
		});

	}
	/**
	 * The Lua handle is read from showcafe when the page closes, not from this call's argument. If
	 * showCafeHome runs while the page is open, its JSON decides which handle is called.
	 */
	public void showAdWallAfter(String strJson) {
		showcafe = strJson;
		mActivity.runOnUiThread(new Runnable() {
		    @Override
		    public void run() {
		        EfunWebPageEntity adsWallEntity = EfunWebPageEntity.getAdsWallEntity(new EfunWebviewCallback() {
		            @Override
		            public void onFinish() {
						((Cocos2dxActivity) mActivity).runOnGLThread(new Runnable() {

									@Override
									public void run() {
										int luaHandle = -1;

										try {
											Log.e("showAdWallAfter", showcafe);
											JSONObject json = new JSONObject(showcafe);
											luaHandle = json.getInt("cb");
										} catch (Exception e) {
											e.printStackTrace();
										}

										if (luaHandle!=-1) {
											Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaHandle, "onFinish");
										}
									}
								});
		            }
		        });
		        //拉起悬浮窗
		        EfunSDK.getInstance().efunOpenWebPage(mActivity, adsWallEntity);
		
		    }
		});

	}
		
	/**
	 * Only roleId is read from the stored JSON. The image URI and video path are always passed as
	 * empty strings.
	 */
	public void showCafeHome() {
		mActivity.runOnUiThread(new Runnable() {
		    @Override
		    public void run() {
					try {
							JSONObject json = new JSONObject(showcafe);
							String roleId = json.optString("roleId");

		          String httpImageUri = "";
		          String fileVideoPath = "";

		          EfunCafeEntity cafeEntity = new EfunCafeEntity(EfunCafeType.EFUN_CAFE_HOME, roleId, httpImageUri, fileVideoPath);
		          EfunSDK.getInstance().efunCafeHome(mActivity,cafeEntity);

		        } catch (JSONException e) {
		          e.printStackTrace();
		        }
		    }
		});

	}

	/**
	 * Each top-level key is stored as a string, with nested objects kept as their JSON text, and
	 * existing keys are overwritten. If parsing fails, the exception is swallowed and user_info is
	 * left as it was.
	 */
	public void setUserInfo(String json_str) {
		try {
			Log.i("setMetadata",json_str);
			JSONObject object = new JSONObject(json_str);
			Iterator<String> keys = object.keys();
			while (keys.hasNext()) {

				String key = keys.next();
				String value = object.optString(key);

				user_info.put(key, value);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Reads user_id, server_id, user_name and user_vip_level, which setUserInfo supplies; a
	 * missing key is passed as null.
	 */
	public void openUserCenter() {
		mActivity.runOnUiThread(new Runnable() {
		    @Override
		    public void run() {
		        EfunMemberCenterEntity centerEntity = new EfunMemberCenterEntity(user_info.get("user_id"), user_info.get("server_id"), null, user_info.get("user_id"), user_info.get("user_name"),null, user_info.get("user_vip_level"), null, new EfunMemberCenterCallback() {
						@Override
						public void onProcessFinished(int i, Object o) {
							// Whatever result the member center returns is treated as a logout:
							// the stored user data is cleared and onLogoutSuccess is reported.
							user_info.clear();
						    getAccount3rdListener().onLogoutSuccess();
						}
		        });
		
		        EfunSDK.getInstance().efunMemberCenter(mActivity, centerEntity);
		    }
		});
	}

	/**
	 * Null until setAccount3rdListener has been called.
	 */
	private Account3rdListener getAccount3rdListener() {
		return m_account_listener;
	}
	
	/**
	 * msg goes in as a nested object when it parses as JSON, as plain text when it does not, and
	 * as "" when it is null. For example, transformMsg(5, "oops") gives {"code":5,"msg":"oops"}.
	 */
	public JSONObject transformMsg(int code, String msg) {
			JSONObject json = new JSONObject();
			try {
				json.put("code", code);
				if (msg==null) {
					json.put("msg", "");
				}else {
					try {
						JSONObject jsonObject = new JSONObject(msg);
						json.put("msg", jsonObject);
					} catch (Exception e) {
						json.put("msg", msg);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return json;
		}

	/**
	 * Opens a pop-up web page. The argument is parsed only after the page closes, and a null
	 * argument or a missing "cb" means Lua is not called.
	 */
	public void ShowPermissionView(final String json_str) {
		 mActivity.runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
	        	EfunWebPageEntity webPageEntity = EfunWebPageEntity.getWebPageEntityWithType(
						EfunWebPageEntity.EfunWebPageType.POP_WINDOW, null, null, null, new EfunWebviewCallback() {
							@Override
							public void onFinish() {
								((Cocos2dxActivity) mActivity).runOnGLThread(new Runnable() {

									@Override
									public void run() {
										int luaHandle = -1;
										if (json_str!=null) {
											try {
												Log.i("setMetadata",json_str);
												JSONObject json = new JSONObject(json_str);
												luaHandle = json.getInt("cb");
											} catch (Exception e) {
												Log.i("setMetadata error!",json_str);
											}
										}

										if (luaHandle!=-1) {
											Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaHandle, "onFinish");
										}
									}
								});

							}
						});

				EfunSDK.getInstance().efunOpenWebPage(mActivity, webPageEntity);
	        }
	    });


	}

	public void checkGooglePermissions(String json) {
		// Runs on the caller's thread. The Lua callback receives the string "true" or "false",
		// depending on what checkPermissions reports for _permissions.
		int handle = -1;
		if (json!=null) {
			try {
				Log.i("checkGooglePermissions",json);
				JSONObject json_temp = new JSONObject(json);
				handle = json_temp.getInt("cb");
			} catch (Exception e) {
				Log.i("checkGooglePermissions error!",json);
			}
		}


				    boolean have = checkPermissions(mActivity, _permissions);
				    String result = "false";
				    if (have) {
				        result = "true";
				    }
			Cocos2dxLuaJavaBridge.callLuaFunctionWithString(handle, result);
	}

	public void requestGooglePermissions(String json) {
						// The handle is parsed on the caller's thread and captured as final for
						// the runnables below. A missing or unreadable "cb" leaves it at -1.
						int temp = -1;
						if (json!=null) {
							try {
								Log.i("checkGooglePermissions",json);
								JSONObject json_temp = new JSONObject(json);
								temp = json_temp.getInt("cb");
							} catch (Exception e) {
								Log.i("checkGooglePermissions error!",json);
							}
						}
				final int handle = temp;
				mActivity.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                // The result comes back through a Handler created on the UI thread. It is then
                // passed to the GL thread before Lua is called, and only a positive handle gets
                // the callback, so -1 and 0 get none.
                requestPermissions(mActivity, _permissions, new Handler() {
        				@Override
        				public void handleMessage(Message msg) {
        					super.handleMessage(msg);
        					final String result;
									// what == 1 表示已授权
									if (msg.what == 1) {
											result = "true";
									}else {
											result = "false";
									}
                  ((Cocos2dxActivity) mActivity).runOnGLThread(new Runnable() {
                      @Override
                      public void run() {
												if (handle>0) {
			                       Cocos2dxLuaJavaBridge.callLuaFunctionWithString(handle, result);
												}
                      }
                  	});
        				}
        			});
              }
          	});
	}
}
