/*
 * Keeps the login session. storeSession parses a received token and copies its tps, role and
 * status claims, together with the token itself, into encrypted or plain preferences.
 * checkAuthState later reads that stored token back and either calls onValid or hands onInvalid a
 * login intent from createLoginIntent. createLoginIntent and buildRequestFromPrefs assemble
 * authorization requests from the stored kode and phone number, and for promoted users from a
 * hashed code found in a promotion.cred file. authRequestBuilder supplies their shared endpoint
 * configuration, and verifySignature separately checks a token's SHA256withRSA signature against
 * an embedded key.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import app.activation.SecurePreferences;
import app.net.ServerAddress;
import java.io.File;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Date;
import java.util.Map;

public final class OpenIdUtil {
    /**
     * Static, so the openIdUtil argument is not read. It always returns the tps claim, and save
     * failures are only reported, never thrown. Example: mask 60 (4+8+16+32) stores the regular
     * access token, keeps any existing status, writes encrypted and drops the preferences
     * argument.
     */
    public static String storeSession(OpenIdUtil openIdUtil, String token, SecurePreferences securePreferences, boolean upToken, boolean overwriteStatus, boolean useEncrypted, SharedPreferences sharedPreferences, int mask) {
        String savedToken;
        // bits of the mask select the default values of the optional parameters
        boolean isUpToken = (mask & 4) != 0 ? false : upToken;
        boolean forceStatus = (mask & 8) != 0 ? false : overwriteStatus;
        boolean encrypted = (mask & 16) != 0 ? true : useEncrypted;
        SharedPreferences preferences = (mask & 32) != 0 ? null : sharedPreferences;
        m0.b.a.a.e jwt = new m0.b.a.a.e(token);
        // A true jwt.d(5L) only files a report with the subject, the two jwt.g dates and the
        // current date; the token is still stored below.
        if (jwt.d(5L)) {
            Date date = new Date();
            StringBuilder message = m0.a.a.a.a.p("OpenIdUtil: JWT received is Expired. Subject: ");
            message.append(jwt.g.a);
            message.append(". Dates: ");
            message.append(jwt.g.c);
            message.append(" < ");
            message.append(date);
            message.append(" < ");
            message.append(jwt.g.b);
            m0.d.c.h.d.a().c(new Exception(message.toString()));
        }
        String kodeTps = jwt.b("tps").a();
        String role = jwt.b("role").a();
        String status = jwt.b("status").a();
        String subject = jwt.g.a;
        Log.wtf("kodeTps", kodeTps);
        Log.wtf("role", role);
        Log.wtf("status", status);
        if (encrypted) {
            // The previous status is read before any write, so a status already on file survives
            // unless forceStatus is set. Here a stored value passing q0.x.f.i counts as missing.
            String storedStatus = securePreferences.getEncrypted("userStatus1", null);
            securePreferences.putEncrypted("kodeTps1", kodeTps);
            securePreferences.putEncrypted("userRole1", role);
            securePreferences.putEncrypted("jwtSubject1", subject);
            if ((storedStatus == null || q0.x.f.i(storedStatus)) || forceStatus) {
                securePreferences.putEncrypted("userStatus1", status);
            }
            // The token goes under accessTokenUp1 or accessToken1, never both, so up and regular
            // sessions stay apart.
            if (isUpToken) {
                securePreferences.putEncrypted("accessTokenUp1", token);
            } else {
                securePreferences.putEncrypted("accessToken1", token);
            }
            m0.d.c.h.d.a().d(String.valueOf(securePreferences.getEncrypted("jwtSubject1", null)));
            if (isUpToken) {
                // Reading the token back from the store, rather than reusing the argument, lets
                // the final check detect a write that did not persist.
                savedToken = securePreferences.getEncrypted("accessTokenUp1", null);
            } else {
                savedToken = securePreferences.getEncrypted("accessToken1", null);
            }
        } else if (preferences != null) {
            String string = preferences.getString("userStatus1", null);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("kodeTps1", kodeTps);
            edit.putString("userRole1", role);
            edit.putString("jwtSubject1", subject);
            // Unlike the encrypted branch, only a null stored status counts as missing here.
            if (string == null || forceStatus) {
                edit.putString("userStatus1", status);
            }
            if (isUpToken) {
                edit.putString("accessTokenUp1", token);
            } else {
                edit.putString("accessToken1", token);
            }
            edit.commit();
            m0.d.c.h.d.a().d(String.valueOf(preferences.getString("jwtSubject1", null)));
            if (isUpToken) {
                savedToken = preferences.getString("accessTokenUp1", null);
            } else {
                savedToken = preferences.getString("accessToken1", null);
            }
        } else {
            // With encryption off and no preferences given, nothing is stored, and the null result
            // is reported below as a failed save.
            savedToken = null;
        }
        if (savedToken == null || q0.x.f.i(savedToken)) {
            StringBuilder message2 = m0.a.a.a.a.p("OpenIdUtil: JWT received cannot be saved ");
            message2.append(jwt.g.a);
            m0.d.c.h.d.a().c(new Exception(message2.toString()));
        }
        return kodeTps;
    }

    /**
     * Each optional value is added only when it is stored and does not pass q0.x.f.i. Unlike
     * createLoginIntent, nothing is passed to d.
     */
    public final r0.a.a.c buildRequestFromPrefs(SecurePreferences securePreferences) {
        r0.a.a.c.b builder = authRequestBuilder();
        String kodeTps = securePreferences.getEncrypted("kodeTps1", null);
        if (!(kodeTps == null || q0.x.f.i(kodeTps))) {
            builder.b(m0.e.a.i_2.U0(new q0.f<>("kode_wilayah", kodeTps)));
        }
        String phoneNumber = securePreferences.getEncrypted("phoneNumber1", null);
        if (!(phoneNumber == null || q0.x.f.i(phoneNumber))) {
            builder.c(phoneNumber);
        }
        builder.e("openid");
        r0.a.a.c request = builder.a();
        return request;
    }

    /**
     * Returns null when upLogin is set but no kode is stored, or when building the non-up request
     * throws. On the up path, a fresh login with a promotion code passes login_promote plus
     * kode_wilayah and auth_code. A fresh login without a code passes login with kode_wilayah, and
     * a non-fresh one carries only kode_wilayah.
     */
    public final Intent createLoginIntent(SecurePreferences securePreferences, Context context, boolean upLogin, boolean freshLogin, boolean promoted) {
        Intent intent = null;
        if (upLogin) {
            String kodeTps = securePreferences.getEncrypted("kodeTps1", null);
            String phoneNumber = securePreferences.getEncrypted("phoneNumber1", null);
            String authCode = null;
            if (promoted) {
                File externalFilesDir = context.getApplicationContext().getExternalFilesDir("prod");
                File credFile = new File((externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null) + "/promotion.cred");
                if (credFile.exists()) {
                    try {
                        String content = q0.x.f.u(q0.r.b.b(credFile, null, 1)).toString();
                        // Any failure while reading, splitting or hashing, including a file with
                        // no second field, lands in the catch. The catch reports it and clears
                        // authCode, so a fresh login falls back to plain login.
                        authCode = (String) q0.x.f.o(content, new String[]{"|"}, false, 0, 6).get(1);
                        // the second field of the file is hashed 300 times with SHA-256, hex encoded
                        for (int round = 0; round < 300; round++) {
                            MessageDigest digest = MessageDigest.getInstance("SHA-256");
                            // Each round hashes the previous round's hex text, not raw bytes. %02x
                            // prints a negative byte in unsigned form (for example, -1 as ff), so
                            // each round yields 64 hex characters.
                            byte[] hash = digest.digest(authCode.getBytes(q0.x.a.a));
                            authCode = "";
                            for (byte value : hash) {
                                authCode = authCode + String.format("%02x", value);
                            }
                        }
                    } catch (Exception e) {
                        m0.a.a.a.a.A(e, m0.d.c.h.d.a());
                        authCode = null;
                    }
                }
            }
            if (!(kodeTps == null || q0.x.f.i(kodeTps))) {
                r0.a.a.c.b builder = authRequestBuilder();
                Map parameters;
                if (freshLogin) {
                    if (authCode != null) {
                        builder.d("login_promote");
                        parameters = q0.o.b.f(new q0.f<>("kode_wilayah", kodeTps), new q0.f<>("auth_code", authCode));
                    } else {
                        builder.d("login");
                        parameters = m0.e.a.i_2.U0(new q0.f<>("kode_wilayah", kodeTps));
                    }
                } else {
                    parameters = m0.e.a.i_2.U0(new q0.f<>("kode_wilayah", kodeTps));
                }
                builder.b(parameters);
                if (phoneNumber != null) {
                    builder.c(phoneNumber);
                }
                builder.e("openid");
                r0.a.a.c request = builder.a();
                intent = new r0.a.a.e(context).b(request);
            }
        } else {
            try {
                // The non-up path ignores freshLogin, promoted and the stored kode, and always
                // passes login to d.
                String phoneNumber = securePreferences.getEncrypted("phoneNumber1", null);
                r0.a.a.f configuration = new r0.a.a.f(Uri.parse(ServerAddress.of("https://service-two.example/connect/authorize")), Uri.parse(ServerAddress.of("https://service-two.example/connect/token")));
                r0.a.a.c.b builder = new r0.a.a.c.b(configuration, "YOUR_CLIENT_ID", "code", Uri.parse("com.example.app://oauth2redirect"));
                builder.d("login");
                if (phoneNumber != null) {
                    builder.c(phoneNumber);
                }
                builder.e("openid");
                r0.a.a.c request = builder.a();
                intent = new r0.a.a.e(context).b(request);
            } catch (Exception e2) {
                m0.d.c.h.d.a().c(new Exception(e2));
                Log.wtf("OpenIdUtil", e2.getMessage());
            }
        }
        return intent;
    }

    public final void checkAuthState(SecurePreferences securePreferences, Context context, q0.s.a.a<q0.m> onValid, q0.s.a.q<? super Intent, ? super Boolean, ? super Boolean, q0.m> onInvalid, boolean upToken) {
        Intent intent;
        Boolean bool;
        String token = securePreferences.getEncrypted(upToken ? "accessTokenUp1" : "accessToken1", null);
        String promotedValue = securePreferences.getEncrypted("userPromoted1", null);
        // A missing value, or one passing q0.x.f.i, is replaced by false before it is compared
        // with true through q0.x.f.a.
        boolean promoted = q0.x.f.a(promotedValue == null || q0.x.f.i(promotedValue) ? "false" : promotedValue, "true", false);
        if (token == null || q0.x.f.i(token)) {
            intent = createLoginIntent(securePreferences, context, upToken, true, promoted);
            bool = Boolean.TRUE;
        } else {
            m0.b.a.a.e jwt = new m0.b.a.a.e(token);
            // onValid runs only when jwt.d(5L) is false and jwt.g.c is not more than 180 seconds
            // after now. Otherwise a non-fresh login intent is built and onInvalid gets false.
            if (!jwt.d(5L) && !isAfterSecondsFromNow(jwt.g.c, 180L)) {
                onValid.a();
                return;
            }
            intent = createLoginIntent(securePreferences, context, upToken, false, promoted);
            bool = Boolean.FALSE;
        }
        // onInvalid receives the intent, which can be null, the fresh-login flag and the promoted
        // flag. onValid and onInvalid never both run.
        onInvalid.c(intent, bool, Boolean.valueOf(promoted));
    }

    public final boolean verifySignature(String accessToken) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException {
        // The key spec is built from the bytes that i.b.a.a.b.a.e returns for the embedded text,
        // and is then read as an RSA public key.
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(i.b.a.a.b.a.e("MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAxhkaxY72tWPf1uKOUM1Bi6pM9fajJ5ka2wBAIIN5bLd3XqC4lh/WyEPugO07DEnJagE68VQd19N8ozhnIAV7uJEDsi+JQWaCQYh4SFAuo6st5lGJweXz6y0Fi+1l5y4lGH+pi+HgPSGs3ej+3qE1PfsvsknaG7kHMxckPrcD2RURg4GZAOQbqlCeqh30RpY0rCkrEodpCY7/EPX+FKTYpmwRugEk+vO38S9Z1iAbXms97sWFXOiSe7vRh19i2dCKGWghWwmRPmFw2x3eMToC9TyP+p5WeSFBYgwHu6cRwfwhZRU9hyue3VZVyRrJO60foyiU5DKPigrkWBNkaJG525TpeYQOpTIq5dT+56N5w3Baz/B4XFEqG+q4dy3uvC1NsGpv7l+21+VMrRTohXRygMtjlyT5ZCsbRnhSKiqJuPxloGnx9QV+eWW2KxbTOgaueqpy6JyoXVChZPHhC7vg5sq/WTnK+quMpmioLd+EGKKryK7wHBXdXROz1eYbmi4gYOe9ykZa1Ru2Self11qgrx8fK9yciIagF2OOCVNU6KNGhCUIVUrUOlhKIfc/tB8/5y1A00x7FxTU0bTUdRMql6ICbRJhVXKhqJPQKcR1NBr2iVSPFEmMYo8zlmKHPisGJhvQFjBqbA/eiuk/G/TGYts+GifCaH2IIcTKzlhAXM0CAwEAAQ=="));
        KeyFactory instance = KeyFactory.getInstance("RSA");
        PublicKey generatePublic = instance.generatePublic(x509EncodedKeySpec);
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initVerify(generatePublic);
        // signed part: everything before the last dot
        int lastDot = q0.x.f.j(accessToken, ".", 0, false, 6);
        String substring = lastDot == -1 ? accessToken : accessToken.substring(0, lastDot);
        Charset charset = q0.x.a.a;
        byte[] bytes = substring.getBytes(charset);
        signature.update(bytes);
        // signature part: everything after the last dot
        int signatureStart = q0.x.f.j(accessToken, ".", 0, false, 6);
        if (signatureStart != -1) {
            accessToken = accessToken.substring(signatureStart + 1, accessToken.length());
        }
        byte[] bytes2 = accessToken.getBytes(charset);
        return signature.verify(new i.b.a.a.b.a(0, i.b.a.a.b.b.g, false).b(bytes2));
    }

    /**
     * Only bit 16 of mask is used, and it forces upToken to false; the other arguments pass
     * through unchanged.
     */
    public static void checkAuthState$default(OpenIdUtil openIdUtil, SecurePreferences securePreferences, Context context, q0.s.a.a onValid, q0.s.a.q onInvalid, boolean upToken, int mask) {
        openIdUtil.checkAuthState(securePreferences, context, onValid, onInvalid, (mask & 16) != 0 ? false : upToken);
    }

    /**
     * Returns a new builder on each call, with the same endpoints, client id, response type code
     * and redirect URI that the non-up branch of createLoginIntent builds inline.
     */
    public final r0.a.a.c.b authRequestBuilder() {
        r0.a.a.f configuration = new r0.a.a.f(Uri.parse(ServerAddress.of("https://service-two.example/connect/authorize")), Uri.parse(ServerAddress.of("https://service-two.example/connect/token")));
        return new r0.a.a.c.b(configuration, "YOUR_CLIENT_ID", "code", Uri.parse("com.example.app://oauth2redirect"));
    }

    // true when the date lies after the current time (in whole seconds) plus the given number of seconds
    public final boolean isAfterSecondsFromNow(Date date, long seconds) {
        double now = new Date().getTime();
        double millisPerSecond = 1000;
        double nowSeconds = Math.floor(now / millisPerSecond);
        // Now is cut to whole seconds first. At 10,500 ms, nowSeconds is 10, so with 180 seconds
        // the limit is 190,000 ms. A date exactly at the limit returns false, as a null date
        // always does.
        Date limit = new Date(seconds * 1000 + (long) (nowSeconds * millisPerSecond));
        return date != null && limit.before(date);
    }
}
