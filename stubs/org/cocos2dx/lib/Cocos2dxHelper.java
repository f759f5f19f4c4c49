// Stand-in for the Cocos2d-x engine's helper, which no registry serves. Called members only.
package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Looper;

public class Cocos2dxHelper {
    // There is no GL thread here: the runnable is posted to the main looper.
    public static void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
