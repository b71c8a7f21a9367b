package com.example.evidentiranjepohodnikov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.evidentiranjepohodnikov.R;

/**
 * Component that inflates and binds layouts.
 */
public final class ActivityUserOknoBinding implements ViewBinding {
    /**
     * Same object as main; getRoot() returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button UsrButtonBack;

    @NonNull
    public final TableLayout UsrtableLayout;

    @NonNull
    public final TextView UsrtextGlava, UsrtextImePriimek, UsrtextPozdrav, UsrtextSteviloVpisov, UsrtextVpis;

    /**
     * Not looked up by id. bind() assigns the root view itself, so this equals getRoot().
     */
    @NonNull
    public final RelativeLayout main;

    /**
     * Private constructor to initialize all view references.
     *
     * @param rootView The root view of the layout.
     * @param UsrButtonBack Button for going back.
     * @param UsrtableLayout Table layout for displaying data.
     * @param UsrtextGlava Header text.
     * @param UsrtextImePriimek First name and last name text.
     * @param UsrtextPozdrav Greeting text.
     * @param UsrtextSteviloVpisov Number of entries text.
     * @param UsrtextVpis Entry text.
     * @param main Main layout container.
     */
    private ActivityUserOknoBinding(@NonNull RelativeLayout rootView, @NonNull Button UsrButtonBack, @NonNull TableLayout UsrtableLayout, @NonNull TextView UsrtextGlava,
                                    @NonNull TextView UsrtextImePriimek, @NonNull TextView UsrtextPozdrav, @NonNull TextView UsrtextSteviloVpisov, @NonNull TextView UsrtextVpis,
                                    @NonNull RelativeLayout main) {
        this.rootView = rootView;
        this.UsrButtonBack = UsrButtonBack;
        this.UsrtableLayout = UsrtableLayout;
        this.UsrtextGlava = UsrtextGlava;
        this.UsrtextImePriimek = UsrtextImePriimek;
        this.UsrtextPozdrav = UsrtextPozdrav;
        this.UsrtextSteviloVpisov = UsrtextSteviloVpisov;
        this.UsrtextVpis = UsrtextVpis;
        this.main = main;
    }

    /**
     * @return The RelativeLayout root view, which is the main view of the binding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource, using the provided `@link LayoutInflater`, to
     * provide the `@link ViewBinding`'s root view as well as initializing each property to a non-null
     * reference to the views in that hierarchy. This does __not__ attach the inflated view hierarchy
     * into the containing view.
     *
     * @param inflater the inflater to use to inflate the layout resource, setting each property to a
     *                 non-null reference of each view being bound to
     * @return a new instance of the viewBinding class that this method is 
     *         being called from
     */
    @NonNull
    public static ActivityUserOknoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource, using the provided `@link LayoutInflater`, to
     * provide the `@link ViewBinding`'s root view as well as initializing each property to a non-null
     * reference to the views in that hierarchy.
     *
     * @param inflater  the inflater to use to inflate the layout resource, setting each property to a
     *                  non-null reference of each view being bound to
     * @param parent    the containing parent to generate layout of the child view hierarchy to
     * @param attachToParent  whether to attach the newly created view hierarchy to the parent
     * @return a new instance of the viewBinding class that this method is 
     *         being called from
     */
    @NonNull
    public static ActivityUserOknoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value; a non-null parent only supplies its
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_user_okno, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true; parent must then be non-null or this throws
            // NullPointerException. Attaching happens before bind(), so a failed bind leaves the
            // root in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided View to a new instance of `@link ActivityUserOknoBinding`.
     *
     * @param rootView the root view of the layout
     * @return the new instance of the viewBinding class that this method is 
     *         being called from
     */
    @NonNull
    public static ActivityUserOknoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // Leaving this block by break is the only path to the throw below, and id then names the
        // lookup that failed. Only the first missing view, in this order, is reported.
        missingId: {
            id = R.id.UsrButtonBack;
            // The type is taken from the assignment, so a view of another class under this id
            // throws ClassCastException instead.
            Button UsrButtonBack = ViewBindings.findChildViewById(rootView, id);
            if (UsrButtonBack == null) {
                break missingId;
            }

            id = R.id.UsrtableLayout;
            TableLayout UsrtableLayout = ViewBindings.findChildViewById(rootView, id);
            if (UsrtableLayout == null) {
                break missingId;
            }

            id = R.id.UsrtextGlava;
            TextView UsrtextGlava = ViewBindings.findChildViewById(rootView, id);
            if (UsrtextGlava == null) {
                break missingId;
            }

            id = R.id.UsrtextImePriimek;
            TextView UsrtextImePriimek = ViewBindings.findChildViewById(rootView, id);
            if (UsrtextImePriimek == null) {
                break missingId;
            }

            id = R.id.UsrtextPozdrav;
            TextView UsrtextPozdrav = ViewBindings.findChildViewById(rootView, id);
            if (UsrtextPozdrav == null) {
                break missingId;
            }

            id = R.id.UsrtextSteviloVpisov;
            TextView UsrtextSteviloVpisov = ViewBindings.findChildViewById(rootView, id);
            if (UsrtextSteviloVpisov == null) {
                break missingId;
            }

            id = R.id.UsrtextVpis;
            TextView UsrtextVpis = ViewBindings.findChildViewById(rootView, id);
            if (UsrtextVpis == null) {
                break missingId;
            }

            // Cast, not looked up, so it is never missing; a root that is not a RelativeLayout
            // throws ClassCastException here.
            RelativeLayout main = (RelativeLayout) rootView;

            // Five TextView arguments in a row are passed by position; their order must match the
            // constructor or fields get the wrong views.
            return new ActivityUserOknoBinding((RelativeLayout) rootView, UsrButtonBack, UsrtableLayout,
                    UsrtextGlava, UsrtextImePriimek, UsrtextPozdrav, UsrtextSteviloVpisov, UsrtextVpis, main);
        }
        // Resolves the numeric id to its package:type/name form so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
