/*
 * Success listener for createPurchaseIntent that launches the store checkout under
 * PAY_REQUEST_CODE, so Cocos2dxActivity.onActivityResult can match the result.
 */
package org.cocos2dx.lib;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Status;

/** Opens the checkout; Cocos2dxActivity.onActivityResult hands its result to pay_result. */
class v implements OnSuccessListener<PurchaseIntentResult> {
    v(ADPayManager manager) {
    }

    @Override
    public void onSuccess(PurchaseIntentResult result) {
        Status status = result.getStatus();
        // Without a resolution nothing starts and nothing is reported.
        if (status.hasResolution()) {
            // Uses the static ADPayManager._activity, which must be set before a purchase starts.
            status.startResolutionForResult(ADPayManager._activity, Cocos2dxActivity.PAY_REQUEST_CODE);
        }
    }
}
