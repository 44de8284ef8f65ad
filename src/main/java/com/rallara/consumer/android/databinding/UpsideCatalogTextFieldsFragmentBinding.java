/*
 * Wraps the text fields catalog layout, a ScrollView root with one required edit text button
 * component. Inflation and binding follow one path: inflate hands the new root to bind, which
 * locates the component or throws.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.textfields.UpsideEditTextButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpsideCatalogTextFieldsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final UpsideEditTextButton etButton;

  private UpsideCatalogTextFieldsFragmentBinding(@NonNull ScrollView rootView, @NonNull UpsideEditTextButton etButton) {
    this.rootView = rootView;
    this.etButton = etButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsideCatalogTextFieldsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsideCatalogTextFieldsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the parent is used only for layout params; addView below then
    // attaches when requested.
    View root = inflater.inflate(R.layout.fragment_text_fields_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsideCatalogTextFieldsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_button;
      // The cast expects the view with this id to be the edit text button component; another type
      // throws ClassCastException.
      UpsideEditTextButton etButton = (UpsideEditTextButton) ViewBindings.findChildViewById(rootView, id);
      if (etButton == null) {
        break missingId;
      }

      // The root cast requires a ScrollView, so binding a root of another type fails here even
      // after the lookup succeeded.
      return new UpsideCatalogTextFieldsFragmentBinding((ScrollView) rootView, etButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
