/*
 * Holds a ConstraintLayout tree with two LinkTextView links and two plain text views (body and
 * title), found once by id and kept in final public fields. The inflate overloads create the tree
 * from its layout resource and hand it to bind. bind can also wrap a view hierarchy that already
 * exists. It searches for the four children in a fixed order and fails on the first one that is
 * absent. So every binding it returns has all four views set, and all of them sit under a
 * ConstraintLayout root.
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

public final class ViewDiscoverOfferDetailsSimpleTextBinding implements ViewBinding {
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
     * Private, so instances can only come from bind once all four views have been found.
     */
    private ViewDiscoverOfferDetailsSimpleTextBinding(@NonNull ConstraintLayout rootView,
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
        // Returns the root given to bind, as a ConstraintLayout so callers can use its layout API
        // without casting.
        return rootView;
    }

    @NonNull
    public static ViewDiscoverOfferDetailsSimpleTextBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is detached and has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDiscoverOfferDetailsSimpleTextBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; with attachToRoot false the call returns
        // the new root, which bind needs.
        View root = inflater.inflate(R.layout.view_discover_offer_details_simple_text, parent, false);
        if (attachToParent) {
            // When attachToParent is true a non-null parent is required, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDiscoverOfferDetailsSimpleTextBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is then reported.
        int id;
        missingId: {
            // The lookup order is generic link, the other link, body, title; if several are
            // absent, only the earliest missing one is reported.
            id = R.id.discover_offer_details_generic_link_text;
            LinkTextView discoverOfferDetailsGenericLinkText = ViewBindings.findChildViewById(rootView, id);
            if (discoverOfferDetailsGenericLinkText == null) {
                break missingId;
            }

            id = R.id.discover_offer_details_info_view_more_yelp_tv;
            // This field is declared as a LinkTextView, so the found view must be that type at run
            // time, or using the reference fails with a ClassCastException.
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

            // Throws a ClassCastException if the root is not a ConstraintLayout, even though all
            // the children were found.
            return new ViewDiscoverOfferDetailsSimpleTextBinding((ConstraintLayout) rootView,
                    discoverOfferDetailsGenericLinkText, discoverOfferDetailsInfoViewMoreYelpTv,
                    discoverOfferDetailsSimpleTextBodyTv, discoverOfferDetailsSimpleTextTitleTv);
        }
        // id holds the value from the step that broke out; getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
