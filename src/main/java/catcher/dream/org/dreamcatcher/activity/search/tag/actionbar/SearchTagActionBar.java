/*
 * Drives the tag-search text field, where tags are typed after a hash. Edits run a live search
 * through the activity, and Enter or Done returns the formatted tags with RESULT_OK. A picked tag
 * replaces the word being typed.
 */
package catcher.dream.org.dreamcatcher.activity.search.tag.actionbar;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import catcher.dream.org.dreamcatcher.BaseSearchActionBar;
import catcher.dream.org.dreamcatcher.BaseSearchActivity;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.database.provider.tag.model.TagModel;
import catcher.dream.org.dreamcatcher.utils.tag.TagCleaner;

import com.google.common.base.Joiner;

public class SearchTagActionBar extends BaseSearchActionBar implements TextView.OnEditorActionListener {

    public SearchTagActionBar(BaseSearchActivity activity) {
        super(activity);
    }

    @Override
    protected void initSearchView(View actionBarView) {
        super.initSearchView(actionBarView);
        // Registering this class as the editor listener lets the Enter or Done key reach
        // onEditorAction.
        getSearchEditText().setOnEditorActionListener(this);
        // Reads the same "RESULT_TAG" key that returnResult writes, so tags passed in come back
        // already in the field.
        String previousTags = getActivity().getIntent().getStringExtra("RESULT_TAG");
        if (previousTags.length() == 0) {
            onClear();
        } else {
            getSearchEditText().setText(previousTags);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        final String hash = getActivity().getString(R.string.hash);
        // Text that is empty or has lost its hash is reset to a lone hash, so the field always
        // starts with one. Any other text is searched as it is.
        if ((text.length() == 0) || !text.contains(hash)) {
            onClear();
        } else {
            getActivity().onSearch(text);
        }
    }

    private void returnResult() {
        final Intent intent = new Intent();
        final String tagsString = getSearchEditText().getText().toString();
        final String formattedTags = format(tagsString);
        intent.putExtra("RESULT_TAG", formattedTags);
        // The result is set before finish so that the caller receives RESULT_OK and the formatted
        // tags.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    protected void onClear() {
        getSearchEditText().setText(R.string.hash);
        // The cursor moves to the end so that typing continues after the hash. The search then
        // runs on the lone hash.
        getSearchEditText().setSelection(getSearchEditText().length());
        getActivity().onSearch(getSearchEditText().getText().toString());
    }

    private String format(String tagsString) {
        final String hash = getActivity().getString(R.string.hash);
        // split treats the hash as a regular expression and drops trailing empty entries; the
        // spaces before each hash go with it, so "#sea #fly" gives "", "sea" and "fly".
        final String[] tagsArray = tagsString.trim().split("\\s*" + hash);
        final String[] cleanedTagArray = TagCleaner.clean(tagsArray);

        String result;
        // When cleaning leaves one empty entry there are no tags, so an empty string is returned
        // instead of a bare hash.
        if (cleanedTagArray.length == 1 && cleanedTagArray[0].equals("")) {
            result = "";
        } else {
            final String hashWithSpace = getActivity().getString(R.string.hash_with_space);
            // With "#" as the hash, the tags "sea" and "fly" become "#" + "sea" + hash_with_space
            // + "fly".
            final String join = Joiner.on(hashWithSpace).join(cleanedTagArray);
            result = getActivity().getString(R.string.hash) + join;
        }
        return result;
    }

    /**
     * True for a hardware Enter key event, or for the IME Done action, which may come with a null
     * event.
     */
    public boolean isEnterButton(KeyEvent event, int actionId) {
        return ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                || (actionId == EditorInfo.IME_ACTION_DONE);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (isEnterButton(event, actionId)) {
            returnResult();
        }
        // Returning false leaves the event unconsumed, so the default editor handling still runs.
        return false;
    }

    /**
     * The picked tag takes the place of the text after the last hash, which is what it was found
     * by.
     */
    public void onSearchTagSelected(TagModel tagModel) {
        final String text = getSearchEditText().getText().toString();
        final String hash = getActivity().getString(R.string.hash);
        // For "#sea #fl" and the tag "fly", lastIndexOf gives 5 and the substring keeps "#sea #".
        // The field then reads "#sea #fly" with the cursor at its end.
        getSearchEditText().setText(text.substring(0, text.lastIndexOf(hash) + hash.length()) + tagModel.getTag());
        getSearchEditText().setSelection(getSearchEditText().length());
    }
}
