/*
 * Handles the positive button of a confirmation dialog on the capture screen. It reads the
 * encrypted userStatus1 value: "active" starts PDF creation in the view model, and any other
 * status opens the password dialog instead.
 */
package app.capture;

import android.content.DialogInterface;

import androidx.navigation.ActionOnlyNavDirections;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import id.go.kpu.sirekap.R;

import app.activation.SecurePreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.valnevex.sirekap.ui.captureC1.CaptureC1Fragment;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final CaptureC1Fragment fragment;

    public DialogConfirmListener(Boolean bool, CaptureC1Fragment captureC1Fragment) {
        this.fragment = captureC1Fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SecurePreferences securePreferences = this.fragment.encryptedSharedPreferences;
        // Kotlin-style lateinit check. Using the listener before the fragment has set its
        // preferences throws instead of continuing with null.
        if (securePreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("encryptedSharedPreferences");
            throw null;
        }
        String encrypted = securePreferences.getEncrypted("userStatus1", "idle");
        // A null or blank stored value counts as "idle", so only an exact "active" leads to
        // createPdf.
        if (Intrinsics.areEqual(encrypted != null && !StringsKt.isBlank(encrypted) ? encrypted : "idle", "active")) {
            this.fragment.getViewModel().createPdf();
            return;
        }
        try {
            l0.i.b.g.u(this.fragment).navigate(new ActionOnlyNavDirections(R.id.action_captureC1Fragment_to_passwordDialogFragment2));
        } catch (Exception e) {
            // A navigation failure, for example when the action is not valid from the current
            // destination, is recorded instead of crashing the click handler.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
