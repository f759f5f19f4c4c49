/*
 * Keeps one banner, one interstitial and one rewarded ad for the activity passed to init, which
 * AppActivity.initSDK calls only after ATSDK.init. Until init runs every field is null, so the
 * null checks turn each show and load call into a no-op and the readiness checks into false.
 * Banner calls are wrapped in runnables that runOnBanner posts to the UI thread. Interstitial and
 * rewarded calls go straight to the InterstitialAd and RewardAd objects, which are created at
 * init.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;

/**
 * Holds the banner, the interstitial and the rewarded ad. Before init nothing is ready and the
 * show and load calls do nothing.
 */
public class SDKManager {
    private Activity context;
    private ATBannerView bannerView;
    private InterstitialAd interstitialAd;
    private RewardAd rewardAd;

    /**
     * Created on the first getInstance and reused after that, so calling init a second time
     * replaces all three ads and adds a second banner view to the content.
     */
    private static SDKManager instance = null;
    public static SDKManager getInstance() {
        if (instance == null) {
            instance = new SDKManager();
        }
        return instance;
    }

    public void init(Activity activity) {
        context = activity;
        interstitialAd = new InterstitialAd(activity);
        rewardAd = new RewardAd(activity);
        bannerView = new ATBannerView(activity);
        // Config.isTest is read once, here: changing it later does not affect this banner's
        // placement.
        bannerView.setPlacementId(Config.isTest ? Config.bannerad_test : Config.bannerad_reslese);
        // Hidden until showBanner is called, even though it is loaded right away.
        bannerView.setVisibility(View.GONE);
        // Banner 放在底部，先隐藏
        runOnBanner(new Runnable() {
            public void run() {
                // addContentView lays the banner over the existing content, full width, as tall as
                // its child, and pinned to the bottom by the gravity.
                context.addContentView(bannerView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                bannerView.loadAd();
            }
        });
    }

    // Keys come from the script engine's thread, and views change only on the UI thread.
    private void runOnBanner(Runnable action) {
        // Before init, banner calls are dropped rather than queued, so a show sent too early has
        // no later effect.
        if (bannerView != null) {
            context.runOnUiThread(action);
        }
    }

    public void showBanner() {
        runOnBanner(new Runnable() {
            public void run() {
                bannerView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void hideBanner() {
        runOnBanner(new Runnable() {
            public void run() {
                bannerView.setVisibility(View.GONE);
            }
        });
    }

    public void loadBanner() {
        runOnBanner(new Runnable() {
            public void run() {
                bannerView.loadAd();
            }
        });
    }

    /**
     * False before init, and false while a load is still pending.
     */
    public boolean interstitalIsReady() {
        return interstitialAd != null && interstitialAd.isReady();
    }

    public void showInterstital(String key) {
        if (interstitialAd != null) interstitialAd.showAd(key);
    }

    public void loadInterstital() {
        if (interstitialAd != null) interstitialAd.loadAd();
    }

    public boolean rewardIsReady() {
        return rewardAd != null && rewardAd.isReady();
    }

    public void showReward(String key) {
        if (rewardAd != null) rewardAd.showAd(key);
    }

    public void loadReward() {
        if (rewardAd != null) rewardAd.loadAd();
    }

    // No analytics service is used: the event goes to the log.
    public void logEventBundle(String name, Bundle bundle) {
        // Bundle's toString gives the form Bundle[{type=interstitial}], which AdsTest matches
        // against.
        Debug.logi("logEvent " + name + " " + bundle);
    }
}
