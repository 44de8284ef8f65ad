/*
 * Wraps the view_cash_out_gift_rebrand_footer layout, whose root is itself a single TextView, so
 * binding needs no child lookups. inflate inflates the layout and optionally attaches it, and bind
 * checks the root for null and casts it.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class ViewCashOutGiftRebrandFooterBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView viewHowDigitalGiftCardsWorkTextTv;

  private ViewCashOutGiftRebrandFooterBinding(TextView rootView,
      TextView viewHowDigitalGiftCardsWorkTextTv) {
    this.rootView = rootView;
    this.viewHowDigitalGiftCardsWorkTextTv = viewHowDigitalGiftCardsWorkTextTv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ViewCashOutGiftRebrandFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCashOutGiftRebrandFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cash_out_gift_rebrand_footer, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCashOutGiftRebrandFooterBinding bind(View rootView) {
    // The only failure bind reports itself; a root that is not a TextView fails instead in the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The public field and getRoot return the same TextView object.
    TextView viewHowDigitalGiftCardsWorkTextTv = (TextView) rootView;
    return new ViewCashOutGiftRebrandFooterBinding((TextView) rootView,
        viewHowDigitalGiftCardsWorkTextTv);
  }
}
