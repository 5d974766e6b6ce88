/*
 * Logs a failed consumption; nothing is reported to the game.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;

/** The purchase could not be consumed. */
class w implements OnFailureListener {
    w(ADPayManager manager) {
    }

    @Override
    public void onFailure(Exception e) {
        Log.i("huawei_pay", "consumeOwnedPurchase failed: " + e);
    }
}
