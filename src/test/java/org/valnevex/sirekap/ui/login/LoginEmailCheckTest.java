package org.valnevex.sirekap.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.activation.SecurePreferences;
import app.auth.AppExecutors;
import app.base.api.BasicAuthInterceptor;
import app.base.api.SirekapApiInterface;
import app.data.SirekapRepositoryImpl;
import app.net.ServerAddress;
import app.result.EmailCheckResult;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.valnevex.sirekap.db.AppDatabase;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginEmailCheckTest {
    private BackendStandIn standIn;
    private AppDatabase db;
    private LoginViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        standIn = BackendStandIn.start();
        Context context = ApplicationProvider.getApplicationContext();
        SecurePreferences preferences = new SecurePreferences(context, context.getSharedPreferences("login", 0));
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        SirekapApiInterface api = new Retrofit.Builder().baseUrl(ServerAddress.of("https://backend.example/"))
                .client(new OkHttpClient.Builder().addInterceptor(new BasicAuthInterceptor("user", "pass")).build())
                .addConverterFactory(GsonConverterFactory.create()).build().create(SirekapApiInterface.class);
        viewModel = new LoginViewModel(context, new SirekapRepositoryImpl(api, db, preferences, new AppExecutors()), null, preferences);
    }

    @After
    public void tearDown() throws Exception {
        db.close();
        standIn.shutdown();
    }

    private EmailCheckResult check(String email) throws InterruptedException {
        viewModel.resultState.setValue(null);
        viewModel.checkEmail(email);
        for (int i = 0; i < 500 && viewModel.resultState.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewModel.resultState.getValue();
    }

    @Test
    public void anUnknownEmailIsRefusedAndAKnownOneLeadsToTheAccessCode() throws Exception {
        EmailCheckResult refused = check("tidak.ada@kpu.example");
        assertEquals(Boolean.FALSE, ((EmailCheckResult.Found) refused).found);
        assertEquals(LoginViewModel.AuthStatus.UNAUTHENTICATED, viewModel.authStatus.getValue());

        EmailCheckResult accepted = check(BackendStandIn.EMAIL);
        assertEquals(Boolean.TRUE, ((EmailCheckResult.Found) accepted).found);
        assertEquals(BackendStandIn.EMAIL, viewModel.formEmail.getValue());
        assertEquals(LoginViewModel.AuthStatus.EMAIL_VALID, viewModel.authStatus.getValue());
    }
}
