package catcher.dream.org.dreamcatcher;

import android.support.v7.app.ActionBar;

/**
 * Holds the activity's action bar for a custom action bar; reset drops it.
 */
public abstract class BaseCustomActionbar {

  private ActionBar actionBar;

  public BaseCustomActionbar(ActionBar actionBar) {
    this.actionBar = actionBar;
  }

  public void init() {
    actionBar.show();
  }

  public void reset() {
    actionBar = null;
  }

  protected ActionBar getActionBar() {
    return actionBar;
  }
}
