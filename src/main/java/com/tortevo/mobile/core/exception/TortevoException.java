package com.tortevo.mobile.core.exception;

/** A failed backend call: the HTTP status and, where the server sent one, its error. */
public class TortevoException extends RuntimeException {

    private final int httpCode;
    /**
     * Null when the failed call brought no error body.
     */
    private final TortevoError tortevoError;

    public TortevoException(int httpCode, TortevoError tortevoError, String message) {
        super(message);
        this.httpCode = httpCode;
        this.tortevoError = tortevoError;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public TortevoError getTortevoError() {
        return tortevoError;
    }
}
