/*
 * Connects JournalFragment's list and swipe-refresh fields to their views: bind looks each one up
 * by id in the given source and casts it to the field's type, and unbind clears both fields again.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list;

import android.view.View;

import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.view.CustomSwipeToRefresh;

import com.baoyz.swipemenulistview.SwipeMenuListView;

public class JournalFragment$$ViewBinder<T extends JournalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is what the lookup reports if the id is absent from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.dream_list, "field 'list'");
    target.list = finder.castView(view, R.id.dream_list, "field 'list'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  /**
   * Nulling the fields drops the fragment's references to views once they are no longer used.
   */
  @Override public void unbind(T target) {
    target.list = null;
    target.swipeRefresh = null;
  }
}
