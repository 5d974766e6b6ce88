/*
 * Native hooks through which the reward ad listeners tell the game of a reward or a close.
 */
package org.cocos2dx.lib;

/** Reward video callbacks into the game's C++ side. */
public class ADBackRewardVideoManager {
    public static native void onRewardVideoSuccess();
    public static native void onRewardVideoClose();
}
