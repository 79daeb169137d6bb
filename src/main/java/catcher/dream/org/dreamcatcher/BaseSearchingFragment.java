/*
 * Helpers for search lists: filter applies a Guava predicate to a list, and reload replaces an
 * adapter's contents with the result.
 */
package catcher.dream.org.dreamcatcher;

import android.widget.ArrayAdapter;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class BaseSearchingFragment<T> extends BaseFragment {

  protected Collection<T> filter(List<T> tags, Predicate<T> predicate) {
    // Collections2.filter returns a live view over tags rather than a copy, so later changes to
    // the list show through.
    Collection<T> filter = Collections2.filter(tags, predicate);
    if (filter == null) {
      filter = Collections.<T>emptyList();
    }
    return filter;
  }

  protected <A extends ArrayAdapter<T>> void reload(A adapter, Collection<T> filter) {
    adapter.clear();
    adapter.addAll(filter);
  }
}
