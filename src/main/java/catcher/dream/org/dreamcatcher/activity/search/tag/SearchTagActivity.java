/*
 * Hosts the tag-search screen: it sets up the search action bar and starts a SearchTagFragment.
 * Search text from the action bar reaches the fragment through onSearch. Picked tags go back to
 * the action bar through onSearchTagSelected, which rewrites the query text.
 */
package catcher.dream.org.dreamcatcher.activity.search.tag;

import android.os.Bundle;

import catcher.dream.org.dreamcatcher.BaseSearchActivity;
import catcher.dream.org.dreamcatcher.activity.search.tag.actionbar.SearchTagActionBar;
import catcher.dream.org.dreamcatcher.activity.search.tag.fragment.SearchTagFragment;
import catcher.dream.org.dreamcatcher.database.provider.tag.model.TagModel;

public class SearchTagActivity extends BaseSearchActivity {

    public static final int REQUEST_CODE_TAG_SEARCH = 778;
    private SearchTagActionBar searchTagActionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is built and initialised before the fragment starts, so it is ready when
        // the fragment starts working.
        searchTagActionBar = new SearchTagActionBar(this);
        searchTagActionBar.init();
        start(new SearchTagFragment());
    }

    @Override
    public void onSearch(String searchText) {
        // The fragment is found by its simple class name. If no fragment carries that tag, the
        // search text is dropped.
        SearchTagFragment fragment = (SearchTagFragment) getFragmentManager()
                .findFragmentByTag(SearchTagFragment.class.getSimpleName());
        if (fragment != null) {
            fragment.onSearch(searchText);
        }
    }

    public void onSearchTagSelected(TagModel tagModel) {
        searchTagActionBar.onSearchTagSelected(tagModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The action bar is reset only after the base class's teardown has run.
        searchTagActionBar.reset();
    }
}
