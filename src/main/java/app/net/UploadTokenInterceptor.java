/*
 * OkHttp interceptor that adds the stored accessTokenUp1 value as a "token" header when it is
 * non-blank, and otherwise forwards the request without that header.
 */
package app.net;

import app.activation.SecurePreferences;

import java.io.IOException;

import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UploadTokenInterceptor implements Interceptor {
    public final SecurePreferences session;

    public UploadTokenInterceptor(SecurePreferences session) {
        this.session = session;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newRequest = request.newBuilder();

        String csrf = session.getEncrypted("accessTokenUp1", "");

        // A null or blank value only skips the header and leaves the stored key in place.
        if (csrf != null && !StringsKt.isBlank(csrf)) {
            newRequest.addHeader("token", csrf);
        }

        return chain.proceed(newRequest.build());
    }
}
