/*
 * Stores string preferences in a private SharedPreferences file, saving each value AES-encrypted
 * and Base64-encoded. getString reverses the same steps with the same constant key, and both
 * methods catch their own exceptions instead of passing them to the caller.
 */
package com.example.evidentiranjepohodnikov;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SecurePrefs {
    private static final String PREFS_FILE = "secure_prefs";
    /**
     * The UTF-8 bytes of this key become the AES key, and AES only accepts 16, 24 or 32 bytes; any
     * other length fails inside the catch blocks of putString and getString.
     */
    private static final String ENCRYPTION_KEY = "REPLACE_ME_KEY16"; // Use a secure key
    private SharedPreferences sharedPreferences;

    public SecurePrefs(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        try {
            String encryptedValue = encrypt(value, ENCRYPTION_KEY);
            sharedPreferences.edit().putString(key, encryptedValue).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getString(String key, String defaultValue) {
        try {
            String encryptedValue = sharedPreferences.getString(key, null);
            // A missing entry, or one that cannot be decrypted (a key change, for example), falls
            // through to defaultValue.
            if (encryptedValue != null) {
                return decrypt(encryptedValue, ENCRYPTION_KEY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    private String encrypt(String data, String key) throws Exception {
        Key aesKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, aesKey);
        // getBytes() and new String() in decrypt both use the platform default charset, so the two
        // must match for text to round-trip.
        byte[] encrypted = cipher.doFinal(data.getBytes());
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    private String decrypt(String encryptedData, String key) throws Exception {
        Key aesKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, aesKey);
        // Base64.DEFAULT can insert line breaks into the encoded text, and decoding with the same
        // flag accepts them.
        byte[] decrypted = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT));
        return new String(decrypted);
    }
}
