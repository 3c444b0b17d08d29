/*
 * Tests each list adapter inside a real RecyclerView. Each test hands the adapter two items, lays
 * the list out and takes the second row, so a row bound to the wrong position would show up. It
 * then checks the row's texts, taps it and reads the intent that Robolectric recorded. Some tests
 * also start the target activity with that intent, which checks that the extra names the adapter
 * writes match the ones the screen reads.
 */
package online.evbetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import online.evbetor.adapter.AdapterKategori;
import online.evbetor.adapter.AdapterLaporan;
import online.evbetor.adapter.AdapterLaporanSaya;
import online.evbetor.adapter.AdapterLink;
import online.evbetor.adapter.AdapterMenu;
import online.evbetor.model.ItemKategori;
import online.evbetor.model.ItemLaporan;
import online.evbetor.model.ItemLaporanSaya;
import online.evbetor.model.ItemLink;
import online.evbetor.model.ItemMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each adapter as a screen uses it: an Activity shows its list, and the second row is tapped. */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    /**
     * JUnit makes a new test-class instance for every test, so each test gets its own activity,
     * and started intents and the finishing state don't carry over.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private View secondRow(RecyclerView.Adapter<?> adapter) {
        // RecyclerView creates rows only when it is laid out. So this method attaches the list,
        // then forces measure and layout at a fixed 480 by 2000 pixels, tall enough for both rows
        // to be created.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Child 1 is the view bound to position 1, because nothing has scrolled.
        return list.getChildAt(1);
    }

    private static String text(View root, int id) {
        // A missing id or a non-text view makes this throw, which fails the test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void laporanRowShowsReportAndOpensItsDetail() {
        View row = secondRow(new AdapterLaporan(activity, Arrays.asList(
                new ItemLaporan("1", null, "Lampu mati", "Listrik", "Ani", null, "2026-12-01", "Jl. Sudirman"),
                new ItemLaporan("2", null, "Jalan berlubang", "Jalan", "Budi", null, "2026-12-02", "Jl. Diponegoro"))));
        assertEquals("Jalan berlubang", text(row, R.id.txt_keterangan));
        // The expected category text starts with a space.
        assertEquals(" Jalan", text(row, R.id.txt_kategori));
        assertEquals("Jl. Diponegoro", text(row, R.id.txt_jalan));
        assertEquals("2026-12-02", text(row, R.id.txt_timestamp));

        // item_makanan is the tap target in both kinds of report row.
        row.findViewById(R.id.item_makanan).performClick();
        // Pops the intent that startActivity recorded. This is null when nothing was started, and
        // then the next line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("key_id_laporan"));
        // Starts DetailActivity with the same intent, so the key the adapter wrote must be the one
        // DetailActivity reads.
        View detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get().getWindow().getDecorView();
        assertEquals("2", text(detail, R.id.txt_id_laporan));
    }

    @Test
    public void laporanSayaRowShowsReportAndOpensItsDetail() {
        View row = secondRow(new AdapterLaporanSaya(activity, Arrays.asList(
                new ItemLaporanSaya("7", null, "Sampah", "Kebersihan", "2026-12-03", "Jl. Ahmad Yani"),
                new ItemLaporanSaya("8", null, "Banjir", "Air", "2026-12-04", "Jl. Hang Tuah"))));
        assertEquals(" Air", text(row, R.id.txt_kategori));
        assertEquals("Jl. Hang Tuah", text(row, R.id.txt_jalan));

        row.findViewById(R.id.item_makanan).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // Position 1 holds report "8", so the tap carries the id of the row that was tapped.
        assertEquals("8", intent.getStringExtra("key_id_laporan"));
    }

    @Test
    public void menuIconOpensTambahAndTheScreenStays() {
        View row = secondRow(new AdapterMenu(activity, Arrays.asList(
                new ItemMenu("1", null, "Listrik"), new ItemMenu("2", null, "Jalan"))));
        assertEquals("Jalan", text(row, R.id.txt_nama));

        // In menu rows the icon is the tap target.
        row.findViewById(R.id.icon_menu).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TambahActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("key_id_kategori"));
        assertEquals("Jalan", intent.getStringExtra("key_nama_kategori"));
        // The menu route sends no place, so txt_lokasi keeps the empty text checked below.
        assertFalse(intent.hasExtra("key_lat"));
        // Unlike the category route, the menu screen stays open.
        assertFalse(activity.isFinishing());
        View tambah = Robolectric.buildActivity(TambahActivity.class, intent).setup().get().getWindow().getDecorView();
        assertEquals("Jalan", text(tambah, R.id.txt_nama_kategori));
        assertEquals("", text(tambah, R.id.txt_lokasi));
    }

    @Test
    public void kategoriRowClosesTheScreenAndOpensTambahWithThePlace() {
        View row = secondRow(new AdapterKategori(activity, Arrays.asList(
                new ItemKategori("1", "Listrik"), new ItemKategori("2", "Jalan")), 1.67, 101.44));
        assertEquals("Jalan", text(row, R.id.txt_nama_kategori));

        row.findViewById(R.id.item_kategori).performClick();
        // The category screen closes itself on the tap; isFinishing is already true straight after
        // the click.
        assertTrue(activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TambahActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("key_id_kategori"));
        assertEquals("Jalan", intent.getStringExtra("key_nama_kategori"));
        // A delta of 0 means the doubles must come through unchanged.
        assertEquals(1.67, intent.getDoubleExtra("key_lat", 0), 0);
        assertEquals(101.44, intent.getDoubleExtra("key_lot", 0), 0);
        View tambah = Robolectric.buildActivity(TambahActivity.class, intent).setup().get().getWindow().getDecorView();
        assertEquals("Jalan", text(tambah, R.id.txt_nama_kategori));
        // Traced through TambahActivity: 1.67 + ", " + 101.44 gives this text.
        assertEquals("1.67, 101.44", text(tambah, R.id.txt_lokasi));
    }

    @Test
    public void linkIconOpensTheLink() {
        View row = secondRow(new AdapterLink(activity, Arrays.asList(
                new ItemLink("1", null, "https://app.example/satu"), new ItemLink("2", null, "https://app.example/dua"))));

        row.findViewById(R.id.icon_menu).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // ACTION_VIEW with the link as its data lets whatever app handles the URL open it;
        // position 1 holds the "dua" link.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://app.example/dua"), intent.getData());
    }
}
