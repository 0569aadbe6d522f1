/*
 * Stand-in for the Cocos2d-x Lua bridge. There is no Lua engine here: a call to a Lua function is
 * logged under the tag "Cocos2dxLuaJavaBridge" with the function's handle and the value.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    public static final String TAG = "Cocos2dxLuaJavaBridge";

    /**
     * Only logs, and returns nothing, unlike Cocos2d-x, whose native call runs the Lua function
     * and returns an int.
     */
    public static void callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.i(TAG, "callLuaFunctionWithString " + luaFunctionId + " " + value);
    }
}
