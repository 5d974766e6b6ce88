/*
 * Handles Huawei in-app purchases for three consumable products and reports results to native code
 * through the static native methods. setActivity fills the table that maps the game's integer ids
 * 0, 1 and 2 to product names, and createPayReq, getProductPrice and getProductID translate
 * through it. initPay checks the IAP environment, and addPay and addOrder do nothing while
 * isSupportIap is false. When the purchase screen returns, pay_result verifies the RSA signature
 * with doCheck and passes the verified data to reset_product_stat, which consumes the purchase by
 * its token.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ADPayManager {
    /**
     * Static, so all instances share the activity last given to setActivity.
     */
    static Activity _activity;

    public String _pay_rID;


    private class ProductInfo {
        public String name;
        public int id;
    }

    List<ProductInfo> productIdList = new ArrayList<ProductInfo>();

    /**
     * A Base64-encoded X.509 public key; doCheck receives it for every signature check in this
     * class.
     */
    String _pub_key = "YOUR_IAP_PUBLIC_KEY";

    public  boolean isSupportIap = false;
    /**
     * Implemented in native code through JNI; Java only declares them.
     */
    public static native void onPaySuccess();
    public static native void onPayChaXunSuccess();
    public static native void onPayChaXunFail();

    public static native void setProductPrice(int id,String price);
    public String getProductName(int id)
    {
        // The loop does not break, so the last entry with this id wins; for example, 1 gives
        // "gongju", and an unknown id returns the empty string.
        String name="";
        for (ProductInfo info : productIdList) {
                if(info.id==id)
                {
                    name=info.name;
                }
        }
        Log.i("huawei_pay",name);
       return  name;
    }

    private PurchaseIntentReq createPayReq(int id)
    {
        PurchaseIntentReq req = new PurchaseIntentReq();
        req.setProductId(getProductName(id));
        // Price type 0, the same type used by the price and owned-purchase queries below.
        req.setPriceType(0);
        return  req;
    }

    public int getProductID(String name)
    {
        // Returns the first match or -1; for example, "fuzhuang" gives 2.
        int id=-1;
        for (ProductInfo info : productIdList) {
            if(info.name.equals(name))
            {
                id=info.id;
                break;
            }
        }
        return  id;
    }

    public void getProductPrice(int id)
    {
        //获取商品列表
        List<String> productIds = new ArrayList<String>();
        // Only the one product named by id is queried; an unknown id sends an empty name.
        productIds.add(getProductName(id));
        ProductInfoReq productInfoReq = new ProductInfoReq();
        // priceType: 0：消耗型商品   1：非消耗型商品  2：订阅型商品
        productInfoReq.setPriceType(0);
        productInfoReq.setProductIds(productIds);
        Iap.getIapClient(_activity).obtainProductInfo(productInfoReq)
                .addOnSuccessListener(
                        new t(this))
                .addOnFailureListener(
                        new s(this));
    }
    public static boolean doCheck(String content, String sign, String publicKey) {
        // A null signature or key fails at once, without any attempt to verify.
        if (sign == null) {
            android.util.Log.i("huawei_pay","sign = nullptr");
            return false;
        }
        if (publicKey == null) {
            android.util.Log.i("huawei_pay","publicKey = nullptr");
            return false;
        }
        android.util.Log.i("huawei_pay",content+"---"+sign);
        try {
            // The key is decoded from Base64 into an X.509 spec, and the signature is checked with
            // SHA-256 and RSA over the UTF-8 bytes of content.
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] encodedKey = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));

            Signature signature = Signature.getInstance("SHA256WithRSA");
            signature.initVerify(pubKey);
            signature.update(content.getBytes("utf-8"));

            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        }catch (RuntimeException e) {
            throw e;
        }  catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
    public void reset_product_stat(String inAppPurchaseData,String inAppPurchaseDataSignature){
        if(!doCheck(inAppPurchaseData, inAppPurchaseDataSignature,_pub_key)){
            android.util.Log.i("huawei_pay","验签失败");
            return;
        }
        // If JSON parsing fails, the token stays empty, and the consume request below is still
        // sent with it.
        String purchaseToken="";
        try {
            InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
            purchaseToken =inAppPurchaseDataBean.getPurchaseToken();
        } catch (JSONException e) {
        }
        ConsumeOwnedPurchaseReq consumeOwnedPurchaseReq = new ConsumeOwnedPurchaseReq();
        consumeOwnedPurchaseReq.setPurchaseToken(purchaseToken);
        Task<ConsumeOwnedPurchaseResult> task = Iap.getIapClient(_activity).consumeOwnedPurchase(consumeOwnedPurchaseReq);
        task.addOnSuccessListener(new x(this)).addOnFailureListener(new w(this));
    }
    public void addPay(int id)
    {
        // isSupportIap starts false, so purchase requests are ignored until it is set to true.
        if(!isSupportIap) return;
        PurchaseIntentReq req=createPayReq(id);
        Task<PurchaseIntentResult> task = Iap.getIapClient(_activity).createPurchaseIntent(req);
        task.addOnSuccessListener(   new v(this)
        ).addOnFailureListener(
                new u(this)
        );
    }
    public void addOrder()
    {
        android.util.Log.i("huawei_pay","addOrder");
        if(!isSupportIap) return;
        OwnedPurchasesReq ownedPurchasesReq = new OwnedPurchasesReq();
        // priceType: 0：消耗型商品   1：非消耗型商品  2：订阅型商品
        ownedPurchasesReq.setPriceType(0);
        Task<OwnedPurchasesResult> task = Iap.getIapClient(_activity).obtainOwnedPurchases(ownedPurchasesReq);
        task.addOnSuccessListener(
                new p(this)
        ).addOnFailureListener(
                new y(this)
        );
    }
    public void initPay()
    {
        // The update check is started before the IAP environment check.
        new ADHuaWeiUpdateManager().checkUpdate(_activity);
        // 检查 IAP 环境是否可用
        Task<IsEnvReadyResult> task = Iap.getIapClient(_activity).isEnvReady();

        task.addOnSuccessListener(
                new r(this)

        ).addOnFailureListener(
                new q(this));
    }
    public void pay_result(Intent data)
    {
        PurchaseResultInfo result = Iap.getIapClient(_activity).parsePurchaseResultInfoFromIntent(data);

        // Only code 0 can reach onPaySuccess, and only after its signature verifies; the other
        // listed codes only log, and any unlisted code falls through to default.
        switch (result.getReturnCode()) {
            case 0:
                //调用消耗商品接口
                String purchaseData=result.getInAppPurchaseData();
                String purchaseSignature=result.getInAppDataSignature();
                if(!doCheck(purchaseData, purchaseSignature, _pub_key)){
                    android.util.Log.i("huawei_pay","验签失败");
                    break;
                }
                // reset_product_stat checks the signature again and starts an asynchronous
                // consume; onPaySuccess runs right after it, without waiting for the consume to
                // finish.
                reset_product_stat(purchaseData,purchaseSignature);
                onPaySuccess();
                android.util.Log.i("huawei_pay","支付成功");
                break;
            case -1:
                android.util.Log.i("huawei_pay","支付失败");
                break;
            case 60051:
                android.util.Log.i("huawei_pay","商品已拥有");
                break;
            case 60000:
                android.util.Log.i("huawei_pay","支付取消");
                break;
            default:
                break;
        }
    }
    public void setActivity(Activity activity) {
        _activity = activity;

        // Appends the fixed product table; a second call appends the same three entries again,
        // which leaves the results of both lookups unchanged.
        ProductInfo pinfo=new ProductInfo();
        pinfo.id=0;
        pinfo.name="all";

        ProductInfo pinfo1=new ProductInfo();
        pinfo1.id=1;
        pinfo1.name="gongju";

        ProductInfo pinfo2=new ProductInfo();
        pinfo2.id=2;
        pinfo2.name="fuzhuang";
        productIdList.add(pinfo);
        productIdList.add(pinfo1);
        productIdList.add(pinfo2);
    }
}
