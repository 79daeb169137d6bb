/*
 * Lists stored tags, narrows them as the user types, and hands the chosen tag to the hosting
 * SearchTagActivity. onCreateView binds the views, injects the dependencies, attaches the adapter
 * and starts loading through the base class, with this fragment as the observer. onNext
 * deduplicates the tags that arrive and onSearch stores the typed clause. Both end in show, which
 * lists all tags or only those the predictor accepts.
 */
package catcher.dream.org.dreamcatcher.activity.search.tag.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import catcher.dream.org.dreamcatcher.BaseSearchingFragment;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.search.tag.SearchTagActivity;
import catcher.dream.org.dreamcatcher.activity.search.tag.fragment.adapter.SearchTagAdapter;
import catcher.dream.org.dreamcatcher.activity.search.tag.fragment.background.SearchTagObservable;
import catcher.dream.org.dreamcatcher.activity.search.tag.predicator.SearchTagPredictor;
import catcher.dream.org.dreamcatcher.database.provider.tag.model.TagModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observer;

/**
 * Fragment tag list
 */
public class SearchTagFragment extends BaseSearchingFragment<TagModel> implements Observer<List<TagModel>> {

    @Bind(R.id.tag_list)
    ListView tagList;

    @Inject
    SearchTagObservable searchTagObservable;
    @Inject
    SearchTagPredictor searchTagPredictor;
    @Inject
    SearchTagAdapter searchTagAdapter;

    /**
     * Null until the first onNext; until then onSearch only stores the clause, and show runs once
     * the tags arrive.
     */
    private List<TagModel> tags;
    /**
     * Empty until onSearch runs, so the first load shows every tag.
     */
    private String clause = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_search_tag_list, container, false);
        ButterKnife.bind(this, view);
        // Injection follows binding and comes before setAdapter, which needs the injected adapter.
        getMainModule().inject(this);
        tagList.setAdapter(searchTagAdapter);
        load(searchTagObservable, this);
        return view;
    }

    /**
     * When tag is selected
     *
     * @param position position of the tag in the shown list
     */
    @OnItemClick(R.id.tag_list)
    void onTagSelected(int position) {
        ((SearchTagActivity) getActivity()).onSearchTagSelected(searchTagAdapter.getItem(position));
    }

    /**
     * When user types tags
     *
     * @param text the whole field; only the tag after the last hash is searched
     */
    public void onSearch(String text) {
        final String hash = getString(R.string.hash);
        // Surrounding spaces are trimmed, so a clause of only spaces counts as empty and show
        // lists every tag.
        clause = text.substring(text.lastIndexOf(hash) + hash.length()).trim();
        if (tags != null) {
            show();
        }
    }

    private void show() {
        if (TextUtils.isEmpty(clause)) {
            reload(searchTagAdapter, tags);
        } else {
            // The predictor carries the clause, so it is set just before filtering.
            searchTagPredictor.setClause(clause);
            reload(searchTagAdapter, filter(tags, searchTagPredictor));
        }
    }

    /**
     * Every save stores its tags again, so each tag text is listed once.
     */
    @Override
    public void onNext(List<TagModel> tagModels) {
        Set<String> names = new HashSet<>();
        tags = new ArrayList<>();
        for (TagModel tagModel : tagModels) {
            // TextUtils.isEmpty also drops a null tag, and names.add returns false for a repeated
            // text, so only the first model of each text is kept; for example "sea", "", "sea",
            // "fly" give "sea", "fly".
            if (!TextUtils.isEmpty(tagModel.getTag()) && names.add(tagModel.getTag())) {
                tags.add(tagModel);
            }
        }
        show();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // On a failed load the error is only logged, and whatever list was shown stays.
        Log.e(SearchTagFragment.class.getSimpleName(), "Tags were not loaded", e);
    }
}
