package com.example.evidentiranjepohodnikov;

/**
 * The bearer token from /auth. The lifetime is counted from expiresIn on this device's clock, so
 * the device and the server need not agree on the time; expiry is the server's text of the same
 * moment.
 */
public class AccessToken {
    private final String token;
    private final long expiresAtMillis;

    /**
     * Holds no token and counts as expired, so the first call fetches one.
     */
    public AccessToken() {
        this.token = null;
        this.expiresAtMillis = 0;
    }

    public AccessToken(String token, String expiry, int expiresIn) {
        this.token = token;
        this.expiresAtMillis = System.currentTimeMillis() + expiresIn * 1000L;
    }

    public String getToken() {
        return token;
    }

    public boolean isExpired() {
        return token == null || System.currentTimeMillis() >= expiresAtMillis;
    }
}
