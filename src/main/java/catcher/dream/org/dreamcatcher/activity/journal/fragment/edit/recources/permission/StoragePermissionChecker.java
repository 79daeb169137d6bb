/*
 * Decides whether a permission-request result grants storage access: the request code must equal
 * the storage request constant and at least one entry in grantResults must be PERMISSION_GRANTED.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.recources.permission;

import android.support.annotation.NonNull;

import catcher.dream.org.dreamcatcher.activity.main.fragment.main.constant.MainFragmentConstant;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class StoragePermissionChecker {

    /**
     * The permissions array is not read; the decision rests only on requestCode and grantResults,
     * and an empty grantResults yields false.
     */
    public static boolean isPermissionGranted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        return requestCode == MainFragmentConstant.PERMISSIONS_REQUEST_STORAGE && grantResults.length > 0 && checkGrantedPermissions(grantResults);
    }

    /**
     * Returns true as soon as any entry is granted, so {DENIED, GRANTED} gives true, while an
     * empty array or all-denied array gives false.
     */
    public static boolean checkGrantedPermissions(int[] grantResults) {
        boolean granted = false;
        for (int grantedResult : grantResults) {
            if (grantedResult == PERMISSION_GRANTED) {
                granted = true;
                break;
            }
        }
        return granted;
    }
}
