/*
 * Shows one row per stored-value redemption option of an offer and lets the user toggle whether
 * station credit is applied to that option. The constructor loads the offer's SVItemInfo rows from
 * Realm, seeding them from the offer's templates when none are stored, and looks up the
 * SVStationCredit for the offer's user and site. onBindViewHolder derives each row's amount,
 * checkbox and enabled state from that credit. onItemClick writes a toggle back into Realm,
 * reports new redemptions to analytics, updates the hosting fragment when it implements
 * RedeemCheckedTypeUpdatable, and rebinds every row. All Realm access goes through the main
 * activity's Realm obtained from the fragment.
 */
package com.rallara.consumer.android.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.adapters.holders.UpsideCreditRedeemTypeViewHolder;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.databinding.ItemOfferDetailsUpsideCreditRedeemBinding;
import com.rallara.consumer.android.fragments.base.BaseFragment;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.model.realm.SVItemInfo;
import com.rallara.consumer.android.model.realm.SVStationCredit;
import com.rallara.consumer.android.model.realm.SVTemplate;
import com.rallara.consumer.android.utils.RedeemCheckedTypeUpdatable;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.comparators.SVTemplatesComparator;

import io.realm.Realm;
import io.realm.Sort;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class UpsideCreditRedeemTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final GlobalAnalyticTracker mAnalyticsTracker;
    private BaseFragment mBaseFragment;
    private Offer mOffer;

    /**
     * Credit for the offer's user and site, or null when none is stored; null disables every row.
     */
    private SVStationCredit svStationCredit;
    /**
     * Adapter-owned list of rows; it stays null until setData receives a non-null list.
     */
    private List<SVItemInfo> svItemInfos;


    public UpsideCreditRedeemTypeAdapter(final GlobalAnalyticTracker analyticsTracker,
                                         BaseFragment baseFragment,
                                         Offer offer) {
        mAnalyticsTracker = analyticsTracker;
        mBaseFragment = baseFragment;
        mOffer = offer;

        Realm realm = mBaseFragment.getMainActivity().getRealm();
        App.getInstance().getRealmHelper().syncRealm(realm);

        // Only rows for this user and offer with sortOrder above -1 are shown, in ascending
        // sortOrder.
        List<SVItemInfo> svItemInfoList = realm.where(SVItemInfo.class)
                .equalTo("userUuid", mOffer.getUserUuid())
                .equalTo("offerUuid", mOffer.getUuid())
                .greaterThan("sortOrder", -1)
                .sort("sortOrder", Sort.ASCENDING)
                .findAll();


        // With no stored rows, the offer's templates are sorted with SVTemplatesComparator, copied
        // into SVItemInfo objects marked not in memory, and written to Realm. The list returned by
        // that write replaces the empty query result.
        if (svItemInfoList.isEmpty()) {
            List<SVTemplate> svTemplates = new ArrayList<>(mOffer.getSvTemplates());
            Collections.sort(svTemplates, new SVTemplatesComparator());
            List<SVItemInfo> copiedSVItemInfoList = new ArrayList<>();
            for (SVTemplate svTemplate: svTemplates) {
                SVItemInfo svItemInfo = Utils.copySVItemInfoFromSVTemlate(svTemplate);
                svItemInfo.setInMemory(false);
                copiedSVItemInfoList.add(svItemInfo);
            }
            svItemInfoList = App.getInstance().getRealmHelper().copyToRealmOrUpdateInTransaction(realm, copiedSVItemInfoList);
        }

        setData(svItemInfoList);

        // findFirst gives null when no credit matches, and onBindViewHolder branches on that null.
        svStationCredit = realm.where(SVStationCredit.class)
                .equalTo("userUuid", mOffer.getUserUuid())
                .equalTo("siteUuid", mOffer.getSiteUuid())
                .findFirst();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemOfferDetailsUpsideCreditRedeemBinding binding = ItemOfferDetailsUpsideCreditRedeemBinding.inflate(layoutInflater, parent, false);
        return new UpsideCreditRedeemTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UpsideCreditRedeemTypeViewHolder upsideCreditRedeemTypeTabViewHolder = (UpsideCreditRedeemTypeViewHolder) holder;
        SVItemInfo svItemInfo = svItemInfos.get(position);
        // isChecked starts true, so isRedeemMethodSelected only tests whether a credit exists. The
        // icon visibilities are set from it before isChecked is recomputed from the stored amount.
        boolean isChecked = true;
        double redeemAmount = svItemInfo.getMaxSpendAmount();

        // Without a credit, isEnable stays false, so the cover stays visible and no click listener
        // is attached.
        boolean isEnable = false;
        boolean isRedeemMethodSelected = isChecked && svStationCredit != null;
        upsideCreditRedeemTypeTabViewHolder.mIconFrontImage.setVisibility((isRedeemMethodSelected ? View.GONE : View.VISIBLE));
        upsideCreditRedeemTypeTabViewHolder.mCheckboxImage.setVisibility((isRedeemMethodSelected ? View.VISIBLE : View.GONE));
        upsideCreditRedeemTypeTabViewHolder.mIconTailImage.setVisibility((isRedeemMethodSelected ? View.VISIBLE : View.GONE));

        if (svStationCredit != null) {
            // A stored positive amount is shown as is; otherwise the row offers min(max spend,
            // remaining credit). Example: credit 20, used 5, max spend 10, stored 0 gives 10,
            // unchecked and enabled. With used 20 it gives 0, so the row is disabled. A checked
            // row stays enabled even when no credit remains, so it can still be unchecked.
            redeemAmount = (svItemInfo.getRedeemAmount() > 0) ? svItemInfo.getRedeemAmount() :
                    Math.min(redeemAmount, svStationCredit.getAmount() - svStationCredit.getCreditUsed());

            isChecked = svItemInfo.getRedeemAmount() > 0;
            isEnable = redeemAmount > 0;

            upsideCreditRedeemTypeTabViewHolder.mIconTailImage.setImageResource(Utils.getRedeemIconResourceId(svItemInfo.getRedemptionType(), false));
            upsideCreditRedeemTypeTabViewHolder.mCheckboxImage.setImageResource(isChecked ? R.drawable.form_icon_checkbox_selected : R.drawable.form_icon_checkbox);

            // Holders are recycled, so the listener is cleared on disabled rows. Otherwise a
            // listener left from another row would keep firing.
            holder.itemView.setOnClickListener(isEnable ? view -> {
                onItemClick(view, position);
            } : null);
        } else {
            holder.itemView.setOnClickListener(null);
            upsideCreditRedeemTypeTabViewHolder.mIconFrontImage.setImageResource(Utils.getRedeemIconResourceId(svItemInfo.getRedemptionType(), false));
        }

        upsideCreditRedeemTypeTabViewHolder.mCover.setVisibility(isEnable ? View.GONE : View.VISIBLE);

        // Converting through String.valueOf avoids the binary expansion of the double, and
        // rounding is half up to two places, so 2.5 shows as 2.50.
        BigDecimal dollar = new BigDecimal(String.valueOf(redeemAmount)).setScale(2, BigDecimal.ROUND_HALF_UP);

        upsideCreditRedeemTypeTabViewHolder.mText.setText(Utils.formatMustacheTemplateSVRedemption(svItemInfo.getText(), "$" + dollar.toPlainString()));
        Utils.tintTextColorFirst(upsideCreditRedeemTypeTabViewHolder.mText, "$" + dollar.toPlainString(), mBaseFragment.getResources().getColor(R.color.offer_card_green));

        // Whitespace-only terms count as empty and hide the terms view.
        String terms = svItemInfo.getTerms().trim();
        if (!TextUtils.isEmpty(terms)) {
            upsideCreditRedeemTypeTabViewHolder.mTermsText.setVisibility(View.VISIBLE);
            upsideCreditRedeemTypeTabViewHolder.mTermsText.setText(terms);
        } else {
            upsideCreditRedeemTypeTabViewHolder.mTermsText.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles one row. It is reachable only through the listener set when a credit exists, so
     * svStationCredit is non-null here.
     */
    private void onItemClick(View view, int position) {
        SVItemInfo svItemInfo = svItemInfos.get(position);
        boolean isСhecked = svItemInfo.getRedeemAmount() > 0;
        double redeemAmount = Math.min(svItemInfo.getMaxSpendAmount(), svStationCredit.getAmount() - svStationCredit.getCreditUsed());
        Realm realm = mBaseFragment.getMainActivity().getRealm();
        try {
            realm.beginTransaction();
            // Checking adds the offered amount to credit used; unchecking gives back the stored
            // amount. Example: amount 20, used 5, max spend 10: checking sets used to 15 and the
            // stored amount to 10, and unchecking returns used to 5 and the amount to 0. The
            // credit is committed before the row.
            svStationCredit.setCreditUsed(isСhecked ? svStationCredit.getCreditUsed() - svItemInfo.getRedeemAmount() : svStationCredit.getCreditUsed() + redeemAmount);
            realm.commitTransaction();
            realm.beginTransaction();
            svItemInfo.setRedeemAmount(isСhecked ? 0.0 :redeemAmount);
            realm.commitTransaction();
        } catch (Exception e) {
            realm.cancelTransaction();
            Timber.e(e);
        }

        // Only a check is tracked, with the credit remaining after the update.
        if (!isСhecked) {
            mAnalyticsTracker.trackRedeemStoredValue(svItemInfo.getOfferUuid(),
                    svItemInfo.getSiteUuid(),
                    svItemInfo.getRedemptionType(),
                    redeemAmount,
                    svStationCredit.getAmount() - svStationCredit.getCreditUsed());

        }

        if(mBaseFragment instanceof RedeemCheckedTypeUpdatable){
            ((RedeemCheckedTypeUpdatable) mBaseFragment).updateSVStationCreditText(true);
            ((RedeemCheckedTypeUpdatable) mBaseFragment).onTypeItemChecked(svItemInfos);
        }
        // One toggle changes the remaining credit, which changes other rows' amounts and enabled
        // states, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return svItemInfos != null ? svItemInfos.size() : 0;
    }

    /**
     * A null list keeps the current rows, though a change is still notified.
     */
    public void setData(List<SVItemInfo> svItemInfos) {
        if(svItemInfos != null){
            this.svItemInfos = new ArrayList<>(svItemInfos);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so callers see later setData replacements only by calling
     * again.
     */
    public List<SVItemInfo> getData() {
        return svItemInfos;
    }
}
