// Stand-in for Play Billing's flow parameters (the Play Store's billing service, which is not rebuilt): a flow
// needs the product to buy.
package com.android.billingclient.api;

public class BillingFlowParams {
    SkuDetails _product;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private BillingFlowParams _params = new BillingFlowParams();

        /**
         * Returns nothing, where Play Billing's builder returns itself for chaining.
         */
        public void setSkuDetails(SkuDetails product) {
            _params._product = product;
        }

        public BillingFlowParams build() {
            if (_params._product == null) {
                throw new IllegalArgumentException("No product to buy");
            }

            return _params;
        }
    }
}
