/*
 * Runs the key-setup form submission as a coroutine body for the key-setup view model. It uses the
 * view model's statusMessage as an access token and its pin as the passphrase to download a
 * credential. On success it copies the user's session values from plain shared preferences into
 * the encrypted store, then asks for login with the stored polling-station code. Each failure is
 * passed to onResult as an exception.
 */
package app.activation;

import android.content.Context;
import android.util.Log;

import app.auth.PdfSigner;

import java.util.HashMap;

import org.valnevex.sirekap.ui.KeySetupActivityViewModel;
import org.valnevex.sirekap.ui.login.LoginViewModel;

@q0.p.j.a.e(c = "org.valnevex.sirekap.ui.KeySetupActivityViewModel$submitForm$1", f = "KeySetupActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubmitFormJob extends q0.p.j.a.h implements q0.s.a.p<j0.a.y, q0.p.d<? super q0.m>, Object> {
    public j0.a.y coroutineScope;
    // Receives every failure of this job as an Exception.
    public final q0.s.a.l onResult;
    public final KeySetupActivityViewModel viewModel;

    @Override
    public final Object f(Object result) {
        m0.e.a.i_2.B1(result);
        // With no token or no pin the job ends without changes, and the submit button is left as
        // it was.
        String str = (String) this.viewModel.statusMessage.d();
        if (str != null) {
            Log.d("Key Setup", "AccessToken received");
            String accessCode = (String) this.viewModel.pin.d();
            if (accessCode != null) {
                HashMap<String, String> data = new HashMap<>();
                q0.s.b.f.d(accessCode, "accessCode");
                data.put("passphrase", accessCode);
                try {
                    PdfSigner pdfSigner = new PdfSigner();
                    Context c = this.viewModel.context;
                    q0.s.b.f.d(str, "accessToken");
                    // A false return means no credential was stored; it is reported as an
                    // exception instead of a successful login.
                    if (pdfSigner.downloadCredential(c, str, data)) {
                        // The access code is stored encrypted so later password checks and logins
                        // can read it back.
                        this.viewModel.encryptedSharedPreferences.putEncrypted("kodeAkses1", accessCode);
                        String phoneNumber = this.viewModel.sharedPreferences.getString("phoneNumber1", null);
                        String kodeTps = this.viewModel.sharedPreferences.getString("kodeTps1", null);
                        String userRole = this.viewModel.sharedPreferences.getString("userRole1", null);
                        String jwtSubject = this.viewModel.sharedPreferences.getString("jwtSubject1", null);
                        String userStatus = this.viewModel.sharedPreferences.getString("userStatus1", null);
                        String accessToken = this.viewModel.sharedPreferences.getString("accessToken1", null);
                        // These copies rely on putEncrypted skipping null values, so a key missing
                        // from plain preferences is left unset in the encrypted store.
                        this.viewModel.encryptedSharedPreferences.putEncrypted("phoneNumber1", phoneNumber);
                        this.viewModel.encryptedSharedPreferences.putEncrypted("kodeTps1", kodeTps);
                        this.viewModel.encryptedSharedPreferences.putEncrypted("userRole1", userRole);
                        this.viewModel.encryptedSharedPreferences.putEncrypted("jwtSubject1", jwtSubject);
                        this.viewModel.encryptedSharedPreferences.putEncrypted("userStatus1", userStatus);
                        this.viewModel.encryptedSharedPreferences.putEncrypted("accessToken1", accessToken);
                        // Login can continue only with a polling-station code; without one the
                        // flow stops and the caller gets an exception.
                        if (kodeTps != null && !q0.x.f.i(kodeTps)) {
                            this.viewModel.loginRequest.j(new LoginViewModel.TpsCodeRequest(kodeTps));
                        } else {
                            this.onResult.d(new Exception("kodeTps = null"));
                        }
                    } else {
                        this.onResult.d(new Exception("downloadCredential = false"));
                    }
                } catch (Exception e) {
                    // Any exception from downloading or storing goes to onResult rather than out
                    // of the coroutine.
                    this.onResult.d(e);
                }
                // The button is disabled after every attempt that reached this point, whether it
                // succeeded or failed.
                this.viewModel.buttonEnabled.j(Boolean.FALSE);
            }
        }
        return q0.m.a;
    }

    public SubmitFormJob(KeySetupActivityViewModel viewModel, q0.s.a.l onResult, q0.p.d completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override
    public final q0.p.d<q0.m> a(Object obj, q0.p.d<?> completion) {
        q0.s.b.f.e(completion, "completion");
        SubmitFormJob job = new SubmitFormJob(this.viewModel, this.onResult, completion);
        job.coroutineScope = (j0.a.y) obj;
        return (q0.p.d<q0.m>) (q0.p.d) job;
    }

    @Override
    public final Object e(j0.a.y scope, q0.p.d<? super q0.m> completion) {
        q0.s.b.f.e(completion, "completion");
        SubmitFormJob job = new SubmitFormJob(this.viewModel, this.onResult, completion);
        job.coroutineScope = scope;
        q0.m unit = q0.m.a;
        job.f(unit);
        return unit;
    }
}
