/*
 * Launches the reauthentication intent through the fragment's intentLauncher, after handing
 * isFirstUpload to isPhotoSaved and isPromotedUpload to isSaveEnabled on the view model.
 * ReauthenticateCallback reads those two values back to decide whether to reset userPromoted1, so
 * they are set before the launch.
 */
package app.capture;

import android.content.Intent;

import org.valnevex.sirekap.ui.captureC1.CaptureC1Fragment;

public final class ReauthenticateLauncherAction extends q0.s.b.g implements q0.s.a.q<Intent, Boolean, Boolean, q0.m> {
    public final CaptureC1Fragment fragment;

    public ReauthenticateLauncherAction(CaptureC1Fragment captureC1Fragment) {
        super(3);
        this.fragment = captureC1Fragment;
    }

    @Override
    public q0.m c(Intent intent, Boolean isFirstUpload, Boolean isPromotedUpload) {
        Intent launchIntent = intent;
        // Unboxing throws if either flag argument is null.
        boolean booleanValue = isFirstUpload.booleanValue();
        boolean booleanValue2 = isPromotedUpload.booleanValue();
        this.fragment.getViewModel().isPhotoSaved.l(Boolean.valueOf(booleanValue));
        this.fragment.getViewModel().isSaveEnabled.l(Boolean.valueOf(booleanValue2));
        androidx.activity.result.ActivityResultLauncher<Intent> launcher = this.fragment.intentLauncher;
        if (launcher != null) {
            launcher.launch(launchIntent, null);
            return q0.m.a;
        }
        q0.s.b.f.k("intentLauncher");
        throw null;
    }
}
