/*
 * Load listener that writes back into an ADRewardVideoManager2. Both outcomes clear isLoad, but
 * only a failure schedules another attempt, so the first successful load ends the retry chain.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hms.ads.reward.RewardAdLoadListener;

/** Ends the reward ad's loading; after a failed load, loads again wait_second seconds later. */
class G extends RewardAdLoadListener {
    private final ADRewardVideoManager2 manager;

    G(ADRewardVideoManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void onRewardedLoaded() {
        Log.i("ads_reward2", "onRewardedLoaded");
        manager.isLoad = false;
    }

    @Override
    public void onRewardAdFailedToLoad(int errorCode) {
        Log.i("ads_reward2", "onRewardAdFailedToLoad " + errorCode);
        manager.isLoad = false;
        // Each failure schedules exactly one more load, and H then runs it; this listener sets no
        // limit on the attempts, so offline loads keep cycling as fail, wait, load.
        manager.YanShiZhiXing(manager.wait_second);
    }
}
