/*
 * Tests the dream editor against Host's servers and media store: its media sources, tag search,
 * location and saving while offline. Each test logs in a new user and opens the editor through
 * MainActivity's activity result. It fills fields with type and feeds the results of camera,
 * gallery and tag search back by hand with receiveResult. Files are written by write, and
 * decodable registers video metadata so a thumbnail can be made. Outcomes are checked on the
 * backend through dreams, on S3 over HTTP, and in the SQLite cache.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import catcher.dream.org.dreamcatcher.Host;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.main.MainActivity;
import catcher.dream.org.dreamcatcher.activity.main.code.MainActivityRequestCode;
import catcher.dream.org.dreamcatcher.activity.search.tag.SearchTagActivity;
import catcher.dream.org.dreamcatcher.rest.service.SendLocalDreamsService;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rey.material.widget.Switch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * The dream editor as a logged-in user runs it: a new dream arrives as MainActivity's result 777,
 * an edit comes from the dream's details.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EditDreamTest {

    private Application application;
    private SharedPreferences settings;
    private MainActivity activity;
    private String user;
    /**
     * Holds the intent that started the latest tag search, kept by openTags so that returnTags
     * answers that very request.
     */
    private Intent tagRequest;

    @Before
    public void setUp() throws Exception {
        Host.startServers();
        application = Host.start();
        Host.startMediaStore();
        settings = application.getSharedPreferences("settings", Context.MODE_PRIVATE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor(() -> activity.findViewById(R.id.login) != null);
        user = "writer" + System.nanoTime();
        Host.createUser(user, "night");
        type(R.id.username, user);
        type(R.id.password, "night");
        click(R.id.login);
        Host.waitFor(() -> activity.findViewById(R.id.delay_seek) != null);
    }

    @Test
    public void aNewDreamIsPostedStoredAsSyncedAndItsVideoUploaded() throws Exception {
        // With next_dream_public_settings on, the editor's public switch starts checked, and the
        // dream is posted with status publish.
        settings.edit().putBoolean("next_dream_public_settings", true).commit();
        openEditor();
        assertTrue(((Switch) activity.findViewById(R.id.public_dream)).isChecked());

        type(R.id.title, "Flying");
        // Saving with an empty description puts the field_cannot_be_empty error on its wrapper,
        // and nothing reaches the backend.
        click(R.id.action_button);
        assertEquals(activity.getString(R.string.field_cannot_be_empty),
                String.valueOf(((TextInputLayout) activity.findViewById(R.id.description_wrapper)).getError()));
        assertEquals(0, dreams().size());

        type(R.id.description, "Over the sea");
        recordVideo();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.delete_preview).getVisibility());
        save();
        assertTrue(shows(R.string.dream_was_saved));
        JsonObject dream = dreams().get(0).getAsJsonObject();
        assertEquals("Over the sea", dream.get("content_raw").getAsString());
        assertEquals("publish", dream.get("status").getAsString());
        // Both the video and its thumbnail must reach S3, the thumbnail being made from the frame
        // that decodable registered.
        uploaded(dream.get("video_url").getAsString(), dream.get("video_thumbnail_url").getAsString());
        // The cached row must carry the backend's ID and link with isLoaded 1, marking it as
        // synced.
        try (Cursor row = database().rawQuery("SELECT id, link, isLoaded FROM dream_model", null)) {
            assertTrue(row.moveToFirst());
            assertEquals(dream.get("ID").getAsString(), row.getString(0));
            assertEquals(dream.get("link").getAsString(), row.getString(1));
            assertEquals(1, row.getInt(2));
        }
    }

    @Test
    public void tagsAreTypedOrPickedFromTheStoredOnes() throws Exception {
        openEditor();
        SearchTagActivity search = openTags();
        // The tag field starts with a single hash mark.
        assertEquals("#", searchField(search).getText().toString());
        // Two spaces and a trailing space are expected to collapse into "#sea #fly".
        searchField(search).setText("#sea  #fly ");
        searchField(search).onEditorAction(EditorInfo.IME_ACTION_DONE);
        returnTags(search);
        assertEquals("#sea #fly", ((TextView) activity.findViewById(R.id.tags)).getText().toString());
        type(R.id.title, "Flying");
        type(R.id.description, "Over the sea");
        save();

        openEditor();
        search = openTags();
        ListView tags = (ListView) search.findViewById(R.id.tag_list);
        // The two tags saved with the first dream are now offered in the list.
        Host.waitFor(() -> tags.getCount() == 2);
        // Only the last word, F, filters the list, which leaves fly. Picking it completes the
        // field to "#sea #fly".
        searchField(search).setText("#sea #F");
        assertEquals(1, tags.getCount());
        shadowOf(tags).performItemClick(0);
        searchField(search).onEditorAction(EditorInfo.IME_ACTION_DONE);
        returnTags(search);
        assertEquals("#sea #fly", ((TextView) activity.findViewById(R.id.tags)).getText().toString());

        search = openTags();
        // Clearing resets the field to "#". Going back then cancels, and the editor keeps its
        // earlier tags.
        search.getSupportActionBar().getCustomView().findViewById(R.id.clear).performClick();
        assertEquals("#", searchField(search).getText().toString());
        search.getSupportActionBar().getCustomView().findViewById(R.id.back).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(search).getResultCode());
        returnTags(search);
        assertEquals("#sea #fly", ((TextView) activity.findViewById(R.id.tags)).getText().toString());
    }

    @Test
    public void theLocationGoesWithTheDreamUnlessItIsRefused() throws Exception {
        settings.edit().putBoolean("location_in_dream_settings", true).commit();
        LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled and given a fix, so a location is available once permission is granted.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.52);
        fix.setLongitude(13.405);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);

        openEditor();
        type(R.id.title, "Flying");
        type(R.id.description, "Over the sea");
        click(R.id.action_button);
        Host.answerPermissions(activity, false);
        // Up to 20 main-thread tasks are run until the denial text appears, so the test fails
        // rather than spins if it never does.
        for (int task = 0; task < 20 && !shows(R.string.permission_not_granted); task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(shows(R.string.permission_not_granted));
        Host.waitFor(() -> activity.findViewById(R.id.title) == null);
        // The dream is still saved after the refusal, just without a location.
        assertFalse(dreams().get(0).getAsJsonObject().has("location"));

        openEditor();
        type(R.id.title, "Falling");
        type(R.id.description, "Into the sea");
        click(R.id.action_button);
        Host.answerPermissions(activity, true);
        Host.waitFor(() -> activity.findViewById(R.id.title) == null);
        // The location is sent as latitude;longitude, here 52.52 and 13.405 from the simulated
        // fix.
        assertEquals("52.52;13.405", dreams().get(0).getAsJsonObject().get("location").getAsString());
    }

    @Test
    public void aPhotoOrAVideoShowsAsThePreview() throws Exception {
        openEditor();
        pick(galleryFile(Environment.DIRECTORY_PICTURES, "beach.jpg"));
        assertTrue(previewShown());
        click(R.id.delete_preview);
        assertFalse(previewShown());
        // An unknown extension is refused with the name_is_wrong toast and leaves the preview
        // empty.
        pick(galleryFile(Environment.DIRECTORY_DOWNLOADS, "notes.zzz"));
        assertEquals(activity.getString(R.string.name_is_wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(previewShown());
        takePhoto();
        assertTrue(previewShown());
        // A photo followed by a video leaves only the video. The saved dream has an empty
        // photo_url and the video on S3.
        pick(galleryFile(Environment.DIRECTORY_MOVIES, "waves.mp4"));
        assertTrue(previewShown());

        type(R.id.title, "Flying");
        type(R.id.description, "Over the sea");
        save();
        JsonObject dream = dreams().get(0).getAsJsonObject();
        assertEquals("", dream.get("photo_url").getAsString());
        uploaded(dream.get("video_url").getAsString());
    }

    @Test
    public void aRecordingIsKeptPlayedAndDeleted() throws Exception {
        openEditor();
        click(R.id.add_audio);
        // Granting the permission opens the recording dialog, and accepting it keeps the
        // recording.
        Host.answerPermissions(activity, true);
        Host.waitFor(() -> activity.getFragmentManager().findFragmentByTag("RecordSoundDialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("RecordSoundDialog");
        dialog.getDialog().findViewById(R.id.accept).performClick();
        Host.waitFor(() -> activity.findViewById(R.id.play_audio).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.delete_audio).getVisibility());

        click(R.id.play_audio);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, player.getAction());
        assertEquals("audio/*", player.getType());
        // The viewer intent's data is the recording file, which must exist until the recording is
        // deleted.
        File recording = new File(player.getData().getPath());
        assertTrue(recording.exists());
        // With activity checking on, starting an intent that no activity answers fails. The editor
        // answers that by showing no_sound_app.
        shadowOf(application).checkActivities(true);
        click(R.id.play_audio);
        assertTrue(shows(R.string.no_sound_app));

        click(R.id.delete_audio);
        // Deleting removes the recording file itself, not only the controls.
        assertFalse(recording.exists());
        assertEquals(View.GONE, activity.findViewById(R.id.play_audio).getVisibility());
    }

    @Test
    public void anEditedDreamIsPostedWithItsNewPhotoInPlaceOfTheOld() throws Exception {
        openEditor();
        type(R.id.title, "Flying");
        type(R.id.description, "Over the sea");
        takePhoto();
        save();
        String first = dreams().get(0).getAsJsonObject().get("photo_url").getAsString();
        uploaded(first);

        click(R.id.journal);
        Host.waitFor(() -> activity.findViewById(R.id.dream_list) != null
                && ((ListView) activity.findViewById(R.id.dream_list)).getCount() == 1);
        shadowOf((ListView) activity.findViewById(R.id.dream_list)).performItemClick(0);
        Host.waitFor(() -> true);
        // Permission answers are given before and after opening the editor from the dream's
        // details.
        Host.answerPermissions(activity, true);
        click(R.id.action_button);
        Host.answerPermissions(activity, true);
        Host.waitFor(() -> activity.findViewById(R.id.title) != null);
        assertEquals("Flying", ((EditText) activity.findViewById(R.id.title)).getText().toString());
        assertTrue(previewShown());

        type(R.id.description, "Over the sea at night");
        takePhoto();
        Host.setOnline(false);
        click(R.id.action_button);
        // Offline, an edit is refused with the network_dream_editing toast and the editor stays
        // open.
        assertEquals(activity.getString(R.string.network_dream_editing), ShadowToast.getTextOfLatestToast());
        Host.setOnline(true);
        save();
        JsonObject dream = dreams().get(0).getAsJsonObject();
        // Still one dream, so the edit updated the existing dream rather than posting a new one.
        assertEquals(1, dreams().size());
        assertEquals("Over the sea at night", dream.get("content_raw").getAsString());
        uploaded(dream.get("photo_url").getAsString());
        // The first photo is removed from S3 once the new one takes its place.
        Host.waitFor(() -> s3(first) == 404);
    }

    @Test
    public void withoutTheBackendTheDreamIsKeptOnTheDeviceAndSentLater() throws Exception {
        Host.setOnline(false);
        openEditor();
        type(R.id.title, "Flying");
        type(R.id.description, "Over the sea");
        // The camera is left without recording; the picked video is then copied into its file.
        ShadowActivity.IntentForResult camera = chooseSource(R.id.capture_video);
        // The camera's output path is made decodable first; the picked video is then expected to
        // be copied into it.
        String copy = decodable(camera);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        pick(galleryFile(Environment.DIRECTORY_MOVIES, "waves.mp4"));
        save();
        assertTrue(shows(R.string.saved_dream_locally));
        String thumbnail;
        try (Cursor row = database().rawQuery("SELECT video_thumbnail_url FROM dream_model_local", null)) {
            assertTrue(row.moveToFirst());
            // Keeps only the thumbnail URL's file name, so it can be looked for in the app's
            // external pictures directory.
            thumbnail = name(row.getString(0));
        }
        Host.waitFor(() -> new File(copy).exists()
                && new File(application.getExternalFilesDir(Environment.DIRECTORY_PICTURES), thumbnail).exists());

        Host.setOnline(true);
        // The number of bound connections is recorded before the service runs, so the last wait
        // can tell when it has unbound.
        int bound = shadowOf(application).getBoundServiceConnections().size();
        // The service is created and started by hand with start id 1, since nothing schedules it
        // in the test.
        Robolectric.buildService(SendLocalDreamsService.class).create().startCommand(0, 1);
        Host.waitFor(() -> dreams().size() == 1);
        JsonObject dream = dreams().get(0).getAsJsonObject();
        uploaded(dream.get("video_url").getAsString(), dream.get("video_thumbnail_url").getAsString());
        // After sending, the dream is stored as synced in dream_model and gone from
        // dream_model_local.
        try (Cursor row = database().rawQuery("SELECT id FROM dream_model WHERE isLoaded = 1", null)) {
            assertTrue(row.moveToFirst());
            assertEquals(dream.get("ID").getAsString(), row.getString(0));
        }
        try (Cursor row = database().rawQuery("SELECT id FROM dream_model_local", null)) {
            assertEquals(0, row.getCount());
        }
        // Once the dream is sent, the service lets go of its connection to the REST service.
        Host.waitFor(() -> shadowOf(application).getBoundServiceConnections().size() == bound);
    }

    private void openEditor() throws Exception {
        // A START_DREAM result with RESULT_OK makes MainActivity open the editor for a new dream.
        shadowOf(activity).callOnActivityResult(MainActivityRequestCode.START_DREAM, Activity.RESULT_OK, new Intent());
        Host.waitFor(() -> activity.findViewById(R.id.title) != null);
    }

    private void save() throws Exception {
        click(R.id.action_button);
        // The editor has closed once its title field is gone, so callers can read the backend
        // afterwards.
        Host.waitFor(() -> activity.findViewById(R.id.title) == null);
    }

    private SearchTagActivity openTags() {
        click(R.id.tags);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SearchTagActivity.REQUEST_CODE_TAG_SEARCH, started.requestCode);
        tagRequest = started.intent;
        // SearchTagActivity is built from the intent MainActivity started, so its result belongs
        // to that request.
        return Robolectric.buildActivity(SearchTagActivity.class, started.intent).setup().get();
    }

    private void returnTags(SearchTagActivity search) throws Exception {
        assertTrue(search.isFinishing());
        shadowOf(activity).receiveResult(tagRequest, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Host.waitFor(() -> true);
    }

    private static EditText searchField(SearchTagActivity search) {
        return (EditText) search.getSupportActionBar().getCustomView().findViewById(R.id.search);
    }

    private ShadowActivity.IntentForResult chooseSource(int source) throws Exception {
        // Every media source, photo included, is chosen from the dialog behind the add_video
        // button. Idling lets the chosen intent be started before it is read back.
        click(R.id.add_video);
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("ResourceSourceDialog");
        dialog.getDialog().findViewById(source).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private void pick(File file) throws Exception {
        ShadowActivity.IntentForResult gallery = chooseSource(R.id.pick_resource);
        // The gallery's answer is the file's URI as the result's data.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Host.waitFor(() -> true);
    }

    /**
     * The camera takes the photo into the file it is given.
     */
    private void takePhoto() throws Exception {
        ShadowActivity.IntentForResult camera = chooseSource(R.id.capture_photo);
        // The photo is written to the EXTRA_OUTPUT path the camera intent carries, and then the
        // result is delivered.
        write(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        Host.waitFor(() -> true);
    }

    /**
     * The camera records into the file it is given, a video the device can make a picture of.
     */
    private void recordVideo() throws Exception {
        ShadowActivity.IntentForResult camera = chooseSource(R.id.capture_video);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.getAction());
        write(decodable(camera));
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        Host.waitFor(() -> true);
    }

    /**
     * The device's media decoder knows the video the camera would record, and gives its frame.
     */
    private static String decodable(ShadowActivity.IntentForResult camera) {
        String path = ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
        // Registers a 64 × 48 video of duration 0 with one frame at time 0 for this path, and
        // returns the path.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "0");
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        return path;
    }

    private static File galleryFile(String type, String name) throws Exception {
        // The file lands in the public external directory of the given type, which is created if
        // missing.
        File directory = Environment.getExternalStoragePublicDirectory(type);
        directory.mkdirs();
        File file = new File(directory, name);
        write(file.getPath());
        return file;
    }

    private static void write(String path) throws Exception {
        // Writes the same four bytes to every path, creating or truncating the file.
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[]{0, 0, 0, 24});
        }
    }

    private boolean previewShown() {
        // A preview counts as shown only when the add prompt is gone and the delete control is
        // visible.
        return activity.findViewById(R.id.add_video_content).getVisibility() == View.GONE
                && activity.findViewById(R.id.delete_preview).getVisibility() == View.VISIBLE;
    }

    private JsonArray dreams() throws Exception {
        // Dreams come newest first, so index 0 is the dream saved last, as the location test
        // relies on.
        return new JsonParser().parse(Host.site("GET", "/dreams?filter%5Bauthor%5D="
                + settings.getInt("user_id_settings", 0), null, user, "night")).getAsJsonArray();
    }

    /**
     * Waits, running the transfers the app starts, until S3 holds the media of these URLs.
     */
    private static void uploaded(String... urls) throws Exception {
        Host.waitFor(() -> {
            // Started services run on every pass, which moves the uploads along. The wait ends
            // only when every URL answers 200; with no URLs it ends at once.
            Host.runStartedServices();
            for (String url : urls) {
                if (s3(url) != 200) {
                    return false;
                }
            }
            return true;
        });
    }

    private static int s3(String url) throws Exception {
        // The object's name is the last path segment of the URL, looked up in the bucket named
        // here.
        return ((HttpURLConnection) new URL(System.getProperty("dreamcatcher.s3_endpoint") + "/dreamcatcherprodbucket/"
                + name(url)).openConnection()).getResponseCode();
    }

    private static String name(String url) {
        // Without a slash, lastIndexOf gives -1, and the whole string is returned.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    private SQLiteDatabase database() {
        return SQLiteDatabase.openDatabase(application.getDatabasePath("dream_catcher_cache.db").getPath(), null, 0);
    }

    private boolean shows(int text) {
        ArrayList<View> views = new ArrayList<>();
        // Matches any view in the window whose text contains the string, ignoring case.
        activity.getWindow().getDecorView().findViewsWithText(views, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return !views.isEmpty();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idles the main looper after the click, so the click's immediate effects are done before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
