package com.example.lib_base_attr.adapter;

/**
 * The picture grid of a publishing form (declared by the screens that hold one).
 */
public class PicPublishGridAdapter {
}
