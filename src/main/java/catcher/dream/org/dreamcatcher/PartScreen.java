/*
 * Base for screen parts bound with ButterKnife to a root view. The view is held only through a
 * WeakReference, so the part does not keep it alive.
 */
package catcher.dream.org.dreamcatcher;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import java.lang.ref.WeakReference;

public abstract class PartScreen implements PartScreenInterface {

  private WeakReference<View> weakView;

  @Override
  public void bind(View view) {
    ButterKnife.bind(this, view);
    weakView = new WeakReference<>(view);
  }

  @Override
  public void unbind() {
    ButterKnife.unbind(this);
  }

  protected View getRootView() {
    return weakView.get();
  }

  public Context getContext() {
    // Throws a NullPointerException if bind was never called or the view has been garbage
    // collected.
    return weakView.get().getContext();
  }

  public boolean isTextNotEmpty(String text) {
    return !TextUtils.isEmpty(text);
  }
}
