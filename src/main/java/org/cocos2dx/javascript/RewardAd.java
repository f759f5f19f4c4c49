/*
 * Holds one rewarded video from the ATRewardVideoAd SDK, with its unit id chosen by Config.isTest,
 * and keeps it loaded. The constructor attaches the listener and starts the first load. The
 * JavaScript side hears success only from onReward, which echoes the cached param, and failure
 * only from a playback error, which sends none; closing an ad without a reward sends no callback.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

/**
 * 激励广告. Wraps one ATRewardVideoAd. The constructor picks the unit id from Config.isTest,
 * attaches the listener and starts the first load.
 */
public class RewardAd {
    private String adUnit_Id = "";
    private ATRewardVideoAd mRewardVideoAd; //完激励广告对象
    private int retryAttempt; // 加载失败的重试次数
    private Activity context;

    public RewardAd(Activity activity){
        adUnit_Id = Config.isTest ? Config.rewardedad_test : Config.rewardedad_reslese;

        mRewardVideoAd = new ATRewardVideoAd(activity, adUnit_Id);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Debug.logi("************ Top On load success ");
                retryAttempt = 0;
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                Debug.logi("************ Top On load fail " + adError.getFullErrorInfo());
            }

            // Preloads the next ad while this one plays; this call bypasses loadAd, so it is not
            // logged as an ad_request.
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                mRewardVideoAd.load();
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            // Reports failure without the cached param and requests a new ad through loadAd, which
            // also logs the request.
            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                //广告展示失败
                AndroidBridge.getAdResult("201", "Rewarded ad failed to display");
                //主动回调Unity
                AndroidBridge.callUnity(BridgeEvent.ShowRewardAd, false);
                loadAd();
                Debug.logi("************ MaxRewardAd onAdDisplayFailed " + adError.getFullErrorInfo());
            }

            // Starts another load after the one made at play start; the toast shows eCPM to one
            // decimal, e.g. 0.75 prints as 0.8.
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                //广告消失
                loadAd();

                Toast.makeText(activity,"激励" + String.format("%.1f", atAdInfo.getEcpm()),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

            }

            // Reward is the success path: the cached param goes back under the ShowRewardAd key.
            @Override
            public void onReward(ATAdInfo atAdInfo) {
                // 激励广告奖励用户事件
                AndroidBridge.getAdResult("0", "Rewarded ad is success");
                //主动回调Unity
                AndroidBridge.callUnity(BridgeEvent.ShowRewardAd, true);
                Debug.logi("************ MaxRewardAd onUserRewarded ");
            }
        });

        context = activity;

        loadAd();
    }

    public boolean isReady(){
        if (mRewardVideoAd == null) return false;
        return mRewardVideoAd.isAdReady();
    }

    /**
     * Logs an ad_request event of type reward alongside each load made here.
     */
    public void loadAd(){
        if (mRewardVideoAd != null) {
            mRewardVideoAd.load();
            Bundle bundle = new Bundle();
            bundle.putString("type", "reward");
            SDKManager.getInstance().logEventBundle("ad_request", bundle);
        }
    }

    /**
     * Shows under scenario id Game when ready; otherwise only starts a load and reports nothing.
     */
    public void showAd(String key){
        if (mRewardVideoAd != null) {
            if (mRewardVideoAd.isAdReady()){
                //设置展示场景id
                ATShowConfig showConfig = new ATShowConfig.Builder().scenarioId("Game").build();
                mRewardVideoAd.show(context, showConfig);
            } else {
                mRewardVideoAd.load();
            }
        }
    }
}
