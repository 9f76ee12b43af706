package com.example.lib_base_attr.okutil;

import io.dcloud.feature.sdk.Interface.IUniMP;
import okhttp3.MediaType;

/**
 * Values shared across modules.
 */
public class AppCost {
    /**
     * Media type of the JSON bodies posted to the platform server.
     */
    public static final MediaType Data_Sub_Type = MediaType.parse("application/json; charset=utf-8");

    /**
     * The uni-app mini program opened last, so native screens can send it events; null until one
     * is opened.
     */
    public static IUniMP uniMP;
}
