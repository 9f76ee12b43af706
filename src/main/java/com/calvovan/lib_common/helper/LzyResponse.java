package com.calvovan.lib_common.helper;

/**
 * The server's reply: status ("200" success, "401" signed out), message and result.
 */
public class LzyResponse<T> {
    public String status;
    public String message;
    public T result;
}
