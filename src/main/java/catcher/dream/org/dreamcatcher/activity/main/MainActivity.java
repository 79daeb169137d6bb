/*
 * Hosts the app's content frame and swaps fragments into it, choosing at creation between a login
 * flow and the main flow based on whether stored user credentials exist. Views are bound and
 * dependencies injected before anything else, because the drawer setup and the credentials check
 * use those fields. The drawer rows lead to the main, journal and settings screens, each going
 * through resetDrawer first. Results from other activities and from the pending intent handed to
 * MainFragment come back through onActivityResult, which opens detail or edit fragments.
 */
package catcher.dream.org.dreamcatcher.activity.main;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import catcher.dream.org.dreamcatcher.BaseActivity;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.help.cache.RootScreenRestoredCache;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.DreamDetailFragment;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.constant.DreamDetailConstant;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.EditDreamFragment;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.JournalFragment;
import catcher.dream.org.dreamcatcher.activity.main.code.MainActivityRequestCode;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.login.LoginFragment;
import catcher.dream.org.dreamcatcher.activity.main.fragment.main.MainFragment;
import catcher.dream.org.dreamcatcher.activity.main.fragment.main.constant.MainFragmentConstant;
import catcher.dream.org.dreamcatcher.activity.main.navigation.ToggleNavigationDrawer;
import catcher.dream.org.dreamcatcher.activity.search.dream.SearchDreamActivity;
import catcher.dream.org.dreamcatcher.activity.settings.fragment.SettingsFragment;
import catcher.dream.org.dreamcatcher.analyzer.meter.sound.SoundMeter;
import catcher.dream.org.dreamcatcher.analyzer.sound.AlarmSound;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsString;
import catcher.dream.org.dreamcatcher.database.text.qualifier.UserCredentialSettings;

import com.facebook.CallbackManager;

import javax.inject.Inject;

public class MainActivity extends BaseActivity {

    @Bind(R.id.left_drawer) RelativeLayout leftDrawer;
    @Bind(R.id.drawer_layout) DrawerLayout drawerLayout;

    @Bind(R.id.root) TextView rootMenu;
    @Bind(R.id.journal) TextView journalMenu;
    @Bind(R.id.settings) TextView settingsMenu;

    @Bind(R.id.action_button) FloatingActionButton actionButton;

    @Inject AlarmSound alarmSound;
    @Inject SoundMeter soundMeter;
    @Inject @UserCredentialSettings TextSettingsString userCredentialSettings;
    @Inject CallbackManager callbackManager;

