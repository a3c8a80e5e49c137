/*
 * Key setup screen reached through the sign-in redirect. onCreate registers its launchers, binds
 * the layout to the view model, wires the save button, and observes the TPS result. On a first
 * creation only, it reads the launching intent. An authorization response starts the code exchange
 * through downloadPromotionCode. An authorization error becomes the view model's errorMessage.
 * showSnackbar shows an indefinite bar and remembers it.
 */
package org.valnevex.sirekap.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import app.activation.KeySetupActivityBase;
import app.activation.KeySetupClickListener;
import app.activation.KeySetupPermissionObserver;
import app.activation.KeySetupStateObserver;
import app.activation.NoOpResultCallback;
import app.databinding.KeySetupBinding;

import com.google.android.material.snackbar.Snackbar;

import id.go.kpu.sirekap.R;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.ClientSecretBasic;

import q0.s.b.i_2;

/**
 * Receives the sign-in redirect and exchanges its code, then takes the new access code and its
 * confirmation ("Simpan"), downloads the credential and the TPS data and hands on to MainActivity.
 */
public final class KeySetupActivity extends KeySetupActivityBase {
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public final q0.c<KeySetupActivityViewModel> viewModel = new l0.s.f0<>(i_2.a(KeySetupActivityViewModel.class),
            new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));
    public KeySetupBinding binding;
    public l0.a.e.c<String[]> permissionLauncher;
    public l0.a.e.c<Intent> intentLauncher;
    public Snackbar snackbar;

    public final KeySetupActivityViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both launchers are registered before the activity starts, as registerForActivityResult
        // requires.
        permissionLauncher = new l0.a.e.c<>(registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), new KeySetupPermissionObserver<>(this)));
        intentLauncher = new l0.a.e.c<>(registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), NoOpResultCallback.INSTANCE));
        KeySetupBinding binding = (KeySetupBinding) l0.l.e.c(this, R.layout.activity_key_setup);
        q0.s.b.f.d(binding, "DataBindingUtil.setConte…yout.activity_key_setup)");
        this.binding = binding;
        binding.setLifecycleOwner(this);
        // The layout binds directly to the view model's fields, such as pin, confirmPin and the
        // validation flags.
        binding.setViewModel(getViewModel());
        binding.saveButton.setOnClickListener(new KeySetupClickListener(this));
        // Each new TPS load result goes to KeySetupStateObserver.
        getViewModel().tpsResult.observe(this, new KeySetupStateObserver<>(this));

        // After a rotation or restore the intent is the same. Checking savedInstanceState keeps
        // the one-time authorization code from being exchanged twice.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            AuthorizationResponse response = AuthorizationResponse.fromIntent(intent);
            // fromIntent returns null when the intent holds no response. The intent is then
            // checked for an error instead. With neither, nothing is started.
            if (response != null) {
                // downloadPromotionCode sets isExchanging to true and launches PromotionCodeJob
                // with these three arguments.
                getViewModel().downloadPromotionCode(new r0.a.a.e(this),
                        new r0.a.a.p(response.createTokenExchangeRequest()),
                        new r0.a.a.h(new ClientSecretBasic("CLIENT_SECRET_PLACEHOLDER")));
            } else {
                AuthorizationException exception = AuthorizationException.fromIntent(intent);
                if (exception != null) {
                    // The exception text is formatted into key_setup_error and shown through
                    // errorMessage.
                    getViewModel().errorMessage.l(getString(R.string.key_setup_error, exception.getMessage()));
                }
            }
        }
    }

    /**
     * With a null onAction, the action only dismisses the bar. The field always holds the most
     * recent bar.
     */
    public final void showSnackbar(String message, String action, q0.s.a.a<q0.m> onAction) {
        Snackbar bar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_INDEFINITE);
        bar.setAction(action, view -> {
            if (onAction != null) {
                onAction.a();
            }
        });
        bar.show();
        snackbar = bar;
    }
}
