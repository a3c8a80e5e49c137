package r0.a.a;

import android.net.Uri;

import java.util.Map;

import net.openid.appauth.AuthorizationRequest;

/** net.openid.appauth.AuthorizationRequest (built only by its builder; wrapped). */
public final class c {
    public final AuthorizationRequest request;

    public c(AuthorizationRequest request) {
        this.request = request;
    }

    /** net.openid.appauth.AuthorizationRequest$Builder (final; wrapped). */
    public static final class b {
        private final AuthorizationRequest.Builder builder;

        public b(f configuration, String clientId, String responseType, Uri redirectUri) {
            builder = new AuthorizationRequest.Builder(configuration, clientId, responseType, redirectUri);
        }

        /** build */
        public c a() {
            return new c(builder.build());
        }

        /** setAdditionalParameters */
        public b b(Map<String, String> additionalParameters) {
            builder.setAdditionalParameters(additionalParameters);
            return this;
        }

        /** setLoginHint */
        public b c(String loginHint) {
            builder.setLoginHint(loginHint);
            return this;
        }

        /** setPrompt */
        public b d(String prompt) {
            builder.setPrompt(prompt);
            return this;
        }

        /** setScope */
        public b e(String scope) {
            builder.setScope(scope);
            return this;
        }
    }
}
