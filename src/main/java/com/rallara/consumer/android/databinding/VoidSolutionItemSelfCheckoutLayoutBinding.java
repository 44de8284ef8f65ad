/*
 * Wraps the self checkout item layout, giving typed access to its ConstraintLayout root, its
 * chevron and its two text views. Both inflate methods build the view and pass it to bind, which
 * also accepts a view inflated elsewhere from the same layout. No instance exists unless all three
 * children were found.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.view.ExpandingChevronView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoidSolutionItemSelfCheckoutLayoutBinding implements ViewBinding {
    public final ExpandingChevronView arrowIv;
    public final TextView contentDescriptionTv;
    private final ConstraintLayout rootView;
    public final TextView titleTv;

    private VoidSolutionItemSelfCheckoutLayoutBinding(ConstraintLayout rootView, ExpandingChevronView arrowIv, TextView contentDescriptionTv, TextView titleTv) {
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.contentDescriptionTv = contentDescriptionTv;
        this.titleTv = titleTv;
    }

    public static VoidSolutionItemSelfCheckoutLayoutBinding bind(View view) {
        // Lookups run in the order arrow_iv, content_description_tv, title_tv, and the first null
        // stops the chain. Because id tracks the current lookup, the exception names that view;
        // for example, if both the description and the title are absent, only
        // content_description_tv is reported.
        int id = R.id.arrow_iv;
        ExpandingChevronView arrowIv = (ExpandingChevronView) ViewBindings.findChildViewById(view, id);
        if (arrowIv != null) {
            id = R.id.content_description_tv;
            TextView contentDescriptionTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (contentDescriptionTv != null) {
                id = R.id.title_tv;
                TextView titleTv = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleTv != null) {
                    // The root must be a ConstraintLayout or this cast throws ClassCastException.
                    return new VoidSolutionItemSelfCheckoutLayoutBinding((ConstraintLayout) view, arrowIv, contentDescriptionTv, titleTv);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static VoidSolutionItemSelfCheckoutLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflation never attaches directly; the addView call only runs when attachToParent is true,
     * and it requires a non-null viewGroup.
     */
    public static VoidSolutionItemSelfCheckoutLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.void_solution_item_self_checkout_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
