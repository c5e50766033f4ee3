package com.eltevio.api;

/**
 * A failed request, as ErrorHandlingSubscriber reports it: the cause, a code (the HTTP status, or
 * 888 and 777 for failures without one) and the message to show the user.
 */
public class ApiError extends Throwable {
    /**
     * The HTTP status, or 888 or 777 for a failure that has none.
     */
    private final int code;
    private String errorMessage;

    public ApiError(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Returns only what setErrorMessage stored, never the cause's message, so it stays null until
     * that is called.
     */
    @Override
    public String getMessage() {
        return errorMessage;
    }
}
