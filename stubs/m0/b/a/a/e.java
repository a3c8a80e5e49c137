package m0.b.a.a;

import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * Shrunk name of com.auth0.android.jwt.JWT (jwtdecode 2.x), which is not served: a small decoder of
 * its own over android.util.Base64 and Gson, with jwtdecode's rules. The constructor throws
 * DecodeException for a token that is not three Base64url parts with a JSON header and payload.
 * It only decodes; the signature is checked elsewhere (OpenIdUtil.verifySignature).
 */
public final class e {
    /** The payload claims: a = "sub", b = "exp", c = "iat". */
    public final Payload g;
    private final JsonObject claims;

    public e(String token) {
        String[] parts = token.split("\\.");
        if (parts.length == 2 && token.endsWith(".")) {
            parts = new String[]{parts[0], parts[1], ""};
        }
        if (parts.length != 3) {
            throw new DecodeException(String.format("The token was expected to have 3 parts, but got %s.", parts.length), null);
        }
        parseJson(base64Decode(parts[0]));
        claims = parseJson(base64Decode(parts[1]));
        g = new Payload(asString(claims.get("sub")), asDate(claims.get("exp")), asDate(claims.get("iat")));
    }

    /** getClaim(name): a claim whose a() (asString) is null when it is missing or not a primitive. */
    public Claim b(String name) {
        JsonElement value = claims.get(name);
        return () -> asString(value);
    }

    /** isExpired(leeway): expired, or issued in the future, beyond leeway seconds either way. */
    public boolean d(long leeway) {
        if (leeway < 0) {
            throw new IllegalArgumentException("The leeway must be a positive value.");
        }
        long todayTime = (long) (Math.floor(new Date().getTime() / 1000) * 1000);
        Date futureToday = new Date(todayTime + leeway * 1000);
        Date pastToday = new Date(todayTime - leeway * 1000);
        boolean expValid = g.b == null || !pastToday.after(g.b);
        boolean iatValid = g.c == null || !futureToday.before(g.c);
        return !expValid || !iatValid;
    }

    private static String base64Decode(String string) {
        try {
            byte[] bytes = Base64.decode(string, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new DecodeException("Received bytes didn't correspond to a valid Base64 encoded string.", e);
        }
    }

    private static JsonObject parseJson(String json) {
        try {
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (Exception e) {
            throw new DecodeException("The token's payload had an invalid JSON format.", e);
        }
    }

    private static String asString(JsonElement value) {
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static Date asDate(JsonElement value) {
        return value == null || !value.isJsonPrimitive() ? null : new Date(value.getAsLong() * 1000);
    }

    /** com.auth0.android.jwt.Claim; a() is asString(). */
    public interface Claim {
        String a();
    }

    /** com.auth0.android.jwt.JWTPayload, the claims the code reads. */
    public static final class Payload {
        public final String a;
        public final Date b;
        public final Date c;

        Payload(String subject, Date expiresAt, Date issuedAt) {
            this.a = subject;
            this.b = expiresAt;
            this.c = issuedAt;
        }
    }

    /** com.auth0.android.jwt.DecodeException. */
    public static final class DecodeException extends RuntimeException {
        DecodeException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
