/*
 * Runs three asynchronous steps against the billing service: startSetup binds it and reports
 * support, launchPurchaseFlow opens a buy screen whose activity result must come back through
 * handleActivityResult, and queryInventoryAsync collects owned purchases on a worker thread. The
 * bound service is shared state, set by the connection callback and read by the purchase and query
 * methods, so both fail with HELPER_ERROR until setup has connected. One purchase flow at a time
 * is tracked by its request code, SKU, payload and listener until finishPurchase clears them.
 * Every purchase passes verifiedPurchase before a listener sees it, and dispose unbinds and resets
 * everything.
 */
package catcher.dream.org.dreamcatcher.utils.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

/**
 * Client of the Play in-app billing service (version 3) for "inapp" items. Every listener is
 * called on the main thread. A purchase is accepted only if its data are signed with the key given
 * to the constructor and carry the SKU and payload of the request.
 */
public class IabHelper {

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    /**
     * These are the only service codes the helper tests for; any other code from the service is
     * passed on unchanged inside an IabResult.
     */
    static final int RESPONSE_OK = 0;
    static final int RESPONSE_USER_CANCELED = 1;
    // the helper's own failures, not answers of the service
    static final int HELPER_ERROR = -1000;
    /**
     * Reported when signed data fail the check or name a different SKU or payload than the
     * request.
     */
    static final int HELPER_VERIFICATION_FAILED = -1001;

    /**
     * Passed to every service call, including the isBillingSupported check, so setup reports
     * support for the same version that later calls use.
     */
    private static final int API_VERSION = 3;
    private static final String ITEM_TYPE_INAPP = "inapp";
    /**
     * Used together with VENDING_PACKAGE: fixing the package limits both the service lookup and
     * the bind to that one app.
     */
    private static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    private static final String VENDING_PACKAGE = "com.android.vending";

    /** True while a purchase flow runs, from launchPurchaseFlow until its listener is called. */
    public boolean mAsyncInProgress;

    private final Context context;
    private final String base64PublicKey;
    /**
     * Moves listener calls onto the main thread from the setup failure path and from the inventory
     * worker.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set on connection and cleared on disconnection or dispose; while it is null, purchase and
     * query calls fail at once.
     */
    private IInAppBillingService service;
    /**
     * Stored only after bindService succeeded, so dispose unbinds only a connection that is
     * actually bound.
     */
    private ServiceConnection serviceConnection;

    /**
     * State of the single pending purchase flow; a new launch replaces all four values, so a
     * caller must wait for the listener before starting another flow.
     */
    private int purchaseRequestCode;
    private String purchaseSku;
    private String purchasePayload;
    private OnIabPurchaseFinishedListener purchaseListener;

    public IabHelper(Context context, String base64PublicKey) {
        this.context = context;
        this.base64PublicKey = base64PublicKey;
    }

