/*
 * Builds the HTTP client and the AuthInterface proxy used for the authentication calls. The static
 * block fills certificatePinner once, at class load, with pairs of a host and a sha256 value.
 * createApi attaches it to a new client builder together with BASIC-level logging and three
 * 60-second settings. It then builds a fresh client and proxy on every call, rooted at the address
 * ServerAddress.of gives for service-two.example.
 */
package app.auth;

import app.net.ServerAddress;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import s0.w;

import u0.b0;

public final class ApiClient {
    public static final ApiClient instance = new ApiClient();

    public static final s0.f certificatePinner;

    static {
        s0.f.a builder = new s0.f.a();
        builder.a("gateway-one.example", "sha256/o024bUXE7tIOkK5OTHtejDLGLOYuhzOXwiyDA43jNcY=");
        builder.a("gateway-two.example", "sha256/ZjRqu+CyqoQzpB+xIbqAjHfwZ1GzByitw2yFsTylmB4=");
        builder.a("service-one.example", "sha256/y+bqp7616s6Ij+XlzXb9R3rWKl+gD4QFfg4m6gFRK+Q=");
        builder.a("service-two.example", "sha256/EOrxlxWcfyQA3vCXbueLBxEjVHjoICq6fD1QevPe1Zo=");
        builder.a("service-two.example", "sha256/e0IRz5Tio3GA1Xs4fUVWmH1xHDiH2dMbVtCBSkOIdqM=");
        builder.a("service-two.example", "sha256/ZORYZN4Ah0U25WLX11A8/lW93YPDVBGKsf+b0kaPfX8=");
        builder.a("service-two.example", "sha256/RQeZkB42znUfsDIIFWIRiYEcKl7nHwNFwWCrnMMJbVc=");
        // service-two.example receives five values in all, and this last one equals the value
        // given for service-one.example.
        builder.a("service-two.example", "sha256/y+bqp7616s6Ij+XlzXb9R3rWKl+gD4QFfg4m6gFRK+Q=");
        certificatePinner = builder.b();
    }

    public static AuthInterface createApi() {
        m0.d.d.e gsonBuilder = new m0.d.d.e();
        gsonBuilder.j = true;
        Gson gson = gsonBuilder.a();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, without headers or bodies.
        logging.level(HttpLoggingInterceptor.Level.BASIC);
        w.b clientBuilder = new w.b();
        clientBuilder.b(certificatePinner);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.c(60, timeUnit);
        clientBuilder.d(60, timeUnit);
        clientBuilder.e(60, timeUnit);
        clientBuilder.a(logging);
        w client = new w(clientBuilder);
        b0.b retrofitBuilder = new b0.b();
        retrofitBuilder.a(ServerAddress.of("https://service-two.example"));
        retrofitBuilder.c(client);
        retrofitBuilder.d.add(new u0.h0.a.a(gson));
        retrofitBuilder.e.add(u0.g0.a.g.b());
        // The cast gives callers a typed AuthInterface whose relative paths resolve against the
        // base address set above.
        Object api = retrofitBuilder.b().b(AuthInterface.class);
        return (AuthInterface) api;
    }
}
