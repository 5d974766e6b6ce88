/*
 * Robolectric tests of ADRewardVideoManager2. A loaded ad rewards, closes and is replaced by a new
 * loaded ad. With no reward ad the native ad is shown instead. A load made offline yields no ad
 * until a delayed retry runs after the network is back. Each launch clears the shadow's static
 * list, so only calls made after onCreate are counted.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.reward.RewardAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ADRewardVideoManager2Test {
    private static Cocos2dxActivity launch() {
        Cocos2dxActivity activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
        ShadowADBackRewardVideoManager.calls.clear();
        return activity;
    }

    @Test
    public void aLoadedAdRewardsClosesAndTheNextLoads() {
        ADRewardVideoManager2 rewardVideo = launch()._rewardvideo2;
        // Kept so the test can show that the close put in a new RewardAd instead of reusing this
        // one.
        RewardAd shown = rewardVideo.rewardAd;

        rewardVideo.showRewardVideo();

        assertEquals(Arrays.asList("onRewardVideoSuccess", "onRewardVideoClose"), ShadowADBackRewardVideoManager.calls);
        assertTrue(rewardVideo.isComplete);
        assertNotSame(shown, rewardVideo.rewardAd);
        assertTrue(rewardVideo.rewardAd.isLoaded());
    }

    @Test
    public void withNoAdLoadedTheNativeAdStandsIn() {
        // A static switch, restored in finally so later tests still get reward ads.
        RewardAd.hasAd = false;
        try {
            Cocos2dxActivity activity = launch();
            NativeAdLoader.serve(new NativeAd(2, "Title", "Source", "Open", Collections.emptyList(), false));

            activity._rewardvideo2.showRewardVideo();

            assertTrue(activity.isNative);
        } finally {
            RewardAd.hasAd = true;
        }
    }

    @Test
    public void offlineNoAdIsMadeUntilARetryFindsTheNetwork() throws InterruptedException {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the connected network can be put back before the retry.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Offline before launch, so the load in onCreate fails and leaves rewardAd null.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ADRewardVideoManager2 rewardVideo = launch()._rewardvideo2;
        assertNull(rewardVideo.rewardAd);

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Polls up to 40 times at 50 ms, about two seconds, because the retry runs later on H's
        // timer thread, not on the test thread.
        for (int i = 0; i < 40 && (rewardVideo.rewardAd == null || !rewardVideo.rewardAd.isLoaded()); i++) {
            Thread.sleep(50);
        }
        assertTrue(rewardVideo.rewardAd.isLoaded());
    }
}
