// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves. Called members only.
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

public class ATInterstitial extends StandInAd {
    private ATInterstitialListener listener;

    /**
     * The context and placement id are ignored here, whereas the SDK loads the ad for the given
     * placement.
     */
    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    protected void onLoaded() {
        listener.onInterstitialAdLoaded();
    }

    protected void onLoadFailed(AdError error) {
        listener.onInterstitialAdLoadFail(error);
    }

    protected void onShown(ATAdInfo info) {
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdVideoStart(info);
        listener.onInterstitialAdVideoEnd(info);
        listener.onInterstitialAdClose(info);
    }

    protected void onShowFailed(AdError error) {
        listener.onInterstitialAdVideoError(error);
    }
}
