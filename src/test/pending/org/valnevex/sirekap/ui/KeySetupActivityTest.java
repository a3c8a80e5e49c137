package org.valnevex.sirekap.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.provider.FirebaseInitProvider;

import id.go.kpu.sirekap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeySetupActivityTest {
    @Test
    public void aNewAccessCodeThatDiffersFromItsConfirmationIsRefused() {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "id.go.kpu.sirekap.firebaseinitprovider");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        KeySetupActivity activity = Robolectric.buildActivity(KeySetupActivity.class).setup().get();

        activity.binding.keyInputLayout.getEditText().setText("abc123");
        activity.binding.confirmInputLayout.getEditText().setText("abc124");
        activity.binding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.error_confirmation_access_code_invalid),
                String.valueOf(activity.binding.confirmInputLayout.getError()));
        // the credential download (SubmitFormJob) is not started
        assertEquals(false, activity.getViewModel().buttonEnabled.getValue());
    }
}
