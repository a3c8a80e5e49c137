package r0.a.a;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

/** net.openid.appauth.AuthorizationService. */
public class e extends AuthorizationService {

    public e(Context context) {
        super(context, app.net.ServerAddress.appAuthConfiguration());
    }

    /** getAuthorizationRequestIntent */
    public Intent b(c request) {
        return getAuthorizationRequestIntent(request.request);
    }

    /** performAuthorizationRequest */
    public void c(c request, PendingIntent completedIntent) {
        performAuthorizationRequest(request.request, completedIntent);
    }

    /** performTokenRequest */
    public void d(p request, h clientAuthentication, b callback) {
        performTokenRequest(request.request, clientAuthentication.clientAuthentication, callback);
    }

    /** AuthorizationService$TokenResponseCallback: a(response, exception) = onTokenRequestCompleted. */
    public interface b extends AuthorizationService.TokenResponseCallback {
        void a(q response, r0.a.a.b exception);

        @Override
        default void onTokenRequestCompleted(TokenResponse response, AuthorizationException exception) {
            a(response == null ? null : new q(response), exception == null ? null : new r0.a.a.b(exception));
        }
    }
}
