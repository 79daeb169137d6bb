/*
 * Wires the search fragment's views and clicks. bind looks up each required id in the source and
 * stores the two list views and three view groups in the fragment's package-visible fields. It
 * also makes item clicks on either list call the fragment's onItemSelected. unbind sets those
 * fields back to null. The fragment may use the fields only between bind and unbind.
 */
package catcher.dream.org.dreamcatcher.activity.search.dream.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.search.dream.view.ExpandableHeightListView;

public class SearchDreamFragment$$ViewBinder<T extends catcher.dream.org.dreamcatcher.activity.search.dream.fragment.SearchDreamFragment> implements ButterKnife.ViewBinder<T> {
  @Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each looked-up view before it is cast and stored.
    View view;
    // findRequiredView fails if the layout lacks this id. Both lists route clicks to
    // onItemSelected with the clicked list and the position.
    view = finder.findRequiredView(source, R.id.dreams, "field 'dreamsByTitle' and method 'onItemSelected'");
    // castView narrows the found view to ExpandableHeightListView, the type the fragment's field
    // declares.
    target.dreamsByTitle = (ExpandableHeightListView) finder.castView(view, R.id.dreams, "field 'dreamsByTitle'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the clicked list and position are passed on; the row view and row id are dropped.
          target.onItemSelected(p0, p2);
        }
      });
    // The tag list is wired the same way, so both lists share one click handler that tells them
    // apart by the list argument.
    view = finder.findRequiredView(source, R.id.dreams_by_tag, "field 'dreamsByTag' and method 'onItemSelected'");
    target.dreamsByTag = (ExpandableHeightListView) finder.castView(view, R.id.dreams_by_tag, "field 'dreamsByTag'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemSelected(p0, p2);
        }
      });
    // The by-title caption and its two dividers form one group so they can be shown or hidden
    // together.
    target.byTitleCaption = ButterKnife.Finder.listOf(
        (View) finder.findRequiredView(source, R.id.by_title, "field 'byTitleCaption'"), 
        (View) finder.findRequiredView(source, R.id.by_title_divider_below, "field 'byTitleCaption'"), 
        (View) finder.findRequiredView(source, R.id.by_title_divider_above, "field 'byTitleCaption'")
    );
    target.byTagCaption = ButterKnife.Finder.listOf(
        (View) finder.findRequiredView(source, R.id.by_tag, "field 'byTagCaption'"), 
        (View) finder.findRequiredView(source, R.id.by_tag_divider_above, "field 'byTagCaption'"), 
        (View) finder.findRequiredView(source, R.id.by_tag_divider_below, "field 'byTagCaption'")
    );
    // Holds all six caption views, the union of both groups, so every caption can be hidden in one
    // call. The same ids are looked up again rather than reusing the groups above.
    target.captions = ButterKnife.Finder.listOf(
        (View) finder.findRequiredView(source, R.id.by_tag, "field 'captions'"), 
        (View) finder.findRequiredView(source, R.id.by_tag_divider_above, "field 'captions'"), 
        (View) finder.findRequiredView(source, R.id.by_tag_divider_below, "field 'captions'"), 
        (View) finder.findRequiredView(source, R.id.by_title, "field 'captions'"), 
        (View) finder.findRequiredView(source, R.id.by_title_divider_below, "field 'captions'"), 
        (View) finder.findRequiredView(source, R.id.by_title_divider_above, "field 'captions'")
    );
  }

  @Override
	public void unbind(T target) {
    // After unbind these fields are null, so any later use of them in the fragment would fail.
    target.dreamsByTitle = null;
    target.dreamsByTag = null;
    target.byTitleCaption = null;
    target.byTagCaption = null;
    target.captions = null;
  }
}
