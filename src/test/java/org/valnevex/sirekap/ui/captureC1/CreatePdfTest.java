package org.valnevex.sirekap.ui.captureC1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.activation.SecurePreferences;
import app.auth.PdfSigner;
import app.auth.Resource;
import app.auth.Status;
import app.data.ReportRepository;
import app.data.WitnessRepository2;
import app.election.form.Election;
import app.election.form.ElectionPage;
import app.election.form.ElectionWithRelation;
import app.election.form.Tps;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.BackendStandIn;

/** "Kunci & Buat Dokumen": the signed PDF of the TPS's photos, its .sig and the ZIP of both. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CreatePdfTest {
    private static final String ACCESS_CODE = "kunci1";
    private BackendStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = BackendStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        standIn.shutdown();
    }

    @Test
    public void makesThePdfItsSignatureAndTheZip() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The key set-up's state: the TPS's key file under the access code, and the code stored.
        HashMap<String, String> body = new HashMap<>();
        body.put("passphrase", ACCESS_CODE);
        assertTrue(new PdfSigner().downloadCredential(context, standIn.token(BackendStandIn.TPS_1, "kpps", "active"), body));
        SecurePreferences session = new SecurePreferences(context, context.getSharedPreferences("session", Context.MODE_PRIVATE));
        session.putEncrypted("kodeAkses1", ACCESS_CODE);
        // One page photographed and signed as the send screen leaves it (png, jpg, sig).
        File pictures = context.getExternalFilesDir(BackendStandIn.TPS_1 + "/Pictures/pilgubR");
        Bitmap photo = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFFEEEEEE);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "1-a.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File jpg = new File(pictures, "1-a.jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        assertTrue(new PdfSigner().writeJpgSignature(context, jpg.getAbsolutePath(), ACCESS_CODE));

        Election election = new Election("pilgub", 1, "pilgub", new Tps(BackendStandIn.TPS_1, "TPS 001", null), "R", false, false);
        ElectionPage page = new ElectionPage("page-1", "pilgub", 10, 1, 1, 1, jpg.getAbsolutePath(), jpg.getAbsolutePath(),
                null, null, false, 1, true, null, null);
        final ElectionWithRelation data = new ElectionWithRelation(election, Collections.emptyList(), Collections.singletonList(page));
        final List<String> marked = new ArrayList<>();
        ReportRepository elections = (ReportRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ReportRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("loadReportByTps")) {
                        return new MutableLiveData<>(new Resource<>(Status.SUCCESS, data, null));
                    }
                    marked.add(method.getName());
                    return null;
                });
        WitnessRepository2 witnesses = (WitnessRepository2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WitnessRepository2.class},
                (proxy, method, args) -> new MutableLiveData<>(new Resource<>(Status.SUCCESS, Collections.emptyList(), null)));

        CaptureC1ViewModel viewModel = new CaptureC1ViewModel(context, elections, null, witnesses, session);
        viewModel.election.observeForever(value -> { });
        viewModel.activeWitnesses.observeForever(value -> { });
        viewModel.electionId.setValue("pilgub");
        viewModel.createPdf();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 500 && Boolean.TRUE.equals(viewModel.isPdfLoading.getValue()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(viewModel.pdfResult.getValue().errorMessage, viewModel.pdfResult.getValue().isSuccess);
        File pdf = viewModel.getPdfFile();
        assertEquals("Salinan C Hasil pilgub " + BackendStandIn.TPS_1 + ".pdf", pdf.getName());
        assertTrue(pdf.length() > 0);
        File sig = new File(pdf.getParentFile(), pdf.getName().replace(".pdf", ".sig"));
        assertTrue(sig.length() > 0);
        try (ZipFile zip = new ZipFile(viewModel.getZipFile())) {
            assertTrue(zip.getEntry("/" + pdf.getName()) != null);
            assertTrue(zip.getEntry("/" + sig.getName()) != null);
        }
        assertEquals(List.of("deleteByCode", "deleteTps"), marked);
    }
}
