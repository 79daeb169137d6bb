/*
 * Base dialog fragment that builds its content straight on the dialog window: a title-less window
 * with a transparent background, showing the layout that a subclass returns from getDialogLayout.
 * Views are bound with ButterKnife against the window's decor view and unbound in onDestroyView.
 */
package catcher.dream.org.dreamcatcher;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.application.dependency.MainModule;

public abstract class BaseFragmentDialog extends DialogFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // requestFeature has to run before setContentView, because the window rejects feature requests
    // once content is added.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    getDialog().setContentView(getDialogLayout());
    getDialog().getWindow().setBackgroundDrawableResource(R.drawable.transparent);
    View view = getDecorView();
    ButterKnife.bind(this, view);
    setCancelable(true);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  protected MainModule getMainModule() {
    return ((BaseActivity) getActivity()).getMainModule();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  protected abstract int getDialogLayout();

  protected View getDecorView() {
    return getDialog().getWindow().getDecorView();
  }
}
