// Stand-in for the AnyThink (TopOn) ad SDK's banner, which no registry serves. Called members only.
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ATBannerView extends FrameLayout {
    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    // Each load shows a new placeholder: one solid bar, 50dp high.
    public void loadAd() {
        View placeholder = new View(getContext());
        placeholder.setBackgroundColor(Color.rgb(40, 120, 200));
        removeAllViews();
        addView(placeholder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(50 * getResources().getDisplayMetrics().density)));
    }
}
