package com.example.evidentiranjepohodnikov;

/**
 * One post office (občina) as the server lists it: country, post name and postal code.
 */
public class Municipality {
    private final String country;
    private final String name;
    private final String postalCode;

    public Municipality(String country, String name, String postalCode) {
        this.country = country;
        this.name = name;
        this.postalCode = postalCode;
    }

    public String getCountry() {
        return country;
    }

    public String getName() {
        return name;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
