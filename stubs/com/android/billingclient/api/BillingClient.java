// Stand-in for Play Billing's client (the Play Store's billing service, which is not rebuilt): a
// store that answers unpaid. It knows no product and owns no purchase, and a billing flow ends
// without payment, unless a test's own call adds a product (addProduct) or lets the next flow pay
// (payNextFlow). A paid flow makes a purchase that queryPurchases lists until it is consumed.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    private static final String TAG = "BillingClient";
    /**
     * Static, so products and purchases outlast every client and test in one process, where Play
     * Billing gets them from the Play Store.
     */
    private static final List<SkuDetails> _catalogue = new ArrayList<SkuDetails>();
    private static final List<Purchase> _purchases = new ArrayList<Purchase>();
    private static boolean _payNextFlow;
    private PurchasesUpdatedListener _listener;

    public static void addProduct(SkuDetails product) {
        _catalogue.add(product);
    }

    public static void payNextFlow() {
        _payNextFlow = true;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private BillingClient _client = new BillingClient();

        public void setListener(PurchasesUpdatedListener listener) {
            _client._listener = listener;
        }

        public void enablePendingPurchases() {
        }

        public BillingClient build() {
            return _client;
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        Log.d(TAG, "startConnection");
        // Answers OK at once on the calling thread, where Play Billing connects to the Play Store
        // and calls back later.
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        Log.d(TAG, "querySkuDetails " + params._skus);
        List<SkuDetails> products = new ArrayList<SkuDetails>();
        for (SkuDetails product : _catalogue) {
            if (params._skus.contains(product.getSku())) {
                products.add(product);
            }
        }

        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), products);
    }

    /**
     * Returns nothing and answers the listener before returning, where Play Billing returns a
     * BillingResult.
     */
    public void launchBillingFlow(Activity activity, BillingFlowParams params) {
        Log.d(TAG, "launchBillingFlow " + params._product.getSku() + ", paid " + _payNextFlow);
        if (!_payNextFlow) {
            _listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "Not paid"), null);
            return;
        }

        _payNextFlow = false;
        Purchase purchase = new Purchase(params._product.getSku());
        _purchases.add(purchase);
        _listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), Arrays.asList(purchase));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<Purchase>(_purchases));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        Log.d(TAG, "consume " + params._purchaseToken);
        for (Purchase purchase : _purchases) {
            if (purchase.getPurchaseToken().equals(params._purchaseToken)) {
                _purchases.remove(purchase);
                listener.onConsumeResponse(new BillingResult(BillingResponseCode.OK, ""), params._purchaseToken);
                return;
            }
        }

        listener.onConsumeResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Not owned"), params._purchaseToken);
    }
}
