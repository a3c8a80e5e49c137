/*
 * Shows the QR code screen of one witness and drives it from WitnessQrCodeViewModel, which it
 * reaches lazily along with its nav arguments. N registers the sign-in result callback first. That
 * callback posts a failed ReauthResult to electionSelection when the result is not OK, carries no
 * data or yields no token request. Otherwise it sets isLoading and starts ReauthenticateCoroutine.
 * R inflates the layout and keeps the binding, which i0 then links to the view model, listeners
 * and observers before handing over the witness id from the arguments. Showing a new snackbar, or
 * S, dismisses the one held before.
 */
package org.valnevex.sirekap.ui.witness.qrCode;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import app.activation.SecurePreferences;
import app.auth.OpenIdUtil;
import app.databinding.WitnessQrCodeBindingImpl;

import com.google.android.material.snackbar.Snackbar;

import i.a.a.a.witness.qrcode.HiltWitnessQrCodeFragment;
import i.a.a.a.witness.qrcode.LogObserver;
import i.a.a.a.witness.qrcode.QrCodeDismissAction;
import i.a.a.a.witness.qrcode.ReauthLauncherLambda;
import i.a.a.a.witness.qrcode.ReauthResultObserver;
import i.a.a.a.witness.qrcode.ReauthenticateCoroutine;
import i.a.a.a.witness.qrcode.SyncStatusObserver;
import i.a.a.a.witness.qrcode.WitnessQrCodeFragmentArgs;

import id.go.kpu.sirekap.R;

import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.ClientSecretBasic;
import net.openid.appauth.TokenRequest;

import org.valnevex.sirekap.ui.ArgumentsSupplier;
import org.valnevex.sirekap.ui.OwnerFragmentSupplier;
import org.valnevex.sirekap.ui.ViewModelStoreSupplier;
import org.valnevex.sirekap.ui.login.LoginViewModel;

import q0.c;
import q0.s.b.i_2;

import unnamed.CopyFormLongClickListener;
import unnamed.WitnessQrClickListener;

/**
 * The QR code screen of one witness: the URL and QR code of the witness's copy of the form for
 * each election (pkwkp = gubernur, pkwkk = walkot), copy and share of the URL, and "Kirim Data
 * Saksi", which sends the witness to the server after the sign-in step.
 */
public final class WitnessQrCodeFragment extends HiltWitnessQrCodeFragment {
    public static final int NO_REQUEST_CODE = 0;

    /**
     * Assigned in R; i0 and showSnackbar end in a throw while it is still null, so both rely on R
     * having run first.
     */
    public WitnessQrCodeBindingImpl binding;
    /**
     * The one snackbar on screen, kept so that the next showSnackbar call and S can dismiss it.
     */
    public Snackbar snackbar;
    /**
     * Read by submitWitnessData, which throws if it is still null when the send button is tapped.
     */
    public SecurePreferences securePreferences;
    public l0.a.e.c<Intent> reauthenticateLauncher;
    /**
     * Resolved on first use by getViewModel, which casts the value to WitnessQrCodeViewModel.
     */
    public final c viewModelLazy;
    /**
     * Resolved on first use by getArgs; i0 takes the witness id from it.
     */
    public final l0.w.f navArgsLazy;

    public WitnessQrCodeFragment() {
        OwnerFragmentSupplier ownerProducer = new OwnerFragmentSupplier(this);
        this.viewModelLazy = l0.i.b.g.r(this, i_2.a(WitnessQrCodeViewModel.class), new ViewModelStoreSupplier(ownerProducer), null);
        // The arguments reach the lazy holder through ArgumentsSupplier, which is built from this
        // fragment.
        this.navArgsLazy = new l0.w.f<>(i_2.a(WitnessQrCodeFragmentArgs.class), new ArgumentsSupplier(this));
    }

    public final WitnessQrCodeViewModel getViewModel() {
        return (WitnessQrCodeViewModel) this.viewModelLazy.getValue();
    }

