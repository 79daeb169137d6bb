/*
 * Dagger factory that produces a SearchTagObservable by asking the module with a TagProvider from
 * the supplied provider.
 */
package catcher.dream.org.dreamcatcher.activity.search.tag.dependency;

import catcher.dream.org.dreamcatcher.activity.search.tag.fragment.background.SearchTagObservable;
import catcher.dream.org.dreamcatcher.database.provider.tag.TagProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTagModule_ProvideTagObservableFactory implements Factory<SearchTagObservable> {
    private final SearchTagModule module;
    private final Provider<TagProvider> tagProvider;

    public SearchTagModule_ProvideTagObservableFactory(SearchTagModule module, Provider<TagProvider> tagProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise nulls are stored
        // unchecked.
        assert module != null;
        this.module = module;
        assert tagProvider != null;
        this.tagProvider = tagProvider;
    }

    @Override
    public SearchTagObservable get() {
        // Each get call fetches a TagProvider and builds a new observable. A null from the module
        // becomes a NullPointerException, so callers never receive null.
        SearchTagObservable provided = module.provideTagObservable(tagProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static entry point that the component uses instead of the constructor.
     */
    public static Factory<SearchTagObservable> create(SearchTagModule module, Provider<TagProvider> tagProvider) {
        return new SearchTagModule_ProvideTagObservableFactory(module, tagProvider);
    }
}
