/*
 * Logs a finished consumption; the game's success call comes from p, not from here.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;

/** The purchase was consumed. */
class x implements OnSuccessListener<ConsumeOwnedPurchaseResult> {
    x(ADPayManager manager) {
    }

    @Override
    public void onSuccess(ConsumeOwnedPurchaseResult result) {
        Log.i("huawei_pay", "consumeOwnedPurchase succeeded");
    }
}
