package app.net;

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
}
