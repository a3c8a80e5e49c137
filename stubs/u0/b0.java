package u0;

import java.util.List;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** retrofit2.Retrofit (final; wrapped). */
public final class b0 {
    public final Retrofit retrofit;

    public b0(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** create */
    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * retrofit2.Retrofit$Builder (final; wrapped). Fields d and e are the real builder's converter
     * and call-adapter factory lists, which the code fills directly.
     */
    public static final class b {
        private final Retrofit.Builder builder = new Retrofit.Builder();
        public final List<Converter.Factory> d = builder.converterFactories();
        public final List<CallAdapter.Factory> e = builder.callAdapterFactories();

        /** baseUrl */
        public b a(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        /** client */
        public b c(s0.w client) {
            builder.client(client);
            return this;
        }

        /** build */
        public b0 b() {
            return new b0(builder.build());
        }
    }
}
