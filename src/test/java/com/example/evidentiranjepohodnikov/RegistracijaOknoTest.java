/*
 * Drives the registration form: required-field checks shown as toasts, the dialog about optional
 * data left empty, the server call and the return to PrijavnoOkno, the municipality dropdowns fed
 * by LocationDataManager, the day picker limits and the scroll arrows. setUp waits until the
 * country dropdown holds Slovenija because LocationDataManager loads asynchronously once onCreate
 * builds it. Helpers set fields directly and fire by hand the NumberPicker change listener, which
 * setValue does not call, so the screen reacts as to a user's scroll.
 */
package com.example.evidentiranjepohodnikov;

import static com.example.evidentiranjepohodnikov.StubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegistracijaOknoTest {
    private StubServer server;
    private RegistracijaOkno okno;

    @Before
    public void setUp() {
        server = StubServer.get();
        server.configure();
        okno = Robolectric.setupActivity(RegistracijaOkno.class);
        // The wait ends only when the screen has refreshed the country adapter from the loaded
        // list.
        waitUntil(() -> items(R.id.RegistracijaCountryInput).contains("Slovenija"));
    }

    private List<String> items(int id) {
        // Reads the adapter's current items, which the screen replaces when LocationDataManager
        // reports new data.
        ListAdapter adapter = ((AutoCompleteTextView) okno.findViewById(id)).getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add((String) adapter.getItem(i));
        }
        return items;
    }

    private void type(int id, String text) {
        ((TextView) okno.findViewById(id)).setText(text);
    }

    private void check(int id, boolean checked) {
        ((CompoundButton) okno.findViewById(id)).setChecked(checked);
    }

    private void pick(int id, int value) {
        NumberPicker picker = okno.findViewById(id);
        int old = picker.getValue();
        picker.setValue(value);
        // setValue alone does not notify, so the listener is called with the old and new value, as
        // a scroll would.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    /** Fills the required fields: name, birth date 4.5.1985, male, terms accepted. */
    private void fillRequired(String ime, String priimek) {
        type(R.id.RegeditTextIme, ime);
        type(R.id.RegeditTextPriimek, priimek);
        // Year and month come before the day, so the day's range already follows the chosen month
        // and year.
        pick(R.id.year_picker, 1985);
        pick(R.id.month_picker, 5);
        pick(R.id.day_picker, 4);
        check(R.id.RegradioMoski, true);
        check(R.id.RegswitchPogoji, true);
    }

    private String clickRegistracijaForToast() {
        // Reset first, so a null result means no toast and an older toast cannot be mistaken for
        // this click's.
        ShadowToast.reset();
        okno.findViewById(R.id.RegbuttonRegistracija).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private AlertDialog clickRegistracijaForDialog() {
        okno.findViewById(R.id.RegbuttonRegistracija).performClick();
        // The dialog appears during the click, so it is read straight away without polling.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private Intent waitForStarted() {
        waitUntil(() -> shadowOf(okno).peekNextStartedActivity() != null);
        return shadowOf(okno).getNextStartedActivity();
    }

    @Test
    public void registersNewUserAfterOptionalDataDialog() {
        fillRequired("Ana", "Horvat");
        int registrations = server.count("POST /register");

        AlertDialog dialog = clickRegistracijaForDialog();
        // The message lists each empty optional field, then the notification and RFID remarks.
        assertEquals("Niste izpolniki:\nMobilne številke\nE-naslova\nNaslova\nNe boste obvesceni o dogodkih."
                + "\nNe potrebujete kljucka za hitro registracijo?", message(dialog));
        Button bomUredil = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Bom uredil", bomUredil.getText().toString());
        bomUredil.performClick();
        // Bom uredil closes the dialog and keeps the user on the form; nothing is started or sent.
        assertNull(shadowOf(okno).getNextStartedActivity());

        // A second click shows the same dialog again.
        Button neBomVnesel = clickRegistracijaForDialog().getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Ne bom vnesel", neBomVnesel.getText().toString());
        neBomVnesel.performClick();
        Intent started = waitForStarted();

        assertEquals(PrijavnoOkno.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("FORM", 0));
        assertEquals("Ana", started.getStringExtra("USER_IME"));
        assertEquals("Horvat", started.getStringExtra("USER_PRIIMEK"));
        // Exactly one more successful /register than before the click.
        assertEquals(registrations + 1, server.count("POST /register 200"));
        String id = String.valueOf(started.getIntExtra("USER_ID", 0));
        RESTCalls restCalls = RESTCallsTest.restCalls(server, StubServer.PASSWORD);
        // The new user logs in with the returned id, so the server kept the record.
        assertEquals("Horvat", RESTCallsTest.login(restCalls, id, "Ana Horvat").uporabnik.getPriimek());
    }

    @Test
    public void emptyNameShowsToastAndSendsNothing() {
        fillRequired("", "Horvat");
        // The server's POST count before and after must match, so no request of any kind was sent.
        int requests = server.count("POST /");
        assertEquals("Ime je obvezen.", clickRegistracijaForToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(requests, server.count("POST /"));
    }

    @Test
    public void requiredDataRules() {
        Calendar today = Calendar.getInstance();
        NumberPicker year = okno.findViewById(R.id.year_picker);
        fillRequired("Ana", "Horvat");
        // The picker's maximum is raised first, because NumberPicker clamps a value above its
        // maximum.
        year.setMaxValue(today.get(Calendar.YEAR) + 1);
        pick(R.id.year_picker, today.get(Calendar.YEAR) + 1);
        // The checks stop at the first failure, so each fix below exposes the next rule.
        assertEquals("Datum rojstva ne more biti v prihodnosti.", clickRegistracijaForToast());

        // 1900 is rejected as not realistic; the cut-off year is the screen's.
        pick(R.id.year_picker, 1900);
        assertEquals("Datum rojstva ni realen.", clickRegistracijaForToast());

        pick(R.id.year_picker, 1985);
        check(R.id.RegradioMoski, false);
        assertEquals("Spol ni bil izbran.", clickRegistracijaForToast());

        check(R.id.RegradioZenska, true);
        check(R.id.RegswitchPogoji, false);
        assertEquals("Ne strinjate se s pogoji uporabe.", clickRegistracijaForToast());
    }

    @Test
    public void optionalDataWarningNamesOnlyWhatIsMissing() {
        fillRequired("Ana", "Horvat");
        type(R.id.RegeditTextTelefon, "041123456");
        type(R.id.RegeditTextNaslov, "Cesta 1");
        check(R.id.RegswitchRFID, true);
        // With phone, address and the RFID switch filled, only the e-mail and the notification
        // line remain in the message.
        assertEquals("Niste izpolniki:\nE-naslova\nNe boste obvesceni o dogodkih.", message(clickRegistracijaForDialog()));

        ShadowDialog.reset();
        type(R.id.RegeditTextEmail, "ana@example.com");
        check(R.id.RegswitchSMS, true);
        okno.findViewById(R.id.RegbuttonRegistracija).performClick();
        // With every optional part filled, no dialog appears and registration is sent at once.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(PrijavnoOkno.class.getName(), waitForStarted().getComponent().getClassName());
    }

    @Test
    public void serverErrorShowsInToast() {
        new SecurePrefs(RuntimeEnvironment.getApplication()).putString("password", "napacno");
        // The wrong password is saved and a new activity is built, because RESTCalls reads the
        // password once in onCreate; setUp's screen still holds the correct one.
        okno = Robolectric.setupActivity(RegistracijaOkno.class);
        fillRequired("Ana", "Horvat");
        clickRegistracijaForDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast carries the exception text and no screen is started.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Exception"));
        assertNull(shadowOf(okno).getNextStartedActivity());
    }

    /** Picks the item from the field's dropdown, as a tap on it does. */
    private void pickFromDropDown(int id, String item) {
        AutoCompleteTextView field = okno.findViewById(id);
        field.requestFocus();
        field.showDropDown();
        // Idling the main looper lets the popup finish opening before the selection is set.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(field.isPopupShowing());
        field.setListSelection(items(id).indexOf(item));
        // performCompletion applies the selected item as a tap would, which triggers the screen's
        // fill of the other fields.
        field.performCompletion();
        assertEquals(item, field.getText().toString());
    }

    private String text(int id) {
        return ((TextView) okno.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedPostalCodeOrNameFillsTheOthers() {
        // Both countries from the server's list are in the dropdown.
        assertTrue(items(R.id.RegistracijaCountryInput).contains("Hrvaška"));
        // Picking the post name Zagreb fills its code 10000 and country Hrvaška.
        pickFromDropDown(R.id.RegistracijaPostalNameInput, "Zagreb");
        assertEquals("10000", text(R.id.RegistracijaPostalCodeInput));
        assertEquals("Hrvaška", text(R.id.RegistracijaCountryInput));

        // Picking 1000 then sets Ljubljana and switches the country back to Slovenija.
        pickFromDropDown(R.id.RegistracijaPostalCodeInput, "1000");
        assertEquals("Ljubljana", text(R.id.RegistracijaPostalNameInput));
        assertEquals("Slovenija", text(R.id.RegistracijaCountryInput));
    }

    @Test
    public void newMunicipalityIsAddedOnFocusLoss() {
        okno.findViewById(R.id.RegistracijaCountryInput).requestFocus();
        type(R.id.RegistracijaCountryInput, "Slovenija");
        type(R.id.RegistracijaPostalCodeInput, "8000");
        type(R.id.RegistracijaPostalNameInput, "Novo mesto");
        // Moving focus out of the three fields makes the screen add the new triple through
        // LocationDataManager, whose listeners refresh the dropdowns.
        okno.findViewById(R.id.RegeditTextIme).requestFocus();

        assertTrue(items(R.id.RegistracijaPostalCodeInput).contains("8000"));
    }

    @Test
    public void dayMaximumFollowsMonthAndLeapYear() {
        NumberPicker day = okno.findViewById(R.id.day_picker);
        // 2000 is divisible by 400, so February gets 29 days.
        pick(R.id.year_picker, 2000);
        pick(R.id.month_picker, 2);
        assertEquals(29, day.getMaxValue());
        // 1900 is divisible by 100 but not 400, so February gets 28.
        pick(R.id.year_picker, 1900);
        assertEquals(28, day.getMaxValue());
        pick(R.id.month_picker, 4);
        assertEquals(30, day.getMaxValue());
        pick(R.id.month_picker, 12);
        assertEquals(31, day.getMaxValue());
    }

    @Test
    public void scrollArrowsAndPreklici() {
        ScrollView scrollView = okno.findViewById(R.id.scrollView);
        // Each arrow scrolls by 200 px: down from 0 to 200, up from 200 back to 0.
        okno.findViewById(R.id.scrollIndicatorDown).performClick();
        assertEquals(200, scrollView.getScrollY());
        okno.findViewById(R.id.scrollIndicatorUp).performClick();
        assertEquals(0, scrollView.getScrollY());

        // Preklici returns to PrijavnoOkno without sending anything.
        okno.findViewById(R.id.RegbuttonPreklici).performClick();
        assertEquals(PrijavnoOkno.class.getName(), shadowOf(okno).getNextStartedActivity().getComponent().getClassName());
    }
}
