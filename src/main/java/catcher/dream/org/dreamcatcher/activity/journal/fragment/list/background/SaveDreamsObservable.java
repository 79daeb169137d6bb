/*
 * When subscribed, replaces the stored dreams: it clears the dream provider, saves the list given
 * through setDreamModels, then completes the subscriber without emitting items. Both provider
 * calls run on whatever thread the subscription runs on.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background;

import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SaveDreamsObservable implements Observable.OnSubscribe<Object> {
    private List<DreamModel> dreamModels;
    private DreamProvider dreamProvider;

    @Inject
    public SaveDreamsObservable(DreamProvider dreamProvider) {
        this.dreamProvider = dreamProvider;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        // Clearing first means that afterwards the store holds only the dreams in this list.
        dreamProvider.clear();
        dreamProvider.save(dreamModels);
        subscriber.onCompleted();
    }

    public void setDreamModels(List<DreamModel> dreamModels) {
        this.dreamModels = dreamModels;
    }
}
