/*
 * Two tests of KeySetupActivity. One types an access code and a different confirmation on the
 * keyboard, saves, and expects an error only on the confirmation field with the button left
 * disabled. The other launches the activity with an authorization redirect carrying a code. The
 * activity then exchanges the code with the backend, and the test polls until the exchange ends
 * and expects the access_token_invalid_message error.
 */
package org.valnevex.sirekap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.valnevex.sirekap.SeededStart.tap;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.provider.FirebaseInitProvider;

import id.go.kpu.sirekap.R;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class KeySetupActivityTest {
    /**
     * Focus comes first so the key events reach this field. KeyCharacterMap turns each character
     * into the down and up events a virtual keyboard sends (with shift where needed), so the
     * field's input handling runs as for real typing, unlike setText. The main looper is idled
     * afterwards.
     */
    private static void typeKeys(EditText field, String text) {
        field.requestFocus();
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            field.dispatchKeyEvent(key);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewAccessCodeThatDiffersFromItsConfirmationIsRefused() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "id.go.kpu.sirekap.firebaseinitprovider");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        KeySetupActivity activity = Robolectric.buildActivity(KeySetupActivity.class).setup().get();

        // typed on the keyboard: the code takes letters and digits
        typeKeys(activity.binding.keyInputLayout.getEditText(), "abc123");
        // The confirmation differs from the key only in its last character.
        typeKeys(activity.binding.confirmInputLayout.getEditText(), "abc124");
        // Shows that the letters and digits typed were all accepted by the key field.
        assertEquals("abc123", String.valueOf(activity.binding.keyInputLayout.getEditText().getText()));
        tap(activity.binding.saveButton);

        // Only the confirmation is flagged; the key itself passes.
        assertNull(activity.binding.keyInputLayout.getError());
        assertEquals(app.getString(R.string.error_confirmation_access_code_invalid),
                String.valueOf(activity.binding.confirmInputLayout.getError()));
        // the credential download (SubmitFormJob) is not started
        assertEquals(false, activity.getViewModel().buttonEnabled.getValue());
    }

    @Test
    public void aSignInTokenNotSignedWithTheKeyInTheCodeIsRefused() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "id.go.kpu.sirekap.firebaseinitprovider");
            // The request points at the backend's authorize and token endpoints, and its generated
            // state is echoed in the response built below.
            AuthorizationRequest request = new AuthorizationRequest.Builder(
                    new AuthorizationServiceConfiguration(Uri.parse(backend.url() + "/connect/authorize"), Uri.parse(backend.url() + "/connect/token")),
                    "YOUR_CLIENT_ID", "code", Uri.parse("org.valnevex.sirekap://oauth2redirect")).build();
            // the sign-in step (a service not rebuilt) answers with a code naming the TPS
            Intent redirect = new AuthorizationResponse.Builder(request).setAuthorizationCode(BackendStandIn.TPS_1)
                    .setState(request.state).build().toIntent();
            // Delivers the redirect straight to KeySetupActivity, as the redirect would reach it
            // after sign-in.
            redirect.setClass(app, KeySetupActivity.class);

            KeySetupActivity activity = Robolectric.buildActivity(KeySetupActivity.class, redirect).setup().get();
            // Polls up to 100 times, 50 ms apart (about 5 s), until isExchanging is FALSE. A null
            // value counts as not finished. Each round idles the main looper so posted LiveData
            // updates land; if time runs out, the assertion below decides.
            for (int i = 0; i < 100 && !Boolean.FALSE.equals(activity.getViewModel().isExchanging.getValue()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // The exchange ends with this error message rather than a stored credential.
            assertEquals(app.getString(R.string.access_token_invalid_message), activity.getViewModel().errorMessage.getValue());
        } finally {
            backend.shutdown();
        }
    }
}
