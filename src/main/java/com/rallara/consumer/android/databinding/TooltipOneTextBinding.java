/*
 * Binds the one-text tooltip, a CardView root holding a message view. bind casts the root first
 * and exposes it as both rootView and tooltipMainContainer. It then requires the tooltip_message
 * child. With only one lookup, it throws directly instead of breaking out of a labelled block.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TooltipOneTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView.
   */
  @NonNull
  public final CardView tooltipMainContainer;

  @NonNull
  public final TextView tooltipMessage;

  private TooltipOneTextBinding(@NonNull CardView rootView,
      @NonNull CardView tooltipMainContainer, @NonNull TextView tooltipMessage) {
    this.rootView = rootView;
    this.tooltipMainContainer = tooltipMainContainer;
    this.tooltipMessage = tooltipMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipOneTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipOneTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is this layout's root. addView below attaches it
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_one_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipOneTextBinding bind(@NonNull View rootView) {
    // A root of another type throws ClassCastException here, before the message lookup.
    CardView tooltipMainContainer = (CardView) rootView;

    int id = R.id.tooltip_message;
    TextView tooltipMessage = ViewBindings.findChildViewById(rootView, id);
    if (tooltipMessage == null) {
      // Reports the full resource name of the missing id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TooltipOneTextBinding((CardView) rootView, tooltipMainContainer, tooltipMessage);
  }
}
