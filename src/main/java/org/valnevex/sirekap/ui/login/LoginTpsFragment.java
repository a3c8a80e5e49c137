/*
 * Lets the user pick a TPS after the e-mail step and load it through LoginViewModel. i0 binds the
 * layout, wires the submit, cancel and refresh buttons, and observes the option list, submit
 * result, auth status and re-sign-in result. It also refreshes the options when isFormValid is not
 * TRUE. submitTps validates either free-text search input or a choice matched against the listed
 * options. It then requests the TPS code directly or, for a TPS other than the stored kodeTps1,
 * launches an OpenID sign-in whose result comes back through signInLauncher. navigateBack resets
 * the request and auth status and pops the navigation stack, and both actions dismiss any error
 * bar.
 */
package org.valnevex.sirekap.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.auth.OpenIdUtil;
import app.databinding.AbstractLoginBinding;
import app.election.form.Tps;
import app.login.wiring.HiltLoginTpsFragment;
import app.login.wiring.LoginTpsAuthObserver;
import app.login.wiring.LoginTpsBackCallback;
import app.login.wiring.LoginTpsListObserver;
import app.login.wiring.LoginTpsStatusObserver;
import app.login.wiring.NoOpClickListener;
import app.login.wiring.TpsDropdownAdapter;

import java.util.List;

import l0.a.b;
import l0.s.g0;
import l0.s.h0;
import l0.s.m;

import q0.c;
import q0.s.a.a;
import q0.s.b.i_2;

import unnamed.LoginTpsClickListener;

public final class LoginTpsFragment extends HiltLoginTpsFragment {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Looked up the same way as in LoginEmailFragment, against the activity's view model store and
     * default factory.
     */
    public final c viewModel = l0.i.b.g.r(this, i_2.a(LoginViewModel.class), new a<h0>() {
        @Override
        public h0 a() {
            ComponentActivity activity = LoginTpsFragment.this.q0();
            q0.s.b.f.d(activity, "requireActivity()");
            h0 store = new h0(activity.getViewModelStore());
            q0.s.b.f.d(store, "requireActivity().viewModelStore");
            return store;
        }
    }, new a<g0.b>() {
        @Override
        public g0.b a() {
            final ComponentActivity activity = LoginTpsFragment.this.q0();
            q0.s.b.f.d(activity, "requireActivity()");
            return g0.a(activity.getDefaultViewModelProviderFactory());
        }
    });

    public AbstractLoginBinding binding;
    public b onBackPressedCallback;

