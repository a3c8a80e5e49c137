/*
 * Shows the TPS settings through SettingsViewModel and reports outcomes in indefinite snackbars.
 * onViewCreated binds the view model, wires the election-type and reset rows, observes the reset
 * request and the reset result, and passes the TPS code from the arguments. showSnackbar needs the
 * binding that R sets.
 */
package org.valnevex.sirekap.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;

import app.databinding.SettingsBinding;
import app.settings.ActionClickListener;
import app.settings.BaseSettingsFragment;
import app.settings.ChangeElectionTypeListener;
import app.settings.ResetDataClickListener;
import app.settings.ResetErrorObserver;
import app.settings.ResetResultObserver;
import app.settings.SettingsFragmentArgs;

import id.go.kpu.sirekap.R;

import l0.s.g0;
import l0.s.h0;

import org.valnevex.sirekap.ui.login.LoginViewModel;

import q0.c;
import q0.s.a.a;
import q0.s.b.i_2;

/** Settings of the TPS: the election type and the reset of its data. */
public final class SettingsFragment extends BaseSettingsFragment {

    public final c loginViewModel = l0.i.b.g.r(this, i_2.a(LoginViewModel.class), new a<h0>() {
        @Override
        public h0 a() {
            // The store and factory both come from the activity, so this LoginViewModel is the
            // activity's instance, not one made for this fragment.
            ComponentActivity activity = SettingsFragment.this.q0();
            q0.s.b.f.d(activity, "requireActivity()");
            return new h0(activity.getViewModelStore());
        }
    }, new a<g0.b>() {
        @Override
        public g0.b a() {
            ComponentActivity activity = SettingsFragment.this.q0();
            q0.s.b.f.d(activity, "requireActivity()");
            return g0.a(activity.getDefaultViewModelProviderFactory());
        }
    });

    /**
     * The settings view model uses this fragment's own store and no factory supplier (null),
     * unlike loginViewModel.
     */
    public final c settingsViewModel = l0.i.b.g.r(this, i_2.a(SettingsViewModel.class), new a<h0>() {
        @Override
        public h0 a() {
            return new h0(SettingsFragment.this.getViewModelStore());
        }
    }, null);

    public SettingsBinding binding;
    public Snackbar snackbar;

    public final SettingsViewModel getSettingsViewModel() {
        return (SettingsViewModel) this.settingsViewModel.getValue();
    }

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q0.s.b.f.e(inflater, "inflater");
        // Inflated with attachToRoot false; the caller adds the returned root.
        SettingsBinding inflate = (SettingsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false, null);
        q0.s.b.f.d(inflate, "FragmentSettingsBinding.\u2026flater, container, false)");
        binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        SettingsBinding settingsBinding = binding;
        if (settingsBinding == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        settingsBinding.setLifecycleOwner(D());
        settingsBinding.setViewModel(getSettingsViewModel());
        settingsBinding.electionLayout.setOnClickListener(new ChangeElectionTypeListener(this));
        settingsBinding.resetLayout.setOnClickListener(new ResetDataClickListener(this));
        // SettingsViewModel.clearResetRequest sets this request back to null.
        getSettingsViewModel().resetRequest.f(D(), new ResetErrorObserver<>(this));
        getSettingsViewModel().resetResult.observe(D(), new ResetResultObserver<>(this));
        // requireArguments throws when the fragment has no arguments. The code is set only when it
        // differs, so a recreated view does not hand the same code to the election lookup again.
        String kodeTps = SettingsFragmentArgs.fromBundle(requireArguments()).getKodeTps();
        if (!q0.s.b.f.a(getSettingsViewModel().kodeTps.d(), kodeTps)) {
            getSettingsViewModel().kodeTps.l(kodeTps);
        }
    }

    public final void showSnackbar(String message, String actionText, q0.s.a.a<q0.m> action) {
        SettingsBinding settingsBinding = binding;
        if (settingsBinding == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        // -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar stays until its action is tapped or it
        // is dismissed.
        Snackbar newSnackbar = Snackbar.make(settingsBinding.getRoot(), message, -2);
        // A null actionText falls back to the OK string, and even a null action is wrapped in
        // ActionClickListener.
        newSnackbar.setAction(actionText != null ? actionText : B(R.string.action_ok), new ActionClickListener(action));
        snackbar = newSnackbar;
        View snackbarView = newSnackbar.getView();
        // The message view is looked up only when the snackbar has a view; without one, the line
        // limit is left as it is.
        TextView textView = snackbarView != null ? (TextView) snackbarView.findViewById(R.id.snackbar_text) : null;
        if (textView != null) {
            textView.setMaxLines(10);
        }
        newSnackbar.show();
    }

    // Kotlin default-argument form: bit 2 drops actionText, bit 4 drops action.
    public static void showSnackbar(SettingsFragment fragment, String message, String actionText, q0.s.a.a action, int mask) {
        // For example, mask 6 calls showSnackbar(message, null, null), which gives an OK button
        // with a null action, while mask 0 passes both arguments unchanged.
        fragment.showSnackbar(message, (mask & 2) != 0 ? null : actionText, (mask & 4) != 0 ? null : action);
    }
}
