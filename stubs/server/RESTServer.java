// Stand-in for the app's REST server, which is not part of this project: a small HTTPS server
// with the endpoints that RESTCalls uses, data in memory, seeded from stubs/server/seed.json.
// Its certificate is self-signed for localhost and 127.0.0.1, made at start, and served as PEM
// at GET /certificate.
//
// Start from the project's root (org.json comes from `mvn initialize`):
//   java -cp target/stub-lib/json.jar stubs/server/RESTServer.java PORT USER PASSWORD [TOKEN_SECONDS]
// PORT 0 takes a free port; the first line printed gives the address.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;

public class RESTServer {
    private static final DateTimeFormatter CAS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final String apiUser;
    private final String apiPassword;
    private final int tokenSeconds;
    private final Map<String, Instant> tokens = new HashMap<>();
    private final List<JSONObject> users = new ArrayList<>();
    private final List<JSONObject> municipalities = new ArrayList<>();
    private final List<JSONObject> vpisi = new ArrayList<>();
    private int nextUserId = 1;
    private int nextVpisId = 1;
    private String certificatePem;

    RESTServer(String apiUser, String apiPassword, int tokenSeconds, JSONObject seed) {
        this.apiUser = apiUser;
        this.apiPassword = apiPassword;
        this.tokenSeconds = tokenSeconds;
        JSONArray seedMunicipalities = seed.getJSONArray("municipalities");
        for (int i = 0; i < seedMunicipalities.length(); i++) {
            postalCodeId(seedMunicipalities.getJSONObject(i));
        }
        JSONArray seedUsers = seed.getJSONArray("users");
        for (int i = 0; i < seedUsers.length(); i++) {
            register(seedUsers.getJSONObject(i));
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: RESTServer PORT USER PASSWORD [TOKEN_SECONDS]");
            System.exit(2);
        }
        int tokenSeconds = args.length > 3 ? Integer.parseInt(args[3]) : 3600;
        JSONObject seed = new JSONObject(Files.readString(Path.of("stubs/server/seed.json")));
        RESTServer server = new RESTServer(args[1], args[2], tokenSeconds, seed);
        int port = server.start(Integer.parseInt(args[0]));
        System.out.println("RESTServer: https://127.0.0.1:" + port + " user " + args[1] + " password " + args[2]);
    }

