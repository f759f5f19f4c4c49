/*
 * Tests AndroidBridge's replies to the script, its filtering of keys, the getAdResult JSON, the
 * round trip of each type through Save, and Debug's isLog switch. The static start, send and
 * replies helpers are also used by AdsTest.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    static AppActivity start() {
        // setup runs onCreate, so AndroidBridge.init(this) has already happened before any key is
        // sent.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    // As the game script sends a key; then the main looper runs what was posted.
    static void send(String key, String param) {
        AndroidBridge.OnReceiveUnity(key, param);
        // The GL-thread stub posts to the main looper, so this runs the script-side work as well
        // as the ad callbacks.
        ShadowLooper.idleMainLooper();
    }

    // What reached the script side through evalString.
    static List<String> replies() {
        List<String> scripts = new ArrayList<>();
        // The evalString stub logs each script under this tag, so the log order is the order of
        // the replies.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    @Test
    public void repliesAreEscapedAndEchoTheLastParamWhenAsked() {
        start();
        // The escaping is traced by the first expected line: the quote in it's becomes \' and the
        // backslash becomes \\, which keeps the single-quoted script argument intact.
        AndroidBridge.callCocos("it's a\\b");
        // GooglePay gets no reply of its own, but its param p1 is what the callUnity with true
        // that follows echoes; false gives "", and true after a null param leaves the param field
        // out.
        send(BridgeEvent.GooglePay, "p1");
        AndroidBridge.callUnity(BridgeEvent.ShowRewardAd, true);
        AndroidBridge.callUnity(BridgeEvent.ShowRewardAd, false);
        send(BridgeEvent.GooglePay, null);
        AndroidBridge.callUnity(BridgeEvent.ShowRewardAd, true);
        // Needed because callUnity may post its reply rather than send it at once.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(
                "window.__onNative_('it\\'s a\\\\b')",
                "window.__onNative_('{\"eventKey\":\"ShowRewardAd\",\"param\":\"p1\"}')",
                "window.__onNative_('{\"eventKey\":\"ShowRewardAd\",\"param\":\"\"}')",
                "window.__onNative_('{\"eventKey\":\"ShowRewardAd\"}')"), replies());
    }

    @Test
    public void unlistedKeyGetsNoReply() {
        start();
        send(BridgeEvent.GooglePay, "p1");
        assertTrue(replies().isEmpty());
    }

    @Test
    public void adResultIsCodeAndMsg() {
        // The code goes into the JSON as a string, with quotes, not as a number.
        assertEquals("{\"code\":\"200\",\"msg\":\"Rewarded ads are not ready\"}",
                AndroidBridge.getAdResult("200", "Rewarded ads are not ready"));
    }

    @Test
    public void saveReadsEachTypeBackFromDataAndDefaultsWhenAbsent() {
        Context context = start();
        Save.saveFloat(context, "f", 1.5f);
        Save.saveBoolean(context, "b", true);
        Save.saveInt(context, "i", 7);
        Save.saveLong(context, "l", 1L << 40);
        Save.saveString(context, "s", "v");
        assertEquals(1.5f, Save.getFloat(context, "f", 0f), 0f);
        assertTrue(Save.getBoolean(context, "b", false));
        assertEquals(7, Save.getInt(context, "i", 0));
        assertEquals(1L << 40, Save.getLong(context, "l", 0L));
        assertEquals("v", Save.getString(context, "s", null));
        // Exactly five entries, so each of the five saves wrote one key to the preferences file
        // named data.
        assertEquals(5, context.getSharedPreferences("data", Activity.MODE_PRIVATE).getAll().size());
        // A key that was never saved gives back the default it was asked with.
        assertEquals(3, Save.getInt(context, "absent", 3));
    }

    @Test
    public void debugLogsOnlyWhileIsLog() {
        Debug.logi("shown");
        Config.isLog = false;
        // The finally block sets isLog back to true, so later tests still log.
        try {
            Debug.logi("hidden");
        } finally {
            Config.isLog = true;
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TAG");
        assertEquals(1, logs.size());
        // Debug puts six asterisks and a space before the message and five asterisks after it.
        assertEquals("****** shown*****", logs.get(0).msg);
    }
}
