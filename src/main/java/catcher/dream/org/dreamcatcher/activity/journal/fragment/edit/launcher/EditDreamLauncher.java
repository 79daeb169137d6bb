/*
 * Static helpers that open the editing screen's dialogs and build its audio playback intent. Each
 * dialog receives an arguments bundle and the calling fragment as target with a request code,
 * which lets the dialog hand its result back through that fragment's onActivityResult. The dialog
 * is then shown on the fragment's manager, tagged with its simple class name.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.launcher;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.constant.EditDreamConstant;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.RecordSoundDialog;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.ResourceSourceDialog;

import static catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.constant.EditDreamConstant.CREATE_TIME;
import static catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.constant.EditDreamConstant.RECORD_VIDEO_OR_IMAGE_UPDATE;

public class EditDreamLauncher {

    public static void showLoadDialog(Fragment fragment, long createTime) {
        ResourceSourceDialog resourceSourceDialog = new ResourceSourceDialog();
        Bundle arguments = createBundle(createTime);
        resourceSourceDialog.setArguments(arguments);
        // RECORD_VIDEO_OR_IMAGE_UPDATE is the request code the target fragment receives when this
        // dialog answers.
        resourceSourceDialog.setTargetFragment(fragment, RECORD_VIDEO_OR_IMAGE_UPDATE);
        resourceSourceDialog.show(fragment.getFragmentManager(), ResourceSourceDialog.class.getSimpleName());
    }

    /**
     * Wraps the dream's creation time under CREATE_TIME for the resource dialog.
     */
    private static Bundle createBundle(long createTime) {
        Bundle arguments = new Bundle();
        arguments.putLong(CREATE_TIME, createTime);
        return arguments;
    }

    public static void showAddAudioDialog(Fragment fragment, Uri audioUri) {
        RecordSoundDialog recordSoundDialog = new RecordSoundDialog();
        Bundle args = new Bundle();
        // RecordSoundDialog reads this Uri in onStart and records into its path.
        args.putParcelable(RecordSoundDialog.URI, audioUri);
        recordSoundDialog.setArguments(args);
        recordSoundDialog.setTargetFragment(fragment, EditDreamConstant.RECORD_AUDIO_UPDATE);
        recordSoundDialog.show(fragment.getFragmentManager(), RecordSoundDialog.class.getSimpleName());
    }

    /**
     * Only builds the intent; starting it, and handling the case where no player is found, is left
     * to the caller.
     */
    public static Intent createPlayAudioIntent(Uri audioUri) throws ActivityNotFoundException {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The wildcard audio type lets any installed handler for audio open the Uri.
        intent.setDataAndType(audioUri, "audio/*");
        return intent;
    }
}
