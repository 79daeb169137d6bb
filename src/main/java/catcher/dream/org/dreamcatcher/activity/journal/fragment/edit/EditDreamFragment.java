/*
 * Lets the user create a new dream entry or edit an existing one; edit mode applies when the
 * fragment arguments carry a model under DREAM_MODEL_KEY. The view layer, the validator and the
 * video, audio and photo parts are bound to the layout and share one MediaResources. Saving starts
 * at the activity's action button and runs an optional location lookup, then validation, then the
 * parts copy their input into the model. A DreamModel is posted to the REST service and stored in
 * DreamProvider, or is kept locally when there is no network. A DreamTempModel goes straight to
 * the temporary store.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import catcher.dream.org.dreamcatcher.BaseActivity;
import catcher.dream.org.dreamcatcher.BaseRestFragment;
import catcher.dream.org.dreamcatcher.OnSuccessValidateInterface;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.dream.DreamActivity;
import catcher.dream.org.dreamcatcher.activity.journal.constants.JournalConstants;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.formatter.DreamDetailTimeFormatter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.background.MediaResourcesSaveObservable;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.background.MediaResourcesUpdateObservable;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.constant.EditDreamConstant;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.launcher.EditDreamLauncher;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.AudioEditDreamPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.EditDreamViewLayer;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.PhotoEditDreamPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.ValidatorPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.VideoEditDreamPart;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.AudioResource;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResources;
import catcher.dream.org.dreamcatcher.activity.main.fragment.main.constant.MainFragmentConstant;
import catcher.dream.org.dreamcatcher.activity.search.tag.SearchTagActivity;
import catcher.dream.org.dreamcatcher.analyzer.client.DreamAnalyzerClient;
import catcher.dream.org.dreamcatcher.analyzer.meter.sound.permission.RecordPermissionChecker;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.model.DreamTempModel;
import catcher.dream.org.dreamcatcher.database.provider.tag.TagProvider;
import catcher.dream.org.dreamcatcher.database.provider.tag.model.TagModel;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsBoolean;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.qualifier.DreamWasCreatedSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.LocationInDreamSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.NextDreamPublicSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.UserIdSettings;
import catcher.dream.org.dreamcatcher.locator.LocationSingleUpdater;
import catcher.dream.org.dreamcatcher.rest.api.dream.DreamApi;
import catcher.dream.org.dreamcatcher.rest.api.dream.post.PostDreamRequest;
import catcher.dream.org.dreamcatcher.rest.api.dream.post.update.PostDreamUpdateRequest;
import catcher.dream.org.dreamcatcher.utils.tag.TagFromRestToDatabase;

import com.octo.android.robospice.exception.NoNetworkException;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Handles clicks on the shared action button and, as OnSuccessValidateInterface, receives the
 * validator's verdict; REST responses arrive typed as DreamModel.
 */
public class EditDreamFragment extends BaseRestFragment<DreamModel> implements View.OnClickListener, OnSuccessValidateInterface {

    @UserIdSettings
    @Inject
    TextSettingsInteger userIdSettings;

    @LocationInDreamSettings
    @Inject
    TextSettingsBoolean locationInDreamSettings;

    @NextDreamPublicSettings
    @Inject
    TextSettingsBoolean nextDreamPublicSettings;

    @DreamWasCreatedSettings
    @Inject
    TextSettingsBoolean dreamWasCreatedSettings;

    @Inject
    DreamProvider dreamProvider;

    @Inject
    DreamTempProvider dreamTempProvider;

    @Inject
    TagProvider tagProvider;

    @Inject
    LocationSingleUpdater locationSingleUpdater;

    @Inject
    ConnectivityManager connectivityManager;

    @Inject
    EditDreamViewLayer editDreamViewLayer;

    @Inject
    ValidatorPart validatorPart;

    @Inject
    MediaResources mediaResources;

    @Inject
    VideoEditDreamPart videoEditDreamPart;

    @Inject
    AudioEditDreamPart audioEditDreamPart;

    @Inject
    PhotoEditDreamPart photoEditDreamPart;

    @Inject
    DreamAnalyzerClient alarmClient;

    @Inject
    MediaResourcesSaveObservable mediaResourcesSaveObservable;

    @Inject
    MediaResourcesUpdateObservable mediaResourcesUpdateObservable;

    private FloatingActionButton actionButton;

