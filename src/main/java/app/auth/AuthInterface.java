package app.auth;

import java.util.HashMap;

import s0.g0;

public interface AuthInterface {
    @u0.i0.o("/api/certificate/registration")
    u0.d<g0> registerCertificate(@u0.i0.i_2("Authorization") String authorization, @u0.i0.a HashMap<String, String> body);

    @u0.i0.o("/api/promotion/request")
    u0.d<g0> requestPromotion(@u0.i0.i_2("Authorization") String authorization);
}
