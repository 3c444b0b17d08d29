/*
 * Shows a fixed help text. The view inflates the help layout and takes its text_share TextView. It
 * fills that view with an HTML string rendered into styled text, picking the fromHtml overload by
 * the device's API level.
 */
package online.evbetor.ui.bantuan;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import online.evbetor.R;

public class BantuanFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Attaching it here as well would give the view two parents.
        View root = inflater.inflate(R.layout.fragment_bantuan, container, false);

        // If the layout had no view with this id, textview would be null and the setText calls
        // below would throw.
        TextView textview = root.findViewById(R.id.text_share);

        // Indonesian question-and-answer help text. <b> and <i> mark headings and emphasis, and
        // <br> makes each line break, since fromHtml treats plain newlines as spaces.
        String design = "<b>Bagaimana cara melapor?</b><br>- Cukup tekan tombol tambah (+) dari beranda, pilih kategori laporan dan ketik laporan yang ingin anda laporkan.<br><br><b>Bagaimana laporan akan diproses?</b><br>- Laporan yang anda laporkan akan diteruskan ke pihak terkait (Dinas/OPD yang bersangkutan), dimana laporan akan ditanggapi dan diproses sesuai dengan peraturan dan kebijakan pemerintah daerah, dalam hal ini Pemerintah Kota Dumai.<br>- Pihak pelapor (dalam hal ini Anda sebagai pelapor), nantinya akan mendapatkan pemberitahuan berupa notifikasi apakah laporan yang anda submit sedang di proses atau laporan sudah selesai ditanggapi.<br><br><b>Laporan seperti apa yang dapat saya laporkan?</b><br>- Anda dapat melaporkan perihal apapun sesuai dengan kategori laporan yang telah tesedia.<br>- Jika terdapat laporan yang kiranya melanggar aturan pelaporan, laporan yang anda laporkan dapat kami tandai sebagai <i>laporan spam</i> dan bisa saja dikemudian hari akan kami hapus tanpa pemberitahuan terlebih dahulu.<br><br><b>Bagaimana jika saya menonaktifkan akun saya?</b><br>- Dengan menonaktifkan akun, berarti anda tidak akan dapat lagi login dan melapor. Untuk dapat menggunakan akun anda kembali, anda harus membuat permohonan pengaktifan akun, atau anda bisa registrasi sebagai akun baru.<br><br><b><i>Jadi bijaklah dalam melapor ye wak, mari kite bangun Kota Dumai menjadi lebih baik</i></b></center><br><br>Salam,<br>Tim E-Gov Aplikasi Lapor Wak<br>Pemerintah Kota Dumai";

        // The two-argument fromHtml exists only from API 24 (N), so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textview.setText(Html.fromHtml(design, Html.FROM_HTML_MODE_COMPACT));
        } else {
            textview.setText(Html.fromHtml(design));
        }

        return root;
    }
}
