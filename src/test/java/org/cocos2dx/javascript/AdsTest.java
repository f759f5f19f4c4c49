/*
 * Starts AppActivity under Robolectric, sends keys through BridgeTest's start and send helpers,
 * and checks the results that the stubs expose: ad readiness, lines logged under the tag TAG,
 * banner visibility and children, toasts, and replies read back from the evalString stub's log.
 * The stub ads load and show on the main looper, so every check follows an idle of that looper.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.BridgeTest.replies;
import static org.cocos2dx.javascript.BridgeTest.send;
import static org.cocos2dx.javascript.BridgeTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Init adds the banner with addContentView, and the activity sets no other content view, so
     * the banner is the content's first child.
     */
    private static ATBannerView banner(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ATBannerView) content.getChildAt(0);
    }

    /**
     * A substring match is used because Debug wraps each message in asterisks.
     */
    private static boolean logged(String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            if (item.msg.contains(msg)) return true;
        }
        return false;
    }

    @Test
    public void startedActivityGetsInitSdkThatLoadsBothAdsAndAHiddenBanner() {
        AppActivity activity = start();
        send(BridgeEvent.InitSDK, "");
        // The loads posted by init have run during send, and they succeed because ATSDK.init ran
        // before SDKManager.init.
        assertTrue(SDKManager.getInstance().interstitalIsReady());
        assertTrue(SDKManager.getInstance().rewardIsReady());
        assertTrue(logged("ad_request Bundle[{type=interstitial}]"));
        assertTrue(logged("ad_request Bundle[{type=reward}]"));
        assertEquals(View.GONE, banner(activity).getVisibility());
    }

    @Test
    public void bannerShowsHidesAndRefreshes() {
        AppActivity activity = start();
        send(BridgeEvent.InitSDK, "");
        ATBannerView banner = banner(activity);
        // This is the placeholder from the first load; a refresh must leave exactly one child, and
        // it must be a different view.
        View placeholder = banner.getChildAt(0);
        send(BridgeEvent.ShowBannerAd, "");
        assertEquals(View.VISIBLE, banner.getVisibility());
        send(BridgeEvent.HideBanner, "");
        assertEquals(View.GONE, banner.getVisibility());
        send(BridgeEvent.RefreshBanner, "");
        assertEquals(1, banner.getChildCount());
        assertNotSame(placeholder, banner.getChildAt(0));
    }

    @Test
    public void readyInterstitialRepliesWithParamOnCloseAndLoadsAgain() {
        start();
        send(BridgeEvent.InitSDK, "");
        // With an eCPM of 12.345 the test expects the toast to read 插页12.3.
        ATAdInfo.ecpm = 12.345;
        send(BridgeEvent.ShowInstertialAd, "p2");
        assertEquals(Collections.singletonList(
                "window.__onNative_('{\"eventKey\":\"ShowInstertialAd\",\"param\":\"p2\"}')"), replies());
        assertEquals("插页12.3", ShadowToast.getTextOfLatestToast());
        // The stub's show clears readiness, so ready here means a new load ran after the ad
        // closed.
        assertTrue(SDKManager.getInstance().interstitalIsReady());
    }

    @Test
    public void readyRewardRepliesWithParamOnRewardAndLoadsAgain() {
        start();
        send(BridgeEvent.InitSDK, "");
        ATAdInfo.ecpm = 3.06;
        send(BridgeEvent.ShowRewardAd, "p1");
        assertEquals(Collections.singletonList(
                "window.__onNative_('{\"eventKey\":\"ShowRewardAd\",\"param\":\"p1\"}')"), replies());
        // 3.06 is shown as 3.1, so the toast rounds to one decimal place rather than cutting off.
        assertEquals("激励3.1", ShadowToast.getTextOfLatestToast());
        assertTrue(SDKManager.getInstance().rewardIsReady());
    }

    @Test
    public void unreadyOrFailingAdsReplyAtOnceWithEmptyParam() {
        AppActivity activity = start();
        // There is no idle between these keys, so the loads that init posted have not run when the
        // shows arrive; each show is expected to reply at once with an empty param.
        AndroidBridge.OnReceiveUnity(BridgeEvent.InitSDK, "");
        AndroidBridge.OnReceiveUnity(BridgeEvent.ShowInstertialAd, "p2");
        AndroidBridge.OnReceiveUnity(BridgeEvent.ShowRewardAd, "p1");
        ShadowLooper.idleMainLooper();
        assertTrue(SDKManager.getInstance().interstitalIsReady());
        assertTrue(SDKManager.getInstance().rewardIsReady());

        // Once the activity is finishing, the stub posts a show failure instead of a show, and the
        // expected reply is the same empty-param one as for an ad that is not ready.
        activity.finish();
        send(BridgeEvent.ShowInstertialAd, "p2");
        send(BridgeEvent.ShowRewardAd, "p1");
        String interstitial = "window.__onNative_('{\"eventKey\":\"ShowInstertialAd\",\"param\":\"\"}')";
        String reward = "window.__onNative_('{\"eventKey\":\"ShowRewardAd\",\"param\":\"\"}')";
        assertEquals(Arrays.asList(interstitial, reward, interstitial, reward), replies());
        // Neither path may reach the reward callback.
        assertFalse(logged("onUserRewarded"));
    }
}
