/*
 * Shows the category name it was started with and, when a place came with it, that place as "lat,
 * lot" text.
 */
package online.evbetor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Adds a report in the category sent as key_id_kategori and key_nama_kategori; AdapterKategori also
 * sends the place as key_lat and key_lot.
 */
public class TambahActivity extends Activity {
    private String id_kategori;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tambah);

        // Kept in a field; in this file only onCreate sets it.
        id_kategori = getIntent().getStringExtra("key_id_kategori");
        TextView txtNamaKategori = findViewById(R.id.txt_nama_kategori);
        txtNamaKategori.setText(getIntent().getStringExtra("key_nama_kategori"));
        // Only key_lat is checked. If key_lot were missing, it would show as 0.0.
        if (getIntent().hasExtra("key_lat")) {
            TextView txtLokasi = findViewById(R.id.txt_lokasi);
            // String concatenation of doubles uses Java's default form, so 1.67 and 101.44 become
            // "1.67, 101.44", as AdapterTest checks.
            txtLokasi.setText(getIntent().getDoubleExtra("key_lat", 0) + ", " + getIntent().getDoubleExtra("key_lot", 0));
        }
    }
}
