package catcher.dream.org.dreamcatcher;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.test.platform.app.InstrumentationRegistry;

import catcher.dream.org.dreamcatcher.analyzer.service.DreamAnalyzerService;
import catcher.dream.org.dreamcatcher.analyzer.service.binder.DreamAnalyzerServiceBinder;
import catcher.dream.org.dreamcatcher.application.constant.BucketName;
import catcher.dream.org.dreamcatcher.database.DatabaseHelper;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.SampleRetrofitSpiceService;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService;
import com.android.vending.billing.InAppBillingService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import server.CognitoIdentity;
import server.RestBackend;
import server.S3Server;

/**
 * The host's part, for the tests and the start: what Android and the device would do. Test classes
 * run with a lazy application, so that the app's own bound services are known before the
 * application binds them in onCreate.
 */
public final class Host {

    /**
     * The backend's account that the app signs users up with.
     */
    private static final String SERVICE_LOGIN = "Dev";
    private static final String SERVICE_PASSWORD = "YOUR_SIGNUP_PASSWORD";


    private static boolean serversStarted;
    private static Application transferApplication;
    private static TransferService transferService;
    private static int startId;

    private static Map<Network, NetworkInfo> networks;
    private static NetworkInfo activeNetwork;

    private Host() {
    }

    /**
     * Starts the stand-ins of the backend, S3 and the identity service on loopback, once, and
     * points the app's settings at them.
     */
    public static synchronized void startServers() throws Exception {
        if (serversStarted) {
            return;
        }
        System.setProperty("dreamcatcher.rest_url", new RestBackend(SERVICE_LOGIN, SERVICE_PASSWORD).start());
        System.setProperty("dreamcatcher.s3_endpoint",
                new S3Server().start(new File("target/s3proxy.jar"), BucketName.BUCKET_NAME));
        System.setProperty("dreamcatcher.cognito_endpoint", new CognitoIdentity().start());
        serversStarted = true;
    }

    /**
     * A user of the backend, made as the web site would make it.
     */
    public static void createUser(String username, String password) throws IOException {
        site("POST", "/users", "{\"username\":\"" + username + "\",\"password\":\"" + password
                + "\",\"email\":\"" + username + "@example.org\",\"name\":\"" + username + "\"}",
                SERVICE_LOGIN, SERVICE_PASSWORD);
    }

    /**
     * Runs the main looper until the condition holds: requests and loads end on other threads.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int tries = 0; tries < 300; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("Timed out");
    }

    /**
     * Registers the app's bound services, creates the application, then creates the services and
     * grants the permissions the app asks for.
     */
    public static Application start() {
        // A new process: the database helper an earlier test's application opened is let go, no
        // message of an earlier test is still on show, and no other app holds the microphone.
        DatabaseHelper.release();
        Microphone.busy = false;
        try {
            Field snackbars = Class.forName("android.support.design.widget.SnackbarManager")
                    .getDeclaredField("sSnackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        DreamAnalyzerService dreamAnalyzerService = new DreamAnalyzerService();
        SampleRetrofitSpiceService spiceService = new SampleRetrofitSpiceService();
        bindable(DreamAnalyzerService.class, new DreamAnalyzerServiceBinder(dreamAnalyzerService));
        bindable(SampleRetrofitSpiceService.class, spiceService.onBind(null));
        Application application = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ServiceController.of(dreamAnalyzerService, new Intent(application, DreamAnalyzerService.class)).create();
        ServiceController.of(spiceService, new Intent(application, SampleRetrofitSpiceService.class)).create();
        shadowOf(application).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE);
        shadowOf(application)
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        return application;
    }

    private static void bindable(Class<?> service, IBinder binder) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        Object shadow = Shadow.extract(instrumentation);
        try {
            Method method = shadow.getClass().getDeclaredMethod("setComponentNameAndServiceForBindServiceForIntent",
                    Intent.class, ComponentName.class, IBinder.class);
            method.setAccessible(true);
            ComponentName component = new ComponentName("catcher.dream.org.dreamcatcher", service.getName());
            method.invoke(shadow, new Intent().setComponent(component), component, binder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The store's in-app billing service, as on a device with the store: it resolves for the bind
     * intent IabHelper sends, and bindService hands over the stand-in's binder.
     */
    public static void installBilling(Application application) {
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ComponentName component = new ComponentName("com.android.vending", InAppBillingService.class.getName());
        shadowOf(application.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(application.getPackageManager()).addIntentFilterForService(component, new IntentFilter(bind.getAction()));
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(bind, component,
                new InAppBillingService().onBind(bind));
    }

    /**
     * A request of the web site to the backend for a signed-in user; answers the body.
     */
    public static String site(String method, String path, String body, String username, String password)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                System.getProperty("dreamcatcher.rest_url") + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Basic " + java.util.Base64.getEncoder()
                .encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8)));
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (java.util.Scanner answer = new java.util.Scanner(connection.getInputStream(), "UTF-8")) {
            return answer.useDelimiter("\\A").next();
        }
    }

