/*
 * Lists the error codes the server sends, matched from its JSON strings by the SerializedName
 * values when Gson reads an ErrorModel. toString returns each constant's text, which is empty for
 * all of them except CANNOT_PARSE.
 */
package catcher.dream.org.dreamcatcher.rest.service.retrofit.model.code;

import com.google.gson.annotations.SerializedName;

public enum ErrorCode {

    @SerializedName("invalid_username")
    INVALID_USERNAME(""),

    @SerializedName("incorrect_password")
    INCORRECT_PASSWORD(""),

    @SerializedName("existing_user_login")
    EXISTING_USER_LOGIN(""),

    @SerializedName("existing_user_email")
    EXISTING_USER_EMAIL(""),

    @SerializedName("json_missing_callback_param")
    JSON_MISSING_CALLBACK_PARAM(""),

    /**
     * Has no serialized name; the app sets it itself when a server error body cannot be parsed.
     */
    CANNOT_PARSE("CANNOT_PARSE");

    private final String text;

    private ErrorCode(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
