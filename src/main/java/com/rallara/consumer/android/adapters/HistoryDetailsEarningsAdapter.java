/*
 * Builds the list on one offer's history-details screen from three lists. Earnings come first,
 * then stored-value redemptions, then bonus earnings, so the list sizes mark out contiguous
 * position ranges. The constructor runs setData once; it copies and filters the offer's state into
 * pairs of item and local detail status codes, sorts the redemptions and bonuses, strips certain
 * codes, and refreshes the adapter. onBindViewHolder turns each position into an index within its
 * list and calls a bind method, which fills the title, the breakdown rows and an issues row.
 * Tapping the issues row reloads the offer when online, then passes navigation params to the
 * listener.
 */
package com.rallara.consumer.android.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.adapters.holders.HistoryDetailsCStoreEarningViewHolder;
import com.rallara.consumer.android.adapters.holders.HistoryDetailsEarningBreakdownViewHolder;
import com.rallara.consumer.android.adapters.holders.HistoryDetailsEarningViewHolder;
import com.rallara.consumer.android.adapters.holders.HistoryDetailsRedemptionViewHolder;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.data.source.offer.category.OfferCategory;
import com.rallara.consumer.android.databinding.ItemHistoryDetailsCStoreEarningBinding;
import com.rallara.consumer.android.databinding.ItemHistoryDetailsEarningBinding;
import com.rallara.consumer.android.databinding.ItemHistoryDetailsEarningBreakdownBinding;
import com.rallara.consumer.android.databinding.ItemHistoryDetailsRedemptionBinding;
import com.rallara.consumer.android.ext.DoubleExtKtKt;
import com.rallara.consumer.android.fragments.HistoryDetailsFragment;
import com.rallara.consumer.android.model.DetailStatusCodeLocal;
import com.rallara.consumer.android.model.OfferLocalState;
import com.rallara.consumer.android.model.realm.BonusEarning;
import com.rallara.consumer.android.model.realm.Discount;
import com.rallara.consumer.android.model.realm.Earning;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.model.realm.SVRedemption;
import com.rallara.consumer.android.model.realm.SVTemplate;
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams;
import com.rallara.consumer.android.utils.CrashlyticsHelper;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.comparators.BonusEarningPairsComparator;
import com.rallara.consumer.android.utils.comparators.SVRedemptionPairsComparator;
import com.rallara.consumer.android.utils.quadtree.QTUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import com.rallara.consumer.android.utils.SchedulerProvider;
import timber.log.Timber;
import androidx.core.util.Pair;

/**
 * The adapter is built for a single offer, and its data is computed only in the constructor, so a
 * changed offer needs a new adapter instance.
 */
