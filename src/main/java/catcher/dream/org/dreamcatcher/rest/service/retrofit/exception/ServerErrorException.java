package catcher.dream.org.dreamcatcher.rest.service.retrofit.exception;

import catcher.dream.org.dreamcatcher.rest.service.retrofit.model.ErrorModel;

/**
 * The server answered with an error; the model holds its code and message.
 */
public class ServerErrorException extends Exception {

    private final ErrorModel errorModel;

    public ServerErrorException(ErrorModel errorModel) {
        super(errorModel.getMessage());
        this.errorModel = errorModel;
    }

    public ErrorModel getErrorModel() {
        return errorModel;
    }
}
