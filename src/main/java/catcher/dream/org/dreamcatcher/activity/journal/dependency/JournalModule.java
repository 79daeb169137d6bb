/*
 * Dagger module supplying the journal screens' objects: a list adapter, title and tag predictors,
 * dream-loading and S3-deleting observables, edit-screen parts, Android system services and the
 * AWS clients. Methods marked @Singleton give one shared instance per component, and the others
 * build a new object on every injection. The AWS objects form a chain: the Cognito credentials
 * provider feeds the S3 client, and that one client feeds both delete observables and the
 * TransferUtility. System properties can redirect both AWS endpoints. Each property is read when
 * its provider method runs, which for these singletons means once.
 */
package catcher.dream.org.dreamcatcher.activity.journal.dependency;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import catcher.dream.org.dreamcatcher.VisibilitySetter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.EditDreamViewLayer;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.TransferProgressPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.ValidatorPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.adapter.DreamsAdapter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.DeleteGroupS3Observable;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.DeleteMediaResourceObserver;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.DeleteS3Observable;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.EmptyEditTextValidator;
import catcher.dream.org.dreamcatcher.activity.search.dream.background.LoadDreamsObservable;
import catcher.dream.org.dreamcatcher.activity.search.dream.predictor.DreamTagPredictor;
import catcher.dream.org.dreamcatcher.activity.search.dream.predictor.DreamTitlePredictor;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;
import catcher.dream.org.dreamcatcher.database.provider.tag.TagProvider;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.qualifier.UserIdSettings;

import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.amazonaws.services.s3.AmazonS3Client;
import com.facebook.CallbackManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class JournalModule {
    /**
     * Unscoped, so each injection builds a new adapter on the given Context.
     */
    @Provides
    DreamsAdapter provideDreamsAdapter(Context context) {
        return new DreamsAdapter(context);
    }

    /**
     * One instance per component, so every injection point gets the same Facebook callback manager
     * rather than a fresh one from Factory.create().
     */
    @Provides
    @Singleton
    CallbackManager provideCallbackManager() {
        return CallbackManager.Factory.create();
    }

    @Provides
    DreamTitlePredictor provideDreamTitlePredictor() {
        return new DreamTitlePredictor();
    }

    /**
     * getSystemService returns Object, hence the cast; the service is looked up again on each
     * injection.
     */
    @Provides
    LocationManager provideLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Provides
    DreamTagPredictor provideTagDreamPredictor(Context context) {
        return new DreamTagPredictor();
    }

    @Provides
    LoadDreamsObservable provideDreamListObservable(DreamProvider dreamProvider,
                                                    DreamTempProvider dreamTempProvider,
                                                    @UserIdSettings TextSettingsInteger userIdSettings) {
        return new LoadDreamsObservable(dreamProvider, dreamTempProvider, userIdSettings);
    }

    /**
     * Unscoped, so each injection gets a new observable, but every one of them shares the
     * singleton S3 client and its credentials.
     */
    @Provides
    DeleteS3Observable provideDeleteMediaResourceObservable(AmazonS3Client amazonS3Client) {
        return new DeleteS3Observable(amazonS3Client);
    }

    @Provides
    DeleteGroupS3Observable provideDeleteGroupS3Observable(AmazonS3Client amazonS3Client) {
        return new DeleteGroupS3Observable(amazonS3Client);
    }

    @Provides
    DeleteMediaResourceObserver provideDeleteMediaResourceObserver() {
        return new DeleteMediaResourceObserver();
    }

    /**
     * Builds a new part for each injection around the injected empty-text validator.
     */
    @Provides
    ValidatorPart provideSaveButtonPart(TagProvider tagProvider, DreamProvider dreamProvider,
                                              EmptyEditTextValidator validator) {
        return new ValidatorPart(validator);
    }

    @Provides
    TransferProgressPart provideTransferProgressPart() {
        return new TransferProgressPart();
    }

    @Provides
    @Singleton
    CognitoCachingCredentialsProvider provideCognitoCachingCredentialsProvider(Application application) {
        // Anonymous credentials are used because this client is the one that obtains credentials
        // from the identity pool, so it cannot need them first.
        AmazonCognitoIdentityClient identityClient = new AmazonCognitoIdentityClient(new AnonymousAWSCredentials());
        identityClient.setRegion(Region.getRegion(Regions.US_EAST_1)); /*Region for the identity pool*/
        // The setting, when given, points the identity service elsewhere, e.g. at this machine.
        String endpoint = System.getProperty("dreamcatcher.cognito_endpoint");
        // Without the property, the client keeps the default endpoint for the region set above.
        if (endpoint != null) {
            identityClient.setEndpoint(endpoint);
        }
        // Takes the application rather than an activity context, because this instance outlives
        // any single screen. With no roles, the identity service itself hands out the credentials.
        return new CognitoCachingCredentialsProvider(
                application,    /*an Application instance*/
                null,
                "IDENTITY_POOL_ID_PLACEHOLDER", /*unique Pool ID*/
                null, null, identityClient, null);
    }

    /**
     * Singleton, so the delete observables and TransferUtility all share this one client and the
     * cached Cognito credentials behind it.
     */
    @Provides
    @Singleton
    AmazonS3Client getS3Client(CognitoCachingCredentialsProvider provider) {
        AmazonS3Client client = new AmazonS3Client(provider);
        // The setting, when given, points S3 elsewhere, e.g. at this machine.
        String endpoint = System.getProperty("dreamcatcher.s3_endpoint");
        // Without the property, the client stays on its default S3 endpoint.
        if (endpoint != null) {
            client.setEndpoint(endpoint);
        }
        return client;
    }

    /**
     * Uses the singleton S3 client, so transfers reach the same endpoint with the same credentials
     * as deletes.
     */
    @Provides
    @Singleton
    TransferUtility getTransferUtility(AmazonS3Client client, Application application) {
        return new TransferUtility(client, application);
    }

    @Provides
    EditDreamViewLayer provideViewLayer(VisibilitySetter visibilitySetter) {
        return new EditDreamViewLayer();
    }

    /**
     * One instance per component, so every injected VisibilitySetter is the same object.
     */
    @Provides
    @Singleton
    VisibilitySetter getVisibilitySetter() {
        return new VisibilitySetter();
    }

    /**
     * The cast is needed because getSystemService returns Object; the service is looked up afresh
     * on each injection.
     */
    @Provides
    ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
