/*
 * Feeds NetworkErrorHandler 500 responses with a JSON content type and checks the error it gives
 * back.
 */
package catcher.dream.org.dreamcatcher.rest.service.retrofit.callback;

import static org.junit.Assert.assertEquals;

import catcher.dream.org.dreamcatcher.rest.service.retrofit.exception.ServerErrorException;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.model.code.ErrorCode;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public class NetworkErrorHandlerTest {

    private static final String URL = "http://localhost/wp-json/users/me";

    @Test
    public void aServerErrorWithNoErrorInItsBodyCannotBeParsed() {
        // Neither an empty body nor an empty JSON array holds an error object, so both must come
        // back as a ServerErrorException with CANNOT_PARSE; any other error type fails the test at
        // the cast.
        for (String body : new String[]{"", "[]"}) {
            Response response = new Response(URL, 500, "Internal Server Error", Collections.<Header>emptyList(),
                    new TypedByteArray("application/json", body.getBytes(StandardCharsets.UTF_8)));
            Throwable error = new NetworkErrorHandler().handleError(RetrofitError.httpError(URL, response, null, null));
            assertEquals(ErrorCode.CANNOT_PARSE, ((ServerErrorException) error).getErrorModel().getCode());
        }
    }
}
