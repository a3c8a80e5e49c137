/*
 * Start screen fragment built on two view models: a LoginViewModel shared with the activity, and a
 * DashboardViewModel of its own. Once the view exists, the user row drives the header observer,
 * and lazyInit is meant to run once the header is there. lazyInit then wires the election list,
 * loading and change-TPS observers, the upload and network receivers, and the FCM token lookup.
 * The initialized flag limits this to once per view. Changing TPS runs a new authorization through
 * authorizationLauncher. Its result either starts a token exchange in the dashboard view model or
 * posts a failed ChangeTpsModel.
 */
package org.valnevex.sirekap.ui.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;

import app.activation.SecurePreferences;
import app.auth.OpenIdUtil;
import app.auth.Status;
import app.dashboard.actions.ChangeTpsResultObserver;
import app.dashboard.actions.ChangeTpsStateObserver;
import app.dashboard.actions.DashboardFragmentBase;
import app.dashboard.actions.DashboardLoadCoroutine;
import app.dashboard.actions.DashboardObserver;
import app.dashboard.actions.DashboardToSettingsArgs;
import app.dashboard.actions.ElectionListObserver;
import app.dashboard.actions.FcmTokenListener;
import app.dashboard.actions.IntentResultHandler;
import app.dashboard.actions.NoOpClickListener;
import app.dashboard.actions.ProgressVisibilityHandler;
import app.dashboard.actions.TpsListAdapter;
import app.databinding.ProgressListBinding;
import app.prefs.FcmTokenStore;

import id.go.kpu.sirekap.R;

import l0.s.g0;
import l0.s.h0;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.ClientSecretBasic;

import org.valnevex.sirekap.support.SirekapBroadcastReceiver;
import org.valnevex.sirekap.support.SirekapNetworkBroadcastListener;
import org.valnevex.sirekap.ui.login.LoginViewModel;

import q0.c;
import q0.s.a.a;
import q0.s.b.i_2;

/**
 * The start screen: the TPS header and one row per election of the TPS with its pages. Changing
 * the TPS goes through the sign-in step with the TPS code.
 */
public final class DashboardFragment extends DashboardFragmentBase {

    /**
     * Uses the activity's ViewModelStore and default factory, so this is the same LoginViewModel
     * the hosting activity holds.
     */
    public final c loginViewModel = l0.i.b.g.r(this, i_2.a(LoginViewModel.class), new a<h0>() {
        @Override
        public h0 a() {
            ComponentActivity activity = DashboardFragment.this.q0();
            q0.s.b.f.d(activity, "requireActivity()");
            return new h0(activity.getViewModelStore());
        }
    }, new a<g0.b>() {
        @Override
        public g0.b a() {
            ComponentActivity activity = DashboardFragment.this.q0();
            q0.s.b.f.d(activity, "requireActivity()");
            return g0.a(activity.getDefaultViewModelProviderFactory());
        }
    });

    /**
     * Uses this fragment's own store and passes no factory provider, so it lives as long as the
     * fragment, not its view.
     */
    public final c dashboardViewModel = l0.i.b.g.r(this, i_2.a(DashboardViewModel.class), new a<h0>() {
        @Override
        public h0 a() {
            return new h0(DashboardFragment.this.getViewModelStore());
        }
    }, null);