    /**
     * In edit mode this comes from the arguments; in create mode it is made blank on the first
     * save. The fill steps may replace it with another object.
     */
    private DreamModelInterface dreamModel;
    /**
     * A separate object built from the incoming model before any edits are applied. It is handed,
     * together with dreamModel, to the media save and update observables.
     */
    private DreamModelInterface backUpDreamModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_save_dream_fragment, container, false);
        ButterKnife.bind(this, view);

        // Injection must run before setUpComponents, which uses the injected parts. ButterKnife
        // only attaches click listeners here.
        getMainModule().inject(this);

        setUpComponents(view);


        if (isEditMode()) {
            fillDataToView();
        } else {
            // In create mode the public toggle starts from the stored next-dream-public setting.
            editDreamViewLayer.nextDreamPublic(nextDreamPublicSettings.get());
        }
        return view;
    }

    private void setUpComponents(View view) {
        // One MediaResources, set up with the current time, is shared by all three media parts.
        // Its create time later goes to the load dialog.
        mediaResources.setUp(System.currentTimeMillis());

        validatorPart.bind(view);
        editDreamViewLayer.bind(view);
        videoEditDreamPart.bind(view);
        audioEditDreamPart.bind(view);
        photoEditDreamPart.bind(view);

        videoEditDreamPart.bindResource(mediaResources);
        audioEditDreamPart.bindResource(mediaResources);
        photoEditDreamPart.bindResource(mediaResources);

    }

    private void fillDataToView() {
        // This is called only in edit mode, so the key is present. The model may be a DreamModel
        // or a DreamTempModel, and the backup keeps the same concrete type.
        dreamModel = (DreamModelInterface) getArguments().getParcelable(JournalConstants.DREAM_MODEL_KEY);

        if (dreamModel instanceof DreamModel) {
            backUpDreamModel = new DreamModel(dreamModel);
        }

        if (dreamModel instanceof DreamTempModel) {
            backUpDreamModel = new DreamTempModel(dreamModel);
        }

        editDreamViewLayer.fillDataToView(dreamModel);
        videoEditDreamPart.start(dreamModel);
        audioEditDreamPart.start(dreamModel);
        photoEditDreamPart.start(dreamModel);
    }


    @Override
    public void onStart() {
        super.onStart();

        // The dream analyzer and its foreground state are stopped only when creating a dream;
        // editing leaves them as they are.
        if (isCreateMode()) {
            alarmClient.stopDreamAnalyzer();
            alarmClient.stopForeground();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The action button belongs to the activity, so the fragment takes it over on every resume
        // and gives it the save icon. onPause puts the stop icon back but leaves this listener in
        // place.
        actionButton = (FloatingActionButton) getActivity().findViewById(R.id.action_button);
        actionButton.setOnClickListener(this);
        actionButton.setImageResource(R.mipmap.save_dream);
    }

    @Override
    public void onPause() {
        super.onPause();

        actionButton.setImageResource(R.mipmap.floating_action_button_stop);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is handed to all three media parts.
        videoEditDreamPart.onActivityResult(requestCode, resultCode, data);
        photoEditDreamPart.onActivityResult(requestCode, resultCode, data);
        audioEditDreamPart.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {
        // Creating works offline and can fall back to local storage, while editing needs a
        // connection.
        if (v.getId() == R.id.action_button && hasNetworkInEditMode()) {
            trySaveDream();
        } else {
            Toast.makeText(getActivity(), R.string.network_dream_editing, Toast.LENGTH_LONG).show();
        }
    }

    private boolean hasNetworkInEditMode() {
        // Returns true in create mode whatever the network state. In edit mode it is true only
        // when getActiveNetworkInfo is non-null and connected; it is null when there is no
        // network.
        return (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) || isCreateMode();
    }


    public void trySaveDream() {
        // dreamModel is null only in create mode before the first attempt. A retry after failed
        // validation reuses the model made here.
        if (dreamModel == null) {
            dreamModel = new DreamModel();
            backUpDreamModel = new DreamModel();
        }

        // onFailedValidate stops this animation again.
        startLoadingAnimation();

        // Both branches end at tryValidate. With location enabled, onLocationFound or
        // onPermissionsNotSatisfied calls it once the lookup ends.
        if (locationInDreamSettings.get()) {
            locationSingleUpdater.request(this);
        } else {
            validatorPart.tryValidate(this);
        }
    }


    @Override
    public void onPermissionsNotSatisfied() {
        // Saving goes on without a location when the permission is refused.
        showMessage(getString(R.string.permission_not_granted));
        validatorPart.tryValidate(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The two checks are independent. A result may concern the location lookup or the audio
        // recording permission requested by addAudio.
        if (locationSingleUpdater.isPermissionsGranted(requestCode, permissions, grantResults)) {
            locationSingleUpdater.request(this);
        } else if (requestCode == EditDreamConstant.LOCATION_PERMISSIONS) {
            // location permission request was denied
            onPermissionsNotSatisfied();
        }

        if (RecordPermissionChecker.isPermissionGranted(requestCode, permissions, grantResults)) {
            showAddAudioDialog();
        }
    }

    @Override
    public void onSuccessValidate() {
        // The parts copy the view state into the model only after validation has passed.
        fillDreamModel();

        if (isCreateMode()) {
            // Only new dreams get a date, so an edited dream keeps the date it already had.
            fillDreamDate();
        }

        saveTags(dreamModel);

        // A DreamTempModel is rewritten in the temporary store rather than posted, so editing one
        // needs no REST call.
        if (dreamModel instanceof DreamModel) {
            saveToWebservice((DreamModel) dreamModel);
        } else {
            saveToTempDatabase();
        }
    }

    private void fillDreamModel() {
        dreamModel.setUserId(String.valueOf(userIdSettings.get()));
        // Each fill call may return a different object, so dreamModel is reassigned after every
        // step. The user id is stored as a string before the view layer fills the rest.
        dreamModel = editDreamViewLayer.fillDreamModel(dreamModel);
        dreamModel = videoEditDreamPart.fillDreamModel(dreamModel, mediaResources);
        dreamModel = photoEditDreamPart.fillDreamModel(dreamModel, mediaResources);
        dreamModel = audioEditDreamPart.fillDreamModel(dreamModel, mediaResources);
    }

    private void fillDreamDate() {
        String date = createDate();
        dreamModel.setDate(date);
    }

    @Override
    public void onFailedValidate() {
        stopLoadingAnimation();
    }

    private void saveTags(DreamModelInterface dreamModel) {
        // format runs even when the array is empty, but nothing is saved in that case.
        String[] tagArray = dreamModel.getTags();
        List<TagModel> tagList = TagFromRestToDatabase.format(tagArray);

        if (tagArray.length > 0) {
            tagProvider.save(tagList);
        }
    }

    private void saveToWebservice(DreamModel dreamModel) {
        RetrofitSpiceRequest<DreamModel, DreamApi> request = createRequest(dreamModel);

        executeRequest(request, this);
    }

    private RetrofitSpiceRequest<DreamModel, DreamApi> createRequest(DreamModel dreamModel) {
        // Edit mode sends an update of the existing dream, and create mode posts a new one.
        return isEditMode() ?
                new PostDreamUpdateRequest(dreamModel) : new PostDreamRequest(dreamModel);
    }

    @Override
    public void onRequestSuccess(DreamModel response) {

        // The model is marked loaded before saveToDatabase stores it, so the stored row records
        // the upload.
        dreamModel.setLoaded(true);

        saveToDatabase(response);

        mediaResourcesUpdateObservable.setModel(dreamModel);
        mediaResourcesUpdateObservable.setBackupModel(backUpDreamModel);
        mediaResourcesUpdateObservable.setMediaResources(mediaResources);

        // The media work runs on a new thread. The subscription has no callbacks, so its outcome
        // is not reported here, and the screen is left without waiting for it.
        Observable<Object> observable = Observable.create(mediaResourcesUpdateObservable);

        observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

        dreamWasCreatedSettings.save(true);

        // The response can arrive after the fragment has been detached, when there is no activity
        // left to navigate.
        if (isAdded()) {
            goBack();
        }
    }

    private void saveToDatabase(DreamModel response) {
        // The server's id and link are copied into the local model, because only the response
        // carries them.
        dreamModel.setId(response.getId());
        dreamModel.setLink(response.getLink());
        dreamProvider.save((DreamModel) dreamModel);
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
        // Only a missing network falls back to local saving; other failures go to the base
        // handler.
        if (spiceException instanceof NoNetworkException) {
            saveTemporally();
        } else {
            super.onRequestFailure(spiceException);
        }
    }

    private void saveTemporally() {
        // The media hand-off is the same as after a successful upload, but it uses the save
        // observable.
        mediaResourcesSaveObservable.setModel(dreamModel);
        mediaResourcesSaveObservable.setBackupModel(backUpDreamModel);
        mediaResourcesSaveObservable.setMediaResources(mediaResources);

        Observable<Object> observable = Observable.create(mediaResourcesSaveObservable);

        observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

        // A DreamModel being edited stays in DreamProvider, marked not loaded. Any other case,
        // including a new dream, is converted and put in the temporary store.
        if (isEditMode() && dreamModel instanceof DreamModel) {
            dreamModel.setLoaded(false);
            saveToDatabase((DreamModel) dreamModel);
            goBack();
        } else {
            saveToTempDatabase();
        }

    }

    @Override
    public void onLocationFound(Location location) {
        super.onLocationFound(location);

        // The location is stored as latitude and longitude joined by a semicolon, for example
        // 52.1;21.0.
        String locationString = location.getLatitude() + ";" + location.getLongitude();
        dreamModel.setLocation(locationString);

        validatorPart.tryValidate(this);
    }

    private void saveToTempDatabase() {
        DreamTempModel dreamTempModel = convertDreamModel(dreamModel);

        dreamTempProvider.save(dreamTempModel);
        // Shown after goBack, so that it takes the place of its "dream was saved" message; the
        // fragment has left its activity by then.
        BaseActivity activity = getBaseActivity();
        goBack();
        activity.showMessage(R.string.saved_dream_locally);
    }

    private DreamTempModel convertDreamModel(DreamModelInterface dreamModel) {
        // A DreamModel is wrapped in a new DreamTempModel, and any other model is only cast.
        return dreamModel instanceof DreamModel ?
                new DreamTempModel((DreamModel) dreamModel) : (DreamTempModel) dreamModel;
    }

    private String createDate() {
        // The current moment is formatted with the same formatter that is used for REST dates.
        SimpleDateFormat restSimpleDateFormatter = DreamDetailTimeFormatter.getRestSimpleDateFormatter();

        Date date = new Date();

        return restSimpleDateFormatter.format(date);
    }

    private void goBack() {
        // Inside DreamActivity, RESULT_OK is returned and that activity finishes. Otherwise a
        // saved message is shown and the fragment stack is cleared.
        if (getBaseActivity() instanceof DreamActivity) {
            returnResult();
        } else {
            startDreamScreen();
        }

    }

    private void returnResult() {
        getBaseActivity().setResult(Activity.RESULT_OK);
        getBaseActivity().finish();
    }

    private void startDreamScreen() {
        getBaseActivity().showMessage(R.string.dream_was_saved);
        getBaseActivity().clearFragmentStackExclusive();
    }

    public void onSearchTagResult(Intent data) {
        editDreamViewLayer.setTags(data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // ButterKnife is unbound first, then every part that was bound in setUpComponents.
        ButterKnife.unbind(this);

        validatorPart.unbind();
        audioEditDreamPart.unbind();
        videoEditDreamPart.unbind();
        editDreamViewLayer.unbind();
        photoEditDreamPart.unbind();
    }

    private boolean isEditMode() {
        // Missing arguments count as create mode.
        return getArguments() != null && getArguments().containsKey(JournalConstants.DREAM_MODEL_KEY);
    }

    private boolean isCreateMode() {
        return !isEditMode();
    }

    @OnClick(R.id.add_video)
    public void addVideo() {
        // addVideo and loadVideo open the same load dialog, both given the media create time.
        EditDreamLauncher.showLoadDialog(this, mediaResources.getCreateTime());
    }

    @OnClick(R.id.load_preview)
    public void loadVideo() {
        EditDreamLauncher.showLoadDialog(this, mediaResources.getCreateTime());
    }

    @OnClick(R.id.add_audio)
    public void addAudio() {
        // From Android M on, RECORD_AUDIO must be granted at run time, and the dialog then opens
        // from onRequestPermissionsResult. Older versions grant it at install, so the dialog opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    MainFragmentConstant.PERMISSIONS_REQUEST_RECORD_AUDIO
            );

        } else {
            showAddAudioDialog();
        }
    }

    private void showAddAudioDialog() {
        AudioResource audioResource = mediaResources.getAudioResource();
        Uri uri = audioResource.getUri();
        EditDreamLauncher.showAddAudioDialog(this, uri);
    }


    @OnClick(R.id.play_audio)
    public void playAudio() {
        String url = audioEditDreamPart.getSavedUrl();

        AudioResource audioResource = mediaResources.getAudioResource();
        // The audio part's saved url is passed to selectUri to choose the uri that is played.
        Uri audioUri = audioResource.selectUri(url);
        Intent intent = EditDreamLauncher.createPlayAudioIntent(audioUri);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showMessage(getString(R.string.no_sound_app));
        }
    }


    @OnClick(R.id.delete_audio)
    public void deleteAudio() {
        showMessage(R.string.item_was_deleted);
        audioEditDreamPart.delete();
    }

    @OnClick(R.id.delete_preview)
    public void deleteVideo() {
        // Deleting the preview clears both the video part and the photo part.
        showMessage(R.string.item_was_deleted);

        videoEditDreamPart.delete();
        photoEditDreamPart.delete();
    }

    @OnClick(R.id.tags)
    public void addTag() {
        Intent intent = editDreamViewLayer.createAddTagIntent(getActivity());
        // The search is started from the activity, so its result reaches the activity's
        // onActivityResult and not this fragment's. onSearchTagResult takes the tag data from
        // there.
        getActivity().startActivityForResult(intent, SearchTagActivity.REQUEST_CODE_TAG_SEARCH);
    }

    @Override
    public void onStop() {
        super.onStop();

        // The soft keyboard is hidden each time the fragment stops.
        closeSoftKeyboard();
    }

}
