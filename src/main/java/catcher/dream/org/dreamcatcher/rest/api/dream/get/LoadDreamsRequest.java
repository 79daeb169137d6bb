/*
 * RoboSpice request that fetches the dreams whose author matches the stored user id, returned as
 * an array. Dagger constructs it and supplies the user-id setting.
 */
package catcher.dream.org.dreamcatcher.rest.api.dream.get;

import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.database.text.qualifier.UserIdSettings;
import catcher.dream.org.dreamcatcher.rest.api.dream.DreamApi;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

import javax.inject.Inject;

public class LoadDreamsRequest extends RetrofitSpiceRequest<DreamModel[], DreamApi> {

    private int userId;

    @Inject
    public LoadDreamsRequest(@UserIdSettings TextSettingsInteger userIdSettings) {
        super(DreamModel[].class, DreamApi.class);
        // The id is read once, at construction, so a request built before the setting changes
        // still queries the old author.
        userId = userIdSettings.get();
    }

    @Override
    public DreamModel[] loadDataFromNetwork() throws Exception {
        return getService().getDreams(userId);
    }

}
