/*
 * Calls RESTCalls directly against StubServer and turns each asynchronous callback into a Result
 * that the test thread polls with waitUntil. The package-private helpers login, register and vpisi
 * are also used by NastavitveTest and RegistracijaOknoTest to check on the server what a screen
 * has done. The tests cover the list of entries, when the access token is fetched, a wrong API
 * password and a call made with no certificate kept.
 */
package com.example.evidentiranjepohodnikov;

import static com.example.evidentiranjepohodnikov.StubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RESTCallsTest {

    /** What a callback handed back: the user on success, the message on error. */
    static final class Result {
        /**
         * Fields are volatile because a callback thread writes them while the test thread polls;
         * done is written after the value, so a reader that sees done also sees the value.
         */
        volatile boolean done;
        volatile Uporabnik uporabnik;
        volatile String error;
        volatile List<Vpisi> vpisi;
    }

    static RESTCalls restCalls(StubServer server, String password) {
        Context app = RuntimeEnvironment.getApplication();
        // A new DynamicCertificateManager on the application reads the same certificate file the
        // app's screens use.
        return new RESTCalls(server.url, app, StubServer.USER, password, new DynamicCertificateManager(app));
    }

    /**
     * Both callbacks set done, so waitUntil also ends on an error.
     */
    private static RESTCalls.RESTCallback into(Result result) {
        return new RESTCalls.RESTCallback() {
            @Override
            public void onSuccess(int code, String message, Uporabnik uporabnik) {
                result.uporabnik = uporabnik;
                result.done = true;
            }

            @Override
            public void onError(String errorMessage) {
                result.error = errorMessage;
                result.done = true;
            }
        };
    }

    /**
     * Blocks until either callback has run, turning the asynchronous call into a plain return
     * value.
     */
    static Result login(RESTCalls restCalls, String id, String imePriimek) {
        Result result = new Result();
        restCalls.RESTLoginUserAsync(id, imePriimek, into(result));
        waitUntil(() -> result.done);
        return result;
    }

    static Result register(RESTCalls restCalls, Uporabnik uporabnik) {
        Result result = new Result();
        restCalls.RESTRegisterUserAsync(uporabnik, into(result));
        waitUntil(() -> result.done);
        return result;
    }

    static Result vpisi(RESTCalls restCalls, int id, int number) {
        Result result = new Result();
        restCalls.RESTVpisiAsync(id, number, new RESTCalls.RESTCallbackVpisi() {
            @Override
            public void onSuccess(int code, String message, List<Vpisi> vpisiList) {
                result.vpisi = vpisiList;
                result.done = true;
            }

            @Override
            public void onError(String errorMessage) {
                result.error = errorMessage;
                result.done = true;
            }
        });
        waitUntil(() -> result.done);
        return result;
    }

    @Test
    public void allUsersEntriesOfTheLastDays() {
        StubServer server = StubServer.get();
        server.configure();
        RESTCalls restCalls = restCalls(server, StubServer.PASSWORD);
        // The login comes first, so a fresh entry exists when the list is fetched.
        assertEquals(1, login(restCalls, "1", "Janez Novak").uporabnik.getId());

        // Called with id -1 and number 1; the newest entry is expected to be user 1, Novak, from
        // less than 60 s ago, that is, the login just made.
        List<Vpisi> vpisi = vpisi(restCalls, -1, 1).vpisi;
        Vpisi newest = vpisi.get(0);
        assertEquals(1, newest.getId());
        assertEquals("Novak", newest.getPriimek());
        assertTrue(System.currentTimeMillis() - newest.getCasPrihoda().getTime() < 60000);
    }

    @Test
    public void tokenIsFetchedOnceAndAgainAfterExpiry() throws InterruptedException {
        // Its own server instance, stopped in finally so it does not outlive this test.
        StubServer server = new StubServer(2);
        try {
            server.configure();
            RESTCalls restCalls = restCalls(server, StubServer.PASSWORD);
            assertEquals(1, login(restCalls, "1", "Janez Novak").uporabnik.getId());
            assertEquals(1, login(restCalls, "1", "Janez Novak").uporabnik.getId());
            // Two logins but one /auth: the second reuses the token while AccessToken.isExpired is
            // false.
            assertEquals(1, server.count("POST /auth 200"));

            // After 2.5 s a second /auth is expected, so the first token must count as expired by
            // then on the device clock.
            Thread.sleep(2500);
            assertEquals(1, login(restCalls, "1", "Janez Novak").uporabnik.getId());
            assertEquals(2, server.count("POST /auth 200"));
            // No /login 401 means the expired token is replaced before /login is sent, not after
            // the server rejects it.
            assertEquals(0, server.count("POST /login 401"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void wrongApiPasswordFailsTheCall() {
        StubServer server = StubServer.get();
        server.configure();
        Result result = login(restCalls(server, "napacno"), "1", "Janez Novak");
        assertNull(result.uporabnik);
        // The error text contains an exception name and doubles as the assertion message if the
        // check fails.
        assertTrue(result.error, result.error.contains("Exception"));
        // Polled rather than asserted at once; the server is expected to have answered /auth with
        // 401.
        waitUntil(() -> server.count("POST /auth 401") > 0);
    }

    @Test
    public void callBeforeAnyCertificateSendsNothing() {
        StubServer server = StubServer.get();
        // This test skips server.configure(), which the others call first; per its name, no
        // certificate is kept then.
        int before = server.count("POST /login");
        Result result = login(restCalls(server, StubServer.PASSWORD), "1", "Janez Novak");
        assertNull(result.uporabnik);
        // The call is expected to fail with an empty error text and leave the /login count
        // unchanged.
        assertEquals("", result.error);
        assertEquals(before, server.count("POST /login"));
    }
}
