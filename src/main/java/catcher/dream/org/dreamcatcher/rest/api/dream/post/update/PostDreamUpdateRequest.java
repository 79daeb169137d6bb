/*
 * RoboSpice request that updates an existing dream by POSTing the model to the path of its own id.
 */
package catcher.dream.org.dreamcatcher.rest.api.dream.post.update;

import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;
import catcher.dream.org.dreamcatcher.rest.api.dream.DreamApi;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

public class PostDreamUpdateRequest extends RetrofitSpiceRequest<DreamModel, DreamApi> {

    private DreamModel model;

    public PostDreamUpdateRequest(DreamModel model) {
        super(DreamModel.class, DreamApi.class);
        this.model = model;
    }

    @Override
    public DreamModel loadDataFromNetwork() throws Exception {
        // Unlike DeleteDreamRequest, the id is read when the request runs, so the model's id at
        // execution time decides the target.
        String id = model.getId();
        return getService().postDream(model, id);
    }

}
