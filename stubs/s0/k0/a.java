package s0.k0;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * okhttp3.logging.HttpLoggingInterceptor (final; wrapped). The code sets the level by writing
 * field c, so it is read on every request.
 */
public final class a implements Interceptor {
    public a_2 c = a_2.NONE;
    private final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        logging.level(HttpLoggingInterceptor.Level.valueOf(c.name()));
        return logging.intercept(chain);
    }

    /** HttpLoggingInterceptor$Level */
    public enum a_2 {
        NONE, BASIC, BODY
    }
}
