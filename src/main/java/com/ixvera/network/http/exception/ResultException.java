/*
 * Checked exception that pairs a string business code with the message passed to Exception.
 */
package com.ixvera.network.http.exception;

/**
 * 携带业务码的请求异常，ICallback 将其转为 onFail(code, msg)。
 */
public class ResultException extends Exception {
    /**
     * Can be empty, as when addFile reports a missing file.
     */
    private final String errorCode;

    public ResultException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
