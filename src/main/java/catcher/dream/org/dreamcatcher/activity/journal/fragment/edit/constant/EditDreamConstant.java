/*
 * Request codes and bundle or extra keys shared by the dream editing screen, its dialogs and the
 * tag search exchange.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.constant;

public class EditDreamConstant {
    public static final int RECORD_AUDIO_UPDATE = 7710;
    public static final int LOCATION_PERMISSIONS = 7711;
    public static final int RECORD_VIDEO_OR_IMAGE_UPDATE = 8810;

    public static final String CREATE_TIME = "CREATE_TIME";
    public static final String RESULT_TAG = "RESULT_TAG";
}
