/*
 * Shows one saved dream read-only and lets the user flip its public switch or go on to editing.
 * onCreateView binds the views, injects dependencies, finds the dream by the id in its arguments,
 * fills the text fields and hands the layout and dream to the audio, photo and video parts, which
 * load media once storage permission is granted. Toggling the switch changes the model at once and
 * posts the new status; success stores the model in the provider it came from, and failure flips
 * both the switch and the model back. The shared floating action button shows an edit icon while
 * the fragment is resumed and leads to the edit screen when the device is online.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.details;

import android.Manifest;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import catcher.dream.org.dreamcatcher.BaseRestFragment;
import catcher.dream.org.dreamcatcher.OnResourceLoadedInterface;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.journal.constants.JournalConstants;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.constant.DreamDetailConstant;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part.AudioDreamDetailPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part.PhotoDetailDreamPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part.VideoDetailDreamPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.EditDreamFragment;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.formatter.SaveDreamTimeFormatter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResource;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.permission.StoragePermissionChecker;
import catcher.dream.org.dreamcatcher.activity.main.fragment.main.constant.MainFragmentConstant;
import catcher.dream.org.dreamcatcher.activity.video.VideoActivity;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.model.DreamTempModel;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsBoolean;
import catcher.dream.org.dreamcatcher.database.text.qualifier.HasNoAdModSettings;
import catcher.dream.org.dreamcatcher.rest.api.dream.Status;
import catcher.dream.org.dreamcatcher.rest.api.dream.post.statuses.PostDreamStatuses;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.google.android.gms.ads.InterstitialAd;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.rey.material.widget.Switch;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

public class DreamDetailFragment extends BaseRestFragment<Response> implements View.OnClickListener, OnResourceLoadedInterface, Switch.OnCheckedChangeListener {
    @Bind(R.id.time_value)
    TextView time;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.description)
    TextView description;
    @Bind(R.id.tags)
    TextView tags;
    @Bind(R.id.public_dream)
    Switch publicDream;
    @Inject
    AudioDreamDetailPart audioDreamDetailPart;
    @Inject
    TransferUtility transferUtility;
    @Inject
    VideoDetailDreamPart videoDetailDreamPart;
    @Inject
    PhotoDetailDreamPart photoDetailDreamPart;
    @Inject
    DreamProvider dreamProvider;
    @Inject
    DreamTempProvider dreamTempProvider;
    @Inject
    InterstitialAd interstitialAd;
    @Inject
    @HasNoAdModSettings
    TextSettingsBoolean isNoAdPayedSettings;
    @Inject
    ConnectivityManager connectivityManager;
    /**
     * Owned by the host activity; it is looked up again on each resume, and only its icon and
     * listener are changed here.
     */
    private FloatingActionButton actionButton;
    /**
     * Either a current or a temporary dream, found in obtainSelectedDreamModel; the save path
     * picks the provider by its runtime type.
     */
    private DreamModelInterface dreamModel;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding and injection both come before the lookup: obtainSelectedDreamModel needs the
        // injected providers, and the later steps write into the bound views.
        View view = inflater.inflate(R.layout.layout_dream_detail, container, false);
        ButterKnife.bind(this, view);
        getMainModule().inject(this);
        obtainSelectedDreamModel();
        // A dream found in neither store is popped, and nothing of it is shown or loaded.
        if (dreamModel == null) {
            return view;
        }
        initParts(view);
        initViewsValues();
        // From Android 6 on, media loading waits for the storage grant and runs from
        // onRequestPermissionsResult; older versions hold the permission from install and load at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, MainFragmentConstant.PERMISSIONS_REQUEST_STORAGE);
        } else {
            loadMediaResources();
        }
        return view;
    }

    private void obtainSelectedDreamModel() {
        // The id comes from the arguments under RESULT_DREAM; the current store is searched first,
        // so an id present in both stores yields the current dream.
        String dreamModelId = getArguments().getString(DreamDetailConstant.RESULT_DREAM);
        dreamModel = dreamProvider.find(dreamModelId);
        if (dreamModel == null) {
            dreamModel = dreamTempProvider.find(dreamModelId);
        }
        if (dreamModel == null) {
            popFragment();
        }
    }

    /**
     * Each part binds to the layout first and then receives the dream through replicateSavedUrl;
     * the media itself is only fetched later by tryLoadMediaResources.
     */
    private void initParts(View view) {
        audioDreamDetailPart.bind(view);
        audioDreamDetailPart.replicateSavedUrl(dreamModel);
        photoDetailDreamPart.bind(view);
        photoDetailDreamPart.replicateSavedUrl(dreamModel);
        videoDetailDreamPart.bind(view);
        videoDetailDreamPart.replicateSavedUrl(dreamModel);
    }

    private void initViewsValues() {
        final String formatTime = SaveDreamTimeFormatter.tryFormatTime(dreamModel.getDate());
        time.setText(formatTime);
        tags.setText(dreamModel.getTagsString());
        title.setText(dreamModel.getTitle());
        description.setText(dreamModel.getContent_raw());
        // The switch is set before its listener is attached, so showing the stored status posts no
        // request; any status other than PUBLISH shows as off.
        final boolean isPublished = dreamModel.getStatus() == Status.PUBLISH;
        publicDream.setChecked(isPublished);
        publicDream.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(Switch view, boolean checked) {
        final Status status;
        if (checked) {
            status = Status.PUBLISH;
        } else {
            status = Status.PRIVATE;
        }
        dreamModel.setStatus(status);
        final List<DreamModelInterface> modelList = Collections.singletonList(dreamModel);
        executeRequest(new PostDreamStatuses(modelList, status));
    }

    @Override
    public void onRequestSuccess(Response response) {
        super.onRequestSuccess(response);
        // A temporary dream is saved to the temp store, any other to dreamProvider.
        if (dreamModel instanceof DreamTempModel) {
            dreamTempProvider.save((DreamTempModel) dreamModel);
        } else {
            dreamProvider.save((DreamModel) dreamModel);
        }
        stopLoadingAnimation();
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        if (isAdded()) {
            // The view may already be gone when the reply arrives. The model is reverted either
            // way. The listener is detached meanwhile, so the revert sends no request of its own.
            publicDream.setOnCheckedChangeListener(null);
            publicDream.setChecked(!publicDream.isChecked());
            publicDream.setOnCheckedChangeListener(this);
        }
        // Example: a switch turned on had set PUBLISH; after a failure the switch is back off and
        // the status goes back to PRIVATE.
        final Status status = dreamModel.getStatus();
        dreamModel.setStatus(status == Status.PUBLISH ? Status.PRIVATE : Status.PUBLISH);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The first check goes through StoragePermissionChecker with the request code. The second
        // matches the code sent by onClick and needs a non-empty grant list, because the list is
        // empty when the request is cancelled.
        if (StoragePermissionChecker.isPermissionGranted(requestCode, permissions, grantResults)) {
            loadMediaResources();
        }
        if (DreamDetailConstant.PERMISSIONS_REQUEST_STORAGE == requestCode
                && grantResults.length > 0
                && StoragePermissionChecker.checkGrantedPermissions(grantResults)) {
            startEditDreamFragment();
        }
    }

    private void loadMediaResources() {
        videoDetailDreamPart.tryLoadMediaResources();
        photoDetailDreamPart.tryLoadMediaResources();
        audioDreamDetailPart.tryLoadMediaResources();
    }

    @Override
    public void onStart() {
        super.onStart();
        showThumb();
        audioDreamDetailPart.tryShowControls();
        // The interstitial shows only when it has finished loading and no no-ad setting exists; an
        // ad that is still loading is skipped for this start.
        if (interstitialAd.isLoaded() && !isNoAdPayedSettings.exist()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onResourceLoaded() {
        // Media can finish loading while the fragment is not visible; in that case the thumbnails
        // are shown by onStart instead.
        if (isVisible()) {
            showThumb();
        }
    }

    public void showThumb() {
        videoDetailDreamPart.tryShowControls();
        photoDetailDreamPart.tryShowControls();
    }

    @Override
    public void onResume() {
        super.onResume();
        setUpActionButton();
    }

    private void setUpActionButton() {
        // The button belongs to the activity and is shared; onResume takes it over with the edit
        // icon and this click handler, and onPause puts the add icon back.
        actionButton = (FloatingActionButton) getActivity().findViewById(R.id.action_button);
        actionButton.setOnClickListener(this);
        changeActionButtonIcon(R.mipmap.edit_item);
    }

    @Override
    public void onClick(View v) {
        // On Android 6 and later, editing waits for the storage grant under DreamDetailConstant's
        // request code; earlier versions open the editor directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, DreamDetailConstant.PERMISSIONS_REQUEST_STORAGE);
        } else {
            startEditDreamFragment();
        }
    }

    private void startEditDreamFragment() {
        EditDreamFragment editDreamFragment = new EditDreamFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(JournalConstants.DREAM_MODEL_KEY, dreamModel);
        editDreamFragment.setArguments(bundle);
        // Editing needs an active, connected network; with no active network, getActiveNetworkInfo
        // returns null and the user gets a toast instead.
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            start(editDreamFragment, R.id.content_frame);
        } else {
            Toast.makeText(getActivity(), R.string.network_dream_editing, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        changeActionButtonIcon(R.mipmap.add_item);
    }

    private void changeActionButtonIcon(int iconId) {
        actionButton.setImageResource(iconId);
    }

    @OnClick(R.id.graphical_content)
    public void playVideo() {
        final String videoUrl = dreamModel.getVideo_url();
        // A dream whose video address is null or empty ignores taps on the media area.
        if (!TextUtils.isEmpty(videoUrl)) {
            showVideo(videoUrl);
        }
    }

    private void showVideo(String videoUrl) {
        Intent intent = new Intent(getActivity(), VideoActivity.class);
        // The address is turned into a Uri under the movies directory and passed to VideoActivity
        // in the URI extra.
        Uri uri = MediaResource.getUriByUrl(getActivity(), Environment.DIRECTORY_MOVIES, videoUrl);
        intent.putExtra(VideoActivity.URI, uri);
        startActivityForResult(intent, 777);
    }

    @OnClick(R.id.play_audio)
    public void playAudio() {
        // An implicit ACTION_VIEW with an audio MIME type lets the system pick any player app for
        // the file under the music directory.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        final String audio_url = dreamModel.getAudio_url();
        Uri uri = MediaResource.getUriByUrl(getActivity(), Environment.DIRECTORY_MUSIC, audio_url);
        intent.setDataAndType(uri, "audio/*");
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // Each part releases its views here, matching the bind calls made in initParts.
        super.onDestroyView();
        audioDreamDetailPart.unbind();
        photoDetailDreamPart.unbind();
        videoDetailDreamPart.unbind();
    }
}
