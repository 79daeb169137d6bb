/*
 * Retrofit interface for the user endpoints: creating an account and fetching the current user.
 * Both return the same id-bearing response model.
 */
package catcher.dream.org.dreamcatcher.rest.api.user;

import catcher.dream.org.dreamcatcher.rest.api.user.model.LoginModelResponse;
import catcher.dream.org.dreamcatcher.rest.api.user.model.PostSignUpModel;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.exception.ServerErrorException;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;

public interface UserApi {

    @POST("/users")
    LoginModelResponse createUser(@Body PostSignUpModel model) throws ServerErrorException;

    /**
     * This call has no parameters, so it sends no user data in its path, query or body.
     */
    @GET("/users/me")
    LoginModelResponse loginUser() throws ServerErrorException;

}
