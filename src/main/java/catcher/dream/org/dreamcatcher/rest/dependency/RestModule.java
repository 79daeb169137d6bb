/*
 * Dagger module that builds one AuthRequestInterceptor and hands it the user-credential text
 * setting chosen by the @UserCredentialSettings qualifier.
 */
package catcher.dream.org.dreamcatcher.rest.dependency;

import catcher.dream.org.dreamcatcher.database.text.TextSettingsString;
import catcher.dream.org.dreamcatcher.database.text.qualifier.UserCredentialSettings;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.callback.AuthRequestInterceptor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RestModule {

    @Provides
    @Singleton
    AuthRequestInterceptor provideAuthRequestInterceptor(@UserCredentialSettings TextSettingsString userCredentialSettings) {
        return new AuthRequestInterceptor(userCredentialSettings);
    }

}
