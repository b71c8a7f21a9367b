/*
 * Holds typed, final references to the views of the old_activity_registracija_okno layout, so
 * callers can reach each widget without their own findViewById calls or casts. inflate() builds
 * the view tree from the layout and hands its root to bind(). bind() looks up every required child
 * by id and passes them all to the private constructor, so a binding only exists when all of them
 * were found. The first missing view aborts binding with a NullPointerException that names its
 * resource id, and getRoot() returns the RelativeLayout at the top of the tree.
 */
package com.example.evidentiranjepohodnikov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Instances are immutable once built: every field is final and assigned exactly once in the
 * constructor, and the only way to get an instance is through bind() or the inflate() overloads
 * that call it.
 */
public final class OldActivityRegistracijaOknoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); it refers to the same object as the public
   * main field, since bind() derives both from the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout RegBirthDay;

  @NonNull
  public final LinearLayout RegPosta;

  @NonNull
  public final TextView RegbirthdatePicker;

  @NonNull
  public final Button RegbuttonPreklici;

  @NonNull
  public final Button RegbuttonRegistracija;

  @NonNull
  public final LinearLayout RegeditTextCountry;

  @NonNull
  public final EditText RegeditTextEmail;

  @NonNull
  public final EditText RegeditTextIme;

  @NonNull
  public final EditText RegeditTextNaslov;

  @NonNull
  public final EditText RegeditTextNaslovHisnaSt;

  @NonNull
  public final EditText RegeditTextPriimek;

  @NonNull
  public final EditText RegeditTextTelefon;

  @NonNull
  public final RadioButton RegfemaleRadioButton;

  @NonNull
  public final RadioGroup ReggenderRadioGroup;

  /**
   * The three AutoCompleteTextView fields are typed as such, so callers can attach adapters or
   * read suggestions without casting.
   */
  @NonNull
  public final AutoCompleteTextView RegistracijaCountryInput;

  @NonNull
  public final AutoCompleteTextView RegistracijaPostalCodeInput;

  @NonNull
  public final AutoCompleteTextView RegistracijaPostalNameInput;

  @NonNull
  public final RadioButton RegmaleRadioButton;

  @NonNull
  public final LinearLayout RegswitchContainerPogoji;

  @NonNull
  public final LinearLayout RegswitchContainerRFID;

  @NonNull
  public final LinearLayout RegswitchContainerSMS;

  @NonNull
  public final TextView RegswitchLabelPogoji;

  @NonNull
  public final TextView RegswitchLabelRFID;

  @NonNull
  public final TextView RegswitchLabelSMS;

  /**
   * android.widget.Switch, not a Material or AppCompat switch; code that reads or sets the checked
   * state must use this platform type.
   */
  @NonNull
  public final Switch RegswitchPogoji;

  @NonNull
  public final Switch RegswitchRFID;

  @NonNull
  public final Switch RegswitchSMS;

  /**
   * dayPicker, monthPicker and yearPicker are separate NumberPicker widgets, each with its own
   * independent value range.
   */
  @NonNull
  public final NumberPicker dayPicker;

  /**
   * Not looked up as a child: bind() casts the root view itself to RelativeLayout, so main and
   * getRoot() return the same instance.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NumberPicker monthPicker;

  /**
   * Material CircularProgressIndicator, which is why this class imports from the Material
   * components library.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final ImageView scrollIndicatorDown;

  @NonNull
  public final ImageView scrollIndicatorUp;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final NumberPicker yearPicker;

  /**
   * Private so callers cannot assemble a binding from arbitrary views; bind() is the single entry
   * point and guarantees every argument is non-null. Arguments are matched by position, so the
   * order here must match the call at the end of bind().
   */
  private OldActivityRegistracijaOknoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout RegBirthDay, @NonNull LinearLayout RegPosta,
      @NonNull TextView RegbirthdatePicker, @NonNull Button RegbuttonPreklici,
      @NonNull Button RegbuttonRegistracija, @NonNull LinearLayout RegeditTextCountry,
      @NonNull EditText RegeditTextEmail, @NonNull EditText RegeditTextIme,
      @NonNull EditText RegeditTextNaslov, @NonNull EditText RegeditTextNaslovHisnaSt,
      @NonNull EditText RegeditTextPriimek, @NonNull EditText RegeditTextTelefon,
      @NonNull RadioButton RegfemaleRadioButton, @NonNull RadioGroup ReggenderRadioGroup,
      @NonNull AutoCompleteTextView RegistracijaCountryInput,
      @NonNull AutoCompleteTextView RegistracijaPostalCodeInput,
      @NonNull AutoCompleteTextView RegistracijaPostalNameInput,
      @NonNull RadioButton RegmaleRadioButton, @NonNull LinearLayout RegswitchContainerPogoji,
      @NonNull LinearLayout RegswitchContainerRFID, @NonNull LinearLayout RegswitchContainerSMS,
      @NonNull TextView RegswitchLabelPogoji, @NonNull TextView RegswitchLabelRFID,
      @NonNull TextView RegswitchLabelSMS, @NonNull Switch RegswitchPogoji,
      @NonNull Switch RegswitchRFID, @NonNull Switch RegswitchSMS,
      @NonNull NumberPicker dayPicker, @NonNull RelativeLayout main,
      @NonNull NumberPicker monthPicker, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull ImageView scrollIndicatorDown, @NonNull ImageView scrollIndicatorUp,
      @NonNull ScrollView scrollView, @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.RegBirthDay = RegBirthDay;
    this.RegPosta = RegPosta;
    this.RegbirthdatePicker = RegbirthdatePicker;
    this.RegbuttonPreklici = RegbuttonPreklici;
    this.RegbuttonRegistracija = RegbuttonRegistracija;
    this.RegeditTextCountry = RegeditTextCountry;
    this.RegeditTextEmail = RegeditTextEmail;
    this.RegeditTextIme = RegeditTextIme;
    this.RegeditTextNaslov = RegeditTextNaslov;
    this.RegeditTextNaslovHisnaSt = RegeditTextNaslovHisnaSt;
    this.RegeditTextPriimek = RegeditTextPriimek;
    this.RegeditTextTelefon = RegeditTextTelefon;
    this.RegfemaleRadioButton = RegfemaleRadioButton;
    this.ReggenderRadioGroup = ReggenderRadioGroup;
    this.RegistracijaCountryInput = RegistracijaCountryInput;
    this.RegistracijaPostalCodeInput = RegistracijaPostalCodeInput;
    this.RegistracijaPostalNameInput = RegistracijaPostalNameInput;
    this.RegmaleRadioButton = RegmaleRadioButton;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldActivityRegistracijaOknoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout params for the
    // root. The root's layout_* attributes from XML therefore take effect only once a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldActivityRegistracijaOknoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; passing parent still lets it create suitable layout params. Attaching is done by
    // hand just below, so bind() receives the layout's own root either way.
    View root = inflater.inflate(R.layout.old_activity_registracija_okno, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException
      // before any binding happens.
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing-view failure leaves the inflated
    // root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static OldActivityRegistracijaOknoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried; after a break it still names the failed
    // view, which the code after the labeled block turns into the error message.
    int id;
    // A labeled block used as a single exit for failure: every null check breaks out of it,
    // skipping the final return and falling through to the throw.
    missingId: {
      id = R.id.RegBirthDay;
      // ViewBindings.findChildViewById searches beneath rootView's children and returns null when
      // no view carries the id, which is what each check below tests.
      LinearLayout RegBirthDay = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first failure. If both RegPosta and
      // scrollView were absent, only RegPosta would be reported.
      if (RegBirthDay == null) {
        break missingId;
      }

      id = R.id.RegPosta;
      LinearLayout RegPosta = ViewBindings.findChildViewById(rootView, id);
      if (RegPosta == null) {
        break missingId;
      }

      id = R.id.RegbirthdatePicker;
      TextView RegbirthdatePicker = ViewBindings.findChildViewById(rootView, id);
      if (RegbirthdatePicker == null) {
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

      id = R.id.RegeditTextCountry;
      LinearLayout RegeditTextCountry = ViewBindings.findChildViewById(rootView, id);
      if (RegeditTextCountry == null) {
        break missingId;
      }

      id = R.id.RegeditTextEmail;
      EditText RegeditTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (RegeditTextEmail == null) {
        break missingId;
      }

      id = R.id.RegeditTextIme;
      EditText RegeditTextIme = ViewBindings.findChildViewById(rootView, id);
      if (RegeditTextIme == null) {
        break missingId;
      }

      id = R.id.RegeditTextNaslov;
      EditText RegeditTextNaslov = ViewBindings.findChildViewById(rootView, id);
      if (RegeditTextNaslov == null) {
        break missingId;
      }

      id = R.id.RegeditTextNaslovHisnaSt;
      EditText RegeditTextNaslovHisnaSt = ViewBindings.findChildViewById(rootView, id);
      if (RegeditTextNaslovHisnaSt == null) {
        break missingId;
      }

      id = R.id.RegeditTextPriimek;
      EditText RegeditTextPriimek = ViewBindings.findChildViewById(rootView, id);
      if (RegeditTextPriimek == null) {
        break missingId;
      }

      id = R.id.RegeditTextTelefon;
      EditText RegeditTextTelefon = ViewBindings.findChildViewById(rootView, id);
      if (RegeditTextTelefon == null) {
        break missingId;
      }

      id = R.id.RegfemaleRadioButton;
      RadioButton RegfemaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (RegfemaleRadioButton == null) {
        break missingId;
      }

      // The two RadioButtons and their RadioGroup are looked up independently by id; nothing here
      // checks that the buttons actually sit inside that group.
      id = R.id.ReggenderRadioGroup;
      RadioGroup ReggenderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (ReggenderRadioGroup == null) {
        break missingId;
      }

      id = R.id.RegistracijaCountryInput;
      AutoCompleteTextView RegistracijaCountryInput = ViewBindings.findChildViewById(rootView, id);
      if (RegistracijaCountryInput == null) {
        break missingId;
      }

      id = R.id.RegistracijaPostalCodeInput;
      AutoCompleteTextView RegistracijaPostalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (RegistracijaPostalCodeInput == null) {
        break missingId;
      }

      id = R.id.RegistracijaPostalNameInput;
      AutoCompleteTextView RegistracijaPostalNameInput = ViewBindings.findChildViewById(rootView, id);
      if (RegistracijaPostalNameInput == null) {
        break missingId;
      }

      id = R.id.RegmaleRadioButton;
      RadioButton RegmaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (RegmaleRadioButton == null) {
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

      // The resource ids for the three pickers use snake_case (day_picker, month_picker,
      // year_picker), while the fields use camelCase, so searching by the field name alone will
      // not find them in R.id.
      id = R.id.day_picker;
      NumberPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      // Unlike the other lookups, this one has no null check. If the root is not a RelativeLayout,
      // the cast throws a ClassCastException at this point and no later lookups run.
      RelativeLayout main = (RelativeLayout) rootView;

      // This lookup runs after the root cast, so a wrong root type is reported before a missing
      // month picker is.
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

      // This is the last lookup; reaching the constructor call means every required id resolved to
      // a non-null view of the declared type.
      id = R.id.year_picker;
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time for the rootView argument; the cast
      // cannot fail here because the same cast already succeeded above.
      return new OldActivityRegistracijaOknoBinding((RelativeLayout) rootView, RegBirthDay,
          RegPosta, RegbirthdatePicker, RegbuttonPreklici, RegbuttonRegistracija,
          RegeditTextCountry, RegeditTextEmail, RegeditTextIme, RegeditTextNaslov,
          RegeditTextNaslovHisnaSt, RegeditTextPriimek, RegeditTextTelefon, RegfemaleRadioButton,
          ReggenderRadioGroup, RegistracijaCountryInput, RegistracijaPostalCodeInput,
          RegistracijaPostalNameInput, RegmaleRadioButton, RegswitchContainerPogoji,
          RegswitchContainerRFID, RegswitchContainerSMS, RegswitchLabelPogoji, RegswitchLabelRFID,
          RegswitchLabelSMS, RegswitchPogoji, RegswitchRFID, RegswitchSMS, dayPicker, main,
          monthPicker, progressIndicator, scrollIndicatorDown, scrollIndicatorUp, scrollView,
          yearPicker);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, for example the package followed by :id/RegPosta, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException rather than returning null, so callers
    // never hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
