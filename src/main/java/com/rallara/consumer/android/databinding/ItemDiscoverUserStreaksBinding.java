/*
 * Wraps the user streaks card layout, whose root is a card holding an arrow image, a seek bar and
 * text views for days left, header and progress, in an object with typed fields. inflate builds
 * the layout and passes its root to bind. bind runs five id lookups in a fixed order and returns a
 * binding only when all succeed. Otherwise it throws with the resource name of the first missing
 * id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverUserStreaksBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * This field holds the same object as rootView, so getRoot() and cardContent return one
   * instance.
   */
  public final MaterialCardView cardContent;

  public final ImageView ivRightArrow;

  public final SeekBar seekBar;

  public final TextView tvDaysLeft;

  public final TextView tvHeader;

  public final TextView tvProgress;

  /**
   * The constructor is private, so each instance is created by bind with all views found.
   */
  private ItemDiscoverUserStreaksBinding(MaterialCardView rootView,
      MaterialCardView cardContent, ImageView ivRightArrow,
      SeekBar seekBar, TextView tvDaysLeft, TextView tvHeader,
      TextView tvProgress) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.ivRightArrow = ivRightArrow;
    this.seekBar = seekBar;
    this.tvDaysLeft = tvDaysLeft;
    this.tvHeader = tvHeader;
    this.tvProgress = tvProgress;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and no container layout params apply.
   */
  public static ItemDiscoverUserStreaksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDiscoverUserStreaksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_discover_user_streaks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDiscoverUserStreaksBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The root card itself doubles as the content card.
      MaterialCardView cardContent = (MaterialCardView) rootView;

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The order is arrow, seek bar, days left, header, progress. For example, if both seekBar
      // and tvHeader are absent, the message names seekBar.
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDaysLeft;
      TextView tvDaysLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // rootView and cardContent are passed as the same view, so both fields point to the root
      // card.
      return new ItemDiscoverUserStreaksBinding((MaterialCardView) rootView, cardContent,
          ivRightArrow, seekBar, tvDaysLeft, tvHeader, tvProgress);
    }
    // The message gives the id in package:type/entry form, resolved from the last id value set
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
