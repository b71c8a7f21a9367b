/*
 * Lets the user view and change the server address, username and password kept in securePrefs, and
 * refresh a certificate through the manager returned by getCertManager. onCreate fills the three
 * fields from securePrefs, using empty strings when a key is absent, and wires three buttons.
 * Cancel and save both restart PrijavnoOkno as the root of a new task; save first writes the
 * edited values to securePrefs and to restCalls. downloadCertificate drives a progress bar and
 * enables its button again once the manager reports success or failure.
 */
package com.example.evidentiranjepohodnikov;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.example.evidentiranjepohodnikov.databinding.ActivityNastavitveBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class Nastavitve extends BaseActivity {

    // region Razredne spremenljivke
    private ActivityNastavitveBinding binding;
    /**
     * Hold the values loaded from securePrefs in onCreate, and are overwritten with the edited
     * text when save is pressed.
     */
    String url;
    String username;
    String password;
    private AlertDialog progressDialog;

    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNastavitveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        EditText edtURL = findViewById(R.id.nastavitveURL);
        EditText edtUsername = findViewById(R.id.nastavitveUser);
        EditText edtPassword = findViewById(R.id.nastavitvePassword);

        url = securePrefs.getString("url","");
        username = securePrefs.getString("username","");
        password = securePrefs.getString("password","");

        edtURL.setText(url);
        edtUsername.setText(username);
        edtPassword.setText(password);

        // Tvorimo gumb Button Preklici
        Button prekliciButton = findViewById(R.id.nastavitvebuttonNazaj);
        prekliciButton.setOnClickListener(view -> {
            // CLEAR_TASK with NEW_TASK makes PrijavnoOkno the root of a fresh task, so back cannot
            // return to this screen; nothing typed here is stored on this path.
            Intent intentUser = new Intent(this, PrijavnoOkno.class);

            // Clear the activity stack
            intentUser.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intentUser);
        });

        // Tvorimo gumb Button save
        Button shraniButton = findViewById(R.id.nastavitvebuttonShrani);
        shraniButton.setOnClickListener(view -> {

            // The fields are read when the button is clicked, so later edits are what get stored;
            // an empty field is stored as an empty string.
            url = edtURL.getText().toString();
            username = edtUsername.getText().toString();
            password = edtPassword.getText().toString();

            securePrefs.putString("url",url);
            securePrefs.putString("username",username);
            securePrefs.putString("password",password);

            // The values also go into restCalls, so REST calls made after this point use them
            // without rereading securePrefs.
            restCalls.setNaslov(url);
            restCalls.setPassword(password);
            restCalls.setUsername(username);

            Intent intentUser = new Intent(this, PrijavnoOkno.class);

            // Clear the activity stack
            intentUser.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intentUser);
        });

        Button btnDownload = findViewById(R.id.nastavitvebuttonDownloadCrt);
        btnDownload.setOnClickListener(v -> downloadCertificate());

    }

    private void downloadCertificate() {

        LinearProgressIndicator progressBar = findViewById(R.id.nastavitveProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        Button btnDownload = findViewById(R.id.nastavitvebuttonDownloadCrt);

        // The button stays disabled until onSuccess or onFailure runs, so a second download cannot
        // start while one is in progress.
        btnDownload.setEnabled(false);
        DynamicCertificateManager certManager = getCertManager();

        certManager.downloadCertificate(new DynamicCertificateManager.CertificateUpdateListener() {

            @Override
            public void onProgress(int progress) {
                // Each listener callback goes through runOnUiThread, so view updates happen on the
                // main thread whichever thread the manager reports from.
                runOnUiThread(() -> progressBar.setProgress(progress));
            }

            @Override
            public void onSuccess(java.security.cert.Certificate certificate) {
                runOnUiThread(() -> {
                    // The toast shows getNotAfter from the X509 form of the certificate, which is
                    // its expiry date.
                    java.security.cert.X509Certificate x509Cert = (java.security.cert.X509Certificate) certificate;
                    progressBar.setVisibility(View.GONE);
                    btnDownload.setEnabled(true);
                    Toast.makeText(Nastavitve.this,
                            "Certificate updated successfully!\nValid until: " +
                                    x509Cert.getNotAfter(),
                            Toast.LENGTH_LONG).show();
                });
            }

            @Override
            public void onFailure(Exception e) {
                runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    btnDownload.setEnabled(true);

                    new MaterialAlertDialogBuilder(Nastavitve.this)
                            .setTitle("Update Failed")
                            .setMessage("Failed to update certificate: " + e.getMessage())
                            .setPositiveButton("OK", null)
                            .show();

                    // Logging under the "CertificateUpdate" tag with the exception keeps the stack
                    // trace in logcat, next to the shorter text shown in the dialog.
                    Log.e("CertificateUpdate", "Error", e);
                });
            }
        });
    }



}
