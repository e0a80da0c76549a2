/*
 * Bridges Google Play Billing to the plugin layer: each public method takes options and a
 * PluginResult and answers through success or error, often later from a billing callback. init
 * must run first, because it builds and connects the BillingClient, and consume, getProducts and
 * getPurchases reply with a bare error while no client exists. getProducts caches the returned
 * SkuDetails, and buy looks products up only in that cache, so a product must be fetched before it
 * can be bought. buy parks its product id and result, and onPurchasesUpdated answers and clears
 * that pending request.
 */
package com.telveto.pm.plugins.InAppPurchase;

import android.util.Pair;

import androidx.annotation.Keep;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.telveto.pm.Plugin;
import com.telveto.pm.PluginOption;
import com.telveto.pm.PluginResult;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class InAppPurchasePlugin extends Plugin implements PurchasesUpdatedListener {
    /**
     * Built by init and null until then, which consume, getProducts and getPurchases check before
     * using it.
     */
    private BillingClient _billingClient;
    /**
     * Products from the last successful getProducts reply; buy resolves product ids only against
     * this list.
     */
    private List<SkuDetails> _products;
    /**
     * Product id and result of the single buy awaiting onPurchasesUpdated, or null when none is
     * pending.
     */
    private Pair<String, PluginResult> _buyPluginResult;

    /**
     * Linear search of the cached products by SKU, returning null when products were never fetched
     * or the id is not among them.
     */
    private SkuDetails getProductById(String productId) {
        if (_products != null) {
            for (SkuDetails product : _products) {
                if (product.getSku().equals(productId)) {
                    return product;
                }
            }
        }

        return null;
    }

    /**
     * Calls queryPurchases on every lookup and returns the first purchase with a matching SKU, or
     * null; _billingClient must already be set.
     */
    private Purchase getPurchaseByProductId(String productId) {
        for (Purchase purchase : _billingClient.queryPurchases("inapp").getPurchasesList()) {
            if (purchase.getSku().equals(productId)) {
                return purchase;
            }
        }

        return null;
    }

    /**
     * Builds the JSON returned for a product, writing the title under both the title and name
     * keys. A failing put is printed and the partly filled object is still returned.
     */
    private JSONObject serializeProduct(SkuDetails product) {
        JSONObject productJSON = new JSONObject();
        try {
            productJSON.put("productId", product.getSku());
            productJSON.put("title", product.getTitle());
            productJSON.put("name", product.getTitle());
            productJSON.put("description", product.getDescription());
            productJSON.put("currencyCode", product.getPriceCurrencyCode());
            productJSON.put("price", product.getPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return productJSON;
    }

    /**
     * Builds the JSON returned for a purchase: the order id as transactionId, the SKU as
     * productId, the signature, and the raw purchase JSON as receipt.
     */
    private JSONObject serializePurchase(Purchase purchase) {
        JSONObject purchaseJSON = new JSONObject();
        try {
            purchaseJSON.put("transactionId", purchase.getOrderId());
            purchaseJSON.put("productId", purchase.getSku());
            purchaseJSON.put("signature", purchase.getSignature());
            purchaseJSON.put("receipt", purchase.getOriginalJson());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return purchaseJSON;
    }

    /**
     * Starts the Play purchase flow for one product; the outcome arrives later in
     * onPurchasesUpdated rather than here.
     */
    public void buy(PluginOption option, PluginResult result) throws JSONException {
        String productId = option.getString("productId");
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        // The SKU details come from the cached list, so getProducts must already have returned
        // this id.
        builder.setSkuDetails(getProductById(productId));
        BillingFlowParams params = builder.build();

        // A pending purchase request is superseded by the new one
        if (_buyPluginResult != null) {
            // The earlier caller gets an error with no message, because one slot holds only the
            // newest pending buy.
            _buyPluginResult.second.error();
        }

        // Stored before the flow launches, so onPurchasesUpdated can match incoming purchases to
        // this product id.
        _buyPluginResult = new Pair<>(productId, result);
        _billingClient.launchBillingFlow(Cocos2dxHelper.getActivity(), params);
    }

    /**
     * Consumes an owned purchase of the given product so it can be bought again, replying with
     * that purchase's JSON on success.
     */
    public void consume(PluginOption option, PluginResult result) throws JSONException {
        if (_billingClient != null) {
            String productId = option.getString("productId");
            // With no client or no purchase for this id, control falls through to the bare error
            // at the end.
            Purchase purchase = getPurchaseByProductId(productId);

            if (purchase != null) {
                ConsumeParams.Builder builder = ConsumeParams.newBuilder();
                builder.setPurchaseToken(purchase.getPurchaseToken());
                ConsumeParams params = builder.build();

                _billingClient.consumeAsync(params, new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // Serializes the purchase found before the call; the response itself
                            // supplies only the token.
                            result.success(serializePurchase(purchase));
                        } else {
                            result.error(billingResult.getDebugMessage());
                        }
                    }
                });

                // Returning here leaves the reply to the callback alone; otherwise the fallback
                // error below would also be sent.
                return;
            }
        }

        result.error();
    }

    /**
     * Queries in-app SKU details for the requested ids, caches them for buy and replies with a
     * JSON array of serialized products.
     */
    public void getProducts(PluginOption option, PluginResult result) throws JSONException {
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(option.getArrayString("productIds"));
        builder.setType("inapp");
        SkuDetailsParams params = builder.build();

        if (_billingClient != null) {
            _billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> products) {
                    // A null product list counts as failure even when the response code is OK.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && products != null) {
                        // Replaces the whole cache; for example, fetching ids a and b and then
                        // only c leaves c as the sole id that buy can resolve.
                        _products = products;
                        JSONArray productsJSON = new JSONArray();
                        for (SkuDetails product : _products) {
                            productsJSON.put(serializeProduct(product));
                        }
                        result.success(productsJSON);
                    } else {
                        result.error(billingResult.getDebugMessage());
                    }
                }
            });
        } else {
            result.error();
        }
    }

    /**
     * Queries owned in-app purchases synchronously and replies with only those in PURCHASED state,
     * leaving out pending ones.
     */
    public void getPurchases(PluginOption option, PluginResult result) {
        if (_billingClient != null) {
            Purchase.PurchasesResult purchases = _billingClient.queryPurchases("inapp");
            if (purchases.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                JSONArray purchasesJSON = new JSONArray();
                for (Purchase purchase : purchases.getPurchasesList()) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        purchasesJSON.put(serializePurchase(purchase));
                    }
                }

                result.success(purchasesJSON);
            } else {
                // The error message is taken from the BillingResult nested in the query result.
                result.error(purchases.getBillingResult().getDebugMessage());
            }
        } else {
            result.error();
        }
    }

    /**
     * Creates the BillingClient with this plugin as its purchase listener and starts connecting;
     * the result is answered once setup finishes. Calling init again replaces the existing client.
     */
    public void init(PluginOption option, PluginResult result) {
        BillingClient.Builder builder = BillingClient.newBuilder(Cocos2dxHelper.getActivity());
        builder.setListener(this);
        // Allows purchases to stay pending; the other methods skip such purchases by checking for
        // PURCHASED state.
        builder.enablePendingPurchases();
        _billingClient = builder.build();

        _billingClient.startConnection(new BillingClientStateListener() {
            // A disconnect is ignored: no reconnection is attempted and no result is sent.
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    result.success();
                } else {
                    result.error(billingResult.getDebugMessage());
                }
            }
        });
    }

    /**
     * Receives updates from the purchase flow. An update that arrives with no pending buy is
     * ignored; otherwise a non-OK code or a null list errors the pending result with the debug
     * message.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (_buyPluginResult != null) {
            String productId = _buyPluginResult.first;
            PluginResult result = _buyPluginResult.second;

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    // Only a purchase of the pending product in PURCHASED state is reported; other
                    // items in the update are skipped.
                    if (purchase.getSku().equals(productId) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        result.success(serializePurchase(purchase));
                    }
                }
            } else {
                result.error(billingResult.getDebugMessage());
            }

            // Cleared after handling, so a later buy does not send an error to this finished
            // request.
            _buyPluginResult = null;
        }
    }
}
