package r0.a.a;

import net.openid.appauth.ClientAuthentication;

/** net.openid.appauth.ClientAuthentication, as the token-request coroutines carry it (wrapped). */
public final class h {
    public final ClientAuthentication clientAuthentication;

    public h(ClientAuthentication clientAuthentication) {
        this.clientAuthentication = clientAuthentication;
    }
}
