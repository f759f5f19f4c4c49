/*
 * Holds one interstitial from the ATInterstitial SDK, with its unit id chosen by Config.isTest,
 * and keeps it loaded. The constructor attaches a listener and makes the first request; showAd
 * plays a ready ad or requests one. The listener reports to the JavaScript side through
 * AndroidBridge.callUnity: a closed ad echoes the cached param, a video error sends none, and both
 * start the next load.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

/**
 * 插页广告. Wraps one ATInterstitial. The constructor picks the unit id, attaches the listener and
 * starts the first load.
 */
public class InterstitialAd {
    private String adUnit_Id = "";
    private ATInterstitial mInterstitialAd; //插页广告对象
    private int retryAttempt; // 加载失败的重试次数
    private Activity context;

    public InterstitialAd(Activity activity){
        adUnit_Id = Config.isTest ? Config.interad_test : Config.interad_reslese;

        mInterstitialAd = new ATInterstitial(activity, adUnit_Id);
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Debug.logi( "************ Top On  onAdLoaded ");
                retryAttempt = 0;
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Debug.logi("************ Top On  onAdLoadFailed " + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            // After each close a new load starts so the next request finds an ad; the toast shows
            // the eCPM with one decimal, e.g. 2.468 prints as 2.5.
            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                //广告消失
                AndroidBridge.getAdResult("0", "Interstitial ad is hidden");
                //主动回调Unity
                AndroidBridge.callUnity(BridgeEvent.ShowInstertialAd, true);

                mInterstitialAd.load();

                Toast.makeText(activity,"插页" + String.format("%.1f", atAdInfo.getEcpm()),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            // A playback error reports failure without the cached param, which sets it apart from
            // a closed ad, then requests a replacement.
            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                Debug.logi("************ MaxInterstitialAd  onAdDisplayFailed " + adError.getFullErrorInfo());
                AndroidBridge.getAdResult("201", "Interstitial ad failed to display");
                AndroidBridge.callUnity(BridgeEvent.ShowInstertialAd, false);
                mInterstitialAd.load();
            }
        });

        // Set after the listener so showAd can pass it to show; the close callback uses the
        // constructor's activity instead.
        context = activity;

        loadAd();
    }

    public boolean isReady(){
        if (mInterstitialAd == null) return false;
        return mInterstitialAd.isAdReady();
    }

    /**
     * Each request made here is also logged as an ad_request event of type interstitial; the
     * reloads inside the listener call load directly and are not logged.
     */
    public void loadAd(){
        if (mInterstitialAd != null) {
            mInterstitialAd.load();
            Bundle bundle = new Bundle();
            bundle.putString("type", "interstitial");
            SDKManager.getInstance().logEventBundle("ad_request", bundle);
        }
    }

    /**
     * When no ad is ready this only starts a load and sends nothing back to the JavaScript side.
     */
    public void showAd(String key){
        if (mInterstitialAd != null){
            if(mInterstitialAd.isAdReady()){
                ATShowConfig showConfig = new ATShowConfig.Builder().scenarioId("your scenario id").build();
                mInterstitialAd.show(context, showConfig);
            } else {
                mInterstitialAd.load();
            }
        }
    }
}
