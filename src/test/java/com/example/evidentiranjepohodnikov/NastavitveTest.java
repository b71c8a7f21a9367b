/*
 * Drives the settings screen under Robolectric: saving and showing again the URL, API user and
 * password, downloading the server certificate through the screen's button, and the dialog after a
 * failed download. Download tests make a real request, to StubServer or to a closed port, and poll
 * with waitUntil because DynamicCertificateManager reports from its own worker thread. A stored
 * certificate is checked by reading it back with a new DynamicCertificateManager and by a login
 * through the screen's RESTCalls.
 */
package com.example.evidentiranjepohodnikov;

import static com.example.evidentiranjepohodnikov.StubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NastavitveTest {

    private static String text(Nastavitve okno, int id) {
        return ((EditText) okno.findViewById(id)).getText().toString();
    }

    /**
     * Must run before the activity is created, because BaseActivity.onCreate reads the saved URL,
     * user and password once to build RESTCalls.
     */
    private static void saveUrl(String url) {
        new SecurePrefs(RuntimeEnvironment.getApplication()).putString("url", url);
    }

    @Test
    public void savedSettingsAreShownAgain() {
        Nastavitve okno = Robolectric.setupActivity(Nastavitve.class);
        ((EditText) okno.findViewById(R.id.nastavitveURL)).setText("https://127.0.0.1:8443");
        ((EditText) okno.findViewById(R.id.nastavitveUser)).setText("api");
        ((EditText) okno.findViewById(R.id.nastavitvePassword)).setText("geslo");
        okno.findViewById(R.id.nastavitvebuttonShrani).performClick();

        // Saving returns to PrijavnoOkno with FLAG_ACTIVITY_CLEAR_TASK, so the back stack is
        // dropped and the login screen is rebuilt with the new settings.
        Intent started = shadowOf(okno).getNextStartedActivity();
        assertEquals(PrijavnoOkno.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The raw preferences file is read to show the password is not kept as typed; the encoding
        // is left to SecurePrefs.
        String stored = RuntimeEnvironment.getApplication()
                .getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).getString("password", "");
        assertNotEquals("geslo", stored.trim());

        // A new activity shows the values, so they come back from storage rather than from the
        // first screen's fields.
        Nastavitve znova = Robolectric.setupActivity(Nastavitve.class);
        assertEquals("https://127.0.0.1:8443", text(znova, R.id.nastavitveURL));
        assertEquals("api", text(znova, R.id.nastavitveUser));
        assertEquals("geslo", text(znova, R.id.nastavitvePassword));

        ((EditText) znova.findViewById(R.id.nastavitveUser)).setText("drug");
        // Nazaj leaves without saving: the changed user "drug" is dropped and "api" stays stored.
        znova.findViewById(R.id.nastavitvebuttonNazaj).performClick();
        assertEquals(PrijavnoOkno.class.getName(), shadowOf(znova).getNextStartedActivity().getComponent().getClassName());
        assertEquals("api", new SecurePrefs(RuntimeEnvironment.getApplication()).getString("username", ""));
    }

    @Test
    public void downloadedCertificateIsTrustedByLaterCalls() {
        StubServer server = StubServer.get();
        saveUrl(server.url);
        new SecurePrefs(RuntimeEnvironment.getApplication()).putString("username", StubServer.USER);
        new SecurePrefs(RuntimeEnvironment.getApplication()).putString("password", StubServer.PASSWORD);
        Nastavitve okno = Robolectric.setupActivity(Nastavitve.class);
        View progressBar = okno.findViewById(R.id.nastavitveProgressBar);
        assertEquals(View.GONE, progressBar.getVisibility());

        okno.findViewById(R.id.nastavitvebuttonDownloadCrt).performClick();
        // While the download runs, the progress bar shows and the button is disabled; both are
        // restored only after the result arrives.
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        assertFalse(okno.findViewById(R.id.nastavitvebuttonDownloadCrt).isEnabled());
        // The success toast is shown after the worker thread reports, so the test polls for its
        // text.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast())
                .startsWith("Certificate updated successfully!\nValid until: "));
        assertEquals(View.GONE, progressBar.getVisibility());
        assertTrue(okno.findViewById(R.id.nastavitvebuttonDownloadCrt).isEnabled());

        assertNotNull(new DynamicCertificateManager(RuntimeEnvironment.getApplication()).getCertificate());
        // okno.restCalls was built in onCreate, before the download, yet the login succeeds, so
        // RESTCalls picks up the certificate after its construction.
        assertEquals(1, RESTCallsTest.login(okno.restCalls, "1", "Janez Novak").uporabnik.getId());
    }

    @Test
    public void failedDownloadShowsDialog() {
        // Nothing listens on port 1, so the connection fails and DynamicCertificateManager reports
        // onFailure.
        saveUrl("https://127.0.0.1:1");
        Nastavitve okno = Robolectric.setupActivity(Nastavitve.class);
        okno.findViewById(R.id.nastavitvebuttonDownloadCrt).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Update Failed", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(View.GONE, okno.findViewById(R.id.nastavitveProgressBar).getVisibility());
        // No certificate is kept, because the file is written only after a successful read and
        // parse.
        assertNull(new DynamicCertificateManager(RuntimeEnvironment.getApplication()).getCertificate());
    }
}
