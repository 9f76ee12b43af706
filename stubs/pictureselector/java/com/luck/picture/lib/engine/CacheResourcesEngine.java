// Stand-in for PictureSelector 2.x (not served in the form the app calls), written from the app's calls.
package com.luck.picture.lib.engine;

import android.content.Context;

/** Where the picker finds a local copy of a remote picture. */
public interface CacheResourcesEngine {
    String onCachePath(Context context, String url);
}
