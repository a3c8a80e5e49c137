/*
 * OkHttp interceptor that reads the stored accessToken1 value on every request and, when it is
 * non-blank, adds it as a "token" header to a rebuilt copy of the request.
 */
package app.net;

import app.activation.SecurePreferences;

import java.io.IOException;

import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AccessTokenInterceptor implements Interceptor {
    public final SecurePreferences session;

    public AccessTokenInterceptor(SecurePreferences session) {
        this.session = session;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newRequest = request.newBuilder();

        String csrf = session.getEncrypted("accessToken1", "");

        // A null or blank value adds no header and deletes the key from storage.
        if (csrf == null || StringsKt.isBlank(csrf)) {
            session.remove("accessToken1");
        } else {
            newRequest.addHeader("token", csrf);
        }

        return chain.proceed(newRequest.build());
    }
}
