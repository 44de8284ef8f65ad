/*
 * Binds the dialog_fragment_card_information_is_encrypted_info_rebrand layout, rooted in a
 * LinearLayout, to a PrimaryButton and a SimpleLinkTextView. inflate creates the view tree and
 * passes it to bind. bind checks both children by id and returns a binding only when both exist;
 * otherwise it throws with the missing resource name.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.view.SimpleLinkTextView;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentCardInformationIsEncryptedInfoRebrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton gotIt;

  @NonNull
  public final SimpleLinkTextView upsideUsesStripe;

  /**
   * Private; instances are built only by bind, once both child views have been found.
   */
  private DialogFragmentCardInformationIsEncryptedInfoRebrandBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton gotIt, @NonNull SimpleLinkTextView upsideUsesStripe) {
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
  public static DialogFragmentCardInformationIsEncryptedInfoRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCardInformationIsEncryptedInfoRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it. A
    // true attachToParent then calls addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_fragment_card_information_is_encrypted_info_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCardInformationIsEncryptedInfoRebrandBinding bind(
      @NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.gotIt;
      // The cast throws ClassCastException if the view with this id exists but is not a
      // PrimaryButton.
      PrimaryButton gotIt = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      // Looked up only after gotIt was found, so when both are absent the error reports gotIt.
      id = R.id.upsideUsesStripe;
      SimpleLinkTextView upsideUsesStripe = (SimpleLinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (upsideUsesStripe == null) {
        break missingId;
      }

      return new DialogFragmentCardInformationIsEncryptedInfoRebrandBinding((LinearLayout) rootView,
          gotIt, upsideUsesStripe);
    }
    // getResourceName gives the full resource name of the id stored just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
