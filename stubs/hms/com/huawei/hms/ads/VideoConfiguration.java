// HMS ads stand-in.
package com.huawei.hms.ads;

public class VideoConfiguration {
    public static class Builder {
        /**
         * Ignores the flag, unlike HMS.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoConfiguration build() {
            return new VideoConfiguration();
        }
    }
}
