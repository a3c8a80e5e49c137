package s0;

import okhttp3.CertificatePinner;

/** okhttp3.CertificatePinner (final; wrapped). */
public final class f {
    public final CertificatePinner pinner;

    public f(CertificatePinner pinner) {
        this.pinner = pinner;
    }

    /** okhttp3.CertificatePinner$Builder (final; wrapped). */
    public static final class a {
        private final CertificatePinner.Builder builder = new CertificatePinner.Builder();

        /** add */
        public a a(String pattern, String... pins) {
            builder.add(pattern, pins);
            return this;
        }

        /** build */
        public f b() {
            return new f(builder.build());
        }
    }
}
