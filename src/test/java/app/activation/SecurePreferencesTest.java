package app.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.security.SecureRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurePreferencesTest {
    @Test
    public void storesEncryptedWithTheKeyFileAndReadsBack() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        byte[] key = new byte[64];
        new SecureRandom().nextBytes(key);
        File dir = context.getExternalFilesDir("prod");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "privatekey.p12"))) {
            out.write(key);
        }
        SharedPreferences prefs = context.getSharedPreferences("secure", Context.MODE_PRIVATE);
        SecurePreferences secure = new SecurePreferences(context, prefs);

        secure.putEncrypted("kodeTps1", "3201012001001");

        String stored = prefs.getString("kodeTps1", null);
        assertFalse(stored.contains("3201012001001"));
        assertEquals("3201012001001", secure.getEncrypted("kodeTps1", null));
        // a key that was never stored gives the default
        assertEquals("none", secure.getEncrypted("userRole1", "none"));
    }
}
