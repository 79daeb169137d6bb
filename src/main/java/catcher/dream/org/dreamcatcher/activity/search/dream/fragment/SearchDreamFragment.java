/*
 * Shows the user's dreams in two expanding lists, matches by title and matches by tag, and returns
 * the chosen dream's id to the calling activity. When the view is created, the fragment binds
 * views, injects members and loads dreams through LoadDreamsObservable. The load runs on the IO
 * scheduler, and its result arrives on the main thread in a DreamListObserver built with this
 * fragment as its OnLoaded target. onLoaded keeps the full list, attaches both adapters and shows
 * all dreams in the title list with every caption hidden. A search clause filters the kept list
 * through the title and tag predictors into the two adapters. Each caption group shows only when
 * its list has matches.
 */
package catcher.dream.org.dreamcatcher.activity.search.dream.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import catcher.dream.org.dreamcatcher.BaseSearchingFragment;
import catcher.dream.org.dreamcatcher.OnLoaded;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.VisibilitySetter;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.constant.DreamDetailConstant;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.adapter.DreamsAdapter;
import catcher.dream.org.dreamcatcher.activity.search.dream.background.DreamListObserver;
import catcher.dream.org.dreamcatcher.activity.search.dream.background.LoadDreamsObservable;
import catcher.dream.org.dreamcatcher.activity.search.dream.predictor.DreamTagPredictor;
import catcher.dream.org.dreamcatcher.activity.search.dream.predictor.DreamTitlePredictor;
import catcher.dream.org.dreamcatcher.activity.search.dream.view.ExpandableHeightListView;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.observables.AndroidObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fragment dream list
 */
public class SearchDreamFragment extends BaseSearchingFragment<DreamModelInterface> implements OnLoaded<List<? extends DreamModelInterface>> {

    @Bind(R.id.dreams)
    ExpandableHeightListView dreamsByTitle;
    @Bind(R.id.dreams_by_tag)
    ExpandableHeightListView dreamsByTag;

    @Bind({R.id.by_title, R.id.by_title_divider_below, R.id.by_title_divider_above})
    List<View> byTitleCaption;
    @Bind({R.id.by_tag, R.id.by_tag_divider_above, R.id.by_tag_divider_below})
    List<View> byTagCaption;
    @Bind({R.id.by_tag,
            R.id.by_tag_divider_above,
            R.id.by_tag_divider_below,
            R.id.by_title,
            R.id.by_title_divider_below,
            R.id.by_title_divider_above})
    List<View> captions;

    /**
     * Source of the dream list; wrapped in an Observable each time a load starts.
     */
    @Inject
    LoadDreamsObservable loadDreamsObservable;

    /**
     * Two adapter fields so the title and tag lists keep separate contents.
     */
    @Inject
    DreamsAdapter adapterByTitle;
    @Inject
    DreamsAdapter adapterByTag;

    /**
     * Both predictors receive each new clause through setClause before filtering.
     */
    @Inject
    DreamTitlePredictor dreamTitlePredictor;
    @Inject
    DreamTagPredictor dreamTagPredictor;

    /**
     * Full, unfiltered list from the last load; null until onLoaded runs.
     */
    private List<DreamModelInterface> dreamModels;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_search_dream_list, container, false);
        // Views must be bound and members injected before setUpLists and clearAndLoad, which use
        // the bound lists and the injected observable.
        ButterKnife.bind(this, view);
        getMainModule().inject(this);
        setUpLists();
        clearAndLoad();
        return view;
    }

    private void setUpLists() {
        dreamsByTitle.setExpanded(true);
        dreamsByTag.setExpanded(true);
    }

    private void clearAndLoad() {
        // bindFragment makes delivery of results depend on this fragment still being attached.
        Observable<List<? extends DreamModelInterface>> observable = AndroidObservable.bindFragment(this, Observable.create(loadDreamsObservable));
        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DreamListObserver(this));
        // The subscription is handed to the base fragment, which keeps it.
        setSubscription(subscription);
    }

    /**
     * When item is selected
     *
     * @param list     the list that was clicked
     * @param position position of the dream
     */
    @OnItemClick({R.id.dreams, R.id.dreams_by_tag})
    void onItemSelected(AdapterView<?> list, int position) {
        // The dream id is sent back as a Bundle extra under RESULT_DREAM, and that Bundle stores
        // the id under the same key. The caller must therefore unwrap the extra twice; finishing
        // then returns to the caller.
        Intent intent = new Intent();
        Bundle bundle = createBundle(list, position);
        intent.putExtra(DreamDetailConstant.RESULT_DREAM, bundle);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * The clicked position is a row of the clicked list, which may be filtered.
     */
    private Bundle createBundle(AdapterView<?> list, int position) {
        Bundle bundle = new Bundle();
        // getItemAtPosition reads from the clicked list's adapter, so position 0 in the tag list
        // is the first tag match, not the first loaded dream.
        bundle.putString(DreamDetailConstant.RESULT_DREAM, ((DreamModelInterface) list.getItemAtPosition(position)).getId());
        return bundle;
    }

    private void filter(String clause) {
        // Both predictors get the same clause, and each filter runs over the full list, so a dream
        // may appear in both lists.
        dreamTagPredictor.setClause(clause);
        dreamTitlePredictor.setClause(clause);

        Collection<DreamModelInterface> filteredByTitle = filter(dreamModels, dreamTitlePredictor);
        Collection<DreamModelInterface> filteredByTag = filter(dreamModels, dreamTagPredictor);

        reload(adapterByTitle, filteredByTitle);
        reload(adapterByTag, filteredByTag);

        updateTitle(filteredByTitle, byTitleCaption);
        updateTitle(filteredByTag, byTagCaption);
    }

    /**
     * With zero matches the caption and its two dividers are set to GONE and take no space;
     * otherwise they are set to VISIBLE.
     */
    private void updateTitle(Collection<DreamModelInterface> filtered, List<View> views) {

        VisibilitySetter visibility = new VisibilitySetter();
        if (filtered.isEmpty()) {
            ButterKnife.apply(views, visibility, View.GONE);
        } else {
            ButterKnife.apply(views, visibility, View.VISIBLE);
        }
    }

    /**
     * Empties both adapters and hides all captions, then refills only the title list, so the tag
     * list stays empty.
     */
    public void showAll() {
        clear();
        reload(adapterByTitle, dreamModels);
    }

    private void clear() {
        adapterByTitle.clear();
        adapterByTag.clear();
        ButterKnife.apply(captions, new VisibilitySetter(), View.GONE);
    }

    @Override
    public void onLoaded(List<? extends DreamModelInterface> dreamModels) {
        // The cast is unchecked; it matches the list LoadDreamsObservable emits, which is built
        // with DreamModelInterface elements.
        this.dreamModels = (List<DreamModelInterface>) dreamModels;
        // Adapters are attached only once data has arrived, then the full list is shown.
        dreamsByTitle.setAdapter(adapterByTitle);
        dreamsByTag.setAdapter(adapterByTag);
        showAll();
    }

    /**
     * When user search for dreams
     *
     * @param clause text
     */
    public void onSearch(String clause) {
        // Filtering runs for every clause. When TextUtils.isEmpty is true (null or empty), showAll
        // then replaces the filtered view: deleting the last typed letter restores all dreams and
        // hides the captions.
        filter(clause);
        if (TextUtils.isEmpty(clause)) {
            showAll();
        }
    }

}
