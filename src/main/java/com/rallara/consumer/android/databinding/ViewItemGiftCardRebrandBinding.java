/*
 * Wraps a gift-card item layout whose root is a ConstraintLayout and keeps direct references to
 * its image and title views, so callers don't have to look them up again. Both inflate overloads
 * end in bind. bind checks that each required child id is present before it builds the object. The
 * root view is held twice: privately for getRoot and publicly as the container field, and both
 * refer to the same ConstraintLayout.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewItemGiftCardRebrandBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout viewItemGiftCardContainerCl;

    @NonNull
    public final ImageView viewItemGiftCardImageIv;

    @NonNull
    public final TextView viewItemGiftCardTitleTv;

    /**
     * Private, so bind is the only place an instance is created, and it runs only after every
     * lookup has returned a non-null view.
     */
    private ViewItemGiftCardRebrandBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout viewItemGiftCardContainerCl,
            @NonNull ImageView viewItemGiftCardImageIv, @NonNull TextView viewItemGiftCardTitleTv) {
        this.rootView = rootView;
        this.viewItemGiftCardContainerCl = viewItemGiftCardContainerCl;
        this.viewItemGiftCardImageIv = viewItemGiftCardImageIv;
        this.viewItemGiftCardTitleTv = viewItemGiftCardTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemGiftCardRebrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemGiftCardRebrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can apply the parent's
        // layout params while still returning the inflated root. bind therefore always receives
        // that root rather than the parent.
        View root = inflater.inflate(R.layout.view_item_gift_card_rebrand, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true. The one-argument overload
            // passes null with false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemGiftCardRebrandBinding bind(@NonNull View rootView) {
        // The root itself serves as the container field. The cast throws ClassCastException if the
        // view passed in is not a ConstraintLayout, and that error does not go through the
        // missing-id path below.
        ConstraintLayout viewItemGiftCardContainerCl = (ConstraintLayout) rootView;

        int id;
        // Each lookup stores its id in id before searching. When a child is missing, the break
        // lands after the block with id naming that view. On success the method returns from
        // inside the block.
        missingId: {
            id = R.id.view_item_gift_card_image_iv;
            ImageView viewItemGiftCardImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewItemGiftCardImageIv == null) {
                break missingId;
            }

            id = R.id.view_item_gift_card_title_tv;
            TextView viewItemGiftCardTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewItemGiftCardTitleTv == null) {
                break missingId;
            }

            return new ViewItemGiftCardRebrandBinding((ConstraintLayout) rootView,
                    viewItemGiftCardContainerCl, viewItemGiftCardImageIv, viewItemGiftCardTitleTv);
        }
        // getResourceName turns the numeric id into its resource name, so the exception names the
        // absent view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
