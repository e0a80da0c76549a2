// Stand-in for Play Billing's product (the Play Store's billing service, which is not rebuilt).
package com.android.billingclient.api;

public class SkuDetails {
    private String _sku;
    private String _title;
    private String _description;
    private String _price;
    private String _priceCurrencyCode;

    /**
     * Takes the fields directly, unlike Play Billing's, which parses them from a JSON string.
     */
    public SkuDetails(String sku, String title, String description, String price, String priceCurrencyCode) {
        _sku = sku;
        _title = title;
        _description = description;
        _price = price;
        _priceCurrencyCode = priceCurrencyCode;
    }

    public String getSku() {
        return _sku;
    }

    public String getTitle() {
        return _title;
    }

    public String getDescription() {
        return _description;
    }

    public String getPrice() {
        return _price;
    }

    public String getPriceCurrencyCode() {
        return _priceCurrencyCode;
    }
}
