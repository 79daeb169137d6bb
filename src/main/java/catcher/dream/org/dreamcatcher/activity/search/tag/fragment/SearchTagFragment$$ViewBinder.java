/*
 * Wires the fragment's tag list. bind looks up the required list view by its id, stores it in the
 * fragment's tagList field and routes each item click's position to onTagSelected, while unbind
 * clears the field. bind must run before the fragment touches tagList, as onCreateView does
 * through ButterKnife.bind.
 */
package catcher.dream.org.dreamcatcher.activity.search.tag.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;

public class SearchTagFragment$$ViewBinder<T extends catcher.dream.org.dreamcatcher.activity.search.tag.fragment.SearchTagFragment> implements ButterKnife.ViewBinder<T> {
  @Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tag_list, "field 'tagList' and method 'onTagSelected'");
    target.tagList = (ListView) finder.castView(view, R.id.tag_list, "field 'tagList'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the clicked position is forwarded; the adapter view, row view and row id are
          // ignored.
          target.onTagSelected(p2);
        }
      });
  }

  @Override
	public void unbind(T target) {
    target.tagList = null;
  }
}
