package s0;

import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** okhttp3.OkHttpClient, built from the shrunk builder below. */
public class w extends OkHttpClient {

    public w(b builder) {
        super(builder.builder);
    }

    /** okhttp3.OkHttpClient$Builder (final; wrapped). */
    public static final class b {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** addInterceptor */
        public b a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        /** certificatePinner */
        public b b(CertificatePinner certificatePinner) {
            builder.certificatePinner(certificatePinner);
            return this;
        }

        /** certificatePinner, given the shrunk pinner */
        public b b(f certificatePinner) {
            return b(certificatePinner.pinner);
        }

        /** connectTimeout */
        public b c(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        /** readTimeout */
        public b d(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        /** writeTimeout */
        public b e(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }
    }
}
