/*
 * Handles a tap on the access-code dialog's submit control by checking the typed code against a
 * PKCS#12 key file on external storage. The fragment's view model supplies the input and the
 * validity flag, and it also receives the outcome. isSubmitting is raised while the check runs,
 * and a SubmitAccessCodeResult is posted to submitResult, which AccessCodeResultObserver reads.
 * The code is saved in encrypted preferences under "kodeAkses1" only when the key file loads with
 * it as the password.
 */
package app.activation;

import android.content.Context;
import android.view.View;

import id.go.kpu.sirekap.R;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;

import org.valnevex.sirekap.ui.AccessCodeDialogFragment;
import org.valnevex.sirekap.ui.AccessCodeDialogViewModel;

public final class AccessCodeClickListener implements View.OnClickListener {

    public final AccessCodeDialogFragment fragment;

    public AccessCodeClickListener(AccessCodeDialogFragment accessCodeDialogFragment) {
        this.fragment = accessCodeDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AccessCodeDialogFragment dialogFragment = this.fragment;
        int initialValue = AccessCodeDialogFragment.INITIAL_VALUE;
        AccessCodeDialogViewModel viewModel = dialogFragment.getViewModel();
        String it = viewModel.accessCodeInput.d();

        // A null input becomes an empty string. Submission below still needs isInvalid to hold an
        // explicit false.
        if (it == null) {
            viewModel.accessCodeInput.l("");
        }
        Boolean contains = viewModel.isInvalid.getValue();
        boolean valid = false;
        // valid stays false when isInvalid has no value yet, so a null flag blocks submission the
        // same way true does.
        if (contains != null) {
            valid = !contains;
        }

        if (valid) {
            AccessCodeDialogViewModel viewModel_1 = this.fragment.getViewModel();
            viewModel_1.isSubmitting.j(true);

            String it2 = viewModel_1.accessCodeInput.d();

            if (it2 != null) {
                Context context = viewModel_1.context;
                q0.s.b.f.d(it2, "it");
                q0.s.b.f.e(context, "context");
                q0.s.b.f.e(it2, "passphrase");
                boolean hasException = false;
                // The access code is accepted only if it opens the stored private key
                try {
                    // Any failure in this block lands in the catch and marks the code invalid,
                    // whether it is an unknown keystore type, a missing file or a wrong password.
                    KeyStore keystore = KeyStore.getInstance("pkcs12");
                    q0.s.b.f.d(keystore, "KeyStore.getInstance(\"pkcs12\")");
                    File root = context.getApplicationContext().getExternalFilesDir("prod");
                    // The file is read from privatekey.p12 under the app's "prod" external files
                    // directory. Try-with-resources closes the stream even when load throws.
                    try (FileInputStream stream = new FileInputStream(q0.s.b.f.i(root != null ? root.getAbsolutePath() : null, "/privatekey.p12"))) {
                        char[] pass = it2.toCharArray();
                        q0.s.b.f.d(pass, "(this as java.lang.String).toCharArray()");
                        keystore.load(stream, pass);
                    }
                } catch (Exception e) {
                    hasException = true;
                }

                // On success the code is saved before the success result is posted. On failure the
                // resource error text goes to the observer instead.
                if (!hasException) {
                    viewModel_1.encryptedSharedPreferences.putEncrypted("kodeAkses1", it2);
                    viewModel_1.submitResult.j(new AccessCodeDialogViewModel.SubmitAccessCodeResult(true, null, 2));
                } else {
                    viewModel_1.submitResult.j(new AccessCodeDialogViewModel.SubmitAccessCodeResult(false, viewModel_1.context.getString(R.string.login_access_code_invalid_message)));
                }
                // isSubmitting is cleared on both outcomes.
                viewModel_1.isSubmitting.j(false);
            }
        }
    }
}
