/*
 * Hosts the screen shown while a dream session runs. It keeps the display on and copies the
 * PendingIntent from its launching intent into a new DreamFragment's arguments, then shows that
 * fragment in the content frame. Back while the fragment is visible sends the task to the
 * background instead of finishing the activity.
 */
package catcher.dream.org.dreamcatcher.activity.dream;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.WindowManager;

import catcher.dream.org.dreamcatcher.BaseActivity;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.dream.fragment.dreaming.DreamFragment;
import catcher.dream.org.dreamcatcher.activity.main.fragment.main.constant.MainFragmentConstant;

public class DreamActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added before the content is set, so the screen stays awake for as long as this window is
        // showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.layout_dream);

        DreamFragment fragment = new DreamFragment();
        Bundle bundle = new Bundle();
        // Stored under the same key that DreamFragment reads back when the stop button is tapped.
        bundle.putParcelable(MainFragmentConstant.PI, getIntent().getParcelableExtra(MainFragmentConstant.PI));
        fragment.setArguments(bundle);

        start(fragment, R.id.content_frame);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FloatingActionButton actionButton = ((FloatingActionButton) findViewById(R.id.action_button));
        // DreamFragment sets the same icon again in its own onResume, along with its click
        // listener.
        actionButton.setImageResource(R.mipmap.floating_action_button_stop);
    }

    @Override
    public void onBackPressed() {
        // The lookup uses the class's simple name as the tag; if nothing is found or the fragment
        // is hidden, normal back handling runs.
        DreamFragment dreamFragment = (DreamFragment)
                getFragmentManager().findFragmentByTag(DreamFragment.class.getSimpleName());

        if (dreamFragment == null || !dreamFragment.isVisible()) {
            super.onBackPressed();
        } else {
            // moveTaskToBack(true) hides the whole task without destroying this activity.
            moveTaskToBack(true);
        }
    }
}
