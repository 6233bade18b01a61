/*
 * Stand-in for the engine's bridge into the game's JavaScript. With no JS engine here it writes
 * each script to the log, so that a run shows what the game received.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static int evalString(String script) {
        Log.i(TAG, script);
        return 0;
    }
}
