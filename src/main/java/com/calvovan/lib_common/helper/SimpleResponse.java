package com.calvovan.lib_common.helper;

/**
 * The server's reply without a result: status (and code) "200" on success, and the message.
 */
public class SimpleResponse {
    public String status;
    public String code;
    public String message;
}
