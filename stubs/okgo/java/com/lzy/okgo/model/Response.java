// Stand-in for OkGo 3.x (com.lzy.okgo), written from the app's calls; sends over OkHttp.
package com.lzy.okgo.model;

/**
 * Outcome handed to the callbacks. On an HTTP error status the body is still the converted body;
 * on a network failure there is no raw response: message() is null and getException() says why.
 */
public final class Response<T> {
    private final T body;
    private final okhttp3.Response rawResponse;
    private final Throwable exception;

    private Response(T body, okhttp3.Response rawResponse, Throwable exception) {
        this.body = body;
        this.rawResponse = rawResponse;
        this.exception = exception;
    }

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        return new Response<>(body, rawResponse, null);
    }

    public static <T> Response<T> error(T body, okhttp3.Response rawResponse, Throwable exception) {
        return new Response<>(body, rawResponse, exception);
    }

    public T body() {
        return body;
    }

    /** HTTP reason phrase, or null when no response arrived. */
    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }

    public Throwable getException() {
        return exception;
    }
}
