/*
 * Supplies the thumbnail variant of MediaResource: the "_thumbnail" name suffix, the ".jpg"
 * extension and the public pictures directory type. The injected user-id setting, S3 delete
 * observable and transfer utility pass unchanged to the superclass.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources;

import android.os.Environment;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.DeleteS3Observable;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.qualifier.UserIdSettings;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import javax.inject.Inject;

public class ThumbnailResource extends MediaResource {

    @Inject
    public ThumbnailResource (@UserIdSettings TextSettingsInteger userIdSettings, DeleteS3Observable deleteS3Observable, TransferUtility transferUtility) {
        super(userIdSettings, deleteS3Observable, transferUtility);
    }

    @Override
    protected String onFileName() {
        // This suffix is what separates a thumbnail from a photo. PhotoResource returns the same
        // ".jpg" extension and pictures directory.
        return "_thumbnail";
    }

    @Override
    protected String onNoExtension() {
        return ".jpg";
    }

    @Override
    protected String onPathType() {
        return Environment.DIRECTORY_PICTURES;
    }
}
