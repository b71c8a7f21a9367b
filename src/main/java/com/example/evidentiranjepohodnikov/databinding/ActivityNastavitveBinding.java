/*
 * Binds the settings layout. inflate builds the view tree or bind receives a root view; bind then
 * looks up each required child by id and keeps typed references in final fields. inflate always
 * ends in bind, and bind either returns a complete object or throws, so every public field of a
 * returned instance is non-null. The root must be a RelativeLayout, and it serves as both the root
 * and the main field.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityNastavitveBinding implements ViewBinding {

    /**
     * Kept private and returned through getRoot, the ViewBinding entry point used for
     * setContentView or attaching.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Same object as rootView; bind takes it from the root itself instead of searching the
     * children.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final EditText nastavitvePassword;

    @NonNull
    public final LinearProgressIndicator nastavitveProgressBar;

    @NonNull
    public final EditText nastavitveURL;

    @NonNull
    public final EditText nastavitveUser;

    @NonNull
    public final Button nastavitvebuttonDownloadCrt;

    @NonNull
    public final Button nastavitvebuttonNazaj;

    @NonNull
    public final Button nastavitvebuttonShrani;

    @NonNull
    public final Button nastavitvebuttonTest;

    @NonNull
    public final TextView nastavitvetextGlava;

    private ActivityNastavitveBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main, @NonNull EditText nastavitvePassword, @NonNull LinearProgressIndicator nastavitveProgressBar, @NonNull EditText nastavitveURL, @NonNull EditText nastavitveUser, @NonNull Button nastavitvebuttonDownloadCrt, @NonNull Button nastavitvebuttonNazaj, @NonNull Button nastavitvebuttonShrani, @NonNull Button nastavitvebuttonTest, @NonNull TextView nastavitvetextGlava) {
        this.rootView = rootView;
        this.main = main;
        this.nastavitvePassword = nastavitvePassword;
        this.nastavitveProgressBar = nastavitveProgressBar;
        this.nastavitveURL = nastavitveURL;
        this.nastavitveUser = nastavitveUser;
        this.nastavitvebuttonDownloadCrt = nastavitvebuttonDownloadCrt;
        this.nastavitvebuttonNazaj = nastavitvebuttonNazaj;
        this.nastavitvebuttonShrani = nastavitvebuttonShrani;
        this.nastavitvebuttonTest = nastavitvebuttonTest;
        this.nastavitvetextGlava = nastavitvetextGlava;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNastavitveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNastavitveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view by hand, so bind receives
        // the layout's own root rather than the parent. When attachToParent is true, parent must
        // be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_nastavitve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNastavitveBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names exactly the first
        // missing view.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of another type throws
            // ClassCastException.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.nastavitvePassword;
            // Searches the root's descendants. Each failed lookup leaves the labeled block at
            // once, so later views are not checked.
            EditText nastavitvePassword = ViewBindings.findChildViewById(rootView, id);
            if (nastavitvePassword == null) {
                break missingId;
            }

            id = R.id.nastavitveProgressBar;
            LinearProgressIndicator nastavitveProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (nastavitveProgressBar == null) {
                break missingId;
            }

            id = R.id.nastavitveURL;
            EditText nastavitveURL = ViewBindings.findChildViewById(rootView, id);
            if (nastavitveURL == null) {
                break missingId;
            }

            id = R.id.nastavitveUser;
            EditText nastavitveUser = ViewBindings.findChildViewById(rootView, id);
            if (nastavitveUser == null) {
                break missingId;
            }

            id = R.id.nastavitvebuttonDownloadCrt;
            Button nastavitvebuttonDownloadCrt = ViewBindings.findChildViewById(rootView, id);
            if (nastavitvebuttonDownloadCrt == null) {
                break missingId;
            }

            id = R.id.nastavitvebuttonNazaj;
            Button nastavitvebuttonNazaj = ViewBindings.findChildViewById(rootView, id);
            if (nastavitvebuttonNazaj == null) {
                break missingId;
            }

            id = R.id.nastavitvebuttonShrani;
            Button nastavitvebuttonShrani = ViewBindings.findChildViewById(rootView, id);
            if (nastavitvebuttonShrani == null) {
                break missingId;
            }

            id = R.id.nastavitvebuttonTest;
            Button nastavitvebuttonTest = ViewBindings.findChildViewById(rootView, id);
            if (nastavitvebuttonTest == null) {
                break missingId;
            }

            id = R.id.nastavitvetextGlava;
            TextView nastavitvetextGlava = ViewBindings.findChildViewById(rootView, id);
            if (nastavitvetextGlava == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded.
            return new ActivityNastavitveBinding((RelativeLayout) rootView, main, nastavitvePassword,
                    nastavitveProgressBar, nastavitveURL, nastavitveUser, nastavitvebuttonDownloadCrt,
                    nastavitvebuttonNazaj, nastavitvebuttonShrani, nastavitvebuttonTest,
                    nastavitvetextGlava);
        }
        // Turns the numeric id into its full resource name, in package:id/name form, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
