/*
 * Holds references to a map pin's views under a ConstraintLayout root: an icon, an offer amount
 * text, a text container, a body text and a title. bind looks up the five child ids in a fixed
 * order and stops at the first that is absent. The private constructor is reached only when all
 * five are found, so no public field is null. The title is typed as AppCompatTextView, a narrower
 * type than the other text fields.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMapPinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mapPinIconIv;

    @NonNull
    public final TextView mapPinIconOfferAmountTv;

    @NonNull
    public final LinearLayout mapPinTextContainerLl;

    @NonNull
    public final TextView mapPinTextTv;

    /**
     * Narrower than TextView, so the view with this id must be an AppCompatTextView or subclass,
     * or the cast in bind throws.
     */
    @NonNull
    public final AppCompatTextView mapPinTitleTv;

    /**
     * Private, so bind is the only way in, and it calls this only after every lookup succeeds.
     */
    private ViewMapPinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mapPinIconIv,
            @NonNull TextView mapPinIconOfferAmountTv,
            @NonNull LinearLayout mapPinTextContainerLl, @NonNull TextView mapPinTextTv,
            @NonNull AppCompatTextView mapPinTitleTv) {
        this.rootView = rootView;
        this.mapPinIconIv = mapPinIconIv;
        this.mapPinIconOfferAmountTv = mapPinIconOfferAmountTv;
        this.mapPinTextContainerLl = mapPinTextContainerLl;
        this.mapPinTextTv = mapPinTextTv;
        this.mapPinTitleTv = mapPinTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMapPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMapPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the inflated ConstraintLayout pin itself, while
        // parent's layout params still apply.
        View root = inflater.inflate(R.layout.view_map_pin, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMapPinBinding bind(@NonNull View rootView) {
        // Tracks the id being searched for, so a break leaves it naming the missing view.
        int id;
        // For example, if map_pin_text_tv is absent, the icon, offer amount and container lookups
        // succeed, the fourth breaks, and the message names map_pin_text_tv.
        missingId: {
            id = R.id.map_pin_icon_iv;
            // A null result means no view under rootView has this id. A wrong-typed view throws
            // ClassCastException at the cast instead.
            ImageView mapPinIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mapPinIconIv == null) {
                break missingId;
            }

            id = R.id.map_pin_icon_offer_amount_tv;
            TextView mapPinIconOfferAmountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mapPinIconOfferAmountTv == null) {
                break missingId;
            }

            id = R.id.map_pin_text_container_ll;
            LinearLayout mapPinTextContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mapPinTextContainerLl == null) {
                break missingId;
            }

            id = R.id.map_pin_text_tv;
            TextView mapPinTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mapPinTextTv == null) {
                break missingId;
            }

            id = R.id.map_pin_title_tv;
            // Casts to AppCompatTextView to match the field, so a plain TextView with this id
            // fails here rather than at the null check.
            AppCompatTextView mapPinTitleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mapPinTitleTv == null) {
                break missingId;
            }

            // The root cast happens only after all lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new ViewMapPinBinding((ConstraintLayout) rootView, mapPinIconIv,
                    mapPinIconOfferAmountTv, mapPinTextContainerLl, mapPinTextTv, mapPinTitleTv);
        }
        // Turns the numeric id left in id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
