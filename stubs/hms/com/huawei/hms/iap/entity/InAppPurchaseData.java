// HMS IAP stand-in.
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseData {
    private final String purchaseToken;

    /**
     * Only the purchase token is read, and a missing one gives an empty string, while HMS parses
     * every field of the purchase JSON.
     */
    public InAppPurchaseData(String json) throws JSONException {
        purchaseToken = new JSONObject(json).optString("purchaseToken");
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
