package org.cocos2dx.javascript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test: Robolectric starts AppActivity as Android would, then each KEY[:PARAM]
 * of -Dkeys goes to AndroidBridge.OnReceiveUnity as the game script would send it. The log shows
 * what reached the script side (tag Cocos2dxJavascriptJavaBridge).
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        String lastToast = null;
        for (String item : System.getProperty("keys", "InitSdk").trim().split("\\s+")) {
            String[] keyParam = item.split(":", 2);
            AndroidBridge.OnReceiveUnity(keyParam[0], keyParam.length > 1 ? keyParam[1] : "");
            ShadowLooper.idleMainLooper();
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && !toast.equals(lastToast)) {
                System.out.println("toast: " + toast);
                lastToast = toast;
            }
        }
    }
}
