/*
 * Adds headers to each outgoing request. "Connection: Close" is always added, and an Authorization
 * header carrying the stored credential is added only when the settings hold one.
 */
package catcher.dream.org.dreamcatcher.rest.service.retrofit.callback;

import catcher.dream.org.dreamcatcher.database.text.TextSettingsString;

import retrofit.RequestInterceptor;

public class AuthRequestInterceptor implements RequestInterceptor {

    private TextSettingsString userCredentialSettings;

    public AuthRequestInterceptor(TextSettingsString userCredentialSettings) {
        this.userCredentialSettings = userCredentialSettings;
    }

    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("Connection", "Close");
        if (userCredentialSettings.exist()) {
            // The stored string is sent unchanged as the header value; no scheme prefix is added
            // here.
            request.addHeader("Authorization", userCredentialSettings.get());
        }
    }
}
