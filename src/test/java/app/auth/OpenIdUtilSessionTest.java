/*
 * Runs OpenIdUtil.storeSession on a token that BackendStandIn issues for the second TPS, after
 * SeededStart has already logged in the first, and checks what lands in SecurePreferences. The TPS
 * code, role, subject and token read back through getEncrypted, while the raw stored string does
 * not show the code in the clear. A status written before the call survives it.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.activation.SecurePreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.valnevex.sirekap.SeededStart;

import standin.BackendStandIn;

/** A new sign-in token stored as the app's callers store it, in AppComponent's encrypted preferences. */
@RunWith(RobolectricTestRunner.class)
public class OpenIdUtilSessionTest {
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
    public void storesTheTokenClaimsEncryptedAndKeepsAnEarlierStatus() throws Exception {
        SecurePreferences secure = start.component.getSecurePreferences();
        // Written before storeSession so the test can see whether the token's own status, idle,
        // overwrites it.
        secure.putEncrypted("userStatus1", "active");
        String token = start.backend.token(BackendStandIn.TPS_2, "kpps", "idle");

        // The return value is the TPS code read from the token: TPS_2 here, not the seeded TPS_1.
        assertEquals(BackendStandIn.TPS_2, OpenIdUtil.storeSession(new OpenIdUtil(), token, secure, false, false, false, null, 60));

        // Reading the raw preference shows that the value sits there encrypted, so a plain write
        // of the code would fail this check.
        assertFalse(secure.sharedPreferences.getString("kodeTps1", "").contains(BackendStandIn.TPS_2));
        assertEquals(BackendStandIn.TPS_2, secure.getEncrypted("kodeTps1", null));
        assertEquals("kpps", secure.getEncrypted("userRole1", null));
        assertEquals(BackendStandIn.EMAIL, secure.getEncrypted("jwtSubject1", null));
        assertEquals(token, secure.getEncrypted("accessToken1", null));
        // a status already stored stays unless the caller forces it
        assertEquals("active", secure.getEncrypted("userStatus1", null));
    }
}
