// HMS ads stand-in.
package com.huawei.hms.ads;

public class AdParam {
    public static final int NO_AD = 3;

    public static class Builder {
        /**
         * Builds an empty AdParam; the SDK's builder has option setters that this stub lacks.
         */
        public AdParam build() {
            return new AdParam();
        }
    }
}
