/*
 * Supplies Dagger with one scoped instance each of the shake and sound scaling edges, so every
 * injection point in the same singleton component receives the same object.
 */
package catcher.dream.org.dreamcatcher.activity.settings.fragment.dependency;

import catcher.dream.org.dreamcatcher.activity.settings.fragment.scaling.ShakeEdgesScalingPercentage;
import catcher.dream.org.dreamcatcher.activity.settings.fragment.scaling.SoundEdgesScalingPercentage;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class SettingsModule {

    @Provides @Singleton
    ShakeEdgesScalingPercentage provideShakeEdgesScaling() {
        return new ShakeEdgesScalingPercentage();
    }

    @Provides @Singleton
    SoundEdgesScalingPercentage provideSoundEdgesScaling() {
        return new SoundEdgesScalingPercentage();
    }
}
