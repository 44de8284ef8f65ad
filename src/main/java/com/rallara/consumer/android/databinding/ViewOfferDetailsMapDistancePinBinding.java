/*
 * Binds a layout whose root is itself a single TextView, so the root and the one public field are
 * the same object and bind does no child lookup.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class ViewOfferDetailsMapDistancePinBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView offerDetailsMapDistancePinTv;

  private ViewOfferDetailsMapDistancePinBinding(TextView rootView,
      TextView offerDetailsMapDistancePinTv) {
    this.rootView = rootView;
    this.offerDetailsMapDistancePinTv = offerDetailsMapDistancePinTv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ViewOfferDetailsMapDistancePinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewOfferDetailsMapDistancePinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.view_offer_details_map_distance_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewOfferDetailsMapDistancePinBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException, and a null root is
    // rejected just above.
    TextView view = (TextView) rootView;
    return new ViewOfferDetailsMapDistancePinBinding(view, view);
  }
}
