package com.example.evidentiranjepohodnikov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.evidentiranjepohodnikov.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Component that inflates and binds layouts.
 */
public final class ActivityRegistracijaOknoBinding implements ViewBinding {
    /**
     * Holds the same object as main; getRoot() returns it and bind() sets both from the one root
     * view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is final and set only by the constructor, so a binding always refers to
     * the hierarchy it was built from. Binding another hierarchy needs a new instance from bind().
     */
    @NonNull
    public final LinearLayout RegBirthDay;

    @NonNull
    public final Button RegbuttonPreklici, RegbuttonRegistracija;

    /**
     * Six fields share this type, so the constructor's parameter order and the argument order in
     * bind() must stay in step. A swap still compiles but points a field at the wrong input.
     */
    @NonNull
    public final TextInputEditText RegeditTextEmail, RegeditTextHisnaStevilka, RegeditTextIme, RegeditTextNaslov, RegeditTextPriimek, RegeditTextTelefon;

    @NonNull
    public final MaterialAutoCompleteTextView RegistracijaCountryInput, RegistracijaPostalCodeInput, RegistracijaPostalNameInput;

    @NonNull
    public final RadioGroup RegradioGroupSpol;

    @NonNull
    public final RadioButton RegradioMoski, RegradioZenska;

    @NonNull
    public final LinearLayout RegswitchContainerPogoji, RegswitchContainerRFID, RegswitchContainerSMS;

    @NonNull
    public final TextView RegswitchLabelPogoji, RegswitchLabelRFID, RegswitchLabelSMS;

    /**
     * The three switches share one type, so the same positional ordering rule applies to them as
     * to the text inputs above.
     */
    @NonNull
    public final Switch RegswitchPogoji, RegswitchRFID, RegswitchSMS;

    /**
     * dayPicker, monthPicker and yearPicker are all NumberPicker and are passed by position, so
     * their order in the constructor call must match the parameter list.
     */
    @NonNull
    public final NumberPicker dayPicker;

