/*
 * ButterKnife binder for SearchTagAdapter.ViewHolder. It finds the R.id.tag_item view in the
 * source, casts it to a TextView and stores it in tagItem. findRequiredView fails if the view is
 * missing. unbind clears the field so that the holder stops referencing the view.
 */
package catcher.dream.org.dreamcatcher.activity.search.tag.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;

public class SearchTagAdapter$ViewHolder$$ViewBinder<T extends SearchTagAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tag_item, "field 'tagItem'");
    target.tagItem = (TextView) finder.castView(view, R.id.tag_item, "field 'tagItem'");
  }

  @Override public void unbind(T target) {
    target.tagItem = null;
  }
}
