/*
 * Wires the record-sound dialog's accept and decline buttons to the dialog's handler methods,
 * using debouncing listeners that drop rapid repeated taps.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import catcher.dream.org.dreamcatcher.R;

public class RecordSoundDialog$$ViewBinder<T extends catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.RecordSoundDialog>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Each button runs its own handler first and then anyAction. For accept, the result is
    // delivered and the take is marked as kept before the meter stops and the dialog closes.
    view = finder.findRequiredView(source, R.id.accept, "method 'accept' and method 'anyAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.accept();
          target.anyAction();
        }
      });
    // Decline deletes the file first, and only then does anyAction stop the meter and dismiss.
    view = finder.findRequiredView(source, R.id.decline, "method 'decline' and method 'anyAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.decline();
          target.anyAction();
        }
      });
  }

  /**
   * There is nothing to release, since no view fields are stored on the target.
   */
  @Override public void unbind(T target) {
  }
}
