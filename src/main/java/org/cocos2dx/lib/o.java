/*
 * Video lifecycle listener for a native ad's video that only logs the start and the end under the
 * manager's TAG; it changes no state and tells the game nothing.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hms.ads.VideoOperator;

/** Logs the start and end of a native ad's video. */
class o extends VideoOperator.VideoLifecycleListener {
    private final ADNativeRewardVideoManager manager;

    o(ADNativeRewardVideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onVideoStart() {
        Log.i(manager.TAG, "onVideoStart");
    }

    @Override
    public void onVideoEnd() {
        Log.i(manager.TAG, "onVideoEnd");
    }
}
