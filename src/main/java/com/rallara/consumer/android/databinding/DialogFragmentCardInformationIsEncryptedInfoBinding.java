/*
 * Binds the dialog_fragment_card_information_is_encrypted_info layout, rooted in a LinearLayout,
 * to a Button and a SimpleLinkTextView. Both inflate overloads end in bind. bind looks up the two
 * children by id and either builds the binding or throws on the first one that is missing.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.view.SimpleLinkTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentCardInformationIsEncryptedInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button gotIt;

  @NonNull
  public final SimpleLinkTextView upsideUsesStripe;

  /**
   * Private, so bind, which has already null-checked both views, is the only way to make an
   * instance.
   */
  private DialogFragmentCardInformationIsEncryptedInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button gotIt, @NonNull SimpleLinkTextView upsideUsesStripe) {
    this.rootView = rootView;
    this.gotIt = gotIt;
    this.upsideUsesStripe = upsideUsesStripe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCardInformationIsEncryptedInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCardInformationIsEncryptedInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens below and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_card_information_is_encrypted_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCardInformationIsEncryptedInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.gotIt;
      Button gotIt = (Button) ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      // Reached only after gotIt was found, so if both views are missing the error names gotIt.
      id = R.id.upsideUsesStripe;
      SimpleLinkTextView upsideUsesStripe = (SimpleLinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (upsideUsesStripe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogFragmentCardInformationIsEncryptedInfoBinding((LinearLayout) rootView,
          gotIt, upsideUsesStripe);
    }
    // Resolves the id of the view that was not found to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
