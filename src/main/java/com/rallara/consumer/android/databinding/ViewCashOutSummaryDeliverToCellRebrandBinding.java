/*
 * Binds the deliver-to cell layout. inflate expands the layout and passes its root to bind, which
 * looks up the label text, the address text and the type icon by ID, then builds the binding
 * around the ConstraintLayout root. A missing child makes bind throw a NullPointerException naming
 * that ID, so callers never get a binding with null fields.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCashOutSummaryDeliverToCellRebrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardDeliverToTextTv;

  @NonNull
  public final TextView emailMailAddressTv;

  @NonNull
  public final ImageView typeIconIv;

  private ViewCashOutSummaryDeliverToCellRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardDeliverToTextTv, @NonNull TextView emailMailAddressTv,
      @NonNull ImageView typeIconIv) {
    this.rootView = rootView;
    this.cardDeliverToTextTv = cardDeliverToTextTv;
    this.emailMailAddressTv = emailMailAddressTv;
    this.typeIconIv = typeIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCashOutSummaryDeliverToCellRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCashOutSummaryDeliverToCellRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root. The parent, if any, only
    // supplies layout params; attaching happens in the next step, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_cash_out_summary_deliver_to_cell_rebrand, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCashOutSummaryDeliverToCellRebrandBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the message after the labeled block reports the first view
    // not found. Lookups run in the order label, address, icon.
    int id;
    missingId: {
      id = R.id.card_deliver_to_text_tv;
      TextView cardDeliverToTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardDeliverToTextTv == null) {
        break missingId;
      }

      id = R.id.email_mail_address_tv;
      TextView emailMailAddressTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailMailAddressTv == null) {
        break missingId;
      }

      id = R.id.type_icon_iv;
      ImageView typeIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (typeIconIv == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ViewCashOutSummaryDeliverToCellRebrandBinding((ConstraintLayout) rootView,
          cardDeliverToTextTv, emailMailAddressTv, typeIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
