package catcher.dream.org.dreamcatcher;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import catcher.dream.org.dreamcatcher.analyzer.service.DreamAnalyzerService;
import catcher.dream.org.dreamcatcher.analyzer.service.binder.DreamAnalyzerServiceBinder;
import catcher.dream.org.dreamcatcher.application.constant.BucketName;
import catcher.dream.org.dreamcatcher.database.DatabaseHelper;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.SampleRetrofitSpiceService;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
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
        // A new process: the database helper an earlier test's application opened is let go, and
        // no message of an earlier test is still on show.
        DatabaseHelper.release();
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
     * The user's answer to the permission request the activity (or one of its fragments) made last:
     * every permission asked for granted, or every one refused.
     */
    public static void answerPermissions(Activity activity, boolean granted) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        String[] permissions = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[permissions.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (granted) {
            shadowOf(activity.getApplication()).grantPermissions(permissions);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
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