    public TpsDropdownAdapter tpsCallback;
    /**
     * Holds the last error snackbar, so submitTps and navigateBack can dismiss it before acting.
     */
    public Snackbar bottomBar;
    /**
     * Registered in N and launched by submitTps. Each result goes to
     * LoginPinFragment.onReauthenticateResult together with r0() and this fragment's view model.
     */
    public ActivityResultLauncher<Intent> signInLauncher;

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel.getValue();
    }

    @Override
    public void N(final Bundle bundle) {
        super.N(bundle);
        m0.d.a.c.e0.b enterTransition = new m0.d.a.c.e0.b(0, true);
        m0.d.a.c.e0.b exitTransition = new m0.d.a.c.e0.b(0, false);
        this.g().g = enterTransition;
        this.g().h = exitTransition;
        // AndroidX rejects registering a result launcher once the fragment has started, so the
        // launcher is registered here rather than when submitTps needs it.
        signInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> LoginPinFragment.onReauthenticateResult(r0(), getViewModel(), result));
    }

    @Override
    public View R(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        q0.s.b.f.e(inflater, "inflater");
        l0.l.c defaultComponent = l0.l.e.a;
        AbstractLoginBinding inflate = (AbstractLoginBinding) DataBindingUtil.inflate(inflater, id.go.kpu.sirekap.R.layout.fragment_login_tps, container, false, null);
        q0.s.b.f.d(inflate, "FragmentLoginTpsBinding.\u2026flater, container, false)");
        binding = inflate;
        if (inflate == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        return inflate.getRoot();
    }

    @Override
    public void S() {
        // Unlike LoginEmailFragment, nothing is done with the back callback here; i0 already added
        // it with the D() owner.
        this.H = true;
    }

    @Override
    public void i0(View view, Bundle bundle) {
        q0.s.b.f.e(view, "view");
        AbstractLoginBinding abstractLoginBinding = binding;
        if (abstractLoginBinding == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        abstractLoginBinding.setLifecycleOwner(this.D());

        AbstractLoginBinding binding2 = binding;
        if (binding2 == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        binding2.setViewModel(getViewModel());

        AbstractLoginBinding binding3 = binding;
        if (binding3 == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        // Each button gets a LoginTpsClickListener that holds this fragment and differs only in
        // its index: 0 for submit, 1 for cancel and 2 for refresh.
        binding3.submitButton.setOnClickListener(new LoginTpsClickListener(0, this));
        AbstractLoginBinding binding4 = binding;
        if (binding4 == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        binding4.cancelButton.setOnClickListener(new LoginTpsClickListener(1, this));
        AbstractLoginBinding binding5 = binding;
        if (binding5 == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        binding5.refreshButton.setOnClickListener(new LoginTpsClickListener(2, this));
        getViewModel().tpsOptions.f(D(), new LoginTpsListObserver<>(this));
        getViewModel().submitResult.observe(D(), new LoginTpsStatusObserver<>(this));
        getViewModel().authStatus.f(D(), new LoginTpsAuthObserver<>(this));
        // The sign-in for another TPS (submitTps): the token's TPS is loaded under its own code; a refusal stores nothing
        getViewModel().reauthResult.f(D(), result -> {
            if (result == null) {
                return;
            }
            getViewModel().reauthResult.j(null);
            // Success also needs a code. The request carries result.kodeTps from the sign-in,
            // which can differ from the TPS the user picked.
            if (result.isSuccess && result.kodeTps != null) {
                getViewModel().tpsCodeRequest.j(new LoginViewModel.TpsCodeRequest(result.kodeTps));
                return;
            }
            // A failed sign-in shows the reauthenticate_error text, filled with
            // result.errorMessage, in an indefinite (-2) snackbar kept in bottomBar so later
            // actions can dismiss it.
            bottomBar = Snackbar.make(binding.getRoot(), C(id.go.kpu.sirekap.R.string.reauthenticate_error, result.errorMessage), -2)
                    .setAction(id.go.kpu.sirekap.R.string.action_ok, NoOpClickListener.INSTANCE);
            bottomBar.show();
        });
        // Tied to the D() owner, so the dispatcher removes the callback when that lifecycle ends.
        onBackPressedCallback = new LoginTpsBackCallback(this, true);
        ComponentActivity activity = q0();
        q0.s.b.f.d(activity, "requireActivity()");
        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        m viewLifecycleOwner = this.D();
        b callback = onBackPressedCallback;
        if (callback == null) {
            q0.s.b.f.k("onBackPressedCallback");
            throw null;
        }
        dispatcher.addCallback(viewLifecycleOwner, callback);
        // When isFormValid does not hold TRUE, the list mode of submitTps is in use, so the option
        // list is refreshed on each view creation. In search mode it is left as it is.
        if (!q0.s.b.f.a((Boolean) getViewModel().isFormValid.d(), Boolean.TRUE)) {
            getViewModel().refreshTpsOptions();
        }
    }

    /**
     * Clearing tpsCodeRequest and setting EMAIL_VALID first returns the view model to the e-mail
     * stage before navigateUp pops this screen.
     */
    public static final void navigateBack(LoginTpsFragment fragment) {
        LoginViewModel vm = fragment.getViewModel();
        vm.tpsCodeRequest.j(null);
        vm.authStatus.j(LoginViewModel.AuthStatus.EMAIL_VALID);

        q0.s.b.f.f(fragment, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(fragment);
        q0.s.b.f.b(controller, "NavHostFragment.findNavController(this)");
        controller.navigateUp();
        // The error bar is dismissed after navigating, so it does not stay over the previous
        // screen.
        BaseTransientBottomBar bottomBar = fragment.bottomBar;
        if (bottomBar != null) {
            bottomBar.dismiss();
        }
    }

    /**
     * Runs in two passes. The first decides whether the input is valid and sets the matching error
     * flag; the second derives the TPS code to request.
     */
    public static final void submitTps(LoginTpsFragment fragment) {
        // This local is the constant true that the view model's flag is compared against, not the
        // flag itself.
        Boolean isFormValid = true;
        String selectedTps = null;

        // Dismissing first clears any earlier error before the input is checked again.
        BaseTransientBottomBar bottomBar = fragment.bottomBar;
        if (bottomBar != null) {
            bottomBar.dismiss();
        }

        LoginViewModel vm = fragment.getViewModel();
        boolean activeInput = q0.s.b.f.a((Boolean) vm.isFormValid.d(), isFormValid);
        boolean inputFound;
        if (activeInput) {
            String currentQuery = vm.searchQuery.d();
            // Search mode: inputFound needs a non-null searchQuery that passes the q0.x.f checks
            // and still has text after q0.x.f.u. isSearching receives its negation.
            inputFound = currentQuery != null && !q0.x.f.i(currentQuery) && q0.x.f.s(currentQuery) != null
                    && q0.x.f.u(currentQuery).toString().length() > 0;
            vm.isSearching.j(!inputFound);
        } else {
            List<Tps> list = vm.tpsOptions.d();
            Tps selectedTpsRef = null;
            if (list != null) {
                // List mode matches tpsCodeInput against each option's name, a space and its
                // kelurahan name. For name TPS 001 and kelurahan Cempaka the text is "TPS 001
                // Cempaka", and a missing kelurahan gives "TPS 001 null". The first match wins.
                for (Tps option : list) {
                    String kelurahan = option.kelurahan != null ? option.kelurahan.name : null;
                    if (q0.s.b.f.a(option.name + ' ' + kelurahan, (String) vm.tpsCodeInput.d())) {
                        selectedTpsRef = option;
                        break;
                    }
                }
            }
            // isPinValid receives true when nothing matched, and inputFound receives the opposite.
            vm.isPinValid.j(selectedTpsRef == null);
            inputFound = selectedTpsRef != null;
        }

        if (inputFound) {
            LoginViewModel vm2 = fragment.getViewModel();
            String selectTpsInput;

            // The second pass repeats the same mode test and match loop to pick the code: the
            // search text itself, or the matched option's kodeTps.
            if (q0.s.b.f.a((Boolean) vm2.isFormValid.d(), isFormValid)) {
                selectTpsInput = vm2.searchQuery.d();
            } else {
                List<Tps> list2 = vm2.tpsOptions.d();
                if (list2 != null) {
                    for (Tps option2 : list2) {
                        String kelurahan = option2.kelurahan != null ? option2.kelurahan.name : null;
                        if (q0.s.b.f.a(option2.name + ' ' + kelurahan, (String) vm2.tpsCodeInput.d())) {
                            selectedTps = option2.kodeTps;
                            break;
                        }
                    }
                }
                // String.valueOf turns a null kodeTps into the text "null", so in list mode
                // selectTpsInput is never null at this point.
                selectTpsInput = String.valueOf(selectedTps);
            }

            if (selectTpsInput != null) {
                // The load answers for the session's token: a TPS other than the signed-in one (kodeTps1) is
                // signed in for first, as "Ganti TPS" does, and the token's TPS is loaded (reauthResult, i0)
                if (!selectTpsInput.equals(vm2.encryptedSharedPreferences.getEncrypted("kodeTps1", null))) {
                    // The sign-in intent is built from r0() and an OpenIdUtil request read from
                    // the encrypted preferences. Returning here leaves tpsCodeRequest unset until
                    // reauthResult reports success.
                    fragment.signInLauncher.launch(new r0.a.a.e(fragment.r0()).b(new OpenIdUtil().buildRequestFromPrefs(vm2.encryptedSharedPreferences)));
                    return;
                }
                // When the input matches the stored kodeTps1, the code is requested directly
                // without a new sign-in.
                vm2.tpsCodeRequest.j(new LoginViewModel.TpsCodeRequest(selectTpsInput));
            }
        }
    }
}
