/*
 * Success listener for the owned purchases query. Each purchase whose signature doCheck accepts
 * against _pub_key goes to reset_product_stat and is reported as a success, and the fail callback
 * fires only when none passed.
 */
package org.cocos2dx.lib;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;

import java.util.List;

/** Consumes and reports each owned purchase that passes the check; with none, onPayChaXunFail. */
class p implements OnSuccessListener<OwnedPurchasesResult> {
    private final ADPayManager manager;

    p(ADPayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(OwnedPurchasesResult result) {
        boolean delivered = false;
        List<String> data = result.getInAppPurchaseDataList();
        List<String> signatures = result.getInAppSignature();
        // The data and signature lists are parallel, so signatures.get(i) belongs to data.get(i).
        // A null data list skips the loop and ends in onPayChaXunFail.
        for (int i = 0; data != null && i < data.size(); i++) {
            if (ADPayManager.doCheck(data.get(i), signatures.get(i), manager._pub_key)) {
                manager.reset_product_stat(data.get(i), signatures.get(i));
                // One report per verified purchase, so two verified purchases give two success
                // calls.
                ADPayManager.onPayChaXunSuccess();
                delivered = true;
            }
        }
        if (!delivered) {
            ADPayManager.onPayChaXunFail();
        }
    }
}
