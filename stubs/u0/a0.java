package u0;

import okhttp3.Headers;
import retrofit2.Response;

/**
 * retrofit2.Response (final, and the code reads its parts as fields): a = raw(), b = body(),
 * c = errorBody(), a() = isSuccessful().
 */
public final class a0<T> {
    public final Raw a;
    public final T b;
    public final s0.g0 c;
    private final Response<T> response;

    public a0(Response<T> response) {
        this.response = response;
        this.a = new Raw(response.raw());
        this.b = response.body();
        this.c = response.errorBody() == null ? null : new s0.g0(response.errorBody());
    }

    public boolean a() {
        return response.isSuccessful();
    }

    /** The raw okhttp3.Response as the code reads it: g = code(), h = message(), j = headers(). */
    public static final class Raw {
        public final int g;
        public final String h;
        public final RawHeaders j;

        Raw(okhttp3.Response raw) {
            this.g = raw.code();
            this.h = raw.message();
            this.j = new RawHeaders(raw.headers());
        }
    }

    /** okhttp3.Headers as the code reads it: c(name) = get(name). */
    public static final class RawHeaders {
        private final Headers headers;

        RawHeaders(Headers headers) {
            this.headers = headers;
        }

        public String c(String name) {
            return headers.get(name);
        }
    }
}
