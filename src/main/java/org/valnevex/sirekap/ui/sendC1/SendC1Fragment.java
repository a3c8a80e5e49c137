/*
 * Binds the send screen of one form page to SendC1ViewModel. It wires each button to a numbered
 * SendC1ClickListener, observes the page, the election, processing errors, the sign-in state and
 * the correction and send results, and passes network changes into the view model. The sign-in
 * result launcher is registered in N. i0 reads binding, which only R sets, so R must have run
 * first. Sending starts in onAccessCodeConfirmed, which hands a submit action and a sign-in
 * handler to OpenIdUtil.checkAuthState; a sign-in result comes back through
 * reauthenticateLauncher. Errors appear in a snackbar held in one field and dismissed before the
 * next one and in S.
 */
package org.valnevex.sirekap.ui.sendC1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import app.databinding.SendC1Binding;
import app.sendc1.AccessTokenCoroutine;
import app.sendc1.Hilt_SendC1Fragment;
import app.sendc1.SendC1BooleanConsumer;
import app.sendc1.SendC1ErrorObserver;
import app.sendc1.SendC1FragmentArgs;
import app.sendc1.SendC1ImageObserver;
import app.sendc1.SendC1ImageToggleListener;
import app.sendc1.SendC1ProcessObserver;
import app.sendc1.SendC1ReauthObserver;
import app.sendc1.SendC1ReauthResultHandler;
import app.sendc1.SendC1SubmitAction;

import com.google.android.material.snackbar.Snackbar;

import id.go.kpu.sirekap.R;

import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.ClientSecretBasic;
import net.openid.appauth.TokenRequest;

import org.valnevex.sirekap.support.SirekapNetworkBroadcastListener;
import org.valnevex.sirekap.ui.ArgumentsSupplier;
import org.valnevex.sirekap.ui.OwnerFragmentSupplier;
import org.valnevex.sirekap.ui.ViewModelStoreSupplier;
import org.valnevex.sirekap.ui.login.LoginViewModel;

import q0.c;
import q0.s.b.i_2;

import unnamed.SendC1ClickListener;
import unnamed.SendC1Observer;

/**
 * The photo of one form page before sending: original or corrected photo, the correction run on
 * it, "Simpan", "Kirim"/"Kirim Ulang" (access code, sign-in step, queued upload), "Ulang Foto",
 * the preview and the photo tips.
 */
public final class SendC1Fragment extends Hilt_SendC1Fragment {
    public static final int FRAGMENT_CODE = 0;

    /**
     * Set in R and read by i0 and showError, which both throw while it is still null.
     */
    public SendC1Binding binding;
    /**
     * Holds the snackbar last shown by showError, so that the next error, onAccessCodeConfirmed
     * and S can dismiss it; it is null before the first error.
     */
    public Snackbar snackbar;
    /**
     * onAccessCodeConfirmed throws while this is null; nothing in this class assigns it.
     */
    public SecurePreferences securePreferences;
    /**
     * Wraps the activity-result registration made in N. Its callback turns a sign-in result either
     * into a token exchange or into a failed ReauthResult.
     */
    public l0.a.e.c<Intent> reauthenticateLauncher;
    public final c viewModelLazy;
    public final l0.w.f navArgsLazy;

    public SendC1Fragment() {
        // The view model's store comes through ViewModelStoreSupplier over
        // OwnerFragmentSupplier(this). The navigation args are read through ArgumentsSupplier over
        // this fragment.
        OwnerFragmentSupplier ownerProducer = new OwnerFragmentSupplier(this);
        this.viewModelLazy = l0.i.b.g.r(this, i_2.a(SendC1ViewModel.class), new ViewModelStoreSupplier(ownerProducer), null);
        this.navArgsLazy = new l0.w.f<>(i_2.a(SendC1FragmentArgs.class), new ArgumentsSupplier(this));
    }

    public final SendC1ViewModel getViewModel() {
        return (SendC1ViewModel) this.viewModelLazy.getValue();
    }

    public final SendC1FragmentArgs getArgs() {
        return (SendC1FragmentArgs) this.navArgsLazy.getValue();
    }

