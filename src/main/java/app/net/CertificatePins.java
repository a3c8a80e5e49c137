/*
 * Builds one OkHttp CertificatePinner with SHA-256 public-key pins for four hosts; a client using
 * it accepts a host's certificate chain only if a certificate in it matches one of that host's
 * pins.
 */
package app.net;

import okhttp3.CertificatePinner;

public final class CertificatePins {
    public final CertificatePinner pinner;

    public CertificatePins() {
        CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();

        pinnerBuilder.add("alpha-host.example", "sha256/esEXka7qqXPc7zEmbeoP+oi1FQdnJ65BoRDrH3TN/Wo=");
        pinnerBuilder.add("beta-host.example", "sha256/ZfKT2scDz5LzV1jYHtyxjhsnr5UyrcdFxQWbsnqrpf4=");
        pinnerBuilder.add("trial-host.example", "sha256/y+bqp7616s6Ij+XlzXb9R3rWKl+gD4QFfg4m6gFRK+Q=");
        // The five entries for this host add up, so a match with any one of them passes; the last
        // entry repeats the trial host's pin.
        pinnerBuilder.add("prod-host.example", "sha256/EOrxlxWcfyQA3vCXbueLBxEjVHjoICq6fD1QevPe1Zo=");
        pinnerBuilder.add("prod-host.example", "sha256/e0IRz5Tio3GA1Xs4fUVWmH1xHDiH2dMbVtCBSkOIdqM=");
        pinnerBuilder.add("prod-host.example", "sha256/ZORYZN4Ah0U25WLX11A8/lW93YPDVBGKsf+b0kaPfX8=");
        pinnerBuilder.add("prod-host.example", "sha256/RQeZkB42znUfsDIIFWIRiYEcKl7nHwNFwWCrnMMJbVc=");
        pinnerBuilder.add("prod-host.example", "sha256/y+bqp7616s6Ij+XlzXb9R3rWKl+gD4QFfg4m6gFRK+Q=");
        pinner = pinnerBuilder.build();
    }

}
