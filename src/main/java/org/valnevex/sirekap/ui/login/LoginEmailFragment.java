/*
 * Shows the e-mail sign-in screen: R inflates the layout into a data binding, and i0 binds it to
 * LoginViewModel and attaches observers for the view model's resultState and authStatus. The view
 * model is looked up lazily against the hosting activity's view model store and default factory,
 * and getViewModel is the single way the fragment reads it. After the view exists, i0 registers a
 * back callback tied to D() and then checks files in the app's external "prod" directory.
 * Depending on those files, it either passes the stored token subject to checkEmail or opens the
 * key setup screen. showErrorSnackbar reports errors on the bound root view and keeps the snackbar
 * in a field.
 */
package org.valnevex.sirekap.ui.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;

import app.databinding.LoginBinding;
import app.login.wiring.HiltLoginEmailFragment;
import app.login.wiring.LoginEmailBackCallback;
import app.login.wiring.LoginEmailStateObserver;
import app.login.wiring.LoginEmailStatusObserver;
import app.login.wiring.NoOpClickListener;

import java.io.File;

import l0.a.b;
import l0.s.g0;
import l0.s.h0;
import l0.s.m;

import q0.c;
import q0.s.a.a;
import q0.s.b.i_2;

public final class LoginEmailFragment extends HiltLoginEmailFragment {

    /**
     * Resolved through l0.i.b.g.r with two callbacks: the first builds an h0 from the activity's
     * view model store, and the second supplies the activity's default factory through g0.a.
     * getViewModel casts the resulting value to LoginViewModel.
     */
    public final c viewModel = l0.i.b.g.r(this, i_2.a(LoginViewModel.class), new a<h0>() {
        @Override
        public h0 a() {
            ComponentActivity activity = LoginEmailFragment.this.q0();
            q0.s.b.f.d(activity, "requireActivity()");
            h0 store = new h0(activity.getViewModelStore());
            q0.s.b.f.d(store, "requireActivity().viewModelStore");
            return store;
        }
    }, new a<g0.b>() {
        @Override
        public g0.b a() {
            ComponentActivity activity = LoginEmailFragment.this.q0();
            q0.s.b.f.d(activity, "requireActivity()");
            return g0.a(activity.getDefaultViewModelProviderFactory());
        }
    });

