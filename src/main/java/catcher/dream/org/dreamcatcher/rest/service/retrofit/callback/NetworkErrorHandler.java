/*
 * Turns Retrofit failures into the exceptions the rest of the app sees. Network failures become
 * NoNetworkException, an HTTP 500 becomes a ServerErrorException built from the body, and anything
 * else is returned unchanged. For a 500, fromStream reads the body into a string, Gson parses it
 * as an ErrorModel array, and the first entry becomes the exception. A body that cannot be read or
 * parsed yields a CANNOT_PARSE error instead.
 */
package catcher.dream.org.dreamcatcher.rest.service.retrofit.callback;

import catcher.dream.org.dreamcatcher.rest.service.retrofit.exception.ServerErrorException;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.model.ErrorModel;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.model.code.ErrorCode;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.octo.android.robospice.exception.NoNetworkException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedInput;

public class NetworkErrorHandler implements ErrorHandler {

    @Override
    public Throwable handleError(RetrofitError cause) {
        Throwable outError = cause;
        if (cause.isNetworkError()) {
            outError = new NoNetworkException();
        } else if (cause.getResponse() != null) {
            // A failure with no response at all is passed through as it is.
            Response response = cause.getResponse();
            TypedInput body = response.getBody();
            // Only status 500 is mapped; for example, a 404 with a response keeps the original
            // RetrofitError.
            switch (response.getStatus()) {
                case 500:
                    outError = getServerException(body);
                    break;
            }

        }
        return outError;
    }

    private Throwable getServerException(TypedInput body) {
        String error = getReason(body);
        return convert(error);
    }

    private ServerErrorException convert(String error) {
        ServerErrorException ex;
        try {
            // The body is read as a JSON array of errors, and only the first element becomes the
            // exception. An empty body or array holds none and cannot be parsed either.
            ErrorModel[] models = new Gson().fromJson(error, ErrorModel[].class);
            if (models == null || models.length == 0) {
                throw new JsonSyntaxException("No error in the body");
            }
            ex = new ServerErrorException(models[0]);
        } catch (JsonSyntaxException e) {
            ErrorModel errorModel = new ErrorModel();
            errorModel.setCode(ErrorCode.CANNOT_PARSE);
            // The message is the enum's own text, "CANNOT_PARSE".
            errorModel.setMessage(ErrorCode.CANNOT_PARSE.toString());
            ex = new ServerErrorException(errorModel);
        }
        return ex;
    }

    private String getReason(TypedInput body) {
        // If reading fails the reason stays empty, and convert then reports CANNOT_PARSE.
        String reason = "";
        try {
            reason = fromStream(body.in());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return reason;
    }

    /**
     * Reads with the platform default charset and adds the system line separator after every line,
     * the last one included, so "a\nb" returns "a", separator, "b", separator. The stream is not
     * closed here.
     */
    public static String fromStream(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder out = new StringBuilder();
        String newLine = System.getProperty("line.separator");
        String line;
        while ((line = reader.readLine()) != null) {
            out.append(line).append(newLine);
        }
        return out.toString();
    }

}
