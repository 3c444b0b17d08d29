// Stand-in for Google Maps, which draws only through Google Play services on a device: it draws
// nothing and keeps what it is given.
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
    /** Stand-in only: the hue of a default marker. */
    public final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
