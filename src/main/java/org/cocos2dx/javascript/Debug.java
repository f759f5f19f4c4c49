/*
 * Prints info logs framed by asterisks, only when Config.isLog is true; the one-argument form tags
 * with TAG.
 */
package org.cocos2dx.javascript;

import android.util.Log;

public class Debug {
    public static void logi(String str) {
        if (!Config.isLog)return;
        Log.i("TAG", "****** " + str + "*****");
    }
    public static void logi(String tag,String str) {
        if (!Config.isLog)return;
        Log.i(tag, "****** " + str + "*****");
    }
}
