/*
 * Logs a failed product query, so that request sends no setProductPrice call to the game.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;

/** The product query failed. */
class s implements OnFailureListener {
    s(ADPayManager manager) {
    }

    @Override
    public void onFailure(Exception e) {
        Log.i("huawei_pay", "obtainProductInfo failed: " + e);
    }
}
