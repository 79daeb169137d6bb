/*
 * Mutable holder filled by the setters or by JSON deserialization; getMessage supplies the text
 * that ServerErrorException uses as its exception message.
 */
package catcher.dream.org.dreamcatcher.rest.service.retrofit.model;

import catcher.dream.org.dreamcatcher.rest.service.retrofit.model.code.ErrorCode;

/**
 * One element of the server's error array: {"code": ..., "message": ...}.
 */
public class ErrorModel {

    private ErrorCode code;
    private String message;

    public ErrorCode getCode() {
        return code;
    }

    public void setCode(ErrorCode code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
