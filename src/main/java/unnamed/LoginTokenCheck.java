/*
 * Decides what happens after PIN entry on a LoginPinFragment. Variant 1 only shows the
 * invalid-access-code snackbar. Variant 0 inspects the stored access token: a missing, rejected or
 * unparsable token is removed and reauthentication starts, and a token near expiry also
 * reauthenticates. Otherwise the stored user status chooses between the password dialog and
 * restoring the session. Any other variant throws a NullPointerException.
 */
package unnamed;

import id.go.kpu.sirekap.R;

import java.util.Date;

import m0.d.c.h.d;

import org.valnevex.sirekap.ui.login.LoginPinFragment;

import q0.m;
import q0.s.a.a;
import q0.s.b.f;
import q0.s.b.g;

public final class LoginTokenCheck extends g implements a<m> {
    public final int variant;
    public final Object fragment;

    public LoginTokenCheck(int n, Object fragment) {
        super(0);
        this.variant = n;
        this.fragment = fragment;
    }

    @Override
    public final m a() {
        m unit = m.a;
        if (this.variant != 0) {
            if (this.variant != 1) {
                throw null;
            }
            ((LoginPinFragment)this.fragment).showSnackbar(((LoginPinFragment)this.fragment).B(R.string.login_access_code_invalid_message));
            return unit;
        }
        int requestCode = LoginPinFragment.NO_REQUEST_CODE;
        // Only when online (isPinValid exactly TRUE) is the stored token checked. Offline or null goes to
        // restoreSession.
        if (f.a((Boolean)((LoginPinFragment)this.fragment).getLoginPinViewModel().isPinValid.d(), Boolean.TRUE)) {
            String token = ((LoginPinFragment)this.fragment).getEncryptedSharedPreferences().getEncrypted("accessToken1", null);
            // A null token, or one that fails q0.x.f.i, skips parsing and goes straight to removal
            // and reauthentication below.
            if (token != null && !q0.x.f.i(token)) {
                try {
                    m0.b.a.a.e jwt = new m0.b.a.a.e(token);
                    // When jwt.d(5L) returns true, reauthentication begins at once and the stored
                    // token is left in place.
                    if (jwt.d(5L)) {
                        LoginPinFragment.access$reauthenticate((LoginPinFragment)this.fragment);
                        return unit;
                    }
                    Date expiresAt = jwt.g.c;
                    double nowMillis = new Date().getTime();
                    double millisPerSecond = 1000;
                    // Drops the sub-second part of the current time, so 12,345 ms becomes
                    // floor(12.345) * 1000 = 12,000 ms.
                    long nowWholeSeconds = (long)(Math.floor(nowMillis / millisPerSecond) * millisPerSecond);
                    // A token that expires within the next three minutes is renewed; a later one goes straight on.
                    Date threshold = new Date(1000 * 180L + nowWholeSeconds);
                    // With now at 12,000 ms the threshold is 192,000 ms, so an expiry at or before
                    // that reauthenticates. A null expiry skips this check.
                    if (expiresAt != null && !threshold.before(expiresAt)) {
                        LoginPinFragment.access$reauthenticate((LoginPinFragment)this.fragment);
                        return unit;
                    }
                    // An absent status defaults to "idle", and the check below also treats null or
                    // a value failing q0.x.f.i as "idle".
                    String userStatus = ((LoginPinFragment)this.fragment).getEncryptedSharedPreferences().getEncrypted("userStatus1", "idle");
                    if (f.a(userStatus == null || q0.x.f.i(userStatus) ? "idle" : userStatus, "idle")) {
                        // An idle user is sent to the password dialog instead of having the
                        // session restored.
                        l0.i.b.g.u((LoginPinFragment)this.fragment)
                                .navigate(new l0.w.a(R.id.action_loginPinFragment_to_passwordDialogFragment));
                        return unit;
                    }
                    ((LoginPinFragment)this.fragment).getLoginViewModel().restoreSession();
                    return unit;
                } catch (Exception e) {
                    d.a().c(new Exception("OpenIdUtil: JWT saved is not valid"));
                }
            }
            ((LoginPinFragment)this.fragment).getEncryptedSharedPreferences().remove("accessToken1");
            LoginPinFragment.access$reauthenticate((LoginPinFragment)this.fragment);
        } else {
            ((LoginPinFragment)this.fragment).getLoginViewModel().restoreSession();
        }
        return unit;
    }
}
