/*
 * Wraps the edit text layout, a LinearLayout root with a TextInputLayout, a TextInputEditText and
 * two text views for a hint and a message. bind looks the four children up in the order the fields
 * are declared and throws on the first one missing, so a binding only exists with all four
 * present.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpsideEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etInputText;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextInputLayout tilInputText;

  @NonNull
  public final TextView tvInputHint;

  private UpsideEditTextBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etInputText, @NonNull TextView messageTextView, @NonNull TextInputLayout tilInputText, @NonNull TextView tvInputHint) {
    this.rootView = rootView;
    this.etInputText = etInputText;
    this.messageTextView = messageTextView;
    this.tilInputText = tilInputText;
    this.tvInputHint = tvInputHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsideEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsideEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attachToParent true with a null
    // parent fails at the addView call.
    View root = inflater.inflate(R.layout.upside_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsideEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input_text;
      // The edit text is found first; if it is absent the other three lookups are skipped and the
      // error names this id.
      TextInputEditText etInputText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      // A child under this id of a type other than TextView throws ClassCastException at the cast
      // instead of taking the missing-id path.
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.til_input_text;
      TextInputLayout tilInputText = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilInputText == null) {
        break missingId;
      }

      id = R.id.tv_input_hint;
      TextView tvInputHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputHint == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the four arguments follow the constructor's
      // parameter order.
      return new UpsideEditTextBinding((LinearLayout) rootView, etInputText, messageTextView, tilInputText, tvInputHint);
    }
    // The message names the missing child by resource name, for example the hint view when the
    // first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
