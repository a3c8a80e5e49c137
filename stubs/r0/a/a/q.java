package r0.a.a;

import net.openid.appauth.TokenResponse;

/** net.openid.appauth.TokenResponse: field a = accessToken. */
public final class q {
    /**
     * Only accessToken is kept. The refresh token, ID token, expiry and other fields of AppAuth's
     * TokenResponse are not carried over.
     */
    public final String a;

    public q(TokenResponse response) {
        this.a = response.accessToken;
    }
}
