/*
 * Stream failure carrying a business code; a null code becomes an empty string, so getCode never
 * returns null.
 */
package com.ixvera.network.http.exception;

/** 携带业务码的流式接口异常。 */
public class StreamBusinessException extends Exception {
    private final String code;

    public StreamBusinessException(String code, String message) {
        super(message);
        this.code = code == null ? "" : code;
    }

    public String getCode() {
        return code;
    }
}
