/*
 * Robolectric tests of ADPayManager run against IapClient's test hooks. They check that a store
 * price reaches the game under the game's id, that a purchase whose signature fails is neither
 * reported as paid nor consumed, that addPay opens nothing without the environment check, and that
 * doCheck verifies SHA256withRSA signatures over the purchase JSON.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ADPayManagerTest {
    /**
     * A purchase record with a product id and a token; the tests either sign it or pair it with a
     * fixed signature string that doCheck rejects.
     */
    private static final String PURCHASE = "{\"productId\":\"gongju\",\"purchaseToken\":\"token-1\"}";

    private Cocos2dxActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
        // The static call list is cleared so that each test sees only its own callbacks.
        ShadowADPayManager.calls.clear();
    }

    @Test
    public void theStorePriceReachesTheGameUnderTheGamesId() {
        // The store knows "gongju" at "6.00", and getProductPrice(1) must find it by the name that
        // id 1 maps to.
        IapClient.addProduct("gongju", "6.00");

        activity._paymanager.getProductPrice(1);

        assertEquals(Collections.singletonList("setProductPrice(1, 6.00)"), ShadowADPayManager.calls);
    }

    @Test
    public void unverifiedPurchasesReportNoSuccessAndStayOwned() {
        // The first addOrder runs with nothing owned and gives the first onPayChaXunFail.
        activity._paymanager.addOrder();
        // Owned from now on, but with a signature that doCheck is expected to reject.
        IapClient.addOwnedPurchase(PURCHASE, "c2lnbmF0dXJl");

        activity._paymanager.addPay(1);
        ShadowActivity.IntentForResult checkout = shadowOf(activity).getNextStartedActivityForResult();
        // addPay(1) opens a checkout for "gongju", the name that id 1 maps to.
        assertEquals("gongju", checkout.intent.getStringExtra("productId"));
        // A cancelled result with null data comes first; pay_result must report nothing for it.
        shadowOf(activity).receiveResult(checkout.intent, Activity.RESULT_CANCELED, null);
        // Then a successful result that carries the purchase and its failing signature, which must
        // not give onPaySuccess.
        shadowOf(activity).receiveResult(checkout.intent, Activity.RESULT_OK, new Intent()
                .putExtra(IapClient.RETURN_CODE, 0)
                .putExtra(IapClient.PURCHASE_DATA, PURCHASE)
                .putExtra(IapClient.SIGNATURE, "c2lnbmF0dXJl"));
        activity._paymanager.addOrder();

        // Exactly two fails, one from each addOrder, and no success call of any kind.
        assertEquals(Collections.nCopies(2, "onPayChaXunFail"), ShadowADPayManager.calls);
        // The purchase is still owned, which shows that it was never consumed.
        Iap.getIapClient(activity).obtainOwnedPurchases(new OwnedPurchasesReq()).addOnSuccessListener(
                result -> assertEquals(Collections.singletonList(PURCHASE), result.getInAppPurchaseDataList()));
    }

    @Test
    public void withoutACheckedEnvironmentAddPayOpensNothing() {
        // Without initPay the environment check never runs, so r never sets isSupportIap.
        ADPayManager pay = new ADPayManager();
        pay.setActivity(activity);

        pay.addPay(1);

        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void doCheckVerifiesSha256WithRsaOverThePurchaseData() throws Exception {
        // A fresh key pair on every run; the public key is passed as Base64 of its X.509 encoding,
        // the form doCheck takes.
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String publicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);

        assertTrue(ADPayManager.doCheck(PURCHASE, sign(keys, PURCHASE), publicKey));
        // Wrong data, a null signature and a null key each give false rather than an exception.
        assertFalse(ADPayManager.doCheck(PURCHASE, sign(keys, "other data"), publicKey));
        assertFalse(ADPayManager.doCheck(PURCHASE, null, publicKey));
        assertFalse(ADPayManager.doCheck(PURCHASE, sign(keys, PURCHASE), null));
    }

    private static String sign(KeyPair keys, String content) throws Exception {
        // Signs the UTF-8 bytes with SHA256withRSA and Base64-encodes them with no line breaks, as
        // the checked purchases are.
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keys.getPrivate());
        signature.update(content.getBytes("utf-8"));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }
}
