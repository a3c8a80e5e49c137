package standin;

import app.net.ServerAddress;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the app's backend (GUIDE decision 9): one small HTTP server on this machine, over
 * okhttp's MockWebServer, that keeps its data in memory and computes every answer from the request.
 * It serves the main API (TPS by e-mail, e-mail check, TPS data with candidates and witnesses, list
 * and add witnesses, form C1 images with the figures read off them and their checks, image upload,
 * push-token update), the certificate registration (a zip holding privatekey.p12, protected by the
 * passphrase sent), the promotion file ("salt|hash" of the TPS's promotion password) and the OpenID
 * token endpoint. start() points the code's placeholder hosts at it (system property
 * {@value app.net.ServerAddress#PROPERTY}). Seed: e-mail {@link #EMAIL} with two TPS, both given the
 * same candidates; the first holds one witness and two read images (1 administration, 2 tabulation).
 * Tokens: the TPS of a request is the "tps" claim of its JWT ("token" header, or "Authorization:
 * Bearer"). The stand-in signs its tokens with its own key, so the app's signature check against the
 * key in its code refuses them (GUIDE decision 10); the stand-in itself does not check signatures.
 * The OpenID token endpoint takes an authorization code that names a TPS (its kodeTps).
 */
public final class BackendStandIn {
    public static final String EMAIL = "petugas@kpu.example";
    public static final String TPS_1 = "3273010001001";
    public static final String TPS_2 = "3273010001002";
    public static final String PROMOTION_PASSWORD = "promosi2020";
    static final String BASIC_AUTH = okhttp3.Credentials.basic("user", "pass");

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final KeyPair signingKey;
    private final Map<String, List<String>> tpsByEmail = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> tps = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> witnesses = new LinkedHashMap<>();
    private final Map<Integer, Image> images = new LinkedHashMap<>();
    private final Map<String, String> pushTokens = new LinkedHashMap<>();
    private long nextWitnessId = 1;
    private int nextImageId = 1;

    /** One photographed form page: its TPS, kind (1 administration, 2 tabulation) and checks. */
    static final class Image {
        final int id;
        final String kodeTps;
        final int formType;
        final List<Map<String, Object>> kesesuaian = new ArrayList<>();

        Image(int id, String kodeTps, int formType) {
            this.id = id;
            this.kodeTps = kodeTps;
            this.formType = formType;
        }
    }

    private BackendStandIn() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        signingKey = generator.generateKeyPair();
        seed();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (BackendStandIn.this) {
                    try {
                        return answer(request);
                    } catch (Exception e) {
                        return json(500, fail(String.valueOf(e)));
                    }
                }
            }
        });
    }

    /** Starts the server on a free local port and points the app's addresses at it. */
    public static BackendStandIn start() throws Exception {
        BackendStandIn standIn = new BackendStandIn();
        standIn.server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(ServerAddress.PROPERTY, standIn.url());
        return standIn;
    }

    /** The push token last sent for a device to the token-update endpoint, or null. */
    public synchronized String pushToken(String deviceId) {
        return pushTokens.get(deviceId);
    }

    /** The witnesses the stand-in holds for a TPS, as its witness list answer gives them. */
    public synchronized List<Map<String, Object>> witnesses(String kodeTps) {
        return new ArrayList<>(witnesses.get(kodeTps));
    }

    public String url() {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    public void shutdown() throws IOException {
        System.clearProperty(ServerAddress.PROPERTY);
        server.shutdown();
    }

    private void seed() {
        tpsByEmail.put(EMAIL, new ArrayList<>(List.of(TPS_1, TPS_2)));
        addTps(TPS_1, 101, "TPS 001", "001");
        addTps(TPS_2, 102, "TPS 002", "002");
        Map<String, Object> witness = new LinkedHashMap<>();
        witness.put("kodeTps", TPS_1);
        witness.put("nama", "Siti Aminah");
        witness.put("jenisPemeriksa", "saksi");
        witness.put("nik", "3273014101800001");
        witness.put("noHandphone", "081200000001");
        witness.put("idPaslon", 1L);
        witness.put("pkwkk", "false");
        witness.put("pkwkp", "true");
        addWitness(witness);
        addImage(TPS_1, 1);
        addImage(TPS_1, 2);
    }

    private int addImage(String kodeTps, int formType) {
        int id = nextImageId++;
        images.put(id, new Image(id, kodeTps, formType));
        return id;
    }

    private void addTps(String kodeTps, int idWilayah, String nama, String noTps) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("idWilayah", idWilayah);
        row.put("idWilayahParent", 100);
        row.put("nama", nama);
        row.put("kodeTps", kodeTps);
        row.put("namaProv", "JAWA BARAT");
        row.put("namaKab", "KOTA BANDUNG");
        row.put("namaKec", "SUKASARI");
        row.put("namaKel", "GEGERKALONG");
        row.put("noTps", noTps);
        tps.put(kodeTps, row);
        witnesses.put(kodeTps, new ArrayList<>());
    }

    private static List<Map<String, Object>> paslon(long firstId, String... names) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < names.length; i += 2) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("idPaslon", firstId + i / 2);
            row.put("noUrutPencalonan", i / 2 + 1);
            row.put("namaCakada", names[i]);
            row.put("namaCawakada", names[i + 1]);
            list.add(row);
        }
        return list;
    }

    private static final List<Map<String, Object>> PASLON_PKWKP = paslon(1, "Ahmad Fauzi", "Budi Santoso", "Cahya Lestari", "Dewi Anggraini");
    private static final List<Map<String, Object>> PASLON_PKWKK = paslon(11, "Eko Prasetyo", "Fitri Handayani", "Gilang Ramadhan", "Hana Permata");

    private Map<String, Object> addWitness(Map<String, Object> fields) {
        String kodeTps = (String) fields.get("kodeTps");
        List<Map<String, Object>> list = witnesses.get(kodeTps);
        long id = nextWitnessId++;
        Map<String, Object> petugas = new LinkedHashMap<>();
        petugas.put("idPetugas", id);
        petugas.put("kodeTps", kodeTps);
        petugas.put("jenisPemeriksa", fields.get("jenisPemeriksa"));
        petugas.put("idPaslon", fields.get("idPaslon"));
        petugas.put("urutan", list.size() + 1);
        petugas.put("nama", fields.get("nama"));
        petugas.put("noHandphone", fields.get("noHandphone"));
        petugas.put("nik", fields.get("nik"));
        List<Map<String, Object>> pemeriksas = new ArrayList<>();
        for (String jenis : new String[]{"pkwkp", "pkwkk"}) {
            if (Boolean.parseBoolean(String.valueOf(fields.get(jenis)))) {
                Map<String, Object> pemeriksa = new LinkedHashMap<>();
                pemeriksa.put("idPetugas", id);
                pemeriksa.put("jenisPemilihan", jenis);
                pemeriksa.put("url", "/salinan/" + kodeTps + "/" + jenis + "/" + id);
                pemeriksa.put("isDummy", false);
                pemeriksas.add(pemeriksa);
            }
        }
        petugas.put("pemeriksas", pemeriksas);
        list.add(petugas);
        return petugas;
    }

    private MockResponse answer(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String method = request.getMethod();
        if (path.equals("/connect/token") && method.equals("POST")) {
            return token(form(request));
        }
        if (path.equals("/api/certificate/registration") || path.equals("/api/promotion/request")) {
            String tpsClaim = claim(bearer(request.getHeader("Authorization")), "tps");
            if (tpsClaim == null || !tps.containsKey(tpsClaim)) {
                return json(401, message("Token tidak valid"));
            }
            return path.endsWith("registration") ? certificate(tpsClaim, request) : promotion();
        }
        if (!BASIC_AUTH.equals(request.getHeader("Authorization"))) {
            return json(401, fail("Unauthorized"));
        }
        String tpsClaim = claim(request.getHeader("token"), "tps");
        if (path.equals("/api/tps") && method.equals("GET")) {
            List<String> codes = tpsByEmail.get(String.valueOf(url.queryParameter("email")).toLowerCase());
            if (codes == null) {
                return json(404, fail("Email tidak terdaftar")).setStatus("HTTP/1.1 404 Email tidak terdaftar");
            }
            List<Object> rows = new ArrayList<>();
            for (String code : codes) {
                rows.add(tps.get(code));
            }
            return json(200, ok(rows));
        }
        if (path.equals("/api/email/check") && method.equals("POST")) {
            String email = String.valueOf(form(request).get("email")).toLowerCase();
            return json(200, tpsByEmail.containsKey(email) ? ok(email) : fail("Email tidak terdaftar"));
        }
        if (path.equals("/api/token") && method.equals("POST")) {
            Map<String, Object> fields = form(request);
            pushTokens.put(String.valueOf(fields.get("deviceId")), String.valueOf(fields.get("token")));
            return json(200, ok("Token diperbarui"));
        }
        if (path.equals("/api/wilayah") && method.equals("GET")) {
            if (tpsClaim == null || !tps.containsKey(tpsClaim)) {
                return json(401, fail("Token tidak valid"));
            }
            Map<String, Object> row = tps.get(tpsClaim);
            Map<String, Object> detail = new LinkedHashMap<>();
            for (String key : new String[]{"kodeTps", "nama", "namaKel", "namaKec", "namaKab", "namaProv"}) {
                detail.put(key, row.get(key));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("detail", detail);
            data.put("paslonPkwkp", PASLON_PKWKP);
            data.put("paslonPkwkk", PASLON_PKWKK);
            data.put("petugas", witnesses.get(tpsClaim));
            return json(200, ok(data));
        }
        if (path.equals("/api/petugas")) {
            if (method.equals("GET")) {
                List<Map<String, Object>> list = witnesses.get(url.queryParameter("kodeTps"));
                return list == null ? json(404, fail("TPS tidak ditemukan")) : json(200, ok(list));
            }
            Map<String, Object> fields = form(request);
            if (!witnesses.containsKey(fields.get("kodeTps"))) {
                return json(404, fail("TPS tidak ditemukan"));
            }
            fields.put("idPaslon", Long.parseLong(String.valueOf(fields.get("idPaslon"))));
            return json(200, ok(addWitness(fields)));
        }
        if (path.equals("/api/image/upload") && method.equals("POST")) {
            if (tpsClaim == null || !tps.containsKey(tpsClaim)) {
                return json(401, fail("Token tidak valid"));
            }
            return upload(tpsClaim, request);
        }
        if (path.startsWith("/api/image/")) {
            String[] parts = path.split("/");
            Image image = images.get(Integer.parseInt(parts[3]));
            if (image == null) {
                return json(404, fail("Gambar tidak ditemukan"));
            }
            if (parts.length > 4 && parts[4].equals("kesesuaian") && method.equals("POST")) {
                Map<String, Object> check = new LinkedHashMap<>();
                Map<String, Object> fields = form(request);
                check.put("isSesuai", Boolean.parseBoolean(String.valueOf(fields.get("isSesuai"))));
                check.put("komentar", fields.get("komentar"));
                check.put("isSesuaiPerItem", fields.getOrDefault("isSesuaiPerItem", List.of()));
                check.put("koreksi", fields.getOrDefault("koreksi", List.of()));
                image.kesesuaian.clear();
                image.kesesuaian.add(check);
            }
            return json(200, ok(imageDetail(image)));
        }
        return json(404, fail("Tidak ditemukan: " + method + " " + path));
    }

    /** The figures "read" off an image: the TPS's recorded figures, written as digit rows. */
    private Map<String, Object> imageDetail(Image image) {
        Map<String, Object> payload = new LinkedHashMap<>();
        if (image.formType == 1) {
            payload.put("I", readPart(new int[][]{{210, 205, 415}, {3, 2, 5}, {1, 0, 1}, {214, 207, 421}, {150, 160, 310},
                    {2, 1, 3}, {0, 1, 1}, {152, 162, 314}}, 3));
            payload.put("II", readPart(new int[][]{{2, 1, 3}, {1, 1, 2}}, 3));
            payload.put("III", readPart(new int[][]{{350}, {15}, {5}, {370}}, 1));
        } else {
            Map<String, Object> suaraPaslon = new LinkedHashMap<>();
            suaraPaslon.put("PredComb", digitRows(new int[][]{{180}, {120}}));
            Map<String, Object> dataSuara = new LinkedHashMap<>();
            dataSuara.put("PredComb", digitRows(new int[][]{{300}, {8}, {308}, {370}, {62}}));
            payload.put("SuaraPaslon", suaraPaslon);
            payload.put("DataSuara", dataSuara);
        }
        payload.put("error", "");
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("json", gson.toJson(payload));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("idImage", image.id);
        detail.put("payloads", List.of(json));
        detail.put("kesesuaian", image.kesesuaian);
        return detail;
    }

    private static Map<String, Object> readPart(int[][] rows, int columns) {
        Map<String, Object> part = new LinkedHashMap<>();
        List<List<Integer>> digits = digitRows(rows);
        List<List<Float>> confidence = new ArrayList<>();
        for (List<Integer> row : digits) {
            List<Float> scores = new ArrayList<>();
            for (int i = 0; i < row.size(); i++) {
                scores.add(0.98f);
            }
            confidence.add(scores);
        }
        part.put("HasilPrediksi", digits);
        part.put("ConfidenceScore", confidence);
        return part;
    }

    /** Each number becomes three digits (hundreds, tens, ones), the numbers of a row one after another. */
    private static List<List<Integer>> digitRows(int[][] rows) {
        List<List<Integer>> result = new ArrayList<>();
        for (int[] row : rows) {
            List<Integer> digits = new ArrayList<>();
            for (int number : row) {
                digits.add(number / 100 % 10);
                digits.add(number / 10 % 10);
                digits.add(number % 10);
            }
            result.add(digits);
        }
        return result;
    }

    private MockResponse upload(String kodeTps, RecordedRequest request) throws IOException {
        MediaType type = MediaType.parse(String.valueOf(request.getHeader("Content-Type")));
        if (type == null || type.parameter("boundary") == null) {
            return json(400, fail("Bukan multipart"));
        }
        Map<String, String> fields = new LinkedHashMap<>();
        long imageBytes = 0;
        try (MultipartReader reader = new MultipartReader(request.getBody(), type.parameter("boundary"))) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                String name = disposition.replaceAll(".*name=\"([^\"]*)\".*", "$1");
                Buffer body = new Buffer();
                body.writeAll(part.body());
                if (disposition.contains("filename=")) {
                    imageBytes = body.size();
                } else {
                    fields.put(name, body.readUtf8());
                }
            }
        }
        if (imageBytes == 0) {
            return json(400, fail("Gambar kosong"));
        }
        int jenisImage = Integer.parseInt(fields.getOrDefault("jenisImage", "30"));
        int id = addImage(kodeTps, jenisImage == 10 || jenisImage == 15 ? 1 : 2);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("idImage", id);
        return json(200, ok(data));
    }

    private MockResponse token(Map<String, Object> fields) throws Exception {
        String code = String.valueOf(fields.get("code"));
        // An OAuth token endpoint also checks the client, the redirect URI and that a code is used
        // only once. Here any code equal to a known kodeTps is accepted, as often as it is sent.
        if (!"authorization_code".equals(fields.get("grant_type")) || !tps.containsKey(code)) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("error", "invalid_grant");
            return json(400, error);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("access_token", token(code, "kpps", "idle"));
        answer.put("token_type", "Bearer");
        answer.put("expires_in", 3600);
        return json(200, answer);
    }

    /** A JWT for the TPS, signed with the stand-in's own key (which the app does not trust). */
    public String token(String kodeTps, String role, String status) throws Exception {
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", EMAIL);
        claims.addProperty("tps", kodeTps);
        claims.addProperty("role", role);
        claims.addProperty("status", status);
        claims.addProperty("exp", System.currentTimeMillis() / 1000 + 3600);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String content = encoder.encodeToString("{\"alg\":\"RS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(signingKey.getPrivate());
        signature.update(content.getBytes(StandardCharsets.UTF_8));
        return content + "." + encoder.encodeToString(signature.sign());
    }

    private static String bearer(String authorization) {
        return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
    }

    /**
     * The exp claim is not checked, so an expired token still yields its claims here. A JWT past
     * its expiry should be refused.
     */
    private static String claim(String jwt, String name) {
        String[] parts = jwt == null ? new String[0] : jwt.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            JsonObject claims = new Gson().fromJson(json, JsonObject.class);
            return claims.has(name) ? claims.get(name).getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A zip holding privatekey.p12: a new RSA key and its self-signed certificate, under the passphrase. */
    private MockResponse certificate(String kodeTps, RecordedRequest request) throws Exception {
        JsonObject body = gson.fromJson(request.getBody().readUtf8(), JsonObject.class);
        String passphrase = body != null && body.has("passphrase") ? body.get("passphrase").getAsString() : "";
        if (passphrase.isEmpty()) {
            return json(400, message("Passphrase wajib diisi"));
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry(kodeTps, keyPair.getPrivate(), passphrase.toCharArray(),
                new Certificate[]{selfSigned(keyPair, "CN=" + kodeTps)});
        ByteArrayOutputStream p12 = new ByteArrayOutputStream();
        store.store(p12, passphrase.toCharArray());
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("privatekey.p12"));
            out.write(p12.toByteArray());
            out.closeEntry();
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/zip")
                .setBody(new Buffer().write(zip.toByteArray()));
    }

    /** "salt|hash": 200 rounds of SHA-256 (hex) over salt + password, as the password dialog checks it. */
    private MockResponse promotion() throws Exception {
        String salt = new BigInteger(64, random).toString(16);
        String hash = salt + PROMOTION_PASSWORD;
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        for (int i = 0; i < 200; i++) {
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest(hash.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            hash = hex.toString();
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/plain").setBody(salt + "|" + hash);
    }

    /** A minimal DER X.509 v1 certificate, signed by its own key. */
    private static Certificate selfSigned(KeyPair keyPair, String commonName) throws Exception {
        byte[] algorithm = der(0x30, der(0x06, new byte[]{0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 1, 1, 11}), der(0x05));
        byte[] name = der(0x30, der(0x31, der(0x30, der(0x06, new byte[]{0x55, 4, 3}),
                der(0x0c, commonName.substring(3).getBytes(StandardCharsets.UTF_8)))));
        SimpleDateFormat time = new SimpleDateFormat("yyMMddHHmmss'Z'");
        time.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        byte[] validity = der(0x30, der(0x17, time.format(new Date(now - 86400000L)).getBytes(StandardCharsets.US_ASCII)),
                der(0x17, time.format(new Date(now + 3650L * 86400000L)).getBytes(StandardCharsets.US_ASCII)));
        byte[] tbs = der(0x30, der(0x02, BigInteger.valueOf(now).toByteArray()), algorithm, name, validity, name,
                keyPair.getPublic().getEncoded());
        PrivateKey key = keyPair.getPrivate();
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(key);
        signature.update(tbs);
        byte[] signed = signature.sign();
        byte[] bits = new byte[signed.length + 1];
        System.arraycopy(signed, 0, bits, 1, signed.length);
        byte[] certificate = der(0x30, tbs, algorithm, der(0x03, bits));
        return CertificateFactory.getInstance("X.509").generateCertificate(new java.io.ByteArrayInputStream(certificate));
    }

    private static byte[] der(int tag, byte[]... contents) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] content : contents) {
            body.writeBytes(content);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = body.size();
        if (length < 128) {
            out.write(length);
        } else {
            byte[] bytes = BigInteger.valueOf(length).toByteArray();
            int skip = bytes[0] == 0 ? 1 : 0;
            out.write(0x80 | (bytes.length - skip));
            out.write(bytes, skip, bytes.length - skip);
        }
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }

    /** Form fields (repeated names become lists), decoded. */
    private static Map<String, Object> form(RecordedRequest request) {
        Map<String, Object> fields = new LinkedHashMap<>();
        HttpUrl parsed = HttpUrl.get("http://form/?" + request.getBody().readUtf8());
        for (String name : parsed.queryParameterNames()) {
            List<String> values = parsed.queryParameterValues(name);
            fields.put(name, values.size() == 1 && !name.equals("isSesuaiPerItem") && !name.equals("koreksi")
                    ? values.get(0) : typed(values));
        }
        return fields;
    }

    private static List<Object> typed(List<String> values) {
        List<Object> list = new ArrayList<>();
        for (String value : values) {
            list.add(value.equals("true") || value.equals("false") ? (Object) Boolean.valueOf(value) : (Object) Integer.valueOf(value));
        }
        return list;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", true);
        body.put("message", "OK");
        body.put("data", data);
        return body;
    }

    private static Map<String, Object> fail(String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", false);
        body.put("message", message);
        return body;
    }

    private static Map<String, Object> message(String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", message);
        return body;
    }

    private MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(body));
    }
}
