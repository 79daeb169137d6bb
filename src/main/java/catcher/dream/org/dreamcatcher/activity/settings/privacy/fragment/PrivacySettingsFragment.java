/*
 * Shows and saves the privacy switches and offers a one-time purchase that turns ads off. On view
 * creation it binds views, injects dependencies, fills the next-dream and location switches from
 * stored settings, starts loading dreams and starts billing setup; the bulk privacy switch only
 * becomes live once onLoaded has the dreams. Flipping that switch saves the setting first and
 * posts the new status for the synced dreams; success updates and saves every loaded dream
 * locally, failure rolls back the switch and setting. A purchase passes a confirmation dialog,
 * then the billing helper, and is accepted only with a matching payload.
 */
package catcher.dream.org.dreamcatcher.activity.settings.privacy.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import catcher.dream.org.dreamcatcher.BaseRestFragment;
import catcher.dream.org.dreamcatcher.OnLoaded;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.VisibilitySetter;
import catcher.dream.org.dreamcatcher.activity.search.dream.background.DreamListObserver;
import catcher.dream.org.dreamcatcher.activity.search.dream.background.LoadDreamsObservable;
import catcher.dream.org.dreamcatcher.activity.settings.privacy.fragment.dialog.BillingConfirmationDialog;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.model.DreamTempModel;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsBoolean;
import catcher.dream.org.dreamcatcher.database.text.qualifier.AllDreamsPublicSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.HasNoAdModSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.LocationInDreamSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.NextDreamPublicSettings;
import catcher.dream.org.dreamcatcher.rest.api.dream.Status;
import catcher.dream.org.dreamcatcher.rest.api.dream.post.statuses.PostDreamStatuses;
import catcher.dream.org.dreamcatcher.utils.billing.IabHelper;
import catcher.dream.org.dreamcatcher.utils.billing.IabResult;
import catcher.dream.org.dreamcatcher.utils.billing.Purchase;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.rey.material.widget.Switch;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import retrofit.client.Response;

