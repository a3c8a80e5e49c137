package app.login.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.activation.SecurePreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.valnevex.sirekap.ui.login.LoginViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubmitPinTest {

    private static String submit(LoginViewModel viewModel, String code) throws InterruptedException {
        List<String> outcome = new ArrayList<>();
        viewModel.accessCode.setValue(code);
        viewModel.isSubmitting.setValue(true);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> SubmitPinCoroutineKt.submitPin(viewModel,
                        () -> { outcome.add("opened"); return Unit.INSTANCE; },
                        () -> { outcome.add("refused"); return Unit.INSTANCE; }, continuation));
        for (int i = 0; i < 100 && outcome.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(viewModel.isSubmitting.getValue());
        return outcome.isEmpty() ? null : outcome.get(0);
    }

    @Test
    public void theAccessCodeMustOpenTheStoredKey() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File dir = context.getExternalFilesDir("prod");
        dir.mkdirs();
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setEntry("tps", new KeyStore.SecretKeyEntry(new SecretKeySpec(new byte[32], "AES")),
                new KeyStore.PasswordProtection("kode12".toCharArray()));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "privatekey.p12"))) {
            store.store(out, "kode12".toCharArray());
        }
        SecurePreferences preferences = new SecurePreferences(context, context.getSharedPreferences("pin", 0));
        preferences.putEncrypted("kodeTps1", "3273010001001");
        LoginViewModel viewModel = new LoginViewModel(context, null, null, preferences);

        assertEquals("refused", submit(viewModel, "kode13"));
        assertEquals("opened", submit(viewModel, "kode12"));
    }
}
