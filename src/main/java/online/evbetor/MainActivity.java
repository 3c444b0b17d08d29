/*
 * Hosts one fragment at a time in R.id.container. The map goes in on first launch, and each button
 * tap puts a fresh map or help fragment there.
 */
package online.evbetor;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import online.evbetor.ui.bantuan.BantuanFragment;
import online.evbetor.ui.peta.PetaFragment;

/**
 * The launcher: opens on the map and swaps the map and the help screen on the two buttons.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btn_peta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tampilkan(new PetaFragment());
            }
        });
        findViewById(R.id.btn_bantuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tampilkan(new BantuanFragment());
            }
        });
        // Runs only on a fresh start. After a recreation the fragment manager restores the
        // fragment that was shown, and replacing it here would throw that fragment's state away.
        if (savedInstanceState == null) {
            tampilkan(new PetaFragment());
        }
    }

    private void tampilkan(Fragment fragment) {
        // replace removes whatever is in the container, so screens never stack. With no back stack
        // entry, Back leaves the activity. commit runs later on the main looper, which is why the
        // tests idle the looper after a tap.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
