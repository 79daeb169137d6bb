/*
 * Sends search text to the owning activity: each text change passes the field's whole text to
 * onSearch, and clearing empties the field and then searches with what remains.
 */
package catcher.dream.org.dreamcatcher.activity.search.dream.actionbar;

import android.text.Editable;

import catcher.dream.org.dreamcatcher.BaseSearchActionBar;
import catcher.dream.org.dreamcatcher.BaseSearchActivity;

/**
 * Action bar of search dreams
 */
public class SearchDreamActionBar extends BaseSearchActionBar {

    /**
     * Constructor
     *
     * @param activity activity
     */
    public SearchDreamActionBar(BaseSearchActivity activity) {
        super(activity);
    }

    @Override
    protected void onClear() {
        getSearchEditText().setText("");
        // The clause is read back from the field after clearing, so it is the field's actual
        // content rather than a literal.
        getActivity().onSearch(getSearchEditText().getText().toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        getActivity().onSearch(s.toString());
    }
}
