/*
 * Logs a failed IAP environment check; the manager argument is not kept and nothing reaches the
 * game.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;

/** The IAP environment is not ready: isSupportIap stays false. */
class q implements OnFailureListener {
    q(ADPayManager manager) {
    }

    @Override
    public void onFailure(Exception e) {
        Log.i("huawei_pay", "isEnvReady failed: " + e);
    }
}
