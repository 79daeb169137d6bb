package catcher.dream.org.dreamcatcher.rest.api.dream;

import com.google.gson.annotations.SerializedName;

/**
 * A dream's status, spelled in JSON as the server spells it.
 */
public enum Status {

    @SerializedName("publish")
    PUBLISH,

    @SerializedName("private")
    PRIVATE
}