    @Override
    public void N(Bundle bundle) {
        super.N(bundle);
        this.reauthenticateLauncher = new l0.a.e.c<>(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A result ends in one of three ways: a cancel or missing intent, a response
                // without an exchange request, or a token exchange run by AccessTokenCoroutine.
                SendC1ViewModel viewModel = SendC1Fragment.this.getViewModel();
                // Any result code other than RESULT_OK counts as cancelled, and so does an OK
                // result with no intent; both give the same "Reauthenticating canceled" result.
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                    viewModel.sessionState.l(new LoginViewModel.ReauthResult(false, null, "Reauthenticating canceled"));
                    return;
                }
                AuthorizationResponse response = AuthorizationResponse.fromIntent(result.getData());
                // AppAuth's fromIntent gives null when the intent holds no authorization response;
                // that case and a missing exchange request both end in the failure below.
                TokenRequest tokenRequest = response != null ? response.createTokenExchangeRequest() : null;
                if (tokenRequest == null) {
                    viewModel.sessionState.l(new LoginViewModel.ReauthResult(false, null, "tokenExchangeRequest = null"));
                    return;
                }
                // sendInProgress is raised before the exchange is launched; this callback never
                // lowers it, on either path.
                viewModel.sendInProgress.l(Boolean.TRUE);
                // ClientSecretBasic sends the client credentials as an HTTP Basic header with the
                // token request. The view model's context is used rather than the fragment's, and
                // the view model itself is passed as the last argument.
                AccessTokenCoroutine coroutine = new AccessTokenCoroutine(new r0.a.a.e(viewModel.context), new r0.a.a.p(tokenRequest), new r0.a.a.h(new ClientSecretBasic("CLIENT_SECRET_PLACEHOLDER")), null, viewModel);
                m0.e.a.i_2.L0(l0.i.b.g.G(viewModel), j0.a.g0.b_4, null, coroutine, 2, null);
            }
        }));
    }

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q0.s.b.f.e(inflater, "inflater");
        // Inflated with attachToRoot false; the caller adds the returned root to container.
        SendC1Binding inflated = (SendC1Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_send_c1, container, false, null);
        q0.s.b.f.d(inflated, "FragmentSendC1Binding.in…flater, container, false)");
        this.binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public void i0(View view, Bundle savedInstanceState) {
        q0.s.b.f.e(view, "view");
        super.i0(view, savedInstanceState);
        SendC1Binding sendBinding = this.binding;
        if (sendBinding == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        SendC1ViewModel viewModel = getViewModel();
        sendBinding.setLifecycleOwner(D());
        sendBinding.setViewModel(viewModel);
        // All ten buttons share the SendC1ClickListener class and differ only in the number 0 to 9
        // passed with this fragment; a new button needs its own number.
        sendBinding.buttonGroup.addOnButtonCheckedListener(new SendC1ImageToggleListener(this));
        sendBinding.toggleButton.setOnClickListener(new SendC1ClickListener(0, this));
        sendBinding.confirmButton.setOnClickListener(new SendC1ClickListener(1, this));
        sendBinding.shareButton.setOnClickListener(new SendC1ClickListener(2, this));
        sendBinding.retryButton.setOnClickListener(new SendC1ClickListener(3, this));
        sendBinding.cancelButton.setOnClickListener(new SendC1ClickListener(4, this));
        sendBinding.saveButton.setOnClickListener(new SendC1ClickListener(5, this));
        sendBinding.closeButton.setOnClickListener(new SendC1ClickListener(6, this));
        sendBinding.deleteButton.setOnClickListener(new SendC1ClickListener(7, this));
        sendBinding.backButton.setOnClickListener(new SendC1ClickListener(8, this));
        sendBinding.resultCard.setOnClickListener(new SendC1ClickListener(9, this));

        viewModel.election.observe(D(), new SendC1ImageObserver<>(this));
        viewModel.page.observe(D(), new SendC1ProcessObserver<>(this));
        viewModel.processError.f(D(), new SendC1ErrorObserver<>(this));
        viewModel.sessionState.f(D(), new SendC1ReauthObserver<>(this));
        viewModel.correctionResult.observe(D(), new SendC1Observer<>(0, this));
        viewModel.sendResult.observe(D(), new SendC1Observer<>(1, this));
        // Network changes reach handleResult through SendC1BooleanConsumer. The call to
        // handleResult(false) just after sets the first state from the current network alone,
        // without waiting for a change.
        new SirekapNetworkBroadcastListener(D(), r0(), new SendC1BooleanConsumer(this));
        handleResult(false);

        String electionPageId = getArgs().getElectionPageId();
        // The page id is set only when it differs, so the same id is not handed to the page lookup
        // again when the view is recreated for the same page.
        if (!q0.s.b.f.a(viewModel.currentPageId.d(), electionPageId)) {
            viewModel.currentPageId.l(electionPageId);
        }
    }

    @Override
    public void S() {
        // Dismissing here stops an indefinite snackbar from outliving the view.
        super.S();
        Snackbar current = this.snackbar;
        if (current != null) {
            current.dismiss();
        }
    }

    /** Online while a network is connected or connecting, or when a change reports one (as the other screens take it). */
    public final void handleResult(boolean isAvailable) {
        // getActiveNetworkInfo gives null when no network is active, and then only isAvailable
        // decides. For example, no active network with isAvailable false gives offline, while a
        // connecting network gives online whatever isAvailable is.
        NetworkInfo networkInfo = ((ConnectivityManager) r0().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean isOnline = (networkInfo != null && networkInfo.isConnectedOrConnecting()) || isAvailable;
        // A value is written only when it changes, so repeated reports of the same state write
        // nothing.
        if (!q0.s.b.f.a(getViewModel().correctionInProgressTrigger.d(), isOnline)) {
            getViewModel().correctionInProgressTrigger.l(isOnline);
        }
    }

    /** "Kirim": the upload needs a valid upload token; otherwise the sign-in step runs first. */
    public final void onAccessCodeConfirmed() {
        // An earlier error is dismissed before the check, so a new failure does not appear over a
        // stale message.
        Snackbar current = this.snackbar;
        if (current != null) {
            current.dismiss();
        }
        SecurePreferences preferences = this.securePreferences;
        if (preferences == null) {
            q0.s.b.f.k("securePreferences");
            throw null;
        }
        Context context = r0();
        q0.s.b.f.d(context, "requireContext()");
        new OpenIdUtil().checkAuthState(preferences, context, new SendC1SubmitAction(this), new SendC1ReauthResultHandler(this), true);
    }

    /**
     * Runs the same SendC1SubmitAction that onAccessCodeConfirmed passes to checkAuthState, but
     * without checking the stored auth state again.
     */
    public static final void onReauthenticated(SendC1Fragment fragment) {
        new SendC1SubmitAction(fragment).a();
    }

    /** "Ulang Foto": the capture screen takes the page's photo again. */
    public final void returnWithRetakeResult() {
        // The page id goes out under "retake_photo_election_page_id" with the key "retake_photo"
        // before navigateUp leaves this screen; whatever reads it must use both keys as written
        // here.
        l0.i.b.g.V(this, "retake_photo", l0.i.b.g.d(new q0.f<>("retake_photo_election_page_id", getArgs().getElectionPageId())));
        l0.i.b.g.u(this).navigateUp();
    }

    public static final void showError(SendC1Fragment fragment, String message) {
        q0.s.b.f.e(message, "message");
        Snackbar current = fragment.snackbar;
        if (current != null) {
            current.dismiss();
        }
        SendC1Binding sendBinding = fragment.binding;
        if (sendBinding == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        // -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until OK is tapped, another
        // message replaces it, or S dismisses it.
        final Snackbar newSnackbar = Snackbar.make(sendBinding.getRoot(), message, -2);
        newSnackbar.setAction(R.string.action_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newSnackbar.dismiss();
            }
        });
        // snackbar_text is the material snackbar's message view; a limit of 10 lines lets a long
        // message show more of its text.
        TextView textView = (TextView) newSnackbar.getView().findViewById(R.id.snackbar_text);
        if (textView != null) {
            textView.setMaxLines(10);
        }
        // The snackbar is stored before show, so a later error or S can always dismiss it.
        fragment.snackbar = newSnackbar;
        newSnackbar.show();
    }
}
