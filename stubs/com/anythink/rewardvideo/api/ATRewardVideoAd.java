// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves. Called members only.
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

public class ATRewardVideoAd extends StandInAd {
    private ATRewardVideoListener listener;

    /**
     * The context and placement id are ignored here, whereas the SDK loads the ad for the given
     * placement.
     */
    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    protected void onLoaded() {
        listener.onRewardedVideoAdLoaded();
    }

    protected void onLoadFailed(AdError error) {
        listener.onRewardedVideoAdFailed(error);
    }

    protected void onShown(ATAdInfo info) {
        listener.onRewardedVideoAdPlayStart(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
        listener.onRewardedVideoAdClosed(info);
    }

    protected void onShowFailed(AdError error) {
        listener.onRewardedVideoAdPlayFailed(error, null);
    }
}
