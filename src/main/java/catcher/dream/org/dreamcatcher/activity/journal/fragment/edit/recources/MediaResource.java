package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.DeleteMediaResourceObserver;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.DeleteS3Observable;
import catcher.dream.org.dreamcatcher.application.constant.BucketName;
import catcher.dream.org.dreamcatcher.application.constant.Constants;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.google.common.io.Files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

import rx.Observable;

/**
 * One media kind of a dream. Every file lives in the app's external files directory of the kind's
 * type and is named like its S3 object: the last segment of the media URL. The new file of this
 * editing session is named from the user id, the create time, onFileName() and the extension,
 * e.g. "7_1457000000000_video.mp4". A gallery pick is kept as the external source, counts as the
 * new file at once and is copied into place by tryCopyExternal.
 */
public abstract class MediaResource {

    private TextSettingsInteger userIdSettings;
    private DeleteS3Observable deleteS3Observable;
    private TransferUtility transferUtility;

    private long createTime;

    /**
     * Path of the picked file, or null when nothing is picked.
     */
    private String externalSource;

    /**
     * Extension of the picked file with its dot; null means onNoExtension().
     */
    private String extension;

    protected MediaResource(TextSettingsInteger userIdSettings, DeleteS3Observable deleteS3Observable, TransferUtility transferUtility) {
        this.userIdSettings = userIdSettings;
        this.deleteS3Observable = deleteS3Observable;
        this.transferUtility = transferUtility;
    }

    /**
     * Name part of the kind, e.g. "_audio".
     */
    protected abstract String onFileName();

    /**
     * Extension, with its dot, used when no picked file gives another one.
     */
    protected abstract String onNoExtension();

    /**
     * Environment.DIRECTORY_* type of the directory the files go in.
     */
    protected abstract String onPathType();

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Copies a picked file into the new file. Runs on a background thread when a dream is saved.
     */
    public void tryCopyExternal() {
        if (TextUtils.isEmpty(externalSource)) {
            return;
        }
        try {
            Files.copy(new File(externalSource), getFile());
            externalSource = null;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * True for a saved URL whose file is not on the device yet.
     */
    public boolean hasToDownloadFile(String url) {
        return !TextUtils.isEmpty(url) && !getFileByUrl(url).exists();
    }

    public boolean isFileInMemory(String url) {
        return !TextUtils.isEmpty(url) && getFileByUrl(url).exists();
    }

    public File getFileByUrl(String url) {
        return getFileByUrl(getContext(), onPathType(), url);
    }

    public static File getFileByUrl(Context context, String type, String url) {
        return new File(context.getExternalFilesDir(type), getName(url));
    }

    public static String getPathByUrl(Context context, String type, String url) {
        return getFileByUrl(context, type, url).getAbsolutePath();
    }

    public static Uri getUriByUrl(Context context, String type, String url) {
        return Uri.fromFile(getFileByUrl(context, type, url));
    }

    /**
     * The S3 object key of a media URL, which is also its file name on the device.
     */
    public static String getName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    public static File getFileByPath(String path) {
        return new File(path);
    }

    /**
     * MIME type from the file extension, or null when the path is null or the type unknown.
     */
    public static String getMimeType(String path) {
        String extension = path == null ? "" : getExtension(path);
        if (extension.isEmpty()) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1).toLowerCase(Locale.US));
    }

    /**
     * Extension with its dot, or "" when the file name has none.
     */
    private static String getExtension(String path) {
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') ? path.substring(dot) : "";
    }

    public String getPath() {
        return getFile().getAbsolutePath();
    }

    /**
     * File path of a picked item: a file URI gives its path, a content URI the DATA column of its
     * row (null when the provider has none).
     */
    public String getPath(Intent data) throws URISyntaxException {
        Uri uri = data.getData();
        if (uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return queryPath(uri);
        }
        if (uri == null || !ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            throw new URISyntaxException(String.valueOf(uri), "Not a local file");
        }
        return new URI(uri.toString()).getPath();
    }

    private String queryPath(Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = getContext().getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Takes the picked file as the new one; the new file takes over its extension.
     */
    public void saveWithCustomExtension(Intent data) throws URISyntaxException {
        externalSource = getPath(data);
        String pickedExtension = getExtension(externalSource);
        extension = pickedExtension.isEmpty() ? null : pickedExtension;
    }

    public String getExternalSource() {
        return externalSource;
    }

    /**
     * True when the new file exists or a picked file waits to be copied into it.
     */
    public boolean isUriExist() {
        return !TextUtils.isEmpty(externalSource) || getFile().exists();
    }

    /**
     * URL the new file gets on S3. The file need not exist yet.
     */
    public String getUrlFromExistFile() {
        return Constants.RESOURCE_URL_PREFIX + getFileName();
    }

    /**
     * Forgets a picked file and goes back to the default extension. No file is deleted.
     */
    public void reset() {
        externalSource = null;
        extension = null;
    }

    public void deleteNewResource() {
        getFile().delete();
    }

    /**
     * Deletes a saved medium from S3 and from the device; an empty URL deletes nothing. Runs on
     * the calling thread.
     */
    public void deleteSaved(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        deleteS3Observable.setName(getName(url));
        Observable.create(deleteS3Observable).subscribe(new DeleteMediaResourceObserver());
        getFileByUrl(url).delete();
    }

    /**
     * Uploads the device's file of a media URL under its name.
     */
    public void upload(String url, TransferListener listener) {
        transferUtility.upload(BucketName.BUCKET_NAME, getName(url), getFileByUrl(url))
                .setTransferListener(listener);
    }

    public Uri getUri() {
        return Uri.fromFile(getFile());
    }

    /**
     * The new file when there is one or nothing is saved, otherwise the device's file of the saved
     * URL.
     */
    public Uri selectUri(String savedUrl) {
        return getFile().exists() || TextUtils.isEmpty(savedUrl) ? getUri() : getUriByUrl(getContext(), onPathType(), savedUrl);
    }

    /**
     * Writes the bitmap as a JPEG into the new file.
     */
    public void save(Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            throw new IOException("No image for " + getPath());
        }
        OutputStream outputStream = new FileOutputStream(getFile());
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
        } finally {
            outputStream.close();
        }
    }

    private String getFileName() {
        String fileExtension = extension == null ? onNoExtension() : extension;
        return userIdSettings.get() + "_" + createTime + onFileName() + fileExtension;
    }

    private File getFile() {
        return getFileByUrl(getFileName());
    }

    private Context getContext() {
        return userIdSettings.getContext();
    }
}
