// HMS ads stand-in.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.VideoConfiguration;

public class NativeAdConfiguration {
    public static class Builder {
        public Builder setVideoConfiguration(VideoConfiguration videoConfiguration) {
            return this;
        }

        public Builder setRequestCustomDislikeThisAd(boolean request) {
            return this;
        }

        public Builder setRequestMultiImages(boolean request) {
            return this;
        }

        public Builder setChoicesPosition(int position) {
            return this;
        }

        /**
         * Every setter here ignores its argument, so the built configuration carries none of the
         * options, unlike the HMS builder.
         */
        public NativeAdConfiguration build() {
            return new NativeAdConfiguration();
        }
    }
}
