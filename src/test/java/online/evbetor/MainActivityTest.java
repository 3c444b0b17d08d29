/*
 * Starts the whole app against a local ApiServer and waits for PetaFragment's loading dialog to
 * close. It then checks the map stub's camera and markers, taps on info windows, the reload on
 * resume, the switch to the help screen and the toast shown when there are no reports. Each test
 * creates its own server before the activity starts, because the map loads as soon as it starts.
 * stopServer closes the server afterwards, which frees port 443 for the next test.
 */
package online.evbetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import online.evbetor.api.ApiServer;
import online.evbetor.ui.bantuan.BantuanFragment;
import online.evbetor.ui.peta.PetaFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app as it starts: MainActivity, its fragments, and the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    private static JSONObject laporan(String id, String status, double lat, double lot, String jalan) throws Exception {
        // lat and lot are sent as JSON strings, for example "1.66", not as numbers.
        return new JSONObject().put("id_laporan", id).put("nama_user", "Ani").put("avatar", "").put("foto", "")
                .put("keterangan", "Laporan " + id).put("jalan", jalan).put("lat", String.valueOf(lat))
                .put("lot", String.valueOf(lot)).put("status", status).put("timestamp", "2026-12-16")
                .put("nama_kategori", "Jalan");
    }

    /** Four reports; the one with status S, which gets no marker, comes second. */
    private static JSONArray fourReports() throws Exception {
        return new JSONArray().put(laporan("11", "W", 1.66, 101.44, "Jl. Sudirman"))
                .put(laporan("12", "S", 1.67, 101.45, "Jl. Hang Tuah"))
                .put(laporan("13", "P", 1.68, 101.46, "Jl. Diponegoro"))
                .put(laporan("14", "D", 1.69, 101.47, "Jl. Ahmad Yani"));
    }

    /** Waits for the loading dialog that PetaFragment shows to be dismissed. */
    private static void waitForLoading() throws InterruptedException {
        // Takes the latest dialog at once, so call it only after the activity has shown its
        // loading dialog. A dialog of another type fails the cast.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf((ProgressDialog) dialog).getMessage().toString());
        // Polls up to 200 times, 50 ms apart, about 10 seconds in all. The load runs off the main
        // thread, but the dismissal is posted to the main looper, and Robolectric runs that looper
        // only when idle() is called.
        for (int i = 0; i < 200 && dialog.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(dialog.isShowing());
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static GoogleMap map(MainActivity activity) {
        // A one-element array lets the anonymous callback write to a local.
        final GoogleMap[] map = new GoogleMap[1];
        // The map fragment is a child of the shown PetaFragment, so it is looked up in
        // PetaFragment's child fragment manager.
        SupportMapFragment mapFragment = (SupportMapFragment) shown(activity).getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map[0] = googleMap;
            }
        });
        // Filled only because the SupportMapFragment stub calls back before getMapAsync returns.
        // With a later callback this would return null.
        return map[0];
    }

    @Test
    public void startsOnTheMapAndReachesHelp() throws Exception {
        server = new ApiServer(fourReports());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(activity) instanceof PetaFragment);
        waitForLoading();

        activity.findViewById(R.id.btn_bantuan).performClick();
        // The fragment switch is committed asynchronously, so the main looper runs it before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof BantuanFragment);
        Spanned help = (Spanned) ((TextView) activity.findViewById(R.id.text_share)).getText();
        assertTrue(help.toString().startsWith("Bagaimana cara melapor?\n- Cukup tekan"));
        StyleSpan bold = help.getSpans(0, 1, StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        // The bold span runs from 0 to the heading's end: "Bagaimana cara melapor?" is 23
        // characters.
        assertEquals("Bagaimana cara melapor?".length(), help.getSpanEnd(bold));

        activity.findViewById(R.id.btn_peta).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof PetaFragment);
    }

    @Test
    public void mapShowsOneColouredMarkerPerReport() throws Exception {
        server = new ApiServer(fourReports());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForLoading();

        GoogleMap map = map(activity);
        // The camera must end exactly on this point at zoom 13, which is not any report's
        // position.
        assertEquals(1.669462, map.getCameraPosition().target.latitude, 0);
        assertEquals(101.443729, map.getCameraPosition().target.longitude, 0);
        assertEquals(13, map.getCameraPosition().zoom, 0);
        List<Marker> markers = map.getMarkers();
        // Four reports give three markers because the status-S report gets none. The markers stay
        // in the order of the reports.
        assertEquals(3, markers.size());
        String[] titles = {"Jl. Sudirman", "Jl. Diponegoro", "Jl. Ahmad Yani"};
        double[] lats = {1.66, 1.68, 1.69};
        double[] lots = {101.44, 101.46, 101.47};
        // Marker hue follows status: W gets 0 (red), P gets 60 (yellow) and D gets 120 (green),
        // the stub factory's HUE_ constants.
        float[] hues = {0, 60, 120};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], markers.get(i).getOptions().getTitle());
            assertEquals(lats[i], markers.get(i).getOptions().getPosition().latitude, 0);
            assertEquals(lots[i], markers.get(i).getOptions().getPosition().longitude, 0);
            assertEquals(hues[i], markers.get(i).getOptions().getIcon().hue, 0);
            // Every marker reports its info window as shown, since the stub keeps a separate flag
            // on each.
            assertTrue(markers.get(i).isInfoWindowShown());
        }
    }

    @Test
    public void markerTapOpensItsReportAlsoAfterReload() throws Exception {
        server = new ApiServer(fourReports());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitForLoading();
        GoogleMap map = map(activity);

        // Marker 1 belongs to report 13, not 12, because the S report has no marker. The tap goes
        // through the listener that the fragment set.
        map.clickInfoWindow(map.getMarkers().get(1));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("13", intent.getStringExtra("key_id_laporan"));

        // back from the detail screen: the map resumes and draws the reports again
        controller.pause().resume();
        waitForLoading();
        // Still three, not six. The stub removes markers only in clear(), so the reload must clear
        // before it redraws.
        assertEquals(3, map.getMarkers().size());
        // Marker 2 belongs to report 14. The listener still works after the reload because clear()
        // leaves it set.
        map.clickInfoWindow(map.getMarkers().get(2));
        assertEquals("14", shadowOf(activity).getNextStartedActivity().getStringExtra("key_id_laporan"));
    }

    @Test
    public void resumeDuringALoadLeavesNoDialogUp() throws Exception {
        server = new ApiServer(fourReports());
        // the loads queue behind this task, so the second resume comes before the first load runs
        final CountDownLatch hold = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs one task at a time, so this blocker holds back every load queued
        // after it until countDown.
        AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    hold.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The first load's dialog, taken before pause and resume start a second load with its own
        // dialog.
        Dialog first = ShadowDialog.getLatestDialog();
        controller.pause().resume();
        hold.countDown();
        waitForLoading();

        // The first dialog must also be closed, not only the latest one that waitForLoading
        // watches.
        assertFalse(first.isShowing());
        // Two loads ran, yet there are three markers, because the second drawing replaced the
        // first.
        assertEquals(3, map(controller.get()).getMarkers().size());
    }

    @Test
    public void serverMessageShowsWhenItHoldsNoReports() throws Exception {
        // With an empty array the server answers success 0 with a message instead of a list.
        server = new ApiServer(new JSONArray());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForLoading();

        // The toast shows the server's message text unchanged.
        assertEquals("Belum ada laporan", ShadowToast.getTextOfLatestToast());
        assertTrue(map(activity).getMarkers().isEmpty());
    }
}
