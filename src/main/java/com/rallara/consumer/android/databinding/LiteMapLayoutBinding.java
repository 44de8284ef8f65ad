/*
 * Binds the views of the lite_map_layout layout to typed fields so that callers can reach them
 * without looking up ids. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id, binds the nested card through LiteMapCardBinding, and
 * throws a NullPointerException naming the first id it cannot find. The root must be a
 * ConstraintLayout, and it also serves as liteMapContainer.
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

public final class LiteMapLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandMapIv;

  @NonNull
  public final ConstraintLayout liteMapContainer;

  @NonNull
  public final LiteMapCardBinding liteMapLayout;

  @NonNull
  public final TextView topFuelTv;

  private LiteMapLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView expandMapIv,
      @NonNull ConstraintLayout liteMapContainer, @NonNull LiteMapCardBinding liteMapLayout,
      @NonNull TextView topFuelTv) {
    this.rootView = rootView;
    this.expandMapIv = expandMapIv;
    this.liteMapContainer = liteMapContainer;
    this.liteMapLayout = liteMapLayout;
    this.topFuelTv = topFuelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiteMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiteMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent only supplies layout
    // params; an attachToParent of true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.lite_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiteMapLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the view that was just found
      // missing.
      id = R.id.expand_map_iv;
      ImageView expandMapIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandMapIv == null) {
        break missingId;
      }

      ConstraintLayout liteMapContainer = (ConstraintLayout) rootView;

      id = R.id.lite_map_layout;
      View liteMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (liteMapLayout == null) {
        break missingId;
      }
      // If a view is missing inside the card, this call throws its own error before topFuelTv is
      // checked.
      LiteMapCardBinding binding_liteMapLayout = LiteMapCardBinding.bind(liteMapLayout);

      id = R.id.top_fuel_tv;
      TextView topFuelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topFuelTv == null) {
        break missingId;
      }

      return new LiteMapLayoutBinding((ConstraintLayout) rootView, expandMapIv, liteMapContainer,
          binding_liteMapLayout, topFuelTv);
    }
    // Turns the numeric id into its resource name, so a missing top_fuel_tv gives a message ending
    // in a package:id/top_fuel_tv style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
