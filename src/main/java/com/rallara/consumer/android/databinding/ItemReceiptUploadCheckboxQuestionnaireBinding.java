/*
 * Gives typed access to the checkbox questionnaire item layout. inflate builds the view tree from
 * the layout resource and always hands the root to bind. bind resolves the checkbox, the
 * description and the title below that root and stores them in final fields. Because both paths
 * end in bind, a binding exists only when the root is a ConstraintLayout and all three child views
 * were found.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReceiptUploadCheckboxQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself into this field rather than
   * finding it by id.
   */
  @NonNull
  public final ConstraintLayout itemReceiptUploadCheckboxQuestionnaireContainerRl;

  @NonNull
  public final CheckBox questionnaireCheckbox;

  @NonNull
  public final TextView questionnaireDescription;

  @NonNull
  public final TextView questionnaireTitle;

  private ItemReceiptUploadCheckboxQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemReceiptUploadCheckboxQuestionnaireContainerRl,
      @NonNull CheckBox questionnaireCheckbox, @NonNull TextView questionnaireDescription,
      @NonNull TextView questionnaireTitle) {
    this.rootView = rootView;
    this.itemReceiptUploadCheckboxQuestionnaireContainerRl = itemReceiptUploadCheckboxQuestionnaireContainerRl;
    this.questionnaireCheckbox = questionnaireCheckbox;
    this.questionnaireDescription = questionnaireDescription;
    this.questionnaireTitle = questionnaireTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptUploadCheckboxQuestionnaireBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptUploadCheckboxQuestionnaireBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by hand below, so bind always receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_receipt_upload_checkbox_questionnaire, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptUploadCheckboxQuestionnaireBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that was not
    // found. For example, if questionnaire_description is absent, the message names that id, and
    // the title is never searched.
    missingId: {
      // This cast runs before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are absent.
      ConstraintLayout itemReceiptUploadCheckboxQuestionnaireContainerRl = (ConstraintLayout) rootView;
      id = R.id.questionnaire_checkbox;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id.
      CheckBox questionnaireCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (questionnaireCheckbox == null) {
        break missingId;
      }

      id = R.id.questionnaire_description;
      TextView questionnaireDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionnaireDescription == null) {
        break missingId;
      }

      id = R.id.questionnaire_title;
      TextView questionnaireTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionnaireTitle == null) {
        break missingId;
      }

      return new ItemReceiptUploadCheckboxQuestionnaireBinding((ConstraintLayout) rootView,
          itemReceiptUploadCheckboxQuestionnaireContainerRl, questionnaireCheckbox,
          questionnaireDescription, questionnaireTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
