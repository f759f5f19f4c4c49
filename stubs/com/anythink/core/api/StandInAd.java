// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: what its interstitial and
// rewarded ads share. A load or a show answers later, on the main looper.
package com.anythink.core.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class StandInAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    protected abstract void onLoaded();

    protected abstract void onLoadFailed(AdError error);

    protected abstract void onShown(ATAdInfo info);

    protected abstract void onShowFailed(AdError error);

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        handler.post(new Runnable() {
            public void run() {
                if (!ATSDK.inited) {
                    onLoadFailed(new AdError("load failed: ATSDK.init was not called"));
                    return;
                }
                ready = true;
                onLoaded();
            }
        });
    }

    public void show(final Activity activity, ATShowConfig config) {
        if (!ready) return;
        ready = false;
        handler.post(new Runnable() {
            public void run() {
                if (activity.isFinishing()) {
                    onShowFailed(new AdError("show failed: the activity is finishing"));
                } else {
                    onShown(new ATAdInfo());
                }
            }
        });
    }
}
