/*
 * Wraps the validations catalog layout, a ScrollView root holding one password checks view and
 * five password strength views. bind resolves the six children one at a time in field order and
 * builds the binding only after all are found, so every public field is non-null. Both inflate
 * overloads create the root and pass it straight to bind.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.validation.PasswordChecks;
import com.rallara.design.components.validation.PasswordStrength;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpsideCatalogValidationsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PasswordChecks completePasswordChecks;

  @NonNull
  public final PasswordStrength emptyPasswordStrength;

  @NonNull
  public final PasswordStrength mediumPasswordStrength;

  @NonNull
  public final PasswordStrength strongPasswordStrength;

  @NonNull
  public final PasswordStrength strongestPasswordStrength;

  @NonNull
  public final PasswordStrength weakPasswordStrength;

  private UpsideCatalogValidationsFragmentBinding(@NonNull ScrollView rootView, @NonNull PasswordChecks completePasswordChecks, @NonNull PasswordStrength emptyPasswordStrength, @NonNull PasswordStrength mediumPasswordStrength, @NonNull PasswordStrength strongPasswordStrength, @NonNull PasswordStrength strongestPasswordStrength, @NonNull PasswordStrength weakPasswordStrength) {
    this.rootView = rootView;
    this.completePasswordChecks = completePasswordChecks;
    this.emptyPasswordStrength = emptyPasswordStrength;
    this.mediumPasswordStrength = mediumPasswordStrength;
    this.strongPasswordStrength = strongPasswordStrength;
    this.strongestPasswordStrength = strongestPasswordStrength;
    this.weakPasswordStrength = weakPasswordStrength;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsideCatalogValidationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsideCatalogValidationsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params to the inflated root without receiving it; attachment is the
    // separate addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upside_catalog_validations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsideCatalogValidationsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its identifier in id before searching, so a break leaves id naming
    // exactly the view that was absent.
    missingId: {
      id = R.id.complete_password_checks;
      // The password checks view is a different type from the five strength views that follow; a
      // view of the wrong type under this id throws ClassCastException.
      PasswordChecks completePasswordChecks = (PasswordChecks) ViewBindings.findChildViewById(rootView, id);
      if (completePasswordChecks == null) {
        break missingId;
      }

      id = R.id.empty_password_strength;
      PasswordStrength emptyPasswordStrength = (PasswordStrength) ViewBindings.findChildViewById(rootView, id);
      if (emptyPasswordStrength == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if the checks view and the empty strength view exist but
      // this one does not, id holds the medium strength id and the later three are never searched.
      id = R.id.medium_password_strength;
      PasswordStrength mediumPasswordStrength = (PasswordStrength) ViewBindings.findChildViewById(rootView, id);
      if (mediumPasswordStrength == null) {
        break missingId;
      }

      id = R.id.strong_password_strength;
      PasswordStrength strongPasswordStrength = (PasswordStrength) ViewBindings.findChildViewById(rootView, id);
      if (strongPasswordStrength == null) {
        break missingId;
      }

      id = R.id.strongest_password_strength;
      PasswordStrength strongestPasswordStrength = (PasswordStrength) ViewBindings.findChildViewById(rootView, id);
      if (strongestPasswordStrength == null) {
        break missingId;
      }

      id = R.id.weak_password_strength;
      PasswordStrength weakPasswordStrength = (PasswordStrength) ViewBindings.findChildViewById(rootView, id);
      if (weakPasswordStrength == null) {
        break missingId;
      }

      // The five strength fields share one type, so their order in this constructor call is what
      // keeps each view in its matching field.
      return new UpsideCatalogValidationsFragmentBinding((ScrollView) rootView, completePasswordChecks, emptyPasswordStrength, mediumPasswordStrength, strongPasswordStrength, strongestPasswordStrength, weakPasswordStrength);
    }
    // getResourceName converts that id into its resource name, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
