/*
 * Inflates each layout through its generated view binding under the app theme, which the Material
 * and AppCompat widgets in those layouts need. Each assertion checks one field of the binding
 * against the layout: the view ids match, the registration root is the view bound as main, the
 * settings progress bar starts hidden, the settings content layout has no children, and the older
 * registration layout still inflates.
 */
package com.example.evidentiranjepohodnikov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import com.example.evidentiranjepohodnikov.databinding.ActivityNastavitveBinding;
import com.example.evidentiranjepohodnikov.databinding.ActivityPrijavnoOknoBinding;
import com.example.evidentiranjepohodnikov.databinding.ActivityRegistracijaOknoBinding;
import com.example.evidentiranjepohodnikov.databinding.ActivityUserOknoBinding;
import com.example.evidentiranjepohodnikov.databinding.ContentNastavitveBinding;
import com.example.evidentiranjepohodnikov.databinding.OldActivityRegistracijaOknoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void eachLayoutInflatesThroughItsBinding() {
        // Wrapping the application context in the app theme gives the inflater the attributes that
        // the themed widgets look up while inflating.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_EvidentiranjePohodnikov));

        assertEquals(R.id.buttonPrijava, ActivityPrijavnoOknoBinding.inflate(inflater).buttonPrijava.getId());
        ActivityRegistracijaOknoBinding registracija = ActivityRegistracijaOknoBinding.inflate(inflater);
        assertEquals(R.id.RegradioZenska, registracija.RegradioZenska.getId());
        // The binding's root and its main field are the same object, so the registration layout's
        // root view carries the id main.
        assertSame(registracija.getRoot(), registracija.main);
        assertEquals(R.id.UsrtableLayout, ActivityUserOknoBinding.inflate(inflater).UsrtableLayout.getId());
        ActivityNastavitveBinding nastavitve = ActivityNastavitveBinding.inflate(inflater);
        // The progress bar starts hidden; NastavitveTest relies on this before a download is
        // started.
        assertEquals(View.GONE, nastavitve.nastavitveProgressBar.getVisibility());
        assertEquals(0, ContentNastavitveBinding.inflate(inflater).getRoot().getChildCount());
        assertEquals(R.id.RegeditTextCountry, OldActivityRegistracijaOknoBinding.inflate(inflater).RegeditTextCountry.getId());
    }
}
