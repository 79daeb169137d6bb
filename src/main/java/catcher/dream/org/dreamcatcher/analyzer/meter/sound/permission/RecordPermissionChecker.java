/*
 * Decides from a permission-request result whether audio recording may go ahead.
 */
package catcher.dream.org.dreamcatcher.analyzer.meter.sound.permission;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import catcher.dream.org.dreamcatcher.activity.main.fragment.main.constant.MainFragmentConstant;

public class RecordPermissionChecker {

    /**
     * Only results for the record-audio request code count. An empty grantResults array, which
     * Android returns for a cancelled request, gives false.
     */
    public static boolean isPermissionGranted(int requestCode, @NonNull String[] permissions,
                                              @NonNull int[] grantResults) {
        if (requestCode == MainFragmentConstant.PERMISSIONS_REQUEST_RECORD_AUDIO) {
            if (grantResults.length > 0) {
                return checkGrantedPermissions(grantResults);
            }
        }
        return false;
    }

    /**
     * One granted entry is enough: {DENIED, GRANTED} returns true at the second element.
     */
    private static boolean checkGrantedPermissions(int[] grantResults) {
        boolean isPermissionGranted = false;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = true;
                break;
            }
        }
        return isPermissionGranted;
    }
}
