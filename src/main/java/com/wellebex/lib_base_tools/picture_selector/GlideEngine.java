package com.wellebex.lib_base_tools.picture_selector;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/** The picker's pictures, loaded with Glide. */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
