/*
 * Holds a ConstraintLayout footer with a PrimaryButton action and a text view, both looked up by
 * id once and kept in final public fields. The inflate overloads create the tree from its layout
 * resource and pass it to bind. bind also accepts a tree inflated elsewhere. bind returns a
 * binding only when both views are present and the root casts to ConstraintLayout.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsPatpFooterRebrandBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PrimaryButton offerDetailsFooterPatpActionB;

    @NonNull
    public final TextView offerDetailsTv;

    /**
     * Private; instances are made only by bind, after both children have been found.
     */
    private ViewDiscoverOfferDetailsPatpFooterRebrandBinding(@NonNull ConstraintLayout rootView,
            @NonNull PrimaryButton offerDetailsFooterPatpActionB, @NonNull TextView offerDetailsTv) {
        this.rootView = rootView;
        this.offerDetailsFooterPatpActionB = offerDetailsFooterPatpActionB;
        this.offerDetailsTv = offerDetailsTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the bound root itself, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ViewDiscoverOfferDetailsPatpFooterRebrandBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is left detached and has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDiscoverOfferDetailsPatpFooterRebrandBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the footer root while still using the parent
        // for its layout params.
        View root = inflater.inflate(R.layout.view_discover_offer_details_patp_footer_rebrand, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDiscoverOfferDetailsPatpFooterRebrandBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is then reported.
        int id;
        missingId: {
            // The action button is checked before the text, so the button id is reported if both
            // are missing.
            id = R.id.offer_details_footer_patp_action_b;
            PrimaryButton offerDetailsFooterPatpActionB = ViewBindings.findChildViewById(rootView, id);
            if (offerDetailsFooterPatpActionB == null) {
                break missingId;
            }

            id = R.id.offer_details_tv;
            TextView offerDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (offerDetailsTv == null) {
                break missingId;
            }

            // Throws a ClassCastException if the given root is not a ConstraintLayout.
            return new ViewDiscoverOfferDetailsPatpFooterRebrandBinding((ConstraintLayout) rootView,
                    offerDetailsFooterPatpActionB, offerDetailsTv);
        }
        // Resolves the id that failed into its resource name so the exception names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
