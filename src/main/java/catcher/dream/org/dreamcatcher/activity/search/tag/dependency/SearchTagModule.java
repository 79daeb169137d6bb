/*
 * Dagger module that supplies the tag-search objects: an observable built on a TagProvider, a
 * predictor and an adapter tied to a Context. The TagProvider and Context come from elsewhere in
 * the graph. The provides methods are unscoped, so each request gets a new instance.
 */
package catcher.dream.org.dreamcatcher.activity.search.tag.dependency;

import android.content.Context;

import catcher.dream.org.dreamcatcher.activity.search.tag.fragment.adapter.SearchTagAdapter;
import catcher.dream.org.dreamcatcher.activity.search.tag.fragment.background.SearchTagObservable;
import catcher.dream.org.dreamcatcher.activity.search.tag.predicator.SearchTagPredictor;
import catcher.dream.org.dreamcatcher.database.provider.tag.TagProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchTagModule {

    @Provides
    SearchTagObservable provideTagObservable(TagProvider tagProvider) {
        return new SearchTagObservable(tagProvider);
    }

    @Provides
    SearchTagPredictor provideTagPredictor() {
        return new SearchTagPredictor();
    }

    @Provides
    SearchTagAdapter provideTagAdapter(Context context) {
        return new SearchTagAdapter(context);
    }
}
