/*
 * Wires the billing dialog's two buttons to its click handlers. Accept runs accept() and then
 * anyAction(), so the result reaches the target fragment before the dialog is dismissed. Decline
 * only dismisses.
 */
package catcher.dream.org.dreamcatcher.activity.settings.privacy.fragment.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import catcher.dream.org.dreamcatcher.R;

public class BillingConfirmationDialog$$ViewBinder<T extends BillingConfirmationDialog> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView throws if the layout has no view with this id, and the text names the
    // handlers in that error.
    view = finder.findRequiredView(source, R.id.accept, "method 'accept' and method 'anyAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accept();
        target.anyAction();
      }
    });
    view = finder.findRequiredView(source, R.id.decline, "method 'anyAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.anyAction();
      }
    });
  }

  /**
   * Nothing to release, because bind stores no view on the target.
   */
  @Override
  public void unbind(T target) {
  }
}
