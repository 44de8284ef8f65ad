/*
 * Binds the submit ticket item layout, which has a ConstraintLayout root, an arrow image and a
 * title. The inflate methods route through bind, and bind returns an instance only when both
 * children are present.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoidSolutionItemSubmitTicketLayoutBinding implements ViewBinding {
    /**
     * In this layout the arrow is a plain ImageView rather than the ExpandingChevronView used by
     * the other two void solution item bindings, so arrow_iv must be an ImageView or the lookup
     * cast fails.
     */
    public final ImageView arrowIv;
    private final ConstraintLayout rootView;
    public final TextView titleTv;

    private VoidSolutionItemSubmitTicketLayoutBinding(ConstraintLayout rootView, ImageView arrowIv, TextView titleTv) {
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.titleTv = titleTv;
    }

    public static VoidSolutionItemSubmitTicketLayoutBinding bind(View view) {
        // If arrow_iv is missing, id is still arrow_iv at the throw and title_tv is never looked
        // up; if only title_tv is missing, the message names title_tv.
        int id = R.id.arrow_iv;
        ImageView arrowIv = (ImageView) ViewBindings.findChildViewById(view, id);
        if (arrowIv != null) {
            id = R.id.title_tv;
            TextView titleTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleTv != null) {
                return new VoidSolutionItemSubmitTicketLayoutBinding((ConstraintLayout) view, arrowIv, titleTv);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static VoidSolutionItemSubmitTicketLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static VoidSolutionItemSubmitTicketLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only shapes the layout parameters during inflation; the view is
        // attached separately, and only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.void_solution_item_submit_ticket_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
