package catcher.dream.org.dreamcatcher.utils.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An in-app purchase as the billing service reports it: the purchase data JSON, of which the
 * productId and developerPayload are read. IabHelper builds one only after the signature of the
 * data has been verified.
 */
public class Purchase {

    private final String sku;
    private final String developerPayload;

    Purchase(String purchaseData) throws JSONException {
        JSONObject json = new JSONObject(purchaseData);
        sku = json.getString("productId");
        // Never null: a purchase without a payload carries an empty one.
        developerPayload = json.optString("developerPayload");
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
