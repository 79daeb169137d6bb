/*
 * Drives MainActivity's account screens in Robolectric by typing into their fields and clicking
 * their buttons, then checks what the app kept and showed. Before each test, setUp calls
 * Host.startServers and Host.start, opens the activity and waits for the login button, so every
 * test begins on the login screen. A login that goes through shows in the "settings" preferences,
 * where user_credential_settings starts with "Basic " and user_id_settings is above 0, and in an
 * unlocked drawer. A refusal leaves the credential empty and shows a field error or a snackbar
 * message. The sign_up id serves both as the link to the sign-up screen and as that screen's
 * submit button.
 */
package catcher.dream.org.dreamcatcher.activity.main.fragment.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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

    /**
     * The tests read the stored login from this preferences file; the default "" or 0 passed to
     * each getter is what a test sees when nothing was stored.
     */
    private SharedPreferences settings;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Host.start returns the Application whose preferences are read, so it runs before
        // getSharedPreferences and before the activity is built.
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
        click(R.id.login);

        // The delay slider belongs to the screen shown after login, so its appearance marks a
        // login that went through.
        Host.waitFor(() -> activity.findViewById(R.id.delay_seek) != null);
        assertTrue(settings.getString("user_credential_settings", "").startsWith("Basic "));
        assertTrue(settings.getInt("user_id_settings", 0) > 0);
        assertDrawer(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordKeepsTheUserOut() throws Exception {
        Host.createUser("dozer", "night");
        type(R.id.username, "dozer");
        // With the password left blank, the click is refused: only the password wrapper gets an
        // error, and no credential is stored.
        click(R.id.login);
        assertEquals(activity.getString(R.string.field_cannot_be_empty), error(R.id.password_wrapper));
        // A field without an error may give null or an empty text; both count as no error.
        assertTrue(error(R.id.username_wrapper) == null || error(R.id.username_wrapper).isEmpty());
        assertEquals("", settings.getString("user_credential_settings", ""));

        type(R.id.password, "day");
        ((EditText) activity.findViewById(R.id.password)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The refusal arrives later, as a snackbar, so the test polls for its text.
        Host.waitFor(() -> message() != null);
        assertEquals(activity.getString(R.string.incorrect_password), message());
        assertEquals("", settings.getString("user_credential_settings", ""));
        assertNotNull(activity.findViewById(R.id.login));
    }

    @Test
    public void aNewUserSignsUpAndIsLoggedIn() throws Exception {
        signUp("newcomer", "moon", "New Comer", "newcomer@example.org");

        Host.waitFor(() -> activity.findViewById(R.id.delay_seek) != null);
        // The stored value is "Basic " followed by the Base64 of username, colon and password,
        // here of newcomer:moon.
        assertEquals("Basic " + java.util.Base64.getEncoder().encodeToString("newcomer:moon".getBytes()),
                settings.getString("user_credential_settings", ""));
        assertTrue(settings.getInt("user_id_settings", 0) > 0);
        assertDrawer(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Test
    public void aBadEmailOrATakenUsernameIsRefused() throws Exception {
        Host.createUser("taken", "star");
        // The invalid email is caught on the email field first, before the taken username comes
        // into play.
        signUp("taken", "moon", "Other", "not an email");
        assertEquals(activity.getString(R.string.email_is_not_valid), error(R.id.email_wrapper));
        assertEquals("", settings.getString("user_credential_settings", ""));

        // Only the email is retyped; the other fields keep what signUp typed, since the form is
        // still shown.
        type(R.id.email, "other@example.org");
        click(R.id.sign_up);
        Host.waitFor(() -> message() != null);
        assertEquals(activity.getString(R.string.existing_user_login), message());
        assertEquals("", settings.getString("user_credential_settings", ""));
        assertNull(activity.findViewById(R.id.delay_seek));
    }

    @Test
    public void forgotPasswordOpensTheLostPasswordPageFromBothScreens() throws Exception {
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // intent started from the sign-up screen.
        click(R.id.forgot_password);
        assertLostPasswordPage(shadowOf(activity).getNextStartedActivity());

        // From the login screen sign_up opens the sign-up form, and the email field showing up
        // marks that the form is there.
        click(R.id.sign_up);
        Host.waitFor(() -> activity.findViewById(R.id.email) != null);
        click(R.id.forgot_password);
        assertLostPasswordPage(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void logOutFromSettingsReturnsToTheLockedLoginScreen() throws Exception {
        Host.createUser("leaver", "night");
        type(R.id.username, "leaver");
        type(R.id.password, "night");
        click(R.id.login);
        Host.waitFor(() -> activity.findViewById(R.id.delay_seek) != null);

        click(R.id.settings);
        Host.waitFor(() -> activity.findViewById(R.id.log_out) != null);
        click(R.id.log_out);

        Host.waitFor(() -> activity.findViewById(R.id.login) != null);
        assertEquals("", settings.getString("user_credential_settings", ""));
        assertDrawer(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        assertFalse(activity.getSupportActionBar().isShowing());
    }

    private void signUp(String username, String password, String name, String email) throws Exception {
        // The first click opens the sign-up form from the login screen; the last click, on the
        // same id inside that form, submits it.
        click(R.id.sign_up);
        Host.waitFor(() -> activity.findViewById(R.id.email) != null);
        type(R.id.username, username);
        type(R.id.password, password);
        type(R.id.name, name);
        type(R.id.email, email);
        click(R.id.sign_up);
    }

    /**
     * A click, then the frame after it: the buttons ignore a second click within one frame.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        // Without this idle, two clicks in a row would fall in the same frame and the second would
        // be dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String error(int wrapper) {
        CharSequence error = ((TextInputLayout) activity.findViewById(wrapper)).getError();
        return error == null ? null : error.toString();
    }

    private String message() {
        // The snackbar's text view exists only while a snackbar is shown, so null here means no
        // message yet, which the waitFor loops rely on.
        TextView text = (TextView) activity.findViewById(R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private void assertDrawer(int lockMode) {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        assertEquals(lockMode, drawer.getDrawerLockMode(Gravity.START));
    }

    private static void assertLostPasswordPage(Intent intent) {
        // Only the action and the query string are checked, not the host or path of the page.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("action=lostpassword", intent.getData().getQuery());
    }
}
