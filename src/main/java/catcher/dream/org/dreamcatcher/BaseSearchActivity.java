/*
 * Base search activity with an empty content layout. It shows the soft keyboard for the action
 * bar's search field on resume and hides it on pause. Subclasses handle queries in onSearch.
 */
package catcher.dream.org.dreamcatcher;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class BaseSearchActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_empty);
  }

  @Override
  protected void onResume() {
    super.onResume();
    showSoftKeyboard();
  }

  @Override
  protected void onPause() {
    super.onPause();
    hideSoftKeyboard();
  }

  private void showSoftKeyboard() {
    View search = findSearchField();
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    imm.showSoftInput(search, InputMethodManager.SHOW_IMPLICIT);
  }

  private void hideSoftKeyboard() {
    View search = findSearchField();
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(search.getWindowToken(), 0);
  }

  private View findSearchField() {
    // A custom action bar view containing R.id.search, such as the one BaseSearchActionBar
    // installs, must be set before onResume.
    return getSupportActionBar().getCustomView().findViewById(R.id.search);
  }

  public abstract void onSearch(String search);
}
