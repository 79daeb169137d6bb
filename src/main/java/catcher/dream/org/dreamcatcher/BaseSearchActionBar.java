/*
 * Custom action bar for search screens. init installs layout_actionbar_tag, makes this object the
 * click listener for its back and clear buttons, and makes it the text watcher of its search
 * field. Back cancels and finishes the owning search activity, while clear is handled by
 * subclasses through onClear. reset drops the references to the activity and the search field.
 */
package catcher.dream.org.dreamcatcher;

import android.app.Activity;
import android.support.v7.app.ActionBar;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public abstract class BaseSearchActionBar extends BaseCustomActionbar implements TextWatcher, View.OnClickListener {

  private BaseSearchActivity activity;
  private EditText search;

  public BaseSearchActionBar(BaseSearchActivity activity) {
    // The support action bar is read from the activity here, so it must already exist when this
    // object is constructed.
    super(activity.getSupportActionBar());
    this.activity = activity;
  }

  @Override
  public void init() {
    super.init();
    setUpActionBar();
    // setUpActionBar must run first, because getCustomView returns the view it installs.
    View actionBarView = getActionBar().getCustomView();
    initViews(actionBarView);
  }

  private void setUpActionBar() {
    getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    getActionBar().setCustomView(R.layout.layout_actionbar_tag);
  }

  private void initViews(View actionBarView) {
    actionBarView.findViewById(R.id.clear).setOnClickListener(this);
    actionBarView.findViewById(R.id.back).setOnClickListener(this);
    initSearchView(actionBarView);
  }

  protected void initSearchView(View actionBarView) {
    search = (EditText) actionBarView.findViewById(R.id.search);
    search.addTextChangedListener(this);
  }


  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
        break;
      case R.id.clear:
        onClear();
        break;
    }
  }

  protected abstract void onClear();


  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void reset() {
    super.reset();
    // After reset, getActivity and getSearchEditText return null.
    activity = null;
    search = null;
  }

  public EditText getSearchEditText() {
    return search;
  }

  public BaseSearchActivity getActivity() {
    return activity;
  }

}
