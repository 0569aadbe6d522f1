/*
 * The log readers join every message ShadowLog captured under one tag, each followed by a newline,
 * so tests can compare whole strings or search them. A tag with nothing logged gives an empty
 * string.
 */
package com.xs.easysdk_impl_efun_gp.v1;

import com.talnora.sdk.entrance.EfunSDK;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part in the tests: the game's main activity, and what the SDK and Lua were told.
 */
public final class TestHost {

	public static Cocos2dxActivity activity() {
		// setup runs create, start, resume and visible, leaving the activity in the state the host
		// is in when it calls the modules.
		return Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
	}

	/** The SDK stand-in's log lines, one a line. */
	public static String sdkLog() {
		return log(EfunSDK.TAG);
	}

	/** The Lua calls, one a line: "callLuaFunctionWithString handle value". */
	public static String luaLog() {
		return log(Cocos2dxLuaJavaBridge.TAG);
	}

	private static String log(String tag) {
		StringBuilder lines = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.append(item.msg).append('\n');
		}
		return lines.toString();
	}
}
