/*
 * Checks that PdfSigner.downloadCredential, given a first-TPS officer token from BackendStandIn
 * and a passphrase in the body map, reports success and leaves privatekey.p12 in the external prod
 * directory, which opens as a PKCS#12 store under that passphrase and holds a key entry named by
 * the TPS code.
 */
package app.auth;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendStandIn;

/** The key set-up's certificate download (ApiClient, AuthInterface) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CredentialDownloadTest {
    private BackendStandIn standIn;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own BackendStandIn, and tearDown shuts it down.
        standIn = BackendStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        standIn.shutdown();
    }

    @Test
    public void downloadsAKeyFileProtectedByThePassphrase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HashMap<String, String> body = new HashMap<>();
        body.put("passphrase", "kunci-tps-001");
        assertTrue(new PdfSigner().downloadCredential(context, standIn.token(BackendStandIn.TPS_1, "kpps", "active"), body));
        KeyStore keyStore = KeyStore.getInstance("pkcs12");
        // Loading with the same passphrase proves the file is protected by it, since a PKCS#12
        // load with a wrong password fails.
        keyStore.load(new FileInputStream(new File(context.getExternalFilesDir("prod"), "privatekey.p12")), "kunci-tps-001".toCharArray());
        assertTrue(keyStore.isKeyEntry(BackendStandIn.TPS_1));
    }
}
