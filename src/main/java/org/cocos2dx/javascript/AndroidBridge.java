/*
 * Routes string-keyed commands from the JavaScript side to the ad helpers behind SDKManager and
 * sends results back. OnReceiveUnity caches each param and dispatches on the key. Ad handlers act
 * at once, or, when no ad is ready, answer through callUnity and start a reload. callUnity builds
 * JSON that callCocos escapes into a window.__onNative_ call run on the GL thread.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class AndroidBridge {
    private Activity context;
    public static final int PICK_IMAGE_REQUEST_CODE = 9999; // 请求码，用于标识图片选择Intent
    /**
     * Overwritten by every incoming message and read by callUnity, so a later callback echoes the
     * param of the most recent message, whichever command it belonged to.
     */
    private static String paramCache ; //所有的key值都拥有一个参数给到Unity，这个参数缓存用于回调给Coco
    public String link ;
    public String checkUrl ;

    /**
     * Created lazily on the first getInstance call; OnReceiveUnity reads instance.context
     * directly, so getInstance and init must run before an InitSDK key arrives.
     */
    private static AndroidBridge instance = null;
    public static AndroidBridge getInstance() {
        if (instance == null) {
            instance = new AndroidBridge();
        }
        return instance;
    }

    // 用于接收Unity传来的数据
    public static void OnReceiveUnity(String key ,String param) {
        paramCache = param;
        Log.i("TAG", "onReceiveUnity: 收到unity : key:" + key + " param: " + param);
        // Keys are matched case-sensitively against BridgeEvent values; an unknown key does
        // nothing beyond the caching and logging above.
        switch (key) {
            case BridgeEvent.ShowBannerAd: { //展示Banner
                ShowBannerAd(param);
                break;
            }
            case BridgeEvent.RefreshBanner: { //刷新Banner
                RefreshBanner(param);
                break;
            }
            case BridgeEvent.HideBanner: { //隐藏banner
                HideBanner(param);
                break;
            }
            case BridgeEvent.ShowInstertialAd: { //展示插页
                showIntertialAd(param);
                break;
            }
            case BridgeEvent.ShowRewardAd: { //展示激励
                ShowRewardAd(param);
                break;
            }
            case BridgeEvent.InitSDK: {
                ((AppActivity)instance.context).initSDK();
                break;
            }
        }
    }

    /**
     * 回调给Coco
     * @param eventKey 回调到哪里
     * @param sendParam 是否发送参数
     */
    public static void callUnity(String eventKey, boolean sendParam) {
        Log.i("TAG", "callUnity: 发送给unity : key:" + eventKey + " param: " + sendParam);
        try {
            // Payload shape is {"eventKey": key, "param": cached param or empty string}; a
            // JSONException drops the message silently.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("eventKey", eventKey);
            jsonObject.put("param", sendParam ? paramCache : "");
            callCocos(jsonObject.toString());
        } catch (JSONException ignored) {
        }
    }

    /**
     * 回调给Coco
     * @param data 传给js的字符串
     */
    public static void callCocos(String data) {
        // 转义反斜杠和单引号，使data在js单引号字符串中保持原样
        final String escaped = data.replace("\\", "\\\\").replace("'", "\\'");
        // Backslashes are doubled before quotes are escaped so the added backslashes are not
        // doubled again; e.g. it's becomes it\'s, giving window.__onNative_('it\'s').
        final String script = "window.__onNative_('" + escaped + "')";
        //script就是最终的执行代码。类似这样的代码：window.__onNative_('广告初始化')
        Log.i("TAG", "onScript:****************method: " + script);
        // evalString must run on the GL thread that owns the JavaScript engine, so the call is
        // posted there rather than run on the caller's thread.
        Cocos2dxHelper.runOnGLThread(
                new Runnable() {
                    public void run() {
                        Log.i("Tag", "run:*************************** 回调 cocos ");
                        Cocos2dxJavascriptJavaBridge.evalString(script); //核心代码，回调给js
                    }
                }
        );
    }

    // 展示BanerAd
    public static void ShowBannerAd(String param){
        // 在这里执行打开Banner的逻辑
        SDKManager.getInstance().showBanner();
        getAdResult("0","ShowBanner is success");
    }

    //刷新Banner
    public static void RefreshBanner(String param) {
        // 执行刷新Banner的逻辑
        SDKManager.getInstance().loadBanner();
        getAdResult("0","RefreshBanner is success");
    }

    //隐藏Banner
    public static void HideBanner(String param) {
        // 在这里执行隐藏广告的逻辑
        SDKManager.getInstance().hideBanner();
        getAdResult("0","HideBanner is success");
    }

    //展示插页
    public static void showIntertialAd(String param) {
        // When no interstitial is loaded, the JavaScript side is told at once with an empty param,
        // and a new load starts so a later request can succeed.
        if (SDKManager.getInstance().interstitalIsReady()) {
            // 你的插页广告展示代码
            SDKManager.getInstance().showInterstital(param);
        }else {
            getAdResult("200", "Interstitial ads are not ready");
            // 执行回调Unity的逻辑
            callUnity(BridgeEvent.ShowInstertialAd, false);
            SDKManager.getInstance().loadInterstital();
        }
    }

    //展示激励
    public static void ShowRewardAd(String param) {
        if (SDKManager.getInstance().rewardIsReady()){
            SDKManager.getInstance().showReward(param);
        }
        else {
            getAdResult("200", "Rewarded ads are not ready");
            // 执行回调Unity的逻辑
            callUnity(BridgeEvent.ShowRewardAd, false);
            SDKManager.getInstance().loadReward();
        }
    }

    /**
     * Builds {"code": code, "msg": msg}; in this document 0 marks success, 200 an ad not ready and
     * 201 a display failure. Returns an empty string if building fails.
     */
    public static String getAdResult(String code, String msg) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", code);
            jsonObject.put("msg", msg);
            return jsonObject.toString();
        } catch (JSONException e) {
            Debug.logi( "getAdResult " + e.getMessage());
            return "";
        }
    }

    /**
     * Stores the Activity that the InitSDK branch casts to AppActivity; call it after getInstance.
     */
    public void init(Activity activity) {
        context = activity;
    }
}
