package org.valnevex.sirekap.ui.witness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.valnevex.sirekap.SeededStart.await;
import static org.valnevex.sirekap.SeededStart.current;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.Navigation;

import app.dashboard.actions.UploadClickListener;

import id.go.kpu.sirekap.R;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.valnevex.sirekap.SeededStart;
import org.valnevex.sirekap.ui.MainActivity;
import org.valnevex.sirekap.ui.dashboard.DashboardFragment;
import org.valnevex.sirekap.ui.witness.register.WitnessRegisterFragment;
import org.robolectric.shadows.ShadowToast;

import app.databinding.WitnessRegisterBinding2;
import app.net.ServerAddress;

import org.valnevex.sirekap.ui.witness.qrCode.WitnessQrCodeFragment;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SeededWitnessTest {
    private SeededStart start;

    @Before
    public void setUp() throws Exception {
        start = new SeededStart();
    }

    @After
    public void tearDown() throws Exception {
        start.shutdown();
    }

    @Test
    public void managesTheWitnessesOfAnElectionFromTheDashboard() throws Exception {
        MainActivity activity = start.enterDashboard();
        DashboardFragment dashboard = (DashboardFragment) current(activity);
        await(() -> dashboard.listAdapter.elections != null && !dashboard.listAdapter.elections.isEmpty());
        // "Kelola Saksi" of the first election
        new UploadClickListener(1, 0, dashboard.listAdapter).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.witnessFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        WitnessFragment witnesses = (WitnessFragment) current(activity);
        await(() -> WitnessFragment.getAdapter(witnesses).getItemCount() == 1);

        // "Tambah Saksi": a form without a name is refused, a named one registers the witness
        witnesses.binding.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WitnessRegisterFragment register = (WitnessRegisterFragment) current(activity);
        WitnessRegisterBinding2 form = (WitnessRegisterBinding2) register.binding;
        await(() -> form.witnessDropdown.getAdapter() != null);
        form.phoneInput.setText("3273014101800002");
        form.idInput.setText("081200000002");
        form.witnessDropdown.setText(activity.getString(R.string.petugas_type_panwas));
        form.pilgubCheckBox.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        form.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.witnessRegisterFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        form.nameInput.setText("Budi Santoso");
        shadowOf(Looper.getMainLooper()).idle();
        form.submitButton.performClick();
        await(() -> Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId() == R.id.witnessFragment);
        assertEquals(activity.getString(R.string.success_witness_registration), ShadowToast.getTextOfLatestToast());
        WitnessFragment list = (WitnessFragment) current(activity);
        await(() -> WitnessFragment.getAdapter(list).getItemCount() == 2);

        // the new witness's QR code screen: "Kirim Data Saksi" sends it to the stand-in
        int position = WitnessFragment.getAdapter(list).c_3.f.get(0).petugas.getName().equals("Budi Santoso") ? 0 : 1;
        list.binding.witnessList.measure(0, 0);
        list.binding.witnessList.layout(0, 0, 1080, 1920);
        list.binding.witnessList.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WitnessQrCodeFragment qrCode = (WitnessQrCodeFragment) current(activity);
        await(() -> Boolean.FALSE.equals(qrCode.getViewModel().isSubmitted.getValue()));
        qrCode.binding.firstButton.performClick();
        await(() -> Boolean.TRUE.equals(qrCode.getViewModel().isSubmitted.getValue()));
        TextView message = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.success_witness_syncing), String.valueOf(message.getText()));

        // the copy of the witness, now on the server: its QR code and URL, and a copy of the URL
        qrCode.binding.fourthButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String url = String.valueOf(qrCode.binding.copyUrlText.getText());
        assertTrue(url, url.startsWith(ServerAddress.of("https://backend.example/salinan/" + BackendStandIn.TPS_1 + "/pkwkp/")));
        assertTrue(qrCode.binding.qrCodeImage.getDrawable() != null);
        qrCode.binding.copyUrlText.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));

        // a second witness, for the mayor's election (pkwkk): the list then shows that election's
        // witnesses, and the governor's chip adds the others
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        ((WitnessFragment) current(activity)).binding.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WitnessRegisterBinding2 second = (WitnessRegisterBinding2) ((WitnessRegisterFragment) current(activity)).binding;
        await(() -> second.witnessDropdown.getAdapter() != null);
        second.nameInput.setText("Citra Lestari");
        second.phoneInput.setText("3273014101800003");
        second.idInput.setText("081200000003");
        second.witnessDropdown.setText(activity.getString(R.string.petugas_type_panwas));
        second.pilwalkotCheckBox.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        second.submitButton.performClick();
        await(() -> Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId() == R.id.witnessFragment);
        WitnessFragment filtered = (WitnessFragment) current(activity);
        await(() -> WitnessFragment.getAdapter(filtered).getItemCount() == 1);
        filtered.binding.chipFirst.setChecked(true);
        await(() -> WitnessFragment.getAdapter(filtered).getItemCount() == 3);
    }
}
