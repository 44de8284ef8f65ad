/*
 * Binds GiftCardsFragment's grid field and the close button's click to views inside source, and
 * undoes both in unbind.
 */
package com.rallara.consumer.android.fragments;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public class GiftCardsFragment_ViewBinding implements Unbinder {

private GiftCardsFragment target;

/**
 * Held so unbind can detach the click listener installed on it.
 */
private View closeView;

public GiftCardsFragment_ViewBinding(GiftCardsFragment target, View source) {
    this.target = target;

    target.mGvGiftCardsGrid = Utils.findRequiredViewAsType(source, R.id.gift_cards_grid_gv, "field 'mGvGiftCardsGrid'", GridView.class);

    closeView = Utils.findRequiredView(source, R.id.gift_cards_close_iv, "method 'onCloseClick'");
    // Wrapping the call in DebouncingOnClickListener suppresses rapid repeated taps, so a double
    // tap does not call onCloseClick twice in a row.
    closeView.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) { target.onCloseClick(); }
    });
}

@Override
public void unbind() {
    GiftCardsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGvGiftCardsGrid = null;

    // Removing the listener drops its captured reference to the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
}

}
