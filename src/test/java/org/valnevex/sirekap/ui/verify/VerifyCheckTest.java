package org.valnevex.sirekap.ui.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import app.activation.SecurePreferences;
import app.auth.AppExecutors;
import app.auth.Resource;
import app.base.ApiSuccessResponse;
import app.base.api.BasicAuthInterceptor;
import app.base.api.SirekapApiInterface;
import app.base.network.AppModule;
import app.data.ElectionRepositoryImpl;
import app.data.FormC1Repository;
import app.data.dao.ElectionPageDao_Impl;
import app.election.form.Candidate;
import app.election.form.Election;
import app.election.form.ElectionPage;
import app.election.form.Kabupaten;
import app.election.form.Kecamatan;
import app.election.form.Kelurahan;
import app.election.form.Provinsi;
import app.election.form.Tps;
import app.live.LiveDataCallAdapterFactory;
import app.net.AccessTokenInterceptor;
import app.net.ServerAddress;
import app.verify.formc1.FormC1ListItem;
import app.verify.formc1.VerifyFormC1ViewModel;
import app.verify.wizard.ui.FormC1CheckItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.valnevex.sirekap.api.response.FormC1ImageApiResponse;
import org.valnevex.sirekap.db.AppDatabase;
import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationViewModel;
import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationViewModel;
import org.valnevex.sirekap.ui.verify.wizard.VerifyWizardViewModel;

import standin.BackendStandIn;

