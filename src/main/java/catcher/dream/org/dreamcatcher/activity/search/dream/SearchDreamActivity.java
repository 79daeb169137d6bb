/*
 * Hosts the dream search screen. Creation sets up a search action bar and shows a
 * SearchDreamFragment. Each search clause from the bar is passed on to that fragment. The action
 * bar is reset when the activity is destroyed.
 */
package catcher.dream.org.dreamcatcher.activity.search.dream;

import android.os.Bundle;

import catcher.dream.org.dreamcatcher.BaseSearchActivity;
import catcher.dream.org.dreamcatcher.activity.search.dream.actionbar.SearchDreamActionBar;
import catcher.dream.org.dreamcatcher.activity.search.dream.fragment.SearchDreamFragment;

/**
 * Search dream activity
 */
public class SearchDreamActivity extends BaseSearchActivity {

    /**
     * Request code
     */
    public static final int REQUEST_CODE_SEARCH_DREAM = 779;

    private SearchDreamActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bar is built with this activity so its text callbacks can call onSearch here.
        actionBar = new SearchDreamActionBar(this);
        actionBar.init();
        start(new SearchDreamFragment());
    }

    @Override
    public void onSearch(String clause) {
        // The fragment is found only if it was added under its simple class name as tag; if it is
        // missing, the clause is ignored.
        SearchDreamFragment fragmentByTag = (SearchDreamFragment) getFragmentManager().findFragmentByTag(SearchDreamFragment.class.getSimpleName());
        if (fragmentByTag != null) {
            fragmentByTag.onSearch(clause);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        actionBar.reset();
    }

}
