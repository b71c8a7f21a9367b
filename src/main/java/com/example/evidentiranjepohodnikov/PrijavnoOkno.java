/*
 * Login screen that signs a user in either by typing an ID and name or by holding an NFC tag to
 * the device, then opens UserOkno with the returned user's ID and names. NFC uses foreground
 * dispatch: onResume enables it with a pending intent that redelivers to this activity, and
 * onNewIntent picks out tag intents. handleNfcTag turns the tag ID into hex, and prijavaUporabnika
 * sends either that or the typed fields to restCalls. When the screen is started with FORM extra
 * 1, it prefills the ID and shows a reminder dialog before logging in. A fixed ID and name pair
 * opens Nastavitve instead.
 */
package com.example.evidentiranjepohodnikov;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.evidentiranjepohodnikov.databinding.ActivityPrijavnoOknoBinding;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class PrijavnoOkno extends BaseActivity {


    //region Razredne Spremenljivke
    private ActivityPrijavnoOknoBinding binding;
    /**
     * Set only when the FORM extra is 1. RegUserID falls back to 0 and the names to null when
     * their extras are absent.
     */
    private int RegUserID;
    private String RegUserIme;
    private String RegUserPriimek;
    /**
     * Null when the device has no NFC adapter; onResume and onPause check for that before using
     * it.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Targets this same activity with SINGLE_TOP, so a scanned tag reaches onNewIntent of the
     * running instance instead of starting a new one. FLAG_MUTABLE lets the system add the tag
     * extras to the intent.
     */
    private PendingIntent pendingIntent;

    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPrijavnoOknoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Initialize NFC
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            Toast.makeText(this, "NFC is not supported on this device", Toast.LENGTH_LONG).show();
        }

        // Create a PendingIntent to handle NFC events
        pendingIntent = PendingIntent.getActivity(
                this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_MUTABLE
        );

        Intent intentThis = getIntent();
        // The same FORM check is repeated at login through the captured intentThis, to decide
        // whether the reminder dialog comes first.
        if (intentThis.getIntExtra("FORM", 0) == 1) {
            // Action for Form 1
            RegUserID = intentThis.getIntExtra("USER_ID", 0);
            RegUserIme = intentThis.getStringExtra("USER_IME");
            RegUserPriimek = intentThis.getStringExtra("USER_PRIIMEK");

            TextView textId = findViewById(R.id.editNumberID);
            // Prefilling the ID lets the login button use it straight away.
            textId.setText("" + RegUserID);
        }

        //Tvorimo gumb Button Registracija
        Button btnOpenRegisterActivity = findViewById(R.id.buttonRegistracija);
        btnOpenRegisterActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView textId = findViewById(R.id.editNumberID);
                Intent intentRegister = new Intent(PrijavnoOkno.this, RegistracijaOkno.class);
                // The ID is sent as the field's text, so it arrives as a String extra, not an int.
                intentRegister.putExtra("USER_ID", textId.getText().toString()); //Optional parameters

                // Clear the activity stack
                intentRegister.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(intentRegister);
            }
        });

        //Tvorimo gumb Button Prijava
        Button btnUserActivity = findViewById(R.id.buttonPrijava);
        btnUserActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextView uporabnikId = findViewById(R.id.editNumberID);
                TextView uporabnikImePriimek = findViewById(R.id.editTextImePriimek);

                String id1 = uporabnikId.getText().toString();
                String uporabnik = uporabnikImePriimek.getText().toString();
                // Both values are trimmed before the comparison. A match opens Nastavitve without
                // any REST call, and return skips the login branch.
                if (id1.trim().equals("19930331") && uporabnik.trim().equals("skrbnik sistema")) {
                    Intent intentNastavitve = new Intent(PrijavnoOkno.this, Nastavitve.class);
                    startActivity(intentNastavitve);
                    return;
                }
                else {
                    // With FORM 1, the dialog shows the registered name and ID, and login starts
                    // only from the dialog's callback; otherwise login starts at once. The
                    // empty-string argument selects manual login.
                    if (intentThis.getIntExtra("FORM", 0) == 1) {
                        String textPozdrav = "Zdravo,\n" + RegUserPriimek + " " + RegUserIme + "\nVaš ID za vpis je " + RegUserID + "\nZapomnite si ga!";
                        showDialogOpozorilo("Opozorilo", textPozdrav, "Zapomnil si bom ID", result -> prijavaUporabnika(""));
                    } else {
                        prijavaUporabnika("");
                    }
                }
            }
        });

        //Button test - SAMO IZKLJUČNO ZA VAJO REQUEST/RESPONSE
        Button btnbuttonTest = findViewById(R.id.buttonTest);
        btnbuttonTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds a fixed user with a parsed date of 1 January 2021 and sends it to
                // RESTRegisterUserAsync; both outcomes are printed only to standard output.
                Date sqlDate;

                try {
                    String dateString = "01.01.2021";
                    SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
                    java.util.Date parsedDate = formatter.parse(dateString);
                    sqlDate = new Date(parsedDate.getTime());
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }

                Uporabnik uporabnik = new Uporabnik("Test", "Test", sqlDate, true, true, "M");
                restCalls.RESTRegisterUserAsync(uporabnik, new RESTCalls.RESTCallback() {
                    @Override
                    public void onSuccess(int responseCode, String responseMessage, Uporabnik uporabnik) {
                        System.out.println("User registered successfully: " + uporabnik.getId());
                    }
                    @Override
                    public void onError(String errorMessage) {
                        System.out.println("Error: " + errorMessage);
                    }
                });

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enable NFC foreground dispatch to listen for NFC tags
        if (nfcAdapter != null) {
            // With null filters and tech lists, every tag is routed to this activity while it is
            // in front, as ACTION_TAG_DISCOVERED. Enabling here and disabling in onPause ties
            // dispatch to the time the screen is visible.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disable NFC foreground dispatch to stop listening for NFC tags
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Check if the intent is from NFC
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            // Only tag-discovered intents lead to a login attempt; other intents delivered here
            // are ignored.
            handleNfcTag(intent);
        }
    }

    //region Member Methods

    private void handleNfcTag(Intent intent) {
        // When EXTRA_TAG is missing, the method ends with no toast and no login attempt.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) {
            byte[] tagId = tag.getId();
            String tagIdHex = bytesToHex(tagId);

            // Use the tag ID as needed
            Toast.makeText(this, "NFC Tag detected! ID: " + tagIdHex, Toast.LENGTH_SHORT).show();

            // The hex ID is sent as the RFID key for login.
            prijavaUporabnika(tagIdHex);

        }
    }

    /**
     * Writes two uppercase hex digits per byte, and Formatter treats negative bytes as unsigned.
     * For example, bytes {0x04, (byte) 0xA1} give "04A1".
     */
    private String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /**
     * Callers in this class pass the literal "" for login from the ID and name fields, and a tag's
     * hex ID for NFC login. On success, both branches open UserOkno; on error, both show
     * errorMessage in a toast.
     */
    private void prijavaUporabnika(String RFID){

        if (RFID == "")
        {
            TextView uporabnikId = findViewById(R.id.editNumberID);
            TextView uporabnikImePriimek = findViewById(R.id.editTextImePriimek);
            // The ID and name are read from the fields at call time, not taken from the values
            // checked in the click handler.
            restCalls.RESTLoginUserAsync(uporabnikId.getText().toString(), uporabnikImePriimek.getText().toString(), new RESTCalls.RESTCallback() {
                @Override
                public void onSuccess(int responseCode, String responseMessage, Uporabnik uporabnik) {
                    Intent intentUser = new Intent(PrijavnoOkno.this, UserOkno.class);
                    // No task flags are set, so this login screen stays on the back stack beneath
                    // UserOkno.
                    intentUser.putExtra("ID", uporabnik.getId());
                    intentUser.putExtra("IME", uporabnik.getIme());
                    intentUser.putExtra("PRIIMEK", uporabnik.getPriimek());
                    startActivity(intentUser);
                }
                @Override
                public void onError(String errorMessage) {
                    Toast.makeText(PrijavnoOkno.this, errorMessage, Toast.LENGTH_LONG).show();
                }
            });

        }
        else {
            restCalls.RESTLoginUserRFIDAsync(RFID, new RESTCalls.RESTCallback() {
                @Override
                public void onSuccess(int responseCode, String responseMessage, Uporabnik uporabnik) {
                    // A success callback without a user leaves this screen open and shows
                    // responseMessage.
                    if (uporabnik == null) { // neznan ključek
                        Toast.makeText(PrijavnoOkno.this, "Error: " + responseMessage, Toast.LENGTH_LONG).show();
                        return;
                    }
                    Intent intentUser = new Intent(PrijavnoOkno.this, UserOkno.class);
                    intentUser.putExtra("ID", uporabnik.getId());
                    intentUser.putExtra("IME", uporabnik.getIme());
                    intentUser.putExtra("PRIIMEK", uporabnik.getPriimek());
                    startActivity(intentUser);
                }
                @Override
                public void onError(String errorMessage) {
                    Toast.makeText(PrijavnoOkno.this, errorMessage, Toast.LENGTH_LONG).show();
                }
            });
        }

    }

    //endregion
}
