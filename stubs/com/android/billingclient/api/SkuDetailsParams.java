// Stand-in for Play Billing's product query (the Play Store's billing service, which is not rebuilt). The store
// sells one type of product, so the type is not kept.
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    List<String> _skus;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private SkuDetailsParams _params = new SkuDetailsParams();

        public void setSkusList(List<String> skus) {
            _params._skus = skus;
        }

        /**
         * The type is dropped, where Play Billing's query uses it.
         */
        public void setType(String type) {
        }

        public SkuDetailsParams build() {
            return _params;
        }
    }
}
