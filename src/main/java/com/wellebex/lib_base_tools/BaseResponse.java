/*
 * Holds one server reply as fixed values: the constructor sets every field once and the getters
 * hand them back unchanged, with result typed by whatever T the caller declares.
 */
package com.wellebex.lib_base_tools;

/**
 * The platform server's reply envelope: {success, message, code, status, result, timestamp}; a
 * login reply also carries token, data and isGeneration.
 */
public class BaseResponse<T> {
    /**
     * Boxed, so it can be null when the reply gives no value; unboxing it straight into a boolean
     * would then throw.
     */
    private Boolean success;
    private String timestamp;
    private String code;
    private String message;
    private T result;
    private String status;
    private String token;
    private String data;
    /**
     * Kept as a plain Object, so a caller has to check its type before using it.
     */
    private Object isGeneration;

    public BaseResponse(Boolean success, String timestamp, String code, String message, T result, String status,
                        String token, String data, Object isGeneration) {
        this.success = success;
        this.timestamp = timestamp;
        this.code = code;
        this.message = message;
        this.result = result;
        this.status = status;
        this.token = token;
        this.data = data;
        this.isGeneration = isGeneration;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getData() {
        return data;
    }

    public Object getIsGeneration() {
        return isGeneration;
    }
}
