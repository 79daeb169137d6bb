/*
 * Checks when the interstitial ad loads and shows by counting messages logged under the "Ads" tag.
 * setUp stores a signed-in user and one dream; each test then commits its own ad flags before
 * start() builds MainActivity, moves between screens, and compares running counts from ads().
 */
package catcher.dream.org.dreamcatcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;

import catcher.dream.org.dreamcatcher.activity.main.MainActivity;
import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;
import catcher.dream.org.dreamcatcher.rest.api.dream.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AdsTest {

    private SharedPreferences settings;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Must run first: it registers the bound services and only then creates the lazy
        // application.
        Application application = Host.start();
        settings = application.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // With a credential stored, the app opens on the main screen rather than the login screen;
        // commit writes the values before any activity reads them.
        settings.edit().putString("user_credential_settings", "Basic YTpi").putInt("user_id_settings", 1).commit();
        DreamModel dream = new DreamModel();
        dream.setId("1");
        dream.setUserId("1");
        dream.setTitle("Flying");
        dream.setStatus(Status.PRIVATE);
        dream.setDate("2016-01-01T00:00:00");
        // One saved dream, so the journal list has an item to open.
        new DreamProvider((DreamCatcherApplication) application).save(dream);
    }

    @Test
    public void theAdLoadsAtStartShowsOnceALaunchOnTheMainScreenAndLoadsAgain() throws Exception {
        // This load was logged while setUp created the application, before any activity existed.
        assertEquals(1, ads("Interstitial loaded"));
        start();
        assertEquals(1, ads("Interstitial shown"));
        // After the show, a further load is logged, making the loaded count 2.
        assertEquals(2, ads("Interstitial loaded"));

        click(R.id.settings);
        click(R.id.root);
        Host.waitFor(() -> activity.findViewById(R.id.delay_seek) != null);
        // Back on the main screen, the shown count stays at 1 for this launch.
        assertEquals(1, ads("Interstitial shown"));
    }

    @Test
    public void theJournalShowsItAfterADreamWasCreatedAndTheDetailsEachTime() throws Exception {
        settings.edit().putBoolean("first_enter_ad_settings", true).putBoolean("dream_was_created_settings", true).commit();
        start();
        openJournalAndDream();
        // These are running totals: two shows after the first trip, and the second trip adds
        // exactly one.
        assertEquals(2, ads("Interstitial shown"));

        openJournalAndDream();
        assertEquals(3, ads("Interstitial shown"));
    }

    @Test
    public void noScreenShowsItOnceNoAdsIsStored() throws Exception {
        settings.edit().putBoolean("is_no_ad_payed_settings", true).putBoolean("dream_was_created_settings", true).commit();
        start();
        openJournalAndDream();
        assertEquals(0, ads("Interstitial shown"));
    }

    private void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The delay_seek view marks the main screen; waitFor idles the main looper every 50 ms, up
        // to 300 times, then fails.
        Host.waitFor(() -> activity.findViewById(R.id.delay_seek) != null);
    }

    private void openJournalAndDream() throws Exception {
        click(R.id.journal);
        Host.waitFor(() -> ((ListView) activity.findViewById(R.id.dream_list)).getCount() > 0);
        ListView list = (ListView) activity.findViewById(R.id.dream_list);
        // Clicks the first row (position 0, id 0); the wait below holds until the list has left
        // the view tree.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Host.waitFor(() -> activity.findViewById(R.id.dream_list) == null);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long ads(String event) {
        // Only exact message matches are counted, so loads and shows are tallied separately.
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals(event)).count();
    }
}
