/*
 * RoboSpice request that deletes one dream through DreamApi and returns the raw Retrofit response.
 */
package catcher.dream.org.dreamcatcher.rest.api.dream.delete;

import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;
import catcher.dream.org.dreamcatcher.rest.api.dream.DreamApi;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

import retrofit.client.Response;

public class DeleteDreamRequest extends RetrofitSpiceRequest<Response, DreamApi> {

    private String dreamId;

    public DeleteDreamRequest(DreamModelInterface model) {
        super(Response.class, DreamApi.class);
        // The id is captured here, so later changes to the model do not alter which dream is
        // deleted.
        dreamId = model.getId();
    }

    @Override
    public Response loadDataFromNetwork() throws Exception {
        return getService().deleteDream(dreamId);
    }

}
