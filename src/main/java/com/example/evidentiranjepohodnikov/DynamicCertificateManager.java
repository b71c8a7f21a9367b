/*
 * Fetches the server's X.509 certificate over HTTPS and keeps its raw bytes in one file in the
 * app's private files directory; getCertificate parses that file again on every call, so the file
 * is the only state the two methods share. downloadCertificate reports progress as 0, 25, 50, 75
 * and 100, then success or failure, all from its own worker thread, so a listener that updates
 * views must move to the main thread itself. The bytes are written only after they parse as a
 * certificate, so a failed download leaves any earlier file as it was.
 */
package com.example.evidentiranjepohodnikov;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Keeps the server's certificate, which RESTCalls trusts. downloadCertificate fetches it from the
 * server at the saved URL (GET /certificate) and keeps it in the app's private storage, so it
 * outlasts a restart.
 */
public class DynamicCertificateManager {
    /**
     * One fixed name: each successful download replaces the file, and getCertificate reads the
     * same file.
     */
    private static final String CERT_FILE = "server_certificate.pem";
    private final Context context;

    public interface CertificateUpdateListener {
        void onProgress(int progress);
        void onSuccess(Certificate certificate);
        void onFailure(Exception e);
    }

    public DynamicCertificateManager(Context context) {
        this.context = context;
    }

    /**
     * Returns the kept certificate, or null before any download.
     */
    public Certificate getCertificate() {
        // Read fresh on every call with no cached copy, so a certificate saved by a download is
        // seen by the very next call.
        File file = new File(context.getFilesDir(), CERT_FILE);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return CertificateFactory.getInstance("X.509").generateCertificate(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Runs on a worker thread; the listener is called from that thread. The download accepts the
     * server's certificate for this one request, since that certificate is what is being fetched.
     */
    public void downloadCertificate(CertificateUpdateListener listener) {
        new Thread(() -> {
            HttpsURLConnection connection = null;
            try {
                listener.onProgress(0);
                // The URL is read from SecurePrefs at click time, not taken from the RESTCalls
                // built in onCreate, so a URL saved just before the download is used.
                String naslov = new SecurePrefs(context).getString("url", "");
                // Checked before any network work; the exception reaches the listener through
                // onFailure like any other failure.
                if (naslov.isEmpty()) {
                    throw new IllegalStateException("Naslov strežnika ni nastavljen.");
                }
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[] {new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) {
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                }}, null);
                connection = (HttpsURLConnection) new URL(naslov + "/certificate").openConnection();
                connection.setSSLSocketFactory(sslContext.getSocketFactory());
                connection.setHostnameVerifier((hostname, session) -> true);
                listener.onProgress(25);

                // The whole body is kept in memory in 4 KB reads, because the same bytes are both
                // parsed and written to the file.
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        data.write(buffer, 0, read);
                    }
                }
                listener.onProgress(50);

                // Parsing comes before writing, so a body that is not a certificate throws here
                // and no file is touched.
                Certificate certificate = CertificateFactory.getInstance("X.509")
                        .generateCertificate(new ByteArrayInputStream(data.toByteArray()));
                listener.onProgress(75);

                // The received bytes are written unchanged, so the file holds whatever encoding
                // the server sent and the X.509 factory reads it back.
                try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), CERT_FILE))) {
                    out.write(data.toByteArray());
                }
                listener.onProgress(100);
                // Called after the file is closed, so a getCertificate inside onSuccess already
                // sees the new certificate.
                listener.onSuccess(certificate);
            } catch (Exception e) {
                // Also reached when the server answers with an error status, since getInputStream
                // then throws an IOException; nothing is saved in that case.
                listener.onFailure(e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }
}
