/*
 * Base activity that swaps fragments in a container, naming each back-stack entry and fragment tag
 * after the fragment's simple class name. Back presses pop the stack until fewer than two entries
 * remain, and then they finish the activity. Activity results are routed to the EditDreamFragment
 * found under its class-name tag: a tag-search result goes to onSearchTagResult, OK from the
 * location-enable dialog calls trySaveDream, and a cancel calls onPermissionsNotSatisfied. It also
 * reports resume and pause to the Facebook app events logger and shows messages in a Snackbar.
 */
package catcher.dream.org.dreamcatcher;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBarActivity;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.EditDreamFragment;
import catcher.dream.org.dreamcatcher.activity.search.tag.SearchTagActivity;
import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.application.dependency.MainModule;
import catcher.dream.org.dreamcatcher.locator.constants.LocatorConstants;

import com.facebook.appevents.AppEventsLogger;

public abstract class BaseActivity extends ActionBarActivity {

  public void start(Fragment fragment) {
    start(fragment, android.R.id.content);
  }

  /**
   * Both the tag and the back-stack name are the simple class name. That is how findFragmentByTag
   * later reaches EditDreamFragment, and how clearFragmentStack names the first entry to pop back
   * to.
   */
  public void start(Fragment fragment, int container) {
    getFragmentManager()
      .beginTransaction()
      .replace(container, fragment, fragment.getClass().getSimpleName())
      .addToBackStack(fragment.getClass().getSimpleName())
      .commit();
  }

  @Override
  public void onBackPressed() {
    if (isRootFragment()) {
      finish();
    } else {
      getFragmentManager().popBackStack();
    }
  }

  public boolean isRootFragment() {
    int backStackEntryCount = getFragmentManager().getBackStackEntryCount();
    // With fewer than two entries, popping would leave nothing on screen from the stack. For
    // example, a count of 1 returns true, and onBackPressed finishes the activity instead of
    // popping.
    return backStackEntryCount < 2;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The three checks are separate ifs rather than an else-if chain. The super call runs last,
    // whichever branch matched.
    if (isTagSearchResult(requestCode, resultCode)) {
      addToAfterDream(data);
    }

    // For the location-enable request, only RESULT_OK and RESULT_CANCELED are handled here; any
    // other result code for that request does nothing.
    if (requestCode == LocatorConstants.LOCATOR_ENABLE_DIALOG_REQUEST && resultCode == RESULT_OK) {
      startLocationUpdates();
    }

    if (requestCode == LocatorConstants.LOCATOR_ENABLE_DIALOG_REQUEST && resultCode == RESULT_CANCELED) {
      saveWithoutLocation();
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  private void addToAfterDream(Intent data) {
    FragmentManager fm = getFragmentManager();
    Fragment dream = fm.findFragmentByTag(EditDreamFragment.class.getSimpleName());
    // If no fragment is registered under that tag, the tag-search result is dropped.
    if (dream != null) {
      ((EditDreamFragment) dream).onSearchTagResult(data);
    }
  }

  private boolean isTagSearchResult(int requestCode, int resultCode) {
    return requestCode == SearchTagActivity.REQUEST_CODE_TAG_SEARCH && resultCode == RESULT_OK;
  }

  private void startLocationUpdates() {
    EditDreamFragment editDreamFragment = getEditDreamFragment();
    if (editDreamFragment != null) {
      editDreamFragment.trySaveDream();
    }
  }

  private void saveWithoutLocation() {
    EditDreamFragment editDreamFragment = getEditDreamFragment();
    if(editDreamFragment != null){
      editDreamFragment.onPermissionsNotSatisfied();
    }
  }

  protected MainModule getMainModule() {
    return ((DreamCatcherApplication) getApplication()).getMainModule();
  }

  private EditDreamFragment getEditDreamFragment() {
    return (EditDreamFragment) getFragmentManager().findFragmentByTag(EditDreamFragment.class.getSimpleName());
  }

  /**
   * Pops the first entry and everything above it. An IllegalStateException from the fragment
   * manager is caught and ignored.
   */
  public void clearFragmentStackInclusive() {
    try {
      clearFragmentStack(FragmentManager.POP_BACK_STACK_INCLUSIVE);
    } catch (IllegalStateException ex) {
    }

  }

  /**
   * Flag 0 pops back to the first entry but keeps it, so the first fragment pushed stays on
   * screen.
   */
  public void clearFragmentStackExclusive() {
    try {
      clearFragmentStack(0);
    } catch (IllegalStateException ex) {

    }
  }

  private void clearFragmentStack(int flag) {
    // An empty stack is skipped because getBackStackEntryAt(0) needs at least one entry.
    // executePendingTransactions makes the pop complete before this method returns.
    if (getFragmentManager().getBackStackEntryCount() >= 1) {
      String name = getFirstFragmentInStack();
      getFragmentManager().popBackStack(name, flag);
      getFragmentManager().executePendingTransactions();
    }
  }

  protected String getFirstFragmentInStack() {
    FragmentManager.BackStackEntry backStackEntryAt = getFragmentManager().getBackStackEntryAt(0);
    return backStackEntryAt.getName();
  }

  @Override
  protected void onResume() {
    super.onResume();
    AppEventsLogger.activateApp(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    AppEventsLogger.deactivateApp(this);
  }

  public void showMessage(String message) {
    // The current layout must contain R.id.main_container, which the Snackbar uses as its anchor.
    Snackbar.make(findViewById(R.id.main_container), message, Snackbar.LENGTH_LONG).show();
  }

  public void showMessage(int messageResource) {
    String message = getString(messageResource);
    showMessage(message);
  }
}
