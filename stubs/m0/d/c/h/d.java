package m0.d.c.h;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Shrunk name of com.google.firebase.crashlytics.FirebaseCrashlytics (its constructor is private,
 * so this wraps it). When the default FirebaseApp is not initialised (as under Robolectric, even with
 * the app's own application), or its Crashlytics component is missing, getInstance() throws; the wrapper
 * then writes the same breadcrumbs, user id and exceptions to Logcat instead, so callers keep
 * working.
 */
public final class d {
    private static final String TAG = "FirebaseCrashlytics";
    private final FirebaseCrashlytics crashlytics;

    private d(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    /** getInstance(). */
    public static d a() {
        try {
            return new d(FirebaseCrashlytics.getInstance());
        } catch (RuntimeException notAvailable) {
            return new d(null);
        }
    }

    /** log(message). */
    public void b(String message) {
        if (crashlytics != null) {
            crashlytics.log(message);
        } else {
            Log.i(TAG, message);
        }
    }

    /** recordException(throwable). */
    public void c(Throwable throwable) {
        if (crashlytics != null) {
            crashlytics.recordException(throwable);
        } else {
            Log.w(TAG, "Non-fatal exception", throwable);
        }
    }

    /** setUserId(id). */
    public void d(String identifier) {
        if (crashlytics != null) {
            crashlytics.setUserId(identifier);
        } else {
            Log.i(TAG, "User id: " + identifier);
        }
    }
}
