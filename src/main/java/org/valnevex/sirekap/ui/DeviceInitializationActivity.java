package org.valnevex.sirekap.ui;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.contract.ActivityResultContracts;

import app.activation.DeviceInitActivityBase;
import app.activation.DeviceInitNavigationListener;
import app.activation.IgnoreResultCallback;
import app.activation.PermissionResultHandler;
import app.databinding.DeviceInitializationBinding;
import app.prefs.FcmTokenStore;

import com.google.android.material.snackbar.Snackbar;

import id.go.kpu.sirekap.R;

import q0.s.b.i_2;

import unnamed.DeviceInitObserver;

/**
 * The launcher: asks for the storage permissions, then shows the activation page of this device
 * (it needs the push token), opens the key setup once the sign-in step has left its credential, and
 * offers "Masuk" once the device is set up.
 */
public final class DeviceInitializationActivity extends DeviceInitActivityBase {
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public final q0.c<DeviceInitializationViewModel> viewModel = new l0.s.f0<>(i_2.a(DeviceInitializationViewModel.class),
            new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));
    public DeviceInitializationBinding binding;
    public FcmTokenStore deviceManager;
    public SharedPreferences sharedPreferences;
    public l0.a.e.c<String[]> requestPermissionLauncher;
    public l0.a.e.c<Intent> intentLauncher;
    public Snackbar snackbar;

    public final DeviceInitializationViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult must be called before the activity is started, so both
        // launchers are created first in onCreate.
        requestPermissionLauncher = new l0.a.e.c<>(registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultHandler<>(this)));
        // Results of intents launched through this launcher are ignored.
        intentLauncher = new l0.a.e.c<>(registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), IgnoreResultCallback.INSTANCE));
        DeviceInitializationBinding binding = (DeviceInitializationBinding) l0.l.e.c(this, R.layout.activity_device_initialization);
        q0.s.b.f.d(binding, "DataBindingUtil.setConte…y_device_initialization)");
        this.binding = binding;
        binding.setLifecycleOwner(this);
        WebView webView = binding.webview;
        // JavaScript is enabled for any page this WebView shows.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The activation page ends on the key setup link, which the app itself opens.
                if (url.startsWith("sirekap://")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                return false;
            }
        });
        // privateKeyMissing is observed twice, here and again below for the snackbar. Both
        // observers are notified on each change.
        getViewModel().privateKeyMissing.f(this, new DeviceInitObserver<>(0, this));
        getViewModel().credentialsReady.f(this, new DeviceInitObserver<>(1, this));
        // Only TRUE shows the bar. False or null leaves any earlier bar as it is.
        getViewModel().privateKeyMissing.f(this, value -> {
            if (Boolean.TRUE.equals(value)) {
                // LENGTH_INDEFINITE keeps the bar until its action is used or it is dismissed.
                Snackbar bar = Snackbar.make(this.binding.getRoot(), R.string.message_device_ready, Snackbar.LENGTH_INDEFINITE);
                bar.setAction(R.string.action_enter, new DeviceInitNavigationListener(this));
                bar.show();
                // The old bar is replaced in the field without being dismissed.
                snackbar = bar;
            }
        });
    }

    /**
     * Shows an indefinite bar with one action. With a null onAction, tapping the action only
     * dismisses the bar.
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
