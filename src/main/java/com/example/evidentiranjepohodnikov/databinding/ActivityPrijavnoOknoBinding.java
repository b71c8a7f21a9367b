/*
 * Binds the login layout. inflate builds the view tree and hands its root to bind, which finds
 * nine required children by id and stores them in final fields. bind either returns an instance
 * with every field set or throws NullPointerException naming the first missing id. The root is
 * cast to RelativeLayout only when the instance is built.
 */
package com.example.evidentiranjepohodnikov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.evidentiranjepohodnikov.R;

public final class ActivityPrijavnoOknoBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonPomoc;

    @NonNull
    public final Button buttonPozabil;

    @NonNull
    public final Button buttonPrijava;

    @NonNull
    public final Button buttonRegistracija;

    @NonNull
    public final Button buttonTest;

    @NonNull
    public final EditText editNumberID;

    @NonNull
    public final EditText editTextImePriimek;

    /**
     * The field name differs from its id: it is looked up as fullscreen_content.
     */
    @NonNull
    public final TextView fullscreenContent;

    @NonNull
    public final TextView textPrijava;
    private ActivityPrijavnoOknoBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonPomoc, @NonNull Button buttonPozabil, @NonNull Button buttonPrijava, @NonNull Button buttonRegistracija, @NonNull Button buttonTest, @NonNull EditText editNumberID, @NonNull EditText editTextImePriimek, @NonNull TextView fullscreenContent, @NonNull TextView textPrijava) {
        this.rootView = rootView;
        this.buttonPomoc = buttonPomoc;
        this.buttonPozabil = buttonPozabil;
        this.buttonPrijava = buttonPrijava;
        this.buttonRegistracija = buttonRegistracija;
        this.buttonTest = buttonTest;
        this.editNumberID = editNumberID;
        this.editTextImePriimek = editTextImePriimek;
        this.fullscreenContent = fullscreenContent;
        this.textPrijava = textPrijava;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrijavnoOknoBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so no parent layout parameters apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrijavnoOknoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; attaching is done by hand below, so bind
        // receives the layout root. A true attachToParent with a null parent throws on addView.
        View root = inflater.inflate(R.layout.activity_prijavno_okno, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrijavnoOknoBinding bind(@NonNull View rootView) {
        // Tracks the id being searched, so the error after a break reports the exact view that was
        // missing.
        int id;
        missingId: {
            // Views are checked in this fixed order, and the first absent one stops the search.
            id = R.id.buttonPomoc;
            Button buttonPomoc = ViewBindings.findChildViewById(rootView, id);
            if (buttonPomoc == null) {
                break missingId;
            }

            id = R.id.buttonPozabil;
            Button buttonPozabil = ViewBindings.findChildViewById(rootView, id);
            if (buttonPozabil == null) {
                break missingId;
            }

            id = R.id.buttonPrijava;
            Button buttonPrijava = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrijava == null) {
                break missingId;
            }

            id = R.id.buttonRegistracija;
            Button buttonRegistracija = ViewBindings.findChildViewById(rootView, id);
            if (buttonRegistracija == null) {
                break missingId;
            }

            id = R.id.buttonTest;
            Button buttonTest = ViewBindings.findChildViewById(rootView, id);
            if (buttonTest == null) {
                break missingId;
            }

            id = R.id.editNumberID;
            EditText editNumberID = ViewBindings.findChildViewById(rootView, id);
            if (editNumberID == null) {
                break missingId;
            }

            id = R.id.editTextImePriimek;
            EditText editTextImePriimek = ViewBindings.findChildViewById(rootView, id);
            if (editTextImePriimek == null) {
                break missingId;
            }

            // The id uses an underscore while the field name is camel case.
            id = R.id.fullscreen_content;
            TextView fullscreenContent = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenContent == null) {
                break missingId;
            }

            id = R.id.textPrijava;
            TextView textPrijava = ViewBindings.findChildViewById(rootView, id);
            if (textPrijava == null) {
                break missingId;
            }

            // The cast of rootView to RelativeLayout happens only here, after all lookups, and a
            // different root type throws ClassCastException.
            return new ActivityPrijavnoOknoBinding((RelativeLayout) rootView, buttonPomoc,
                    buttonPozabil, buttonPrijava, buttonRegistracija, buttonTest, editNumberID,
                    editTextImePriimek, fullscreenContent, textPrijava);
        }
        // Turns the id into its full resource name for the message; a missing view is reported as
        // a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
