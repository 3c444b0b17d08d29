package online.evbetor.ui.peta;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import online.evbetor.DetailActivity;
import online.evbetor.R;
import online.evbetor.model.ItemLaporanPeta;
import online.evbetor.util.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map screen that loads all reports on every resume and draws one colored marker per report.
 * Tapping a marker's info window opens DetailActivity.
 */
public class PetaFragment extends Fragment implements OnMapReadyCallback {
    private static String url = "https://api.example/laporan_list.php";
    private GoogleMap mMap;
    private SupportMapFragment mapFragment;
    private Geocoder geocoder;
    private List<Address> addresses;
    private List<ItemLaporanPeta> items;
    private String lat_tujuan, lot_tujuan;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_peta, container, false);
        items = new ArrayList<>();

        // The layout must hold a SupportMapFragment with id map in this fragment's child manager;
        // otherwise this cast result is null and getMapAsync throws.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        // Default locale, so feature names shown in marker titles follow the device language.
        geocoder = new Geocoder(getContext(), Locale.getDefault());
        return root;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Fixed starting center; the map first jumps there, then animates to zoom 13.
        lat_tujuan = "1.669462";
        lot_tujuan = "101.443729";
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.valueOf(lat_tujuan), Double.valueOf(lot_tujuan))));
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(new LatLng(Double.valueOf(lat_tujuan), Double.valueOf(lot_tujuan))) // posisi peta akan dipusatkan
                .zoom(13)                   // zoom
                .build();                   // membuat posisi
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        // The map may come after onResume; the reports are then loaded here.
        if (isResumed()) new ambilData().execute();
        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // The tag that createMarker set is the index into items of the marker's report.
                final int index = (Integer) marker.getTag();
                for (int i = 0; i < items.size(); i++) {
                    if (index == i) {
                        Intent intent = new Intent(getActivity(), DetailActivity.class);
                        intent.putExtra("key_id_laporan", items.get(i).getId());
                        getActivity().startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Builds a form body such as "a=1&b=x+y" from {a=1, b="x y"}; spaces become '+'. An empty map
     * gives "", which is what ambilData sends.
     */
    private String hashMapToUrl(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first)
                first = false;
            else
                result.append("&");
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }

        return result.toString();
    }

    /**
     * Color encodes status: W is red, P is yellow and D is green. Any other status adds nothing,
     * and marker stays null.
     */
    private void createMarker(String lat_tujuan, String lot_tujuan, String tempat, String lokasi_objek, String status, int index) {
        Marker marker = null;
        if (status.equals("W")) {
            marker = mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.valueOf(lat_tujuan), Double.valueOf(lot_tujuan)))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)).title(tempat));
        }
        if (status.equals("P")) {
            marker = mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.valueOf(lat_tujuan), Double.valueOf(lot_tujuan)))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)).title(tempat));
        }
        if (status.equals("D")) {
            marker = mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.valueOf(lat_tujuan), Double.valueOf(lot_tujuan)))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)).title(tempat));
        }
        if (marker != null) {
            marker.setTag(index);
            marker.showInfoWindow();
        }
    }

    /**
     * Fetches and geocodes the report list in the background, then hands it to items and draws
     * markers on the UI thread.
     */
    private class ambilData extends AsyncTask<Void, Void, String> {
        private String id_laporan, nama_user, avatar, foto, keterangan, jalan, lat, lot, status, timestamp;
        private String nama_kategori;
        private String psn = "Gagal memuat laporan";
        private int scs = 0;
        private ProgressDialog pDialog;
        // This load's own reports and their places; items is replaced with them on the UI thread.
        private List<ItemLaporanPeta> hasil = new ArrayList<>();
        private List<String> tempat = new ArrayList<>();

        public ambilData() {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();
        }


        @Override
        protected String doInBackground(Void... params) {
            try {
                String post_data = null;

                HashMap<String, String> detail = new HashMap<String, String>();
                try {
                    post_data = hashMapToUrl(detail);
                    String result = Request.post(url, post_data);

                    Log.e("Respon", result);

                    JSONObject ob = new JSONObject(result);

                    // A response without "success", or a body that is not JSON, throws before this
                    // assignment. scs then stays 0 and psn keeps its default.
                    scs = ob.getInt("success");
                    if (scs == 1) {
                        JSONArray laporan = ob.getJSONArray("field");

                        for (int i = 0; i < laporan.length(); i++) {
                            JSONObject c = laporan.getJSONObject(i);

                            // A missing key (JSONException) or a geocoder failure (IOException)
                            // ends the loop. Items already added are kept, and since scs is already
                            // 1, markers are drawn for those items.
                            id_laporan = c.getString("id_laporan");
                            nama_user = c.getString("nama_user");
                            avatar = c.getString("avatar");
                            foto = c.getString("foto");
                            keterangan = c.getString("keterangan");
                            jalan = c.getString("jalan");
                            lat = c.getString("lat");
                            lot = c.getString("lot");
                            status = c.getString("status");
                            timestamp = c.getString("timestamp");
                            nama_kategori = c.getString("nama_kategori");

                            ItemLaporanPeta item = new ItemLaporanPeta(id_laporan, foto, keterangan, nama_kategori, nama_user, avatar,
                                    timestamp, jalan, lat, lot, status);

                            // Only one address is requested per point.
                            addresses = geocoder.getFromLocation(Double.valueOf(lat), Double.valueOf(lot), 1);
                            // the geocoder may find no address for a point; fall back to the street name
                            tempat.add((addresses != null && !addresses.isEmpty()) ? addresses.get(0).getFeatureName() : jalan);
                            hasil.add(item);
                        }
                    } else {
                        psn = ob.getString("message");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The return value is unused; results are passed through hasil, tempat, scs and psn.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            pDialog.dismiss();
            if (scs == 1) {
                items = hasil;
                // The markers of an earlier load go, so each tag is an index into this items.
                mMap.clear();
                for (int i = 0; i < items.size(); i++) {
                    createMarker(items.get(i).getLat(), items.get(i).getLot(), tempat.get(i), items.get(i).getJalan(), items.get(i).getStatus(), i);
                }
            } else {
                Toast.makeText(getActivity(), psn, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onResume() {
        // Old reports go until the new list is in. With no map yet, onMapReady starts the load.
        items.clear();
        if (mMap != null) new ambilData().execute();
        super.onResume();
    }
}
