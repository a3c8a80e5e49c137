/*
 * Drives the witness screens of a Robolectric-run MainActivity through SeededStart. The second
 * election card on the dashboard opens WitnessFragment, register fills and submits
 * WitnessRegisterFragment, and qrCodeScreen opens one of Budi's rows on WitnessQrCodeFragment. The
 * test checks item counts under each on/off mix of the two filter chips, the records start.backend
 * holds after "Kirim Data Saksi", and the copy link's clipboard text and share intent. Every
 * helper reads the screen now showing through current(activity). So each step first awaits the
 * condition that the next step relies on.
 */
package org.valnevex.sirekap.ui.witness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.valnevex.sirekap.SeededStart.await;
import static org.valnevex.sirekap.SeededStart.current;
import static org.valnevex.sirekap.SeededStart.idle;
import static org.valnevex.sirekap.SeededStart.tap;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WitnessQrCodeBindingImpl;
import app.databinding.WitnessRegisterBindingImpl;

import com.google.android.material.textfield.TextInputLayout;

import id.go.kpu.sirekap.R;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;
import org.valnevex.sirekap.SeededStart;
import org.valnevex.sirekap.ui.MainActivity;
import org.valnevex.sirekap.ui.witness.qrCode.WitnessQrCodeFragment;
import org.valnevex.sirekap.ui.witness.register.WitnessRegisterFragment;

import app.net.ServerAddress;

import standin.BackendStandIn;

