/*
 * Shows the running-dream screen and takes over the activity's floating button while resumed. It
 * registers with the event bus on resume and unregisters on pause. Tapping the button sends the
 * PendingIntent from the arguments with RESULT_OK, finishes the host activity, stops the alarm
 * sound and ends the analyzer's foreground mode.
 */
package catcher.dream.org.dreamcatcher.activity.dream.fragment.dreaming;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.BaseFragment;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.main.fragment.main.constant.MainFragmentConstant;
import catcher.dream.org.dreamcatcher.analyzer.client.DreamAnalyzerClient;
import catcher.dream.org.dreamcatcher.analyzer.sound.AlarmSound;

import com.squareup.otto.Bus;

import javax.inject.Inject;

public class DreamFragment extends BaseFragment
        implements View.OnClickListener {

    @Inject AlarmSound alarmSound;
    @Inject DreamAnalyzerClient dreamAnalyzerClient;
    @Inject Bus eventBus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_dream_fragment, container, false);
        ButterKnife.bind(this, view);
        // Injection runs here so that eventBus is set before onResume registers with it.
        getMainModule().inject(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keep bus delivery limited to the
        // time the fragment is resumed.
        eventBus.register(this);
        setUpActionButton();
    }

    private void setUpActionButton() {
        // The button is part of the activity layout, not this fragment's view, so it is found
        // through getActivity().
        FloatingActionButton actionButton = (FloatingActionButton) getActivity().findViewById(R.id.action_button);
        actionButton.setOnClickListener(this);
        actionButton.setImageResource(R.mipmap.floating_action_button_stop);
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void onClick(View v) {
        PendingIntent parcelable = getArguments().getParcelable(MainFragmentConstant.PI);
        try {
            // send() delivers RESULT_OK to the intent's target. A cancelled intent is only logged,
            // and the rest of the teardown still runs.
            parcelable.send(Activity.RESULT_OK);
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

        getBaseActivity().finish();
        alarmSound.stop();
        dreamAnalyzerClient.stopForeground();
    }
}
