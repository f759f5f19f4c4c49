/*
 * String keys shared by both directions of the bridge: AndroidBridge.OnReceiveUnity switches on
 * them and callUnity sends them back as eventKey. Of these, the switch shown handles ShowBannerAd,
 * RefreshBanner, HideBanner, ShowInstertialAd, ShowRewardAd and InitSDK.
 */
package org.cocos2dx.javascript;

public class BridgeEvent {
    public static final String ShowBannerAd = "ShowBannerAd";
    /**
     * Name and value keep this same spelling, so the JavaScript side must send exactly
     * ShowInstertialAd for interstitial requests and receives it back in callbacks.
     */
    public static final String ShowInstertialAd ="ShowInstertialAd";
    public static final String ShowRewardAd ="ShowRewardAd";

    public static final String GooglePay = "GooglePay";
    public static final String VerifyProduct = "VerifyProduct";
    public static final String UpgradeNow = "UpgradeNow";
    public static final String JumpJoyGame = "JumpJoyGame";
    public static final String OpenAlbum = "OpenAlbum";//打开相册
    public static final String Share = "Share"; //分享
    public static final String GetDeviced = "GetDeviced";
    public static final String HideSplash = "HideSplash";
    public static final String HideBanner = "HideBanner";
    public static final String LaunchBilling = "LaunchBilling";
    public static final String OnPause = "OnPause";
    public static final String OnResume = "OnResume";
    /**
     * The value is InitSdk, not the constant's name, so that is the string the JavaScript side
     * must send to trigger SDK initialisation.
     */
    public static final String InitSDK = "InitSdk";
    public static final String RefreshBanner = "RefreshBanner";
    public static final String JumpExternalWebLink = "JumpExternalWebLink";

    public static final String QuerySkuDetailsAsync = "QuerySkuDetailsAsync";
    public static final String SaveAndroidData = "SaveAndroidData";
    public static final String GetAndroidSaveData = "GetAndroidSaveData";

    public static final String OpenMTPWeb="OpenMTPWeb";

    public static final String Event_Ad_impression_success = "Event_Ad_impression_success";
    public static final String Event_Ad_impression_faild = "Event_Ad_impression_faild";
    public static final String Event_Ad_impression_finish = "Event_Ad_impression_finish";

    public static final String RewardIsReady = "RewardIsReady";
    public static final String InstertialIsReady = "InstertialIsReady";
    public static final String SplashAdIsReady = "SplashAdIsReady";
    public static final String JumpInAppWebLink = "JumpInAppWebLink";

    public static final String ShowSplashAd ="ShowSplashAd";
}
