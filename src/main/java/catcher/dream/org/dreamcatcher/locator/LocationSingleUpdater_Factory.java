/*
 * Dagger factory that builds a LocationSingleUpdater from the Context its provider supplies. It
 * then runs the members injector on the new object before handing it out.
 */
package catcher.dream.org.dreamcatcher.locator;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for provide {@link catcher.dream.org.dreamcatcher.locator.LocationSingleUpdater}
 */

public final class LocationSingleUpdater_Factory implements Factory<LocationSingleUpdater> {
    private final MembersInjector<LocationSingleUpdater> membersInjector;
    private final Provider<Context> contextProvider;

    public LocationSingleUpdater_Factory(MembersInjector<LocationSingleUpdater> membersInjector, Provider<Context> contextProvider) {
        // Assertions run only when they are enabled for the JVM, so these null checks are skipped
        // otherwise.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public LocationSingleUpdater get() {
        // Every get builds a fresh instance, and the Context is fetched from the provider again on
        // each call.
        LocationSingleUpdater instance = new LocationSingleUpdater(contextProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<LocationSingleUpdater> create(
            MembersInjector<LocationSingleUpdater> membersInjector, Provider<Context> contextProvider) {
        return new LocationSingleUpdater_Factory(membersInjector, contextProvider);
    }
}
