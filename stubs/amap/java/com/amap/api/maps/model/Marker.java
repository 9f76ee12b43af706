package com.amap.api.maps.model;

/** Stand-in for a marker on the map: its position. */
public final class Marker {
    private LatLng position;
    private final Runnable onMove;

    public Marker(LatLng position, Runnable onMove) {
        this.position = position;
        this.onMove = onMove;
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) {
        this.position = position;
        onMove.run();
    }
}
