/*
 * Points the clients of AppComponent at a MockWebServer and reads back the headers each request
 * carried. The main client sends Basic auth and the session token from SecurePreferences. The
 * upload client sends the same Basic auth with the separately stored upload token. After
 * clearSession the main client sends no token header at all.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.valnevex.sirekap.SeededStart;

/** The headers of the two API clients AppComponent builds (basic auth, then the session's or the upload token). */
@RunWith(RobolectricTestRunner.class)
public class InterceptorHeadersTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh recorder, started in
     * setUp after SeededStart.
     */
    private final MockWebServer server = new MockWebServer();
    private SeededStart start;

    @Before
    public void setUp() throws Exception {
        start = new SeededStart();
        server.start();
        // the clients built from here on go to this recording server
        System.setProperty(ServerAddress.PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        start.shutdown();
    }

    /**
     * Queues one empty JSON answer, makes the call synchronously and takes the request it
     * produced. takeRequest blocks until a request arrives, so each call needs a response queued
     * first.
     */
    private RecordedRequest tpsByEmail() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        start.component.getSirekapApiInterface().getTpsByEmail("petugas@kpu.example").execute();
        return server.takeRequest();
    }

    @Test
    public void theMainClientSendsTheSessionTokenAndTheUploadClientTheUploadToken() throws Exception {
        RecordedRequest request = tpsByEmail();
        assertEquals("Basic dXNlcjpwYXNz", request.getHeader("Authorization"));
        // The header equals the stored session token after decryption, so the client sends the
        // plain token, not the encrypted preference string.
        assertEquals(start.secure.getEncrypted("accessToken1", null), request.getHeader("token"));

        // Stored after the clients already exist, so the header below shows that the upload token
        // is read at request time.
        start.secure.putEncrypted("accessTokenUp1", "upload-xyz");
        server.enqueue(new MockResponse().setBody("{}"));
        start.component.getSirekapApiInterfaceUpload().uploadFormC1Image(MultipartBody.Part.createFormData("image", "c1.jpg",
                RequestBody.create(new byte[]{1, 2, 3})), Collections.emptyMap()).execute();
        request = server.takeRequest();
        assertEquals("Basic dXNlcjpwYXNz", request.getHeader("Authorization"));
        assertEquals("upload-xyz", request.getHeader("token"));

        // logged out: no token goes out
        start.component.getUserRepository().clearSession();
        // After clearSession the header is left out entirely rather than sent empty.
        assertNull(tpsByEmail().getHeader("token"));
    }
}
