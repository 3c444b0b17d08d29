/*
 * Puts the key_id_laporan string from the starting intent into txt_id_laporan. AdapterLaporan,
 * AdapterLaporanSaya and a tap on a map marker's info window all start it this way, as the tests
 * show.
 */
package online.evbetor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the report whose id comes in key_id_laporan.
 */
public class DetailActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        TextView txtIdLaporan = findViewById(R.id.txt_id_laporan);
        // A missing extra gives null here, and TextView shows null as empty text.
        txtIdLaporan.setText(getIntent().getStringExtra("key_id_laporan"));
    }
}
