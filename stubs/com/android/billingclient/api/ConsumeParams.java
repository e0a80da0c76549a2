// Stand-in for Play Billing's consume parameters (the Play Store's billing service, which is not rebuilt).
package com.android.billingclient.api;

public class ConsumeParams {
    String _purchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private ConsumeParams _params = new ConsumeParams();

        /**
         * Returns nothing, where Play Billing's builder returns itself for chaining.
         */
        public void setPurchaseToken(String purchaseToken) {
            _params._purchaseToken = purchaseToken;
        }

        public ConsumeParams build() {
            return _params;
        }
    }
}
