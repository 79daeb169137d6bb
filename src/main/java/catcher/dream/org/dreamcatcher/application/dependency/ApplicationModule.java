/*
 * Supplies the Dagger graph with the application object, an event bus, a RoboSpice manager, a
 * Google Mobile Ads interstitial with its request, and a billing helper. It pulls in eight feature
 * modules through includes, so one component sees all of their bindings. Methods marked @Singleton
 * give one shared instance per component, and the unscoped ones build a new object on every
 * injection. The interstitial is assembled from two other bindings here, the context and the ad
 * request, so changing either provider changes how the ad is set up.
 */
package catcher.dream.org.dreamcatcher.application.dependency;

import android.app.Application;
import android.content.Context;

import catcher.dream.org.dreamcatcher.LoadNewAfterCloseAdListener;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.dream.dependency.DreamModule;
import catcher.dream.org.dreamcatcher.activity.journal.dependency.JournalModule;
import catcher.dream.org.dreamcatcher.activity.main.dependency.MainActivityModule;
import catcher.dream.org.dreamcatcher.activity.search.tag.dependency.SearchTagModule;
import catcher.dream.org.dreamcatcher.activity.settings.fragment.dependency.SettingsModule;
import catcher.dream.org.dreamcatcher.analyzer.dependency.DreamAnalyzerModule;
import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.application.eventbus.MainThreadBus;
import catcher.dream.org.dreamcatcher.database.dependency.DatabaseModule;
import catcher.dream.org.dreamcatcher.rest.dependency.RestModule;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.SampleRetrofitSpiceService;
import catcher.dream.org.dreamcatcher.utils.billing.IabHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
        includes = {DreamAnalyzerModule.class, DatabaseModule.class, JournalModule.class, SettingsModule.class,
                SearchTagModule.class, DreamModule.class, MainActivityModule.class, RestModule.class}
)
public final class ApplicationModule {

    // The single application instance is handed out as DreamCatcherApplication, Application and
    // Context alike, so all three bindings refer to the same object.
    private final DreamCatcherApplication application;

    public ApplicationModule(DreamCatcherApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    DreamCatcherApplication provideDreamCatcherApplication() {
        return application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return application;
    }

    // Singleton, so every injected class posts to and subscribes on the same bus; separate
    // instances would not see each other's events.
    @Provides
    @Singleton
    Bus provideBus() {
        return new MainThreadBus();
    }

    // Unscoped, so each injection point gets its own SpiceManager bound to the retrofit spice
    // service class.
    @Provides
    SpiceManager provideSpiceManager() {
        return new SpiceManager(SampleRetrofitSpiceService.class);
    }

    // Built once per component; the listener holds this same ad and the injected request, so
    // whatever it does acts on the shared instance.
    @Provides
    @Singleton
    InterstitialAd provideInterstitialAd(Context context, AdRequest adRequest) {
        InterstitialAd ad = new InterstitialAd(context);
        ad.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
        ad.setAdListener(new LoadNewAfterCloseAdListener(ad, adRequest));
        return ad;
    }

    // Builds a fresh request on each injection and registers the listed devices as test devices
    // before building.
    @Provides
    AdRequest provideAdRequest(Context context) {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("DF29A46A048AED9F5F086BF3EC54E577");
        builder.addTestDevice("F00120524D04BC7FEF475BD196653DC9");
        builder.addTestDevice("12901B3CB0E1BFDC584AFCBFEC2F8A8A");
        builder.addTestDevice("585881307C593CFCFB4E0595A4B6C0B4");
        builder.addTestDevice("35AD1B2357E6690BCDC65CE07F11B250");
        builder.addTestDevice("D855E70FAEC882108C41E30E6E7BEBAD");
        return builder.build();
    }

    @Provides
    IabHelper provideIabHelper(Context context) {
        return new IabHelper(context, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
    }
}
