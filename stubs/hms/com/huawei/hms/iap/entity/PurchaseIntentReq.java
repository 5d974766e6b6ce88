// HMS IAP stand-in.
package com.huawei.hms.iap.entity;

public class PurchaseIntentReq {
    private String productId;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * The type is ignored here, unlike HMS, which needs it to match the product's type.
     */
    public void setPriceType(int priceType) {
    }
}
