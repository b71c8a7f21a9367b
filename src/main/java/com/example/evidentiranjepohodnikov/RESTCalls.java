/*
 * Sends JSON requests over HTTPS to the server whose base address is held in naslov, and trusts
 * only the certificate supplied by the DynamicCertificateManager. Each public Async method builds
 * a request body on a new background thread and hands it to RESTCall. It then parses the JSON
 * reply and posts either the result or an error to a callback on the main looper. RESTCall checks
 * the certificate's validity window and builds an SSLContext from it. For every endpoint except
 * /auth it adds a bearer token, calling refreshAccessToken when the cached token is null or
 * expired. The token field is read and replaced by these background threads.
 */
package com.example.evidentiranjepohodnikov;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RESTCalls {
    private String naslov;
    private String username;
    private String password;
    private Context context;
    /**
     * Starts as a default AccessToken rather than null, so whether the first request fetches a
     * token depends on what isExpired reports for that instance.
     */
    private AccessToken token = new AccessToken();
    /**
     * Read on every RESTCall, both for the validity check and as the sole trust anchor, so a
     * certificate swapped inside the manager takes effect on the next request.
     */
    private DynamicCertificateManager certificateManager;

    /**
     * The cached token is not cleared here, so a new username is only sent to /auth when the
     * current token is next refreshed.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * As with the username, the new password is only used at the next token refresh.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Only affects requests started after this call; the cached token is kept even though it came
     * from the previous address.
     */
    public void setNaslov(String naslov) {
        this.naslov = naslov;
    }

    private final static String ReqGet = "GET";
    private final static String ReqPost = "POST";

    /**
     * Nothing is contacted here; the first token is fetched lazily by the first non-/auth request.
     */
    public RESTCalls(String naslov, Context context, String username, String password, DynamicCertificateManager certificateManager) {
        this.naslov = naslov;
        this.context = context;
        this.username = username;
        this.password = password;
        this.certificateManager = certificateManager;
    }

    /**
     * Every method of these callback interfaces is invoked through runOnMainThread, so
     * implementations may touch UI directly.
     */
    public interface RESTCallback {
        void onSuccess(int code, String message, Uporabnik uporabnik);
        void onError(String errorMessage);
    }

    public interface RESTCallbackInt {
        void onSuccess(int code, String message, int stVpisov);
        void onError(String errorMessage);
    }

    public interface RESTCallbackVpisi {
        void onSuccess(int code, String message, List<Vpisi> vpisiList);
        void onError(String errorMessage);
    }

    public interface RESTCallbackMunicipalities {
        void onSuccess(int code, String message, List<Municipality> municipalities);
        void onError(String errorMessage);
    }



    //REST klici

    public void RESTRegisterUserAsync(Uporabnik uporabnik, RESTCallback callback) {
        // Required fields are always sent. Optional ones are added only when non-null and
        // non-empty, so the server sees them absent rather than blank.
        new Thread(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ime", uporabnik.getIme());
                jsonObject.put("priimek", uporabnik.getPriimek());
                jsonObject.put("datum_rojstva", uporabnik.getDatumRojstvaISO8601());
                jsonObject.put("rfid_imetnik", uporabnik.isRfidImetnik());
                jsonObject.put("sporocanje", uporabnik.isSporocanje());
                jsonObject.put("spol", uporabnik.getSpol());

                if (uporabnik.getMobilnaSt() != null && !uporabnik.getMobilnaSt().isEmpty()) {
                    jsonObject.put("mobilna_stevilka", uporabnik.getMobilnaSt());
                }
                if (uporabnik.getMail() != null && !uporabnik.getMail().isEmpty()) {
                    jsonObject.put("mail", uporabnik.getMail());
                }
                if (uporabnik.getNaslov() != null && !uporabnik.getNaslov().isEmpty()) {
                    jsonObject.put("naslov", uporabnik.getNaslov());
                }
                if (uporabnik.getPostalCode() != null && !uporabnik.getPostalCode().isEmpty()) {
                    jsonObject.put("postna_stevilka", uporabnik.getPostalCode());
                }

                if (uporabnik.getPostalName() != null && !uporabnik.getPostalName().isEmpty()) {
                    jsonObject.put("posta_ime", uporabnik.getPostalName());
                }

                if (uporabnik.getCountry() != null && !uporabnik.getCountry().isEmpty()) {
                    jsonObject.put("drzava", uporabnik.getCountry());
                }

                if (uporabnik.getNaslovStevilka() != null && !uporabnik.getNaslovStevilka().isEmpty()) {
                    jsonObject.put("hisna_stevilka", uporabnik.getNaslovStevilka());
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Reports the failure and returns before any network call is made.
                runOnMainThread(() -> callback.onError(e.toString()));
                return;
            }

            // RESTCall never throws; on failure it returns an empty string or exception text,
            // which makes the JSON parse below fail and land in the catch.
            String response = RESTCall("/register", ReqPost, jsonObject);

            try {
                JSONObject jsonObjectResponse = new JSONObject(response);
                int code = jsonObjectResponse.getInt("code");
                String message = jsonObjectResponse.getString("message");

                // Only code 1 counts as success. The new ID from the nested user object is written
                // into the caller's own Uporabnik, and that same instance is returned.
                if (code == 1) {
                    uporabnik.setId(jsonObjectResponse.getJSONObject("user").getInt("ID"));
                    runOnMainThread(() -> callback.onSuccess(code, message, uporabnik));
                } else {
                    runOnMainThread(() -> callback.onError("Error: " + message));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // The raw response, which may be exception text or an empty string, is shown as
                // the error.
                runOnMainThread(() -> callback.onError(response));
            }
        }).start();
    }

    /**
     * Sends the ID as a string together with the combined name, and maps the reply's numeric code
     * to success or error.
     */
    public void RESTLoginUserAsync(String idStr, String imePriimek, RESTCallback callback) {
        new Thread(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ID", idStr);
                jsonObject.put("imePriimek", imePriimek);
            } catch (JSONException e) {
                e.printStackTrace();
                runOnMainThread(() -> callback.onError(e.toString()));
                return;
            }

            String response = RESTCall("/login", ReqPost, jsonObject);

            try {
                JSONObject jsonObjectResponse = new JSONObject(response);
                int code = jsonObjectResponse.getInt("code");
                String message = jsonObjectResponse.getString("message");

                // Codes below 200 are application results: 0 is a rejected login, and any other
                // value such as 1 builds a Uporabnik from id, ime and priimek. A code of 200 or
                // above goes to onError.
                if (code < 200) {
                    if (code == 0) {
                        runOnMainThread(() -> callback.onError("Error: " + message));
                    } else {
                        JSONObject user = jsonObjectResponse.getJSONObject("user");
                        int id = user.getInt("id");
                        String ime = user.getString("ime");
                        String priimek = user.getString("priimek");
                        Uporabnik uporabnik = new Uporabnik(id, ime, priimek);
                        runOnMainThread(() -> callback.onSuccess(code, message, uporabnik));
                    }
                } else {
                    runOnMainThread(() -> callback.onError("Error: " + message));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                runOnMainThread(() -> callback.onError(response));
            }
        }).start();
    }

    /**
     * Unlike the password login, an unknown card is not an error here.
     */
    public void RESTLoginUserRFIDAsync(String RFID, RESTCallback callback) {
        new Thread(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("rfid_id", RFID);
            } catch (JSONException e) {
                e.printStackTrace();
                runOnMainThread(() -> callback.onError(e.toString()));
                return;
            }

            String response = RESTCall("/rfid_login", ReqPost, jsonObject);

            try {
                JSONObject jsonObjectResponse = new JSONObject(response);
                int code = jsonObjectResponse.getInt("code");
                String message = jsonObjectResponse.getString("message");

                if (code < 200) {
                    Uporabnik uporabnik = null;

                    // Code 0 still reaches onSuccess but with a null user, so callers must check
                    // the Uporabnik for null.
                    if (code == 0) {
                        uporabnik = null;
                    } else {
                        JSONObject user = jsonObjectResponse.getJSONObject("user");
                        int id = user.getInt("id");
                        String ime = user.getString("ime");
                        String priimek = user.getString("priimek");
                        uporabnik = new Uporabnik(id, ime, priimek);
                    }
                    // The lambda needs an effectively final copy because uporabnik is reassigned
                    // above.
                    Uporabnik finalUporabnik = uporabnik;
                    runOnMainThread(() -> callback.onSuccess(code, message, finalUporabnik));
                } else {
                    runOnMainThread(() -> callback.onError("Error: " + message));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                runOnMainThread(() -> callback.onError(response));
            }
        }).start();
    }

    public void RESTUserLoginCountAsync(int id, RESTCallbackInt callback) {
        new Thread(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                // Sends the ID as a string.
                jsonObject.put("ID", String.valueOf(id));
            } catch (JSONException e) {
                e.printStackTrace();
                runOnMainThread(() -> callback.onError(e.toString()));
                return;
            }

            String response = RESTCall("/UserEnteries", ReqPost, jsonObject);

            try {
                JSONObject jsonObjectResponse = new JSONObject(response);
                // No code field is checked. Any reply holding stVpisov is treated as success,
                // reported with code 1 and a fixed message.
                int enteries = jsonObjectResponse.getInt("stVpisov");

                runOnMainThread(() -> callback.onSuccess(1, "steviloVpisov", enteries));
            } catch (JSONException e) {
                e.printStackTrace();
                runOnMainThread(() -> callback.onError(response));
            }
        }).start();
    }

            /**
             * An id of -1 asks for entries of all users over the last number days. Any other id
             * asks for that user's entries, limited by number.
             */
            public void RESTVpisiAsync(int id, int number, RESTCallbackVpisi callback) {
                new Thread(() -> {
                    JSONObject jsonObject = new JSONObject();
                    String endPoint;
                    try {
                        if(id == -1){
                            // Example: id -1 and number 7 send {"days":"7"} to /lastEnteries.
                            jsonObject.put("days", String.valueOf(number));
                            endPoint = "/lastEnteries";
                        }
                        else{
                            jsonObject.put("ID", String.valueOf(id));
                            jsonObject.put("number", String.valueOf(number));
                            endPoint = "/lastEnteriesUsers";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        runOnMainThread(() -> callback.onError(e.toString()));
                        return;
                    }

                    String response = RESTCall(endPoint, ReqPost, jsonObject);

                    try {
                        // An object reply, such as an error JSON, makes this constructor throw,
                        // and the raw text goes to onError.
                        JSONArray jsonArray = new JSONArray(response);  // Assuming the response is a JSON array
                        List<Vpisi> vpisiList = new ArrayList<>();  // Create a list to hold the parsed objects

                        // Iterate over the JSON array and create Vpisi objects
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // A single entry missing any of these keys aborts the whole list; no
                            // partial result is delivered.
                            JSONObject jsonObjectArr = jsonArray.getJSONObject(i);

                            String casPrihoda = jsonObjectArr.getString("CAS_PRIHODA");
                            int idUser = jsonObjectArr.getInt("ID");
                            String ime = jsonObjectArr.getString("IME");
                            String priimek = jsonObjectArr.getString("PRIIMEK");
                            String datum = jsonObjectArr.getString("datum");
                            int entryId = jsonObjectArr.getInt("id");
                            int tip = jsonObjectArr.getInt("tip");

                            // Create a Vpisi object and add it to the list
                            Vpisi vpisi = new Vpisi(casPrihoda, idUser, ime, priimek, datum, entryId, tip);
                            vpisiList.add(vpisi);
                        }

                        // Send the successful response with the list of Vpisi objects back via callback
                        runOnMainThread(() -> callback.onSuccess(1, "steviloVpisov", vpisiList));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        runOnMainThread(() -> callback.onError(response));
                    }
                }).start();
            }


        /**
         * Loads the list of postal codes; each element needs drzava, ime and stevilka.
         */
        public void RESTFetchMunicipalitiesAsync(RESTCallbackMunicipalities callback) {
            new Thread(() -> {

                JSONObject jsonObject = new JSONObject();
                // The empty object is not sent, because RESTCall writes a body only for POST.
                String response = RESTCall("/getPostalCodes", ReqGet, jsonObject);

                try {

                    JSONArray jsonArray = new JSONArray(response);
                    List<Municipality> municipalities = new ArrayList<>();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonMunicipality = jsonArray.getJSONObject(i);
                        String country = jsonMunicipality.getString("drzava");
                        String name = jsonMunicipality.getString("ime");
                        String postalCode = jsonMunicipality.getString("stevilka");

                        municipalities.add(new Municipality(country, name, postalCode));
                    }

                    runOnMainThread(() -> callback.onSuccess(1, "Municipalities loaded", municipalities));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unlike the other methods, the raw response is not passed on, only the
                    // parser's message.
                    runOnMainThread(() -> callback.onError("Error parsing response: " + e.getMessage()));
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnMainThread(() -> callback.onError("Error: " + e.getMessage()));
                }
            }).start();
        }

    /**
     * Sends country, postal number and name, and reports the id returned by the server.
     */
    public void RESTInsertMunicipalityAsync(String country, String name, String zip, RESTCallbackInt callback) {
        new Thread(() -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("drzava", country);
                jsonObject.put("stevilka", zip);
                jsonObject.put("ime", name);

                String response = RESTCall("/postalCodeId", ReqPost, jsonObject);
                JSONObject jsonResponse = new JSONObject(response);

                         // The id key is checked first, so a reply carrying both id and error
                         // counts as success. The id is read inside the runnable, on the main
                         // thread.
                         if (jsonResponse.has("id")) {
                             runOnMainThread(() -> {
                                 try {
                                     callback.onSuccess(1, "Municipality added successfully", jsonResponse.getInt("id"));
                                 } catch (JSONException e) {
                                     throw new RuntimeException(e);
                                 }
                             });
                         } else if (jsonResponse.has("error")) {
                             runOnMainThread(() -> {
                                 try {
                                     callback.onError(jsonResponse.getString("error"));
                                 } catch (JSONException e) {
                                     throw new RuntimeException(e);
                                 }
                             });
                         } else {
                             runOnMainThread(() -> callback.onError("Unknown server response."));
                         }
                     } catch(JSONException e)
            {

                e.printStackTrace();
                runOnMainThread(() -> callback.onError("Error parsing response: " + e.getMessage()));
            } catch(
                    Exception e)
            {
                e.printStackTrace();
                runOnMainThread(() -> callback.onError("Error: " + e.getMessage()));
            }
        }).start();
    }






    /**
     * Posts an empty body to /auth. RESTCall adds the Basic credentials for this endpoint, and the
     * reply must carry access_token, expires_in and expiry. Any failure, including an empty or
     * unparsable reply, yields null.
     */
    private AccessToken refreshAccessToken() {
        try {
            JSONObject authRequest = new JSONObject();

            // This cannot recurse into itself, because RESTCall skips the bearer-token logic for
            // /auth.
            String response = RESTCall("/auth", ReqPost, authRequest);

            JSONObject responseJson = new JSONObject(response);
            String token = responseJson.getString("access_token");
            int expiresIn = responseJson.getInt("expires_in");
            String expireTime = responseJson.getString("expiry");

            return new AccessToken(token,expireTime,expiresIn);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    /**
     * Returns an empty string when the certificate is missing or outside its validity window.
     * Otherwise it returns the response body, error bodies included, or "Error: <code> (empty
     * body)", or the text of a caught exception. Callers tell these apart only by trying to parse
     * JSON.
     */
    private String RESTCall(String endPoint, String regMethod, JSONObject jsonObject) {
        HttpsURLConnection connection = null;
        String retString = "";

        try {
            {
                // The certificate is checked before any connection is opened, so an out-of-date
                // certificate costs no network traffic.
                Certificate cert = certificateManager.getCertificate();
                if (cert != null && cert instanceof X509Certificate) {
                    X509Certificate x509Cert = (X509Certificate) cert;
                    Date expirationDate = x509Cert.getNotAfter();
                    Date currentDate = new Date();

                    // Example: a certificate whose notAfter is yesterday makes the call return an
                    // empty string at once.
                    if (currentDate.after(expirationDate)) {
                        String message = "Certificate expired on " + expirationDate.toString() + "! Please update the certificate.";
                        return retString;
                    }

                    Date notBeforeDate = x509Cert.getNotBefore();
                    if (currentDate.before(notBeforeDate)) {
                        String message = "Certificate is not valid until " + notBeforeDate.toString();
                        return retString;
                    }
                }
                else{
                    // A null or non-X.509 certificate also ends the call with an empty string.
                    return retString;
                }
            }

            SSLContext sslContext = getSSLContextFromCertificate(context);

            // The endpoint is appended by plain concatenation, so naslov should not end with a
            // slash.
            URL url = new URL(naslov + endPoint);
            connection = (HttpsURLConnection) url.openConnection();
            connection.setSSLSocketFactory(sslContext.getSocketFactory());
            connection.setRequestMethod(regMethod);
            connection.setRequestProperty("Content-Type", "application/json; utf-8");
            connection.setRequestProperty("Accept", "application/json");

            // The token is checked and refreshed before the body is written. A refresh therefore
            // makes a second, nested HTTPS request while this connection is still unopened.
            if (endPoint != null && !endPoint.equals("/auth")) {
                if (token == null ) {
                    token = refreshAccessToken();
                } else if (token.isExpired()) {
                    token = refreshAccessToken();
                }
                connection.setRequestProperty("Authorization", "Bearer " + token.getToken());
            }

            // /auth is the only endpoint that sends Basic credentials, built as username:password
            // in Base64.
            if (endPoint.equals("/auth")) {
                String AuthData = username + ":" + password;
                String encodedAuth= null;
                // java.util.Base64 is available only from API level 26 (Android O), hence the
                // version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    encodedAuth = Base64.getEncoder().encodeToString(AuthData.getBytes());
                }
                connection.setRequestProperty("Authorization", "Basic " + encodedAuth);
            }


            // Only POST writes a body; GET requests send nothing, whatever jsonObject holds.
            if (regMethod.equals(ReqPost)) {
                connection.setDoOutput(true);
                try (OutputStream os = connection.getOutputStream()) {
                    byte[] input = jsonObject.toString().getBytes("utf-8");
                    os.write(input, 0, input.length);
                }
            }

            int responseCode = connection.getResponseCode();
            System.out.println("Response Code: " + responseCode);

            // Non-2xx replies are read from the error stream, so a server's error JSON still
            // reaches the callers' parsing code.
            InputStream responseStream = (responseCode >= 200 && responseCode < 300)
                    ? connection.getInputStream()
                    : connection.getErrorStream();

            if (responseStream != null) {
                try (BufferedReader br = new BufferedReader(new InputStreamReader(responseStream, "utf-8"))) {
                    StringBuilder response = new StringBuilder();
                    String responseLine;
                    while ((responseLine = br.readLine()) != null) {
                        // Lines are trimmed and joined without separators. That is harmless for
                        // JSON but merges the lines of any multi-line text body.
                        response.append(responseLine.trim());
                    }
                    retString = response.toString();
                }
            } else {
                retString = "Error: " + responseCode + " (empty body)";
            }

        } catch (Exception e) {
            e.printStackTrace();
            // The exception text becomes the return value, which is what callers show when their
            // JSON parsing then fails.
            retString = e.toString();
            // This particular exception instance is reported as a certificate that needs renewing
            if (e.hashCode() == 34122678) {
                retString = "Certifikat je potrebno obnoviti!";
            }
        } catch (Throwable e) {
            // Any other failure returns whatever was collected so far
        } finally {
            // The connection is released on every path, including early failures after it was
            // opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return retString;
    }

    /**
     * Creates a Handler on the main looper each time and posts to it, so the callback runs after
     * the main thread's pending work, not immediately.
     */
    private void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Builds a TLS context whose only trust anchor is the manager's certificate, so the server's
     * chain must lead to it. Any failure returns null.
     */
    private SSLContext getSSLContextFromCertificate(Context context) {
        try {
            Certificate cert = certificateManager.getCertificate();

            System.out.println("Certificate Loaded: " + cert.toString());

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null initializes an empty keystore, which setCertificateEntry requires
            // before use.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("my_cert", cert);

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Passing null key managers means no client certificate is offered; only server trust
            // is customized.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());

            return sslContext;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
