/*
 * Native ad load listener that stores the delivered ad on the manager and shows it at once.
 */
package org.cocos2dx.lib;

import com.huawei.hms.ads.nativead.NativeAd;

/** Keeps the loaded native ad and shows it. */
class k implements NativeAd.NativeAdLoadedListener {
    private final ADNativeRewardVideoManager manager;

    k(ADNativeRewardVideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Stored first so that the iv_why listener m finds this ad in nativeAD; any earlier ad is
        // replaced.
        manager.nativeAD = nativeAd;
        manager.onShow();
    }
}
