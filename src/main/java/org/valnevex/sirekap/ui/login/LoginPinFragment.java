/*
 * Runs the access-code step of login and the network check around it. N sets transitions and
 * registers the launcher for the sign-in step; R inflates the binding; i0 wires the button, the
 * LoginViewModel observers, the back callback and a network listener. The LoginViewModel comes
 * from the activity's store, so it is shared with the activity's other screens; the
 * LoginPinViewModel belongs to this fragment. startLogin, reauthenticate and
 * onReauthenticateResult each start work and report back only through LoginViewModel fields, which
 * the observers wired in i0 turn into navigation, messages or further steps.
 */
package org.valnevex.sirekap.ui.login;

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
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.snackbar.Snackbar;

import app.activation.SecurePreferences;
import app.auth.OpenIdUtil;
import app.databinding.LoginPinBinding;
import app.login.wiring.HiltLoginPinFragment;
import app.login.wiring.LoginAuthCoroutine;
import app.login.wiring.LoginClickListener;
import app.login.wiring.LoginPinAuthObserver;
import app.login.wiring.LoginPinBackCallback;
import app.login.wiring.LoginPinLoadingLambda;
import app.login.wiring.LoginPinLogObserver;
import app.login.wiring.LoginPinReauthObserver;
import app.login.wiring.LoginPinStatusObserver;
import app.login.wiring.NoOpClickListener;
import app.login.wiring.SubmitPinCoroutineKt;

import id.go.kpu.sirekap.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import l0.a.b;
import l0.s.g0;
import l0.s.h0;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.ClientSecretBasic;

import org.valnevex.sirekap.support.SirekapNetworkBroadcastListener;

import q0.c;
import q0.s.a.a;
import q0.s.b.i_2;

import unnamed.LoginTokenCheck;

/**
 * The access-code step of the login: the code opens the stored key, the stored token is checked or
 * renewed through the sign-in step, then the TPS data is loaded and the TPS is chosen.
 */
public final class LoginPinFragment extends HiltLoginPinFragment {

    public static final int NO_REQUEST_CODE = 0;

    /**
     * Built from the activity's store and default factory, so every fragment of the activity gets
     * the same LoginViewModel.
     */
    public final c loginViewModel$delegate = l0.i.b.g.r(this, i_2.a(LoginViewModel.class), new a<h0>() {
        @Override
        public h0 a() {
            ComponentActivity activity = LoginPinFragment.this.q0();
            q0.s.b.f.d(activity, "requireActivity()");
            h0 store = new h0(activity.getViewModelStore());
            q0.s.b.f.d(store, "requireActivity().viewModelStore");
            return store;
        }
    }, new a<g0.b>() {
        @Override
        public g0.b a() {
            ComponentActivity activity = LoginPinFragment.this.q0();
            q0.s.b.f.d(activity, "requireActivity()");
            return g0.a(activity.getDefaultViewModelProviderFactory());
        }
    });

    /**
     * Built from this fragment's own store with no factory given, so it lasts only as long as the
     * fragment.
     */
    public final c loginPinViewModel$delegate = l0.i.b.g.r(this, i_2.a(LoginPinViewModel.class), new a<h0>() {
        @Override
        public h0 a() {
            return new h0(LoginPinFragment.this.getViewModelStore());
        }
    }, null);

