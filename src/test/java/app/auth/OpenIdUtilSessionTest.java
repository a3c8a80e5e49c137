package app.auth;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenIdUtilSessionTest {
    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    @Test
    public void storesTheTokenClaimsAndKeepsAnEarlierStatus() {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE);
        prefs.edit().putString("userStatus1", "active").commit();
        long now = System.currentTimeMillis() / 1000;
        String token = part("{\"alg\":\"RS256\",\"typ\":\"JWT\"}") + "." + part("{\"sub\":\"petugas-7\",\"tps\":\"3201012001001\","
                + "\"role\":\"kpps\",\"status\":\"idle\",\"iat\":" + now + ",\"exp\":" + (now + 3600) + "}") + ".c2ln";

        String kodeTps = OpenIdUtil.storeSession(new OpenIdUtil(), token, null, false, false, false, prefs, 0);

        assertEquals("3201012001001", kodeTps);
        assertEquals("3201012001001", prefs.getString("kodeTps1", null));
        assertEquals("kpps", prefs.getString("userRole1", null));
        assertEquals("petugas-7", prefs.getString("jwtSubject1", null));
        assertEquals(token, prefs.getString("accessToken1", null));
        // a status already stored stays unless the caller forces it
        assertEquals("active", prefs.getString("userStatus1", null));
    }
}
