/*
 * Binds the remaining-offers card: a CardView root with a counter TextView and a label TextView.
 * inflate builds the tree detached, optionally adds it to the parent, then calls bind. bind finds
 * the counter, casts the root, finds the label, and builds the binding only if both text views
 * exist; otherwise it throws NullPointerException naming the first missing one.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRemainingOffersCardBinding implements ViewBinding {
    public final TextView offerCardMapViewOffersRemainingCounterTv;
    /**
     * Same object as rootView; bind passes the one cast root into both constructor slots.
     */
    public final CardView offerCardMapViewOffersRemainingCv;
    public final TextView offerCardMapViewOffersRemainingTv;
    private final CardView rootView;

    private ViewRemainingOffersCardBinding(CardView rootView, TextView offerCardMapViewOffersRemainingCounterTv, CardView offerCardMapViewOffersRemainingCv, TextView offerCardMapViewOffersRemainingTv) {
        this.rootView = rootView;
        this.offerCardMapViewOffersRemainingCounterTv = offerCardMapViewOffersRemainingCounterTv;
        this.offerCardMapViewOffersRemainingCv = offerCardMapViewOffersRemainingCv;
        this.offerCardMapViewOffersRemainingTv = offerCardMapViewOffersRemainingTv;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static ViewRemainingOffersCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewRemainingOffersCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_remaining_offers_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewRemainingOffersCardBinding bind(View rootView) {
        // The counter is looked up first and the root is cast only afterwards. A missing counter
        // therefore gives NullPointerException naming it before a wrong root type could give
        // ClassCastException, but a missing label is checked after the cast.
        int id = R.id.offer_card_map_view_offers_remaining_counter_tv;
        TextView offerCardMapViewOffersRemainingCounterTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (offerCardMapViewOffersRemainingCounterTv != null) {
            CardView offerCardMapViewOffersRemainingCv = (CardView) rootView;
            id = R.id.offer_card_map_view_offers_remaining_tv;
            TextView offerCardMapViewOffersRemainingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (offerCardMapViewOffersRemainingTv != null) {
                return new ViewRemainingOffersCardBinding(offerCardMapViewOffersRemainingCv, offerCardMapViewOffersRemainingCounterTv, offerCardMapViewOffersRemainingCv, offerCardMapViewOffersRemainingTv);
            }
        }
        // id holds the counter ID or the label ID, whichever lookup failed, because it is
        // reassigned only once the counter has been found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
