package catcher.dream.org.dreamcatcher.utils.billing;

/**
 * The outcome of a billing call: the service's response code (0 is success; negative codes are
 * the helper's own failures) and a message for logs.
 */
public class IabResult {

    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message + " (response " + response + ")";
    }

    public boolean isSuccess() {
        return response == IabHelper.RESPONSE_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    public String getMessage() {
        return message;
    }
}
