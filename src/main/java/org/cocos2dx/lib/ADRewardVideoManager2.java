/*
 * Loads and shows a Huawei rewarded ad with the second reward ad unit id, and falls back to the
 * activity's _rewardvideo when no ad is ready. loadRewardVideo clears the old ad, then defers
 * through a timer when there is no network or the app is not in the foreground; otherwise it
 * creates a new RewardAd and starts loading with a listener built with this manager.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;

import java.util.Timer;
import java.util.TimerTask;

public class ADRewardVideoManager2 {
    private static Activity _activity;

    private String rewardID= ADS_KEYS.reward_key2;

    public RewardAd rewardAd;

    // 延迟指定秒数后执行重新加载任务
    void YanShiZhiXing(double delaySeconds){
        // Each call makes a new Timer, whose own thread runs the task, and passes that timer to
        // the task; the delay is converted to milliseconds, so 0.5 seconds becomes 500 ms.
        Timer timer = new Timer();
        TimerTask task = new H(this, timer);
        long delayMs = (long)(delaySeconds * 1000);
        timer.schedule(task, delayMs);
    }

    boolean isComplete=false;
    int second=0;
    boolean isLoad=true;

    int wait_second=2;


    public void loadRewardVideo()
    {
        rewardAd=null;
        if (Cocos2dxHelper.getAPNType(_activity) == -1) {
            YanShiZhiXing(0.5);
            return;
        }
        if (!Cocos2dxHelper.isForeground(_activity)) {
            YanShiZhiXing(0.5);
            return;
        }
        isLoad=true;
        Log.i("ads_reward2", "loadRewardVideo");
        rewardAd = new RewardAd(_activity, rewardID);
        if (rewardAd == null) {
            rewardAd = new RewardAd(_activity, rewardID);
        }

        RewardAdLoadListener adLoadListener = new G(this);
        rewardAd.loadAd(new AdParam.Builder().build(), adLoadListener);
    }
    public void setActivity(Activity a)
    {
        _activity=a;
    }
    public void showRewardVideo() {

        Log.i("ads_reward2", "showRewardVideo");
        isComplete=false;
        if(rewardAd!=null&&rewardAd.isLoaded()) {
            Log.i("ads_reward2", "isLoaded");
            // A loaded ad shows here; a null or unloaded ad is passed to the activity's
            // _rewardvideo, and that cast requires the activity to be a Cocos2dxActivity.
            rewardAd.show(_activity, new I(this));
        }else {
            ((Cocos2dxActivity) _activity)._rewardvideo.showRewardVideo();
        }
    }

    public void addRewardVideo()
    {
    }
}
