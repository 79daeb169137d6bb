/*
 * Stateless Dagger factory kept as a single enum constant; each get() still builds a new
 * SenderToTwitter.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.share.twitter;

import dagger.internal.Factory;

public enum SenderToTwitter_Factory implements Factory<SenderToTwitter> {
    INSTANCE;

    @Override
    public SenderToTwitter get() {
        return new SenderToTwitter();
    }

    public static Factory<SenderToTwitter> create() {
        return INSTANCE;
    }

}
