package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import com.anythink.core.api.ATSDK;

/**
 * The activity the app starts with. It registers itself with AndroidBridge, so that the script's
 * InitSdk key can reach initSDK.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBridge.getInstance().init(this);
    }

    // 初始化广告SDK
    public void initSDK() {
        ATSDK.init(this, Config.appId, Config.appKey);
        SDKManager.getInstance().init(this);
    }
}
