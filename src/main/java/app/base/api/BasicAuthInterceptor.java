/*
 * Adds an HTTP Basic Authorization header, encoded once in the constructor from user and password,
 * to every request passing through the OkHttp chain, replacing any header of that name already
 * set.
 */
package app.base.api;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class BasicAuthInterceptor implements Interceptor {
    public final String credentials;

    public BasicAuthInterceptor(String user, String password) {
        this.credentials = Credentials.basic(user, password);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Authorization", credentials).build());
    }
}
