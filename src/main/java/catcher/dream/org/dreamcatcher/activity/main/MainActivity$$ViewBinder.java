/*
 * Looks up each required view by id in the source, casts it into the matching MainActivity field,
 * and attaches click listeners that forward taps to the activity's methods. Each drawer row calls
 * resetDrawer before its own show method, so the drawer is closed and every row deselected before
 * the new screen marks its own row. The action button only forwards to startDream. unbind clears
 * the same six fields that bind sets.
 */
package catcher.dream.org.dreamcatcher.activity.main;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import catcher.dream.org.dreamcatcher.R;

// Generated code from Butter Knife. Do not modify!
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming this description if the id is missing from
    // the layout, so a renamed or removed view surfaces at bind time rather than as a null field
    // later.
    view = finder.findRequiredView(source, R.id.left_drawer, "field 'leftDrawer'");
    target.leftDrawer = finder.castView(view, R.id.left_drawer, "field 'leftDrawer'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.root, "field 'rootMenu', method 'resetDrawer', and method 'showMain'");
    target.rootMenu = finder.castView(view, R.id.root, "field 'rootMenu'");
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap does not run the reset-and-show pair twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // Order matters: resetDrawer clears every row's selection, and showMain then selects the
        // root row; the reverse order would wipe the selection just made.
        target.resetDrawer();
        target.showMain();
      }
    });
    view = finder.findRequiredView(source, R.id.journal, "field 'journalMenu', method 'resetDrawer', and method 'showJournal'");
    target.journalMenu = finder.castView(view, R.id.journal, "field 'journalMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.resetDrawer();
        target.showJournal();
      }
    });
    view = finder.findRequiredView(source, R.id.settings, "field 'settingsMenu', method 'resetDrawer', and method 'showSettings'");
    target.settingsMenu = finder.castView(view, R.id.settings, "field 'settingsMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.resetDrawer();
        target.showSettings();
      }
    });
    // Unlike the menu rows, this click does not reset the drawer or the back stack.
    view = finder.findRequiredView(source, R.id.action_button, "field 'actionButton' and method 'startDream'");
    target.actionButton = finder.castView(view, R.id.action_button, "field 'actionButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.startDream();
      }
    });
  }

  /**
   * Only the field references are dropped; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.leftDrawer = null;
    target.drawerLayout = null;
    target.rootMenu = null;
    target.journalMenu = null;
    target.settingsMenu = null;
    target.actionButton = null;
  }
}