    private ToggleNavigationDrawer drawerToggle;
    private PendingIntent pendingIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hardware volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.main_activity);
        // Binding must come before injection and setup: setUpNavigationDrawer dereferences
        // drawerLayout, and the flow choice reads userCredentialSettings.
        ButterKnife.bind(this);
        getMainModule().inject(this);

        setUpNavigationDrawer();
        // Marks the root screen as current; showMain sets this again, while showJournal and
        // showSettings reset it.
        RootScreenRestoredCache.save(true, this);

        if(userCredentialSettings.exist()){
            startMainFlow();
        } else {
            startLoginFlow();
        }
    }

    /**
     * Undoes what startLoginFlow did: the action bar is shown again and resetDrawer makes the
     * action button visible and unlocks the drawer, after the fragment stack is cleared so login
     * does not remain underneath.
     */
    public void startMainFlow(){
        setUpActionBar();
        getSupportActionBar().show();
        clearFragmentStackInclusive();
        resetDrawer();
        showMain();
    }

    public void startLoginFlow(){
        clearFragmentStackInclusive();

        actionButton.hide();
        getSupportActionBar().hide();
        // Locked closed, the drawer cannot be swiped open while the user is on the login screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        start(new LoginFragment(), R.id.content_frame);
    }

    private void setUpActionBar() {
        getSupportActionBar().show();
    }

    /**
     * drawerToggle is created here and later used by onPostCreate, onConfigurationChanged and
     * onOptionsItemSelected, so this must run in onCreate before those callbacks.
     */
    private void setUpNavigationDrawer() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        drawerLayout.setDrawerShadow(R.mipmap.drawer_shadow, GravityCompat.START);
        drawerToggle = new ToggleNavigationDrawer(this, drawerLayout);
        drawerLayout.setDrawerListener(drawerToggle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With an empty back stack there is no login screen to check, so nothing happens.
        if(getFragmentManager().getBackStackEntryCount() > 0){
            loginIfContainedResult();
        }
    }

    /**
     * Switches to the main flow only when the first stacked entry's name equals LoginFragment's
     * simple class name and credentials now exist; any other first entry, or no credentials yet,
     * leaves the current screen as it is.
     */
    private void loginIfContainedResult() {
        String firstFragmentInStack = getFirstFragmentInStack();
        if(LoginFragment.class.getSimpleName().equals(firstFragmentInStack)){
            if(userCredentialSettings.exist()){
                startMainFlow();
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing after the view state is restored keeps the toggle's indicator in step with
        // whether the drawer is open.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets the first chance at the item, so a tap on the home button is consumed
        // before the default handling runs.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The alarm and sound meter are stopped before the default back handling leaves the
        // screen.
        alarmSound.stop();
        soundMeter.stop();
        super.onBackPressed();
    }

    /**
     * Also runs through each drawer row's click before the row's show method. It pops one back
     * stack entry, clears all three selections, re-shows the action button that showSettings
     * hides, and unlocks the drawer that startLoginFlow locks.
     */
    @OnClick({R.id.root, R.id.journal, R.id.settings})
    public void resetDrawer() {
        drawerLayout.closeDrawer(leftDrawer);
        getFragmentManager().popBackStack();

        settingsMenu.setSelected(false);
        journalMenu.setSelected(false);
        rootMenu.setSelected(false);

        actionButton.setVisibility(View.VISIBLE);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @OnClick(R.id.root)
    public void showMain() {
        RootScreenRestoredCache.save(true, this);

        MainFragment mainFragment = new MainFragment();
        Bundle args = new Bundle();
        // The pending result carries request code START_DREAM; when MainFragment sends it with
        // RESULT_OK, onActivityResult opens EditDreamFragment. The field is replaced on every call
        // to showMain.
        pendingIntent = createPendingResult(MainActivityRequestCode.START_DREAM, new Intent(), 0);
        args.putParcelable(MainFragmentConstant.PI, pendingIntent);
        mainFragment.setArguments(args);
        start(mainFragment, R.id.content_frame);

        rootMenu.setSelected(true);
        changeActionButtonIcon(R.mipmap.floating_action_button_start);
        getSupportActionBar().setTitle(R.string.app_name);
    }

    @OnClick(R.id.journal)
    public void showJournal() {
        RootScreenRestoredCache.reset(this);
        start(new JournalFragment(), R.id.content_frame);
        journalMenu.setSelected(true);
        changeActionButtonIcon(R.mipmap.add_item);
        getSupportActionBar().setTitle(R.string.dream_catcher_journal);
    }

    private void changeActionButtonIcon(int icon) {
        actionButton.setImageResource(icon);
    }

    @OnClick(R.id.settings)
    public void showSettings() {
        RootScreenRestoredCache.reset(this);
        start(new SettingsFragment(), R.id.content_frame);
        settingsMenu.setSelected(true);
        // The button is removed from layout here; resetDrawer makes it visible again when another
        // row is picked.
        actionButton.setVisibility(View.GONE);
        getSupportActionBar().setTitle(R.string.my_settings);
    }

    @OnClick(R.id.action_button)
    public void startDream() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the callback manager before the request-code checks, whether or not
        // it matches one of them.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // The three checks are independent; a result whose code matches none of them, or that is
        // not RESULT_OK, only reaches the callback manager.
        if (requestCode == SearchDreamActivity.REQUEST_CODE_SEARCH_DREAM && resultCode == Activity.RESULT_OK) {
            startDetails(data);
        }

        if(requestCode == MainActivityRequestCode.START_DREAM && resultCode == Activity.RESULT_OK){
            start(new EditDreamFragment(), R.id.content_frame);
        }

        if(requestCode == MainActivityRequestCode.NEW_DREAM && resultCode == Activity.RESULT_OK){
            showMessage(R.string.dream_was_saved);
        }
    }

    private void startDetails(Intent data) {
        DreamDetailFragment detailFragment = new DreamDetailFragment();
        // The detail arguments arrive as a whole Bundle stored under RESULT_DREAM and are passed
        // to the fragment unchanged; if the extra is absent the fragment gets null arguments.
        Bundle parcelableExtra = data.getParcelableExtra(DreamDetailConstant.RESULT_DREAM);
        detailFragment.setArguments(parcelableExtra);

        start(detailFragment, R.id.content_frame);
    }
}