    /**
     * Binds the billing service and asks it whether in-app items are supported. Without a billing
     * service on the device, setup fails without binding.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        Intent intent = new Intent(BIND_ACTION).setPackage(VENDING_PACKAGE);
        // Checks that the package handles the action before binding, so a device without it fails
        // without a bind attempt.
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = IInAppBillingService.Stub.asInterface(binder);
                // Setup finishes only here, after the service has connected, and reports the
                // outcome of checkBillingSupported.
                listener.onIabSetupFinished(checkBillingSupported());
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only the service is dropped; serviceConnection stays, so dispose can still
                // unbind.
                service = null;
            }
        };
        if (services == null || services.isEmpty()
                || !context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            // Posted rather than called directly, so the listener runs on the main thread after
            // startSetup has returned, as on the success path.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onIabSetupFinished(new IabResult(HELPER_ERROR, "No billing service on this device"));
                }
            });
            return;
        }
        serviceConnection = connection;
    }

    private IabResult checkBillingSupported() {
        if (service == null) {
            return new IabResult(HELPER_ERROR, "The billing service gave no usable binder");
        }
        try {
            int response = service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP);
            // A non-zero answer is passed on as is: a service answer of 3 gives IabResult(3,
            // "In-app billing is not supported").
            return new IabResult(response, response == RESPONSE_OK
                    ? "Billing is set up" : "In-app billing is not supported");
        } catch (RemoteException e) {
            return new IabResult(HELPER_ERROR, "The billing service failed");
        }
    }

    /**
     * Asks the service for a buy intent and starts it for result with requestCode; the result must
     * be passed to handleActivityResult. If the service refuses, the flow ends at once with a
     * failure.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String payload) {
        // Recorded before any failure path, because finishPurchase takes its listener from
        // purchaseListener.
        mAsyncInProgress = true;
        purchaseRequestCode = requestCode;
        purchaseSku = sku;
        purchasePayload = payload;
        purchaseListener = listener;
        if (service == null) {
            finishPurchase(new IabResult(HELPER_ERROR, "Billing is not set up"), null);
            return;
        }
        try {
            Bundle answer = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, ITEM_TYPE_INAPP, payload);
            int response = getResponseCode(answer);
            // The intent is read only on a zero response; for any other response it stays null and
            // the flow ends below.
            PendingIntent buyIntent = response == RESPONSE_OK ? (PendingIntent) answer.getParcelable("BUY_INTENT") : null;
            if (buyIntent == null) {
                // A refusal from the service keeps its own code, while a zero response without an
                // intent becomes HELPER_ERROR so that it cannot look like success.
                finishPurchase(new IabResult(response == RESPONSE_OK ? HELPER_ERROR : response,
                        "The purchase could not be started"), null);
                return;
            }
            // The result comes back in the activity's onActivityResult under this requestCode, and
            // the flow stays in progress until that result is passed to handleActivityResult.
            activity.startIntentSenderForResult(buyIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (RemoteException | IntentSender.SendIntentException e) {
            // No buy screen opened, so no activity result will follow and the flow has to end
            // here.
            finishPurchase(new IabResult(HELPER_ERROR, "The purchase could not be started"), null);
        }
    }

    /**
     * Ends the purchase flow started with requestCode. Answers false, doing nothing, for any other
     * request code or when no purchase flow runs.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // With no flow running, purchaseListener is null; this check keeps finishPurchase from
        // being reached without a listener.
        if (requestCode != purchaseRequestCode || !mAsyncInProgress) {
            return false;
        }
        Bundle extras = data == null ? null : data.getExtras();
        int response = getResponseCode(extras);
        // Example: RESULT_CANCELED with code 0 gives RESPONSE_USER_CANCELED (1); a non-zero or
        // missing code is reported as it stands, whatever resultCode is.
        if (resultCode != Activity.RESULT_OK || response != RESPONSE_OK) {
            finishPurchase(new IabResult(response == RESPONSE_OK ? RESPONSE_USER_CANCELED : response,
                    "The purchase was not made"), null);
            return true;
        }
        // extras is not null here, because null extras give HELPER_ERROR and so end the flow
        // above.
        Purchase purchase = verifiedPurchase(extras.getString("INAPP_PURCHASE_DATA"),
                extras.getString("INAPP_DATA_SIGNATURE"));
        // A validly signed purchase is still rejected unless its SKU and payload equal those of
        // the pending request.
        if (purchase == null || !purchase.getSku().equals(purchaseSku)
                || !purchase.getDeveloperPayload().equals(purchasePayload)) {
            finishPurchase(new IabResult(HELPER_VERIFICATION_FAILED, "The purchase could not be verified"), null);
        } else {
            finishPurchase(new IabResult(RESPONSE_OK, "The purchase is made"), purchase);
        }
        return true;
    }

    private void finishPurchase(IabResult result, Purchase purchase) {
        // The listener is taken and the state cleared before the call, so the listener can start a
        // new flow without its state being wiped afterwards.
        OnIabPurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;
        mAsyncInProgress = false;
        listener.onIabPurchaseFinished(result, purchase);
    }

    /**
     * Reads the owned in-app purchases off the main thread; only those whose signatures check out
     * go into the inventory.
     */
    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        // Read once on the calling thread, so the worker keeps this reference even if dispose runs
        // later.
        final IInAppBillingService billing = service;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Inventory inventory = new Inventory();
                final IabResult result = billing == null
                        ? new IabResult(HELPER_ERROR, "Billing is not set up")
                        : queryPurchases(billing, inventory);
                // The inventory is handed over even on failure and holds whatever verified
                // purchases were added before that point.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onQueryInventoryFinished(result, inventory);
                    }
                });
            }
        }).start();
    }

    private IabResult queryPurchases(IInAppBillingService billing, Inventory inventory) {
        // A null token asks for the first page; the loop continues while each answer carries a
        // non-empty token.
        String continuationToken = null;
        try {
            do {
                Bundle owned = billing.getPurchases(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP, continuationToken);
                int response = getResponseCode(owned);
                if (response != RESPONSE_OK) {
                    return new IabResult(response, "The owned purchases could not be read");
                }
                ArrayList<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                ArrayList<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                // The lists are paired by index, so unequal lengths make the page unusable and end
                // the whole query.
                if (data == null || signatures == null || data.size() != signatures.size()) {
                    return new IabResult(HELPER_ERROR, "The owned purchases could not be read");
                }
                for (int i = 0; i < data.size(); i++) {
                    // A purchase that fails verification is skipped without failing the query.
                    Purchase purchase = verifiedPurchase(data.get(i), signatures.get(i));
                    if (purchase != null) {
                        inventory.addPurchase(purchase);
                    }
                }
                continuationToken = owned.getString("INAPP_CONTINUATION_TOKEN");
            } while (!TextUtils.isEmpty(continuationToken));
        } catch (RemoteException e) {
            return new IabResult(HELPER_ERROR, "The billing service failed");
        }
        return new IabResult(RESPONSE_OK, "The owned purchases are read");
    }

    /**
     * The purchase the data describe, or null unless the signature is an SHA1withRSA signature of
     * the data by the key given to the constructor.
     */
    private Purchase verifiedPurchase(String purchaseData, String signature) {
        // Missing data or signature count as unverified, the same as a bad signature.
        if (purchaseData == null || signature == null) {
            return null;
        }
        try {
            // The key is decoded on every call; a key that is not Base64 or not an X.509 RSA key
            // makes every purchase unverified.
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // The signature covers the exact UTF-8 bytes of the string as received, so
            // verification comes before any parsing.
            verifier.update(purchaseData.getBytes(Charset.forName("UTF-8")));
            if (!verifier.verify(Base64.decode(signature, Base64.DEFAULT))) {
                return null;
            }
            // Parsing runs only after the signature has checked out, and malformed JSON also
            // yields null.
            return new Purchase(purchaseData);
        } catch (GeneralSecurityException | IllegalArgumentException | JSONException e) {
            return null;
        }
    }

    // An answer without a response code is a failure of its own.
    private static int getResponseCode(Bundle bundle) {
        // Example: a bundle holding Integer 0 gives 0, and a null bundle, a missing key or a
        // non-number value gives -1000.
        Object code = bundle == null ? null : bundle.get("RESPONSE_CODE");
        return code instanceof Number ? ((Number) code).intValue() : HELPER_ERROR;
    }

    /** Unbinds the billing service; the helper is not to be used afterwards. */
    public void dispose() {
        // The null check makes dispose harmless before setup, after a failed bind or on a second
        // call.
        if (serviceConnection != null) {
            context.unbindService(serviceConnection);
        }
        serviceConnection = null;
        service = null;
        purchaseListener = null;
        // With the flag cleared, handleActivityResult ignores any result that arrives after
        // disposal.
        mAsyncInProgress = false;
    }
}
