/*
 * Dagger module that binds the database layer: three entity providers built from the application,
 * and a set of typed settings objects, each built from a Context and a fixed string. Every binding
 * is @Singleton, so one instance is shared per component that installs this module. Several
 * bindings share a type, such as the seven TextSettingsBoolean ones. The qualifier annotation on
 * each method is what tells Dagger which one an injection point wants.
 */
package catcher.dream.org.dreamcatcher.database.dependency;

import android.content.Context;

import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;
import catcher.dream.org.dreamcatcher.database.provider.tag.TagProvider;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsBoolean;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsString;
import catcher.dream.org.dreamcatcher.database.text.qualifier.AlarmDelaySettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.AlarmSoundSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.AllDreamsPublicSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.DreamWasCreatedSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.FirstEnterAdSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.FirstEnterSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.HasNoAdModSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.LocationInDreamSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.NextDreamPublicSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.ShakeSensitivitySettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.SoundSensitivitySettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.UserCredentialSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.UserIdSettings;
import catcher.dream.org.dreamcatcher.database.text.qualifier.WakeThresholdSettings;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DatabaseModule {

    /**
     * The three providers take DreamCatcherApplication rather than Context, so the graph must bind
     * the application type itself.
     */
    @Provides @Singleton
    TagProvider provideTagProvider(DreamCatcherApplication application){

        return new TagProvider(application);
    }

    @Provides @Singleton
    DreamProvider provideDreamProvider(DreamCatcherApplication application){

        return new DreamProvider(application);
    }

    /**
     * Dagger keys this binding by its return type, DreamTempProvider. The method name plays no
     * part in injection.
     */
    @Provides @Singleton
    DreamTempProvider provideDreamLocalProvider(DreamCatcherApplication application){

        return new DreamTempProvider(application);
    }

    @AlarmSoundSettings
    @Provides @Singleton
    TextSettingsString provideAlarmSound(Context context){

        return new TextSettingsString(context,"alarm_sound_string");
    }

    @AlarmDelaySettings
    @Provides @Singleton
    TextSettingsInteger provideAlarmDelay(Context context){

        return new TextSettingsInteger(context,"alarm_delay");
    }

    @WakeThresholdSettings
    @Provides @Singleton
    TextSettingsInteger provideWakeThreshold(Context context){

        return new TextSettingsInteger(context,"wake_threshold");
    }

    @ShakeSensitivitySettings
    @Provides @Singleton
    TextSettingsInteger provideShakeSensitivity(Context context){

        return new TextSettingsInteger(context,"shake_sensitivity");
    }

    @SoundSensitivitySettings
    @Provides @Singleton
    TextSettingsInteger provideSoundSensitivity(Context context){

        return new TextSettingsInteger(context,"sound_sensitivity");
    }

    @UserCredentialSettings
    @Provides @Singleton
    TextSettingsString provideUserCredentialSettings(Context context){

        return new TextSettingsString(context,"user_credential_settings");
    }

    /**
     * Unlike the credential binding above, this one is a TextSettingsInteger, not a
     * TextSettingsString.
     */
    @UserIdSettings
    @Provides @Singleton
    TextSettingsInteger provideUserIdSettings(Context context){

        return new TextSettingsInteger(context,"user_id_settings");
    }

    /**
     * First of seven TextSettingsBoolean bindings. Adding another needs a new qualifier
     * annotation, because two unqualified or equally qualified bindings of one type make Dagger
     * fail at compile time.
     */
    @NextDreamPublicSettings
    @Provides @Singleton
    TextSettingsBoolean provideNextDreamPublicSettings(Context context){

        return new TextSettingsBoolean(context,"next_dream_public_settings");
    }

    @AllDreamsPublicSettings
    @Provides @Singleton
    TextSettingsBoolean provideAllDreamsPublicSettings(Context context){

        return new TextSettingsBoolean(context,"all_dreams_public_settings");
    }

    @FirstEnterSettings
    @Provides @Singleton
    TextSettingsBoolean provideFirstEnterSettings(Context context){

        return new TextSettingsBoolean(context,"first_enter_settings");
    }

    @FirstEnterAdSettings
    @Provides @Singleton
    TextSettingsBoolean provideFirstAdEnterSettings(Context context){

        return new TextSettingsBoolean(context,"first_enter_ad_settings");
    }

    @DreamWasCreatedSettings
    @Provides @Singleton
    TextSettingsBoolean provideDreamWasCreatedSettings(Context context){

        return new TextSettingsBoolean(context,"dream_was_created_settings");
    }

    @LocationInDreamSettings
    @Provides @Singleton
    TextSettingsBoolean provideLocationInDreamSettings(Context context){

        return new TextSettingsBoolean(context,"location_in_dream_settings");
    }

    @HasNoAdModSettings
    @Provides @Singleton
    TextSettingsBoolean isNoAdPayedSettings(Context context){

        return new TextSettingsBoolean(context,"is_no_ad_payed_settings");
    }
}
