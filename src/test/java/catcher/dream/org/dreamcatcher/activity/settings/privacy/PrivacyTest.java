/*
 * Checks the privacy settings screen, reached as a user reaches it: MainActivity, its settings
 * screen, then the privacy entry, opened by open() with the credential and user id it is given.
 * setUp starts Host's servers before the application and keeps the "settings" preferences, which
 * each test reads after acting on a switch or button. One test toggles the two plain switches
 * without billing installed, one makes all of a user's dreams public with one on the site and one
 * only local and then makes the site fail, and one runs a purchase with billing installed.
 * message() reads the snackbar text, or null when none is shown.
 */
package catcher.dream.org.dreamcatcher.activity.settings.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import catcher.dream.org.dreamcatcher.Host;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.main.MainActivity;
import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.model.DreamTempModel;
import catcher.dream.org.dreamcatcher.rest.api.dream.Status;

import com.google.gson.JsonParser;
import com.rey.material.widget.Switch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PrivacyTest {

    private Application application;
    private SharedPreferences settings;
    private PrivacySettingsActivity privacy;

    @Before
    public void setUp() throws Exception {
        Host.startServers();
        application = Host.start();
        settings = application.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    @Test
    public void theSwitchesStoreTheirSettingsAndNoBillingShowsNoBuyButton() throws Exception {
        open("Basic YTpi", 1);
        ((Switch) privacy.findViewById(R.id.next_dream_public)).toggle();
        ((Switch) privacy.findViewById(R.id.location_sharing)).toggle();

        // Both keys default to false here, so true shows that each toggle stored its setting.
        assertTrue(settings.getBoolean("next_dream_public_settings", false));
        assertTrue(settings.getBoolean("location_in_dream_settings", false));
        // Without Host.installBilling the screen reports that billing could not be bound and keeps
        // the buy button hidden, unlike the purchase test.
        assertEquals(privacy.getString(R.string.binding_billing_was_failed), message());
        assertEquals(View.GONE, privacy.findViewById(R.id.buy_without_ad).getVisibility());
    }

    @Test
    public void allDreamsPublicSetsEveryDreamsStatusOrGoesBack() throws Exception {
        Host.createUser("publisher", "night");
        // The site's numeric ID for the new user is used both as the dreams' user id and as the id
        // stored in the preferences, so the local dreams and the logged-in user match.
        int userId = new JsonParser().parse(Host.site("GET", "/users/me", null, "publisher", "night"))
                .getAsJsonObject().get("ID").getAsInt();
        String id = new JsonParser().parse(Host.site("POST", "/dreams", "{\"title\":\"Flying\"}", "publisher", "night"))
                .getAsJsonObject().get("ID").getAsString();
        // synced carries the site's dream ID and goes to DreamProvider; local has no ID and goes
        // to DreamTempProvider. Both start PRIVATE, so the switch has something to change in each
        // store.
        DreamModel synced = new DreamModel();
        synced.setId(id);
        DreamTempModel local = new DreamTempModel();
        for (DreamModelInterface dream : new DreamModelInterface[]{synced, local}) {
            dream.setUserId(String.valueOf(userId));
            dream.setStatus(Status.PRIVATE);
            dream.setDate("2016-01-01T00:00:00");
        }
        DreamProvider dreamProvider = new DreamProvider((DreamCatcherApplication) application);
        DreamTempProvider dreamTempProvider = new DreamTempProvider((DreamCatcherApplication) application);
        dreamProvider.save(synced);
        dreamTempProvider.save(local);
        // The Basic credential is built from publisher:night, the user just created on the site,
        // so the screen acts on the site as that user.
        open("Basic " + java.util.Base64.getEncoder().encodeToString("publisher:night".getBytes()), userId);
        Switch allDreams = (Switch) privacy.findViewById(R.id.all_dreams_privacy);
        Host.waitFor(() -> allDreams.getVisibility() == View.VISIBLE);

        // Turning it on must reach the synced dream, the local dream, the site's copy in the
        // author's listing, and the stored setting.
        allDreams.toggle();
        Host.waitFor(() -> dreamProvider.find(id).getStatus() == Status.PUBLISH);
        assertEquals(Status.PUBLISH, dreamTempProvider.load().get(0).getStatus());
        assertTrue(Host.site("GET", "/dreams?filter[author]=" + userId, null, "publisher", "night")
                .contains("\"status\":\"publish\""));
        assertTrue(settings.getBoolean("all_dreams_public_settings", false));

        // With the dream deleted on the site, turning the switch off cannot succeed there; the
        // test expects the switch to come back on, the setting to stay true and the local status
        // to stay PUBLISH.
        Host.site("DELETE", "/dreams/" + id, null, "publisher", "night");
        allDreams.toggle();
        Host.waitFor(allDreams::isChecked);
        assertTrue(settings.getBoolean("all_dreams_public_settings", false));
        assertEquals(Status.PUBLISH, dreamProvider.find(id).getStatus());
    }

    @Test
    public void theNoAdsPurchaseEndsUnpaidWithTheStoresBilling() throws Exception {
        // Billing is installed before the screen opens, and here the buy button is expected to
        // turn visible.
        Host.installBilling(application);
        open("Basic YTpi", 1);
        View buy = privacy.findViewById(R.id.buy_without_ad);
        Host.waitFor(() -> buy.getVisibility() == View.VISIBLE);

        buy.performClick();
        // Idling lets the dialog come up; its accept button starts the purchase, and the wait ends
        // once a snackbar shows.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        Host.waitFor(() -> message() != null);

        // The purchase ends unpaid: the failure message shows, the no-ad flag stays false and the
        // buy button stays available.
        assertEquals(privacy.getString(R.string.payment_request_was_failed), message());
        assertFalse(settings.getBoolean("is_no_ad_payed_settings", false));
        assertEquals(View.VISIBLE, buy.getVisibility());
    }

    /**
     * Logged in as the user with that credential and id: Settings, then privacy.
     */
    private void open(String credential, int userId) throws Exception {
        settings.edit().putString("user_credential_settings", credential).putInt("user_id_settings", userId).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor(() -> activity.findViewById(R.id.delay_seek) != null);
        activity.findViewById(R.id.settings).performClick();
        Host.waitFor(() -> activity.findViewById(R.id.privacy_settings) != null);
        activity.findViewById(R.id.privacy_settings).performClick();
        // Robolectric records the started activity instead of launching it, so the test checks its
        // target and builds PrivacySettingsActivity from the same intent, with whatever extras the
        // app put in it.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PrivacySettingsActivity.class.getName(), intent.getComponent().getClassName());
        privacy = Robolectric.buildActivity(PrivacySettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String message() {
        TextView text = (TextView) privacy.findViewById(R.id.snackbar_text);
        // findViewById gives null while no snackbar is shown, so a caller can wait for message()
        // to turn non-null.
        return text == null ? null : text.getText().toString();
    }
}
