/*
 * Generated ButterKnife binder for a DreamsAdapter row holder: bind finds each of the four
 * list-item views in the source view and assigns it to the matching holder field, and unbind
 * clears those fields again.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;

public class DreamsAdapter$ViewHolder$$ViewBinder<T extends DreamsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the source view has no
    // view with this id, so a row layout missing any of the four ids breaks binding while the
    // holder is being built.
    view = finder.findRequiredView(source, R.id.dream_title_list_item, "field 'title'");
    target.title = finder.castView(view, R.id.dream_title_list_item, "field 'title'");
    view = finder.findRequiredView(source, R.id.dream_time_list_item, "field 'time'");
    target.time = finder.castView(view, R.id.dream_time_list_item, "field 'time'");
    view = finder.findRequiredView(source, R.id.dream_tag_list_item, "field 'tag'");
    target.tag = finder.castView(view, R.id.dream_tag_list_item, "field 'tag'");
    view = finder.findRequiredView(source, R.id.dream_description_list_item, "field 'description'");
    target.description = finder.castView(view, R.id.dream_description_list_item, "field 'description'");
  }

  /**
   * Nulls every field so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.time = null;
    target.tag = null;
    target.description = null;
  }
}
