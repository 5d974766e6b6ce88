/*
 * Timer task that runs one delayed reward ad load for ADRewardVideoManager2 and then shuts down
 * the Timer it was given.
 */
package org.cocos2dx.lib;

import java.util.Timer;
import java.util.TimerTask;

/** Loads the reward ad again, then ends its one-off timer's thread. */
class H extends TimerTask {
    private final ADRewardVideoManager2 manager;
    private final Timer timer;

    H(ADRewardVideoManager2 manager, Timer timer) {
        this.manager = manager;
        this.timer = timer;
    }

    @Override
    public void run() {
        manager.loadRewardVideo();
        // The cancel comes after loadRewardVideo returns; each Timer owns a thread, so without it
        // every retry would leave one thread running.
        timer.cancel();
    }
}
