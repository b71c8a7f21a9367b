/*
 * Starts the REST server from stubs/server/RESTServer.java as a separate JVM and reads its first
 * output line to learn its address. A daemon thread then collects every later line into the log,
 * which count() searches. get() shares one instance, with one-hour tokens, across tests.
 * configure() must run after the constructor has returned: it stores the address and credentials
 * and blocks until the certificate download ends. waitUntil() pumps the Robolectric main looper so
 * that asynchronous app callbacks can finish.
 */
package com.example.evidentiranjepohodnikov;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Test helper: runs the stand-in REST server of stubs/server as its own process and points the
 * app at it, as a user does on the settings screen.
 */
final class StubServer {
    /**
     * Passed to the server process as its API credentials and also saved in the app's prefs, so
     * both sides have to use these same values.
     */
    static final String USER = "api";
    static final String PASSWORD = "geslo";
    private static StubServer shared;

    final String url;
    private final Process process;
    /**
     * Written by the reader thread and read by test threads, so every access synchronizes on the
     * list itself.
     */
    private final List<String> log = new ArrayList<>();

    /** The server that the tests share; started once. */
    static synchronized StubServer get() {
        if (shared == null) {
            // 3600 seconds keeps tokens valid for a whole test run; the constructor accepts other
            // lifetimes, so a short-lived instance can be built to exercise expiry.
            shared = new StubServer(3600);
        }
        return shared;
    }

    StubServer(int tokenSeconds) {
        try {
            // Uses the running JDK's java in source-file mode with relative paths, so the working
            // directory has to be the project root; port 0 lets the server choose a free port.
            process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "-cp", "target/stub-lib/json.jar", "stubs/server/RESTServer.java",
                    "0", USER, PASSWORD, String.valueOf(tokenSeconds)).redirectErrorStream(true).start();
            // Without this hook the child server would keep running after the test JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            // Blocks until the server prints its first line; gives null if the process exits
            // first, which the assertion then reports. Because stderr is merged into this stream,
            // a startup error shows up as this line.
            String first = out.readLine();
            assertTrue("server did not start: " + first, first != null && first.startsWith("RESTServer: "));
            url = first.split(" ")[1];
            // Keeps draining the output so the child never blocks on a full pipe, and records each
            // request line for count().
            Thread reader = new Thread(() -> {
                try {
                    for (String line; (line = out.readLine()) != null; ) {
                        synchronized (log) {
                            log.add(line);
                        }
                    }
                } catch (Exception ignored) {
                    // the process ended
                }
            });
            // A daemon thread does not keep the test JVM alive after the tests finish.
            reader.setDaemon(true);
            reader.start();
        } catch (Exception e) {
            // Wraps checked I/O errors. The assertion failure above is an Error, not an Exception,
            // so it passes through unwrapped.
            throw new IllegalStateException(e);
        }
    }

    /** How many requests the server has logged as "METHOD /path STATUS" starting with this text. */
    int count(String request) {
        synchronized (log) {
            // Matches by prefix: "POST /login" counts every login line whatever its status, while
            // "POST /login 200" counts only successful ones.
            return (int) log.stream().filter(line -> line.startsWith(request)).count();
        }
    }

    void stop() {
        process.destroy();
    }

    /** Saves the server's address and API credentials and downloads its certificate. */
    void configure() {
        Context app = RuntimeEnvironment.getApplication();
        SecurePrefs prefs = new SecurePrefs(app);
        prefs.putString("url", url);
        prefs.putString("username", USER);
        prefs.putString("password", PASSWORD);
        CountDownLatch done = new CountDownLatch(1);
        // A one-element array lets the anonymous listener store the exception, because captured
        // locals must be effectively final.
        Exception[] failure = new Exception[1];
        new DynamicCertificateManager(app).downloadCertificate(new DynamicCertificateManager.CertificateUpdateListener() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(Certificate certificate) {
                done.countDown();
            }

            @Override
            public void onFailure(Exception e) {
                failure[0] = e;
                done.countDown();
            }
        });
        try {
            assertTrue("certificate download timed out", done.await(20, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // The listener sets failure[0] before it counts down, and the latch's happens-before
        // ordering makes that value visible here after await returns.
        if (failure[0] != null) {
            throw new AssertionError("certificate download failed", failure[0]);
        }
    }

    /** Runs the main looper, where the REST callbacks land, until the condition holds. */
    static void waitUntil(BooleanSupplier condition) {
        // 20-second deadline, measured in milliseconds.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // Robolectric does not run queued main-looper tasks by itself, so each round runs them
            // first and then checks the condition.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Gives background threads time to post their results before the next round.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("condition not reached in time");
    }
}
