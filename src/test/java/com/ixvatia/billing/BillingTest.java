/*
 * Exercises billing in two ways. Through the page bridge, with no store available, each billing
 * method answers the literal "{ success: false }" and no report reaches the server. Through the
 * billing manager's own reporting callback, the test feeds in a hand-built store purchase. The
 * server's log of /billing/android/buy requests and its per-user purchase records are then
 * checked. userId reads the id that login stored in the authorized prefs, so it is called only
 * after mainScreen.
 */
package com.ixvatia.billing;

import static com.ixvatia.web.WebHost.call;
import static com.ixvatia.web.WebHost.mainScreen;
import static com.ixvatia.web.WebHost.newUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galbelio.GalbeLioManagerExtended;
import com.galbelio.pojo.Meta;
import com.galbelio.pojo.Product;
import com.galbelio.pojo.Purchase;
import com.galbelio.pojo.RequestResponse;
import com.ixvatia.AppHost;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.fsWebView.methods.GetPrices;
import com.ixvatia.utils.SharedPrefs;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @Test
    public void pageBillingMethodsAnswerUnpaidWithoutAStore() {
        MainActivity main = mainScreen(newUser());
        // The count of earlier buy reports lets the last check show that these four calls added
        // none, whatever the server had already logged.
        int reports = AppHost.server().requests("/billing/android/buy").size();

        assertEquals("{ success: false }", call(main, "get_prices", "{\"products\":[\"coins_100\"],\"type\":\"inapp\"}"));
        assertEquals("{ success: false }", call(main, "can_buy", "{\"product_id\":\"coins_100\"}"));
        assertEquals("{ success: false }", call(main, "buy", "{\"offer\":\"premium_month\",\"source\":\"profile\",\"billing_params\":{}}"));
        assertEquals("{ success: false }", call(main, "buy_iap", "{\"product_id\":\"coins_100\"}"));

        assertEquals(reports, AppHost.server().requests("/billing/android/buy").size());
        assertTrue(AppHost.server().purchases(userId()).isEmpty());
    }

    @Test
    public void storePurchaseIsReportedToTheServer() throws Exception {
        mainScreen(newUser());
        // A fresh GetPrices hands out the billing manager. The test uses only the manager's meta
        // and its purchase-reporting callback.
        GalbeLioManagerExtended billing = new GetPrices().getMBillingManager();

        // The token embeds the user id, so each test run reports a distinct token.
        RequestResponse response = report(billing, storePurchase("coins_100", "token-" + userId()));

        assertTrue(response.getSuccess());
        List<Map<String, String>> purchases = AppHost.server().purchases(userId());
        assertEquals(1, purchases.size());
        assertEquals("coins_100", purchases.get(0).get("product_id"));
        assertEquals("inapp", purchases.get(0).get("type"));
        List<Map<String, String>> requests = AppHost.server().requests("/billing/android/buy");
        // The signature given with the purchase in storePurchase arrives unchanged in the newest
        // buy request: "signature-of-" plus the product id.
        assertEquals("signature-of-coins_100", requests.get(requests.size() - 1).get("signature"));
    }

    @Test
    public void purchaseTheServerRefusesIsNotASuccess() throws Exception {
        mainScreen(newUser());
        GalbeLioManagerExtended billing = new GetPrices().getMBillingManager();

        // a purchase without a token
        assertFalse(report(billing, storePurchase("coins_100", "")).getSuccess());
        // The refused report also leaves no purchase recorded for the user.
        assertTrue(AppHost.server().purchases(userId()).isEmpty());
    }

    private static String userId() {
        // Returns the empty string when no login has stored rl_user_id.
        return SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "");
    }

    private static Purchase storePurchase(String productId, String token) throws Exception {
        // The token fills both purchaseToken and orderId, the latter after the "GPA." prefix. An
        // empty token therefore leaves the order id as the bare prefix.
        String json = "{\"orderId\":\"GPA." + token + "\",\"packageName\":\"com.ixvatia\",\"productId\":\"" + productId
                + "\",\"purchaseTime\":1765400000000,\"purchaseState\":0,\"purchaseToken\":\"" + token + "\",\"acknowledged\":false}";
        // The billing library's Purchase is built from this JSON plus the signature, then wrapped
        // in the app-facing Purchase that report hands on.
        return new Purchase(new com.android.billingclient.api.Purchase(json, "signature-of-" + productId));
    }

    /** The purchase as the app's billing client hands it on: to the reporting callback FsModule builds. */
    private static RequestResponse report(GalbeLioManagerExtended billing, Purchase purchase) throws InterruptedException {
        // The meta comes from the manager's own getter, so the report carries whatever the
        // logged-in app supplies.
        Meta meta = billing.getGetMeta().invoke();
        // Product is extended anonymously with an empty body, built from the first product id of
        // the purchase.
        Product product = new Product(purchase.getProducts().get(0)) {
        };
        // runBlocking lets this plain Java test call the suspending callback. The lambda passes
        // the coroutine's continuation as the last argument, and the call blocks until the
        // RequestResponse is produced.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> billing.getSendPurchaseData().invoke(purchase, product, meta, continuation));
    }
}
