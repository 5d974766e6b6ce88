/*
 * Removes nativeView from its parent, clears the activity's isNative flag and reports a close to
 * the game, in that order.
 */
package org.cocos2dx.lib;

import android.view.ViewGroup;

/** Takes the native ad off the screen and reports the close to the game. */
class n implements Runnable {
    private final ADNativeRewardVideoManager manager;

    n(ADNativeRewardVideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ViewGroup parent = (ViewGroup) manager.nativeView.getParent();
        // The parent is null once the view has been detached, so a second run skips the removal
        // but still reports another close.
        if (parent != null) {
            parent.removeView(manager.nativeView);
        }
        ((Cocos2dxActivity) ADNativeRewardVideoManager._activity).isNative = false;
        ADBackRewardVideoManager.onRewardVideoClose();
    }
}
