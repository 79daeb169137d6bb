/*
 * RoboSpice request that creates a dream by POSTing the given model and returns the model the
 * server sends back.
 */
package catcher.dream.org.dreamcatcher.rest.api.dream.post;

import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;
import catcher.dream.org.dreamcatcher.rest.api.dream.DreamApi;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

public class PostDreamRequest extends RetrofitSpiceRequest<DreamModel, DreamApi> {

    private DreamModel model;

    public PostDreamRequest(DreamModel model) {
        super(DreamModel.class, DreamApi.class);
        // The reference is kept, not copied, so edits made to the model before the request runs
        // are what gets sent.
        this.model = model;
    }

    @Override
    public DreamModel loadDataFromNetwork() throws Exception {
        return getService().postDream(model);
    }

}
