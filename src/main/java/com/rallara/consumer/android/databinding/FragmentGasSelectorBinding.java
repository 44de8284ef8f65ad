/*
 * Binds the views of the fragment_gas_selector layout, whose root is a ScrollView, to typed
 * fields. The two inflate methods inflate that layout and pass its root to bind, which can also be
 * called directly with an already inflated view. bind looks up six required children by ID,
 * including a PrimaryButton and an UpsideEditTextButton from the design components package. It
 * builds the binding only if all six are found; otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.textfields.UpsideEditTextButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGasSelectorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final PrimaryButton doneButton;

  @NonNull
  public final ImageView gasTypeImageView;

  @NonNull
  public final UpsideEditTextButton gasTypeSelectorButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentGasSelectorBinding(@NonNull ScrollView rootView, @NonNull TextView bodyTextView,
      @NonNull PrimaryButton doneButton, @NonNull ImageView gasTypeImageView,
      @NonNull UpsideEditTextButton gasTypeSelectorButton, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.doneButton = doneButton;
    this.gasTypeImageView = gasTypeImageView;
    this.gasTypeSelectorButton = gasTypeSelectorButton;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGasSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGasSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind gets the layout root, not the parent; the
    // parent only supplies layout params here. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gas_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGasSelectorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run in alphabetical ID order from bodyTextView to toolbar; the first null breaks to
    // the throw with id naming that view.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      PrimaryButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.gasTypeImageView;
      ImageView gasTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (gasTypeImageView == null) {
        break missingId;
      }

      id = R.id.gasTypeSelectorButton;
      UpsideEditTextButton gasTypeSelectorButton = ViewBindings.findChildViewById(rootView, id);
      if (gasTypeSelectorButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException even though every child was found.
      return new FragmentGasSelectorBinding((ScrollView) rootView, bodyTextView, doneButton,
          gasTypeImageView, gasTypeSelectorButton, titleTextView, toolbar);
    }
    // Reports the full resource name, such as one ending in :id/doneButton when the done button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
