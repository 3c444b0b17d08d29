// Stand-in for Google Maps, which draws only through Google Play services on a device: it draws
// nothing and keeps what it is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class CameraUpdate {
    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** A move without a zoom keeps the zoom it finds. */
    CameraPosition apply(CameraPosition from) {
        return new CameraPosition.Builder().target(target).zoom(zoom != null ? zoom : from.zoom).build();
    }
}
