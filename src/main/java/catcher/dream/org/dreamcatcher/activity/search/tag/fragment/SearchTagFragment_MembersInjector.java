/*
 * Dagger members injector for SearchTagFragment. It first runs the injector for
 * BaseSearchingFragment<TagModel>, then fills the fragment's observable, predictor and adapter
 * fields from their providers. The providers are held from construction and queried once per
 * injectMembers call. With the SearchTagModule bindings, every call therefore gives the fragment
 * new instances.
 */
package catcher.dream.org.dreamcatcher.activity.search.tag.fragment;

import catcher.dream.org.dreamcatcher.BaseSearchingFragment;
import catcher.dream.org.dreamcatcher.activity.search.tag.fragment.adapter.SearchTagAdapter;
import catcher.dream.org.dreamcatcher.activity.search.tag.fragment.background.SearchTagObservable;
import catcher.dream.org.dreamcatcher.activity.search.tag.predicator.SearchTagPredictor;
import catcher.dream.org.dreamcatcher.database.provider.tag.model.TagModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTagFragment_MembersInjector implements MembersInjector<SearchTagFragment> {
    /**
     * Handles the fields declared on the generic base fragment, which this injector does not set
     * itself.
     */
    private final MembersInjector<BaseSearchingFragment<TagModel>> supertypeInjector;
    private final Provider<SearchTagObservable> searchTagObservableProvider;
    private final Provider<SearchTagPredictor> searchTagPredictorProvider;
    private final Provider<SearchTagAdapter> searchTagAdapterProvider;

    public SearchTagFragment_MembersInjector(MembersInjector<BaseSearchingFragment<TagModel>> supertypeInjector, Provider<SearchTagObservable> searchTagObservableProvider, Provider<SearchTagPredictor> searchTagPredictorProvider, Provider<SearchTagAdapter> searchTagAdapterProvider) {
        // The null checks are Java asserts, so they apply only when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert searchTagObservableProvider != null;
        this.searchTagObservableProvider = searchTagObservableProvider;
        assert searchTagPredictorProvider != null;
        this.searchTagPredictorProvider = searchTagPredictorProvider;
        assert searchTagAdapterProvider != null;
        this.searchTagAdapterProvider = searchTagAdapterProvider;
    }

    @Override
    public void injectMembers(SearchTagFragment instance) {
        // An explicit null check, so a null fragment fails here even with assertions off.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are filled first, so both levels are injected before the fragment uses
        // them.
        supertypeInjector.injectMembers(instance);
        // Plain field assignments, which is why these fields cannot be private.
        instance.searchTagObservable = searchTagObservableProvider.get();
        instance.searchTagPredictor = searchTagPredictorProvider.get();
        instance.searchTagAdapter = searchTagAdapterProvider.get();
    }

    /**
     * Static factory that wires the supertype injector and the three providers into a new
     * injector.
     */
    public static MembersInjector<SearchTagFragment> create(MembersInjector<BaseSearchingFragment<TagModel>> supertypeInjector, Provider<SearchTagObservable> searchTagObservableProvider, Provider<SearchTagPredictor> searchTagPredictorProvider, Provider<SearchTagAdapter> searchTagAdapterProvider) {
        return new SearchTagFragment_MembersInjector(supertypeInjector, searchTagObservableProvider, searchTagPredictorProvider, searchTagAdapterProvider);
    }
}
