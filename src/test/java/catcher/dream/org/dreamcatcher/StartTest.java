/*
 * Checks which screen MainActivity opens on. With no stored credential, the login view appears and
 * the start-edge drawer is locked closed. With a credential committed before the activity is
 * built, the main screen's delay_seek view appears, the drawer is unlocked, and the action bar
 * shows the app name. Each test calls Host.start before it builds the activity.
 */
package catcher.dream.org.dreamcatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import catcher.dream.org.dreamcatcher.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartTest {

    @Test
    public void startsToTheLoginScreenWithTheDrawerLocked() throws Exception {
        Host.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The login view can appear only after work on other threads ends, so the looper is idled
        // until it does.
        Host.waitFor(() -> activity.findViewById(R.id.login) != null);

        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.START));
    }

    @Test
    public void startsToTheMainScreenWhenACredentialIsStored() throws Exception {
        Application application = Host.start();
        // Committed before the activity exists, so its start-up sees the credential.
        application.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("user_credential_settings", "Basic YTpi").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor(() -> activity.findViewById(R.id.delay_seek) != null);

        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(Gravity.START));
        assertNotNull(activity.getSupportActionBar());
        // getTitle returns a CharSequence, so it is turned into a String for the comparison.
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle().toString());
    }
}
