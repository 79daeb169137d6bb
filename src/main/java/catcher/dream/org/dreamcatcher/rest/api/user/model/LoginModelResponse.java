/*
 * Response model exposing the user id, which Gson reads from the JSON field ID.
 */
package catcher.dream.org.dreamcatcher.rest.api.user.model;

import com.google.gson.annotations.SerializedName;

public class LoginModelResponse {

    @SerializedName("ID")
    private int id;

    public int getId() {
        return id;
    }
}