    /**
     * The device's microphone, for every test (robolectric.properties): the loudness it hears, how
     * often each recorder asked for it, and the recording it writes. While another app holds it,
     * a recorder does not start; only a recording recorder reads the loudness.
     */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        public static volatile int loudness;
        public static volatile Microphone last;
        public static volatile boolean busy;
        public volatile int reads;
        @RealObject
        MediaRecorder recorder;

        @Implementation
        protected void start() {
            if (busy) {
                throw new IllegalStateException("start failed");
            }
            super.start();
            last = this;
            // A recording's output file holds what the microphone heard.
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(new byte[]{'#', '!', 'A', 'M', 'R', '\n'});
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Implementation
        protected int getMaxAmplitude() {
            if (getState() != STATE_RECORDING) {
                throw new IllegalStateException("Not recording");
            }
            reads++;
            return loudness;
        }

        /**
         * The recording breaks off: the recorder tells its error listener, as a device does.
         */
        public void fail() {
            getErrorListener().onError(recorder, MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN, 0);
        }
    }

    /**
     * Android's activity manager, for every test (robolectric.properties): a pending result that
     * another screen sends reaches the activity that made it, with the code it was sent with.
     */
    @Implements(Activity.class)
    public static class PendingResults extends ShadowActivity {
        @RealObject
        Activity activity;
        private final Set<Integer> requestCodes = new HashSet<>();

        @Implementation
        protected PendingIntent createPendingResult(int requestCode, Intent data, int flags) {
            String action = "result " + requestCode + " of " + activity;
            if (requestCodes.add(requestCode)) {
                activity.getApplication().registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        callOnActivityResult(requestCode, getResultCode(), intent);
                    }
                }, new IntentFilter(action));
            }
            return PendingIntent.getBroadcast(activity, requestCode, new Intent(data).setAction(action), flags);
        }
    }

    /**
     * Runs the services the app has started since the last call, as Android would: the S3
     * transfers in the one TransferService of the application, any other service in one of its own.
     */
    public static void runStartedServices() throws ClassNotFoundException {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(application).getNextStartedService()) != null) {
            Class<?> service = Class.forName(intent.getComponent().getClassName());
            if (service != TransferService.class) {
                Robolectric.buildService(service.asSubclass(Service.class), intent).create()
                        .startCommand(0, 1);
            } else {
                if (transferApplication != application) {
                    transferService = Robolectric.buildService(TransferService.class, intent).create().get();
                    transferApplication = application;
                }
                transferService.onStartCommand(intent, 0, ++startId);
            }
        }
    }

    /**
     * The device's media store, as far as the camera intents need it: Android hands a file given
     * as a camera's output to the media scanner first, which answers with the file's own URI.
     */
    public static void startMediaStore() {
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(MediaScanner.class).create(info);
    }

    public static final class MediaScanner extends ContentProvider {

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * The user's answer to the permission request the activity (or one of its fragments) made last:
     * every permission asked for granted, or every one refused.
     */
    public static void answerPermissions(Activity activity, boolean granted) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        String[] permissions = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[permissions.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (granted) {
            shadowOf(activity.getApplication()).grantPermissions(permissions);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /**
     * Takes the device off its networks, or (online) puts it back on the ones it had.
     */
    public static void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (online) {
            for (Map.Entry<Network, NetworkInfo> network : networks.entrySet()) {
                shadowOf(connectivity).addNetwork(network.getKey(), network.getValue());
            }
            shadowOf(connectivity).setActiveNetworkInfo(activeNetwork);
        } else {
            networks = new HashMap<>();
            for (Network network : connectivity.getAllNetworks()) {
                networks.put(network, connectivity.getNetworkInfo(network));
            }
            activeNetwork = connectivity.getActiveNetworkInfo();
            shadowOf(connectivity).clearAllNetworks();
            shadowOf(connectivity).setActiveNetworkInfo(null);
        }
    }
}
