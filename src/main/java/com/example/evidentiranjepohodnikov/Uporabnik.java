/*
 * Holds one person's record: identity, birth date, contact and address parts, card and messaging
 * flags, account data and counters. Every field is reached through plain getters and setters that
 * do no checks. The three constructors fill different subsets of fields, and any field they skip
 * keeps the Java default (0, false or null), so callers set the rest through setters before
 * reading them. The only derived value is the birth date written out as a year-month-day string.
 */
package com.example.evidentiranjepohodnikov;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public class Uporabnik {

    public String getNaslovStevilka() {
        return naslovStevilka;
    }

    public void setNaslovStevilka(String naslovStevilka) {
        this.naslovStevilka = naslovStevilka;
    }

    /**
     * Full constructor for an existing record. rfidImetnik and sporocanje are unboxed into
     * primitive fields, so passing null for either throws NullPointerException, while vklop stays
     * boxed and may be null. postID is set to 0 explicitly, which is also what an int field holds
     * by default.
     */
    public Uporabnik(int id, String ime, String priimek, Date datumRojstva, Boolean rfidImetnik, Boolean sporocanje, String spol, Boolean vklop) {
        this.id = id;
        this.ime = ime;
        this.priimek = priimek;
        this.datumRojstva = datumRojstva;
        this.rfidImetnik = rfidImetnik;
        this.sporocanje = sporocanje;
        this.spol = spol;
        this.vklop = vklop;
        postID = 0;
    }

    /**
     * Minimal constructor that sets only id and names. datumRojstva and vklop stay null, so
     * getDatumRojstvaISO8601 cannot be used until setDatumRojstva has been called.
     */
    public Uporabnik(int id, String ime, String priimek) {
        this.id = id;
        this.ime = ime;
        this.priimek = priimek;
    }

    /**
     * Constructor for a record without an id, so id stays 0. Unlike the others it switches vklop
     * on.
     */
    public Uporabnik(String ime, String priimek, Date datumRojstva, Boolean rfidImetnik, Boolean sporocanje, String spol) {
        this.ime = ime;
        this.priimek = priimek;
        this.datumRojstva = datumRojstva;
        this.rfidImetnik = rfidImetnik;
        this.sporocanje = sporocanje;
        this.spol = spol;
        this.vklop = true;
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

    public Date getDatumRojstva() {
        return datumRojstva;
    }

    /**
     * Pattern gives a four-digit year, then a two-digit month and day joined by hyphens, and it
     * uses the device's default time zone. A non-null datumRojstva is needed.
     */
    public String getDatumRojstvaISO8601() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Format the date to string in the desired format
        String formattedDate = dateFormat.format(datumRojstva);

        return formattedDate;
    }

    public void setDatumRojstva(Date datumRojstva) {
        this.datumRojstva = datumRojstva;
    }

    public String getMobilnaSt() {
        return mobilnaSt;
    }

    public void setMobilnaSt(String mobilnaSt) {
        this.mobilnaSt = mobilnaSt;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getNaslov() {
        return naslov;
    }

    public void setNaslov(String naslov) {
        this.naslov = naslov;
    }


    public boolean isRfidImetnik() {
        return rfidImetnik;
    }

    public void setRfidImetnik(boolean rfidImetnik) {
        this.rfidImetnik = rfidImetnik;
    }

    public String getRfidId() {
        return rfidId;
    }

    public void setRfidId(String rfidId) {
        this.rfidId = rfidId;
    }

    public boolean isSporocanje() {
        return sporocanje;
    }

    public void setSporocanje(boolean sporocanje) {
        this.sporocanje = sporocanje;
    }

    public int getTip() {
        return tip;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    public String getSpol() {
        return spol;
    }

    public void setSpol(String spol) {
        this.spol = spol;
    }

    /**
     * The value is boxed, so this returns null when neither a constructor nor setVklop has set it,
     * as after the id-and-names constructor.
     */
    public Boolean getVklop() {
        return vklop;
    }

    public void setVklop(Boolean vklop) {
        this.vklop = vklop;
    }

    public String getGeslo() {
        return geslo;
    }

    public void setGeslo(String geslo) {
        this.geslo = geslo;
    }

    public Timestamp getZadnjaPrijava() {
        return zadnjaPrijava;
    }

    public void setZadnjaPrijava(Timestamp zadnjaPrijava) {
        this.zadnjaPrijava = zadnjaPrijava;
    }

    public int getStVpisov() {
        return stVpisov;
    }

    public void setStVpisov(int stVpisov) {
        this.stVpisov = stVpisov;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalName(String postalName) {
        this.postalName = postalName;
    }

    public String getPostalName() {
        return this.postalName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return this.country;
    }

    public int getPostID() {
        return postID;
    }

    public void setPostID(int postID) {
        this.postID = postID;
    }

    private String postalCode;
    private String postalName;
    private String naslov;
    private int id;
    private String ime;
    private String priimek;
    private Date datumRojstva;
    private String naslovStevilka;
    private String mobilnaSt;
    private String mail;
    /**
     * This is primitive, unlike vklop, so it reads false when not set and cannot be null.
     */
    private boolean rfidImetnik;
    private String rfidId;
    private boolean sporocanje;
    private int tip;
    private String spol;
    private Boolean vklop;
    private String geslo;
    private Timestamp zadnjaPrijava;
    private int stVpisov;
    private String country;
    /**
     * Stays 0 unless setPostID is called, whichever constructor was used.
     */
    private int postID;
}
