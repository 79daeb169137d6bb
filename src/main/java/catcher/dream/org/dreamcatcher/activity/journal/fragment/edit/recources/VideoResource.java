/*
 * Supplies the video variant of MediaResource: the "_video" name suffix, the ".mp4" extension and
 * the public movies directory type, returned through three overrides. The injected user-id
 * setting, S3 delete observable and transfer utility pass unchanged to the superclass.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources;

import android.os.Environment;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.DeleteS3Observable;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.qualifier.UserIdSettings;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import javax.inject.Inject;

public class VideoResource extends MediaResource {

    @Inject
    public VideoResource (@UserIdSettings TextSettingsInteger userIdSettings, DeleteS3Observable deleteS3Observable, TransferUtility transferUtility) {
        super(userIdSettings, deleteS3Observable, transferUtility);
    }

    @Override
    protected String onFileName() {
        return "_video";
    }

    @Override
    protected String onNoExtension() {
        // The extension carries its own leading dot; the name suffix instead starts with an
        // underscore.
        return ".mp4";
    }

    @Override
    protected String onPathType() {
        return Environment.DIRECTORY_MOVIES;
    }
}
