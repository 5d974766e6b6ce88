// HMS ads stand-in: loads while the ad network has an ad; plays to its end.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    /** Whether the ad network has a reward ad to serve. */
    public static volatile boolean hasAd = true;

    private boolean loaded;

    public RewardAd(Context context, String adId) {
    }

    public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
        loaded = hasAd;
        if (loaded) {
            listener.onRewardedLoaded();
        } else {
            listener.onRewardAdFailedToLoad(AdParam.NO_AD);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Nothing is displayed: opened, rewarded and closed fire at once, while HMS displays the ad
     * and calls these as the user watches it.
     */
    public void show(Activity activity, RewardAdStatusListener listener) {
        loaded = false;
        listener.onRewardAdOpened();
        listener.onRewarded(new Reward());
        listener.onRewardAdClosed();
    }
}
