/*
 * Checks the passphrase typed in the password dialog against a salted hash stored in a file under
 * the app's external "prod" directory. On a match it moves the stored user status one step and
 * posts a success result; otherwise it posts a failure result with an error string. Results go
 * through the view model's submitResult, which the dialog observes, and isLoading is raised for
 * the duration of the check.
 */
package app.activation;

import android.content.Context;
import android.view.View;

import id.go.kpu.sirekap.R;

import java.io.File;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import m0.a.a.a.a;

import org.valnevex.sirekap.ui.PasswordDialogFragment;
import org.valnevex.sirekap.ui.PasswordDialogViewModel;

public final class PasswordSubmitListener implements View.OnClickListener {

    public final PasswordDialogFragment dialog;

    @Override
    public final void onClick(View view) {
        try {
            boolean notBlank;
            PasswordDialogViewModel viewModel = dialog.getViewModel();
            // Seeds an empty password when none was typed, so later reads of the password field
            // see a value.
            if (viewModel.password.d() == null) {
                viewModel.password.l("");
            }
            // A null blank flag is treated as blank, so nothing is submitted until the view model
            // has computed the flag.
            Boolean bool = viewModel.isPasswordBlank.getValue();
            if (bool != null) {
                notBlank = !bool.booleanValue();
            } else {
                notBlank = false;
            }
            if (notBlank) {
                PasswordDialogViewModel viewModel2 = dialog.getViewModel();
                // Sets the loading flag before the hashing starts; it is cleared further down once
                // a result has been posted.
                viewModel2.isLoading.j(Boolean.TRUE);
                String str = viewModel2.password.d();
                if (str != null) {
                    q0.s.b.f.d(str, "it");
                    Context c = viewModel2.context;
                    // promotion.cred holds "salt|hash"; the passphrase is checked by 200 rounds
                    // of SHA-256 over salt + passphrase.
                    File externalFilesDir = c.getApplicationContext().getExternalFilesDir("prod");
                    // Splits the file text on "|" into at most the needed fields: field 0 is the
                    // salt and field 1 the expected hash.
                    List parts = q0.x.f.o(q0.x.f.u(q0.r.b.b(new File(q0.s.b.f.i(
                            externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null,
                            "/promotion.cred")), null, 1)).toString(), new String[]{"|"}, false, 0, 6);
                    String hash = a.n(new StringBuilder(), (String) parts.get(0), str);
                    // Each round hashes the lowercase hex text of the previous round, not the raw
                    // digest bytes, so from round two on the input is always a 64-character hex
                    // string.
                    for (int i = 0; i < 200; i++) {
                        q0.s.b.f.e(hash, "input");
                        MessageDigest instance = MessageDigest.getInstance("SHA-256");
                        byte[] bytes = hash.getBytes(q0.x.a.a);
                        q0.s.b.f.d(bytes, "(this as java.lang.String).getBytes(charset)");
                        byte[] digest = instance.digest(bytes);
                        q0.s.b.f.d(digest, "digest");
                        hash = "";
                        for (byte b2 : digest) {
                            StringBuilder p = a.p(hash);
                            // For a Byte, %02x formats negative values as unsigned, so 0xAB
                            // becomes "ab" and 32 digest bytes always give 64 hex characters.
                            String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b2)}, 1));
                            q0.s.b.f.d(format, "java.lang.String.format(this, *args)");
                            hash = p.append(format).toString();
                        }
                    }
                    // The computed hex string is compared with field 1 of the file, so the stored
                    // hash must be written in the same lowercase hex form.
                    if (q0.s.b.f.a(hash, (String) parts.get(1))) {
                        // Reads the status through the encrypted store with "idle" as the default,
                        // and maps an empty result back to "idle".
                        String userStatus = viewModel2.encryptedSharedPreferences.getEncrypted("userStatus1", "idle");
                        if (userStatus == null || q0.x.f.i(userStatus)) {
                            userStatus = "idle";
                        }
                        // "idle" becomes "promoted", anything else becomes "active".
                        String newStatus = userStatus.equals("idle") ? "promoted" : "active";
                        // Status and flag are written only when the new status differs from the
                        // current one. For example, "idle" becomes "promoted" and sets
                        // userPromoted1, and a later match moves "promoted" to "active".
                        if (!q0.x.f.b(userStatus, newStatus, true)) {
                            viewModel2.encryptedSharedPreferences.putEncrypted("userStatus1", newStatus);
                            viewModel2.encryptedSharedPreferences.putEncrypted("userPromoted1", "true");
                        }
                        // Success is posted whether or not the status changed, so a repeated
                        // correct passphrase still closes the dialog.
                        viewModel2.submitResult.j(new PasswordDialogViewModel.SubmitPasswordResult(true, null, 2));
                    } else {
                        // A wrong passphrase posts a failure carrying the localized error text,
                        // which the result observer shows in a toast.
                        viewModel2.submitResult.j(new PasswordDialogViewModel.SubmitPasswordResult(false,
                                viewModel2.context.getString(R.string.password_dialog_error)));
                    }
                    viewModel2.isLoading.j(Boolean.FALSE);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, such as a missing file or too few fields after the split, leaves
            // onClick through this rethrow.
            throw sneakyThrow(thrown);
        }
    }

    public PasswordSubmitListener(PasswordDialogFragment dialog) {
        this.dialog = dialog;
    }

    // Rethrows checked exceptions unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape a method that declares none; the
        // return type only lets callers write "throw".
        throw (T) thrown;
    }
}
