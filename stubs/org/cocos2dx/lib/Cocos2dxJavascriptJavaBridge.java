// Stand-in for the Cocos2d-x script engine's bridge, which no registry serves. Called members only.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    // There is no script engine here: the script is logged, which is where a run sees what reached it.
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
