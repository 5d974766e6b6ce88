/*
 * Holds the app ids, app keys and ad unit ids as public static final String constants. Being
 * compile-time constants, they are copied into every class that reads them, such as
 * ADRewardVideoManager2 for reward_key2 and ADNativeRewardVideoManager for native_reward_key.
 */
package org.cocos2dx.lib;

public class ADS_KEYS {
    public final static String applaction_id = "YOUR_APP_ID";
    public final static String applaction_screct = "YOUR_APP_SECRET";
    public final static String splash_key = "YOUR_SPLASH_AD_ID";
    public final static String banner_key = "YOUR_BANNER_AD_ID";
    public final static String reward_key = "YOUR_REWARD_AD_ID";
    public final static String reward_key2 = "YOUR_REWARD_AD_ID_2";
    public final static String native_reward_key = "YOUR_NATIVE_REWARD_AD_ID";
    public final static String native_interstial_key = "YOUR_NATIVE_INTERSTITIAL_AD_ID";

    public final static String UMeng_app_key = "YOUR_UMENG_APP_KEY";

    public final static String ATappid = "YOUR_AT_APP_ID";
    public final static String ATappKey = "YOUR_AT_APP_KEY";
    public final static String ATsplash_key = "YOUR_AT_SPLASH_AD_ID";
    public final static String ATinterstial_key = "YOUR_AT_INTERSTITIAL_AD_ID";

}
