/*
 * Binds ReceiptPictureTakeHelperChildFragment to its layout. Seven text views go into fields on
 * the fragment, and three views that have no field get click listeners calling onCloseClick,
 * onTakePictureClick and onPickFromPhotosClick. The three clicked views are kept here only so
 * unbind can remove their listeners. unbind nulls the text fields, detaches the listeners and
 * clears its own references; a second call throws.
 */
package com.rallara.consumer.android.receipt.picture.take.helper;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallara.consumer.android.R;

public final class ReceiptPictureTakeHelperChildFragment_ViewBinding implements Unbinder {
    private ReceiptPictureTakeHelperChildFragment target;

    /**
     * These references let unbind reach the clicked views, since the fragment stores none of them.
     */
    private View closeView;
    private View takePictureView;
    private View pickFromPhotosView;

    public ReceiptPictureTakeHelperChildFragment_ViewBinding(final ReceiptPictureTakeHelperChildFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or is not a TextView, so all seven
        // texts must exist in the layout.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.receipt_picture_take_helper_toolbar_title_tv, "field 'tvToolbarTitle'", TextView.class);
        target.tvInfoTop = Utils.findRequiredViewAsType(source, R.id.receipt_picture_take_helper_info_top_tv, "field 'tvInfoTop'", TextView.class);
        target.tvInfoBottom = Utils.findRequiredViewAsType(source, R.id.receipt_picture_take_helper_info_bottom_tv, "field 'tvInfoBottom'", TextView.class);
        target.tvItemAddress = Utils.findRequiredViewAsType(source, R.id.receipt_picture_take_helper_item_address_tv, "field 'tvItemAddress'", TextView.class);
        target.tvItemDateTime = Utils.findRequiredViewAsType(source, R.id.receipt_picture_take_helper_item_date_and_time_tv, "field 'tvItemDateTime'", TextView.class);
        target.tvItemPurchasedItems = Utils.findRequiredViewAsType(source, R.id.receipt_picture_take_helper_item_purchased_items_tv, "field 'tvItemPurchasedItems'", TextView.class);
        target.tvItemCardTypeLastDigits = Utils.findRequiredViewAsType(source, R.id.receipt_picture_take_helper_item_card_type_and_last_digits_tv, "field 'tvItemCardTypeLastDigits'", TextView.class);
        // The single local view is reused for the three click targets; each is saved to its own
        // field before the next lookup replaces it.
        View view;
        view = Utils.findRequiredView(source, R.id.receipt_picture_take_helper_close_iv, "method 'onCloseClick'");
        closeView = view;
        // The listener captures the final target, so the fragment is reachable from this view
        // until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseClick();
            }
        });
        // The take-picture button is matched only by id and never cast, so any clickable view type
        // works here.
        view = Utils.findRequiredView(source, R.id.receipt_picture_take_helper_take_picture_b, "method 'onTakePictureClick'");
        takePictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTakePictureClick();
            }
        });
        // Debouncing is applied to each of the three targets, so rapid taps on any of them do not
        // fire their handler twice in a row.
        view = Utils.findRequiredView(source, R.id.receipt_picture_take_helper_pick_from_photos_b, "method 'onPickFromPhotosClick'");
        pickFromPhotosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPickFromPhotosClick();
            }
        });
    }

    @Override
    public void unbind() {
        ReceiptPictureTakeHelperChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With this.target cleared first, a repeated unbind fails at the check above instead of
        // touching the fragment again.
        this.target = null;

        target.tvToolbarTitle = null;
        target.tvInfoTop = null;
        target.tvInfoBottom = null;
        target.tvItemAddress = null;
        target.tvItemDateTime = null;
        target.tvItemPurchasedItems = null;
        target.tvItemCardTypeLastDigits = null;

        // Removing each listener before dropping its view stops later clicks from calling into a
        // fragment whose fields are now null.
        closeView.setOnClickListener(null);
        closeView = null;
        takePictureView.setOnClickListener(null);
        takePictureView = null;
        pickFromPhotosView.setOnClickListener(null);
        pickFromPhotosView = null;
    }
}
