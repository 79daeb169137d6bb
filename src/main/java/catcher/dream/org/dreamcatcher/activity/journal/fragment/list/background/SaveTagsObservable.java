/*
 * When subscribed, saves the tag list given through setTags via the tag provider, then completes
 * the subscriber without emitting items. Unlike the dream save, nothing is cleared first, so the
 * provider's save alone decides what happens to tags already stored.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background;

import catcher.dream.org.dreamcatcher.database.provider.tag.TagProvider;
import catcher.dream.org.dreamcatcher.database.provider.tag.model.TagModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SaveTagsObservable implements Observable.OnSubscribe<Object> {
    private List<TagModel> tags;
    private TagProvider tagProvider;

    @Inject
    public SaveTagsObservable(TagProvider tagProvider) {
        this.tagProvider = tagProvider;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        tagProvider.save(tags);
        subscriber.onCompleted();
    }

    public void setTags(List<TagModel> tags) {
        this.tags = tags;
    }
}
