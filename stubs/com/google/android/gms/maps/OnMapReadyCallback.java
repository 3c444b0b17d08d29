// Stand-in for Google Maps, which draws only through Google Play services on a device: it draws
// nothing and keeps what it is given.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