public class HistoryDetailsEarningsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Earning and bonus earning items share the earning layout and holder. The redemption layout
     * also serves as the fallback for any unrecognised view type.
     */
    private static final int VIEW_TYPE_EARNING = 1;
    private static final int VIEW_TYPE_REDEMPTION = 2;
    private static final int VIEW_TYPE_BONUS_EARNING = 3;
    private static final int VIEW_TYPE_C_STORE_EARNING = 4;

    /**
     * The fragment supplies strings, colors and MainActivity, and it ties the reload subscription
     * to its view lifecycle through unsubscribeOnDestroyView.
     */
    private final HistoryDetailsFragment mHistoryDetailsFragment;
    /**
     * If the offer is null, setData leaves all three lists empty, so getItemCount is zero and the
     * methods that read the offer directly are never reached.
     */
    private final Offer mOffer;
    private final HistoryDetailsEarningsAdapter.DetailsIssuesNavigationListener detailsIssuesNavigationListener;

    /**
     * Each pair holds an item and its list of detail status codes. setData strips codes from these
     * lists in place, and the issues row later hands the same list to onIssuesRowClicked.
     */
    private final List<Pair<Earning, List<DetailStatusCodeLocal>>> mEarnings = new ArrayList<>();
    private final List<Pair<SVRedemption, List<DetailStatusCodeLocal>>> svRedemptions = new ArrayList<>();
    private final List<Pair<BonusEarning, List<DetailStatusCodeLocal>>> mBonusEarnings = new ArrayList<>();

    public HistoryDetailsEarningsAdapter(HistoryDetailsFragment historyDetailsFragment,
                                         Offer offer, DetailsIssuesNavigationListener detailsIssuesNavigationListener) {
        mHistoryDetailsFragment = historyDetailsFragment;
        mOffer = offer;
        this.detailsIssuesNavigationListener = detailsIssuesNavigationListener;
        setData();
    }

    @Override
    public int getItemCount() {
        // Positions [0, e) are earnings, [e, e+r) are redemptions and [e+r, count) are bonus
        // earnings, where e and r are the first two list sizes.
        return mEarnings.size() + svRedemptions.size() + mBonusEarnings.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 2 earnings, 1 redemption and 3 bonuses, positions 0-1 are earnings,
        // position 2 is the redemption and positions 3-5 are bonuses.
        if (position < mEarnings.size()) {
            // The category comes from the single offer, so every earning row in one adapter uses
            // the same layout.
            if (OfferCategory.from(mOffer.getType()) == OfferCategory.CONVENIENCE_STORE) {
                return VIEW_TYPE_C_STORE_EARNING;
            } else {
                return VIEW_TYPE_EARNING;
            }
        } else if (position < mEarnings.size() + svRedemptions.size()) {
            return VIEW_TYPE_REDEMPTION;
        } else {
            return VIEW_TYPE_BONUS_EARNING;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_EARNING: {
                // The earnings range starts at 0, so the position is already the list index.
                Pair<Earning, List<DetailStatusCodeLocal>> eD = mEarnings.get(position);
                final HistoryDetailsEarningViewHolder earningViewHolder = (HistoryDetailsEarningViewHolder) holder;
                if (eD != null) {
                    bindEarning(earningViewHolder, eD);
                }
                break;
            }
            case VIEW_TYPE_REDEMPTION: {
                // The earnings count is subtracted to get the index. With 2 earnings, position 2
                // maps to redemption index 0.
                Pair<SVRedemption, List<DetailStatusCodeLocal>> svR = svRedemptions.get(position - mEarnings.size());
                final HistoryDetailsRedemptionViewHolder redemptionViewHolder = (HistoryDetailsRedemptionViewHolder) holder;
                if (svR != null) {
                    bindRedemption(redemptionViewHolder, svR);
                }
                break;
            }
            case VIEW_TYPE_BONUS_EARNING: {
                // Both earlier lists are subtracted. With 2 earnings and 1 redemption, position 3
                // maps to bonus index 0.
                Pair<BonusEarning, List<DetailStatusCodeLocal>> bD = mBonusEarnings.get(position - mEarnings.size()
                        - svRedemptions.size());
                final HistoryDetailsEarningViewHolder earningViewHolder = (HistoryDetailsEarningViewHolder) holder;
                if (bD != null) {
                    bindBonusEarning(earningViewHolder, bD);
                }
                break;
            }
            case VIEW_TYPE_C_STORE_EARNING: {
                Pair<Earning, List<DetailStatusCodeLocal>> eD = mEarnings.get(position);
                final HistoryDetailsCStoreEarningViewHolder earningViewHolder = (HistoryDetailsCStoreEarningViewHolder) holder;
                if (eD != null) {
                    bindCStoreEarning(earningViewHolder, eD);
                }
                break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        int id;
        // The first switch maps the view type to a layout id, and the second maps that id to a
        // binding and holder. Bonus earnings therefore get the same holder as regular earnings.
        switch (viewType) {
            case VIEW_TYPE_EARNING: {
                id = R.layout.item_history_details_earning;
                break;
            }
            case VIEW_TYPE_C_STORE_EARNING: {
                id = R.layout.item_history_details_c_store_earning;
                break;
            }
            case VIEW_TYPE_REDEMPTION:
            default: {
                id = R.layout.item_history_details_redemption;
                break;
            }
            case VIEW_TYPE_BONUS_EARNING: {
                id = R.layout.item_history_details_earning;
                break;
            }
        }

        // Any id other than the two earning layouts falls through to the redemption holder.
        switch (id) {
            case R.layout.item_history_details_earning: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                LayoutInflater.from(parent.getContext()).inflate(id, parent, false);
                // The binding is inflated with attachToRoot false because RecyclerView attaches
                // item views itself.
                ItemHistoryDetailsEarningBinding binding = ItemHistoryDetailsEarningBinding.inflate(inflater, parent, false);
                viewHolder = new HistoryDetailsEarningViewHolder(binding);
                break;
            }

            case R.layout.item_history_details_c_store_earning: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                LayoutInflater.from(parent.getContext()).inflate(id, parent, false);
                ItemHistoryDetailsCStoreEarningBinding binding = ItemHistoryDetailsCStoreEarningBinding.inflate(inflater, parent, false);
                viewHolder = new HistoryDetailsCStoreEarningViewHolder(binding);
                break;
            }

            case R.layout.item_history_details_redemption:
            default: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                LayoutInflater.from(parent.getContext()).inflate(id, parent, false);
                ItemHistoryDetailsRedemptionBinding binding = ItemHistoryDetailsRedemptionBinding.inflate(inflater, parent, false);
                viewHolder = new HistoryDetailsRedemptionViewHolder(binding);
                break;
            }
        }

        return viewHolder;
    }

    /**
     * Fills a convenience-store earning row. getItemViewType only picks this view type for that
     * category, so the category check fails only if the offer's category no longer matches.
     */
    private void bindCStoreEarning(HistoryDetailsCStoreEarningViewHolder cStoreEarningViewHolder,
                                   Pair<Earning, List<DetailStatusCodeLocal>> eD) {

        OfferCategory category = OfferCategory.from(mOffer.getType());

        if (category != OfferCategory.CONVENIENCE_STORE) {
            throw new IllegalStateException("Processes CStore only.");
        }

        // The result is true when the state is IN_FLIGHT or ERROR. The breakdown generator
        // receives it to decide how values are shown.
        boolean isIssueState = populateIssuesItemBreakdown(
                cStoreEarningViewHolder.binding.itemHistoryDetailsEarningIssuesProcessingContainerRl,
                eD.first.getComponentState_state(), eD.second);

        // Linear scan of the offer's discounts. If several share the id, the last match wins; the
        // result is null when none match.
        Discount discount = null;
        for (Discount d : mOffer.getDiscounts()) {
            if (eD.first.getDiscountId() == d.getId()) {
                discount = d;
            }
        }

        boolean hasDiscount = discount != null;

        // The title shows only when a discount matched. It then displays just the
        // convenience-store label, with the value and per-gallon views hidden.
        cStoreEarningViewHolder.llTitleContainer.setVisibility(hasDiscount ? View.VISIBLE : View.GONE);
        if (hasDiscount) {
            cStoreEarningViewHolder.tvTitleSlashGallon.setVisibility(View.VISIBLE);
            cStoreEarningViewHolder.tvTitleSlashGallon.setVisibility(View.GONE);
            cStoreEarningViewHolder.tvTitleValue.setVisibility(View.GONE);
            cStoreEarningViewHolder.tvTitleText.setText(mHistoryDetailsFragment.getString(R.string.convenience_store_offers_upper));
        }

        // Recycled holders still contain the previous item's rows, so they are cleared before new
        // ones are added.
        cStoreEarningViewHolder.llBreakdownsContainer.removeAllViews();
        List<Pair<String, String>> breakdowns = Utils.generateCStoreEarningBreakdowns(mHistoryDetailsFragment.getMainActivity(), eD.first, discount, isIssueState);
        for (Pair<String, String> breakdown : breakdowns) {
            cStoreEarningViewHolder.llBreakdownsContainer.addView(createItemBreakdown(cStoreEarningViewHolder.llBreakdownsContainer,
                    breakdown.first, breakdown.second, R.color.offer_card_grey_pale));
        }

        String amountEarned;
        double ae = eD.first.getAmountEarned();
        // A zero or negative amount shows the N/A string instead of a formatted balance.
        if (ae > 0) {
            amountEarned = Utils.formatBalance(ae);
        } else {
            amountEarned = mHistoryDetailsFragment.getMainActivity().getString(R.string.na);
        }
        cStoreEarningViewHolder.tvTotalCashBackEarnedAmount.setText(amountEarned);

        // hasDiscount is evaluated first, so getTerms is never called on a null discount.
        boolean hasTerm = hasDiscount && !TextUtils.isEmpty(discount.getTerms());
        boolean inFlight = "IN_FLIGHT".equals(eD.first.getComponentState_state());
        boolean livesDivider = hasTerm || inFlight;

        cStoreEarningViewHolder.vDivider.setVisibility(livesDivider ? View.VISIBLE : View.GONE);
        cStoreEarningViewHolder.tvDisclaimer.setVisibility(livesDivider ? View.VISIBLE : View.GONE);

        // When there are terms and the earning is in flight, the disclaimer shows the terms, a
        // blank line, then the timing message. Otherwise it shows whichever of the two applies.
        if (hasTerm && inFlight) {
            cStoreEarningViewHolder.tvDisclaimer.setText(String.format(Locale.getDefault(), "%s\n\n%s",
                    discount.getTerms(), mHistoryDetailsFragment.getString(R.string.most_users_get_cash_back_in_2_4_days)));
        } else if (hasTerm) {
            cStoreEarningViewHolder.tvDisclaimer.setText(discount.getTerms());
        } else if (inFlight) {
            cStoreEarningViewHolder.tvDisclaimer.setText(R.string.most_users_get_cash_back_in_2_4_days);
        }

    }

    /**
     * Fills a regular earning row: the category icon, the issues row, the in-flight divider and
     * disclaimer, the discount title and the breakdown rows.
     */
    private void bindEarning(@NonNull HistoryDetailsEarningViewHolder earningViewHolder, Pair<Earning, List<DetailStatusCodeLocal>> eD) {
        OfferCategory category = OfferCategory.from(mOffer.getType());

        boolean includeCreditValue = true;

        // An offer type that OfferCategory.from maps to null makes binding throw.
        if (category == null) {
            throw new IllegalStateException("Type should not be empty");
        }

        int idTypeIconHistory = category.getIconHistoryResId();
        earningViewHolder.ivIcon.setImageResource(idTypeIconHistory);

        boolean isIssueState = populateIssuesItemBreakdown(earningViewHolder.binding.itemHistoryDetailsEarningIssuesProcessingContainerRl,
                eD.first.getComponentState_state(), eD.second);

        // The divider and disclaimer appear only while the earning's state is IN_FLIGHT.
        earningViewHolder.vDivider.setVisibility("IN_FLIGHT".equals(eD.first.getComponentState_state())
                ? View.VISIBLE : View.GONE);
        earningViewHolder.tvDisclaimer.setVisibility("IN_FLIGHT".equals(eD.first.getComponentState_state())
                ? View.VISIBLE : View.GONE);

        Discount discount = null;
        for (Discount d : mOffer.getDiscounts()) {
            if (eD.first.getDiscountId() == d.getId()) {
                discount = d;
            }
        }

        //--- TITLE SECTION
        int offerCardGreenColorResourceId = R.color.offer_card_green;
        if (discount != null) {
            earningViewHolder.llTitleContainer.setVisibility(View.VISIBLE);
            earningViewHolder.tvTitleSlashGallon.setVisibility(View.VISIBLE);
            // For gas, a non-negative amount earned is replaced by the discount per gallon and the
            // title text is set. A negative amount is shown as it is, and the title text keeps
            // whatever the holder last had. toWholeCents formats the value, and "¢" is appended.
            if (category == OfferCategory.GAS) {
                double v = eD.first.getAmountEarned();
                if (v >= 0) {
                    v = discount.getDiscountPerGallon();
                    earningViewHolder.tvTitleText.setText(mHistoryDetailsFragment.getString(R.string.cash_back));
                }
                String cb = DoubleExtKtKt.toWholeCents(v) + "¢";
                earningViewHolder.tvTitleValue.setVisibility(View.VISIBLE);
                earningViewHolder.tvTitleValue.setText(cb);
                earningViewHolder.tvTitleValue.setTextColor(mHistoryDetailsFragment.getResources().getColor(offerCardGreenColorResourceId));
            } else {
                // Non-gas offers show the discount's text as a green value and its detail text as
                // the title, without the per-gallon suffix.
                earningViewHolder.tvTitleSlashGallon.setVisibility(View.GONE);
                earningViewHolder.tvTitleValue.setVisibility(View.VISIBLE);
                earningViewHolder.tvTitleValue.setText(discount.getText());
                earningViewHolder.tvTitleValue.setTextColor(mHistoryDetailsFragment.getResources().getColor(offerCardGreenColorResourceId));
                earningViewHolder.tvTitleText.setText(discount.getDetailText());
            }
        } else {
            earningViewHolder.llTitleContainer.setVisibility(View.GONE);
        }

        //--- BREAKDOWNS SECTION
        earningViewHolder.llBreakdownsContainer.removeAllViews();
        Discount ds = discount;
        // includeCreditValue is always true here, so the credit value is requested exactly when
        // the category is GAS.
        List<Pair<String, String>> breakdowns = Utils.generateEarningBreakdowns(mHistoryDetailsFragment.getMainActivity(),
                eD.first, ds, includeCreditValue && category == OfferCategory.GAS, isIssueState);
        // i is 1-based, so only the last row passes i++ >= size. With 3 rows, the comparisons are
        // 1>=3 and 2>=3 (grey) and then 3>=3 (green).
        int i = 1;
        for (Pair<String, String> breakdown : breakdowns) {
            earningViewHolder.llBreakdownsContainer.addView(createItemBreakdown(earningViewHolder.llBreakdownsContainer,
                    breakdown.first, breakdown.second, i++ >= breakdowns.size() ? offerCardGreenColorResourceId
                            : R.color.offer_card_grey_pale));
        }
    }

    /**
     * Fills a redemption row. The template is found by id, with the last match winning. Without a
     * template, the title views keep their previous contents.
     */
    private void bindRedemption(@NonNull HistoryDetailsRedemptionViewHolder redemptionViewHolder, Pair<SVRedemption, List<DetailStatusCodeLocal>> svR) {
        SVTemplate nSv = null;
        for (SVTemplate sv : mOffer.getSvTemplates()) {
            if (svR.first.getSvTemplateId() == sv.getId()) {
                nSv = sv;
            }
        }

        boolean isIssueState = populateIssuesItemBreakdown(redemptionViewHolder.binding.itemHistoryDetailsRedemptionIssuesProcessingContainerRl,
                svR.first.getComponentState_state(), svR.second);

        //--- TITLE SECTION
        if (nSv != null) {
            redemptionViewHolder.ivRedeemIcon.setImageResource(Utils.getRedeemIconResourceId(nSv.getType(), false));

            // Going through String.valueOf before BigDecimal rounds the printed decimal rather
            // than the binary double. For example, 12.5 becomes "12.50" and 2.345 becomes "2.35".
            String amount = new BigDecimal(String.valueOf(nSv.getMaxSpendAmount())).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();

            // "$" plus the amount is substituted into the template text, and then the first
            // occurrence of that same string is tinted green.
            redemptionViewHolder.tvTitle.setText(Utils.formatMustacheTemplateSVRedemption(nSv.getText(),
                    "$" + amount));

            Utils.tintTextColorFirst(redemptionViewHolder.tvTitle, "$" + amount,
                    mHistoryDetailsFragment.getResources().getColor(R.color.green));
        }

        //--- BREAKDOWNS SECTION
        redemptionViewHolder.llBreakdownsContainer.removeAllViews();
        String amountRedeemed = new BigDecimal(String.valueOf(svR.first.getAmountRedeemed())).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        // There is only one breakdown row. It shows N/A while the redemption is in flight or in
        // error, and the rounded amount otherwise.
        redemptionViewHolder.llBreakdownsContainer.addView(createItemBreakdown(redemptionViewHolder.llBreakdownsContainer,
                mHistoryDetailsFragment.getString(R.string.cash_back_earned), isIssueState ? mHistoryDetailsFragment.getString(R.string.na)
                        : "$" + amountRedeemed, R.color.green));
    }

    /**
     * Fills a bonus earning row in the shared earning holder. The gift icon is used, and the
     * divider and disclaimer are always hidden.
     */
    private void bindBonusEarning(@NonNull HistoryDetailsEarningViewHolder earningViewHolder,
                                  Pair<BonusEarning, List<DetailStatusCodeLocal>> bD) {
        earningViewHolder.ivIcon.setImageResource(R.drawable.redeem_icon_gift);

        boolean isIssuesState = populateIssuesItemBreakdown(earningViewHolder.binding.itemHistoryDetailsEarningIssuesProcessingContainerRl,
                bD.first.getComponentState_state(), bD.second);

        earningViewHolder.vDivider.setVisibility(View.GONE);
        earningViewHolder.tvDisclaimer.setVisibility(View.GONE);

        // A zero flat bonus means a per-gallon sign-up bonus. Values below 1, such as 0.05, are
        // shown as cents; 1 or more, such as 1.5, go through formatBalance.
        if (bD.first.getFlatCashBonus() == 0) {
            earningViewHolder.tvTitleValue.setVisibility(View.VISIBLE);
            earningViewHolder.tvTitleSlashGallon.setVisibility(View.VISIBLE);
            earningViewHolder.tvTitleValue.setTextColor(mHistoryDetailsFragment.getResources().getColor(R.color.offer_card_green));
            double cashBonusPerGallon = bD.first.getCashBonusPerGallon();
            if (cashBonusPerGallon < 1) {
                String s = DoubleExtKtKt.toWholeCents(cashBonusPerGallon) + "¢";
                earningViewHolder.tvTitleValue.setText(s);
            } else {
                earningViewHolder.tvTitleValue.setText(Utils.formatBalance(cashBonusPerGallon));
            }
            earningViewHolder.tvTitleText.setText(R.string.cash_back_sign_up_bonus);
        } else {
            // A non-zero flat bonus is shown as an adjustment, with no value or per-gallon views.
            earningViewHolder.tvTitleValue.setVisibility(View.GONE);
            earningViewHolder.tvTitleSlashGallon.setVisibility(View.GONE);
            earningViewHolder.tvTitleText.setText(R.string.cash_back_adjustment);
        }

        earningViewHolder.llBreakdownsContainer.removeAllViews();
        // Each generated breakdown carries its own color resource. In an issues state, only the
        // value is replaced with N/A and the label stays.
        for (Pair<Pair<String, String>, Integer> bE : Utils.generateBonusEarningBreakdowns(mHistoryDetailsFragment.getMainActivity(), bD.first)) {
            earningViewHolder.llBreakdownsContainer.addView(createItemBreakdown(earningViewHolder.llBreakdownsContainer,
                    bE.first.first, isIssuesState ? mHistoryDetailsFragment.getString(R.string.na) : bE.first.second, bE.second));
        }
    }

    /**
     * Inflates one label/value row without attaching it, so the caller adds it to the container.
     * The color resource is resolved through the fragment's resources.
     */
    private View createItemBreakdown(LinearLayout parent, String label, String text, int textColorResourceId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemHistoryDetailsEarningBreakdownBinding binding = ItemHistoryDetailsEarningBreakdownBinding.inflate(inflater,
                parent, false);
        HistoryDetailsEarningBreakdownViewHolder holder = new HistoryDetailsEarningBreakdownViewHolder(binding);
        holder.tvLabel.setText(label);
        holder.tvText.setText(text);
        holder.tvText.setTextColor(mHistoryDetailsFragment.getResources().getColor(textColorResourceId));
        return binding.getRoot();
    }

    /**
     * Rebuilds all three lists from the offer, in this order: redemptions, earnings, then bonuses.
     * The order matters because the earnings placeholder depends on the redemptions list already
     * being filled.
     */
    private void setData() {

        // Every section requires both an offer and its state.
        boolean created = mOffer != null && mOffer.getState() != null;
        OfferCategory category = null;
        if (created) {
            category = OfferCategory.from(mOffer.getType());
        }

        svRedemptions.clear();
        // A redemption is kept only when its template id matches one of the offer's templates, so
        // bindRedemption can find its template as long as the offer is unchanged.
        if (created && mOffer.getState().getSvRedemptions() != null
                && mOffer.getSvTemplates() != null) {
            HashSet<Long> svtIds = new HashSet<>();
            for (SVTemplate svt : mOffer.getSvTemplates()) {
                svtIds.add(svt.getId());
            }

            for (SVRedemption sv : mOffer.getState().getSvRedemptions()) {
                if (svtIds.contains(sv.getSvTemplateId())) {
                    final Pair<SVRedemption, List<DetailStatusCodeLocal>> e = new Pair<>(
                            sv, Utils.getDetailStatusCodeLocals(sv.getComponentState_detailStatusCodes()));
                    svRedemptions.add(e);
                }
            }

            // The sort order is defined by SVRedemptionPairsComparator.
            Collections.sort(svRedemptions, new SVRedemptionPairsComparator());
        }

        mEarnings.clear();
        // Earnings, and the placeholder below, are built only when the offer has at least one
        // discount. Otherwise mEarnings stays empty.
        if (created && mOffer.getState().getEarnings() != null
                && mOffer.getDiscounts() != null
                && !mOffer.getDiscounts().isEmpty()) {

            // Map discounts by id to find each earning's discount
            HashMap<Long, Discount> discountsMap = new HashMap<>();
            for (Discount d : mOffer.getDiscounts()) {
                discountsMap.put(d.getId(), d);
            }

            for (Earning e : mOffer.getState().getEarnings()) {
                // An earning whose discount id matches no discount is dropped.
                Discount d = discountsMap.get(e.getDiscountId());
                // Do not show zero value earnings for gas.
                if (d != null) {
                    if (category == OfferCategory.GAS) {
                        // For gas, an earning is kept only if its discount's per-gallon value
                        // compares greater than 0.0 through QTUtils.doubleGrater.
                        if (QTUtils.doubleGrater(d.getDiscountPerGallon(), 0.0)) {
                            // setUpsideCreditEarned changes only the non-managed copy, not the
                            // stored earning. The status codes are read from the original earning.
                            Earning ec = Utils.createNotManagedEarningCopy(e);
                            ec.setUpsideCreditEarned(-1.0);
                            final Pair<Earning, List<DetailStatusCodeLocal>> ed = new Pair<>(
                                    ec, Utils.getDetailStatusCodeLocals(e.getComponentState_detailStatusCodes()));
                            mEarnings.add(ed);
                        }
                    } else {
                        Earning ec = Utils.createNotManagedEarningCopy(e);
                        ec.setUpsideCreditEarned(-1.0);
                        final Pair<Earning, List<DetailStatusCodeLocal>> ed = new Pair<>(
                                ec, Utils.getDetailStatusCodeLocals(e.getComponentState_detailStatusCodes()));
                        mEarnings.add(ed);
                    }
                }
            }

            // Add an empty placeholder earning when there are neither earnings nor redemptions
            final boolean eligibleForEmptyEarnings =
                    mEarnings.isEmpty() && category != null && svRedemptions.isEmpty() && mEarnings.isEmpty();
            final boolean discountsNotEmpty = mOffer.getDiscounts() != null && !mOffer.getDiscounts().isEmpty();

            if (eligibleForEmptyEarnings && discountsNotEmpty) {
                // The placeholder uses the discount for the user's gas type, or the first
                // available one. For gas, that discount must also have a positive per-gallon
                // value. Its code list starts empty.
                String gasTypeValue = App.getInstance().getGasPriceHelper().getUserGasTypeValue();
                final Discount firstDiscountForGasTypeOrFirst =
                        Utils.findFirstDiscountForGasTypeOrFirstAvailable(mOffer, gasTypeValue);
                if (category == OfferCategory.GAS) {
                    if (QTUtils.doubleGrater(firstDiscountForGasTypeOrFirst.getDiscountPerGallon(), 0.0)) {
                        Earning eg = Utils.createEmptyNotManagedEarningInProcessing(mOffer.getUuid(), firstDiscountForGasTypeOrFirst.getId());
                        eg.setUpsideCreditEarned(-1.0);
                        final Pair<Earning, List<DetailStatusCodeLocal>> emptyGasEarning =
                                new Pair<>(eg, new ArrayList<>());
                        mEarnings.add(emptyGasEarning);
                    }
                } else {
                    Earning eg = Utils.createEmptyNotManagedEarningInProcessing(mOffer.getUuid(), firstDiscountForGasTypeOrFirst.getId());
                    eg.setUpsideCreditEarned(-1.0);
                    final Pair<Earning, List<DetailStatusCodeLocal>> emptyGasEarning =
                            new Pair<>(eg, new ArrayList<>());
                    mEarnings.add(emptyGasEarning);
                }
            }
        }

        mBonusEarnings.clear();
        // The status stays null when there is no offer or state. It is passed to
        // OfferLocalState.from as it is.
        String offerStatus = null;
        if (mOffer != null) {
            if (mOffer.getState() != null) {
                offerStatus = mOffer.getState().getStatus();
            }
        }

        // No bonuses are listed while the offer's status maps to IN_PROCESSING.
        if (created && mOffer.getState() != null && mOffer.getState().getBonusEarnings() != null
                && OfferLocalState.from(offerStatus) != OfferLocalState.IN_PROCESSING) {
            for (BonusEarning be : mOffer.getState().getBonusEarnings()) {
                // A positive per-gallon bonus takes precedence and is multiplied by gallons
                // bought; otherwise the flat bonus is used. For example, 0.1 per gallon times 12
                // gallons gives 1.2 and the bonus is kept; if both are 0, it is dropped.
                double bep = 0;
                if (QTUtils.doubleGrater(be.getCashBonusPerGallon(), 0.0)) {
                    bep = be.getGallonsBought() * be.getCashBonusPerGallon();
                } else if (QTUtils.doubleGrater(be.getFlatCashBonus(), 0.0)) {
                    bep = be.getFlatCashBonus();
                }

                if (QTUtils.doubleGrater(bep, 0.0)) {
                    Pair<BonusEarning, List<DetailStatusCodeLocal>> bonuses = new Pair<>(Utils.createNotManagedBonusEarningCopy(be),
                            Utils.getDetailStatusCodeLocals((be.getComponentState_detailStatusCodes())));
                    mBonusEarnings.add(bonuses);
                }
            }

            Collections.sort(mBonusEarnings, new BonusEarningPairsComparator());
        }

        // Codes are stripped after all three lists exist and before the refresh, so the first bind
        // already sees the reduced code lists.
        removeNoMatchingTransactionsAndDefaultedGasTypeIssuesIfNeeded();

        // A full refresh, because every list may have changed.
        notifyDataSetChanged();
    }

    /**
     * Remove NO Matching Transactions and maybe Defaulted gas type issues.
     */
    private void removeNoMatchingTransactionsAndDefaultedGasTypeIssuesIfNeeded() {

        // uncoveredGasType is true for any value other than the three listed strings, including
        // null, since equals returns false for a null argument.
        final String userGasType = App.getInstance().getGasPriceHelper().getUserGasTypeValue();
        final boolean uncoveredGasType =
                !"MIDGRADE".equals(userGasType)
                        && !"PREMIUM".equals(userGasType)
                        && !"DIESEL".equals(userGasType);

        for (Pair<SVRedemption, List<DetailStatusCodeLocal>> redemption : svRedemptions) {
            if (redemption.second != null) {
                Utils.removeNoMatchingTransactionsDetailStatusCodeIfConditionMet((redemption.second));
            }
        }
        for (Pair<Earning, List<DetailStatusCodeLocal>> earning : mEarnings) {
            if (earning.second != null) {
                Utils.removeNoMatchingTransactionsDetailStatusCodeIfConditionMet((earning.second));
                if (uncoveredGasType) {
                    // The defaulted-gas-type code is removed only from earnings. List.remove drops
                    // only its first occurrence.
                    earning.second.remove(DetailStatusCodeLocal.DEFAULTED_GAS_TYPE);
                }
            }
        }

        for (Pair<BonusEarning, List<DetailStatusCodeLocal>> bonuses : mBonusEarnings) {
            if (bonuses.second != null) {
                Utils.removeNoMatchingTransactionsDetailStatusCodeIfConditionMet((bonuses.second));
            }
        }
    }

    /**
     * The issues row shows when the state is IN_FLIGHT or there are codes, but the return value is
     * true only for IN_FLIGHT or ERROR. For example, SUCCESS with 2 codes shows "2 issues" yet
     * returns false, so values stay visible; ERROR with no codes hides the row but returns true.
     * details must not be null, since isEmpty is called on it.
     */
    private boolean populateIssuesItemBreakdown(ItemHistoryDetailsEarningBreakdownBinding bindingIssues,
                                                String statusLocal, List<DetailStatusCodeLocal> details) {

        boolean inFlight = "IN_FLIGHT".equals(statusLocal);

        if (inFlight || !details.isEmpty()) {
            bindingIssues.getRoot().setVisibility(View.VISIBLE);
            HistoryDetailsEarningBreakdownViewHolder vh = new HistoryDetailsEarningBreakdownViewHolder(bindingIssues);
            if ("IN_FLIGHT".equals(statusLocal)) {
                vh.tvLabel.setText(R.string.processing_ellipsis);
                vh.tvLabel.setTextColor(mHistoryDetailsFragment.getResources().getColor(R.color.offer_card_grey_normal));
                // The click listener lives on the view two levels above tvText. Clearing it stops
                // a recycled row that previously showed issues from navigating.
                vh.tvText.setVisibility(View.GONE);
                ((View) vh.tvText.getParent().getParent()).setOnClickListener(null);
            } else {
                // The code count is passed both as the plural quantity and as the format argument.
                String t = mHistoryDetailsFragment.getResources().getQuantityString(R.plurals.num_issues_found, details.size(), details.size());
                vh.tvLabel.setText(t);
                vh.tvLabel.setTextColor(mHistoryDetailsFragment.getResources().getColor(R.color.deep_yellow));
                vh.tvText.setVisibility(View.VISIBLE);
                vh.tvText.setText(R.string.tap_to_learn_more);
                vh.tvText.setTextColor(mHistoryDetailsFragment.getResources().getColor(R.color.deep_yellow));
                ((View) vh.tvText.getParent().getParent()).setOnClickListener(v -> onIssuesRowClicked(details, statusLocal, v));
            }
        } else {
            bindingIssues.getRoot().setVisibility(View.GONE);
        }

        return "IN_FLIGHT".equals(statusLocal) || "ERROR".equals(statusLocal);
    }

    /**
     * Converts the codes to their enum names, then shows the activity's progress indicator. The
     * offline branch and both reload callbacks each hide it again.
     */
    private void onIssuesRowClicked(final List<DetailStatusCodeLocal> detailsStatusCodes, String statusLocal, View view) {
        ArrayList<String> ds = new ArrayList<>();
        for (DetailStatusCodeLocal dsl : detailsStatusCodes) {
            ds.add(dsl.name());
        }

        final MainActivity mainActivity = mHistoryDetailsFragment.getMainActivity();

        mainActivity.setContainerPBVisible(true);

        if (App.getInstance().getAppMonitor().isNetworkAvailable()) {
            // The subscription is handed to the fragment so it is disposed with the fragment's
            // view. Results are observed on SchedulerProvider.get().
            mHistoryDetailsFragment.unsubscribeOnDestroyView(App.getInstance().getMobileUIApiClient().loadHistoryOneOffer(mOffer.getUuid())
                    .observeOn(SchedulerProvider.get())
                    .subscribe(result -> handleIssuesLoadSuccess(ds, statusLocal, detailsStatusCodes, result),
                            error -> handleIssuesLoadError(ds, statusLocal, error)));
        } else {
            // Offline, navigation happens immediately using the three-argument params, without a
            // resubmit flag.
            mainActivity.setContainerPBVisible(false);

            HistoryDetailsIssuesParams params = new HistoryDetailsIssuesParams(mOffer.getUuid(), ds, "SUCCESS".equals(statusLocal));
            detailsIssuesNavigationListener.onNavigate(params);
        }
    }

    /**
     * When the reload completes, hides the progress indicator and computes canResubmit from the
     * activity's Realm, the offer's site uuid, the status and the codes. It then navigates with
     * the four-argument params.
     */
    private void handleIssuesLoadSuccess(ArrayList<String> ds, String statusLocal,
                                         List<DetailStatusCodeLocal> detailsStatusCodes,
                                         Boolean result) throws Exception {

        mHistoryDetailsFragment.getMainActivity().setContainerPBVisible(false);

        boolean success = "SUCCESS".equals(statusLocal);
        boolean canResubmit = Utils.isCanResubmitPossible(mHistoryDetailsFragment.getMainActivity().getRealm(),
                mOffer.getSiteUuid(), statusLocal, detailsStatusCodes);

        HistoryDetailsIssuesParams params = new HistoryDetailsIssuesParams(mOffer.getUuid(), ds, success, canResubmit);
        detailsIssuesNavigationListener.onNavigate(params);
    }

    /**
     * The error is logged and reported, then navigation happens without a resubmit flag, so the
     * issues screen still opens after a failed reload.
     */
    private void handleIssuesLoadError(ArrayList<String> ds, String statusLocal, Throwable error) throws Exception {
        mHistoryDetailsFragment.getMainActivity().setContainerPBVisible(false);
        Timber.e(error, "Load history one offer API call error");
        CrashlyticsHelper.logException(error);

        boolean success = "SUCCESS".equals(statusLocal);
        HistoryDetailsIssuesParams params = new HistoryDetailsIssuesParams(mOffer.getUuid(), ds, success);
        detailsIssuesNavigationListener.onNavigate(params);
    }

    /**
     * Receives the params from all three outcomes of tapping an issues row: offline, reload
     * success and reload error.
     */
    public interface DetailsIssuesNavigationListener {
        void onNavigate(HistoryDetailsIssuesParams params);
    }
}
