/*
 * Handles the result of a multi-permission request on the device-initialization screen. If every
 * permission was granted and the view model reports that credentials are not ready and the private
 * key is not missing, it reads the stored messaging token and loads an activation URL in the
 * screen's web view. It passes the device ID, the activation code and that token. If any
 * permission was denied, it shows a snackbar whose action opens the app's settings page.
 */
package app.activation;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.webkit.WebView;

import app.databinding.DeviceInitializationBinding;

import id.go.kpu.sirekap.R;

import java.util.Iterator;
import java.util.Map;

import org.valnevex.sirekap.ui.DeviceInitializationActivity;
import org.valnevex.sirekap.ui.DeviceInitializationViewModel;

public final class PermissionResultHandler<O> implements l0.a.e.b<Map<String, Boolean>> {

    public final DeviceInitializationActivity activity;

    @Override
    public final void a(Map<String, Boolean> map) {
        q0.s.b.f.d(map, "it");
        // An empty result map counts as all granted, since the loop never runs.
        boolean allGranted = true;
        if (!map.isEmpty()) {
            Iterator<Map.Entry<String, Boolean>> it = map.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // Any value other than TRUE, whether false or null, marks the request as not
                // granted and stops the scan.
                if (!q0.s.b.f.a(it.next().getValue(), Boolean.TRUE)) {
                    allGranted = false;
                    break;
                }
            }
        }

        if (allGranted) {
            // Ensure both credentialsReady and privateKeyMissing are false and a valid
            // Firebase registration token.
            Boolean credentialsReady = activity.getViewModel().credentialsReady.d();
            // A null readiness value means the view model has not loaded yet, so nothing is done.
            if (credentialsReady == null) {
                return;
            }
            Boolean privateKeyMissing = activity.getViewModel().privateKeyMissing.d();
            // Loading continues only when both flags are set and both are false.
            if (privateKeyMissing == null || credentialsReady || privateKeyMissing) {
                return;
            }

            // Retrieve Firebase registration token.
            SharedPreferences sharedPreferences = activity.sharedPreferences;
            if (sharedPreferences == null) {
                q0.s.b.f.k("sharedPreferences");
                throw null;
            }
            // The token is read from plain shared preferences under "fcmToken1"; a missing value
            // stops here.
            String token = sharedPreferences.getString("fcmToken1", null);
            if (token == null || q0.x.f.i(token)) {
                String errorRegisterFcm = activity.getString(R.string.error_load_register_fcm_null);
                q0.s.b.f.d(errorRegisterFcm, "getString(R.string.error_load_register_fcm_null)");
                String actionOk = activity.getString(R.string.action_ok);
                q0.s.b.f.d(actionOk, "getString(R.string.action_ok)");
                // A null action means the snackbar offers only the OK label and does nothing else.
                activity.showSnackbar(errorRegisterFcm, actionOk, null);
                return;
            }

            DeviceInitializationViewModel viewModel = activity.getViewModel();
            DeviceInitializationBinding binding = activity.binding;
            if (binding == null) {
                q0.s.b.f.k("binding");
                throw null;
            }
            WebView webView = binding.webview;
            q0.s.b.f.d(webView, "binding.webview");
            q0.s.b.f.e(webView, "webview");
            q0.s.b.f.e(token, "fcmToken");
            // Without an activation code in the view model, no URL is loaded and the user sees no
            // message.
            String activationPayload = viewModel.activationCode.d();
            if (activationPayload != null) {
                Context context = viewModel.context;
                q0.s.b.f.d(activationPayload, "activationPayload");
                q0.s.b.f.e(context, "context");
                q0.s.b.f.e(activationPayload, "activationToken");
                q0.s.b.f.e(token, "fcmToken");
                q0.s.b.f.e(context, "context");
                // The device identifier is the platform's per-device ANDROID_ID.
                String droidId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                q0.s.b.f.d(droidId, "Settings.Secure.getStrin…ttings.Secure.ANDROID_ID)");

                // The query carries device_id, token (the activation code) and firebase_token, in
                // that order.
                String activationUrl = "https://activation.example/register"
                        .concat("?device_id=")
                        .concat(droidId)
                        .concat("&token=")
                        .concat(activationPayload)
                        .concat("&firebase_token=")
                        .concat(token);

                webView.loadUrl(activationUrl);
            }
        } else {
            // Ask the user to grant the permissions from the app settings.
            String appLabel = activity.getString(R.string.app_name);
            String permissionMessage =
                    activity.getString(R.string.message_permissions_denied, appLabel);
            String settingsLabel = activity.getString(R.string.action_allow);
            activity.showSnackbar(permissionMessage, settingsLabel, new OpenAppSettingsAction(this));
        }
    }

    public PermissionResultHandler(DeviceInitializationActivity activity) {
        this.activity = activity;
    }
}
