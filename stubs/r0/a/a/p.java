package r0.a.a;

import net.openid.appauth.TokenRequest;

/** net.openid.appauth.TokenRequest (built only by its builder; wrapped). */
public final class p {
    public final TokenRequest request;

    public p(TokenRequest request) {
        this.request = request;
    }
}
