/*
 * Native ad load listener that overrides only onAdFailed, so every other AdListener event does
 * nothing.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hms.ads.AdListener;

/** A failed native ad load reports a close, so the game goes on. */
class j extends AdListener {
    private final ADNativeRewardVideoManager manager;

    j(ADNativeRewardVideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailed(int errorCode) {
        Log.i(manager.TAG, "onAdFailed " + errorCode);
        // The game gets the same call as for a dismissed ad, so it cannot tell a failed load from
        // a close; the error code is only logged.
        ADBackRewardVideoManager.onRewardVideoClose();
    }
}
