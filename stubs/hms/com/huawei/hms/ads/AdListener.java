// HMS ads stand-in.
package com.huawei.hms.ads;

public abstract class AdListener {
    public void onAdFailed(int errorCode) {
    }
}
