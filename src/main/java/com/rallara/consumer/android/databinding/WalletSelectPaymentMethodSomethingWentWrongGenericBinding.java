/*
 * Binds the generic error view for payment method selection, with a title, a body, an image and a
 * try again button inside a ConstraintLayout root. The inflate methods inflate this layout and
 * delegate to bind, which also works on a view inflated elsewhere from it. bind returns only when
 * all four children are present.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletSelectPaymentMethodSomethingWentWrongGenericBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView somethingWentWrongBodyTv;
    public final ImageView somethingWentWrongIv;
    public final TextView somethingWentWrongTitleTv;
    /**
     * A PrimaryButton from the design components; the tryAgain_b view must be of that type or its
     * lookup cast fails.
     */
    public final PrimaryButton tryAgainB;

    private WalletSelectPaymentMethodSomethingWentWrongGenericBinding(ConstraintLayout rootView, TextView somethingWentWrongBodyTv, ImageView somethingWentWrongIv, TextView somethingWentWrongTitleTv, PrimaryButton tryAgainB) {
        this.rootView = rootView;
        this.somethingWentWrongBodyTv = somethingWentWrongBodyTv;
        this.somethingWentWrongIv = somethingWentWrongIv;
        this.somethingWentWrongTitleTv = somethingWentWrongTitleTv;
        this.tryAgainB = tryAgainB;
    }

    public static WalletSelectPaymentMethodSomethingWentWrongGenericBinding bind(View view) {
        // The order is somethingWentWrongBody_tv, somethingWentWrong_iv,
        // somethingWentWrongTitle_tv, tryAgain_b, which differs from the on-screen reading order.
        // If the title and the button are both absent, the message names
        // somethingWentWrongTitle_tv, since id was set to it before the first failing lookup.
        int id = R.id.somethingWentWrongBody_tv;
        TextView somethingWentWrongBodyTv = (TextView) ViewBindings.findChildViewById(view, id);
        if (somethingWentWrongBodyTv != null) {
            id = R.id.somethingWentWrong_iv;
            ImageView somethingWentWrongIv = (ImageView) ViewBindings.findChildViewById(view, id);
            if (somethingWentWrongIv != null) {
                id = R.id.somethingWentWrongTitle_tv;
                TextView somethingWentWrongTitleTv = (TextView) ViewBindings.findChildViewById(view, id);
                if (somethingWentWrongTitleTv != null) {
                    id = R.id.tryAgain_b;
                    PrimaryButton tryAgainB = (PrimaryButton) ViewBindings.findChildViewById(view, id);
                    if (tryAgainB != null) {
                        // Casting the root throws ClassCastException if the layout's root is not a
                        // ConstraintLayout.
                        return new WalletSelectPaymentMethodSomethingWentWrongGenericBinding((ConstraintLayout) view, somethingWentWrongBodyTv, somethingWentWrongIv, somethingWentWrongTitleTv, tryAgainB);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static WalletSelectPaymentMethodSomethingWentWrongGenericBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static WalletSelectPaymentMethodSomethingWentWrongGenericBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is never attached by the inflater itself; when attachToParent is true it is
        // added through addView, so a null viewGroup then causes a NullPointerException instead of
        // a binding.
        View inflate = layoutInflater.inflate(R.layout.wallet_select_payment_method_something_went_wrong_generic, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
