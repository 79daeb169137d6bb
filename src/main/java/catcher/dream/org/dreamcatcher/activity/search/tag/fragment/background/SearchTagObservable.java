/*
 * Emits the full tag list once per subscription: call loads every tag from the provider on the
 * subscribing thread, passes the list to onNext, then completes.
 */
package catcher.dream.org.dreamcatcher.activity.search.tag.fragment.background;

import catcher.dream.org.dreamcatcher.database.provider.tag.TagProvider;
import catcher.dream.org.dreamcatcher.database.provider.tag.model.TagModel;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Observable source to read all tags.
 * Always will read ALL tags from the tag provider.
 */
public class SearchTagObservable implements Observable.OnSubscribe<List<TagModel>> {

    private TagProvider tagProvider;

    public SearchTagObservable(TagProvider tagProvider) {
        this.tagProvider = tagProvider;
    }

    @Override
    public void call(Subscriber<? super List<TagModel>> subscriber) {

        // Loaded afresh on each subscription, so every subscriber sees the tags as they are at
        // that moment.
        List<TagModel> tagModels = tagProvider.load();

        subscriber.onNext(tagModels);
        subscriber.onCompleted();
    }
}
