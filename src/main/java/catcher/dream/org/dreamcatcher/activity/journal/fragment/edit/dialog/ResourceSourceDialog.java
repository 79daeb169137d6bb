package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.OnClick;

import catcher.dream.org.dreamcatcher.BaseFragmentDialog;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.MediaResources;

import javax.inject.Inject;

import static catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.constant.EditDreamConstant.CREATE_TIME;
import static catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.code.ResourceSourceConstant.IMAGE_MIME;
import static catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.code.ResourceSourceConstant.RESULT_CAPTURE_PHOTO;
import static catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.code.ResourceSourceConstant.RESULT_CAPTURE_VIDEO;
import static catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.code.ResourceSourceConstant.RESULT_LOAD_RESOURCE;
import static catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.code.ResourceSourceConstant.VIDEO_MIME;

/**
 * Lets the user pick a photo or video from the gallery, record a video or take a photo. The chosen
 * activity is started from the target fragment, so its result reaches the editor under 7771, 7772
 * or 7773. Its MediaResources is its own instance; the create time argument gives its files the
 * names the editor's resources use.
 */
public class ResourceSourceDialog extends BaseFragmentDialog {

    @Inject
    MediaResources mediaResources;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        getMainModule().inject(this);
        mediaResources.setUp(getArguments().getLong(CREATE_TIME));

        return view;
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_resource_source;
    }

    @OnClick(R.id.pick_resource)
    void pickResource() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{IMAGE_MIME, VIDEO_MIME});
        startForEditor(intent, RESULT_LOAD_RESOURCE);
    }

    /**
     * The camera writes into the video file named with the default extension, the file that
     * capture() then shows.
     */
    @OnClick(R.id.capture_video)
    void captureVideo() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mediaResources.getVideoResource().getUri());
        startForEditor(intent, RESULT_CAPTURE_VIDEO);
    }

    @OnClick(R.id.capture_photo)
    void capturePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mediaResources.getPhotoResource().getUri());
        startForEditor(intent, RESULT_CAPTURE_PHOTO);
    }

    /**
     * Runs after each choice and closes the dialog.
     */
    @OnClick({R.id.pick_resource, R.id.capture_video, R.id.capture_photo})
    void anyAction() {
        dismiss();
    }

    private void startForEditor(Intent intent, int requestCode) {
        try {
            getTargetFragment().startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), R.string.no_resource_source_app, Toast.LENGTH_LONG).show();
        }
    }
}
