package r0.a.a;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.net.HttpURLConnection;
import java.net.URL;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

/** net.openid.appauth.AuthorizationService. */
public class e extends AuthorizationService {

    /**
     * Unlike DefaultConnectionBuilder, the plain-http branch sets no connect or read timeout and
     * does not turn off redirect following, so those connections keep HttpURLConnection's
     * defaults.
     */
    public e(Context context) {
        // AppAuth opens only https; where the sirekap.server setting points the OpenID hosts at a
        // plain-http server on this machine, that server is let through.
        super(context, new AppAuthConfiguration.Builder().setConnectionBuilder(uri ->
                System.getProperty(app.net.ServerAddress.PROPERTY) != null && "http".equals(uri.getScheme())
                        ? (HttpURLConnection) new URL(uri.toString()).openConnection()
                        : DefaultConnectionBuilder.INSTANCE.openConnection(uri)).build());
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
