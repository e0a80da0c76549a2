// Stand-in for Play Billing's result (the Play Store's billing service, which is not rebuilt).
package com.android.billingclient.api;

public class BillingResult {
    private int _responseCode;
    private String _debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        _responseCode = responseCode;
        _debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return _responseCode;
    }

    public String getDebugMessage() {
        return _debugMessage;
    }
}
