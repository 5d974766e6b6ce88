// HMS ads stand-in: serves the queued ads in turn; with none, a load fails.
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

import java.util.ArrayDeque;
import java.util.Deque;

public class NativeAdLoader {
    private static final Deque<NativeAd> ADS = new ArrayDeque<>();

    private final Builder builder;

    private NativeAdLoader(Builder builder) {
        this.builder = builder;
    }

    public static void serve(NativeAd ad) {
        ADS.add(ad);
    }

    /**
     * The listener is called at once, on the calling thread, with the next ad from a static queue
     * that all loaders share, whereas the HMS loader requests an ad from the network and reports
     * back later.
     */
    public void loadAd(AdParam adParam) {
        NativeAd ad = ADS.poll();
        if (ad == null) {
            builder.adListener.onAdFailed(AdParam.NO_AD);
        } else {
            builder.loadedListener.onNativeAdLoaded(ad);
        }
    }

    public static class Builder {
        private NativeAd.NativeAdLoadedListener loadedListener;
        private AdListener adListener;

        public Builder(Context context, String adId) {
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            this.loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder setNativeAdOptions(NativeAdConfiguration configuration) {
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
