package com.example.evidentiranjepohodnikov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.evidentiranjepohodnikov.R;

/**
 * Component that inflates and binds layouts.
 */
public final class ContentNastavitveBinding implements ViewBinding {
    /**
     * The only view this binding holds; the layout has no child views bound by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private constructor to initialize the view references.
     *
     * @param rootView The root view of the layout.
     */
    private ContentNastavitveBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * @return The ConstraintLayout root view, which is the main view of the binding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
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
    public static ContentNastavitveBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from a container until it is added
        // elsewhere.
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
    public static ContentNastavitveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value; a non-null parent only supplies its
        // LayoutParams.
        View root = inflater.inflate(R.layout.content_nastavitve, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided View to a new instance of `@link ContentNastavitveBinding`.
     *
     * @param rootView the root view of the layout
     * @return the new instance of the viewBinding class that this method is 
     *         being called from
     */
    @NonNull
    public static ContentNastavitveBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root is rejected here with a named
        // exception rather than stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child views are bound, so nothing can be missing. The only other failure is a root
        // that is not a ConstraintLayout, which throws ClassCastException.
        return new ContentNastavitveBinding((ConstraintLayout) rootView);
    }
}
