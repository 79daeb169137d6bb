/*
 * Generated ButterKnife binder that finds the swipe list by id in the source view, stores it in
 * the callback's list field, and clears that field on unbind.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.callback;

import android.view.View;

import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;

import com.baoyz.swipemenulistview.SwipeMenuListView;

public class DreamListOnMenuItemClick$$ViewBinder<T extends DreamListOnMenuItemClick> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted field name if the source view holds no view with this id.
    view = finder.findRequiredView(source, R.id.dream_list, "field 'list'");
    target.list = (SwipeMenuListView) finder.castView(view, R.id.dream_list, "field 'list'");
  }

  @Override public void unbind(T target) {
    target.list = null;
  }
}
