/*
 * Main host activity: it binds its layout, uses the toolbar as the action bar, and lets
 * LoginNavigationObserver follow isAuthenticated of the login view model. It creates a receiver
 * for "event_auto_logout" handled by AutoLogoutHandler. onCreate registers a network callback for
 * internet-capable networks, and onDestroy unregisters it, so the callback lives only as long as
 * the activity.
 */
package org.valnevex.sirekap.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;

import app.activation.AutoLogoutHandler;
import app.activation.LoginNavigationObserver;
import app.activation.MainActivityBase;
import app.auth.ConnectivityCallback;
import app.databinding.MainActivityBinding;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.support.AutomaticLogoutActivityBroadcastReceiver;
import org.valnevex.sirekap.ui.login.LoginViewModel;

import q0.s.b.i_2;

/**
 * Hosts the navigation graph (dashboard; the login graph for an officer who is not logged in) and
 * logs the officer out when the automatic logout fires. While it lives, network changes are
 * broadcast to the screens that listen (ConnectivityCallback).
 */
public final class MainActivity extends MainActivityBase implements l0.s.m {
    public final q0.c loginViewModel = new l0.s.f0<>(i_2.a(LoginViewModel.class),
            new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));
    public MainActivityBinding binding;
    public ConnectivityCallback networkCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivityBinding binding = (MainActivityBinding) l0.l.e.c(this, R.layout.activity_main);
        q0.s.b.f.d(binding, "DataBindingUtil.setConte…, R.layout.activity_main)");
        this.binding = binding;
        setSupportActionBar(binding.toolbar);
        ((LoginViewModel) loginViewModel.getValue()).isAuthenticated.observe(this, new LoginNavigationObserver<>(this));
        new AutomaticLogoutActivityBroadcastReceiver(this, this, "event_auto_logout", new AutoLogoutHandler(this));
        networkCallback = new ConnectivityCallback(getApplicationContext());
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The request asks only for NET_CAPABILITY_INTERNET, so networks without it trigger no
        // callbacks.
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
    }
}
