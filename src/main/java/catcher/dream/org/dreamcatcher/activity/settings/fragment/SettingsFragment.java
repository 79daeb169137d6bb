/*
 * Shows a settings screen with two sliders, for shake and sound sensitivity, plus buttons to pick
 * an alarm sound, log out and open privacy settings. onCreateView binds the views, injects the
 * stored settings and then sets up the sliders. Slider changes come back through
 * onPositionChanged, which uses the view id to pick the save method. Each save method converts the
 * inverted slider position through a scaling converter before storing it. A picked ringtone is
 * stored as a URI string, and logging out clears the stored credentials and hands control to the
 * activity's login flow.
 */
package catcher.dream.org.dreamcatcher.activity.settings.fragment;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import catcher.dream.org.dreamcatcher.BaseFragment;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.help.HelpFragment;
import catcher.dream.org.dreamcatcher.activity.main.MainActivity;
import catcher.dream.org.dreamcatcher.activity.settings.fragment.scaling.ShakeEdgesScalingPercentage;
import catcher.dream.org.dreamcatcher.activity.settings.fragment.scaling.SoundEdgesScalingPercentage;
import catcher.dream.org.dreamcatcher.activity.settings.privacy.PrivacySettingsActivity;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsString;
import catcher.dream.org.dreamcatcher.database.text.qualifier.AlarmSoundSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.ShakeSensitivitySettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.SoundSensitivitySettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.UserCredentialSettings;

import com.rey.material.widget.Slider;

import javax.inject.Inject;

/**
 * Fragment to display settings: sensitivity, alarm sound, log out and privacy.
 */
public class SettingsFragment extends BaseFragment implements Slider.OnPositionChangeListener {
    /**
     * Converters between stored sensitivity values and the display scale that the sliders show
     * inverted.
     */
    @Inject
    ShakeEdgesScalingPercentage shakeEdgesScalingPercentage;
    @Inject
    SoundEdgesScalingPercentage soundEdgesScalingPercentage;
    @ShakeSensitivitySettings
    @Inject
    TextSettingsInteger shakeSensitivitySettings;
    @SoundSensitivitySettings
    @Inject
    TextSettingsInteger soundSensitivitySettings;

    @AlarmSoundSettings
    @Inject TextSettingsString alarmSound; // alarm stored as string from URI
    /**
     * Cleared by logOut.
     */
    @UserCredentialSettings
    @Inject TextSettingsString userCredentialSettings;

    @Bind(R.id.sensitivity_shake_seek)
    Slider sensitivityShakeSeek;
    @Bind(R.id.sensitivity_sound_seek)
    Slider sensitivitySoundSeek;

    /**
     * Views must be bound and fields injected before set-up, since both set-up methods read the
     * sliders and the injected settings; any other order fails with a NullPointerException.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_settings, container, false);
        ButterKnife.bind(this, view);
        getMainModule().inject(this);

        setUpShakeSensitive();
        setUpSoundSensitive();

        return view;
    }

    private void setUpShakeSensitive() {
        // Attached before setValue, so the initial value also reaches onPositionChanged and the
        // matching save method.
        sensitivityShakeSeek.setOnPositionChangeListener(this);
        double scaleToDisplay = shakeEdgesScalingPercentage.scaleToDisplay(shakeSensitivitySettings.get());
        // The slider runs opposite to the displayed scale: display 30 puts it at 70. The value is
        // rounded, as it is on save, so the change callback stores the same value again.
        sensitivityShakeSeek.setValue(100 - Math.round(scaleToDisplay), true);
    }

    private void setUpSoundSensitive() {
        sensitivitySoundSeek.setOnPositionChangeListener(this);
        // Example: a display value of 29.6 rounds to 30, and the slider sits at 70.
        int scaleToDisplay = (int) Math.round(soundEdgesScalingPercentage.scaleToDisplay(soundSensitivitySettings.get()));
        // Same inversion and rounding as shake.
        sensitivitySoundSeek.setValue(100 - scaleToDisplay, true);
    }

    private void onSensitivitySoundSeek(int position) {
        // Inverse of the set-up: position 70 becomes display 30, which is converted to sensor
        // scale and rounded on save.
        double sensitivity = soundEdgesScalingPercentage.scaleToSensor(100 - position);
        soundSensitivitySettings.save((int) Math.round(sensitivity));
    }

    /**
     * Same conversion as the sound path but with the shake converter; for example, position 100
     * becomes display 0 before it is converted.
     */
    private void onSensitivityShakeSeek(int position) {
        double sensitivity = shakeEdgesScalingPercentage.scaleToSensor(100 - position);
        shakeSensitivitySettings.save((int) Math.round(sensitivity));
    }

    /**
     * Both sliders share this listener, and the view id picks the setting; newValue, not the float
     * position, is saved. fromUser is not checked, so changes made in code are saved too, and
     * other ids are ignored.
     */
    @Override
    public void onPositionChanged(final Slider view, final boolean fromUser, final float oldPos, final float newPos, final int oldValue, final int newValue) {
        switch (view.getId()) {
            case R.id.sensitivity_sound_seek:
                onSensitivitySoundSeek(newValue);
                break;
            case R.id.sensitivity_shake_seek:
                onSensitivityShakeSeek(newValue);
                break;
        }
    }

    @OnClick(R.id.select_sound)
    public void selectSound(View view) {
        // Opens the system ringtone picker; request code 55 ties its result to onActivityResult.
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        startActivityForResult(intent, 55);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 55 is acted on; cancelled picks and other requests,
        // including 777 from privacySettings, leave the alarm sound unchanged.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 55)) {
            saveNewAlarmSound(data);
        }
    }

    private void saveNewAlarmSound(Intent data) {
        // Assumes a RESULT_OK reply carries an intent; the stored value is the URI's string form.
        Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
        // picking "silent" in the ringtone picker returns no URI
        if (uri != null) {
            alarmSound.save(uri.toString());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the help item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_help, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // Returning false for other items leaves them to the activity's or other fragments'
        // handlers.
        switch (item.getItemId()) {
            case R.id.menu_help:
                // Shows HelpFragment in content_frame through the base class's start method.
                start(new HelpFragment(), R.id.content_frame);
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    @OnClick(R.id.log_out)
    public void logOut() {
        // Credentials are reset before the login flow starts, so that flow begins without the old
        // user; the cast requires the fragment to be hosted by MainActivity.
        userCredentialSettings.reset();
        ((MainActivity)getActivity()).startLoginFlow();
    }

    @OnClick(R.id.privacy_settings)
    public void privacySettings() {
        // Opens privacy settings in its own activity under request code 777.
        Intent intent = new Intent(getActivity(), PrivacySettingsActivity.class);
        startActivityForResult(intent, 777);
    }
}
