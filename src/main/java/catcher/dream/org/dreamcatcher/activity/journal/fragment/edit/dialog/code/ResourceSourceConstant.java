/*
 * MIME filters and patterns for picking video or image resources, plus request codes for loading a
 * resource or capturing a video or a photo.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.code;

public class ResourceSourceConstant {
    public static final String VIDEO_MIME_REGEX = "video\\/(.*)";
    public static final String VIDEO_MIME = "video/*";
    public static final String IMAGE_MIME_REGEX = "image\\/(.*)";
    public static final String IMAGE_MIME = "image/*";

    public static final int RESULT_LOAD_RESOURCE = 7771;
    public static final int RESULT_CAPTURE_VIDEO = 7772;
    public static final int RESULT_CAPTURE_PHOTO = 7773;
}
