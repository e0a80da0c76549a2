// Stand-in for Play Billing's consume listener (the Play Store's billing service, which is not rebuilt).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
