/*
 * Binds the views of the dialog_fragment_receipt_upload_checkbox_questionnaire layout to typed
 * fields, so callers avoid repeated ID lookups. Both inflate overloads lead into bind. bind
 * resolves eight child views by resource ID, reuses the root ConstraintLayout as container, and
 * builds the holder through the private constructor. A missing child stops construction with a
 * NullPointerException naming that ID, so a returned binding never holds a null view. Callers keep
 * the instance and reach the hierarchy through getRoot() or the public fields.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentReceiptUploadCheckboxQuestionnaireBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bottomDivider;

  public final LinearLayout buttonContainer;

  /**
   * This is the same object as rootView. bind assigns the root itself here instead of looking up a
   * child, so this field can never be reported missing.
   */
  public final ConstraintLayout container;

  public final PrimaryButton continueButton;

  public final RecyclerView recyclerView;

  public final TextView title;

  public final LinearLayout toolbar;

  public final ImageView toolbarBack;

  public final View topDivider;

  private DialogFragmentReceiptUploadCheckboxQuestionnaireBinding(ConstraintLayout rootView,
      View bottomDivider, LinearLayout buttonContainer, ConstraintLayout container,
      PrimaryButton continueButton, RecyclerView recyclerView, TextView title, LinearLayout toolbar,
      ImageView toolbarBack, View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.buttonContainer = buttonContainer;
    this.container = container;
    this.continueButton = continueButton;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.topDivider = topDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentReceiptUploadCheckboxQuestionnaireBinding inflate(
      LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the layout detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  public static DialogFragmentReceiptUploadCheckboxQuestionnaireBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below through addView. A true
    // attachToParent with a null parent therefore throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_fragment_receipt_upload_checkbox_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentReceiptUploadCheckboxQuestionnaireBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Each break jumps out of this labeled block to the throw below, with id still holding the ID
    // that failed. Reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // No lookup happens here because the root is reused as container. A root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.continueButton;
      PrimaryButton continueButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root is cast again here. For example, if toolbarBack were absent, id would be
      // R.id.toolbarBack and this line would never run.
      return new DialogFragmentReceiptUploadCheckboxQuestionnaireBinding((ConstraintLayout) rootView, bottomDivider,
          buttonContainer, container, continueButton, recyclerView, title, toolbar, toolbarBack,
          topDivider);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
