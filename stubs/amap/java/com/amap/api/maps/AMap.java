package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

/** Stand-in for the AMap map (AMap's tiles can't be reached here): it keeps the camera and the markers and shows them on its MapView. */
public final class AMap {
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private LatLng camera;
    private boolean myLocationEnabled;

    AMap(MapView view) { this.view = view; }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void animateCamera(CameraUpdate update) {
        camera = update.target;
        view.show(camera);
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker[] marker = new Marker[1];
        marker[0] = new Marker(options.getPosition(), () -> view.show(marker[0].getPosition()));
        view.show(options.getPosition());
        return marker[0];
    }
}
