/*
 * Builds and shows a long-duration snackbar with one action button. It can also report dismissal:
 * it watches the snackbar's view and calls the given listener when that view detaches from the
 * window.
 */
package catcher.dream.org.dreamcatcher.utils.snackbar;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackBarUtils {
    public static void showSnackBar(View rootView,
                                    String message,
                                    String actionMessage,
                                    View.OnClickListener clickListener,
                                    final SnackBarDismissListener dismissListener) {
        final Snackbar snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG);

        snackbar.setAction(actionMessage, clickListener);
        snackbar.setActionTextColor(-6241799);

        // A null listener skips the attach-state hook, so nothing is notified when the snackbar
        // goes away.
        if (dismissListener != null) {
            // The snackbar view is detached from the window once it has been dismissed
            snackbar.getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                // Runs on every detach of the snackbar view, whatever caused the dismissal; the
                // attach callback stays empty because only removal matters.
                @Override
                public void onViewDetachedFromWindow(View v) {
                    dismissListener.onSnackBarDismissed();
                }
            });
        }

        // The hook is registered before show, so the detach after dismissal cannot be missed.
        snackbar.show();
    }
}
