/*
 * Gives typed access to the root and the five required child views of the scan bar item layout.
 * The inflate methods create the view and hand it to bind, or a caller can pass bind a view
 * already inflated from that layout. bind resolves each child in turn and throws if one is absent,
 * so a returned instance always has every field set.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.view.ExpandingChevronView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoidSolutionItemScanBarLayoutBinding implements ViewBinding {
    public final ExpandingChevronView arrowIv;
    public final TextView contentDescriptionTv;
    /**
     * A ConstraintLayout helper that applies its own visibility to every view it references, so
     * toggling it shows or hides that set of views together.
     */
    public final Group contentGroup;
    public final ImageView contentIv;
    /**
     * Kept private and exposed through getRoot; it is the same view given to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView titleTv;

    private VoidSolutionItemScanBarLayoutBinding(ConstraintLayout rootView, ExpandingChevronView arrowIv, TextView contentDescriptionTv, Group contentGroup, ImageView contentIv, TextView titleTv) {
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.contentDescriptionTv = contentDescriptionTv;
        this.contentGroup = contentGroup;
        this.contentIv = contentIv;
        this.titleTv = titleTv;
    }

    public static VoidSolutionItemScanBarLayoutBinding bind(View view) {
        // id is overwritten before each lookup, so when a lookup returns null and control falls
        // through to the throw, id still holds the one that was missing. For example, a layout
        // lacking content_iv produces a message naming content_iv, and the title_tv lookup never
        // runs.
        int id = R.id.arrow_iv;
        ExpandingChevronView arrowIv = (ExpandingChevronView) ViewBindings.findChildViewById(view, id);
        if (arrowIv != null) {
            id = R.id.content_description_tv;
            TextView contentDescriptionTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (contentDescriptionTv != null) {
                id = R.id.content_group;
                Group contentGroup = (Group) ViewBindings.findChildViewById(view, id);
                if (contentGroup != null) {
                    id = R.id.content_iv;
                    ImageView contentIv = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (contentIv != null) {
                        id = R.id.title_tv;
                        TextView titleTv = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleTv != null) {
                            // The cast requires the layout's root to be a ConstraintLayout; any
                            // other root type fails here with ClassCastException even though every
                            // child was found.
                            return new VoidSolutionItemScanBarLayoutBinding((ConstraintLayout) view, arrowIv, contentDescriptionTv, contentGroup, contentIv, titleTv);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static VoidSolutionItemScanBarLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view is always inflated with attachToParent false, so the parent only supplies layout
     * parameters; it is then added by hand when requested. Passing true with a null viewGroup
     * throws at addView.
     */
    public static VoidSolutionItemScanBarLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.void_solution_item_scan_bar_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