    public final WitnessQrCodeFragmentArgs getArgs() {
        return (WitnessQrCodeFragmentArgs) this.navArgsLazy.getValue();
    }

    @Override
    public void N(Bundle bundle) {
        super.N(bundle);
        // Registered before the fragment starts; the sign-in result comes back here.
        this.reauthenticateLauncher = new l0.a.e.c<>(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                WitnessQrCodeViewModel viewModel = WitnessQrCodeFragment.this.getViewModel();
                // A cancelled sign-in and an OK result without an intent are both reported as
                // failures, and ReauthResultObserver (attached in i0) receives them.
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                    viewModel.electionSelection.l(new LoginViewModel.ReauthResult(false, null, "Reauthenticating canceled"));
                    return;
                }
                AuthorizationResponse response = AuthorizationResponse.fromIntent(result.getData());
                // fromIntent gives null when the intent holds no authorization response, so both
                // that case and a missing exchange request end in the failure below.
                TokenRequest tokenRequest = response != null ? response.createTokenExchangeRequest() : null;
                if (tokenRequest == null) {
                    viewModel.electionSelection.l(new LoginViewModel.ReauthResult(false, null, "tokenExchangeRequest = null"));
                    return;
                }
                // Loading is marked before the exchange starts. The coroutine is given the view
                // model, so what follows is reported there.
                viewModel.isLoading.l(Boolean.TRUE);
                ReauthenticateCoroutine coroutine = new ReauthenticateCoroutine(new r0.a.a.e(viewModel.context), new r0.a.a.p(tokenRequest), new r0.a.a.h(new ClientSecretBasic("CLIENT_SECRET_PLACEHOLDER")), null, viewModel);
                m0.e.a.i_2.L0(l0.i.b.g.G(viewModel), j0.a.g0.b_4, null, coroutine, 2, null);
            }
        }));
    }

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q0.s.b.f.e(inflater, "inflater");
        // Inflated without attaching to the container; the root is returned and the binding is
        // kept for i0 and showSnackbar.
        WitnessQrCodeBindingImpl inflated = (WitnessQrCodeBindingImpl) DataBindingUtil.inflate(inflater, R.layout.fragment_witness_qr_code, container, false, null);
        q0.s.b.f.d(inflated, "FragmentWitnessQrCodeBin…flater, container, false)");
        this.binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public void i0(View view, Bundle savedInstanceState) {
        q0.s.b.f.e(view, "view");
        super.i0(view, savedInstanceState);
        WitnessQrCodeBindingImpl qrCodeBinding = this.binding;
        if (qrCodeBinding == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        // With a lifecycle owner, the LiveData fields bound in the layout update the views while
        // the view is alive.
        qrCodeBinding.setLifecycleOwner(D());
        qrCodeBinding.setViewModel(getViewModel());
        // Send the witness; get the copy of each election; copy (tap or long tap) and share its URL.
        qrCodeBinding.firstButton.setOnClickListener(new WitnessQrClickListener(6, this));
        qrCodeBinding.fifthButton.setOnClickListener(new WitnessQrClickListener(0, this));
        qrCodeBinding.secondButton.setOnClickListener(new WitnessQrClickListener(1, this));
        qrCodeBinding.copyUrlText.setOnClickListener(new WitnessQrClickListener(2, this));
        qrCodeBinding.unzipUrlText.setOnClickListener(new WitnessQrClickListener(3, this));
        qrCodeBinding.copyUrlText.setOnLongClickListener(new CopyFormLongClickListener(0, this));
        qrCodeBinding.unzipUrlText.setOnLongClickListener(new CopyFormLongClickListener(1, this));
        qrCodeBinding.fourthButton.setOnClickListener(new WitnessQrClickListener(4, this));
        qrCodeBinding.thirdButton.setOnClickListener(new WitnessQrClickListener(5, this));

        WitnessQrCodeViewModel viewModel = getViewModel();
        viewModel.witnessResult.observe(D(), LogObserver.INSTANCE);
        viewModel.witnessSyncResult.observe(D(), new SyncStatusObserver<>(this));
        viewModel.electionSelection.f(D(), new ReauthResultObserver<>(this));
        // Writing the same id again would count as a new value for everything derived from
        // witnessId. The id is therefore only set when none is held or it differs; for example, if
        // 42 is already held and the arguments say 42, nothing is set again.
        long witnessId = getArgs().getWitnessId();
        Long current = viewModel.witnessId.d();
        if (current == null || current.longValue() != witnessId) {
            viewModel.witnessId.l(Long.valueOf(witnessId));
        }
    }

    @Override
    public void S() {
        super.S();
        Snackbar current = this.snackbar;
        // The snackbar is made on the binding's root, so it is dismissed here together with the
        // view.
        if (current != null) {
            current.dismiss();
        }
    }

    public final void showSnackbar(String message) {
        q0.s.b.f.e(message, "message");
        Snackbar current = this.snackbar;
        if (current != null) {
            current.dismiss();
        }
        WitnessQrCodeBindingImpl qrCodeBinding = this.binding;
        if (qrCodeBinding == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        // Duration -2 is Snackbar.LENGTH_INDEFINITE: the message stays until OK is tapped, the
        // next showSnackbar call replaces it or S dismisses it.
        final Snackbar newSnackbar = Snackbar.make(qrCodeBinding.getRoot(), message, -2);
        newSnackbar.setAction(R.string.action_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newSnackbar.dismiss();
            }
        });
        // Raises the line limit so long messages are shown in full. The null check covers a
        // snackbar layout that has no view with this id.
        TextView textView = (TextView) newSnackbar.getView().findViewById(R.id.snackbar_text);
        if (textView != null) {
            textView.setMaxLines(10);
        }
        this.snackbar = newSnackbar;
        newSnackbar.show();
    }

    public final void copyUrl(String url) {
        q0.s.b.f.e(url, "url");
        Context context = r0();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "url"; the snackbar that follows confirms the copy.
        clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
        String message = B(R.string.witness_qr_code_url_copied);
        q0.s.b.f.d(message, "getString(R.string.witness_qr_code_url_copied)");
        showSnackbar(message);
    }

    public static final void access$copyUrl(WitnessQrCodeFragment fragment, String url) {
        fragment.copyUrl(url);
    }

    public final void shareUrl(String url) {
        q0.s.b.f.e(url, "url");
        // Offers the URL as plain text to any app that accepts ACTION_SEND, through the system
        // chooser, with no chooser title.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", url);
        C0(Intent.createChooser(intent, null));
    }

    /**
     * "Kirim Data Saksi": with a valid sign-in the witness is sent at once, otherwise the sign-in
     * step runs first (ReauthLauncherLambda) and startSignIn sends it afterwards.
     */
    public static final void submitWitnessData(final WitnessQrCodeFragment fragment) {
        SecurePreferences preferences = fragment.securePreferences;
        if (preferences == null) {
            q0.s.b.f.k("securePreferences");
            throw null;
        }
        Context context = fragment.r0();
        q0.s.b.f.d(context, "requireContext()");
        // On a valid sign-in, the first callback runs QrCodeDismissAction for this fragment
        // directly.
        new OpenIdUtil().checkAuthState(preferences, context, new q0.s.a.a<q0.m>() {
            @Override
            public q0.m a() {
                new QrCodeDismissAction(fragment).invoke();
                return q0.m.a;
            }
        }, new ReauthLauncherLambda(fragment), false);
    }

    public static final void startSignIn(WitnessQrCodeFragment fragment) {
        // Runs the same action as the valid-sign-in path of submitWitnessData, so both routes end
        // the same way.
        new QrCodeDismissAction(fragment).invoke();
    }
}
