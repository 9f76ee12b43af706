package com.example.lib_base_attr.call;

/**
 * Answer of the internship batch list: the raw body, or the failure message.
 */
public interface ForBatchCall {
    void getBatch(String info);

    void getBatchFail(String msg);
}
