/*
 * Logs a failed owned purchases query and reports it with onPayChaXunFail, the same call p makes
 * when no purchase passes its check.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;

/** The owned purchases could not be queried. */
class y implements OnFailureListener {
    y(ADPayManager manager) {
    }

    @Override
    public void onFailure(Exception e) {
        Log.i("huawei_pay", "obtainOwnedPurchases failed: " + e);
        ADPayManager.onPayChaXunFail();
    }
}
