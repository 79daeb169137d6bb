/*
 * Supplies the photo variant of MediaResource: the "_photo" name suffix, the ".jpg" extension and
 * the public pictures directory type, returned through three overrides. The injected user-id
 * setting, S3 delete observable and transfer utility pass unchanged to the superclass.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources;

import android.os.Environment;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.DeleteS3Observable;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.qualifier.UserIdSettings;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import javax.inject.Inject;

public class PhotoResource extends MediaResource {

    @Inject
    public PhotoResource (@UserIdSettings TextSettingsInteger userIdSettings, DeleteS3Observable deleteS3Observable, TransferUtility transferUtility) {
        super(userIdSettings, deleteS3Observable, transferUtility);
    }

    @Override
    protected String onFileName() {
        return "_photo";
    }

    @Override
    protected String onNoExtension() {
        // ThumbnailResource returns the same extension and directory type, so only the name suffix
        // tells the two apart.
        return ".jpg";
    }

    @Override
    protected String onPathType() {
        return Environment.DIRECTORY_PICTURES;
    }
}
