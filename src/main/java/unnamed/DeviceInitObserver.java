/*
 * Reacts to Boolean values for a DeviceInitializationActivity. Variant 1 opens the key-setup
 * screen through a VIEW intent on the app's own URI when the value is true. Variant 0 launches the
 * storage permission request through the activity's requestPermissionLauncher. Null values do
 * nothing, and any other variant throws a NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import l0.s.u;

import org.valnevex.sirekap.ui.DeviceInitializationActivity;

import q0.s.b.f;

public final class DeviceInitObserver<T> implements u {
    public final int variant;
    public final Object owner;

    public DeviceInitObserver(int n, Object owner) {
        this.variant = n;
        this.owner = owner;
    }

    @Override
    public final void c(Object o) {
        int n = this.variant;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            if (o != null) {
                // Only true starts the intent, so false leaves the activity where it is.
                if (((Boolean)o).booleanValue()) {
                    // The intent is implicit, so it resolves through whichever intent filter
                    // claims this URI.
                    Intent intent = new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("sirekap://sirekap.android/keysetup")
                    );
                    ((DeviceInitializationActivity)this.owner).startActivity(intent);
                }
            }
        } else if (o != null) {
            // Any emitted value requests the permissions, whether true or false.
            ((Boolean)o).booleanValue();
            // The activity must have set this launcher before a value arrives, or this path ends
            // in a throw.
            l0.a.e.c requestPermissionLauncher = ((DeviceInitializationActivity)this.owner).requestPermissionLauncher;
            if (requestPermissionLauncher != null) {
                // The second argument passed to a alongside STORAGE_PERMISSIONS is null.
                requestPermissionLauncher.a(DeviceInitializationActivity.STORAGE_PERMISSIONS, null);
            } else {
                f.k("requestPermissionLauncher");
                throw null;
            }
        }
    }
}
