package org.cocos2dx.lib;

import java.util.TimerTask;

/** Loads the reward ad again. */
class H extends TimerTask {
    private final ADRewardVideoManager2 manager;

    H(ADRewardVideoManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.loadRewardVideo();
    }
}
