/*
 * Holds a ConstraintLayout tree with a generic LinkTextView, a second LinkTextView, and body and
 * title text views, each looked up once and stored in a final public field. Creating the tree goes
 * through inflate and its layout resource, or the caller hands an existing tree straight to bind.
 * bind looks up the children in a fixed order and stops at the first that is missing. So a binding
 * is returned only when all four are present and the root casts to ConstraintLayout.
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
import com.rallara.design.components.buttons.LinkTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsSimpleTextRebrandBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinkTextView discoverOfferDetailsGenericLinkText;

    @NonNull
    public final LinkTextView discoverOfferDetailsInfoViewMoreYelpTv;

    @NonNull
    public final TextView discoverOfferDetailsSimpleTextBodyTv;

    @NonNull
    public final TextView discoverOfferDetailsSimpleTextTitleTv;

    /**
     * Private, so bind is the only source of instances, and it passes only views it has found.
     */
    private ViewDiscoverOfferDetailsSimpleTextRebrandBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinkTextView discoverOfferDetailsGenericLinkText,
            @NonNull LinkTextView discoverOfferDetailsInfoViewMoreYelpTv,
            @NonNull TextView discoverOfferDetailsSimpleTextBodyTv,
            @NonNull TextView discoverOfferDetailsSimpleTextTitleTv) {
        this.rootView = rootView;
        this.discoverOfferDetailsGenericLinkText = discoverOfferDetailsGenericLinkText;
        this.discoverOfferDetailsInfoViewMoreYelpTv = discoverOfferDetailsInfoViewMoreYelpTv;
        this.discoverOfferDetailsSimpleTextBodyTv = discoverOfferDetailsSimpleTextBodyTv;
        this.discoverOfferDetailsSimpleTextTitleTv = discoverOfferDetailsSimpleTextTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact root bound earlier, typed as ConstraintLayout rather than View.
        return rootView;
    }

    @NonNull
    public static ViewDiscoverOfferDetailsSimpleTextRebrandBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDiscoverOfferDetailsSimpleTextRebrandBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the new layout root; the parent is used
        // only to build fitting layout params.
        View root = inflater.inflate(R.layout.view_discover_offer_details_simple_text_rebrand, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or a NullPointerException is
            // thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDiscoverOfferDetailsSimpleTextRebrandBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is then reported.
        int id;
        missingId: {
            // The order matters for the error: generic link, then the second link, body and title,
            // and the first one absent is the one named.
            id = R.id.discover_offer_details_generic_link_text;
            LinkTextView discoverOfferDetailsGenericLinkText = ViewBindings.findChildViewById(rootView, id);
            if (discoverOfferDetailsGenericLinkText == null) {
                break missingId;
            }

            id = R.id.discover_offer_details_info_view_more_yelp_tv;
            // The view found under this id is typed as LinkTextView, so a view of another type
            // there makes the code fail with a ClassCastException.
            LinkTextView discoverOfferDetailsInfoViewMoreYelpTv = ViewBindings.findChildViewById(rootView, id);
            if (discoverOfferDetailsInfoViewMoreYelpTv == null) {
                break missingId;
            }

            id = R.id.discover_offer_details_simple_text_body_tv;
            TextView discoverOfferDetailsSimpleTextBodyTv = ViewBindings.findChildViewById(rootView, id);
            if (discoverOfferDetailsSimpleTextBodyTv == null) {
                break missingId;
            }

            id = R.id.discover_offer_details_simple_text_title_tv;
            TextView discoverOfferDetailsSimpleTextTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (discoverOfferDetailsSimpleTextTitleTv == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw a ClassCastException,
            // after all four children were already found.
            return new ViewDiscoverOfferDetailsSimpleTextRebrandBinding((ConstraintLayout) rootView,
                    discoverOfferDetailsGenericLinkText, discoverOfferDetailsInfoViewMoreYelpTv,
                    discoverOfferDetailsSimpleTextBodyTv, discoverOfferDetailsSimpleTextTitleTv);
        }
        // getResourceName converts the id of the step that failed into its full resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
