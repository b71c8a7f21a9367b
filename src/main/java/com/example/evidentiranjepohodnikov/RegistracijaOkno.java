/*
 * Runs the sign-up screen. It collects personal data, a birth date from three pickers and a
 * location from three linked dropdowns fed by locationDM. It checks the required fields and warns
 * about missing optional ones, then registers in two steps: it asks the REST service to insert the
 * municipality to get a post ID, and only then sends the user. On success it opens PrijavnoOkno
 * with the new user's details. locationDM calls back into onDataChanged whenever municipalities
 * are added, and that rebuilds the dropdowns from the current field text.
 */
package com.example.evidentiranjepohodnikov;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.sql.Date;
import java.util.Calendar;
import java.util.List;

/**
 * Registers itself as a locationDM listener in onCreate and unregisters in onDestroy, so
 * onDataChanged can rebuild the dropdowns only while this screen exists.
 */
public class RegistracijaOkno extends BaseActivity implements LocationDataManager.Listener {
    private AutoCompleteTextView actPostna, actPosta, actDrzava;
    /**
     * These adapters are replaced with new ones on every refresh instead of being changed in
     * place, so each list matches the country and postal-code text typed at that moment.
     */
    private ArrayAdapter<String> aZips, aPoste, aDrzave;
    private static final String lDatumRojstva = "Datum Rojstva";
    private CircularProgressIndicator progressIndicator;
    private ScrollView scrollView;

