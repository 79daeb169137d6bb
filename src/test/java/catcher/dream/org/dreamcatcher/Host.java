package catcher.dream.org.dreamcatcher;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaRecorder;
import android.os.IBinder;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import catcher.dream.org.dreamcatcher.analyzer.service.DreamAnalyzerService;
import catcher.dream.org.dreamcatcher.analyzer.service.binder.DreamAnalyzerServiceBinder;
import catcher.dream.org.dreamcatcher.application.constant.BucketName;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.SampleRetrofitSpiceService;

import com.android.vending.billing.InAppBillingService;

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
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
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
        HttpURLConnection connection = (HttpURLConnection) new URL(
                System.getProperty("dreamcatcher.rest_url") + "/users").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Basic " + java.util.Base64.getEncoder()
                .encodeToString((SERVICE_LOGIN + ":" + SERVICE_PASSWORD).getBytes(StandardCharsets.UTF_8)));
        connection.getOutputStream().write(("{\"username\":\"" + username + "\",\"password\":\"" + password
                + "\",\"email\":\"" + username + "@example.org\",\"name\":\"" + username + "\"}")
                .getBytes(StandardCharsets.UTF_8));
        if (connection.getResponseCode() != 200) {
            throw new IOException("The user was not made: " + connection.getResponseCode());
        }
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
     * The device's microphone, for every test (robolectric.properties): the loudness it hears, and
     * how often each recorder asked for it.
     */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        public static volatile int loudness;
        public static volatile Microphone last;
        public volatile int reads;

        @Implementation
        protected void start() {
            super.start();
            last = this;
        }

        @Implementation
        protected int getMaxAmplitude() {
            reads++;
            return loudness;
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
}
