/*
 * Represents one logged entry: arrival timestamp, person id and names, a day, an entry id and a
 * type. Objects are built either from ready SQL values or from strings, which the string
 * constructor parses through two private setters. The getters then render the arrival time either
 * in a machine-readable pattern or in a shorter human-readable one.
 */
package com.example.evidentiranjepohodnikov;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class Vpisi {

    private Timestamp casPrihoda;
    private int id;
    private String ime;
    private String priimek;
    private Date datum;
    private int entryId;
    private int tip;

    public Vpisi(Timestamp casPrihoda, int id, String ime, String priimek, Date datum, int entryId, int tip) {
        this.casPrihoda = casPrihoda;
        this.id = id;
        this.ime = ime;
        this.priimek = priimek;
        this.datum = datum;
        this.entryId = entryId;
        this.tip = tip;
    }

    /**
     * Parses both strings in the device's default time zone. A ParseException from either is
     * rethrown unchecked, so a malformed string stops construction instead of leaving a
     * half-filled object.
     */
    public Vpisi(String casPrihoda, int id, String ime, String priimek, String  datum, int entryId, int tip) {
        this.id = id;
        this.ime = ime;
        this.priimek = priimek;
        this.entryId = entryId;
        this.tip = tip;
        try {
            this.setCasPrihoda(casPrihoda);
            this.setDatum(datum);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }
    private void setDatum(String datum) throws ParseException {
        // Create a SimpleDateFormat object with the given format for datum
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Strict parsing rejects out-of-range parts such as month 13 instead of rolling them over
        // into the next year.
        dateFormat.setLenient(false);
        // parse(String) reads from the start of the string and ignores trailing text, so extra
        // characters after the day do not cause a failure.
        java.util.Date parsedDate = dateFormat.parse(datum);
        // Convert the parsed date to a java.sql.Date
        this.datum = new Date(parsedDate.getTime());
    }

    /**
     * Unlike setDatum, this format stays lenient, so out-of-range fields roll over. Trailing text
     * after the seconds, such as fractional seconds, is ignored and lost.
     */
    private void setCasPrihoda(String casPrihoda) throws ParseException {
        // Create a SimpleDateFormat object with the given format
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Parse the timestamp string into a Date object
        java.util.Date parsedDate = dateTimeFormat.parse(casPrihoda);
        // Convert the parsed date to a java.sql.Timestamp
        this.casPrihoda = new Timestamp(parsedDate.getTime());
    }



    public Timestamp getCasPrihoda() {
        return casPrihoda;
    }

    /**
     * Uses the same pattern the string constructor parses, without fractional seconds, in the
     * default time zone. A non-null casPrihoda is needed.
     */
    public String getCasPrihodaISO8601() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String formattedDate = dateFormat.format(casPrihoda);
        return formattedDate;
    }

    /**
     * Drops seconds: an arrival at 08:05:59 shows its time part as 08:05.
     */
    public String getCasPrihodaSlo() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        String formattedDate = dateFormat.format(casPrihoda);
        return formattedDate;
    }


    public void setCasPrihoda(Timestamp casPrihoda) {
        this.casPrihoda = casPrihoda;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIme() {
        return ime;
    }

    public void setIme(String ime) {
        this.ime = ime;
    }

    public String getPriimek() {
        return priimek;
    }

    public void setPriimek(String priimek) {
        this.priimek = priimek;
    }

    public Date getDatum() {
        return datum;
    }

    public void setDatum(Date datum) {
        this.datum = datum;
    }

    public int getEntryId() {
        return entryId;
    }

    public void setEntryId(int entryId) {
        this.entryId = entryId;
    }

    public int getTip() {
        return tip;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    /**
     * The label reads DataEntry, not the class name.
     */
    @Override
    public String toString() {
        return "DataEntry{" +
                "casPrihoda=" + casPrihoda +
                ", id=" + id +
                ", ime='" + ime + '\'' +
                ", priimek='" + priimek + '\'' +
                ", datum=" + datum +
                ", entryId=" + entryId +
                ", tip=" + tip +
                '}';
    }

}
