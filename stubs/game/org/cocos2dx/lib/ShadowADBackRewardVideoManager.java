// Stand-in for the game's C++ side: logs and records the reward video callbacks.
package org.cocos2dx.lib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Robolectric runs these bodies in place of the real static callbacks, so nothing reaches native
 * code.
 */
@Implements(ADBackRewardVideoManager.class)
public class ShadowADBackRewardVideoManager {
    public static final List<String> calls = new CopyOnWriteArrayList<>();

    @Implementation
    protected static void onRewardVideoSuccess() {
        ShadowADPayManager.record(calls, "onRewardVideoSuccess");
    }

    @Implementation
    protected static void onRewardVideoClose() {
        ShadowADPayManager.record(calls, "onRewardVideoClose");
    }
}
