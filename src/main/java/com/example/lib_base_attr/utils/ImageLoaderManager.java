/*
 * Each method passes one image source to Glide, which loads it off the UI thread, sets it on the
 * image view and ties the request to the given context.
 */
package com.example.lib_base_attr.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures into image views with Glide.
 */
public class ImageLoaderManager {
    public static void LoadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** A face picture, cut to a circle. */
    public static void LoadImageFace(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * res is a drawable resource id, loaded through the same Glide pipeline as a URL.
     */
    public static void LoadImageLocal(Context context, int res, ImageView imageView) {
        Glide.with(context).load(res).into(imageView);
    }
}
