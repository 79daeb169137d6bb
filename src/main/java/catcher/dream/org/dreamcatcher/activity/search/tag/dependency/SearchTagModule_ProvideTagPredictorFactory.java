/*
 * Dagger factory for SearchTagPredictor: get() needs no inputs and calls
 * SearchTagModule.provideTagPredictor each time, returning the predictor or throwing a
 * NullPointerException when the module returns null.
 */
package catcher.dream.org.dreamcatcher.activity.search.tag.dependency;

import catcher.dream.org.dreamcatcher.activity.search.tag.predicator.SearchTagPredictor;

import dagger.internal.Factory;

public final class SearchTagModule_ProvideTagPredictorFactory implements Factory<SearchTagPredictor> {
    private final SearchTagModule module;

    public SearchTagModule_ProvideTagPredictorFactory(SearchTagModule module) {
        // This is checked only when assertions are on; otherwise a null module fails at the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public SearchTagPredictor get() {
        SearchTagPredictor provided = module.provideTagPredictor();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SearchTagPredictor> create(SearchTagModule module) {
        return new SearchTagModule_ProvideTagPredictorFactory(module);
    }
}