    /**
     * Set in R and read by i0 and showErrorSnackbar; each reader ends in an exception if it is
     * still null.
     */
    public LoginBinding binding;
    public b onBackPressedCallback;
    public Snackbar snackbar;

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel.getValue();
    }

    @Override
    public void N(final Bundle bundle) {
        super.N(bundle);
        // The two objects differ only in their boolean and go to fields j and i of g();
        // LoginTpsFragment builds the same pair with the booleans swapped and stores them in
        // fields g and h.
        m0.d.a.c.e0.b enterTransition = new m0.d.a.c.e0.b(0, false);
        this.g().j = enterTransition;
        m0.d.a.c.e0.b exitTransition = new m0.d.a.c.e0.b(0, true);
        this.g().i = exitTransition;
    }

    @Override
    public View R(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        q0.s.b.f.e(inflater, "inflater");
        l0.l.c defaultComponent = l0.l.e.a;
        // Inflated without attaching to container; the binding is stored before its root is
        // returned so later callbacks can reach its views.
        LoginBinding inflate = (LoginBinding) DataBindingUtil.inflate(inflater, id.go.kpu.sirekap.R.layout.fragment_login_email, container, false, null);
        q0.s.b.f.d(inflate, "FragmentLoginEmailBindin\u2026flater, container, false)");
        binding = inflate;
        if (inflate == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        return inflate.getRoot();
    }

    @Override
    public void S() {
        // Sets H, then clears field a of the back callback and calls its b(). If the callback was
        // never created, as when i0 has not run, the method ends in an exception instead.
        this.H = true;
        b callback = onBackPressedCallback;
        if (callback != null) {
            callback.a = false;
            if (callback != null) {
                callback.b();
            } else {
                q0.s.b.f.k("onBackPressedCallback");
                throw null;
            }
        } else {
            q0.s.b.f.k("onBackPressedCallback");
            throw null;
        }
    }

    @Override
    public void i0(View view, Bundle bundle) {
        q0.s.b.f.e(view, "view");
        LoginBinding loginBinding = binding;
        if (loginBinding == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        // Giving the binding the D() owner and the view model lets the layout read LoginViewModel
        // state directly.
        loginBinding.setLifecycleOwner(this.D());
        LoginBinding loginBinding2 = binding;
        if (loginBinding2 == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        loginBinding2.setViewModel(getViewModel());
        getViewModel().resultState.f(D(), new LoginEmailStatusObserver<>(this));
        getViewModel().authStatus.f(D(), new LoginEmailStateObserver<>(this));
        // Added with the D() owner, so the dispatcher drops the callback when that lifecycle is
        // destroyed.
        onBackPressedCallback = new LoginEmailBackCallback(this, true);
        ComponentActivity activity = q0();
        q0.s.b.f.d(activity, "requireActivity()");
        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        m viewLifecycleOwner = D();
        b callback = onBackPressedCallback;
        if (callback == null) {
            q0.s.b.f.k("onBackPressedCallback");
            throw null;
        }
        dispatcher.addCallback(viewLifecycleOwner, callback);
        // With a stored key file of at least 2 KiB the e-mail of the sign-in (the token's subject) is checked
        Context context = r0();
        q0.s.b.f.d(context, "requireContext()");
        File externalFilesDir = context.getApplicationContext().getExternalFilesDir("prod");
        File keyFile = new File(q0.s.b.f.i(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, "/privatekey.p12"));
        // Integer division: a 2047-byte file gives 1 and fails, while a 2048-byte file gives 2 and
        // passes.
        if (keyFile.exists() && keyFile.length() / 1024 > 1L) {
            getViewModel().checkEmail(getViewModel().encryptedSharedPreferences.getEncrypted("jwtSubject1", ""));
        } else {
            // Otherwise a non-empty promotion credential file opens the key setup screen
            Context appContext = r0();
            q0.s.b.f.d(appContext, "requireContext()");
            File promotionDir = appContext.getApplicationContext().getExternalFilesDir("prod");
            File promotionFile = new File(q0.s.b.f.i(promotionDir != null ? promotionDir.getAbsolutePath() : null, "/promotion.cred"));
            // Float division: 10 bytes give about 0.0098 and fail, while 11 bytes give about
            // 0.0107 and pass, so the file needs at least 11 bytes.
            if (promotionFile.exists() && promotionFile.length() / 1024.0F > 0.01) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("sirekap://sirekap.android/keysetup"));
                C0(intent);
            }
        }
    }

    /**
     * Static, so callers outside the class pass the fragment in. The duration -2 is the indefinite
     * length, so the snackbar stays on screen until its OK action, wired to NoOpClickListener, is
     * tapped or it is dismissed.
     */
    public static final void showErrorSnackbar(LoginEmailFragment fragment, String message) {
        LoginBinding loginBinding = fragment.binding;
        if (loginBinding == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        Snackbar newSnackbar = Snackbar.make(loginBinding.getRoot(), message, -2);
        newSnackbar.setAction(id.go.kpu.sirekap.R.string.action_ok, NoOpClickListener.INSTANCE);
        fragment.snackbar = newSnackbar;
        TextView textView = null;
        View view = newSnackbar.getView();
        // Raising the text view's limit to 10 lines keeps long messages from being cut short. If
        // no view or text view is found, the snackbar is still shown with its default line limit.
        if (view != null) {
            textView = (TextView) view.findViewById(id.go.kpu.sirekap.R.id.snackbar_text);
        }
        if (textView != null) {
            textView.setMaxLines(10);
        }
        Snackbar snackbar = fragment.snackbar;
        if (snackbar != null) {
            snackbar.show();
        }
    }
}
