/*
 * Runs the app's background REST service. On creation it first gets its auth interceptor from the
 * app's dependency graph, then registers the user and dream API interfaces. Every adapter built
 * here adds the interceptor's headers to each request, and sends failures through
 * NetworkErrorHandler. JSON goes through Gson with some DreamModel fields left out. The server URL
 * comes from a system property, or the built-in base URL when that is unset.
 */
package catcher.dream.org.dreamcatcher.rest.service.retrofit;

import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.rest.Constants;
import catcher.dream.org.dreamcatcher.rest.api.dream.DreamApi;
import catcher.dream.org.dreamcatcher.rest.api.user.UserApi;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.callback.AuthRequestInterceptor;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.callback.NetworkErrorHandler;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.exclusion.MainExclusionStrategy;

import com.google.gson.GsonBuilder;
import com.octo.android.robospice.retrofit.RetrofitGsonSpiceService;

import javax.inject.Inject;

import retrofit.RestAdapter;
import retrofit.android.AndroidLog;
import retrofit.converter.Converter;
import retrofit.converter.GsonConverter;

public class SampleRetrofitSpiceService extends RetrofitGsonSpiceService {

    /**
     * Null until onCreate runs the injection. createRestAdapterBuilder reads it, so it must be set
     * before any adapter is built.
     */
    @Inject
    AuthRequestInterceptor authRequestInterceptor;

    private final String LOG_TAG = "RETROFIT_ROBOSPICE";

    public SampleRetrofitSpiceService() {
        super();
    }

    @Override
    public void onCreate() {
        ((DreamCatcherApplication)
                getApplication()).getMainModule().inject(this);
        // Injection comes first because RoboSpice builds the rest adapter during super.onCreate(),
        // and that build reads authRequestInterceptor.
        super.onCreate();
        addRetrofitInterface(UserApi.class);
        addRetrofitInterface(DreamApi.class);
    }

    @Override
    protected Converter createConverter() {
        return new GsonConverter(new GsonBuilder().setExclusionStrategies(new MainExclusionStrategy()).create());
    }

    @Override
    protected RestAdapter.Builder createRestAdapterBuilder() {
        RestAdapter.Builder restAdapterBuilder = super.createRestAdapterBuilder();
        // With level NONE, the AndroidLog set below under LOG_TAG prints nothing until the level
        // is raised.
        restAdapterBuilder.setLogLevel(RestAdapter.LogLevel.NONE);
        restAdapterBuilder.setErrorHandler(new NetworkErrorHandler());
        restAdapterBuilder.setRequestInterceptor(authRequestInterceptor);
        restAdapterBuilder.setLog(new AndroidLog(LOG_TAG));
        return restAdapterBuilder;
    }

    @Override
    protected String getServerUrl() {
        // The setting, when given, points the app at another backend, e.g. on this machine.
        return System.getProperty("dreamcatcher.rest_url", Constants.BASE_URL);
    }


}
