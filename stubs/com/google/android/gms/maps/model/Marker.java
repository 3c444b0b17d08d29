// Stand-in for Google Maps, which draws only through Google Play services on a device: it draws
// nothing and keeps what it is given.
package com.google.android.gms.maps.model;

public class Marker {
    private final MarkerOptions options;
    private boolean infoWindowShown;
    private Object tag;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    /** Stand-in only: the position, icon and title the marker was added with. */
    public MarkerOptions getOptions() {
        return options;
    }

    public void showInfoWindow() {
        // Each marker keeps its own flag, whereas Google Maps shows only one info window at a
        // time.
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}
