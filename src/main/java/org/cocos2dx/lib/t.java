/*
 * Success listener for the product query that turns each store product id back into the game's
 * numeric id and passes that id with the store's price string.
 */
package org.cocos2dx.lib;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoResult;

/** Hands each product's price to the game under the game's id for it. */
class t implements OnSuccessListener<ProductInfoResult> {
    private final ADPayManager manager;

    t(ADPayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(ProductInfoResult result) {
        for (ProductInfo info : result.getProductInfoList()) {
            // Example from ADPayManagerTest: store product "gongju" at "6.00" maps to id 1, giving
            // setProductPrice(1, "6.00").
            ADPayManager.setProductPrice(manager.getProductID(info.getProductId()), info.getPrice());
        }
    }
}