/**
 * The witnesses of the seeded TPS, from the dashboard's "Kelola Saksi" (a tall screen, so every row
 * is laid out; native graphics, as the legacy Path.op of the dropdowns' shapes takes seconds).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SeededWitnessTest {
    /**
     * Made fresh before each test and shut down after it; its backend field is read to see what
     * the app has sent.
     */
    private SeededStart start;
    /**
     * Set only by the test from enterDashboard; witnesses, register and qrCodeScreen all reach the
     * current fragment through it.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        start = new SeededStart();
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs this even when the test fails, so whatever SeededStart started is stopped
        // before the next test.
        start.shutdown();
    }

    /** Opens a dropdown field by its arrow and taps the item that reads text. */
    private static void choose(TextInputLayout field, String text) throws InterruptedException {
        // The end icon of a dropdown TextInputLayout opens its popup; the newest ListPopupWindow
        // shadow is then taken to be that popup.
        tap(field.findViewById(com.google.android.material.R.id.text_input_end_icon));
        ListView items = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        // Only rows the list has laid out are children here, so an item that was never laid out is
        // reported as not offered.
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            if (text.equals(String.valueOf(((TextView) item).getText())) && item.isShown() && item.isEnabled()) {
                items.performItemClick(item, i, items.getItemIdAtPosition(i));
                // Idles the main looper so the work the item click posts runs before the field's
                // text is read back.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(text, String.valueOf(field.getEditText().getText()));
                return;
            }
        }
        // Reached when no shown, enabled child has exactly this text, e.g. a pair that the chosen
        // election does not list.
        throw new AssertionError(text + " is not offered");
    }

    private WitnessFragment witnesses() {
        // A plain cast of the current fragment, so it only works while the witness list is the
        // screen shown.
        return (WitnessFragment) current(activity);
    }

    /**
     * "Tambah Saksi", the form filled and "Daftarkan": a pair is chosen for each election given
     * (for a saksi), an empty one ticks the election alone.
     */
    private void register(String name, String nik, String type, String gubernur, String walikota) throws InterruptedException {
        // The list's floating button opens the registration form.
        tap(witnesses().binding.fab);
        WitnessRegisterBindingImpl form = (WitnessRegisterBindingImpl) ((WitnessRegisterFragment) current(activity)).binding;
        // Types nothing until the governor checkbox is shown and both region and district
        // dropdowns have adapters, so the typed values are not lost to a late load.
        await(() -> form.pilgubCheckBox.isShown() && form.regionDropdown.getAdapter() != null && form.districtDropdown.getAdapter() != null);
        form.nameInput.setText(name);
        // The NIK goes into phoneInput, and idInput gets 0812 followed by the NIK from index 8 on,
        // so 3273014101800002 gives 081201800002.
        form.phoneInput.setText(nik);
        form.idInput.setText("0812" + nik.substring(8));
        choose(form.jenisPemeriksaLayout, type);
        // A null election stays unticked; the Panwas call passes gubernur null and walikota "", so
        // only the mayor's box is ticked and no pair is picked.
        if (gubernur != null) {
            tap(form.pilgubCheckBox);
            if (!gubernur.isEmpty()) {
                choose(form.pilgubIdLayout, gubernur);
            }
        }
        if (walikota != null) {
            tap(form.pilwalkotCheckBox);
            if (!walikota.isEmpty()) {
                choose(form.pilwalkotIdLayout, walikota);
            }
        }
        tap(form.submitButton);
        // Waits for the form to give way to the list before the toast is read, so the check sees
        // the submission's own toast.
        await(() -> current(activity) instanceof WitnessFragment);
        assertEquals(activity.getString(R.string.success_witness_registration), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registersWitnessesAndShowsEachOneItsCopiesFromTheDashboard() throws Exception {
        activity = start.enterDashboard();
        idle();
        RecyclerView elections = activity.findViewById(R.id.rvElections);
        // Position 1 of rvElections is the second election card; its witness button opens the list
        // under the governor filter.
        tap(elections.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button_witness));
        await(() -> WitnessFragment.getAdapter(witnesses()).getItemCount() == 1);
        // the filter chips read their own elections; the governor's is on
        WitnessFragment list = witnesses();
        assertEquals(activity.getString(R.string.election_type_gubernur), String.valueOf(list.binding.chipFirst.getText()));
        assertEquals(activity.getString(R.string.election_type_walikota), String.valueOf(list.binding.chipSecond.getText()));
        // Waits for the chip to be laid out before its checked state is read.
        await(() -> witnesses().binding.chipFirst.isShown());
        assertTrue(list.binding.chipFirst.isChecked() && !list.binding.chipSecond.isChecked());

        // a saksi for both elections, with the second pair of each list: both records are stored
        register("Budi Santoso", "3273014101800002", "Saksi", "Cahya Lestari & Dewi Anggraini", "Gilang Ramadhan & Hana Permata");
        list = witnesses();
        WitnessFragment shown = list;
        await(() -> WitnessFragment.getAdapter(shown).getItemCount() == 3);
        assertTrue(list.binding.chipFirst.isChecked() && list.binding.chipSecond.isChecked());
        // under each filter alone the list shows the witness
        tap(list.binding.chipFirst);
        await(() -> WitnessFragment.getAdapter(shown).getItemCount() == 1);
        assertEquals("Budi Santoso", WitnessFragment.getAdapter(list).c_3.f.get(0).petugas.getName());
        tap(list.binding.chipFirst);
        tap(list.binding.chipSecond);
        await(() -> WitnessFragment.getAdapter(shown).getItemCount() == 2);

        // a panwas for the mayor's election alone
        register("Citra Lestari", "3273014101800003", activity.getString(R.string.petugas_type_panwas), null, "");
        WitnessFragment mayor = witnesses();
        await(() -> WitnessFragment.getAdapter(mayor).getItemCount() == 2);
        // After Citra's mayor-only registration the list comes back with only the mayor chip on,
        // holding Budi and Citra.
        assertTrue(!mayor.binding.chipFirst.isChecked() && mayor.binding.chipSecond.isChecked());

        // the saksi's mayor record: its QR code screen, then the governor's record
        qrCodeScreen(mayor, "pkwkk");
        // Back returns to the list with the mayor filter on; the two taps turn the governor chip
        // on and the mayor chip off, leaving the governor filter alone.
        activity.onBackPressed();
        idle();
        tap(witnesses().binding.chipFirst);
        tap(witnesses().binding.chipSecond);
        WitnessFragment governor = witnesses();
        await(() -> WitnessFragment.getAdapter(governor).getItemCount() == 2);
        qrCodeScreen(governor, "pkwkp");
    }

    /**
     * The QR code screen of Budi Santoso's record of one election: its pair number; "Kirim Data
     * Saksi" sends it (the stand-in then holds it); that election's copy is fetched, its link copied
     * and shared, with that election's note alone.
     */
    private void qrCodeScreen(WitnessFragment list, String jenis) throws InterruptedException {
        // Callers pass "pkwkp" with the governor list and "pkwkk" with the mayor list; the flag
        // picks that election's buttons, link, image, warning and stored record.
        boolean gubernur = jenis.equals("pkwkp");
        // Budi's row is 0 when the adapter's first record is his and 1 otherwise; each filtered
        // list here has two rows.
        int position = WitnessFragment.getAdapter(list).c_3.f.get(0).petugas.getName().equals("Budi Santoso") ? 0 : 1;
        tap(list.binding.witnessList.findViewHolderForAdapterPosition(position).itemView);
        WitnessQrCodeFragment screen = (WitnessQrCodeFragment) current(activity);
        WitnessQrCodeBindingImpl qr = screen.binding;
        // Waits for an explicit FALSE, so a still-null value does not count as loaded, before the
        // pair text is checked.
        await(() -> Boolean.FALSE.equals(screen.getViewModel().isSubmitted.getValue()));
        // Pair number 2, as register picked the second pair of each list.
        assertEquals("Saksi paslon nomor urut 2", String.valueOf(qr.qrCodeDescriptionText.getText()));

        assertEquals("Kirim Data Saksi", String.valueOf(qr.firstButton.getText()));
        tap(qr.firstButton);
        await(() -> Boolean.TRUE.equals(screen.getViewModel().isSubmitted.getValue()));
        TextView message = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.success_witness_syncing), String.valueOf(message.getText()));
        // The mayor record is sent first and the governor's second, so they follow the entry at
        // index 0 at indexes 1 and 2.
        Map<String, Object> held = start.backend.witnesses(BackendStandIn.TPS_1).get(gubernur ? 2 : 1);
        assertEquals("Budi Santoso", held.get("nama"));
        // Pair ids as the backend records them: 2 for the governor pick and 12 for the mayor pick.
        assertEquals(gubernur ? 2L : 12L, held.get("idPaslon"));
        assertEquals(jenis, ((Map<?, ?>) ((List<?>) held.get("pemeriksas")).get(0)).get("jenisPemilihan"));
        // Submitting leaves the pair text as it was.
        assertEquals("Saksi paslon nomor urut 2", String.valueOf(qr.qrCodeDescriptionText.getText()));

        // Button names don't follow the election order: the governor's copy is fetched by
        // fifthButton and shared by fourthButton, the mayor's by secondButton and thirdButton.
        View fetch = gubernur ? qr.fifthButton : qr.secondButton;
        View share = gubernur ? qr.fourthButton : qr.thirdButton;
        TextView link = gubernur ? qr.copyUrlText : qr.unzipUrlText;
        String election = gubernur ? "Gubernur" : "Bupati/Walikota";
        assertEquals("Dapatkan Salinan Form " + election, String.valueOf(((TextView) fetch).getText()));
        assertEquals("Bagikan Salinan Form " + election, String.valueOf(((TextView) share).getText()));
        // Share is hidden before the fetch.
        assertFalse(share.isShown());
        tap(fetch);
        String url = String.valueOf(link.getText());
        // The fetched URL must start with what ServerAddress.of gives for the TPS and election
        // path; anything after that path is not checked.
        assertTrue(url, url.startsWith(ServerAddress.of("https://backend.example/salinan/" + BackendStandIn.TPS_1 + "/" + jenis + "/")));
        assertTrue((gubernur ? qr.qrCodeImage : qr.previewImage).isShown());
        // the election's copy is not made yet: its note alone says so
        assertEquals(activity.getString(gubernur ? R.string.witness_qr_code_unzipped_warning_gubernur : R.string.witness_qr_code_unzipped_warning_walkot),
                String.valueOf((gubernur ? qr.gubernurWarningText : qr.walkotWarningText).getText()));
        assertTrue((gubernur ? qr.gubernurWarningText : qr.walkotWarningText).isShown());
        assertFalse((gubernur ? qr.walkotWarningText : qr.gubernurWarningText).isShown());
        // The general warning and walkotWarningMessage stay hidden along with the other election's
        // note.
        assertFalse(qr.warningText.isShown() || qr.walkotWarningMessage.isShown());

        // Tapping the link view copies its text, and the clipboard's first item must match it.
        tap(link);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        tap(share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share starts a chooser whose wrapped EXTRA_INTENT carries the same URL as EXTRA_TEXT.
        assertEquals(url, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