    /** Makes the self-signed certificate with the JDK's keytool and starts listening. */
    int start(int port) throws Exception {
        Path dir = Files.createTempDirectory("restserver");
        Path keystore = dir.resolve("server.p12");
        char[] pass = "restserver".toCharArray();
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "365",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", keystore.toString(),
                "-storepass", new String(pass), "-keypass", new String(pass))
                .redirectErrorStream(true).redirectOutput(dir.resolve("keytool.log").toFile()).start();
        if (keytool.waitFor() != 0) {
            throw new IllegalStateException("keytool failed: " + Files.readString(dir.resolve("keytool.log")));
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore.toFile())) {
            keyStore.load(in, pass);
        }
        certificatePem = "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
                        .encodeToString(keyStore.getCertificate("server").getEncoded())
                + "\n-----END CERTIFICATE-----\n";
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        int status;
        String body;
        String type = "application/json; charset=utf-8";
        try {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                if (path.equals("/certificate") && method.equals("GET")) {
                    status = 200;
                    body = certificatePem;
                    type = "application/x-pem-file";
                } else if (path.equals("/auth") && method.equals("POST")) {
                    JSONObject answer = auth(exchange.getRequestHeaders().getFirst("Authorization"));
                    status = answer.has("access_token") ? 200 : 401;
                    body = answer.toString();
                } else if (!validToken(exchange.getRequestHeaders().getFirst("Authorization"))) {
                    status = 401;
                    body = error(401, "Neveljaven ali potekel žeton.").toString();
                } else {
                    Object answer = route(method, path, request.isEmpty() ? new JSONObject() : new JSONObject(request));
                    status = answer instanceof JSONObject && ((JSONObject) answer).optInt("code", 1) >= 200
                            ? ((JSONObject) answer).getInt("code") : 200;
                    body = answer.toString();
                }
            }
        } catch (Exception e) {
            status = 400;
            body = error(400, "Napačna zahteva: " + e.getMessage()).toString();
        }
        System.out.println(method + " " + path + " " + status);
        try {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        } catch (Exception e) {
            exchange.close();
        }
    }

    private Object route(String method, String path, JSONObject request) {
        if (method.equals("GET") && path.equals("/getPostalCodes")) {
            return new JSONArray(municipalities);
        }
        if (!method.equals("POST")) {
            return error(404, "Ni takega klica: " + method + " " + path);
        }
        switch (path) {
            case "/register":
                return register(request);
            case "/login":
                return login(findUser(request.optString("ID"), request.optString("imePriimek")));
            case "/rfid_login":
                return login(findUserByRfid(request.optString("rfid_id")));
            case "/UserEnteries":
                return new JSONObject().put("stVpisov", vpisiOf(Integer.parseInt(request.getString("ID")), Integer.MAX_VALUE).size());
            case "/lastEnteriesUsers":
                return new JSONArray(vpisiOf(Integer.parseInt(request.getString("ID")), Integer.parseInt(request.getString("number"))));
            case "/lastEnteries":
                return lastEnteries(Integer.parseInt(request.getString("days")));
            case "/postalCodeId":
                return postalCodeId(request);
            default:
                return error(404, "Ni takega klica: " + method + " " + path);
        }
    }

    private JSONObject auth(String header) {
        String expected = "Basic " + Base64.getEncoder().encodeToString(
                (apiUser + ":" + apiPassword).getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(header)) {
            return error(401, "Napačno uporabniško ime ali geslo za API.");
        }
        String token = UUID.randomUUID().toString();
        Instant expiry = Instant.now().plusSeconds(tokenSeconds);
        tokens.put(token, expiry);
        return new JSONObject().put("access_token", token).put("expires_in", tokenSeconds).put("expiry", expiry.toString());
    }

    private boolean validToken(String header) {
        if (header == null || !header.startsWith("Bearer ")) {
            return false;
        }
        Instant expiry = tokens.get(header.substring("Bearer ".length()));
        return expiry != null && Instant.now().isBefore(expiry);
    }

    private JSONObject register(JSONObject request) {
        for (String field : new String[] {"ime", "priimek", "datum_rojstva", "spol"}) {
            if (request.optString(field).trim().isEmpty()) {
                return error(400, "Manjka obvezen podatek: " + field);
            }
        }
        JSONObject user = new JSONObject(request.toString()).put("ID", nextUserId++);
        users.add(user);
        return new JSONObject().put("code", 1).put("message", "Uporabnik registriran.")
                .put("user", new JSONObject().put("ID", user.getInt("ID")));
    }

    private JSONObject findUser(String id, String imePriimek) {
        for (JSONObject user : users) {
            String name = user.getString("ime") + " " + user.getString("priimek");
            if (String.valueOf(user.getInt("ID")).equals(id.trim()) && name.equalsIgnoreCase(imePriimek.trim())) {
                return user;
            }
        }
        return null;
    }

    private JSONObject findUserByRfid(String rfid) {
        for (JSONObject user : users) {
            if (!rfid.isEmpty() && user.optString("rfid_id").equalsIgnoreCase(rfid)) {
                return user;
            }
        }
        return null;
    }

    /** Records an entry (vpis) for the user at the current time. */
    private JSONObject login(JSONObject user) {
        if (user == null) {
            return new JSONObject().put("code", 0).put("message", "Uporabnik ni najden. Preverite ID ter ime in priimek ali ključek.");
        }
        LocalDateTime now = LocalDateTime.now().withNano(0);
        vpisi.add(new JSONObject().put("CAS_PRIHODA", now.format(CAS)).put("ID", user.getInt("ID"))
                .put("IME", user.getString("ime")).put("PRIIMEK", user.getString("priimek"))
                .put("datum", now.toLocalDate().toString()).put("id", nextVpisId++).put("tip", 1));
        return new JSONObject().put("code", 1).put("message", "Prijava uspešna.")
                .put("user", new JSONObject().put("id", user.getInt("ID"))
                        .put("ime", user.getString("ime")).put("priimek", user.getString("priimek")));
    }

    /** The user's last entries, newest first. */
    private List<JSONObject> vpisiOf(int userId, int number) {
        List<JSONObject> result = new ArrayList<>();
        for (int i = vpisi.size() - 1; i >= 0 && result.size() < number; i--) {
            if (vpisi.get(i).getInt("ID") == userId) {
                result.add(vpisi.get(i));
            }
        }
        return result;
    }

    /** All users' entries of the last days, newest first. */
    private JSONArray lastEnteries(int days) {
        LocalDateTime from = LocalDateTime.now().minusDays(days);
        JSONArray result = new JSONArray();
        for (int i = vpisi.size() - 1; i >= 0; i--) {
            if (LocalDateTime.parse(vpisi.get(i).getString("CAS_PRIHODA"), CAS).isAfter(from)) {
                result.put(vpisi.get(i));
            }
        }
        return result;
    }

    /** Finds the municipality (drzava, stevilka, ime) or adds it, and gives its id. */
    private JSONObject postalCodeId(JSONObject request) {
        String drzava = request.optString("drzava").trim();
        String stevilka = request.optString("stevilka").trim();
        String ime = request.optString("ime").trim();
        if (drzava.isEmpty() || stevilka.isEmpty() || ime.isEmpty()) {
            return new JSONObject().put("error", "Država, poštna številka in ime pošte so obvezni.");
        }
        for (int i = 0; i < municipalities.size(); i++) {
            JSONObject m = municipalities.get(i);
            if (m.getString("drzava").equalsIgnoreCase(drzava) && m.getString("stevilka").equals(stevilka)
                    && m.getString("ime").equalsIgnoreCase(ime)) {
                return new JSONObject().put("id", i + 1);
            }
        }
        municipalities.add(new JSONObject().put("drzava", drzava).put("stevilka", stevilka).put("ime", ime));
        return new JSONObject().put("id", municipalities.size());
    }

    private static JSONObject error(int code, String message) {
        return new JSONObject().put("code", code).put("message", message);
    }
}
