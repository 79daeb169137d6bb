/*
 * RxJava observer that forwards a loaded dream list to an OnLoaded callback.
 */
package catcher.dream.org.dreamcatcher.activity.search.dream.background;

import android.util.Log;

import catcher.dream.org.dreamcatcher.OnLoaded;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;

import java.util.Collections;
import java.util.List;

import rx.Observer;

/**
 * Hands the loaded dreams to the screen; a failed load hands it an empty list.
 */
public class DreamListObserver implements Observer<List<? extends DreamModelInterface>> {

    private OnLoaded<List<? extends DreamModelInterface>> onLoaded;

    public DreamListObserver(OnLoaded<List<? extends DreamModelInterface>> onLoaded) {
        this.onLoaded = onLoaded;
    }

    /**
     * Completion needs no action, because the list has already been passed on in onNext.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e(DreamListObserver.class.getSimpleName(), "Dreams were not loaded", e);
        // The callback therefore runs on failure as well, receiving no dreams, while the error
        // itself is only logged.
        onLoaded.onLoaded(Collections.<DreamModelInterface>emptyList());
    }

    @Override
    public void onNext(List<? extends DreamModelInterface> dreams) {
        onLoaded.onLoaded(dreams);
    }
}
