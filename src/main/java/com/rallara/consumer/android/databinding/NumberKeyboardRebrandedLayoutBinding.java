/*
 * Wraps the number keypad layout so callers reach its views through typed final fields instead of
 * repeated id lookups. Both inflate overloads inflate the layout resource, add the result to a
 * parent only when asked, and pass the root to bind. bind looks up every required child by id, in
 * alphabetical order of the id names, and calls the private constructor only after all of them are
 * found. A binding is therefore either fully populated or never created, because the first absent
 * view ends bind with a NullPointerException naming that id. The fields hold back, clear and done
 * controls plus the digits zero to nine, each digit as a KeyboardInputBackgroundView paired with a
 * TextView.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.pay.giftcard.enteramount.KeyboardInputBackgroundView;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NumberKeyboardRebrandedLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts whatever view it is given to
     * ConstraintLayout, so a root of any other type fails with ClassCastException, and it does so
     * only after all child lookups have succeeded.
     */
    private final ConstraintLayout rootView;

    /**
     * Back is held as two references, this ImageView and backKibv, like the clear key and every
     * digit. The binding only stores the pair and does not link the two views in any way.
     */
    public final ImageView backIv;

    public final KeyboardInputBackgroundView backKibv;

    public final KeyboardInputBackgroundView clearKibv;

    public final TextView clearTv;

    /**
     * This is the only PrimaryButton here, and bind requires it like every other field, so a
     * layout without the done_btn id cannot be bound at all.
     */
    public final PrimaryButton doneBtn;

    /**
     * Digit fields come in Kibv/Tv pairs, declared in alphabetical order of the digit's word
     * (eight, five, four, nine, one, seven, six, three, two, zero), not in numeric order. bind
     * looks them up in that same order.
     */
    public final KeyboardInputBackgroundView eightKibv;

    public final TextView eightTv;

    public final KeyboardInputBackgroundView fiveKibv;

    public final TextView fiveTv;

    public final KeyboardInputBackgroundView fourKibv;

    public final TextView fourTv;

    public final KeyboardInputBackgroundView nineKibv;

    public final TextView nineTv;

    public final KeyboardInputBackgroundView oneKibv;

    public final TextView oneTv;

    public final KeyboardInputBackgroundView sevenKibv;

    public final TextView sevenTv;

    public final KeyboardInputBackgroundView sixKibv;

    public final TextView sixTv;

    public final KeyboardInputBackgroundView threeKibv;

    public final TextView threeTv;

    public final KeyboardInputBackgroundView twoKibv;

    public final TextView twoTv;

    public final KeyboardInputBackgroundView zeroKibv;

    public final TextView zeroTv;

    /**
     * Private, so an instance can only come from bind, which passes non-null arguments only. It
     * stores the references and does not touch the views.
     */
    private NumberKeyboardRebrandedLayoutBinding(ConstraintLayout rootView, ImageView backIv,
            KeyboardInputBackgroundView backKibv, KeyboardInputBackgroundView clearKibv, TextView clearTv,
            PrimaryButton doneBtn, KeyboardInputBackgroundView eightKibv, TextView eightTv,
            KeyboardInputBackgroundView fiveKibv, TextView fiveTv, KeyboardInputBackgroundView fourKibv,
            TextView fourTv, KeyboardInputBackgroundView nineKibv, TextView nineTv, KeyboardInputBackgroundView oneKibv,
            TextView oneTv, KeyboardInputBackgroundView sevenKibv, TextView sevenTv,
            KeyboardInputBackgroundView sixKibv, TextView sixTv, KeyboardInputBackgroundView threeKibv,
            TextView threeTv, KeyboardInputBackgroundView twoKibv, TextView twoTv, KeyboardInputBackgroundView zeroKibv,
            TextView zeroTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.backKibv = backKibv;
        this.clearKibv = clearKibv;
        this.clearTv = clearTv;
        this.doneBtn = doneBtn;
        this.eightKibv = eightKibv;
        this.eightTv = eightTv;
        this.fiveKibv = fiveKibv;
        this.fiveTv = fiveTv;
        this.fourKibv = fourKibv;
        this.fourTv = fourTv;
        this.nineKibv = nineKibv;
        this.nineTv = nineTv;
        this.oneKibv = oneKibv;
        this.oneTv = oneTv;
        this.sevenKibv = sevenKibv;
        this.sevenTv = sevenTv;
        this.sixKibv = sixKibv;
        this.sixTv = sixTv;
        this.threeKibv = threeKibv;
        this.threeTv = threeTv;
        this.twoKibv = twoKibv;
        this.twoTv = twoTv;
        this.zeroKibv = zeroKibv;
        this.zeroTv = zeroTv;
    }

    /**
     * Returns the same ConstraintLayout that bind received, typed more narrowly than the View in
     * the ViewBinding interface.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching. Layout parameters that the layout declares on
     * its root are therefore not applied, and the caller must add getRoot() to a container itself.
     */
    public static NumberKeyboardRebrandedLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NumberKeyboardRebrandedLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false so that the call returns the layout's own root
        // rather than the parent. When a parent is given, it still supplies the layout parameters
        // for that root.
        View root = inflater.inflate(R.layout.number_keyboard_rebranded_layout, parent, false);
        // Attaching is done by hand here instead of inside inflate. Passing true with a null
        // parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing the exception is thrown with the
        // root already attached to the parent.
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById yields null when no child carries the id, and each null stops
     * the search at once. Only the first missing id is ever reported, so a layout missing several
     * views shows one per run.
     */
    public static NumberKeyboardRebrandedLayoutBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup so that, at a break, it still holds the id that failed.
            // For example, if back_iv is found but back_kibv is not, the block is left with id =
            // R.id.back_kibv and none of the later 23 lookups run.
            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.back_kibv;
            KeyboardInputBackgroundView backKibv = ViewBindings.findChildViewById(rootView, id);
            if (backKibv == null) {
                break missingId;
            }

            id = R.id.clear_kibv;
            KeyboardInputBackgroundView clearKibv = ViewBindings.findChildViewById(rootView, id);
            if (clearKibv == null) {
                break missingId;
            }

            id = R.id.clear_tv;
            TextView clearTv = ViewBindings.findChildViewById(rootView, id);
            if (clearTv == null) {
                break missingId;
            }

            id = R.id.done_btn;
            PrimaryButton doneBtn = ViewBindings.findChildViewById(rootView, id);
            if (doneBtn == null) {
                break missingId;
            }

            id = R.id.eight_kibv;
            KeyboardInputBackgroundView eightKibv = ViewBindings.findChildViewById(rootView, id);
            if (eightKibv == null) {
                break missingId;
            }

            id = R.id.eight_tv;
            TextView eightTv = ViewBindings.findChildViewById(rootView, id);
            if (eightTv == null) {
                break missingId;
            }

            id = R.id.five_kibv;
            KeyboardInputBackgroundView fiveKibv = ViewBindings.findChildViewById(rootView, id);
            if (fiveKibv == null) {
                break missingId;
            }

            id = R.id.five_tv;
            TextView fiveTv = ViewBindings.findChildViewById(rootView, id);
            if (fiveTv == null) {
                break missingId;
            }

            id = R.id.four_kibv;
            KeyboardInputBackgroundView fourKibv = ViewBindings.findChildViewById(rootView, id);
            if (fourKibv == null) {
                break missingId;
            }

            id = R.id.four_tv;
            TextView fourTv = ViewBindings.findChildViewById(rootView, id);
            if (fourTv == null) {
                break missingId;
            }

            id = R.id.nine_kibv;
            KeyboardInputBackgroundView nineKibv = ViewBindings.findChildViewById(rootView, id);
            if (nineKibv == null) {
                break missingId;
            }

            id = R.id.nine_tv;
            TextView nineTv = ViewBindings.findChildViewById(rootView, id);
            if (nineTv == null) {
                break missingId;
            }

            id = R.id.one_kibv;
            KeyboardInputBackgroundView oneKibv = ViewBindings.findChildViewById(rootView, id);
            if (oneKibv == null) {
                break missingId;
            }

            id = R.id.one_tv;
            TextView oneTv = ViewBindings.findChildViewById(rootView, id);
            if (oneTv == null) {
                break missingId;
            }

            id = R.id.seven_kibv;
            KeyboardInputBackgroundView sevenKibv = ViewBindings.findChildViewById(rootView, id);
            if (sevenKibv == null) {
                break missingId;
            }

            id = R.id.seven_tv;
            TextView sevenTv = ViewBindings.findChildViewById(rootView, id);
            if (sevenTv == null) {
                break missingId;
            }

            id = R.id.six_kibv;
            KeyboardInputBackgroundView sixKibv = ViewBindings.findChildViewById(rootView, id);
            if (sixKibv == null) {
                break missingId;
            }

            id = R.id.six_tv;
            TextView sixTv = ViewBindings.findChildViewById(rootView, id);
            if (sixTv == null) {
                break missingId;
            }

            id = R.id.three_kibv;
            KeyboardInputBackgroundView threeKibv = ViewBindings.findChildViewById(rootView, id);
            if (threeKibv == null) {
                break missingId;
            }

            id = R.id.three_tv;
            TextView threeTv = ViewBindings.findChildViewById(rootView, id);
            if (threeTv == null) {
                break missingId;
            }

            id = R.id.two_kibv;
            KeyboardInputBackgroundView twoKibv = ViewBindings.findChildViewById(rootView, id);
            if (twoKibv == null) {
                break missingId;
            }

            id = R.id.two_tv;
            TextView twoTv = ViewBindings.findChildViewById(rootView, id);
            if (twoTv == null) {
                break missingId;
            }

            id = R.id.zero_kibv;
            KeyboardInputBackgroundView zeroKibv = ViewBindings.findChildViewById(rootView, id);
            if (zeroKibv == null) {
                break missingId;
            }

            id = R.id.zero_tv;
            TextView zeroTv = ViewBindings.findChildViewById(rootView, id);
            if (zeroTv == null) {
                break missingId;
            }

            // Reached only when all 25 lookups succeeded, so every public field of the new binding
            // is non-null.
            return new NumberKeyboardRebrandedLayoutBinding((ConstraintLayout) rootView, backIv, backKibv, clearKibv,
                clearTv, doneBtn, eightKibv, eightTv, fiveKibv, fiveTv, fourKibv, fourTv, nineKibv, nineTv, oneKibv,
                oneTv, sevenKibv, sevenTv, sixKibv, sixTv, threeKibv, threeTv, twoKibv, twoTv, zeroKibv, zeroTv);
        }
        // getResourceName turns the int id into its package:type/entry name, so a missing clear_tv
        // yields a message ending in id/clear_tv. This String shares its name with the block label
        // without clashing, because Java keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
