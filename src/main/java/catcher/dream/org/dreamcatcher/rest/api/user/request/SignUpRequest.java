/*
 * RoboSpice request that creates a user by POSTing the given sign-up model. It yields the same id
 * response as login.
 */
package catcher.dream.org.dreamcatcher.rest.api.user.request;

import catcher.dream.org.dreamcatcher.rest.api.user.UserApi;
import catcher.dream.org.dreamcatcher.rest.api.user.model.LoginModelResponse;
import catcher.dream.org.dreamcatcher.rest.api.user.model.PostSignUpModel;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

public class SignUpRequest extends RetrofitSpiceRequest<LoginModelResponse, UserApi> {

    private PostSignUpModel model;

    /**
     * The sign-up model is stored by reference and sent as the request body when the request runs.
     */
    public SignUpRequest(PostSignUpModel model) {
        super(LoginModelResponse.class, UserApi.class);
        this.model = model;
    }

    @Override
    public LoginModelResponse loadDataFromNetwork() throws Exception {
        return getService().createUser(model);
    }

}
