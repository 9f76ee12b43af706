// Stand-in for PictureSelector 2.x (not served in the form the app calls), written from the app's calls.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** How the picker draws a picture. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
