/*
 * Keeps an in-memory list of country, postal code and post name triples, filled by the
 * asynchronous municipality fetch started in the constructor and grown by
 * addMunicipalityIfMissing. The dropdown getters derive distinct values from that list in list
 * order and narrow only by non-empty filters, while the lookups return every exact match.
 * Registered listeners are called after a successful load and after each added triple, so a screen
 * that registers before the load ends can refresh its dropdowns; one registered later hears only
 * later additions. A failed load is only logged.
 */
package com.example.evidentiranjepohodnikov;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the municipalities for the registration form's dropdowns. They are loaded once from the
 * server's /getPostalCodes; the listeners hear when that load ends and when a triple is added. A
 * failed load leaves the lists empty, and the form stays usable.
 */
public class LocationDataManager {

    public interface Listener {
        void onDataChanged();
    }

    /**
     * Order is the server's order, with added triples at the end; duplicates from the server stay
     * here and the getters drop them.
     */
    private final List<Municipality> municipalities = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    public LocationDataManager(RESTCalls restCalls) {
        restCalls.RESTFetchMunicipalitiesAsync(new RESTCalls.RESTCallbackMunicipalities() {
            @Override
            public void onSuccess(int code, String message, List<Municipality> loaded) {
                municipalities.addAll(loaded);
                notifyListeners();
            }

            @Override
            public void onError(String errorMessage) {
                // On failure the list stays empty and no listener is called.
                Log.w("LocationDataManager", "Občin ni bilo mogoče naložiti: " + errorMessage);
            }
        });
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    // Each country once, in the server's order
    public List<String> getCountries() {
        // The LinkedHashSet drops repeats but keeps first-seen order, e.g. Slovenija, Slovenija,
        // Hrvaška gives [Slovenija, Hrvaška].
        Set<String> countries = new LinkedHashSet<>();
        for (Municipality m : municipalities) {
            countries.add(m.getCountry());
        }
        return new ArrayList<>(countries);
    }

    // An empty country does not narrow the list
    public List<String> getPostalCodes(String country) {
        // With an empty country, e.g. "", the codes of every country come back, in list order.
        Set<String> zips = new LinkedHashSet<>();
        for (Municipality m : municipalities) {
            if (matches(country, m.getCountry())) {
                zips.add(m.getPostalCode());
            }
        }
        return new ArrayList<>(zips);
    }

    // An empty country or zip does not narrow the list
    public List<String> getPostNames(String country, String zip) {
        Set<String> names = new LinkedHashSet<>();
        for (Municipality m : municipalities) {
            // Each filter narrows only when non-empty: ("Slovenija", "") gives every Slovenian
            // name, ("", "1000") every name with code 1000 in any country.
            if (matches(country, m.getCountry()) && matches(zip, m.getPostalCode())) {
                names.add(m.getName());
            }
        }
        return new ArrayList<>(names);
    }

    public List<Municipality> getMunicipalitiesByPostalCode(String zip) {
        List<Municipality> result = new ArrayList<>();
        for (Municipality m : municipalities) {
            // Exact match with no empty-means-all rule, unlike getPostalCodes; a null or empty zip
            // matches no triple that has a real code.
            if (m.getPostalCode().equals(zip)) {
                result.add(m);
            }
        }
        return result;
    }

    public List<Municipality> getMunicipalitiesByPostalName(String name) {
        List<Municipality> result = new ArrayList<>();
        for (Municipality m : municipalities) {
            if (m.getName().equals(name)) {
                result.add(m);
            }
        }
        return result;
    }

    public boolean contains(String country, String zip, String name) {
        for (Municipality m : municipalities) {
            // All three parts must be equal, case included.
            if (m.getCountry().equals(country) && m.getPostalCode().equals(zip) && m.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    public void addMunicipalityIfMissing(Context context, String country, String zip, String name) {
        // An existing triple is neither added again nor announced to listeners.
        if (contains(country, zip, name)) {
            return;
        }
        // The constructor takes country, name, zip, unlike this method's country, zip, name order.
        municipalities.add(new Municipality(country, name, zip));
        notifyListeners();
    }

    private static boolean matches(String filter, String value) {
        // Null or empty means no filter.
        return filter == null || filter.isEmpty() || filter.equals(value);
    }

    private void notifyListeners() {
        // A copy is iterated so a listener may add or remove listeners during the loop without a
        // ConcurrentModificationException.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onDataChanged();
        }
    }
}
