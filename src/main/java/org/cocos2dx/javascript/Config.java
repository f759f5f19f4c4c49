package org.cocos2dx.javascript;

/**
 * 配置: log switch, test or release ads, and the AnyThink (TopOn) ids. The ids are made up: put
 * the app's own ids from the ad dashboard here. Not final, so that they can change at run time.
 */
public class Config {
    public static boolean isLog = true;
    public static boolean isTest = true;

    public static String appId = "a000000000001";
    public static String appKey = "0000000000000000000000000000key1";

    public static String bannerad_test = "b000000000test";
    public static String bannerad_reslese = "b0000000000001";
    public static String interad_test = "b100000000test";
    public static String interad_reslese = "b1000000000001";
    public static String rewardedad_test = "b200000000test";
    public static String rewardedad_reslese = "b2000000000001";
}
