/*
 * Callback that SnackBarUtils.showSnackBar calls when the shown snackbar's view detaches from its
 * window.
 */
package catcher.dream.org.dreamcatcher.utils.snackbar;

public interface SnackBarDismissListener {
    void onSnackBarDismissed();
}
