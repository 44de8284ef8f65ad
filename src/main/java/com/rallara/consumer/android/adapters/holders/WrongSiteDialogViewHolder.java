/*
 * Holds the dialog's views, all taken from the binding once in the constructor, and hands the base
 * offer card holder the views it asks for through the overridden accessors. The root view and the
 * other two arguments go straight to the base class.
 */
package com.rallara.consumer.android.adapters.holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallara.consumer.android.BaseOfferCardViewHolder;
import com.rallara.consumer.android.data.template.text.local.TextTemplateLocalMapper;

import io.realm.RealmConfiguration;

public class WrongSiteDialogViewHolder extends BaseOfferCardViewHolder {

    public TextView tvTitle;
    public TextView tvSubTitle;
    public View ivClose;
    public ImageView ivMapImage;
    public TextView tvOfferCardTitle;
    public ImageView ivOfferCardTitleIcon;
    public TextView offerAddress;
    public TextView offerCashBackTv;
    public TextView offerCashBackAmountTv;
    public View llOfferCardContainer;
    public View vGetDirectionsContainer;
    public TextView tvOfferCardYouHere;
    public TextView tvOfferCardDiscountCashBackFirst;
    public TextView tvOfferCardDiscountCashBackSecond;
    public TextView tvOfferCardDiscountCashBackThird;
    public TextView tvButtonSkip;
    public View vBottomDivider;
    public Button buttonDirections;

    public TextView tvButtonPositive;
    public View buttonGotIt;
    public TextView tvButtonOkay;
    public TextView tvDailyMaximumReached;

    /**
     * Each field is assigned from the matching binding getter, so the accessors below return
     * exactly what the binding supplied.
     */
    public WrongSiteDialogViewHolder(WrongSiteDialogViewBinding binding, RealmConfiguration action, TextTemplateLocalMapper textTemplateMapper) {
        super(binding.getRoot(), action, textTemplateMapper);

        ivClose = binding.getIvClose();
        tvTitle = binding.getTvTitle();
        tvSubTitle = binding.getTvSubTitle();
        ivMapImage = binding.getIvMapImage();
        llOfferCardContainer = binding.getLlOfferCardContainer();
        vGetDirectionsContainer = binding.getVGetDirectionsContainer();
        tvOfferCardTitle = binding.getTvOfferCardTitle();
        ivOfferCardTitleIcon = binding.getIvOfferCardTitleIcon();
        offerAddress = binding.getOfferAddress();
        offerCashBackTv = binding.getOfferCashBackTv();
        offerCashBackAmountTv = binding.getOfferCashBackAmountTv();
        tvOfferCardYouHere = binding.getTvOfferCardYouHere();
        tvOfferCardDiscountCashBackFirst = binding.getTvOfferCardDiscountCashBackFirst();
        tvOfferCardDiscountCashBackSecond = binding.getTvOfferCardDiscountCashBackSecond();
        tvOfferCardDiscountCashBackThird = binding.getTvOfferCardDiscountCashBackThird();
        vBottomDivider = binding.getVBottomDivider();
        buttonDirections = binding.getButtonDirections();

        tvButtonPositive = binding.getTvButtonPositive();
        tvButtonSkip = binding.getTvButtonSkip();
        tvButtonOkay = binding.getTvButtonOkay();
        tvDailyMaximumReached = binding.getTvDailyMaximumReached();
        buttonGotIt = binding.getButtonGotIt();
    }

    /**
     * The daily-limit text view is the one reported when a limit is reached.
     */
    @Override
    public TextView limitReachedView() {
        return tvDailyMaximumReached;
    }

    /**
     * This layout has no view for this role, so null is returned; callers of this and the next two
     * accessors must handle null.
     */
    @Override
    public TextView noAvailableOffersView() {
        return null;
    }

    @Override
    public TextView requestOffersView() {
        return null;
    }

    @Override
    public TextView moreInfoView() {
        return null;
    }

    /**
     * The three discount cash-back views fill the first, second and third earnings slots in that
     * order.
     */
    @Override
    public TextView secondEarningsView() {
        return tvOfferCardDiscountCashBackSecond;
    }

    /**
     * The positive button's text view acts as the claim button.
     */
    @Override
    public TextView claimButtonView() {
        return tvButtonPositive;
    }

    @Override
    public TextView thirdEarningsView() {
        return tvOfferCardDiscountCashBackThird;
    }

    @Override
    public TextView firstEarningsView() {
        return tvOfferCardDiscountCashBackFirst;
    }
}
