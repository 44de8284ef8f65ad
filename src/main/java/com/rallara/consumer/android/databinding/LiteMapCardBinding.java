/*
 * Binds the lite_map_card layout, a CardView whose only bound child is a map preview. Both inflate
 * overloads inflate the layout resource and pass the root to bind. bind finds the map view by id
 * and stores it with the card root, or throws a NullPointerException naming that id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.MapView;
import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiteMapCardBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * The binding only holds this reference; the owner must still forward lifecycle calls such as
   * onCreate to a MapView.
   */
  public final MapView liteMapPreviewMv;

  private LiteMapCardBinding(CardView rootView, MapView liteMapPreviewMv) {
    this.rootView = rootView;
    this.liteMapPreviewMv = liteMapPreviewMv;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static LiteMapCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiteMapCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lite_map_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiteMapCardBinding bind(View rootView) {
    // A missing required child ends the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.lite_map_preview_mv;
      MapView liteMapPreviewMv = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (liteMapPreviewMv == null) {
        break missingId;
      }

      // The layout's root must be a CardView, or this cast throws ClassCastException.
      return new LiteMapCardBinding((CardView) rootView, liteMapPreviewMv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
