/*
 * Inflates the TPS dropdown item through data binding under the app theme, sets a TPS with its
 * full region chain on the binding, and checks the text shown. The title is the TPS name, and the
 * subtitle joins the kelurahan, kecamatan, kabupaten and provinsi names with commas, from smallest
 * to largest.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.election.form.Kabupaten;
import app.election.form.Kecamatan;
import app.election.form.Kelurahan;
import app.election.form.Provinsi;
import app.election.form.Tps;
import id.go.kpu.sirekap.R;

@RunWith(RobolectricTestRunner.class)
public class ItemInfoBindingTest {

    @Test
    public void tpsDropdownItemShowsTheTpsSetOnItsBinding() {
        // Inflating under Theme_Sirekap lets the layout's theme attributes resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Sirekap);
        // The FrameLayout parent with attachToRoot false gives the root its layout params without
        // adding the view to any parent.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tps_dropdown,
                new FrameLayout(context), false);
        assertTrue(inflated instanceof ItemInfoBinding);
        ResultSummaryBinding binding = (ResultSummaryBinding) inflated;

        Kabupaten bogor = new Kabupaten("3201", "Bogor", new Provinsi("32", "Jawa Barat"));
        Kelurahan pabuaran = new Kelurahan("3201010001", "Pabuaran", new Kecamatan("320101", "Cibinong", bogor));
        binding.setSummary(new Tps("3201010001001", "TPS 001", pabuaran));
        // executePendingBindings applies the new value now; otherwise the binding waits for the
        // next frame, and the text would still be empty.
        binding.executePendingBindings();

        assertEquals("TPS 001", binding.titleText.getText().toString());
        assertEquals("Pabuaran, Cibinong, Bogor, Jawa Barat", binding.subtitleText.getText().toString());
    }
}
