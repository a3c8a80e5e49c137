package r0.a.a;

import android.net.Uri;

import net.openid.appauth.AuthorizationServiceConfiguration;

/** net.openid.appauth.AuthorizationServiceConfiguration. */
public class f extends AuthorizationServiceConfiguration {
    public f(Uri authorizationEndpoint, Uri tokenEndpoint) {
        super(authorizationEndpoint, tokenEndpoint);
    }
}
