/*
 * Inflates the expandable chevron layout and holds its background and button image views. inflate
 * builds the layout and passes the new root to bind. bind finds both images by ID, casts the root
 * to FrameLayout, and returns an immutable binding, or throws naming the first missing image.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewExpandableChevronBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView expandedItemExpandBg;

  public final ImageView expandedItemExpandBtn;

  private ViewExpandableChevronBinding(FrameLayout rootView,
      ImageView expandedItemExpandBg, ImageView expandedItemExpandBtn) {
    this.rootView = rootView;
    this.expandedItemExpandBg = expandedItemExpandBg;
    this.expandedItemExpandBtn = expandedItemExpandBtn;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewExpandableChevronBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root detached, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static ViewExpandableChevronBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params from that parent. Adding
    // it below keeps bind working on the layout root. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.view_expandable_chevron, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewExpandableChevronBinding bind(View rootView) {
    int id;
    // id is set before each lookup so a break names the missing view. The background is checked
    // before the button.
    missingId: {
      id = R.id.expanded_item_expand_bg;
      ImageView expandedItemExpandBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandedItemExpandBg == null) {
        break missingId;
      }

      id = R.id.expanded_item_expand_btn;
      ImageView expandedItemExpandBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandedItemExpandBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new ViewExpandableChevronBinding((FrameLayout) rootView, expandedItemExpandBg,
          expandedItemExpandBtn);
    }
    // Reached only through a break, to put the missing view's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