    /**
     * Not looked up by id. bind() assigns the root view itself here, so main and getRoot() return
     * the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final NumberPicker monthPicker;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final ImageView scrollIndicatorDown, scrollIndicatorUp;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final NumberPicker yearPicker;

    /**
     * Private constructor to initialize all view references.
     *
     * @param rootView              The root view of the layout.
     * @param RegBirthDay           Container for the birth date pickers.
     * @param RegbuttonPreklici     Button for canceling.
     * @param RegbuttonRegistracija Button for registering.
     * @param RegeditTextEmail      The EditText field for email input.
     * @param RegeditTextHisnaStevilka The EditText field for house number input.
     * @param RegeditTextIme        The EditText field for first name input.
     * @param RegeditTextNaslov     The EditText field for address input.
     * @param RegeditTextPriimek    The EditText field for last name input.
     * @param RegeditTextTelefon    The EditText field for phone number input.
     * @param RegistracijaCountryInput The AutoCompleteTextView field for country input.
     * @param RegistracijaPostalCodeInput The AutoCompleteTextView field for postal code input.
     * @param RegistracijaPostalNameInput The AutoCompleteTextView field for postal name input.
     * @param RegradioGroupSpol     Radio group for gender selection.
     * @param RegradioMoski         Male radio button.
     * @param RegradioZenska        Female radio button.
     * @param RegswitchContainerPogoji Switch container for terms.
     * @param RegswitchContainerRFID Switch container for RFID.
     * @param RegswitchContainerSMS Switch container for SMS.
     * @param RegswitchLabelPogoji  Label for terms switch.
     * @param RegswitchLabelRFID    Label for RFID switch.
     * @param RegswitchLabelSMS     Label for SMS switch.
     * @param RegswitchPogoji       Switch for terms.
     * @param RegswitchRFID         Switch for RFID.
     * @param RegswitchSMS          Switch for SMS.
     * @param dayPicker             Picker for day selection.
     * @param main                  Main layout container.
     * @param monthPicker           Picker for month selection.
     * @param progressIndicator     Circular progress indicator.
     * @param scrollIndicatorDown   Indicator for scrolling down.
     * @param scrollIndicatorUp     Indicator for scrolling up.
     * @param scrollView            Scrolling view container.
     * @param yearPicker            Picker for year selection.
     */
    private ActivityRegistracijaOknoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout RegBirthDay, @NonNull Button RegbuttonPreklici, @NonNull Button RegbuttonRegistracija, @NonNull TextInputEditText RegeditTextEmail, @NonNull TextInputEditText RegeditTextHisnaStevilka, @NonNull TextInputEditText RegeditTextIme,
                                            @NonNull TextInputEditText RegeditTextNaslov, @NonNull TextInputEditText RegeditTextPriimek, @NonNull TextInputEditText RegeditTextTelefon, @NonNull MaterialAutoCompleteTextView RegistracijaCountryInput, @NonNull MaterialAutoCompleteTextView RegistracijaPostalCodeInput,
                                            @NonNull MaterialAutoCompleteTextView RegistracijaPostalNameInput, @NonNull RadioGroup RegradioGroupSpol, @NonNull RadioButton RegradioMoski, @NonNull RadioButton RegradioZenska, @NonNull LinearLayout RegswitchContainerPogoji,
                                            @NonNull LinearLayout RegswitchContainerRFID, @NonNull LinearLayout RegswitchContainerSMS, @NonNull TextView RegswitchLabelPogoji, @NonNull TextView RegswitchLabelRFID, @NonNull TextView RegswitchLabelSMS,
                                            @NonNull Switch RegswitchPogoji, @NonNull Switch RegswitchRFID, @NonNull Switch RegswitchSMS, @NonNull NumberPicker dayPicker, @NonNull RelativeLayout main,
                                            @NonNull NumberPicker monthPicker, @NonNull CircularProgressIndicator progressIndicator, @NonNull ImageView scrollIndicatorDown, @NonNull ImageView scrollIndicatorUp, @NonNull ScrollView scrollView,
                                            @NonNull NumberPicker yearPicker) {
        // Only stores references; no view is created, changed or checked here, since bind() has
        // already rejected any missing view.
        this.rootView = rootView;
        this.RegBirthDay = RegBirthDay;
        this.RegbuttonPreklici = RegbuttonPreklici;
        this.RegbuttonRegistracija = RegbuttonRegistracija;
        this.RegeditTextEmail = RegeditTextEmail;
        this.RegeditTextHisnaStevilka = RegeditTextHisnaStevilka;
        this.RegeditTextIme = RegeditTextIme;
        this.RegeditTextNaslov = RegeditTextNaslov;
        this.RegeditTextPriimek = RegeditTextPriimek;
        this.RegeditTextTelefon = RegeditTextTelefon;
        this.RegistracijaCountryInput = RegistracijaCountryInput;
        this.RegistracijaPostalCodeInput = RegistracijaPostalCodeInput;
        this.RegistracijaPostalNameInput = RegistracijaPostalNameInput;
        this.RegradioGroupSpol = RegradioGroupSpol;
        this.RegradioMoski = RegradioMoski;
        this.RegradioZenska = RegradioZenska;
        this.RegswitchContainerPogoji = RegswitchContainerPogoji;
        this.RegswitchContainerRFID = RegswitchContainerRFID;
        this.RegswitchContainerSMS = RegswitchContainerSMS;
        this.RegswitchLabelPogoji = RegswitchLabelPogoji;
        this.RegswitchLabelRFID = RegswitchLabelRFID;
        this.RegswitchLabelSMS = RegswitchLabelSMS;
        this.RegswitchPogoji = RegswitchPogoji;
        this.RegswitchRFID = RegswitchRFID;
        this.RegswitchSMS = RegswitchSMS;
        this.dayPicker = dayPicker;
        this.main = main;
        this.monthPicker = monthPicker;
        this.progressIndicator = progressIndicator;
        this.scrollIndicatorDown = scrollIndicatorDown;
        this.scrollIndicatorUp = scrollIndicatorUp;
        this.scrollView = scrollView;
        this.yearPicker = yearPicker;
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
    public static ActivityRegistracijaOknoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from a container, so its layout_
        // attributes take effect only once it is added to a parent elsewhere.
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
    public static ActivityRegistracijaOknoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the inflated root rather than parent. A non-null parent still
        // supplies LayoutParams for the root, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_registracija_okno, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        // bind() runs after attaching, so if a required view is missing, the root is already
        // inside parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Binds the provided View to a new instance of `@link ActivityRegistracijaOknoBinding`.
     *
     * @param rootView the root view of the layout
     * @return the new instance of the viewBinding class that this method is 
     *         being called from
     */
    @NonNull
    public static ActivityRegistracijaOknoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // The only way to reach the throw below is to break out of this block; a complete run
        // returns from inside it. When a break happens, id holds the id of the lookup that just
        // failed.
        missingId: {
            // Lookup order decides which id the error names: when several views are missing, only
            // the first one in this sequence is reported.
            id = R.id.RegBirthDay;
            // findChildViewById searches the descendants of rootView. The result type comes from
            // the assignment, so a view of another class under this id fails with
            // ClassCastException, not the missing-view error.
            LinearLayout RegBirthDay = ViewBindings.findChildViewById(rootView, id);
            if (RegBirthDay == null) {
                break missingId;
            }

            id = R.id.RegbuttonPreklici;
            Button RegbuttonPreklici = ViewBindings.findChildViewById(rootView, id);
            if (RegbuttonPreklici == null) {
                break missingId;
            }

            id = R.id.RegbuttonRegistracija;
            Button RegbuttonRegistracija = ViewBindings.findChildViewById(rootView, id);
            if (RegbuttonRegistracija == null) {
                break missingId;
            }

            id = R.id.RegeditTextEmail;
            TextInputEditText RegeditTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (RegeditTextEmail == null) {
                break missingId;
            }

            id = R.id.RegeditTextHisnaStevilka;
            TextInputEditText RegeditTextHisnaStevilka = ViewBindings.findChildViewById(rootView, id);
            if (RegeditTextHisnaStevilka == null) {
                break missingId;
            }

            id = R.id.RegeditTextIme;
            TextInputEditText RegeditTextIme = ViewBindings.findChildViewById(rootView, id);
            if (RegeditTextIme == null) {
                break missingId;
            }

            id = R.id.RegeditTextNaslov;
            TextInputEditText RegeditTextNaslov = ViewBindings.findChildViewById(rootView, id);
            if (RegeditTextNaslov == null) {
                break missingId;
            }

            id = R.id.RegeditTextPriimek;
            TextInputEditText RegeditTextPriimek = ViewBindings.findChildViewById(rootView, id);
            if (RegeditTextPriimek == null) {
                break missingId;
            }

            id = R.id.RegeditTextTelefon;
            TextInputEditText RegeditTextTelefon = ViewBindings.findChildViewById(rootView, id);
            if (RegeditTextTelefon == null) {
                break missingId;
            }

            id = R.id.RegistracijaCountryInput;
            MaterialAutoCompleteTextView RegistracijaCountryInput = ViewBindings.findChildViewById(rootView, id);
            if (RegistracijaCountryInput == null) {
                break missingId;
            }

            id = R.id.RegistracijaPostalCodeInput;
            MaterialAutoCompleteTextView RegistracijaPostalCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (RegistracijaPostalCodeInput == null) {
                break missingId;
            }

            id = R.id.RegistracijaPostalNameInput;
            MaterialAutoCompleteTextView RegistracijaPostalNameInput = ViewBindings.findChildViewById(rootView, id);
            if (RegistracijaPostalNameInput == null) {
                break missingId;
            }

            id = R.id.RegradioGroupSpol;
            RadioGroup RegradioGroupSpol = ViewBindings.findChildViewById(rootView, id);
            if (RegradioGroupSpol == null) {
                break missingId;
            }

            id = R.id.RegradioMoski;
            RadioButton RegradioMoski = ViewBindings.findChildViewById(rootView, id);
            if (RegradioMoski == null) {
                break missingId;
            }

            id = R.id.RegradioZenska;
            RadioButton RegradioZenska = ViewBindings.findChildViewById(rootView, id);
            if (RegradioZenska == null) {
                break missingId;
            }

            id = R.id.RegswitchContainerPogoji;
            LinearLayout RegswitchContainerPogoji = ViewBindings.findChildViewById(rootView, id);
            if (RegswitchContainerPogoji == null) {
                break missingId;
            }

            id = R.id.RegswitchContainerRFID;
            LinearLayout RegswitchContainerRFID = ViewBindings.findChildViewById(rootView, id);
            if (RegswitchContainerRFID == null) {
                break missingId;
            }

            id = R.id.RegswitchContainerSMS;
            LinearLayout RegswitchContainerSMS = ViewBindings.findChildViewById(rootView, id);
            if (RegswitchContainerSMS == null) {
                break missingId;
            }

            id = R.id.RegswitchLabelPogoji;
            TextView RegswitchLabelPogoji = ViewBindings.findChildViewById(rootView, id);
            if (RegswitchLabelPogoji == null) {
                break missingId;
            }

            id = R.id.RegswitchLabelRFID;
            TextView RegswitchLabelRFID = ViewBindings.findChildViewById(rootView, id);
            if (RegswitchLabelRFID == null) {
                break missingId;
            }

            id = R.id.RegswitchLabelSMS;
            TextView RegswitchLabelSMS = ViewBindings.findChildViewById(rootView, id);
            if (RegswitchLabelSMS == null) {
                break missingId;
            }

            id = R.id.RegswitchPogoji;
            Switch RegswitchPogoji = ViewBindings.findChildViewById(rootView, id);
            if (RegswitchPogoji == null) {
                break missingId;
            }

            id = R.id.RegswitchRFID;
            Switch RegswitchRFID = ViewBindings.findChildViewById(rootView, id);
            if (RegswitchRFID == null) {
                break missingId;
            }

            id = R.id.RegswitchSMS;
            Switch RegswitchSMS = ViewBindings.findChildViewById(rootView, id);
            if (RegswitchSMS == null) {
                break missingId;
            }

            id = R.id.day_picker;
            NumberPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
            if (dayPicker == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so main can never be missing. A root that is
            // not a RelativeLayout throws ClassCastException here, before the remaining lookups
            // run.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.month_picker;
            NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
            if (monthPicker == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.scrollIndicatorDown;
            ImageView scrollIndicatorDown = ViewBindings.findChildViewById(rootView, id);
            if (scrollIndicatorDown == null) {
                break missingId;
            }

            id = R.id.scrollIndicatorUp;
            ImageView scrollIndicatorUp = ViewBindings.findChildViewById(rootView, id);
            if (scrollIndicatorUp == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.year_picker;
            NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
            if (yearPicker == null) {
                break missingId;
            }

            // Arguments are positional and follow the field order; rootView and main are passed as
            // the same object.
            return new ActivityRegistracijaOknoBinding((RelativeLayout) rootView, RegBirthDay, RegbuttonPreklici,
                    RegbuttonRegistracija, RegeditTextEmail, RegeditTextHisnaStevilka, RegeditTextIme,
                    RegeditTextNaslov, RegeditTextPriimek, RegeditTextTelefon, RegistracijaCountryInput,
                    RegistracijaPostalCodeInput, RegistracijaPostalNameInput, RegradioGroupSpol, RegradioMoski,
                    RegradioZenska, RegswitchContainerPogoji, RegswitchContainerRFID, RegswitchContainerSMS,
                    RegswitchLabelPogoji, RegswitchLabelRFID, RegswitchLabelSMS, RegswitchPogoji, RegswitchRFID,
                    RegswitchSMS, dayPicker, main, monthPicker, progressIndicator, scrollIndicatorDown,
                    scrollIndicatorUp, scrollView, yearPicker);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // e.g. com.example.evidentiranjepohodnikov:id/day_picker.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException because the field would otherwise be null; no binding is
        // ever returned with a field missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