    /**
     * Shared by the change listener built in onCreate, by adjustDays and by
     * createUporabnikFromForm, which reads the final date from them.
     */
    NumberPicker dayPicker, monthPicker, yearPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registracija_okno);

        dayPicker = findViewById(R.id.day_picker);
        monthPicker = findViewById(R.id.month_picker);
        yearPicker = findViewById(R.id.year_picker);

        actPostna = findViewById(R.id.RegistracijaPostalCodeInput);
        actPosta  = findViewById(R.id.RegistracijaPostalNameInput);
        actDrzava = findViewById(R.id.RegistracijaCountryInput);

        progressIndicator = findViewById(R.id.progressIndicator);

        // Added before bindAdapters so that municipalities added later, including those added by
        // tryAdd, trigger onDataChanged and refill the lists.
        locationDM.addListener(this);

        bindAdapters();

        // Picking a country rebuilds the postal-code list for that country, which in turn rebuilds
        // the post-name list.
        actDrzava.setOnItemClickListener((p,v,pos,id)->{refreshZipAndPosta();});

        actPostna.setOnItemClickListener((p,v,pos,id)->{
            String selectedZip = (String) p.getItemAtPosition(pos);
            List<Municipality> matchingMunicipalities = locationDM.getMunicipalitiesByPostalCode(selectedZip);
            // Fields are filled in only when the code points to exactly one municipality; the
            // false flag on setText stops the autocomplete from opening a filtered dropdown for
            // the text set here.
            if (matchingMunicipalities.size() == 1) {
                Municipality uniqueMunicipality = matchingMunicipalities.get(0);
                actPosta.setText(uniqueMunicipality.getName(), false);
                actDrzava.setText(uniqueMunicipality.getCountry(), false);
            }
            // Runs even when there is no unique match, so the name list is narrowed to the current
            // country and the chosen code.
            refreshPosta();
        });

        actPosta.setOnItemClickListener((p,v,pos,id)->{
            String selectedName = (String) p.getItemAtPosition(pos);
            List<Municipality> matchingMunicipalities = locationDM.getMunicipalitiesByPostalName(selectedName);
            // Mirrors the postal-code handler but does not refresh any list afterwards.
            if (matchingMunicipalities.size() == 1) {
                Municipality uniqueMunicipality = matchingMunicipalities.get(0);
                actPostna.setText(uniqueMunicipality.getPostalCode(), false);
                actDrzava.setText(uniqueMunicipality.getCountry(), false);
            }
        });

        setAddIfMissingOnFocusLost();

        // nastavitve prikaza izbirnikov datuma rojstva
        final Calendar calendar = Calendar.getInstance();

        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(31);
        dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);

        yearPicker.setMinValue(1900); // Set the minimum year
        yearPicker.setMaxValue(calendar.get(Calendar.YEAR)); // Set the maximum year
        // Starts on the year 30 years before now; the range runs from 1900 to the current year.
        yearPicker.setValue(calendar.get(Calendar.YEAR) - 30); // Set the initial year

        // One listener serves all three pickers; only month and year matter, because they decide
        // the last valid day.
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> {
            int day = dayPicker.getValue();
            int month = monthPicker.getValue();
            int year = yearPicker.getValue();

            // Adjust the maximum day value based on the selected month and year
            adjustDays(dayPicker, month, year);
        };

        dayPicker.setOnValueChangedListener(listener);
        monthPicker.setOnValueChangedListener(listener);
        yearPicker.setOnValueChangedListener(listener);

        final Button RegbuttonRegistracija = findViewById(R.id.RegbuttonRegistracija);
        RegbuttonRegistracija.setOnClickListener(view -> {
            // On every path createUporabnikFromForm returns null, so this handler returns here.
            // Moving to the login screen happens later, in registerUser's success callback.
            Uporabnik uporabnik = createUporabnikFromForm();
            // uporabnik je null če kreiranje ni uspelo
            if (uporabnik == null) return;

            Intent intentUser = new Intent(this, PrijavnoOkno.class);
            // NEW_TASK together with CLEAR_TASK leaves the login screen as the only activity, so
            // Back cannot return to this form.
            intentUser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentUser);
        });

        final Button RegbuttonPreklici = findViewById(R.id.RegbuttonPreklici);
        // Cancel goes straight to the login screen and discards the form without sending anything.
        RegbuttonPreklici.setOnClickListener(view -> {
            Intent intentUser = new Intent(this, PrijavnoOkno.class);
            intentUser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentUser);
        });

        scrollView = findViewById(R.id.scrollView);

        ViewTreeObserver viewTreeObserver = scrollView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            scrollView.getWindowVisibleDisplayFrame(r);
            int screenHeight = scrollView.getRootView().getHeight();
            // The part of the root view below the visible frame counts as the keyboard. Example:
            // root 2000 px with r.bottom 1200 gives 800, which is above the 300 px (15%)
            // threshold, so the keyboard is treated as open.
            int keypadHeight = screenHeight - r.bottom;

            if (keypadHeight > screenHeight * 0.15) { // Keyboard is visible
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    // Posted so that the measurement runs after the current layout pass has
                    // finished.
                    scrollView.post(() -> {
                        Rect rect = new Rect();
                        currentFocus.getGlobalVisibleRect(rect); // Get the focused view's global coordinates
                        int scrollY = scrollView.getScrollY(); // Current scroll position
                        int keyboardTop = screenHeight - keypadHeight; // Top edge of the keyboard
                        int viewBottom = rect.bottom; // Bottom edge of the focused view
                        // Example: the field's bottom is at 1500, the keyboard top is at 1200, so
                        // the offset is 1500 − 1200 + 50 = 350 and the view scrolls down 350 px. A
                        // field already above the keyboard gives an offset of 0 or less and no
                        // scroll.
                        int offset = viewBottom - keyboardTop + 50; // Calculate offset with margin

                        if (offset > 0) {
                            scrollView.smoothScrollBy(0, offset); // Smoothly scroll down
                        }
                    });
                }
            }
        });

        ImageView scrollIndicatorDown = findViewById(R.id.scrollIndicatorDown);
        ImageView scrollIndicatorUp = findViewById(R.id.scrollIndicatorUp);

        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (scrollView.getScrollY() > 0) {
                scrollIndicatorUp.setVisibility(View.VISIBLE); // Show "up" arrow
            } else {
                scrollIndicatorUp.setVisibility(View.INVISIBLE); // Hide "up" arrow
            }
            // Positive when content remains below the visible area. Example: child bottom 3000,
            // height 1800 and scrollY 1000 give 200, so the down arrow shows.
            int diff = scrollView.getChildAt(0).getBottom() -
                    (scrollView.getHeight() + scrollView.getScrollY());
            if (diff > 0) {
                scrollIndicatorDown.setVisibility(View.VISIBLE); // Show "down" arrow
            } else {
                scrollIndicatorDown.setVisibility(View.INVISIBLE); // Hide "down" arrow
            }
        });

        scrollIndicatorDown.setOnClickListener(v -> {
            // Each tap moves 200 px; the scroll listener above then updates both arrows.
            scrollView.smoothScrollBy(0, 200);
        });

        scrollIndicatorUp.setOnClickListener(v -> {
            scrollView.smoothScrollBy(0, -200);
        });

    }

    /**
     * Reads the whole form, validates it and starts asynchronous registration. On a validation
     * error it shows a toast and returns null; otherwise it hands off to the dialog or REST path
     * and also returns null.
     */
    private Uporabnik createUporabnikFromForm() {
        // get text from input fields
        TextView viewIme = findViewById(R.id.RegeditTextIme);
        TextView viewPriimek = findViewById(R.id.RegeditTextPriimek);
        TextView viewMobilnaStevilka = findViewById(R.id.RegeditTextTelefon);
        TextView viewEmail = findViewById(R.id.RegeditTextEmail);
        TextView viewNaslov = findViewById(R.id.RegeditTextNaslov);
        AutoCompleteTextView viewPostalCode = findViewById(R.id.RegistracijaPostalCodeInput);
        AutoCompleteTextView viewPostalName = findViewById(R.id.RegistracijaPostalNameInput);
        AutoCompleteTextView viewCountry = findViewById(R.id.RegistracijaCountryInput);
        TextView viewNaslovStevilka = findViewById(R.id.RegeditTextHisnaStevilka);

        String ime = viewIme.getText().toString();
        String priimek = viewPriimek.getText().toString();
        String mobilnaStevilka = viewMobilnaStevilka.getText().toString();
        String email = viewEmail.getText().toString();
        String naslov = viewNaslov.getText().toString();
        String postalCode = viewPostalCode.getText().toString();
        String postalName = viewPostalName.getText().toString();
        String country = viewCountry.getText().toString();
        String NaslovStevilka = viewNaslovStevilka.getText().toString();

        Switch viewRFID = findViewById(R.id.RegswitchRFID);
        Switch viewSporocanje = findViewById(R.id.RegswitchSMS);
        Switch viewPogoji = findViewById(R.id.RegswitchPogoji);

        // Get the values from the switches and NumberPickers
        Boolean rfidImetnik = viewRFID.isChecked();
        Boolean sporocanje = viewSporocanje.isChecked();
        Boolean pogoji = viewPogoji.isChecked();
        int day = dayPicker.getValue();
        // The picker shows 1–12, but Calendar months run 0–11.
        int month = monthPicker.getValue() - 1; // Calendar months are 0-indexed
        int year = yearPicker.getValue();

        // Get the value of dataRojstva
        Calendar calendar = Calendar.getInstance();
        Date datumRojstva;
        try {
            // Only year, month and day are set, so the time of day stays at the current moment;
            // choosing today therefore does not count as a future date in preveriUporabnikVsebino,
            // whose own "today" is taken later.
            calendar.set(year, month, day);
            datumRojstva = new Date(calendar.getTimeInMillis());
        } catch (Exception e) {
            datumRojstva = null;
        }

        RadioButton rbMoski = findViewById(R.id.RegradioMoski);
        RadioButton rbZenska = findViewById(R.id.RegradioZenska);

        // Stays empty when neither radio button is checked, and the validator rejects that.
        String spol = "";
        if (rbMoski.isChecked()) spol = "M";
        else if (rbZenska.isChecked()) spol = "Ž";

        // vsebina uporabnika mora biti OK, vnos pa ga ni ustavil, da ne skrijemo napake
        String napakeVnos = preveriUporabnikVsebino(ime, priimek, spol, pogoji, calendar);
        if (napakeVnos != null) {
            Toast.makeText(this, napakeVnos, Toast.LENGTH_SHORT).show();
            return null;
        }

        Uporabnik uporabnik = new Uporabnik(ime, priimek, datumRojstva, rfidImetnik, sporocanje, spol);

        // opcijski podatki morajo biti samo če so vneseni
        if (!mobilnaStevilka.isEmpty()) {
            uporabnik.setMobilnaSt(mobilnaStevilka);
        }
        if (!email.isEmpty()) {
            uporabnik.setMail(email);
        }
        if (!naslov.isEmpty()) {
            uporabnik.setNaslov(naslov);
        }
        if (!postalCode.isEmpty()) {
            uporabnik.setPostalCode(postalCode);
        }
        if (!postalName.isEmpty()) {
            uporabnik.setPostalName(postalName);
        }
        if (!country.isEmpty()) {
            uporabnik.setCountry(country);
        }
        if (!NaslovStevilka.isEmpty()) {
            uporabnik.setNaslovStevilka(NaslovStevilka);
        }

        // preveri, če ima kakšen od opcijskih podatkov ni vpisan
        // tudi tu ne preprečujemo registracije z manjkajočimi podatki
        String opozoriloVnos = preveriUporabnikOpozorilo(rfidImetnik, sporocanje, mobilnaStevilka, email, naslov);
        if (opozoriloVnos.length() > 0) {
            showDialogOpozorilo("Opcijski podatki", opozoriloVnos,
                    "Ne bom vnesel", "Bom uredil", result -> {
                // A result of 0 stops here so the user can finish the form; any other result
                // registers with the data as entered.
                if (result == 0) return;
                // potrdi registracijo tudi z manjkajočimi podatki
                getPostalCodeAndRegisterUporab(postalCode, postalName, country, uporabnik);
            });
        } else { // vpisani so vsi podatki
            getPostalCodeAndRegisterUporab(postalCode, postalName, country, uporabnik);
        }

        // Success is reported through the REST callbacks, not through this return value.
        return null;
    }

    /**
     * Registration depends on the municipality insert finishing first, because the returned value
     * becomes the user's post ID.
     */
    private void getPostalCodeAndRegisterUporab(String postalCode, String postalName, String country, Uporabnik uporabnik) {
        restCalls.RESTInsertMunicipalityAsync(country, postalName, postalCode, new RESTCalls.RESTCallbackInt() {

            @Override
            public void onSuccess(int code, String message, int vrednost) {
                uporabnik.setPostID(vrednost);
                registerUser(uporabnik);
            }

            @Override
            public void onError(String error) {
                // If the municipality insert fails, registration still goes ahead with post ID 0.
                uporabnik.setPostID(0);
                registerUser(uporabnik);
            }
        });
    }

    private void tryAddAndRegister(Uporabnik uporabnik) {
        String c = uporabnik.getCountry();
        String z = uporabnik.getPostalCode();
        String n = uporabnik.getPostalName();

        if (c != null && z != null && n != null && !locationDM.contains(c, z, n)) {
            progressIndicator.setVisibility(View.VISIBLE);

            restCalls.RESTInsertMunicipalityAsync(c, n, z, new RESTCalls.RESTCallbackInt() {
                @Override
                public void onSuccess(int code, String message, int vrednost) {
                    locationDM.addMunicipalityIfMissing(RegistracijaOkno.this, c, z, n);
                    progressIndicator.setVisibility(View.GONE);
                    registerUser(uporabnik);
                }

                @Override
                public void onError(String error) {
                    uporabnik.setCountry("Neznana");
                    uporabnik.setPostalName("Neznana");
                    uporabnik.setPostalCode("0000");
                    progressIndicator.setVisibility(View.GONE);
                    Toast.makeText(RegistracijaOkno.this, "Napaka pri dodajanju občine, nadaljujem z neznanimi podatki.", Toast.LENGTH_LONG).show();
                    registerUser(uporabnik);
                }
            });
        } else {
            registerUser(uporabnik);
        }
    }

    /**
     * Sends the finished user. On success it opens the login screen with the ID, surname, first
     * name, FORM = 1 and an info message as extras; on failure it shows the server error and
     * leaves the form as it is for another try.
     */
    private void registerUser(Uporabnik uporabnik) {
        // klic konstruktorja za registracijo uporabnika
        restCalls.RESTRegisterUserAsync(uporabnik, new RESTCalls.RESTCallback() {

            @Override
            public void onSuccess(int code, String message, Uporabnik uporabnik) {
                System.out.println("User registered successfully: " + uporabnik.getId());

                Intent intentUser = new Intent(RegistracijaOkno.this, PrijavnoOkno.class);
                intentUser.putExtra("USER_ID", uporabnik.getId());
                intentUser.putExtra("USER_PRIIMEK", uporabnik.getPriimek());
                intentUser.putExtra("USER_IME", uporabnik.getIme());
                intentUser.putExtra("FORM", 1);
                intentUser.putExtra("INFO_REGISTER", "UPORABNIK REGISTRIRAN");
                intentUser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentUser);
            }

            @Override
            public void onError(String error) {
                Toast.makeText(RegistracijaOkno.this, error, Toast.LENGTH_LONG).show();
            }
        });
    }

    // Opozorila za opcijske podatke; vrne prazen niz, če je vse OK
    private String preveriUporabnikOpozorilo(Boolean rfidImetnik, Boolean sporocanje,
                                             String mobilnaStevilka, String email, String naslov) {
        // Builds the warning text. Example: only the email empty and SMS off gives "Niste
        // izpolniki:\nE-naslova\nNe boste obvesceni o dogodkih.".
        String opozorilo = "";

        boolean nekajManjka = false;
        if (mobilnaStevilka == null || mobilnaStevilka.trim().isEmpty()) {
            opozorilo += "\nMobilne številke";
            nekajManjka = true;
        }
        if (email == null || email.trim().isEmpty()) {
            opozorilo += "\nE-naslova";
            nekajManjka = true;
        }
        if (naslov == null || naslov.trim().isEmpty()) {
            opozorilo += "\nNaslova";
            nekajManjka = true;
        }

        if (nekajManjka) {
            // The heading is added only when at least one field is missing, so switch notices
            // alone start with a line break.
            opozorilo = "Niste izpolniki:" + opozorilo;
        }

        if (!sporocanje) {
            opozorilo += "\nNe boste obvesceni o dogodkih.";
        }

        if (!rfidImetnik) {
            opozorilo += "\nNe potrebujete kljucka za hitro registracijo?";
        }

        return opozorilo;
    }

    // Vsebina uporabnika mora biti OK, te metode vrnejo null, če je vse OK, drugače napako
    private String preveriUporabnikVsebino(String ime, String priimek, String spol,
                                           Boolean pogoji, Calendar calendar) {
        // Checks run in order: first name, surname, birth date, sex, terms. The first failure is
        // returned.
        if (ime == null || ime.trim().isEmpty()) {
            return "Ime je obvezen.";
        }
        if (priimek == null || priimek.trim().isEmpty()) {
            return "Priimek je obvezen.";
        }
        if (calendar == null) {
            return "Datum rojstva ni bil izbran.";
        } else {
            Calendar today = Calendar.getInstance();
            if (calendar.after(today)) {
                return "Datum rojstva ne more biti v prihodnosti.";
            }
            Calendar maxDate = Calendar.getInstance();
            // Example: if today is 10 March 2025, any date before 10 March 1905 fails. The year
            // picker still allows back to 1900.
            maxDate.add(Calendar.YEAR, -120); // Ex. date can't be more than 120 years ago
            if (calendar.before(maxDate)) {
                return "Datum rojstva ni realen.";
            }
        }
        if (spol == null || spol.trim().isEmpty()) {
            return "Spol ni bil izbran.";
        }
        if (!pogoji) {
            return "Ne strinjate se s pogoji uporabe.";
        }

        return null;
    }

    /**
     * Sets the last selectable day. Example: month 2 gives 29 for 2000 (divisible by 400) and 28
     * for 1900 (divisible by 100 but not 400). NumberPicker lowers the current day if it is now
     * above the maximum, so 31 becomes 28.
     */
    private void adjustDays(NumberPicker dayPicker, int month, int year) {
        int maxDays;
        switch (month) {
            case 4, 6, 9, 11:
                maxDays = 30;
                break;
            case 2:
                // Check for leap year
                if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                    maxDays = 29;
                } else {
                    maxDays = 28;
                }
                break;
            default:
                maxDays = 31;
                break;
        }
        dayPicker.setMaxValue(maxDays);
    }

    @Override
    protected void onDestroy() {
        // The listener is removed after super.onDestroy, so onDataChanged cannot run for this
        // destroyed screen once this method ends.
        progressIndicator = null;
        super.onDestroy();
        locationDM.removeListener(this);
    }

    private void scrollToView(View targetView) {
        // Make the view focusable
        targetView.getParent().requestChildFocus(targetView, targetView);
        // Scroll to the focused view
        scrollView.post(() -> scrollView.smoothScrollTo(0, targetView.getTop()));
    }

    /* ---- Data binding ---- */

    private void bindAdapters() {
        // Starts the country → postal code → post name chain; the lists below depend on the text
        // already in the fields above them.
        List<String> countries = locationDM.getCountries();

        aDrzave = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, countries);
        actDrzava.setAdapter(aDrzave);
        // A threshold of 0 lets the dropdown open with no text typed.
        actDrzava.setThreshold(0);

        actDrzava.setThreshold(0);
        refreshZipAndPosta();
    }

    private void refreshZipAndPosta() {
        String c = safeText(actDrzava);
        // Blank country text is passed on as "" through safeText.
        List<String> zips = locationDM.getPostalCodes(c);
        aZips = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, zips);
        actPostna.setAdapter(aZips);
        actPostna.setThreshold(0);
        refreshPosta();
    }

    private void refreshPosta() {
        String c = safeText(actDrzava);
        String z = safeText(actPostna);
        // Names are filtered by both country and postal code, so changing either one needs this
        // rebuild.
        List<String> posts = locationDM.getPostNames(c, z);
        aPoste = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, posts);
        actPosta.setAdapter(aPoste);
        actPosta.setThreshold(0);
    }

    /* ---- Add if missing (focus loss) ---- */

    private void setAddIfMissingOnFocusLost() {
        // Leaving any of the three location fields may add the typed combination as a new
        // municipality.
        actDrzava.setOnFocusChangeListener((v, hasFocus)->{
            if (!hasFocus) tryAdd();
        });

        actPostna.setOnFocusChangeListener((v, hasFocus)->{
            if (!hasFocus) tryAdd();
        });

        actPosta.setOnFocusChangeListener((v, hasFocus)->{
            if (!hasFocus) tryAdd();
        });
    }

    private void tryAdd() {
        String c = safeText(actDrzava);
        String z = safeText(actPostna);
        String n = safeText(actPosta);

        // Adds only a complete triple, so a partly filled location never reaches locationDM.
        if (c.isEmpty() || z.isEmpty() || n.isEmpty()) return;

        // no need to refresh here; the listener calls bindAdapters()
        locationDM.addMunicipalityIfMissing(this, c, z, n);
    }

    /**
     * Trims and turns a null Editable into "", so callers can use isEmpty() without checking for
     * null.
     */
    private static String safeText(AutoCompleteTextView v) {
        return v.getText() == null ? "" : v.getText().toString().trim();
    }

    @Override
    public void onDataChanged() {
        // Called by locationDM after data changes, such as an addition from tryAdd; it rebuilds
        // every dropdown from the current field text.
        bindAdapters(); // repopulate dropdowns with newly added entries
    }
}
