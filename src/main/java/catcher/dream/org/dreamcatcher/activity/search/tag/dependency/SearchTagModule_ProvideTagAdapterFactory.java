/*
 * Dagger factory for SearchTagAdapter: get() takes a Context from its provider and lets
 * SearchTagModule.provideTagAdapter build the adapter, returning it or failing on null. Nothing is
 * cached, so each call yields whatever the module returns.
 */
package catcher.dream.org.dreamcatcher.activity.search.tag.dependency;

import android.content.Context;

import catcher.dream.org.dreamcatcher.activity.search.tag.fragment.adapter.SearchTagAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTagModule_ProvideTagAdapterFactory implements Factory<SearchTagAdapter> {
    private final SearchTagModule module;
    private final Provider<Context> contextProvider;

    public SearchTagModule_ProvideTagAdapterFactory(SearchTagModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SearchTagAdapter get() {
        // The Context is resolved inside get(), so building this factory does not touch the
        // Context provider yet.
        SearchTagAdapter provided = module.provideTagAdapter(contextProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Equivalent to the constructor.
     */
    public static Factory<SearchTagAdapter> create(SearchTagModule module, Provider<Context> contextProvider) {
        return new SearchTagModule_ProvideTagAdapterFactory(module, contextProvider);
    }
}
