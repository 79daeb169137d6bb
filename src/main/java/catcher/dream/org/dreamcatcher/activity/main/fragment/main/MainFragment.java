/*
 * Holds the screen used before a dream session. It has a delay slider with its text and a
 * wake-threshold slider, and both are saved to settings on every position change. The activity's
 * floating action button starts the session. On Android M and later it first asks for audio and
 * storage permissions and starts only if the result is accepted; on older versions it starts at
 * once. On start an interstitial ad may be shown once, and the options menu opens a help fragment.
 */
package catcher.dream.org.dreamcatcher.activity.main.fragment.main;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.BaseFragment;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.dream.DreamActivity;
import catcher.dream.org.dreamcatcher.activity.help.HelpFragment;
import catcher.dream.org.dreamcatcher.activity.main.code.MainActivityRequestCode;
import catcher.dream.org.dreamcatcher.activity.main.fragment.main.constant.MainFragmentConstant;
import catcher.dream.org.dreamcatcher.analyzer.client.DreamAnalyzerClient;
import catcher.dream.org.dreamcatcher.analyzer.meter.sound.permission.RecordPermissionChecker;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsBoolean;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.qualifier.AlarmDelaySettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.FirstEnterAdSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.HasNoAdModSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.WakeThresholdSettings;

import com.google.android.gms.ads.InterstitialAd;
import com.rey.material.widget.Slider;

import javax.inject.Inject;

public class MainFragment extends BaseFragment implements Slider.OnPositionChangeListener, View.OnClickListener {

    @Bind(R.id.delay_value)
    TextView delayValue;
    @Bind(R.id.delay_seek)
    Slider delaySeek;
    @Bind(R.id.wake_threshold_seek)
    Slider wakeThresholdSeek;

    @Inject
    @WakeThresholdSettings
    TextSettingsInteger wakeThresholdSettings;

    @Inject
    @AlarmDelaySettings
    TextSettingsInteger alarmDelaySettings;

    @Inject
    DreamAnalyzerClient alarmClient;

    @Inject
    InterstitialAd interstitialAd;

    @Inject
    @FirstEnterAdSettings
    TextSettingsBoolean firstEnterAdSettings;

    @Inject
    @HasNoAdModSettings
    TextSettingsBoolean isNoAdPayedSettings;

    private FloatingActionButton actionButton;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        View beforeDreamLayoutView = inflater.inflate(R.layout.layout_before_dream_fragment, root, false);
        ButterKnife.bind(this, beforeDreamLayoutView);
        // Injection and binding both have to precede the setup calls below, which read the
        // settings objects and the slider fields.
        getMainModule().inject(this);

        setUpDelaySeek();
        setUpWakeThresholdSeek();
        setUpActionButton();

        return beforeDreamLayoutView;
    }

    private void setUpActionButton() {
        // The button lives in the activity's layout, not in this fragment's view. The fragment
        // overwrites its icon and click listener each time its view is created.
        actionButton = (FloatingActionButton) getActivity().findViewById(R.id.action_button);
        actionButton.setImageResource(R.mipmap.floating_action_button_start);
        actionButton.setOnClickListener(this);
    }

    private void setUpDelaySeek() {
        // The listener is attached before the stored value is applied, so any position change
        // caused by restoring the value also reaches onPositionChanged.
        delaySeek.setOnPositionChangeListener(this);
        delaySeek.setValue(alarmDelaySettings.get(), true);
    }

    private void setUpWakeThresholdSeek() {
        wakeThresholdSeek.setOnPositionChangeListener(this);
        wakeThresholdSeek.setValue(wakeThresholdSettings.get(), true);
    }

    @Override
    public void onClick(View view) {
        // Runtime permissions exist from Android M on, so below that the analyzer starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]
                    {
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    };
            // The result comes back in onRequestPermissionsResult with this request code, and
            // nothing starts here.
            requestPermissions(permissions, MainFragmentConstant.PERMISSIONS_REQUEST_RECORD_AUDIO);
        } else {
            startDreamAnalyzer();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // RecordPermissionChecker decides from the request code and the results. If it rejects
        // them, nothing starts and the button can be pressed again.
        if (RecordPermissionChecker.isPermissionGranted(requestCode, permissions, grantResults)) {
            startDreamAnalyzer();
        }
    }

    private void startDreamAnalyzer() {
        // The fragment's arguments must carry a PendingIntent under MainFragmentConstant.PI, and
        // it is passed on to DreamActivity under the same key.
        PendingIntent pendingIntent = getArguments().getParcelable(MainFragmentConstant.PI);
        Intent intent = new Intent(getActivity(), DreamActivity.class);
        intent.putExtra(MainFragmentConstant.PI, pendingIntent);
        // The activity, not this fragment, starts DreamActivity, so the result with START_DREAM
        // arrives in the activity's onActivityResult.
        getActivity().startActivityForResult(intent, MainActivityRequestCode.START_DREAM);
        alarmClient.startDreamAnalyzer();
    }

    @Override
    public void onStart() {
        super.onStart();
        boolean isAdLoaded = interstitialAd.isLoaded();
        // Only the presence of the two flags is checked, not their stored values. The ad shows
        // when it is loaded and both flags are absent.
        boolean firstEnter = !firstEnterAdSettings.exist();
        boolean isNoAdNotPayed = !isNoAdPayedSettings.exist();
        if (isAdLoaded && firstEnter && isNoAdNotPayed) {
            interstitialAd.show();
            // Saving the flag makes it exist, so later starts skip the ad. If the ad was not
            // loaded yet, nothing is saved and a later start can still show it.
            firstEnterAdSettings.save(true);
        }
    }

    @Override
    public void onPositionChanged(Slider slider, boolean fromUser, float oldPos, float newPos, int oldValue, int newValue) {
        // Both sliders share this listener, so the slider id picks the handler, and other ids are
        // ignored.
        switch (slider.getId()) {
            case R.id.delay_seek:
                onDelayProgress(newValue);
                break;
            case R.id.wake_threshold_seek:
                onWakeThresholdProgress(newValue);
                break;
            default:
                break;
        }
    }

    private void onDelayProgress(int progress) {
        // The slider value counts steps of DELAY_MIN_STEP minutes, which are then split into hours
        // and minutes. For example, a product of 135 gives hour 2 and minutes 15, while a product
        // of 0 shows the no-delay text instead.
        int progressMinutes = MainFragmentConstant.DELAY_MIN_STEP * progress;
        int hour = progressMinutes / 60;
        int minutes = progressMinutes % 60;
        String text = String.format(getString(R.string.delay_time_template), hour, minutes);
        if (progressMinutes > 0) {
            delayValue.setText(text);
        } else {
            delayValue.setText(R.string.no_delay);
        }
        // The raw slider value is stored, not minutes, which matches what setUpDelaySeek feeds
        // back into the slider.
        alarmDelaySettings.save(progress);
    }

    private void onWakeThresholdProgress(int progress) {
        wakeThresholdSettings.save(progress);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_help, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.menu_help:
                startHelpSlider();
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    private void startHelpSlider() {
        HelpFragment helpFragment = new HelpFragment();
        helpFragment.setFloatingButton(actionButton);
        start(helpFragment, R.id.content_frame);
    }
}
