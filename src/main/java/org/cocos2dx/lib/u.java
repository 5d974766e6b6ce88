/*
 * Logs a failed createPurchaseIntent; no checkout opens and the game gets no callback from this
 * path.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;

/** The purchase could not be started. */
class u implements OnFailureListener {
    u(ADPayManager manager) {
    }

    @Override
    public void onFailure(Exception e) {
        Log.i("huawei_pay", "createPurchaseIntent failed: " + e);
    }
}
