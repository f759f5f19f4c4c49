// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves. Called members only.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    // Until init, every load fails.
    static boolean inited;

    public static void init(Context context, String appId, String appKey) {
        inited = true;
    }
}
