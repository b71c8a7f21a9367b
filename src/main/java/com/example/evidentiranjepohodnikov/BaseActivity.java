package com.example.evidentiranjepohodnikov;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Common base of all screens. onCreate sets up the saved settings, the server's certificate, the
 * REST client on them and the municipalities, before the screens use them.
 */
public class BaseActivity extends AppCompatActivity {

    protected SecurePrefs securePrefs;
    protected RESTCalls restCalls;
    protected LocationDataManager locationDM;
    private DynamicCertificateManager certManager;

    /**
     * Gets 1 for the first button and 0 for the second.
     */
    public interface DialogCallback {
        void onResult(int result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        securePrefs = new SecurePrefs(this);
        certManager = new DynamicCertificateManager(this);
        restCalls = new RESTCalls(securePrefs.getString("url", ""), this,
                securePrefs.getString("username", ""), securePrefs.getString("password", ""), certManager);
        locationDM = new LocationDataManager(restCalls);
    }

    public DynamicCertificateManager getCertManager() {
        return certManager;
    }

    // Opozorilo z enim gumbom
    public void showDialogOpozorilo(String title, String message, String button, DialogCallback callback) {
        new MaterialAlertDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, (dialog, which) -> callback.onResult(1))
                .show();
    }

    // Opozorilo z dvema gumboma
    public void showDialogOpozorilo(String title, String message, String first, String second, DialogCallback callback) {
        new MaterialAlertDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(first, (dialog, which) -> callback.onResult(1))
                .setNegativeButton(second, (dialog, which) -> callback.onResult(0))
                .show();
    }
}
