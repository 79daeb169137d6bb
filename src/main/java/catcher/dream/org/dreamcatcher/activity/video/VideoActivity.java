/*
 * A full-screen player for a video whose Uri the caller passes in the Intent extra under URI.
 * Playback starts in onStart and stops in onStop, and back just finishes the activity.
 */
package catcher.dream.org.dreamcatcher.activity.video;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.BaseActivity;
import catcher.dream.org.dreamcatcher.R;

public class VideoActivity extends BaseActivity{

    @Bind (R.id.video)
    VideoView video;

    public static final String URI = "video_uri";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_video);
        // Binding must come after setContentView, or the video view would not be found.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart, so coming back to the activity reloads and replays the video
        // from the beginning.
        Uri uri = getIntent().getParcelableExtra(URI);
        video.setVideoURI(uri);
        video.start();
    }

    @Override
    protected void onStop() {
        video.stopPlayback();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
