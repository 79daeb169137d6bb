package catcher.dream.org.dreamcatcher.utils.billing;

import java.util.HashSet;
import java.util.Set;

/**
 * The SKUs of the owned in-app purchases whose signatures were verified, as
 * IabHelper.queryInventoryAsync found them.
 */
public class Inventory {

    private final Set<String> ownedSkus = new HashSet<>();

    void addPurchase(Purchase purchase) {
        ownedSkus.add(purchase.getSku());
    }

    public boolean hasPurchase(String sku) {
        return ownedSkus.contains(sku);
    }
}
