/*
 * No tiles: a label shows the last coordinates given.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;

import java.util.Locale;

/** Stand-in for AMap's map view: a plain panel that shows the position the map is centred on. */
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final TextView label;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE3EEF9);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AMap getMap() { return map; }

    void show(LatLng at) {
        if (at != null) label.setText(String.format(Locale.ROOT, "%.5f, %.5f", at.latitude, at.longitude));
    }

    /**
     * Empty: nothing is set up, saved or freed.
     */
    public void onCreate(Bundle state) { }
    public void onResume() { }
    public void onPause() { }
    public void onDestroy() { }
}
