package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background;

import rx.Observer;

/**
 * Subscribes to a DeleteS3Observable or DeleteGroupS3Observable run. The single delete emits no
 * items and swallows client errors itself, so only an error it lets through (a bad key, for
 * example) reaches this observer; the group delete lets every failure through. The error is
 * printed instead of being thrown.
 */
public class DeleteMediaResourceObserver implements Observer<Object> {

    @Override
    public void onCompleted() {
        // The object is gone from the bucket; nothing waits for it.
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onNext(Object o) {
        // DeleteS3Observable emits no items.
    }
}
