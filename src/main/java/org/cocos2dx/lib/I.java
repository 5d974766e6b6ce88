/*
 * Status listener for a shown ADRewardVideoManager2 ad. It forwards the reward and the close to
 * the game through ADBackRewardVideoManager, and on a close it starts loading a replacement ad.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

/** Reports the reward and the close of a reward ad to the game, then loads the next ad. */
class I extends RewardAdStatusListener {
    private final ADRewardVideoManager2 manager;

    I(ADRewardVideoManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void onRewarded(Reward reward) {
        Log.i("ads_reward2", "onRewarded");
        // isComplete is set before the native call, so it is already true while the game handles
        // the success.
        manager.isComplete = true;
        ADBackRewardVideoManager.onRewardVideoSuccess();
    }

    @Override
    public void onRewardAdClosed() {
        Log.i("ads_reward2", "onRewardAdClosed");
        ADBackRewardVideoManager.onRewardVideoClose();
        // The close is reported before the reload starts. The reload runs whether or not a reward
        // came, which is how the test finds a different RewardAd after showing one.
        manager.loadRewardVideo();
    }
}
