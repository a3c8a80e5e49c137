package org.valnevex.sirekap.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import app.activation.PromotionCodeJob;
import app.activation.SecurePreferences;
import app.auth.Resource;
import app.auth.Status;
import app.data.SirekapRepository;
import app.election.form.ElectionWithRelation;
import app.live.NullLiveData;

import java.util.List;

import l0.s.e0;
import l0.s.r;
import l0.s.t;

import org.valnevex.sirekap.ui.login.LoginViewModel;

/**
 * The key setup: exchanges the sign-in code for the access token (statusMessage) and the promotion
 * file (downloadPromotionCode), takes the new access code and its confirmation (pin, confirmPin;
 * pinInvalid is true for a code that is not six letters and digits, pinMismatch for a confirmation
 * that differs), downloads the credential (SubmitFormJob, buttonEnabled while it runs) and loads
 * the TPS data (loginRequest, tpsResult, loading).
 */
public final class KeySetupActivityViewModel extends e0 {
    public final Context context;
    public final SirekapRepository repository;
    public final SharedPreferences sharedPreferences;
    public final SecurePreferences encryptedSharedPreferences;
    public final t<String> pin = new t<>();
    public final t<String> confirmPin = new t<>();
    public final LiveData<Boolean> pinInvalid;
    public final r<Boolean> pinMismatch = new r<>();
    public final t<Boolean> buttonEnabled = new t<>(false);
    public final t<Boolean> isExchanging = new t<>(false);
    public final t<String> errorMessage = new t<>();
    public final t<String> statusMessage = new t<>();
    public final t<LoginViewModel.TpsCodeRequest> loginRequest = new t<>();
    public final LiveData<Resource<List<ElectionWithRelation>>> tpsResult;
    public final LiveData<Boolean> loading;

    public KeySetupActivityViewModel(Context context, SirekapRepository repository,
            SharedPreferences sharedPreferences, SecurePreferences encryptedSharedPreferences) {
        q0.s.b.f.e(context, "context");
        q0.s.b.f.e(repository, "repository");
        q0.s.b.f.e(sharedPreferences, "sharedPreferences");
        q0.s.b.f.e(encryptedSharedPreferences, "encryptedSharedPreferences");
        this.context = context;
        this.repository = repository;
        this.sharedPreferences = sharedPreferences;
        this.encryptedSharedPreferences = encryptedSharedPreferences;
        pinInvalid = l0.i.b.g.L(pin, PinValidationMapper.INSTANCE);
        pinMismatch.m(pin, value -> pinMismatch.l(isMismatch()));
        pinMismatch.m(confirmPin, value -> pinMismatch.l(isMismatch()));
        tpsResult = l0.i.b.g.n0(loginRequest, request -> request == null ? NullLiveData.empty()
                : repository.getTpsImages(((LoginViewModel.TpsCodeRequest) request).kodeTps, false));
        loading = l0.i.b.g.L(tpsResult, resource -> resource != null && ((Resource) resource).status == Status.LOADING);
    }

    private boolean isMismatch() {
        String confirmation = confirmPin.d();
        return confirmation != null && !confirmation.equals(pin.d());
    }

    public final void downloadPromotionCode(r0.a.a.e client, r0.a.a.p request, r0.a.a.h clientAuthentication) {
        isExchanging.l(true);
        m0.e.a.i_2.L0(l0.i.b.g.G(this), j0.a.g0.b_4, null,
                new PromotionCodeJob(client, request, clientAuthentication, null, this), 2, null);
    }
}
