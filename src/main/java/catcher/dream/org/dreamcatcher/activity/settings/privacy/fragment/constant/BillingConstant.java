/*
 * Request codes and the product id for the purchase that removes ads.
 */
package catcher.dream.org.dreamcatcher.activity.settings.privacy.fragment.constant;

public class BillingConstant {
    public static final String SKU_NO_AD                     = "no_ad";
    public static final int SKU_NO_AD_REQUEST_ID             = 2727;
    public static final int NO_AD_REQUEST                    = 2929;
}
