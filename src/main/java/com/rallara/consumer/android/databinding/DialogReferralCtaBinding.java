/*
 * Connects the dialog_referral_cta layout, rooted in a LinearLayout, to a PrimaryButton, a
 * SecondaryButton and a message TextView held in final fields. The inflate methods inflate the
 * layout and pass its root to bind. bind resolves each child in turn and builds the instance only
 * when all three are found.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogReferralCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnInviteFriends;

  @NonNull
  public final SecondaryButton btnMaybeLater;

  @NonNull
  public final TextView tvReferralCtaMessage;

  private DialogReferralCtaBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnInviteFriends, @NonNull SecondaryButton btnMaybeLater,
      @NonNull TextView tvReferralCtaMessage) {
    this.rootView = rootView;
    this.btnInviteFriends = btnInviteFriends;
    this.btnMaybeLater = btnMaybeLater;
    this.tvReferralCtaMessage = tvReferralCtaMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferralCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferralCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout parameters. Attaching
    // happens in the branch below, which throws a NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_referral_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferralCtaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order btnInviteFriends, btnMaybeLater, tvReferralCtaMessage, and the
    // first null stops the rest. If an id exists but names a view of another type, the cast throws
    // a ClassCastException rather than breaking out.
    missingId: {
      id = R.id.btnInviteFriends;
      PrimaryButton btnInviteFriends = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriends == null) {
        break missingId;
      }

      id = R.id.btnMaybeLater;
      SecondaryButton btnMaybeLater = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
        break missingId;
      }

      id = R.id.tvReferralCtaMessage;
      TextView tvReferralCtaMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCtaMessage == null) {
        break missingId;
      }

      return new DialogReferralCtaBinding((LinearLayout) rootView, btnInviteFriends, btnMaybeLater,
          tvReferralCtaMessage);
    }
    // getResourceName turns the numeric id left in id into a readable name of the form
    // package:type/entry, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