/** The check screens' view models on their repositories, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VerifyCheckTest {
    private BackendStandIn standIn;
    private SirekapApiInterface api;
    private Context context;
    private AppDatabase database;
    private FormC1Repository formC1Repository;
    private ElectionRepositoryImpl electionRepository;

    @Before
    public void setUp() throws Exception {
        standIn = BackendStandIn.start();
        context = RuntimeEnvironment.getApplication();
        SecurePreferences session = new SecurePreferences(context, context.getSharedPreferences("session", Context.MODE_PRIVATE));
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "perangkat-1");
        // the API as AppComponent builds it
        m0.d.d.e gsonBuilder = new m0.d.d.e();
        gsonBuilder.j = true;
        s0.w.b clientBuilder = new s0.w.b();
        clientBuilder.b(new AppModule().networkConfig);
        clientBuilder.a(new BasicAuthInterceptor("user", "pass"));
        clientBuilder.a(new AccessTokenInterceptor(session));
        u0.b0.b retrofitBuilder = new u0.b0.b();
        retrofitBuilder.a(ServerAddress.of("https://backend.example/"));
        retrofitBuilder.c(new s0.w(clientBuilder));
        retrofitBuilder.d.add(new u0.h0.a.a(gsonBuilder.a()));
        retrofitBuilder.e.add(u0.g0.a.g.b());
        retrofitBuilder.e.add(new LiveDataCallAdapterFactory());
        api = retrofitBuilder.b().b(SirekapApiInterface.class);
        AppExecutors executors = new AppExecutors();
        formC1Repository = new FormC1Repository(context, api, database, executors);
        electionRepository = new ElectionRepositoryImpl(database, executors, session);
        // the photographed administration page, sent as image 1
        ((ElectionPageDao_Impl) database.getEntryDao()).insertionAdapter.insert(new ElectionPage("page-1", "provR", 10, 1, 2, 1,
                "/p/page-1.jpg", "/c/page-1.jpg", null, null, false, 1, null, "hash", null));
    }

    @After
    public void tearDown() throws Exception {
        database.close();
        standIn.shutdown();
    }

    @Test
    public void administrationShowsTheListsAndSendsTheCheck() throws Exception {
        VerifyAdministrationViewModel viewModel = new VerifyAdministrationViewModel(context, electionRepository, formC1Repository);
        viewModel.idImage.setValue(1);
        viewModel.electionPageId.setValue("page-1");
        List<FormC1ListItem> voters = await(viewModel.voterRows, rows -> !rows.isEmpty());
        List<FormC1ListItem> users = await(viewModel.userRows, rows -> !rows.isEmpty());
        assertEquals(415, voters.get(0).total);
        assertEquals(Integer.valueOf(210), voters.get(0).valueL);
        assertEquals(310, users.get(0).total);

        // the DPT row marked wrong in its total, corrected to 410, and sent
        List<Boolean> sesuai = new ArrayList<>(await(viewModel.isSesuaiPerItem, items -> true));
        List<Integer> koreksi = new ArrayList<>(await(viewModel.koreksiPerItem, items -> true));
        sesuai.replaceAll(item -> true);
        sesuai.set(2, false);
        koreksi.set(2, 410);
        viewModel.submitRequest.setValue(new VerifyFormC1ViewModel.VerifyFormC1Model(1, false, sesuai, null, koreksi));
        // (ImageFetch's Crashlytics key, set after the answer is stored, needs a configured Firebase)
        viewModel.submitResult.observeForever(result -> { });
        FormC1ImageApiResponse.FormCImageApiResponseDetailKesesuaian held = heldCheck(1);
        assertFalse(held.getKesesuaianItems().get(2));
        assertEquals(Integer.valueOf(410), formC1Repository.buildKoreksiList(held.getKesesuaianItems(), held.getKoreksiItems()).get(2));
    }

    @Test
    public void tabulationShowsTheVotesAndSendsTheCheckWithAComment() throws Exception {
        // the tabulation page of the election, sent as image 2, and the election's two candidates
        ((ElectionPageDao_Impl) database.getEntryDao()).insertionAdapter.insert(new ElectionPage("page-3", "provR", 30, 1, 2, 1,
                "/p/page-3.jpg", "/c/page-3.jpg", null, null, false, 2, null, "hash", null));
        Tps tps = new Tps(BackendStandIn.TPS_1, "TPS 001", new Kelurahan("kel", "Kel", new Kecamatan("kec", "Kec",
                new Kabupaten("kab", "Kab", new Provinsi("prov", "Prov")))));
        database.getCacheDao().insertAll(Collections.singletonList(new Election("provR", 0, "pkwkp", tps, "R", false, false)));
        database.getPageDao().insertAll(Arrays.asList(new Candidate(0, 7, 1, "A & B", "provR"), new Candidate(1, 8, 2, "C & D", "provR")));

        VerifyTabulationViewModel viewModel = new VerifyTabulationViewModel(context, electionRepository, formC1Repository);
        viewModel.idImage.setValue(2);
        viewModel.getElectionPageId().setValue("page-3");
        List<FormC1ListItem> votes = await(viewModel.getCandidateRows(), rows -> !rows.contains(null));
        assertEquals(Arrays.asList(180, 120), Arrays.asList(votes.get(0).total, votes.get(1).total));
        assertEquals("C & D", votes.get(1).label);
        assertEquals(308, await(viewModel.getSummaryRows(), rows -> true).get(2).total);

        // observed as the screen observes them; no row is confirmed, so the check says "not matching"
        List<Boolean> flags = await(viewModel.getKesesuaianFlags(), list -> true);
        boolean isSesuai = await(viewModel.isSendEnabled(), value -> true);
        viewModel.input.setSesuai(isSesuai);
        viewModel.input.setKomentar("");
        assertFalse(viewModel.input.isKomentarValid);
        viewModel.input.setKomentar("Suara paslon 2 terbaca salah");
        assertTrue(viewModel.input.isKomentarValid);
        viewModel.getSubmitRequest().setValue(new VerifyFormC1ViewModel.VerifyFormC1Model(2, isSesuai, flags,
                viewModel.input.komentar, Collections.emptyList()));
        viewModel.getSubmitSource().observeForever(result -> { });
        FormC1ImageApiResponse.FormCImageApiResponseDetailKesesuaian held = heldCheck(2);
        assertFalse(held.getStatus());
        assertEquals("Suara paslon 2 terbaca salah", held.getDescription());
    }

    @Test
    public void theWizardKeepsAnAnswer() throws Exception {
        VerifyWizardViewModel viewModel = new VerifyWizardViewModel(context, formC1Repository, electionRepository);
        viewModel.getPageKind().setValue(10);
        viewModel.getFormC1Id().setValue(1);
        viewModel.currentIndex.setValue(0);
        await(viewModel.currentCheckItem, item -> true);
        // observed as the wizard screen observes them
        await(viewModel.getKesesuaianPerItem(), items -> true);
        await(viewModel.getKoreksiPerItem(), items -> true);
        viewModel.updateKesesuaian(false, null);
        List<FormC1CheckItem> items = await(viewModel.getCheckItems(), list -> Boolean.FALSE.equals(list.get(0).checked));
        assertEquals(34, items.size());
        assertEquals(Integer.valueOf(1), await(viewModel.errorCount, count -> count > 0));
    }

    /** The check the stand-in holds for an image, once it has arrived. */
    private FormC1ImageApiResponse.FormCImageApiResponseDetailKesesuaian heldCheck(int idImage) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            FormC1ImageApiResponse image = ((ApiSuccessResponse<FormC1ImageApiResponse>) await(api.getFormC1Image(idImage), r -> true)).body;
            if (!image.getDetail().getKesesuaian().isEmpty()) {
                return image.getDetail().getKesesuaian().get(0);
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the stand-in holds no check of image " + idImage);
    }

    private static <T> T await(LiveData<T> liveData, Predicate<T> done) throws InterruptedException {
        AtomicReference<T> last = new AtomicReference<>();
        liveData.observeForever(last::set);
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (last.get() != null && done.test(last.get())) {
                return last.get();
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no result: " + last.get());
    }
}
