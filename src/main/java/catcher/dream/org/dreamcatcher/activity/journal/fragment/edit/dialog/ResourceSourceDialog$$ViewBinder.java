/*
 * ButterKnife binder for ResourceSourceDialog. bind looks up the pick, video and photo views in
 * the inflated source and gives each a debounced click listener that calls the matching dialog
 * method. Because the binder only sets listeners, the three views must exist when bind runs.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import catcher.dream.org.dreamcatcher.R;

/**
 * Wires the three choices. Each click starts its activity first, then anyAction closes the dialog.
 */
public class ResourceSourceDialog$$ViewBinder<T extends catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.ResourceSourceDialog>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // If this id is missing from the layout, findRequiredView fails with an exception that
    // includes this description of the two methods.
    view = finder.findRequiredView(source, R.id.pick_resource, "method 'pickResource' and method 'anyAction'");
    // DebouncingOnClickListener ignores clicks that follow the first too quickly, so a double tap
    // does not start two activities.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.pickResource();
          // anyAction runs after the start call, so the dialog is dismissed only after the
          // activity request has been made.
          target.anyAction();
        }
      });
    view = finder.findRequiredView(source, R.id.capture_video, "method 'captureVideo' and method 'anyAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.captureVideo();
          target.anyAction();
        }
      });
    view = finder.findRequiredView(source, R.id.capture_photo, "method 'capturePhoto' and method 'anyAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.capturePhoto();
          target.anyAction();
        }
      });
  }

  /**
   * Only listeners were set and no fields were assigned, so there is nothing to clear.
   */
  @Override public void unbind(T target) {
  }
}
