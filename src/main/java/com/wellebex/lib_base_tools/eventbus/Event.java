package com.wellebex.lib_base_tools.eventbus;

/**
 * A message between screens: a numeric code, or a type name with its data (the message count
 * event also carries whether it came from a refresh and the number).
 */
public class Event<T> {
    private int code;
    private String type;
    private T data;
    private boolean isRefresh;
    private Integer number;

    public Event(int code) {
        this.code = code;
    }

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public Event(String type, T data) {
        this.type = type;
        this.data = data;
    }

    public Event(String type, boolean isRefresh, Integer number) {
        this.type = type;
        this.isRefresh = isRefresh;
        this.number = number;
    }

    public int getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public Integer getNumber() {
        return number;
    }
}
