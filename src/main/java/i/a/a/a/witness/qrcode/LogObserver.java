/*
 * Observer that logs each non-null Resource at debug level under the WitnessQrCodeFragment tag;
 * INSTANCE is a shared stateless instance.
 */
package i.a.a.a.witness.qrcode;

import android.util.Log;

import app.auth.Resource;

import l0.s.u;

public final class LogObserver<T> implements u {
    public static final LogObserver INSTANCE = new LogObserver<>();

    @Override
    public void c(Object o) {
        Resource resource = (Resource) o;
        if (resource != null) {
            Log.d("WitnessQrCodeFragment", resource.toString());
        }
    }
}
