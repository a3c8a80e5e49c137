package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import app.activation.SecurePreferences;
import app.base.api.BasicAuthInterceptor;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Requests through the app's interceptors, in AppComponent's order (basic auth, token, logging),
 * and the shrunk OkHttp builder to a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterceptorHeadersTest {
    private final MockWebServer server = new MockWebServer();
    private SecurePreferences session;

    @Before
    public void setUp() throws Exception {
        server.start();
        Context context = ApplicationProvider.getApplicationContext();
        byte[] key = new byte[48];
        for (int i = 0; i < key.length; i++) key[i] = (byte) (i * 7 + 3);
        Files.write(new File(context.getExternalFilesDir("prod"), "privatekey.p12").toPath(), key);
        SharedPreferences prefs = context.getSharedPreferences("test-prefs", Context.MODE_PRIVATE);
        session = new SecurePreferences(context, prefs);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest send(okhttp3.Interceptor interceptor) throws Exception {
        s0.k0.a logging = new s0.k0.a();
        logging.c = s0.k0.a.a_2.BODY;
        s0.w.b builder = new s0.w.b();
        builder.c(60L, TimeUnit.SECONDS);
        builder.d(60L, TimeUnit.SECONDS);
        builder.e(60L, TimeUnit.SECONDS);
        builder.a(new BasicAuthInterceptor("user", "pass"));
        builder.a(interceptor);
        builder.a(logging);
        s0.w client = new s0.w(builder);
        server.enqueue(new MockResponse().setBody("{}"));
        try (Response response = client.newCall(new Request.Builder().url(server.url("/api/x")).build()).execute()) {
            assertEquals(200, response.code());
        }
        return server.takeRequest();
    }

    @Test
    public void accessTokenInterceptorSendsTheStoredToken() throws Exception {
        session.putEncrypted("accessToken1", "access-abc");
        assertFalse("stored encrypted", "access-abc".equals(session.sharedPreferences.getString("accessToken1", null)));
        RecordedRequest request = send(new AccessTokenInterceptor(session));
        assertEquals("access-abc", request.getHeader("token"));
        assertEquals("Basic dXNlcjpwYXNz", request.getHeader("Authorization"));
    }

    @Test
    public void blankAccessTokenIsDroppedAndNotSent() throws Exception {
        session.sharedPreferences.edit().putString("accessToken1", " ").commit();
        RecordedRequest request = send(new AccessTokenInterceptor(session));
        assertNull(request.getHeader("token"));
        assertNull(session.sharedPreferences.getString("accessToken1", null));
    }

    @Test
    public void uploadTokenInterceptorSendsTheUploadToken() throws Exception {
        session.putEncrypted("accessToken1", "access-abc");
        session.putEncrypted("accessTokenUp1", "upload-xyz");
        RecordedRequest request = send(new UploadTokenInterceptor(session));
        assertEquals("upload-xyz", request.getHeader("token"));
    }
}
