/*
 * Unchecked error that carries a business code from a streamed reply. A null code becomes empty,
 * and a null or empty message becomes a fixed default.
 */
package com.ixvera.network.http.manager;

public final class AiStreamBusinessException extends RuntimeException {
    private final String code;

    public AiStreamBusinessException(String code, String message) {
        super(message == null || message.isEmpty() ? "请求失败" : message);
        this.code = code == null ? "" : code;
    }

    public String getCode() {
        return code;
    }
}
