// HMS IAP stand-in: the billing service. It is ready, sells the products
// added to it, and a checkout that nothing paid comes back cancelled.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IapClient {
    /** Keys of what the checkout page puts in its result Intent. */
    public static final String RETURN_CODE = "returnCode";
    public static final String PURCHASE_DATA = "inAppPurchaseData";
    public static final String SIGNATURE = "inAppDataSignature";
    private static final int CANCELLED = 60000;

    private static final Map<String, String> PRICES = new LinkedHashMap<>();
    private static final Map<String, String> OWNED = new LinkedHashMap<>();

    public static void addProduct(String productId, String price) {
        PRICES.put(productId, price);
    }

    public static void addOwnedPurchase(String purchaseData, String signature) {
        OWNED.put(purchaseData, signature);
    }

    /**
     * This check always succeeds here; the HMS client fails it when, for example, no HUAWEI ID is
     * signed in.
     */
    public Task<IsEnvReadyResult> isEnvReady() {
        return Task.success(new IsEnvReadyResult());
    }

    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        List<ProductInfo> products = new ArrayList<>();
        for (String id : req.getProductIds()) {
            if (PRICES.containsKey(id)) {
                products.add(new ProductInfo(id, PRICES.get(id)));
            }
        }
        return Task.success(new ProductInfoResult(products));
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        Intent checkout = new Intent("com.huawei.hms.iap.CHECKOUT").putExtra("productId", req.getProductId());
        return Task.success(new PurchaseIntentResult(new Status(checkout)));
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        data = data == null ? new Intent() : data;
        return new PurchaseResultInfo(data.getIntExtra(RETURN_CODE, CANCELLED),
                data.getStringExtra(PURCHASE_DATA), data.getStringExtra(SIGNATURE));
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        return Task.success(new OwnedPurchasesResult(new ArrayList<>(OWNED.keySet()), new ArrayList<>(OWNED.values())));
    }

    /**
     * The stored purchase with a matching purchaseToken is removed. With no match, this fails with
     * a plain Exception, whereas HMS fails with an IapApiException carrying a status code.
     */
    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        for (String data : OWNED.keySet()) {
            try {
                if (new InAppPurchaseData(data).getPurchaseToken().equals(req.getPurchaseToken())) {
                    OWNED.remove(data);
                    return Task.success(new ConsumeOwnedPurchaseResult());
                }
            } catch (JSONException e) {
                // Not purchase data: not the purchase asked for.
            }
        }
        return Task.failure(new Exception("not owned: " + req.getPurchaseToken()));
    }
}
