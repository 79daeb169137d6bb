package catcher.dream.org.dreamcatcher.activity.main.fragment.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.EditText;

import catcher.dream.org.dreamcatcher.Host;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountTest {

    private SharedPreferences settings;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.startServers();
        Application application = Host.start();
        settings = application.getSharedPreferences("settings", Context.MODE_PRIVATE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor(() -> activity.findViewById(R.id.login) != null);
    }

    @Test
    public void aUserOfTheBackendLogsIn() throws Exception {
        Host.createUser("sleeper", "night");
        type(R.id.username, "sleeper");
        type(R.id.password, "night");
        activity.findViewById(R.id.login).performClick();

        Host.waitFor(() -> activity.findViewById(R.id.delay_seek) != null);
        assertTrue(settings.getString("user_credential_settings", "").startsWith("Basic "));
        assertTrue(settings.getInt("user_id_settings", 0) > 0);
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(Gravity.START));
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
