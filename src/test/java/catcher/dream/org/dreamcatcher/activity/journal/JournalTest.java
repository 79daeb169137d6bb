/*
 * Tests the dream journal end to end against the servers that Host starts. Each test logs in a
 * fresh user and creates dreams through the backend with post. It then opens the journal and
 * checks the list rows, the details screen and the device's SQLite cache in
 * dream_catcher_cache.db. Gestures are touch events built by drag and tapAtOnce. Most helpers end
 * in Host.waitFor so background loading and storing can finish first. S3 media is written and
 * checked with plain HTTP against the endpoint named by the dreamcatcher.s3_endpoint system
 * property.
 */
package catcher.dream.org.dreamcatcher.activity.journal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import catcher.dream.org.dreamcatcher.BaseRestFragment;
import catcher.dream.org.dreamcatcher.Host;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.main.MainActivity;
import catcher.dream.org.dreamcatcher.activity.search.dream.SearchDreamActivity;
import catcher.dream.org.dreamcatcher.activity.video.VideoActivity;
import catcher.dream.org.dreamcatcher.application.constant.BucketName;
import catcher.dream.org.dreamcatcher.application.constant.Constants;

import com.facebook.FacebookActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.octo.android.robospice.SpiceManager;
import com.rey.material.widget.Switch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVideoView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class JournalTest {

    private Application application;
    private MainActivity activity;
    private String user;

    @Before
    public void setUp() throws Exception {
        // The servers are started before the application so the login below can reach the backend.
        Host.startServers();
        application = Host.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor(() -> activity.findViewById(R.id.login) != null);
        // A nanoTime suffix gives every test its own user, so dreams created by other tests never
        // show up in this journal.
        user = "journal" + System.nanoTime();
        Host.createUser(user, "night");
        ((EditText) activity.findViewById(R.id.username)).setText(user);
        ((EditText) activity.findViewById(R.id.password)).setText("night");
        activity.findViewById(R.id.login).performClick();
        // Logging in through the form stores the user id in the settings, which userId, status and
        // the local-row insert read later.
        Host.waitFor(() -> activity.findViewById(R.id.delay_seek) != null);
    }

    @Test
    public void theJournalLoadsTheDreamsOnceKeepsThemOnTheDeviceAndRefreshes() throws Exception {
        // The first content holds HTML markup, and the list row is expected to show it as plain
        // text.
        post("/dreams", "{\"title\":\"Flying\",\"content_raw\":\"Over the <b>sea</b>\",\"x-tags\":[\"sea\",\"sky\"]}");
        post("/dreams", "{\"title\":\"Falling\",\"content_raw\":\"Down a well\",\"x-tags\":[\"well\"]}");
        openJournal(2);
        // Falling was posted last but shows at position 0, so the list puts the newest dream
        // first.
        assertEquals("Falling", text(0, R.id.dream_title_list_item));
        assertEquals("Over the sea", text(1, R.id.dream_description_list_item));
        // Tags are shown as a leading space and then each tag after a hash mark, so sea and sky
        // become " #sea #sky".
        assertEquals(" #sea #sky", text(1, R.id.dream_tag_list_item));
        // The tag table fills in the background; three distinct tags come from the two dreams.
        Host.waitFor(() -> column("SELECT tag FROM tag_model").size() == 3);
        assertEquals(List.of("sea", "sky", "well"), column("SELECT tag FROM tag_model ORDER BY tag"));

        // The third dream exists only on the backend. Reopening the journal still shows two rows
        // because the stored copies are used, and only the pull to refresh brings in Swimming.
        post("/dreams", "{\"title\":\"Swimming\",\"content_raw\":\"In a lake\"}");
        openJournal(2);
        assertEquals("Falling", text(0, R.id.dream_title_list_item));
        pullToRefresh();
        Host.waitFor(() -> rows() == 3 && stored() == 3);
        assertEquals("Swimming", text(0, R.id.dream_title_list_item));
        // After the refresh the order is Swimming, Falling, Flying, so position 1 opens Falling.
        openDream(1);
        assertEquals("Falling", text(R.id.title));
    }

    @Test
    public void theDetailsShowTheDreamAndOpenItsMediaDownloadedFromS3() throws Exception {
        // Each media URL ends in the same name that putS3 stored in the bucket, so the download
        // can find it.
        String name = user + "_1457000000000";
        putS3(name + "_photo.jpg", "photo");
        putS3(name + "_video.mp4", "video");
        putS3(name + "_audio.3gp", "audio");
        post("/dreams", "{\"title\":\"Flying\",\"content_raw\":\"Over the sea\",\"x-tags\":[\"sea\"],"
                + "\"creation_date\":\"2016-03-03T07:30:00\",\"photo_url\":\"" + Constants.RESOURCE_URL_PREFIX
                + name + "_photo.jpg\",\"video_url\":\"" + Constants.RESOURCE_URL_PREFIX + name
                + "_video.mp4\",\"audio_url\":\"" + Constants.RESOURCE_URL_PREFIX + name + "_audio.3gp\"}");
        openJournal(1);
        openDream(0);
        assertEquals("Flying", text(R.id.title));
        assertEquals(" #sea", text(R.id.tags));
        assertEquals("Over the sea", text(R.id.description));
        // The ISO creation date is shown with the month spelled out and a 12-hour clock.
        assertEquals("March 03, 2016 7:30AM", text(R.id.time_value));

        // Granting the permission lets the media download start. Running the started services
        // inside the wait, on every pass, is what moves the downloads along until both play
        // controls appear.
        Host.answerPermissions(activity, true);
        Host.waitFor(() -> {
            Host.runStartedServices();
            return activity.findViewById(R.id.play_audio).getVisibility() == View.VISIBLE
                    && activity.findViewById(R.id.play_video_content).getVisibility() == View.VISIBLE;
        });
        ProgressBar progress = (ProgressBar) activity.findViewById(R.id.graphical_data_progress);
        // When all media is in, the progress bar reads 100 and is hidden.
        assertEquals(100, progress.getProgress());
        assertEquals(View.GONE, progress.getVisibility());

        click(R.id.graphical_content);
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        // The video extra points to a local file, and reading it must give the same bytes that
        // were put on S3. This proves the file was downloaded, not streamed.
        assertEquals("video", read(video.getParcelableExtra("video_uri")));
        click(R.id.play_audio);
        Intent audio = shadowOf(activity).getNextStartedActivity();
        assertEquals("audio/*", audio.getType());
        assertEquals("audio", read(audio.getData()));

        // VideoActivity is built from the very intent MainActivity started. It must play that URI
        // once started and stop it when paused and stopped.
        ActivityController<VideoActivity> player = Robolectric.buildActivity(VideoActivity.class, video).setup();
        ShadowVideoView screen = shadowOf((VideoView) player.get().findViewById(R.id.video));
        assertEquals(video.getParcelableExtra("video_uri").toString(), screen.getVideoURIString());
        assertEquals(ShadowVideoView.START, screen.getCurrentVideoState());
        player.pause().stop();
        assertEquals(ShadowVideoView.STOP, screen.getCurrentVideoState());
    }

    @Test
    public void thePublicSwitchKeepsTheNewStatusAndGoesBackWhenTheBackendRefuses() throws Exception {
        String id = idOf(post("/dreams", "{\"title\":\"Flying\",\"content_raw\":\"Over the sea\"}"));
        openJournal(1);
        openDream(0);
        assertFalse(((Switch) activity.findViewById(R.id.public_dream)).isChecked());
        switchPublic();
        // The first toggle is confirmed by the backend, where the dream's status changes from
        // private to publish.
        assertEquals("publish", status(id));
        // Off and on again before the backend answers: each change is sent in turn.
        Switch publicDream = (Switch) activity.findViewById(R.id.public_dream);
        // Neither tap idles the looper, so both changes are queued before any answer. Checked goes
        // to unchecked and back to checked, and the wait below lasts until the request manager has
        // nothing left to launch or pending.
        tapAtOnce(publicDream);
        tapAtOnce(publicDream);
        SpiceManager requests = ((BaseRestFragment<?>) activity.getFragmentManager()
                .findFragmentById(R.id.content_frame)).getSpiceManager();
        Host.waitFor(() -> requests.getRequestToLaunchCount() + requests.getPendingRequestCount() == 0);
        assertTrue(publicDream.isChecked());
        assertEquals("publish", status(id));

        // Going back and opening the dream again reads the status the journal stored, which must
        // still be public.
        activity.onBackPressed();
        Host.waitFor(() -> rows() == 1);
        openDream(0);
        assertTrue(((Switch) activity.findViewById(R.id.public_dream)).isChecked());
        // With the dream deleted on the backend, the toggle fails and the switch must return to
        // checked rather than keep the refused value.
        delete("/dreams/" + id);
        switchPublic();
        assertTrue(((Switch) activity.findViewById(R.id.public_dream)).isChecked());
    }

    @Test
    public void deletingADreamRemovesItFromTheBackendTheDeviceAndS3() throws Exception {
        putS3(user + "_1_photo.jpg", "photo");
        String id = idOf(post("/dreams", "{\"title\":\"Flying\",\"content_raw\":\"Over the sea\",\"photo_url\":\""
                + Constants.RESOURCE_URL_PREFIX + user + "_1_photo.jpg\"}"));
        openJournal(1);
        // Item 1 of a row's swipe menu deletes the dream. The wait lasts until the row is gone and
        // the photo's S3 object answers 404.
        swipeMenu(0, 1);
        Host.waitFor(() -> rows() == 0 && getS3(user + "_1_photo.jpg") == 404);
        assertEquals("none", status(id));
        assertEquals(List.of(), column("SELECT id FROM dream_model"));
    }

    @Test
    public void dreamsDeletedOneRightAfterTheOtherAreAllGoneAndTheLastRowShowsItsOwnTime() throws Exception {
        // An empty creation date makes this dream undated. Posted first, it ends up as the last
        // row, position 2.
        String undated = idOf(post("/dreams", "{\"title\":\"Falling\",\"content_raw\":\"Down a well\",\"creation_date\":\"\"}"));
        String first = idOf(post("/dreams", "{\"title\":\"Flying\",\"content_raw\":\"Over the sea\"}"));
        String second = idOf(post("/dreams", "{\"title\":\"Swimming\",\"content_raw\":\"In a lake\"}"));
        openJournal(3);
        // Both deletions are clicked before any wait, so position 1 still holds the second dream
        // when it is clicked. Both must still reach the backend and the cache.
        menuItem(0, 1).performClick();
        menuItem(1, 1).performClick();
        Host.waitFor(() -> rows() == 1 && stored() == 1);
        assertEquals("none", status(first));
        assertEquals("none", status(second));
        assertEquals(List.of(undated), column("SELECT id FROM dream_model"));
        assertEquals("Falling", text(0, R.id.dream_title_list_item));
        // The remaining undated row must show an empty time and not one left over from a deleted
        // row.
        assertEquals("", text(0, R.id.dream_time_list_item));
    }

    @Test
    public void aDreamNoLongerOnTheDeviceDoesNotOpen() throws Exception {
        post("/dreams", "{\"title\":\"Flying\",\"content_raw\":\"Over the sea\"}");
        openJournal(1);
        // Emptying the cache under the visible list leaves a row with no stored dream behind it.
        try (SQLiteDatabase database = database()) {
            database.execSQL("DELETE FROM dream_model");
        }
        // Clicking that row must not open details. The journal loads the dream again instead, and
        // details never appear.
        list().performItemClick(list().getChildAt(0), 0, 0);
        // The journal is back and, with nothing on the device, loads the dream again.
        Host.waitFor(() -> rows() == 1 && stored() == 1);
        assertNull(activity.findViewById(R.id.public_dream));
    }

    @Test
    public void aDreamKeptOnlyOnTheDeviceIsNotSharedTakesItsStatusAndIsDeletedThere() throws Exception {
        // The backend happens to know the number the device gave its copy.
        String id = idOf(post("/dreams", "{\"title\":\"Falling\",\"content_raw\":\"Down a well\"}"));
        // Offline, the journal opens with nothing. Waiting for zero rows and zero stored dreams
        // also proves the cache tables exist, because stored reports -1 until they are created.
        Host.setOnline(false);
        openJournal(0);
        try (SQLiteDatabase database = database()) {
            // The local row uses the backend dream's id with status PUBLISH and isLoaded 0, as an
            // unsent dream would.
            database.execSQL("INSERT INTO dream_model_local (id, title, content_raw, status, date, userId, isLoaded)"
                    + " VALUES (?, 'Flying', 'Over the sea', 'PUBLISH', '2016-03-03T07:30:00', ?, 0)",
                    new Object[]{id, userId()});
        }
        Host.setOnline(true);
        openJournal(1);
        // Item 0 of the swipe menu shares. On a dream kept only on the device, it shows the
        // dream_saved_locally snackbar instead.
        swipeMenu(0, 0);
        assertEquals(activity.getString(R.string.dream_saved_locally), message());

        openDream(0);
        switchPublic();
        // The switch on a local dream changes only its status in dream_model_local, to PRIVATE.
        assertEquals(List.of("PRIVATE"), column("SELECT status FROM dream_model_local"));

        activity.onBackPressed();
        Host.waitFor(() -> rows() == 1);
        swipeMenu(0, 1);
        Host.waitFor(() -> rows() == 0);
        // Deleting the local dream removes only the device row. The backend dream with the same id
        // keeps its private status.
        assertEquals(List.of(), column("SELECT id FROM dream_model_local"));
        assertEquals("private", status(id));
    }

    @Test
    public void sharingPostsTheLinkOrTheTweetOfAPublicDreamOnly() throws Exception {
        post("/dreams", "{\"title\":\"Falling\",\"content_raw\":\"Down a well\"}");
        String link = new JsonParser().parse(post("/dreams", "{\"title\":\"Flying\",\"content_raw\":\"Over the sea\","
                + "\"status\":\"publish\"}")).getAsJsonObject().get("link").getAsString();
        openJournal(2);
        // Position 1 is the private Falling dream; sharing it is refused with the dream_private
        // snackbar.
        swipeMenu(1, 0);
        assertEquals(activity.getString(R.string.dream_private), message());

        swipeMenu(0, 0);
        dialogButton(R.id.facebook_share);
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
        // The post's arguments travel in the Facebook platform bundle. The link must be the one
        // the backend returned for the public dream, with the default image as its picture.
        Bundle post = facebook.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS").getBundle("params");
        assertEquals(link, post.getString("link"));
        assertEquals(Constants.DEFAULT_IMAGE, post.getString("picture"));

        swipeMenu(0, 0);
        dialogButton(R.id.twitter_share);
        Intent tweet = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, tweet.getAction());
        // The tweet text is the title, a newline, the content, a space and the link.
        assertEquals("Flying\nOver the sea " + link, tweet.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("android.resource://catcher.dream.org.dreamcatcher/" + R.drawable.logo_for_sharing,
                tweet.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void searchOpensTheDetailsOfTheDreamTappedAmongTheFilteredOnes() throws Exception {
        post("/dreams", "{\"title\":\"Flying\",\"content_raw\":\"Over the sea\",\"x-tags\":[\"sky\"]}");
        post("/dreams", "{\"title\":\"Falling\",\"content_raw\":\"Down a well\",\"x-tags\":[\"night\"]}");
        post("/dreams", "{\"title\":\"Sky high\",\"content_raw\":\"Above the clouds\"}");
        openJournal(3);
        shadowOf(activity).clickMenuItem(R.id.menu_search);
        // MainActivity starts search for a result, and the request code is checked so the result
        // can be routed back later.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SearchDreamActivity.REQUEST_CODE_SEARCH_DREAM, started.requestCode);
        SearchDreamActivity search = Robolectric.buildActivity(SearchDreamActivity.class, started.intent).setup().get();
        ListView byTitle = (ListView) search.findViewById(R.id.dreams);
        ListView byTag = (ListView) search.findViewById(R.id.dreams_by_tag);
        Host.waitFor(() -> byTitle.getCount() == 3);

        EditText field = (EditText) search.getSupportActionBar().getCustomView().findViewById(R.id.search);
        // "sky" matches one title, Sky high, regardless of case, and one tag, Flying's. Clearing
        // the field shows all three titles and no tag matches.
        field.setText("sky");
        Host.waitFor(() -> true);
        assertEquals(1, byTitle.getCount());
        assertEquals(1, byTag.getCount());
        search.getSupportActionBar().getCustomView().findViewById(R.id.clear).performClick();
        Host.waitFor(() -> true);
        assertEquals(3, byTitle.getCount());
        assertEquals(0, byTag.getCount());

        field.setText("sky");
        Host.waitFor(() -> true);
        // Tapping the tag result finishes search, whose result is then handed to MainActivity by
        // hand with the intent search was started with. Details of Flying must open.
        byTag.performItemClick(byTag.getChildAt(0), 0, 0);
        assertTrue(search.isFinishing());
        shadowOf(activity).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Host.waitFor(() -> activity.findViewById(R.id.public_dream) != null);
        assertEquals("Flying", text(R.id.title));
    }

    /**
     * A drag from 90% to 10% of the row's width opens its menu, the row's second child. The chosen
     * item is then tapped and pending work is left to settle.
     */
    private void swipeMenu(int position, int index) throws Exception {
        ViewGroup row = (ViewGroup) list().getChildAt(position);
        drag(row, 0.9f, 0.5f, 0.1f, 0.5f);
        tap(((ViewGroup) row.getChildAt(1)).getChildAt(index));
        Host.waitFor(() -> true);
    }

    /**
     * Finds the same menu item as swipeMenu but without swiping, so a click reaches it directly.
     */
    private View menuItem(int position, int index) {
        return ((ViewGroup) ((ViewGroup) list().getChildAt(position)).getChildAt(1)).getChildAt(index);
    }

    /**
     * A tap that the main thread answers at once; what it sends is answered later.
     */
    private static void tapAtOnce(View view) {
        // The down and the up come 50 ms apart at the view's centre. Unlike tap, nothing idles the
        // looper afterwards.
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private void dialogButton(int id) throws Exception {
        ((DialogFragment) activity.getFragmentManager().findFragmentByTag("ShareDialog")).getDialog()
                .findViewById(id).performClick();
        Host.waitFor(() -> true);
    }

    private String message() {
        TextView text = (TextView) activity.findViewById(R.id.snackbar_text);
        // Returns null while no snackbar is shown.
        return text == null ? null : text.getText().toString();
    }

    private int userId() {
        // Returns 0 if no user id has been stored yet.
        return application.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("user_id_settings", 0);
    }

    private SQLiteDatabase database() {
        // Flags 0 opens the database read-write. Each caller closes what it opens.
        return SQLiteDatabase.openDatabase(application.getDatabasePath("dream_catcher_cache.db").getPath(), null, 0);
    }

    private void tap(View view) {
        drag(view, 0.5f, 0.5f, 0.5f, 0.5f);
    }

    private String status(String id) throws IOException {
        // The author filter is URL-encoded as filter[author] and limits the list to this user's
        // dreams.
        String dreams = Host.site("GET", "/dreams?filter%5Bauthor%5D=" + userId(), null, user, "night");
        for (JsonElement dream : new JsonParser().parse(dreams).getAsJsonArray()) {
            if (dream.getAsJsonObject().get("ID").getAsString().equals(id)) {
                return dream.getAsJsonObject().get("status").getAsString();
            }
        }
        // A missing id returns "none", which the deletion tests expect once a dream is gone from
        // the backend.
        return "none";
    }

    private static String idOf(String dream) {
        return new JsonParser().parse(dream).getAsJsonObject().get("ID").getAsString();
    }

    private void click(int id) throws Exception {
        activity.findViewById(id).performClick();
        Host.waitFor(() -> true);
    }

    /**
     * The dreams shown are stored on the device in the background; the user opens one later.
     */
    private void openJournal(int dreams) throws Exception {
        activity.findViewById(R.id.journal).performClick();
        // The dream count must match both in the list and in the cache, so storing has finished
        // before the user opens a dream.
        Host.waitFor(() -> rows() == dreams && stored() == dreams);
    }

    private void openDream(int position) throws Exception {
        list().performItemClick(list().getChildAt(position), position, 0);
        Host.waitFor(() -> activity.findViewById(R.id.public_dream) != null);
    }

    private void switchPublic() throws Exception {
        // The progress view is looked up after the tap, and the wait lasts until it is hidden,
        // which is when the backend has answered.
        tap(activity.findViewById(R.id.public_dream));
        View progress = activity.findViewById(R.id.indeterminate_progress);
        Host.waitFor(() -> progress.getVisibility() != View.VISIBLE);
    }

    private void pullToRefresh() throws Exception {
        // The drag goes from 5% to 90% of the list's height, pulling down from the top.
        drag(list(), 0.5f, 0.05f, 0.5f, 0.9f);
        // The display runs the spinner's animation to its end, which the refresh waits for; the
        // host's legacy graphics draw nothing.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        ViewGroup refresh = (ViewGroup) activity.findViewById(R.id.swipe_refresh);
        // Every ImageView child of the refresh layout is given the end of its animation, the
        // spinner among them.
        for (int child = 0; child < refresh.getChildCount(); child++) {
            if (refresh.getChildAt(child) instanceof ImageView) {
                animationEnd.invoke(refresh.getChildAt(child));
            }
        }
    }

    private int stored() {
        try {
            // UNION ALL counts dreams in both tables without merging equal ids. The error caught
            // while the tables are not made yet returns -1, so a wait for 0 cannot pass early.
            return column("SELECT id FROM dream_model UNION ALL SELECT id FROM dream_model_local").size();
        } catch (SQLiteException notMadeYet) {
            return -1;
        }
    }

    private ListView list() {
        return (ListView) activity.findViewById(R.id.dream_list);
    }

    private int rows() {
        ListView list = list();
        // Returns -1 while the list or its adapter is missing, so a wait for 0 means the journal
        // has loaded empty.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String read(Uri uri) throws IOException {
        // Reads the whole file behind a file URI as UTF-8 text.
        return new String(Files.readAllBytes(Paths.get(uri.getPath())), StandardCharsets.UTF_8);
    }

    private static void putS3(String name, String content) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("dreamcatcher.s3_endpoint")
                + "/" + BucketName.BUCKET_NAME + "/" + name).openConnection();
        // The object is stored by a PUT under the bucket and name, and only an HTTP 200 is
        // accepted.
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        connection.getOutputStream().write(content.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
    }

    private static int getS3(String name) throws IOException {
        return ((HttpURLConnection) new URL(System.getProperty("dreamcatcher.s3_endpoint") + "/"
                + BucketName.BUCKET_NAME + "/" + name).openConnection()).getResponseCode();
    }

    private String text(int position, int id) {
        return ((TextView) list().getChildAt(position).findViewById(id)).getText().toString();
    }

    /**
     * A finger moved over the view, from and to the given fractions of its width and height.
     */
    private void drag(View view, float fromX, float fromY, float toX, float toY) {
        int[] at = new int[2];
        // Window coordinates are used because the events go through the activity and are
        // dispatched down the view tree as real touches would be.
        view.getLocationInWindow(at);
        long time = SystemClock.uptimeMillis();
        float x = at[0] + view.getWidth() * fromX;
        float y = at[1] + view.getHeight() * fromY;
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Each of the ten moves is a linear step between the fractions. For example, fromX 0.9
            // and toX 0.1 at step 5 give 0.9 - 0.8 × 5/10 = 0.5 of the width.
            x = at[0] + view.getWidth() * (fromX + (toX - fromX) * step / 10);
            y = at[1] + view.getHeight() * (fromY + (toY - fromY) * step / 10);
            activity.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, x, y, 0));
        // One second of idling lets flings, menu animations and their callbacks finish before the
        // caller checks anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private List<String> column(String query) {
        List<String> values = new ArrayList<>();
        try (SQLiteDatabase database = database();
             Cursor cursor = database.rawQuery(query, null)) {
            while (cursor.moveToNext()) {
                // Only the first column of each row is kept, read as a string.
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    private void delete(String path) throws IOException {
        Host.site("DELETE", path, null, user, "night");
    }

    private String post(String path, String json) throws IOException {
        return Host.site("POST", path, json, user, "night");
    }
}
