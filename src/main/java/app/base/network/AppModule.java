package app.base.network;

import app.net.CertificatePins;

import okhttp3.CertificatePinner;

/** The network settings AppComponent builds its clients with. Pins apply to https hosts only. */
public final class AppModule {
    public final CertificatePinner networkConfig = new CertificatePins().pinner;
}
