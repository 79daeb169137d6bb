/*
 * Builds the dependency graph when the process starts, injects this object from it, and runs the
 * launch work in a fixed order. That work binds the analyzer client, loads an interstitial ad,
 * writes default settings on the first launch, re-arms the once-a-launch ad flag, syncs dreams
 * when a user id is stored, and refreshes the no-ad purchase from billing. Other components reach
 * the graph through getMainModule, which returns null until onCreate has built it.
 */
package catcher.dream.org.dreamcatcher.application;

import android.app.Application;
import android.content.Intent;
import android.media.RingtoneManager;

import catcher.dream.org.dreamcatcher.BaseRestFragment;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.callback.LoadDreamsCallbackWrapper;
import catcher.dream.org.dreamcatcher.activity.settings.fragment.scaling.ShakeEdgesScalingPercentage;
import catcher.dream.org.dreamcatcher.activity.settings.fragment.scaling.SoundEdgesScalingPercentage;
import catcher.dream.org.dreamcatcher.activity.settings.privacy.fragment.constant.BillingConstant;
import catcher.dream.org.dreamcatcher.analyzer.client.DreamAnalyzerClient;
import catcher.dream.org.dreamcatcher.application.dependency.ApplicationModule;
import catcher.dream.org.dreamcatcher.application.dependency.DaggerMainModule;
import catcher.dream.org.dreamcatcher.application.dependency.MainModule;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsBoolean;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsString;
import catcher.dream.org.dreamcatcher.database.text.qualifier.AlarmSoundSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.AllDreamsPublicSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.FirstEnterAdSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.FirstEnterSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.HasNoAdModSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.LocationInDreamSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.NextDreamPublicSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.ShakeSensitivitySettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.SoundSensitivitySettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.UserIdSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.WakeThresholdSettings;
import catcher.dream.org.dreamcatcher.rest.api.dream.get.LoadDreamsRequest;
import catcher.dream.org.dreamcatcher.rest.service.SendLocalDreamsService;
import catcher.dream.org.dreamcatcher.utils.billing.IabHelper;
import catcher.dream.org.dreamcatcher.utils.billing.IabResult;
import catcher.dream.org.dreamcatcher.utils.billing.Inventory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.DurationInMillis;

import javax.inject.Inject;

/**
 * Builds the dependency graph and does the start-up work of each launch.
 */
public class DreamCatcherApplication extends Application {

    /**
     * Dream level (0 to 10) above which the alarm may ring, and the position of the sensitivity
     * sliders (0 to 100), both written on the first launch.
     */
    private static final int DEFAULT_WAKE_THRESHOLD = 5;
    private static final int DEFAULT_SENSITIVITY_POSITION = 50;

    @Inject
    AdRequest adRequest;
    @Inject
    InterstitialAd interstitialAd;
    @Inject
    DreamAnalyzerClient dreamAnalyzerClient;
    @AlarmSoundSettings
    @Inject
    TextSettingsString alarmSoundSettings;
    @WakeThresholdSettings
    @Inject
    TextSettingsInteger wakeThresholdSettings;
    @ShakeSensitivitySettings
    @Inject
    TextSettingsInteger shakeSensitivitySettings;
    @SoundSensitivitySettings
    @Inject
    TextSettingsInteger soundSensitivitySettings;
    /**
     * Its presence, not its value, marks that the defaults were written; onCreate checks only
     * exist().
     */
    @FirstEnterSettings
    @Inject
    TextSettingsBoolean firstEnterSettings;
    @NextDreamPublicSettings
    @Inject
    TextSettingsBoolean nextDreamPublicSettings;
    @AllDreamsPublicSettings
    @Inject
    TextSettingsBoolean allDreamsPublicSettings;
    @LocationInDreamSettings
    @Inject
    TextSettingsBoolean locationInDreamSettings;
    @FirstEnterAdSettings
    @Inject
    TextSettingsBoolean firstEnterAdSettings;
    /**
     * Written only from billing results in restoreNoAdPurchase: set true when the no-ad purchase
     * is found, and reset when a successful query lacks it.
     */
    @HasNoAdModSettings
    @Inject
    TextSettingsBoolean isNoAdPayedSettings;
    @Inject
    IabHelper iabHelper;
    @Inject
    SpiceManager spiceManager;
    @Inject
    LoadDreamsRequest loadDreamsRequest;
    @Inject
    LoadDreamsCallbackWrapper loadDreamsCallbackWrapper;
    /**
     * Its presence means a user is known; only then are local dreams sent and remote dreams
     * loaded.
     */
    @UserIdSettings
    @Inject
    TextSettingsInteger userIdSettings;

