package com.wellebex.lib_base_tools;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures into image views with Glide.
 */
public class ImgUtils {
    /** Loads the picture at url, neither cached on disk nor in memory, so a changed picture shows at once. */
    public static void glideImageNo(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /** Loads a picture into the view; a path without a host is one of the server's files. */
    public static void glideImage(Context context, ImageView imageView, String url) {
        if (url == null || url.isEmpty()) return;
        Glide.with(context).load(url.startsWith("http") || url.startsWith("/") ? url : UrlUtil.getUrls() + url).into(imageView);
    }

    /** A round photo; without one, the last characters of the name stand on the photo's place. */
    public static void glideCircleImage(Context context, ImageView imageView, String url, TextView nameView, String name) {
        if (url == null || url.isEmpty()) {
            nameView.setText(MyStringUtils.getName(name));
            return;
        }
        nameView.setText("");
        Glide.with(context).load(url.startsWith("http") ? url : UrlUtil.getUrls() + url)
                .apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
