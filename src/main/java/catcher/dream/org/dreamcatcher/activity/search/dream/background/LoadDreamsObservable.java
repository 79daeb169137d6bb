/*
 * Loads the current user's dreams when subscribed. It reads the user id from settings on every
 * call, so a changed id applies to the next subscription. It loads dreams for that id from both
 * the main and the temporary provider and merges them into one list. The list is sorted with
 * DreamModelComparator and emitted as a single item, followed by completion.
 */
package catcher.dream.org.dreamcatcher.activity.search.dream.background;

import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.background.DreamModelComparator;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Loads dreams from Db
 */
public class LoadDreamsObservable implements Observable.OnSubscribe<List<? extends DreamModelInterface>> {

    /**
     * The two dream stores and the setting that yields the user id, all supplied once through the
     * constructor.
     */
    private DreamProvider dreamProvider;
    private DreamTempProvider dreamTempProvider;
    private TextSettingsInteger userIdSettings;

    /**
     * Constructor
     *
     * @param dreamProvider     dream repository
     * @param dreamTempProvider temp dream repository
     * @param userIdSettings    user id settings
     */
    public LoadDreamsObservable(DreamProvider dreamProvider, DreamTempProvider dreamTempProvider, TextSettingsInteger userIdSettings) {
        this.dreamProvider = dreamProvider;
        this.dreamTempProvider = dreamTempProvider;
        this.userIdSettings = userIdSettings;
    }

    @Override
    public void call(Subscriber<? super List<? extends DreamModelInterface>> subscriber) {
        // The integer id is turned into text because both providers take the id as a string.
        String userId = String.valueOf(userIdSettings.get());

        List<? extends DreamModelInterface> dreamTempModels = dreamTempProvider.loadDreams(userId);
        List<? extends DreamModelInterface> dreamModels = dreamProvider.loadDreams(userId);

        // A new list is needed because the providers' lists have wildcard element types and cannot
        // be added to. Main dreams go in before temporary ones.
        List<DreamModelInterface> dreams = new ArrayList<>();
        dreams.addAll(dreamModels);
        dreams.addAll(dreamTempModels);

        // Collections.sort is stable, so dreams the comparator ranks equal keep
        // main-before-temporary order.
        Collections.sort(dreams, new DreamModelComparator());

        // Exactly one list is emitted; if both providers return empty lists, an empty list is
        // still emitted before completion.
        subscriber.onNext(dreams);
        subscriber.onCompleted();
    }
}
