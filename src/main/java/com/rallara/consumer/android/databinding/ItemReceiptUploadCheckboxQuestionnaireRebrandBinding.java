/*
 * Binds the rebrand questionnaire layout, whose root is itself a TwoLineCellCheckbox. No child
 * lookup is needed, and the single public field and the root are the same view. inflate creates
 * the view from the layout resource and passes it to bind, which only checks for null and casts.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.cells.TwoLineCellCheckbox;
import androidx.viewbinding.ViewBinding;

public final class ItemReceiptUploadCheckboxQuestionnaireRebrandBinding implements ViewBinding {
  @NonNull
  private final TwoLineCellCheckbox rootView;

  @NonNull
  public final TwoLineCellCheckbox questionnaireCheckbox;

  private ItemReceiptUploadCheckboxQuestionnaireRebrandBinding(
      @NonNull TwoLineCellCheckbox rootView,
      @NonNull TwoLineCellCheckbox questionnaireCheckbox) {
    this.rootView = rootView;
    this.questionnaireCheckbox = questionnaireCheckbox;
  }

  @Override
  @NonNull
  public TwoLineCellCheckbox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptUploadCheckboxQuestionnaireRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptUploadCheckboxQuestionnaireRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. When attachToParent is true it is added to parent
    // afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_receipt_upload_checkbox_questionnaire_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptUploadCheckboxQuestionnaireRebrandBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below silently. The @NonNull annotation is not enforced at
    // run time, so this check stops a binding from holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is any other view type.
    TwoLineCellCheckbox questionnaireCheckbox = (TwoLineCellCheckbox) rootView;

    return new ItemReceiptUploadCheckboxQuestionnaireRebrandBinding((TwoLineCellCheckbox) rootView,
        questionnaireCheckbox);
  }
}
