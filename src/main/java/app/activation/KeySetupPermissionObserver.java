/*
 * Handles the result of a multiple-permission request from the key-setup screen, given as a map
 * from permission name to grant flag. When every permission is granted, it checks the PIN fields
 * in the activity's view model. If they pass, it sets buttonEnabled and launches SubmitFormJob,
 * with ShowKeySetupErrorAction as its onFailed callback. When any permission is refused, it shows
 * a snackbar whose allow action is OpenAppSettingsAction2.
 */
package app.activation;

import id.go.kpu.sirekap.R;

import java.util.Map;
import java.util.Objects;

import org.valnevex.sirekap.ui.KeySetupActivity;
import org.valnevex.sirekap.ui.KeySetupActivityViewModel;

public final class KeySetupPermissionObserver<O> implements l0.a.e.b {

    public final KeySetupActivity activity;

    public KeySetupPermissionObserver(KeySetupActivity keySetupActivity) {
        this.activity = keySetupActivity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(Object o) {
        Map<String, Boolean> it = (Map<String, Boolean>) o;
        boolean isGranted = true;

        // Every requested permission has to be granted
        if (!it.isEmpty()) {
            for (Map.Entry<String, Boolean> entry : it.entrySet()) {
                if (!q0.s.b.f.a(entry.getValue(), Boolean.TRUE)) {
                    isGranted = false;
                    break;
                }
            }
        }
        if (isGranted) {
            KeySetupActivity keySetupActivity = this.activity;
            String[] permissions = KeySetupActivity.STORAGE_PERMISSIONS;
            KeySetupActivityViewModel viewModel = keySetupActivity.getViewModel();
            String it_1 = viewModel.pin.d();
            String it_2 = viewModel.confirmPin.d();
            // Null PIN fields are replaced with empty strings before the flags are read.
            if (it_1 == null) {
                viewModel.pin.l("");
            }
            if (it_2 == null) {
                viewModel.confirmPin.l("");
            }
            boolean valid = false;
            // Both pinInvalid and pinMismatch must hold an explicit false. A null or true in
            // either one skips submission without any message.
            Boolean contains = viewModel.pinInvalid.getValue();
            if (contains != null) {
                Boolean contains_1 = viewModel.pinMismatch.getValue();
                if (contains_1 != null && !contains && !contains_1) {
                    valid = true;
                }
            }
            if (valid) {
                KeySetupActivityViewModel viewModel_1 = this.activity.getViewModel();
                ShowKeySetupErrorAction action = new ShowKeySetupErrorAction(this);
                Objects.requireNonNull(viewModel_1);
                q0.s.b.f.e(action, "onFailed");
                // buttonEnabled is set to true before the job is launched.
                viewModel_1.buttonEnabled.j(true);
                m0.e.a.i_2.L0(l0.i.b.g.G(viewModel_1), j0.a.g0.b_4, null, new SubmitFormJob(viewModel_1, action, null), 2, null);
            }
        } else {
            KeySetupActivity keySetupActivity_1 = this.activity;
            // The denial message is formatted with the app name as its argument.
            String message = keySetupActivity_1.getString(R.string.message_permissions_denied, keySetupActivity_1.getString(R.string.app_name));
            q0.s.b.f.d(message, "getString(\n             \u2026                        )");
            String actionMessage = this.activity.getString(R.string.action_allow);
            q0.s.b.f.d(actionMessage, "getString(R.string.action_allow)");
            keySetupActivity_1.showSnackbar(message, actionMessage, new OpenAppSettingsAction2(this));
        }
    }
}
