package com.telveto.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import org.junit.Test;

public class InAppPurchasePluginTest extends PluginCase {
  private static final String GEMS = "{\"productId\":\"gems\"}";

  @Test
  public void buysListsAndConsumesAPaidProduct() {
    // The store's catalogue is static, so this product stays for later tests in the same process.
    BillingClient.addProduct(new SkuDetails("gems", "Gems", "100 gems", "$0.99", "USD"));
    assertEquals(OK, exec("InAppPurchase", "init", "{}"));
    // gold is unknown to the store, so only gems comes back; its title fills both title and name.
    assertEquals("PluginManager.onResult(7, true, [{\"productId\":\"gems\",\"title\":\"Gems\",\"name\":\"Gems\",\"description\":\"100 gems\",\"currencyCode\":\"USD\",\"price\":\"$0.99\"}])",
        exec("InAppPurchase", "getProducts", "{\"productIds\":[\"gems\",\"gold\"]}"));

    // Without payNextFlow the flow is cancelled and its debug message becomes the error.
    assertEquals("PluginManager.onResult(7, false, \"Not paid\")", exec("InAppPurchase", "buy", GEMS));
    BillingClient.payNextFlow();
    String bought = exec("InAppPurchase", "buy", GEMS);
    assertTrue(bought, bought.matches("PluginManager.onResult\\(7, true, \\{\"transactionId\":\"order-\\w+\",\"productId\":\"gems\",\"signature\":\"\\w+\",\"receipt\":.+}\\)"));
    // Cuts the prefix and the closing parenthesis, leaving the purchase's JSON to compare whole.
    String purchase = bought.substring("PluginManager.onResult(7, true, ".length(), bought.length() - 1);
    assertEquals("PluginManager.onResult(7, true, [" + purchase + "])", exec("InAppPurchase", "getPurchases", "{}"));
    assertEquals(bought, exec("InAppPurchase", "consume", GEMS));
    assertEquals("PluginManager.onResult(7, true, [])", exec("InAppPurchase", "getPurchases", "{}"));
    // The purchase is gone, so the store answers ITEM_NOT_OWNED and the game gets false with no
    // data.
    assertEquals("PluginManager.onResult(7, false, null)", exec("InAppPurchase", "consume", GEMS));
  }

  @Test
  public void answersErrorsBeforeInitAndForUnlistedProducts() {
    for (String action : new String[] {"consume", "getProducts", "getPurchases"}) {
      // The options hold both keys, so the false answer can't come from a missing option.
      assertEquals(action, "PluginManager.onResult(7, false, null)", exec("InAppPurchase", action, "{\"productId\":\"gems\",\"productIds\":[]}"));
    }

    exec("InAppPurchase", "init", "{}");
    // The message is the one BillingFlowParams.build throws when the flow was given no product
    // details.
    assertEquals("PluginManager.onResult(7, false, \"java.lang.IllegalArgumentException: No product to buy\")", exec("InAppPurchase", "buy", GEMS));
  }
}
