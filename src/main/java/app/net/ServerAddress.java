package app.net;

import java.net.HttpURLConnection;
import java.net.URL;

import net.openid.appauth.AppAuthConfiguration;

/**
 * The one setting that points the code's placeholder hosts (https://*.example) at a real server:
 * the system property "sirekap.server", e.g. http://127.0.0.1:8080 (the backend stand-in sets it
 * when it starts). Unset, every address stays as written.
 */
public final class ServerAddress {
    public static final String PROPERTY = "sirekap.server";

    private ServerAddress() {
    }

    public static String of(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int hostStart = url.indexOf("://") + 3;
        int pathStart = url.indexOf('/', hostStart);
        String host = pathStart < 0 ? url.substring(hostStart) : url.substring(hostStart, pathStart);
        if (!host.endsWith(".example")) {
            return url;
        }
        String path = pathStart < 0 ? "/" : url.substring(pathStart);
        return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + path;
    }

    /**
     * AppAuth's configuration: as it comes (https only) unless the setting points at a server, which
     * AppAuth then reaches as it is given (the local stand-in speaks plain http).
     */
    public static AppAuthConfiguration appAuthConfiguration() {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return AppAuthConfiguration.DEFAULT;
        }
        return new AppAuthConfiguration.Builder()
                .setConnectionBuilder(uri -> (HttpURLConnection) new URL(uri.toString()).openConnection())
                .build();
    }
}
