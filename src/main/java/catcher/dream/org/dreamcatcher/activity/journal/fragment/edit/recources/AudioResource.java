/*
 * Supplies the audio variant of MediaResource: the "_audio" name suffix, the ".3gp" extension and
 * the public music directory type, returned through three overrides. The injected user-id setting,
 * S3 delete observable and transfer utility pass unchanged to the superclass.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources;

import android.os.Environment;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.DeleteS3Observable;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.qualifier.UserIdSettings;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import javax.inject.Inject;

public class AudioResource extends MediaResource {

    @Inject
    public AudioResource (@UserIdSettings TextSettingsInteger userIdSettings, DeleteS3Observable deleteS3Observable, TransferUtility transferUtility) {
        super(userIdSettings, deleteS3Observable, transferUtility);
    }

    @Override
    protected String onFileName() {
        return "_audio";
    }

    @Override
    protected String onNoExtension() {
        // The extension carries its own leading dot; the name suffix instead starts with an
        // underscore.
        return ".3gp";
    }

    @Override
    protected String onPathType() {
        return Environment.DIRECTORY_MUSIC;
    }
}
