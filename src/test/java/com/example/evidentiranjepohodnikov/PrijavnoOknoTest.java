/*
 * Covers the login screen: login by id and name, login by NFC tag, the administrator shortcut to
 * settings, the registration button, the return from registration and the test button that
 * registers a test user. setUp calls server.configure() before each test. Results that depend on
 * the server are polled with waitUntil because REST callbacks arrive from another thread, while a
 * screen change with no server call is checked straight after the click.
 */
package com.example.evidentiranjepohodnikov;

import static com.example.evidentiranjepohodnikov.StubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class PrijavnoOknoTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.configure();
    }

    private static PrijavnoOkno type(PrijavnoOkno okno, String id, String imePriimek) {
        ((EditText) okno.findViewById(R.id.editNumberID)).setText(id);
        ((EditText) okno.findViewById(R.id.editTextImePriimek)).setText(imePriimek);
        return okno;
    }

    /**
     * peekNextStartedActivity does not consume the intent, so the wait leaves it for
     * getNextStartedActivity to return.
     */
    private static Intent waitForStarted(PrijavnoOkno okno) {
        waitUntil(() -> shadowOf(okno).peekNextStartedActivity() != null);
        return shadowOf(okno).getNextStartedActivity();
    }

    /**
     * getIntExtra falls back to 0, so a missing ID extra fails the id check rather than passing by
     * chance.
     */
    private static void assertUserOknoFor(Intent intent, int id, String ime, String priimek) {
        assertEquals(UserOkno.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getIntExtra("ID", 0));
        assertEquals(ime, intent.getStringExtra("IME"));
        assertEquals(priimek, intent.getStringExtra("PRIIMEK"));
    }

    @Test
    public void loginByIdAndNameOpensUserOkno() {
        // Leading and trailing spaces and odd case in the typed name still end in the extras Janez
        // and Novak, so login does not need the exact spelling.
        PrijavnoOkno okno = type(Robolectric.setupActivity(PrijavnoOkno.class), "1", "  janez NOVAK ");
        okno.findViewById(R.id.buttonPrijava).performClick();
        assertUserOknoFor(waitForStarted(okno), 1, "Janez", "Novak");
    }

    @Test
    public void loginWithWrongNameShowsServerMessage() {
        PrijavnoOkno okno = type(Robolectric.setupActivity(PrijavnoOkno.class), "1", "Janez Kovač");
        okno.findViewById(R.id.buttonPrijava).performClick();
        // The server's message reaches a toast prefixed with "Error: ", and no screen is opened.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error: Uporabnik ni najden"));
        assertNull(shadowOf(okno).getNextStartedActivity());
    }

    private static Intent tagIntent(byte[] id) {
        // createMockTag builds a tag that carries only an id; newIntent delivers it as a tag
        // discovered while the screen is already showing.
        Tag tag = Tag.createMockTag(id, new int[0], new Bundle[0], 0L);
        return new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
    }

    @Test
    public void nfcTagLogsIn() {
        ActivityController<PrijavnoOkno> controller = Robolectric.buildActivity(PrijavnoOkno.class).setup();
        // This four-byte tag id is expected to log in user 1, Janez Novak.
        controller.newIntent(tagIntent(new byte[] {0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3}));
        assertUserOknoFor(waitForStarted(controller.get()), 1, "Janez", "Novak");
    }

    @Test
    public void unknownNfcTagShowsMessage() {
        ActivityController<PrijavnoOkno> controller = Robolectric.buildActivity(PrijavnoOkno.class).setup();
        // An unknown tag gives the same toast as a wrong name and opens nothing.
        controller.newIntent(tagIntent(new byte[] {0x01, 0x02}));
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error: Uporabnik ni najden"));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void systemAdministratorOpensSettings() {
        // The administrator's id and name open settings with no wait, so this path needs no server
        // reply.
        PrijavnoOkno okno = type(Robolectric.setupActivity(PrijavnoOkno.class), "19930331", "skrbnik sistema");
        okno.findViewById(R.id.buttonPrijava).performClick();
        assertEquals(Nastavitve.class.getName(), shadowOf(okno).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registrationButtonOpensRegistracijaOkno() {
        PrijavnoOkno okno = Robolectric.setupActivity(PrijavnoOkno.class);
        okno.findViewById(R.id.buttonRegistracija).performClick();
        assertEquals(RegistracijaOkno.class.getName(), shadowOf(okno).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void returnFromRegistrationShowsIdThenLogsIn() {
        // FORM 1 marks a return from registration; the screen puts USER_ID into the id field and
        // keeps the name for the greeting.
        Intent intent = new Intent().putExtra("FORM", 1).putExtra("USER_ID", 1)
                .putExtra("USER_IME", "Janez").putExtra("USER_PRIIMEK", "Novak");
        PrijavnoOkno okno = Robolectric.buildActivity(PrijavnoOkno.class, intent).setup().get();
        assertEquals("1", ((EditText) okno.findViewById(R.id.editNumberID)).getText().toString());
        ((EditText) okno.findViewById(R.id.editTextImePriimek)).setText("Janez Novak");
        okno.findViewById(R.id.buttonPrijava).performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The greeting puts the surname first and shows the id; login continues only after the
        // positive button.
        assertEquals("Zdravo,\nNovak Janez\nVaš ID za vpis je 1\nZapomnite si ga!", message);
        Button zapomnil = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Zapomnil si bom ID", zapomnil.getText().toString());
        zapomnil.performClick();
        assertUserOknoFor(waitForStarted(okno), 1, "Janez", "Novak");
    }

    @Test
    public void testButtonRegistersTestUser() {
        // The test button reports only by printing, so System.out is captured and restored in
        // finally even if waitUntil fails.
        PrintStream original = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            PrijavnoOkno okno = Robolectric.setupActivity(PrijavnoOkno.class);
            okno.findViewById(R.id.buttonTest).performClick();
            waitUntil(() -> printed.toString().contains("User registered successfully: "));
        } finally {
            System.setOut(original);
        }
        // (?s) lets .* span line breaks; the id must be a positive integer with no leading zero.
        assertTrue(printed.toString().matches("(?s).*User registered successfully: [1-9][0-9]*.*"));
    }
}
