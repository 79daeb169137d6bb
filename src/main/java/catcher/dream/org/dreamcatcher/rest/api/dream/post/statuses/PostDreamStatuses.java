/*
 * RoboSpice request that applies one status to many dreams in a single call. The constructor
 * reduces the dream list to its ids through FilterDreamModelId. loadDataFromNetwork wraps those
 * ids and the status in a PostDreamStatusesModel, POSTs it, and returns the raw response.
 */
package catcher.dream.org.dreamcatcher.rest.api.dream.post.statuses;

import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;
import catcher.dream.org.dreamcatcher.rest.api.dream.DreamApi;
import catcher.dream.org.dreamcatcher.rest.api.dream.FilterDreamModelId;
import catcher.dream.org.dreamcatcher.rest.api.dream.Status;
import catcher.dream.org.dreamcatcher.rest.api.dream.post.statuses.model.PostDreamStatusesModel;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

import java.util.List;

import retrofit.client.Response;

public class PostDreamStatuses extends RetrofitSpiceRequest<Response, DreamApi> {

    private String[] dreamIds;
    private Status status;

    public PostDreamStatuses(List<? extends DreamModelInterface> dreams, Status status) {
        super(Response.class, DreamApi.class);
        this.status = status;
        // Ids are extracted eagerly, so changing the list afterwards does not change the request.
        // For example, dreams with ids a and b produce a body carrying [a, b].
        dreamIds = FilterDreamModelId.filter(dreams);
    }

    @Override
    public Response loadDataFromNetwork() throws Exception {
        PostDreamStatusesModel model = new PostDreamStatusesModel(dreamIds, status);
        return getService().postStatuses(model);
    }

}
