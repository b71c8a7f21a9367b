/*
 * Registers a new user through RESTCalls against the shared server and logs them in twice. It then
 * opens UserOkno with their id and names and waits until the table and the counter both show two
 * entries. Finally it checks the labels, the date and time format of the newest row, and that Back
 * starts PrijavnoOkno.
 */
package com.example.evidentiranjepohodnikov;

import static com.example.evidentiranjepohodnikov.StubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.sql.Date;
import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
public class UserOknoTest {

    @Test
    public void showsNameCountAndEntries() {
        StubServer server = StubServer.get();
        server.configure();
        RESTCalls restCalls = RESTCallsTest.restCalls(server, StubServer.PASSWORD);
        Uporabnik nov = new Uporabnik("Micka", "Kovačeva", Date.valueOf("1990-03-02"), false, false, "Ž");
        // Every run registers a new user, whom the server gives a new ID, so the entry count
        // starts from zero even though the server is shared with other tests.
        RESTCallsTest.register(restCalls, nov);
        String id = String.valueOf(nov.getId());
        // Each successful login records one entry, and two logins produce the two rows and the "2"
        // that the wait below expects.
        RESTCallsTest.login(restCalls, id, "Micka Kovačeva");
        RESTCallsTest.login(restCalls, id, "Micka Kovačeva");

        Intent intent = new Intent().putExtra("ID", nov.getId()).putExtra("IME", "Micka").putExtra("PRIIMEK", "Kovačeva");
        UserOkno okno = Robolectric.buildActivity(UserOkno.class, intent).setup().get();
        TableLayout tabela = okno.findViewById(R.id.UsrtableLayout);
        TextView stevilo = okno.findViewById(R.id.UsrtextSteviloVpisov);
        // The activity loads its data asynchronously, so the assertions can run only after the
        // main looper has delivered the results.
        waitUntil(() -> tabela.getChildCount() == 2 && stevilo.getText().toString().equals("2"));

        assertEquals("Kovačeva Micka", ((TextView) okno.findViewById(R.id.UsrtextImePriimek)).getText().toString());
        assertEquals("Vpis zabeležen", ((TextView) okno.findViewById(R.id.UsrtextVpis)).getText().toString());
        String today = new SimpleDateFormat("dd.MM.yyyy").format(new java.util.Date());
        String row = ((TextView) ((TableRow) tabela.getChildAt(0)).getChildAt(0)).getText().toString();
        // Dots are escaped so they match literally; the row must read today's date, a space, then
        // two-digit hours and minutes.
        assertTrue(row, row.matches(today.replace(".", "\\.") + " \\d\\d:\\d\\d"));

        okno.findViewById(R.id.UsrButtonBack).performClick();
        // Reads the intent that the click started, without actually launching the next activity.
        assertEquals(PrijavnoOkno.class.getName(), shadowOf(okno).getNextStartedActivity().getComponent().getClassName());
    }
}