    public SecurePreferences securePreferences;
    public LoginPinBinding binding;
    public b onBackPressedCallback;
    public Snackbar snackbar;
    public ActivityResultLauncher<Intent> reauthenticateLauncher;

    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel) this.loginViewModel$delegate.getValue();
    }

    public final LoginPinViewModel getLoginPinViewModel() {
        return (LoginPinViewModel) this.loginPinViewModel$delegate.getValue();
    }

    public final SecurePreferences getEncryptedSharedPreferences() {
        SecurePreferences preferences = securePreferences;
        if (preferences == null) {
            q0.s.b.f.k("securePreferences");
            throw null;
        }
        return preferences;
    }

    @Override
    public void N(Bundle bundle) {
        super.N(bundle);
        m0.d.a.c.e0.b enterTransition = new m0.d.a.c.e0.b(0, true);
        this.g().j = enterTransition;
        m0.d.a.c.e0.b exitTransition = new m0.d.a.c.e0.b(0, false);
        this.g().i = exitTransition;
        // The launcher is registered during creation, before the fragment is started, because
        // registering after that point is refused.
        reauthenticateLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Hands over the context and the shared view model, since the static
                        // handler needs both to start the token exchange.
                        onReauthenticateResult(r0(), getLoginViewModel(), result);
                    }
                });
    }

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q0.s.b.f.e(inflater, "inflater");
        LoginPinBinding inflate = (LoginPinBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_login_pin, container, false, null);
        q0.s.b.f.d(inflate, "FragmentLoginPinBinding.\u2026flater, container, false)");
        binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void S() {
        this.H = true;
        b callback = onBackPressedCallback;
        if (callback != null) {
            callback.a = false;
            callback.b();
        }
    }

    @Override
    public void i0(View view, Bundle bundle) {
        q0.s.b.f.e(view, "view");
        LoginPinBinding pinBinding = binding;
        if (pinBinding == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        pinBinding.setLifecycleOwner(D());
        pinBinding.setViewModel(getLoginViewModel());
        pinBinding.loginButton.setOnClickListener(new LoginClickListener(this));
        getLoginViewModel().reauthResult.f(D(), new LoginPinReauthObserver<>(this));
        getLoginViewModel().submitResult.observe(D(), new LoginPinStatusObserver<>(this));
        getLoginViewModel().authStatus.f(D(), new LoginPinAuthObserver<>(this));
        // The code is valid (PIN_VALID): the TPS is chosen next; the TPS screen's back returns here (EMAIL_VALID)
        getLoginViewModel().authStatus.f(D(), status -> {
            if (status == LoginViewModel.AuthStatus.PIN_VALID) {
                l0.i.b.g.u(this).navigate(new l0.w.a(R.id.action_loginPinFragment_to_loginTpsFragment));
            }
        });
        getLoginPinViewModel().isPinValid.f(D(), LoginPinLogObserver.INSTANCE);
        // The callback is added against a lifecycle owner, so the dispatcher drops it when that
        // lifecycle is destroyed.
        onBackPressedCallback = new LoginPinBackCallback(this, true);
        ComponentActivity activity = q0();
        q0.s.b.f.d(activity, "requireActivity()");
        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        dispatcher.addCallback(D(), onBackPressedCallback);
        // Connection changes reach LoginPinLoadingLambda through this listener.
        new SirekapNetworkBroadcastListener(D(), r0(), new LoginPinLoadingLambda(this));
        // FALSE does not force anything here, so the first state comes from the real connection.
        updateNetworkState(Boolean.FALSE);
    }

    /** The stored token is checked online only; offline the saved TPS data is opened directly. */
    public final void updateNetworkState(Boolean clear) {
        ConnectivityManager connectivityManager = (ConnectivityManager) r0().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        // TRUE forces the online state whatever the network reports. isPinValid holds that online
        // flag.
        boolean isOnline = (networkInfo != null && networkInfo.isConnectedOrConnecting()) || q0.s.b.f.a(clear, Boolean.TRUE);
        // Setting only on a change avoids telling observers the same state twice.
        if (!q0.s.b.f.a(getLoginPinViewModel().isPinValid.d(), isOnline)) {
            getLoginPinViewModel().isPinValid.l(isOnline);
        }
    }

    public final void showSnackbar(String message) {
        LoginPinBinding pinBinding = binding;
        if (pinBinding == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        // -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until OK is pressed.
        Snackbar newSnackbar = Snackbar.make(pinBinding.getRoot(), message, -2);
        newSnackbar.setAction(R.string.action_ok, NoOpClickListener.INSTANCE);
        snackbar = newSnackbar;
        View snackbarView = newSnackbar.getView();
        TextView textView = snackbarView != null ? (TextView) snackbarView.findViewById(R.id.snackbar_text) : null;
        if (textView != null) {
            // More lines than the snackbar's default let long error messages show in full.
            textView.setMaxLines(10);
        }
        newSnackbar.show();
    }

    /**
     * The saved TPS's data is there. Offline (kept from before) the officer is logged in; online the
     * TPS is chosen on the TPS screen, which logs in and welcomes (LoginTpsStatusObserver).
     */
    public final void showWelcomeMessage(boolean offline) {
        // Online, the earlier TPS code request is cleared, and PIN_VALID makes the observer in i0
        // open the TPS screen.
        if (!offline) {
            getLoginViewModel().tpsCodeRequest.l(null);
            getLoginViewModel().authStatus.j(LoginViewModel.AuthStatus.PIN_VALID);
            return;
        }
        // Offline, login is completed here without going through the TPS screen.
        getLoginViewModel().completeLogin();
        Toast.makeText(r0(), B(R.string.message_welcome), Toast.LENGTH_SHORT).show();
    }

    /** Opens the stored key with the access code; LoginTokenCheck decides the next step. */
    @SuppressWarnings("unchecked")
    public static final void startLogin(LoginPinFragment fragment) {
        final LoginViewModel viewModel = fragment.getLoginViewModel();
        viewModel.isSubmitting.l(Boolean.TRUE);
        // Two LoginTokenCheck instances, built with 0 and 1, are handed to submitPin as its
        // success and failure callbacks.
        final Function0<Unit> onSuccess = (Function0<Unit>) (Object) new LoginTokenCheck(0, fragment);
        final Function0<Unit> onFailure = (Function0<Unit>) (Object) new LoginTokenCheck(1, fragment);
        // Launched in the view model's scope, so the work is not tied to this fragment's view and
        // ends when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SubmitPinCoroutineKt.submitPin(viewModel, onSuccess, onFailure, continuation));
    }

    public static final void access$reauthenticate(LoginPinFragment fragment) {
        fragment.reauthenticate();
    }

    /** Renews the stored token through the sign-in step; the token arrives in reauthResult. */
    public final void reauthenticate() {
        Intent intent = new OpenIdUtil().createLoginIntent(getEncryptedSharedPreferences(), r0(), false, true, false);
        // Without an intent, the failure is reported through reauthResult and nothing is launched.
        if (intent == null) {
            getLoginViewModel().reauthResult.j(new LoginViewModel.ReauthResult(false, null, "Authorization intent = null"));
            return;
        }
        // Set before launching. The failure path of onReauthenticateResult sets it back to FALSE.
        getLoginViewModel().isReauthenticating.l(Boolean.TRUE);
        reauthenticateLauncher.launch(intent);
    }

    /** The sign-in step's answer, from this screen or the TPS screen: its token's TPS arrives in reauthResult. */
    public static void onReauthenticateResult(Context context, LoginViewModel viewModel, ActivityResult result) {
        Intent data = result.getData();
        AuthorizationResponse response = data != null ? AuthorizationResponse.fromIntent(data) : null;
        // The token exchange needs both a RESULT_OK code and a response found in the returned
        // data. Anything else, such as a cancelled sign-in, takes the error path below.
        if (result.getResultCode() == Activity.RESULT_OK && response != null) {
            r0.a.a.e service = new r0.a.a.e(context);
            // The exchange request is built from the authorization response. ClientSecretBasic
            // sends the client secret in a basic authorization header, and LoginAuthCoroutine runs
            // the exchange in the view model's scope.
            r0.a.a.p request = new r0.a.a.p(response.createTokenExchangeRequest());
            r0.a.a.h authentication = new r0.a.a.h(new ClientSecretBasic("CLIENT_SECRET_PLACEHOLDER"));
            m0.e.a.i_2.L0(l0.i.b.g.G(viewModel), j0.a.g0.b_4, null,
                    new LoginAuthCoroutine(service, request, authentication, null, viewModel), 2, null);
            return;
        }
        AuthorizationException exception = data != null ? AuthorizationException.fromIntent(data) : null;
        // Uses the returned error's message when there is one, otherwise a fixed text.
        String message = exception != null && exception.getMessage() != null ? exception.getMessage() : "Reauthenticating Error";
        viewModel.reauthResult.j(new LoginViewModel.ReauthResult(false, null, message));
        viewModel.isReauthenticating.j(Boolean.FALSE);
    }
}
