/*
 * Retrofit service interface for the dream endpoints: list by author, delete, create, update and
 * set statuses in bulk. Each method returns its result directly, and the request classes reach it
 * through getService().
 */
package catcher.dream.org.dreamcatcher.rest.api.dream;

import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;
import catcher.dream.org.dreamcatcher.rest.api.dream.post.statuses.model.PostDreamStatusesModel;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface DreamApi {

    /**
     * The author id is sent as the query parameter filter[author].
     */
    @GET("/dreams")
    DreamModel[] getDreams(@Query("filter[author]") int id);

    @DELETE("/dreams/{id}")
    Response deleteDream(@Path("id") String id);

    @POST("/dreams")
    DreamModel postDream(@Body DreamModel body);

    /**
     * Update variant: the dream id goes into the path, while the body carries the full model.
     */
    @POST("/dreams/{id}")
    DreamModel postDream(@Body DreamModel body, @Path("id") String id);

    @POST("/dreams/setstatus")
    Response postStatuses(@Body PostDreamStatusesModel body);

}