    private MainModule mainModule;

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept before anything else runs: the database helper, opened on first database use,
        // injects itself through getMainModule().
        mainModule = DaggerMainModule.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // Injection must follow build and must come before any of the injected fields below are
        // used.
        mainModule.inject(this);

        dreamAnalyzerClient.bind();
        interstitialAd.loadAd(adRequest);
        if (!firstEnterSettings.exist()) {
            // The flag is saved after the defaults, so a launch that stops in between writes the
            // defaults again on the next launch instead of leaving them missing.
            saveDefaultSettings();
            firstEnterSettings.save(true);
        }
        // The main screen shows its interstitial once a launch.
        firstEnterAdSettings.reset();
        if (userIdSettings.exist()) {
            // The upload runs in SendLocalDreamsService and the download through loadDreams below;
            // onCreate waits for neither.
            startService(new Intent(this, SendLocalDreamsService.class));
            loadDreams();
        }
        restoreNoAdPurchase();
    }

    public MainModule getMainModule() {
        return mainModule;
    }

    /**
     * Sensitivities are stored in sensor units, as SettingsFragment converts its slider positions.
     */
    private void saveDefaultSettings() {
        // The default alarm is stored as the string form of the system default alarm URI, which
        // AlarmSound later parses back with Uri.parse.
        alarmSoundSettings.save(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM).toString());
        wakeThresholdSettings.save(DEFAULT_WAKE_THRESHOLD);
        // The slider position is inverted before scaling, and the cast drops any fraction; at the
        // default position of 50 the scaled input is 100 - 50 = 50.
        shakeSensitivitySettings.save((int) new ShakeEdgesScalingPercentage()
                .scaleToSensor(100 - DEFAULT_SENSITIVITY_POSITION));
        soundSensitivitySettings.save((int) new SoundEdgesScalingPercentage()
                .scaleToSensor(100 - DEFAULT_SENSITIVITY_POSITION));
        // Sharing of dreams and of location starts switched off.
        nextDreamPublicSettings.save(false);
        allDreamsPublicSettings.save(false);
        locationInDreamSettings.save(false);
    }

    /**
     * The journal re-attaches to this request by its cache key with addListenerIfPending.
     */
    private void loadDreams() {
        // The manager is started with this context before execute, so the request has a running
        // manager.
        spiceManager.start(this);
        // ALWAYS_EXPIRED treats any cached result as stale, so the dreams come from the network
        // while the result is still stored under REST_CACHE_NAME.
        spiceManager.execute(loadDreamsRequest, BaseRestFragment.REST_CACHE_NAME,
                DurationInMillis.ALWAYS_EXPIRED, loadDreamsCallbackWrapper);
    }

    /**
     * Keeps the no-ad setting in step with the purchases billing reports; nothing changes when
     * billing does not answer.
     */
    private void restoreNoAdPurchase() {
        // Setup is asynchronous, so onCreate returns before the purchase state is known, and the
        // no-ad setting keeps its stored value until the query answers.
        iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                if (result.isFailure()) {
                    // The helper is disposed after a failed setup too, and the query is skipped.
                    iabHelper.dispose();
                    return;
                }
                iabHelper.queryInventoryAsync(new IabHelper.QueryInventoryFinishedListener() {
                    @Override
                    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
                        if (result.isSuccess()) {
                            if (inventory.hasPurchase(BillingConstant.SKU_NO_AD)) {
                                isNoAdPayedSettings.save(true);
                            } else {
                                isNoAdPayedSettings.reset();
                            }
                        }
                        // Disposed after every query answer, successful or not; this class uses
                        // the helper for this single check.
                        iabHelper.dispose();
                    }
                });
            }
        });
    }
}
