/*
 * Shows a person's name, their total count of entries and a table of recent entry times. onCreate
 * reads the person from the starting Intent and draws the name with a count of 0. It then starts
 * two asynchronous REST calls whose callbacks replace the count and fill the table; failures only
 * show a toast. The back button restarts the login screen in a fresh task.
 */
package com.example.evidentiranjepohodnikov;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class UserOkno extends BaseActivity {

   private String userIme;
    private String userPriimek;
    private int userVpisi;
    private int userID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_okno);
        Intent intentThis = getIntent();
        // ID falls back to 0 when the extra is absent. IME and PRIIMEK come back null if missing
        // and then appear as the text "null".
        userID = intentThis.getIntExtra("ID",0);
        userIme = intentThis.getStringExtra("IME");
        userPriimek = intentThis.getStringExtra("PRIIMEK");
        setUserText(userIme,userPriimek,0);
        getSetUserVpisi(userID);
        // Always passes true, so this screen always shows the recorded-entry message and never the
        // already-recorded one.
        setUspesenVpisText(true);
        Button zapriButton = findViewById(R.id.UsrButtonBack);
        zapriButton.setOnClickListener(view -> {
            Intent intentUser = new Intent(UserOkno.this, PrijavnoOkno.class);
            // NEW_TASK combined with CLEAR_TASK removes this screen and everything below it from
            // the task, so Back on the login screen cannot return here.
            intentUser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentUser);});

    }

    /**
     * Fires both requests without waiting, so they may finish in either order; each callback
     * updates different views. Uses restCalls, which this class does not declare.
     */
    private void  getSetUserVpisi(int userID){
        restCalls.RESTUserLoginCountAsync(userID, new RESTCalls.RESTCallbackInt() {
            @Override
            public void onSuccess(int statusCode, String responseMessage, int vrednost) {
                userVpisi = vrednost;
                setUserText(userIme,userPriimek,userVpisi);
            }

            @Override
            public void onError(String errorMessage) {
                Toast.makeText(UserOkno.this, errorMessage,Toast.LENGTH_LONG).show();
            }
        });
        // Requests this user's entries, passing 10 along with the id.
        restCalls.RESTVpisiAsync(userID, 10, new RESTCalls.RESTCallbackVpisi() {
            @Override
            public void onSuccess(int statusCode, String responseMessage, List<Vpisi> vpisi) {
              setTabelaVpisi(vpisi);
            }

            @Override
            public void onError(String errorMessage) {
                Toast.makeText(UserOkno.this, errorMessage,Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Appends one row per entry, each a single centered cell showing the arrival time as
     * day.month.year hours:minutes. Rows are added after whatever the table already holds, and an
     * empty list adds nothing.
     */
    private void setTabelaVpisi(List<Vpisi> vpisi){
                TableLayout tableLayout = findViewById(R.id.UsrtableLayout);
                for (Vpisi vpis : vpisi) {
                    // Create a new row
                    TableRow tableRow = new TableRow(this);
                    tableRow.setMinimumHeight(100);
                    // Add data to the columns in the row
                    TextView text1 = new TextView(this);
                    text1.setText(vpis.getCasPrihodaSlo());
                    text1.setGravity(Gravity.CENTER);
                    text1.setPadding(2, 2, 2, 2);
                    // Text size adjusts uniformly between 30 and 40 sp, in 1 sp steps, to fit the
                    // cell.
                    text1.setAutoSizeTextTypeUniformWithConfiguration(30, 40, 1, TypedValue.COMPLEX_UNIT_SP);
                    text1.setMinHeight(100);
                    tableRow.addView(text1);
                    // Add the row to the table
                    tableLayout.addView(tableRow);
                }
    }
    private void setUserText(String ime, String priimek, int stVpisov) {
        TextView tImePriimek = findViewById(R.id.UsrtextImePriimek);
        TextView tStVpisov = findViewById(R.id.UsrtextSteviloVpisov);
        // Surname comes first: ime "A" and priimek "B" display as "B A".
        String priimekIme = priimek + " " + ime;
        tImePriimek.setText(priimekIme);
        tStVpisov.setText(String.valueOf(stVpisov));
    }
    private void setUspesenVpisText(boolean vpis) {
        TextView tUspesenVpis = findViewById(R.id.UsrtextVpis);
        if(vpis) {
            tUspesenVpis.setText("Vpis zabeležen");
        }else{
            tUspesenVpis.setText("Vpis je že bil zabeležen");
        }
    }
}
