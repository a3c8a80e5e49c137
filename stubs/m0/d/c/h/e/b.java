package m0.d.c.h.e;

import com.google.firebase.crashlytics.internal.Logger;

/** Shrunk name of com.google.firebase.crashlytics.internal.Logger; a is the default logger. */
public final class b {
    public static final b a = new b(Logger.getLogger());
    private final Logger logger;

    private b(Logger logger) {
        this.logger = logger;
    }

    public void d(String message) {
        logger.e(message);
    }
}
