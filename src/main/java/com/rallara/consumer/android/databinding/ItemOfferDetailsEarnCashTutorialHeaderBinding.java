/*
 * Wraps the tutorial-header layout, whose root is a single TextView. inflate builds that view and
 * bind wraps it, exposing the same TextView as both the root and the header field.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class ItemOfferDetailsEarnCashTutorialHeaderBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView earnCashTutorialHeader;

    private ItemOfferDetailsEarnCashTutorialHeaderBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.earnCashTutorialHeader = textView2;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static ItemOfferDetailsEarnCashTutorialHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemOfferDetailsEarnCashTutorialHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // inflate is told not to attach. With attachToParent true, addView attaches the view once,
        // and a null viewGroup then fails.
        View inflate = layoutInflater.inflate(R.layout.item_offer_details_earn_cash_tutorial_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemOfferDetailsEarnCashTutorialHeaderBinding bind(View view) {
        if (view != null) {
            // A view that is not a TextView fails this cast with ClassCastException. A null view
            // skips the cast and reaches the NullPointerException with message rootView, because
            // there are no child lookups here.
            TextView textView = (TextView) view;
            return new ItemOfferDetailsEarnCashTutorialHeaderBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
