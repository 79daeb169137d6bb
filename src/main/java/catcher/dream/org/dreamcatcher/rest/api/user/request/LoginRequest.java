/*
 * RoboSpice request with no inputs that calls the users/me endpoint and returns the parsed user id
 * response.
 */
package catcher.dream.org.dreamcatcher.rest.api.user.request;

import catcher.dream.org.dreamcatcher.rest.api.user.UserApi;
import catcher.dream.org.dreamcatcher.rest.api.user.model.LoginModelResponse;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

public class LoginRequest extends RetrofitSpiceRequest<LoginModelResponse, UserApi> {

    public LoginRequest() {
        super(LoginModelResponse.class, UserApi.class);
    }

    @Override
    public LoginModelResponse loadDataFromNetwork() throws Exception {
        return getService().loginUser();
    }
}
