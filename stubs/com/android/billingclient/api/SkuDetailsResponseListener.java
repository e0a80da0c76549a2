// Stand-in for Play Billing's product listener (the Play Store's billing service, which is not rebuilt).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> products);
}
