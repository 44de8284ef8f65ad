/*
 * Binds the rebranded map pin marker. Its ConstraintLayout root serves as the marker container and
 * holds a Flow helper, a pin icon, a pin container, title and subtitle text, retailer name text
 * and a nested retail container. inflate makes a detached root and can add it to a parent. bind
 * needs seven child IDs under the root, casts each to its widget type and reuses the root for
 * mapMarkerContainer. The first absent ID stops binding with an exception naming it.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.rebrand.DiscoverMapStrokeText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection all
 */
public final class ViewDiscoverMapPinRebrandBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references. It is found by ID
   * like any other child.
   */
  public final Flow flowView;

  public final ImageView iconMapPinIv;

  public final ConstraintLayout mapMarkerContainer;

  public final LinearLayout mapPinContainer;

  public final DiscoverMapStrokeText mapPinRetailerName;

  public final DiscoverMapStrokeText mapPinSubtitleTv;

  public final TextView mapPinTitleTv;

  /**
   * Found by ID lookup under the root, whereas mapMarkerContainer is the root itself.
   */
  public final ConstraintLayout retailContainer;

  private ViewDiscoverMapPinRebrandBinding(ConstraintLayout rootView, Flow flowView,
      ImageView iconMapPinIv, ConstraintLayout mapMarkerContainer, LinearLayout mapPinContainer,
      DiscoverMapStrokeText mapPinRetailerName, DiscoverMapStrokeText mapPinSubtitleTv,
      TextView mapPinTitleTv, ConstraintLayout retailContainer) {
    this.rootView = rootView;
    this.flowView = flowView;
    this.iconMapPinIv = iconMapPinIv;
    this.mapMarkerContainer = mapMarkerContainer;
    this.mapPinContainer = mapPinContainer;
    this.mapPinRetailerName = mapPinRetailerName;
    this.mapPinSubtitleTv = mapPinSubtitleTv;
    this.mapPinTitleTv = mapPinTitleTv;
    this.retailContainer = retailContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDiscoverMapPinRebrandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDiscoverMapPinRebrandBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is passed as false so the inflater only uses parent for layout params. The addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_discover_map_pin_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDiscoverMapPinRebrandBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.flowView;
      Flow flowView = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.icon_map_pin_iv;
      ImageView iconMapPinIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconMapPinIv == null) {
        break missingId;
      }

      // The marker container is the root, taken by cast. This step cannot fail on a missing view
      // and leaves id untouched.
      ConstraintLayout mapMarkerContainer = (ConstraintLayout) rootView;

      id = R.id.map_pin_container;
      LinearLayout mapPinContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapPinContainer == null) {
        break missingId;
      }

      id = R.id.map_pin_retailer_name;
      // A wrong view class under this ID fails with ClassCastException from the cast, not with the
      // missing-view exception.
      DiscoverMapStrokeText mapPinRetailerName = (DiscoverMapStrokeText) ViewBindings.findChildViewById(rootView, id);
      if (mapPinRetailerName == null) {
        break missingId;
      }

      id = R.id.map_pin_subtitle_tv;
      DiscoverMapStrokeText mapPinSubtitleTv = (DiscoverMapStrokeText) ViewBindings.findChildViewById(rootView, id);
      if (mapPinSubtitleTv == null) {
        break missingId;
      }

      id = R.id.map_pin_title_tv;
      TextView mapPinTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mapPinTitleTv == null) {
        break missingId;
      }

      id = R.id.retail_container;
      ConstraintLayout retailContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (retailContainer == null) {
        break missingId;
      }

      return new ViewDiscoverMapPinRebrandBinding((ConstraintLayout) rootView, flowView, iconMapPinIv,
          mapMarkerContainer, mapPinContainer, mapPinRetailerName, mapPinSubtitleTv, mapPinTitleTv,
          retailContainer);
    }
    // For example, if map_pin_title_tv is missing, the five earlier lookups succeed and id still
    // holds the title's ID, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
