/*
 * Handles the token response of the authorization exchange sent by PromotionCodeJob, reporting
 * through that job's KeySetupActivityViewModel. A usable token is stored as the session. The
 * stored copy is then checked against the device clock and for a valid signature. Any failed check
 * removes "accessToken1", posts errorMessage and clears isExchanging. Next it looks for a
 * non-trivial promotion.cred file; if there is none, it launches PromotionCodeDownloadJob, which
 * then clears isExchanging. Every exit, a thrown exception included, either clears isExchanging
 * here or leaves that to the download job.
 */
package app.activation;

import android.content.Context;

import id.go.kpu.sirekap.R;

import java.io.File;
import java.util.Date;

import app.auth.OpenIdUtil;

import org.valnevex.sirekap.ui.KeySetupActivityViewModel;

public final class PromotionCodeCallback implements r0.a.a.e.b {

    public final PromotionCodeJob job;

    public PromotionCodeCallback(PromotionCodeJob promotionCodeJob) {
        this.job = promotionCodeJob;
    }

    @Override
    public final void a(r0.a.a.q token, r0.a.a.b exception) {
        boolean isPdfValid = false;
        try {
            // With no token, the exception's message is shown. It falls back to "Authentication
            // Error" when there is no exception or the exception has no message.
            if (token == null) {
                if (exception != null) exception.printStackTrace();
                String message;
                if (exception == null || (message = exception.getMessage()) == null) {
                    message = "Authentication Error";
                }
                this.job.viewModel.errorMessage.j(message);
                this.job.viewModel.isExchanging.j(false);
                return;
            }
            // The raw token is posted to statusMessage before it is checked.
            job.viewModel.statusMessage.j(token.a);

            String rawToken = token.a;
            // A null token, or one for which q0.x.f.i returns true, ends the exchange with a fixed
            // message.
            boolean accessTokenValid = rawToken != null && !q0.x.f.i(rawToken);
            if (!accessTokenValid) {
                job.viewModel.errorMessage.j("Access Token = null");
                job.viewModel.isExchanging.j(false);
                return;
            }
            // Decoding fails early on a malformed token
            new m0.b.a.a.e(String.valueOf(token.a));

            String accessToken = token.a;

            if (accessToken != null) {
                OpenIdUtil openIdUtil = new OpenIdUtil();

                KeySetupActivityViewModel keySetupActivityViewModel = job.viewModel;
                // The session is stored before validation. The checks below read back the stored
                // "accessToken1" and remove it again on any failure.
                OpenIdUtil.storeSession(openIdUtil, accessToken, keySetupActivityViewModel.encryptedSharedPreferences, false,
                        false, false, keySetupActivityViewModel.sharedPreferences, 12);

                String accessTokenEncrypted = job.viewModel.encryptedSharedPreferences.getEncrypted("accessToken1", null);
                // If nothing was stored, the token is removed and an error is posted. The flow
                // still goes on to the promotion file check below.
                boolean tokenIsValid = accessTokenEncrypted != null && !q0.x.f.i(accessTokenEncrypted);
                if (tokenIsValid) {
                    m0.b.a.a.e jwt = new m0.b.a.a.e(accessToken);
                    boolean clockWrong = false;
                    // The clock check runs only when d(5L) on the decoded token returns true.
                    if (jwt.d(5L)) {
                        Date issuedTime = jwt.g.c;
                        // clientTime is whole seconds. Example: with the device at t seconds, a
                        // token dated t+181 s is rejected, while one dated t+179 s passes.
                        double clientTime = Math.floor((double) new Date().getTime() / 1000);
                        // A token dated more than three minutes ahead of the device points to a wrong device clock
                        Date tempServerTime = new Date(1000 * 180L + (long) (clientTime * 1000));
                        if (issuedTime != null && tempServerTime.before(issuedTime)) {
                            Date currentTime = new Date();
                            // The report records the subject and the token dates next to the
                            // device time, before the stored token is removed.
                            m0.d.c.h.d.a().c(new Exception("KeySetupActivityViewModel: JWT received is Expired. Subject: "
                                    + jwt.g.a + ". Dates: " + jwt.g.c + " < " + currentTime + " < " + jwt.g.b));
                            job.viewModel.encryptedSharedPreferences.remove("accessToken1");
                            job.viewModel.errorMessage.j(job.viewModel.context.getString(R.string.device_clock_wrong_message));
                            clockWrong = true;
                            job.viewModel.isExchanging.j(false);
                            return;
                        }
                    }

                    if (!clockWrong) {
                        OpenIdUtil verifier = new OpenIdUtil();
                        q0.s.b.f.d(accessToken, "accessToken");
                        // OpenIdUtil verifies the signature on the raw token string. A failure
                        // removes the stored token and ends the exchange.
                        if (!verifier.verifySignature(accessToken)) {
                            job.viewModel.encryptedSharedPreferences.remove("accessToken1");
                            m0.d.c.h.d.a().c(new Exception("KeySetupActivityViewModel: JWT signature not valid."));
                            job.viewModel.errorMessage.j(job.viewModel.context.getString(R.string.access_token_invalid_message));
                            job.viewModel.isExchanging.j(false);
                            return;
                        }
                    }
                } else {
                    job.viewModel.encryptedSharedPreferences.remove("accessToken1");
                    m0.d.c.h.d.a().c(new Exception("KeySetupActivityViewModel: Failed downloading accessToken"));
                    job.viewModel.errorMessage.j("Failed downloading accessToken");
                }
            }

            Context context = job.viewModel.context;
            q0.s.b.f.e(context, "context");
            File root = context.getApplicationContext().getExternalFilesDir("prod");
            // The path joins the "prod" external files directory with "/promotion.cred".
            File promotionFile = new File(q0.s.b.f.i(root != null ? root.getAbsolutePath() : null, "/promotion.cred"));
            if (promotionFile.exists()) {
                // The file counts only above 0.01 KB, meaning more than 10.24 bytes. For example,
                // 10 bytes gives 0.0098 and fails, while 11 bytes gives 0.0107 and passes. A
                // missing file also fails.
                isPdfValid = promotionFile.length() / 1024.0F > 0.01;
            }
            if (!isPdfValid) {
                // The download runs in its own job. The return skips clearing isExchanging here,
                // because the job clears it when it ends.
                m0.e.a.i_2.L0(l0.i.b.g.G(job.viewModel), j0.a.g0.b_4, null,
                        new PromotionCodeDownloadJob(this, token, null), 2, null);
                return;
            }
            job.viewModel.isExchanging.j(false);
        } catch (Exception err) {
            job.viewModel.encryptedSharedPreferences.remove("accessToken1");
            job.viewModel.errorMessage.j(err.getMessage());

            job.viewModel.isExchanging.j(false);
        }
    }
}