    public FcmTokenStore deviceManager;
    public SecurePreferences securePreferences;
    public ProgressListBinding binding;
    public TpsListAdapter listAdapter;
    public Snackbar snackbar;
    public ActivityResultLauncher<Intent> authorizationLauncher;
    /**
     * Reset when the view is destroyed, so the next view wires lazyInit's observers again.
     */
    public boolean initialized;

    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel) this.loginViewModel.getValue();
    }

    public final DashboardViewModel getDashboardViewModel() {
        return (DashboardViewModel) this.dashboardViewModel.getValue();
    }

    @Override
    public void N(Bundle bundle) {
        super.N(bundle);
        setHasOptionsMenu(true);
        // Registered at creation, because registerForActivityResult may not be called once the
        // fragment is started.
        authorizationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        onAuthorizationResult(result);
                    }
                });
    }

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q0.s.b.f.e(inflater, "inflater");
        ProgressListBinding inflate = (ProgressListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false, null);
        q0.s.b.f.d(inflate, "FragmentDashboardBinding\u2026flater, container, false)");
        // Kept as the anchor for snackbars and the source of the progress indicator.
        binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void S() {
        this.H = true;
        // Cleared with the view, so a recreated view wires fresh observers instead of relying on
        // those tied to the old view.
        initialized = false;
    }

    @Override
    public void i0(View view, Bundle bundle) {
        q0.s.b.f.e(view, "view");
        binding.setLifecycleOwner(D());
        DashboardObserver header = new DashboardObserver(this);
        // A change of TPS replaces the old TPS's user row before the new one is read (lazyInit):
        // meanwhile its absence is no logout
        getLoginViewModel().userById.observe(D(), resource -> {
            // A resource without a payload is dropped only while a TPS change is pending. For
            // example, a null payload with changeTpsRequest set is skipped, while a null payload
            // with no request reaches the header.
            if (resource == null || resource.payload != null || getLoginViewModel().changeTpsRequest.d() == null) {
                header.onChanged(resource);
            }
        });
    }

    /** Runs once the TPS header is there: the election list and its flags, the TPS change, the FCM token, uploads and network. */
    public final void lazyInit() {
        // Repeated calls for the same view return here, so observers are never added twice.
        if (initialized) {
            return;
        }
        initialized = true;
        getDashboardViewModel().districts.observe(D(), new ElectionListObserver<>(this));
        // Each loading change redraws the progress bar and the network state, with clear set to
        // false.
        getDashboardViewModel().isLoading.observe(D(), new l0.s.u() {
            @Override
            public void c(Object value) {
                refreshState(false);
            }
        });
        // "Ganti TPS" (ShowChangeTpsDialog) reads both flags: observed, they follow the elections
        getDashboardViewModel().isAnyZipped.observe(D(), value -> { });
        getDashboardViewModel().hasAnyVotes.observe(D(), value -> { });
        // Also receives the failed ChangeTpsModel posted by onAuthorizationResult.
        getDashboardViewModel().tpsChangeResult.f(D(), new ChangeTpsStateObserver<>(this));
        // The new TPS is loaded (userIdStr1 stored): the header follows it, before the change ends
        getLoginViewModel().channelResult.observe(D(), resource -> {
            if (resource != null && resource.status == Status.SUCCESS) {
                getLoginViewModel().triggerRefresh();
            }
        });
        getLoginViewModel().channelResult.observe(D(), new ChangeTpsResultObserver<>(this));
        // UploadWorker broadcasts each outcome as event_upload_image, and IntentResultHandler
        // receives it here.
        new SirekapBroadcastReceiver(D(), r0(), "event_upload_image", new IntentResultHandler(this));
        new SirekapNetworkBroadcastListener(D(), r0(), new ProgressVisibilityHandler(this));
        // Sets the change-TPS flag from the current network once, before any network event
        // arrives.
        updateNetworkState(false);
        try {
            // getToken completes asynchronously. If the lookup failed, getResult throws inside
            // continueWith, and the continuation task fails with that exception. FcmTokenListener
            // receives the finished task either way.
            FirebaseMessaging.getInstance().getToken()
                    .continueWith(task -> {
                        final String token = task.getResult();
                        return (m0.d.c.m.q) () -> token;
                    })
                    .addOnCompleteListener(new FcmTokenListener<>(this));
        } catch (IllegalStateException e) {
            // getInstance throws IllegalStateException when no default Firebase app exists. The
            // dashboard then works without a token.
            Log.w("FCM", "Firebase is not set up", e);
        }
    }

    /** Shows the progress bar while the elections load, and the network state. */
    public final void refreshState(boolean clear) {
        boolean loading = q0.s.b.f.a(getDashboardViewModel().isLoading.getValue(), Boolean.TRUE);
        m0.e.a.i_2.A0(binding.progressIndicator, !loading);
        updateNetworkState(clear);
    }

    /**
     * Default-argument helper. Bit 1 of mask replaces clear with false: mask 1 gives
     * refreshState(false) whatever clear is, and mask 0 passes clear through.
     */
    public static void refreshState(DashboardFragment fragment, boolean clear, int mask) {
        fragment.refreshState((mask & 1) != 0 ? false : clear);
    }

    /** The TPS can be changed only online. */
    public final void updateNetworkState(boolean clear) {
        ConnectivityManager connectivityManager = (ConnectivityManager) r0().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        // clear forces the online value. For example, clear true with no active network still
        // stores true. A missing ConnectivityManager or network counts as offline.
        boolean isOnline = (networkInfo != null && networkInfo.isConnectedOrConnecting()) || clear;
        if (!q0.s.b.f.a(getDashboardViewModel().isChangingTps.d(), isOnline)) {
            getDashboardViewModel().isChangingTps.l(isOnline);
        }
    }

    /** Signs in again with the stored TPS code; the new token names the TPS to change to. */
    public final void launchAuthorization() {
        // The sign-in request is rebuilt from securePreferences. Its result returns through
        // authorizationLauncher to onAuthorizationResult.
        r0.a.a.c request = new OpenIdUtil().buildRequestFromPrefs(securePreferences);
        Intent intent = new r0.a.a.e(r0()).b(request);
        authorizationLauncher.launch(intent);
    }

    public final void onAuthorizationResult(ActivityResult result) {
        Intent data = result.getData();
        AuthorizationResponse response = data != null ? AuthorizationResponse.fromIntent(data) : null;
        // Both RESULT_OK and a parsed response are needed. For example, RESULT_OK with no response
        // data takes the error path below.
        if (result.getResultCode() == Activity.RESULT_OK && response != null) {
            DashboardViewModel viewModel = getDashboardViewModel();
            // isProcessing is set to TRUE before DashboardLoadCoroutine is launched with the
            // exchange request and client authentication.
            viewModel.isProcessing.l(Boolean.TRUE);
            r0.a.a.e service = new r0.a.a.e(r0());
            r0.a.a.p request = new r0.a.a.p(response.createTokenExchangeRequest());
            r0.a.a.h authentication = new r0.a.a.h(new ClientSecretBasic("CLIENT_SECRET_PLACEHOLDER"));
            m0.e.a.i_2.L0(l0.i.b.g.G(viewModel), j0.a.g0.b_4, null,
                    new DashboardLoadCoroutine(service, request, authentication, null, viewModel), 2, null);
            return;
        }
        AuthorizationException exception = data != null ? AuthorizationException.fromIntent(data) : null;
        // A missing exception, or one with no message, falls back to "Change Tps Error".
        String message = exception != null && exception.getMessage() != null ? exception.getMessage() : "Change Tps Error";
        getDashboardViewModel().tpsChangeResult.j(new DashboardViewModel.ChangeTpsModel(false, null, message));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_dashboard, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Settings opens only once a TPS code is known. Otherwise the item goes to the default
        // handling.
        String kodeTps = getDashboardViewModel().tpsCode.d();
        if (item.getItemId() == R.id.settings && kodeTps != null) {
            l0.i.b.g.u(this).navigate(new DashboardToSettingsArgs(kodeTps, null));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void showSnackbar(DashboardFragment fragment, String message) {
        // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until OK is tapped or it is
        // dismissed.
        Snackbar newSnackbar = Snackbar.make(fragment.binding.getRoot(), message, -2);
        newSnackbar.setAction(R.string.action_ok, NoOpClickListener.INSTANCE);
        fragment.snackbar = newSnackbar;
        View snackbarView = newSnackbar.getView();
        TextView textView = snackbarView != null ? (TextView) snackbarView.findViewById(R.id.snackbar_text) : null;
        if (textView != null) {
            // Allows up to ten lines of message text, so longer messages are not cut to the
            // default two.
            textView.setMaxLines(10);
        }
        newSnackbar.show();
    }
}
