// Stand-in for Play Billing's purchase (the Play Store's billing service, which is not rebuilt): the store
// makes only paid purchases, each with an order id, token and JSON of its own.
package com.android.billingclient.api;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class Purchase {
    public interface PurchaseState {
        int PURCHASED = 1;
    }

    public static class PurchasesResult {
        private BillingResult _billingResult;
        private List<Purchase> _purchases;

        PurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
            _billingResult = billingResult;
            _purchases = purchases;
        }

        public int getResponseCode() {
            return _billingResult.getResponseCode();
        }

        public List<Purchase> getPurchasesList() {
            return _purchases;
        }

        public BillingResult getBillingResult() {
            return _billingResult;
        }
    }

    private String _sku;
    private String _purchaseToken = UUID.randomUUID().toString();
    private String _orderId = "order-" + _purchaseToken.substring(0, 8);
    private String _originalJson;

    Purchase(String sku) {
        _sku = sku;
        _originalJson = new JSONObject(Map.of("orderId", _orderId, "productId", sku, "purchaseToken", _purchaseToken)).toString();
    }

    public String getSku() {
        return _sku;
    }

    public String getOrderId() {
        return _orderId;
    }

    /**
     * A hex hash of the JSON, not a Play signature, so it won't verify against the app's public
     * key.
     */
    public String getSignature() {
        return Integer.toHexString(_originalJson.hashCode());
    }

    public String getOriginalJson() {
        return _originalJson;
    }

    public String getPurchaseToken() {
        return _purchaseToken;
    }

    /**
     * Always PURCHASED; Play Billing can also report a pending purchase.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }
}