public class PrivacySettingsFragment extends
        BaseRestFragment<Response>
        implements Switch.OnCheckedChangeListener, OnLoaded<List<? extends DreamModelInterface>>,
        IabHelper.OnIabSetupFinishedListener,
        IabHelper.OnIabPurchaseFinishedListener{

    @Inject @NextDreamPublicSettings
    TextSettingsBoolean nextDreamPublicSettings;

    @Inject @AllDreamsPublicSettings
    TextSettingsBoolean allDreamsPublicSettings;

    @Inject @LocationInDreamSettings
    TextSettingsBoolean locationInDreamSettings;

    /**
     * onIabSetupFinished tests only whether this setting exists, not its value, to decide on
     * showing the billing failure message and the buy button.
     */
    @Inject @HasNoAdModSettings
    TextSettingsBoolean isNoAdPayedSettings;

    @Inject
    LoadDreamsObservable loadDreamsObservable;

    @Inject
    VisibilitySetter visibilitySetter;

    @Inject
    DreamProvider dreamProvider;

    /**
     * Disposed and set to null in onDestroy, so it must not be used after the fragment is
     * destroyed.
     */
    @Inject
    IabHelper iabHelper;

    @Inject
    DreamTempProvider dreamTempProvider;

    @Bind(R.id.next_dream_public)
    Switch nextDreamPublic;

    @Bind(R.id.all_dreams_privacy)
    Switch allDreamsPrivacy;

    @Bind(R.id.location_sharing)
    Switch locationSharing;

    @Bind(R.id.buy_without_ad)
    Button buyWithoutAd;

    /**
     * Null until onLoaded runs; holds the DreamModel entries, which are sent to the server and
     * saved through dreamProvider.
     */
    private List<DreamModel> dreams;
    /**
     * Holds every other loaded dream; these are never sent, only updated and saved through
     * dreamTempProvider.
     */
    private List<DreamTempModel> localDreams;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacy_settings, container, false);
        // Views are bound and fields injected before setUpViews, because it reads both the
        // switches and the injected settings.
        ButterKnife.bind(this, view);
        getMainModule().inject(this);
        setUpViews();
        // Passes this fragment as the OnLoaded target of the dream list observer, which leads to
        // onLoaded.
        load(loadDreamsObservable, new DreamListObserver(this));
        setUpIab();
        return view;
    }

    private void setUpViews(){
        // Each checked state is set before its listener is attached, so restoring it does not echo
        // a save back into the setting.
        nextDreamPublic.setChecked(nextDreamPublicSettings.get());
        nextDreamPublic.setOnCheckedChangeListener(this);
        locationSharing.setChecked(locationInDreamSettings.get());
        locationSharing.setOnCheckedChangeListener(this);
    }

    private void setUpIab(){
        // This fragment is the setup listener, so the outcome arrives in onIabSetupFinished.
        iabHelper.startSetup(this);
    }

    @Override
    public void onIabSetupFinished(IabResult result) {
        // Once the no-ad purchase is stored, neither branch fires: no failure message and no buy
        // button.
        if(result.isFailure() && !isNoAdPayedSettings.exist()){
            showMessage(R.string.binding_billing_was_failed);
        }
        if(result.isSuccess() && !isNoAdPayedSettings.exist()){
            buyWithoutAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(Switch view, boolean checked) {
        // The next-dream and location switches save straight to their settings; the bulk privacy
        // switch instead sends a request, checked meaning PUBLISH and unchecked PRIVATE.
        if(view.getId() == R.id.next_dream_public){
            nextDreamPublicSettings.save(checked);
        }

        if(view.getId() == R.id.all_dreams_privacy && checked){
            sendNewStatus(Status.PUBLISH, true);
        }

        if(view.getId() == R.id.all_dreams_privacy && !checked){
            sendNewStatus(Status.PRIVATE, false);
        }

        if(view.getId() == R.id.location_sharing){
            locationInDreamSettings.save(checked);
        }
    }

    private void sendNewStatus(Status newStatus, boolean isPublic){
        // Saved before the request so that onRequestSuccess reads the new value and
        // onRequestFailure can invert it back.
        allDreamsPublicSettings.save(isPublic);
        executeRequest(new PostDreamStatuses(dreams, newStatus));
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        // roll the switch and the saved setting back to the previous state
        if(isAdded()){
            // Detached while the switch is reset, otherwise setChecked would call onCheckedChanged
            // and send another request.
            allDreamsPrivacy.setOnCheckedChangeListener(null);
            // Example: the user turned the switch on, so the setting still reads true here and the
            // switch goes back to unchecked.
            allDreamsPrivacy.setChecked(! allDreamsPublicSettings.get());
            allDreamsPrivacy.setOnCheckedChangeListener(this);
        }
        // Runs even when the fragment is detached, so the stored setting is restored though no
        // view changes; it must follow the switch reset, which reads the not-yet-restored value.
        allDreamsPublicSettings.save(! allDreamsPublicSettings.get());
    }

    /**
     * Every dream, the ones kept only on the device too, takes its status from the setting as it
     * reads when the response arrives, and then both lists are saved locally.
     */
    @Override
    public void onRequestSuccess(Response response) {
        for(DreamModel dreamModel : dreams){
            changeStatusLocal(dreamModel);
        }
        for(DreamTempModel dreamTempModel : localDreams){
            changeStatusLocal(dreamTempModel);
        }
        dreamProvider.save(dreams);
        dreamTempProvider.save(localDreams);
        stopLoadingAnimation();
    }

    private void changeStatusLocal(DreamModelInterface dreamModel){
        // Reads the setting rather than the requested status; both agree because sendNewStatus
        // saved the setting before the request.
        if(allDreamsPublicSettings.get()){
            dreamModel.setStatus(Status.PUBLISH);
        }else{
            dreamModel.setStatus(Status.PRIVATE);
        }
    }

    /**
     * The listener is attached only after the dreams load, so the bulk switch cannot send a
     * request with a null list. The loaded list also holds dreams kept only on the device; the
     * server does not know them yet, so only the synced dreams' ids are sent.
     */
    @Override
    public void onLoaded(List<? extends DreamModelInterface> data) {
        // Fresh lists replace any earlier ones, so a repeated load does not duplicate entries.
        dreams = new ArrayList<>();
        localDreams = new ArrayList<>();
        for(DreamModelInterface dream : data){
            if(dream instanceof DreamModel){
                dreams.add((DreamModel) dream);
            }else{
                // Every loaded dream that is not a DreamModel must be a DreamTempModel, or this
                // cast fails.
                localDreams.add((DreamTempModel) dream);
            }
        }
        // Restored before the listener is attached, so showing the saved state does not send a
        // request.
        allDreamsPrivacy.setChecked(allDreamsPublicSettings.get());
        // Applies visibilitySetter with View.VISIBLE to each view in recordPrivacyGroup.
        ButterKnife.apply(recordPrivacyGroup, visibilitySetter, View.VISIBLE);
        allDreamsPrivacy.setOnCheckedChangeListener(this);
    }


    /**
     * The bulk switch with its caption and title, shown together once dreams are loaded.
     */
    @Bind({R.id.all_dreams_privacy, R.id.all_dreams_privacy_cation, R.id.all_dreams_privacy_title})
    List<View> recordPrivacyGroup;

    @OnClick(R.id.buy_without_ad)
    public void buyWithoutAd(View v){
        BillingConfirmationDialog  billingConfirmationDialog = new BillingConfirmationDialog();
        // Request code 2929 is the one onActivityResult checks, together with RESULT_OK, before it
        // starts the purchase.
        billingConfirmationDialog.setTargetFragment(this, 2929);
        billingConfirmationDialog.show(getFragmentManager(), BillingConfirmationDialog.class.getSimpleName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2929 && resultCode == Activity.RESULT_OK) {
            sendBuy();
        }

        // Every result reaches the billing helper whatever its request code, including those for
        // the purchase flow launched with code 2727.
        iabHelper.handleActivityResult(requestCode, resultCode, data);
    }

    private void sendBuy(){
        // A fresh random payload is stored before launch and must come back unchanged in
        // onIabPurchaseFinished.
        payload = UUID.randomUUID().toString();
        // The helper runs one asynchronous operation at a time, so a tap during one shows a
        // message instead of launching.
        if (iabHelper.mAsyncInProgress) {
            showMessage("Request in progress");
        } else {
            // Buys the no_ad item under request code 2727 and reports to onIabPurchaseFinished.
            iabHelper.launchPurchaseFlow(getActivity(), "no_ad", 2727,
                    this, payload);
        }
    }

    /**
     * Payload of the latest purchase attempt; null until sendBuy runs.
     */
    private String payload;
    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase info) {
        // Conditions are tested left to right, so info is known to be non-null before
        // getDeveloperPayload is called; a payload differing from the one sent is rejected.
        if (result.isFailure() || info == null || !info.getDeveloperPayload().equals(payload)){
            showMessage(R.string.payment_request_was_failed);
            return;
        }
        // Only the no_ad item turns ads off; a purchase of any other item does nothing here.
        if("no_ad".equals(info.getSku())){
            processSuccessPayment();
        }
    }

    private void processSuccessPayment(){
        showMessage(R.string.ad_is_switched_off);
        buyWithoutAd.setVisibility(View.GONE);
        // This is the setting whose existence onIabSetupFinished checks before it shows the buy
        // button on later setups.
        isNoAdPayedSettings.save(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check keeps a second call from failing once the helper has been dropped.
        if (iabHelper != null){
            iabHelper.dispose();
        }
        iabHelper = null;
    }
}
