/*
 * Shows the details of one offer read from Realm and drives the user through claiming it, paying
 * for it or uploading a receipt. onAttach builds the collaborators plus the banner and payment
 * view models, onCreate builds the main offer view model, and onViewCreated loads the offer, looks
 * up the user's station credit and calls setupViews to fill every section. The shared fields
 * mOffer, offerCategoryType, svStationCredit and binding must be set before the show methods run,
 * and update repeats setupViews after a claim. Claiming can first show wrong-site dialogs; card
 * selection for one-step redemption goes through IHavePaidViewModel and fragment results; onStart
 * and onStop attach and release the map, scroll and location listeners.
 */
package com.rallara.consumer.android.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.common.base.Optional;
import com.rallara.consumer.android.AlertDialogFragment;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.RemainingOffersAmountUseCase;
import com.rallara.consumer.android.account.achievements.SendShareHelper;
import com.rallara.consumer.android.activities.ErrorLoggingConsumer;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.adapters.UpsideCreditRedeemTypeAdapter;
import com.rallara.consumer.android.adapters.holders.ItemOfferDetailsSiteTitleAddressViewHolder;
import com.rallara.consumer.android.adapters.holders.WrongSiteDialogViewBindingAdapter;
import com.rallara.consumer.android.adapters.holders.WrongSiteDialogViewHolder;
import com.rallara.consumer.android.analytic.DetailOfferViewEventParams;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.animation.AnimationEndListener;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.bonus.expiring.ExpiringBonusStateProvider;
import com.rallara.consumer.android.checkin.CheckinResult;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.config.tooltip.SharedPreferencesTooltipProvider;
import com.rallara.consumer.android.config.tooltip.TooltipConfigProvider;
import com.rallara.consumer.android.data.source.offer.bonus.Bonus;
import com.rallara.consumer.android.data.source.offer.bonus.BoostBonusUtilsKt;
import com.rallara.consumer.android.data.source.offer.category.OfferCategory;
import com.rallara.consumer.android.data.source.site.local.RequestMoreOffersPrefs;
import com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings;
import com.rallara.consumer.android.data.template.text.local.TextTemplateLocalMapper;
import com.rallara.consumer.android.databinding.FragmentOfferDetailsBinding;
import com.rallara.consumer.android.ext.BundleExtKt;
import com.rallara.consumer.android.ext.DoubleExtKtKt;
import com.rallara.consumer.android.model.GasPrice;
import com.rallara.consumer.android.model.MomentsViewModel;
import com.rallara.consumer.android.model.OfferLocalState;
import com.rallara.consumer.android.model.PromotedItemValueType;
import com.rallara.consumer.android.model.SiteStreetViewProperties;
import com.rallara.consumer.android.model.UserLocation;
import com.rallara.consumer.android.model.realm.Discount;
import com.rallara.consumer.android.model.realm.HoursByDay;
import com.rallara.consumer.android.model.realm.Location;
import com.rallara.consumer.android.model.realm.MonitorLocation;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.model.realm.SVStationCredit;
import com.rallara.consumer.android.model.realm.SVTemplate;
import com.rallara.consumer.android.model.realm.Site;
import com.rallara.consumer.android.model.realm.SiteInfo;
import com.rallara.consumer.android.model.realm.StreetViewProperties;
import com.rallara.consumer.android.navigation.ActivityContextNavigator;
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams;
import com.rallara.consumer.android.offer.flow.v2.footer.OfferDetailsAcceptFooterListener;
import com.rallara.consumer.android.offer.OfferClaimParams;
import com.rallara.consumer.android.offer.banner.OfferBannerViewModel;
import com.rallara.consumer.android.offer.banner.OfferBannerViewModelFactory;
import com.rallara.consumer.android.offer.banner.OfferBannerViewProcessor;
import com.rallara.consumer.android.offer.details.CheckedInRecentlyDialogFragment;
import com.rallara.consumer.android.offer.details.presentation.navigation.LegacyOfferDetailsNavigationEvent;
import com.rallara.consumer.android.offer.details.presentation.navigation.LegacyOfferDetailsNavigationRouter;
import com.rallara.consumer.android.offer.flow.v2.OfferDetailsUtils;
import com.rallara.consumer.android.offer.flow.v2.OfferDetailsV2ViewModel;
import com.rallara.consumer.android.offer.flow.v2.OfferDetailsV2ViewModelFactory;
import com.rallara.consumer.android.offer.flow.v2.cashback.tutorial.CashBackTutorialGroup;
import com.rallara.consumer.android.offer.flow.v2.cashback.tutorial.OfferCashBackTutorialAdapter;
import com.rallara.consumer.android.offer.flow.v2.footer.OfferDetailsAcceptedFooterCommon;
import com.rallara.consumer.android.offer.upload.successful.ShareUploadSuccessfulNavigationParams;
import com.rallara.consumer.android.receipt.data.repository.ReceiptUploadConfigRepositoryImpl;
import com.rallara.consumer.android.receipt.data.source.remote.ReceiptUploadConfigRemoteDataSource;
import com.rallara.consumer.android.receipt.domain.usecase.ReceiptUploadConfigUseCase;
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationParams;
import com.rallara.consumer.android.redemption.IHavePaidViewModel;
import com.rallara.consumer.android.redemption.IHavePaidViewModelFactory;
import com.rallara.consumer.android.redemption.OneStepRedemptionPrefs;
import com.rallara.consumer.android.redemption.compose.ComposeUtils;
import com.rallara.consumer.android.root.BottomBarContainerFragment;
import com.rallara.consumer.android.template.text.TextTemplateUtilsKt;
import com.rallara.consumer.android.tooltip.TooltipShower;
import com.rallara.consumer.android.utils.CustomTypefaceSpan;
import com.rallara.consumer.android.utils.DiscountDetails;
import com.rallara.consumer.android.utils.DiscountUtilsKt;
import com.rallara.consumer.android.utils.GasPriceHelper;
import com.rallara.consumer.android.utils.IWrongSiteDialogMapPreviewImageLoadedCallback;
import com.rallara.consumer.android.utils.LiteMapUtils;
import com.rallara.consumer.android.utils.Navigator;
import com.rallara.consumer.android.utils.OfferDiscountUtils;
import com.rallara.consumer.android.utils.OfferHandler;
import com.rallara.consumer.android.utils.OfferUtils;
import com.rallara.consumer.android.utils.RealmUtilsKt;
import com.rallara.consumer.android.utils.RxUtils;
import com.rallara.consumer.android.utils.SiteHoursUtilsKt;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.WrongSiteDialogUtils;
import com.rallara.consumer.android.utils.comparators.GasPriceByGasTypeComparator;
import com.rallara.consumer.android.utils.comparators.SVTemplatesComparator;
import com.rallara.consumer.android.utils.listeners.SafeClickListenerKt;
import com.rallara.consumer.android.utils.quadtree.QTUtils;
import com.rallara.consumer.android.view.TopGravitySnackbar;
import com.rallara.consumer.android.views.ObservableScrollView;
import com.rallara.consumer.android.views.decorators.UpsideCreditRedeemTypesItemDecoration;
import com.rallara.consumer.android.wallet.domain.model.CardModel;
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel;
import com.rallara.consumer.android.wallet.presentation.dialog.WalletSelectPaymentResult;
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint;

import kotlinx.coroutines.Dispatchers;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import androidx.core.content.res.ResourcesCompat;

import com.rallara.consumer.android.utils.SchedulerProvider;

import timber.log.Timber;

import com.rallara.consumer.android.tooltip.Tooltip;

/**
 * Full offer details screen. It also receives the map preview load callbacks, onSuccess and
 * onError, which reveal the wrong-site dialog container once WrongSiteDialogUtils has tried to
 * load its image.
 */
public class OfferDetailsFragment extends BottomBarContainerFragment implements IWrongSiteDialogMapPreviewImageLoadedCallback {

    /**
     * Key under which wrongSiteDialogReleased writes an updated copy of the navigation params into
     * the argument bundle, so later reads through OfferDetailsFragmentArgs see
     * isIgnoreNewDirectionDialog as true.
     */
    private static final String KEY_PARAMS = "params";

    // Properties
    private String mSourceCameFrom;

    // Layout
    private FragmentOfferDetailsBinding binding;

    // View
    private Tooltip mTooltip;
    /**
     * Copied from the navigation params in onViewCreated. Together with isOpenedFromNotification
     * and the map flag, it decides in onBackPressed whether to route to the root screen instead of
     * going back one step.
     */
    private boolean isShownAsLastClaimed;
    private boolean isOpenedFromNotification;
    private boolean isNeedToGoToMapFragmentIfAccepted;
    /**
     * Becomes true once the wrong-site prompt has been dismissed, and is then persisted into the
     * arguments so the prompt is not shown again for this screen.
     */
    private boolean isIgnoreNewDirectionDialog;
    /**
     * Gates showCheckedInRecentlyDialogIfNecessary. It is read from the params and can be switched
     * on later through the public showCheckedInRecentlyDialogPopup.
     */
    private boolean isShowCheckedInRecentlyDialogPopup;
    /**
     * Created in onViewCreated for the delayed close when the offer is missing. Its callbacks are
     * cleared in onDestroyView, before binding becomes null.
     */
    private Handler mHandler;
    /**
     * True while the full-size photo overlay is up, so onBackPressed and onUndoClick close the
     * photo first.
     */
    private boolean isShowingFullSizePhoto;

    /**
     * Built in onCreate and scoped to this fragment. It supplies the offer, its site, the payment
     * card selection, the purchase countdown and the receipt-upload UI state.
     */
    private OfferDetailsV2ViewModel offerDetailsV2ViewModel;
    /**
     * Built in onAttach. It drives one-step redemption: loading payment methods, progress,
     * select-card and add-card requests, and the check-in result observed in onViewCreated.
     */
    private IHavePaidViewModel iHavePaidViewModel;
    private RealmConfiguration realmConfiguration;
    private RequestMoreOffersPrefs requestMoreOffersPrefs;
    private TextTemplateLocalMapper mTextTemplateLocalMapper;
    private static final String ALERT_DIALOG_TAG = "ALERT_DIALOG";

    // Data
    private Offer mOffer;
    /**
     * Rebuilt every time showGoogleMapsLiteModePreviewLocations runs, after the previous instance
     * is disposed. onStop disposes it and sets it to null.
     */
    private LiteMapUtils mLiteMapUtils;
    private OfferHandler mOfferHandler;
    private OfferUtils mOfferUtils;
    /**
     * Credit row for this user and site, queried in onViewCreated; null when there is none. Its
     * remaining credit, amount minus creditUsed, decides which additional offers, fine-print terms
     * and redeem types are shown.
     */
    private SVStationCredit svStationCredit;
    /**
     * Set in onViewCreated from the view model; when it is null the screen closes. showAbout,
     * showPhotos, showHours and the title code dereference it, so they can run only after it has
     * been assigned.
     */
    private OfferCategory offerCategoryType;
    private ExpiringBonusStateProvider expiringBonusStateProvider;
    private ConfigProvider mConfigProvider;
    private TooltipShower mTooltipShower;
    /**
     * Reset to false by every setupViews run. updateStreetPreviewImageVisibility then requests the
     * street image only on the first scroll event that finds the image on screen.
     */
    private AtomicBoolean wasStreetPreviewShownOnce;

    /**
     * getMaxLinesCountCashBackTutorialDescriptionItem returns ONE_LINE, so the one-line expanded
     * item height is the one used when sizing the tutorial list.
     */
    private static final int ONE_LINE = 1;
    private static final int TWO_LINES = 2;

    private static final String CHECKED_IN_RECENTLY_DIALOG_TAG = "CHECKED_IN_RECENTLY_DIALOG_TAG";

    private GlobalAnalyticTracker mAnalyticTracker;
    private SendShareHelper sendShareHelper;

    private OfferDiscountUtils offerDiscountUtils;
    private LegacyOfferDetailsNavigationRouter navigationRouter;
    private RemainingOffersAmountUseCase remainingOffersAmountUseCase;
    private OfferBannerViewModel offerBannerViewModel;
    private OfferBannerViewProcessor offerBannerViewProcessor;
    private TooltipConfigProvider mTooltipConfigProvider;
    /**
     * Remembers the caller's wish across the asynchronous payment-method load.
     * onPaymentMethodsLoaded passes it back into checkForSelectedPaymentCard, which then resets it
     * to false.
     */
    private boolean needShowAddCardScreenIfNoCards = false;

    /**
     * Adds one row per HoursByDay entry, with today's row in the bolder font. The branches are
     * tested in order: open 24 hours, then no hours available, then a closed day, then formatted
     * opening and closing times. For example, an entry with hours available, start -1 and end -1
     * shows the closed string.
     */
    private void addEachHoursViewForDay(ViewGroup containerLl, List<HoursByDay> hoursByDayList) {
        for (HoursByDay hoursByDay : hoursByDayList) {
            boolean isToday = false;
            // isToday is passed to inflateAndBindWorkingHoursView as isBold, which picks the
            // medium font instead of the regular one.
            if (Utils.getCurrentDayOfWeek() == hoursByDay.getDay()) {
                isToday = true;
            }
            String hoursText = null;
            String dayOfWeekStr = Utils.getDayOfWeekStr(hoursByDay.getDay());
            if (hoursByDay.isOpen24Hours()) {
                hoursText = getString(R.string.open_24_hours);
                containerLl.addView(inflateAndBindWorkingHoursView(containerLl, dayOfWeekStr, hoursText, isToday));
            } else if (!hoursByDay.isHoursAvailable()) {
                hoursText = getString(R.string.no_hours_information);
                containerLl.addView(inflateAndBindWorkingHoursView(containerLl, dayOfWeekStr, hoursText, isToday));
            }  else if (hoursByDay.isHoursAvailable() && hoursByDay.getHours() !=null && hoursByDay.getHours().getStartHour() < 0 && hoursByDay.getHours().getEndHour() < 0) {
                hoursText = getString(R.string.closed);
                containerLl.addView(inflateAndBindWorkingHoursView(containerLl, dayOfWeekStr, hoursText, isToday));
            } else {
                hoursText = SiteHoursUtilsKt.getOpeningClosingHoursText(hoursByDay, requireContext());
                containerLl.addView(inflateAndBindWorkingHoursView(containerLl, dayOfWeekStr, hoursText, isToday));
            }
        }
    }

    /**
     * Adds an extra earnings block under the gas prices when flat bonuses are shown. It returns
     * without adding anything when the static referral bonus is null or at most 0, when the offer
     * has no discounts, or when the first discount is null.
     */
    private void addGasEarningSection(Offer offer, boolean isFlatBonus) {
        Double offerBonus = Utils.getTotalStaticReferralBonusAmount();
        if (offerBonus == null || offerBonus <= 0
                || offer.getDiscounts() == null || offer.getDiscounts().size() <= 0) {
            return;
        }

        Discount discount = offer.getDiscounts().get(0);
        if (discount == null) return;

        ViewGroup earningSectionContainer = binding.offerDetailsYourOffersContainerLl;

        LayoutInflater inflater = LayoutInflater.from(earningSectionContainer.getContext());
        View earningSection = inflater.inflate(R.layout.item_offer_details_earnings_section,
                earningSectionContainer, false);

        FrameLayout containerFl = earningSection.findViewById(R.id.item_offer_details_earnings_section_content_container_fl);
        TextView titleTv = earningSection.findViewById(R.id.item_offer_details_earnings_section_title_tv);

        titleTv.setVisibility(View.GONE);

        // A missing bonus list becomes an EmptyBonus, so the later isEmpty checks never meet a
        // null.
        Bonus bonus = offer.getAvailableBonuses() == null ? new Bonus.EmptyBonus()
                : BoostBonusUtilsKt.extractPercentBonus(
                        offer.getAvailableBonuses());

        // Without a percent bonus, the terms line is the discount's own terms. With one, it is the
        // discount text followed by the plus_an_extra string.
        String terms = bonus.isEmpty() ? discount.getTerms()
                : String.format(
                        Locale.getDefault(),
                        "%s %s",
                        discount.getText(),
                        getString(R.string.plus_an_extra));

        // Per-gallon discount for the offer's own gas type, or 0 when the offer has no gas type.
        // The result is converted to whole cents for display.
        double netDiscount = offer.getGasType() != null ? Utils.findDiscountForGasType(offer, offer.getGasType()).getDiscountPerGallon() : 0;

        String earnings = String.valueOf(DoubleExtKtKt.toWholeCents(netDiscount));
        String fuelTgSlash = "¢" + getString(R.string.slash_gal);
        String cashbackString = getResources().getString(R.string.cash_back);

        // Both strings are the whole-cent value, the cent sign, the slash_gal resource, a space
        // and the cash_back resource. earningsSecond is passed as the prefix to tint, and
        // stringEarningThread as the displayed text.
        String earningsSecond = earnings + fuelTgSlash + " " + cashbackString;
        String stringEarningThread = String.format(Locale.getDefault(), "%s%s %s", earnings, fuelTgSlash, getResources().getString(R.string.cash_back));
        GasPriceHelper gasPriceHelper = App.getInstance().getGasPriceHelper();
        String gasTypeLabel = gasPriceHelper.getGasTypeLabelNoSuffixNumbersByValue(gasPriceHelper.getUserGasTypeValue());
        String bankCreditTextStr = getString(R.string.cashback_plus_bonus_on, gasTypeLabel);
        // stringEarningThread goes in as both the detail line and the title text, and the gas
        // label built above is inserted into the bank-credit suffix.
        View earningTypeView = createNonGasEarningTypeView(
                stringEarningThread,
                containerFl, earningsSecond,
                stringEarningThread,
                bankCreditTextStr, terms,
                bonus, isFlatBonus);

        containerFl.addView(earningTypeView);
        earningSectionContainer.addView(earningSection);
    }

    /**
     * Inflates one earnings row. The terms row is hidden when the terms are blank; otherwise it is
     * decorated with the bonus when there is one. The title is built in one of two ways: with flat
     * bonuses it is the earning text, a space, the decorated flat bonus and the bank-credit text,
     * with a blue prefix; without them it is the plain earning text with a green prefix.
     */
    private View createNonGasEarningTypeView(
            String stringEarning1,
            ViewGroup containerFl,
            String titleTextStr,
            String earningString,
            String bankCreditTextStr,
            String termsTextStr,
            Bonus bonus,
            boolean isFlatBonus
    ) {
        CharSequence termsText = termsTextStr;

        LayoutInflater inflater = LayoutInflater.from(containerFl.getContext());
        View earningTypeView = inflater.inflate(R.layout.item_offer_details_earning_type, containerFl, false);


        TextView termsTv = earningTypeView.findViewById(R.id.item_offer_details_earning_type_terms_tv);

        if (termsTextStr == null || TextUtils.isEmpty(termsTextStr.trim())) {
            termsTv.setVisibility(View.GONE);
        } else {
            termsTv.setVisibility(View.VISIBLE);
            if (!bonus.isEmpty()) {
                termsText = BoostBonusUtilsKt.decorateWithBonus(termsTextStr, requireContext(), bonus);
            }
            // The detail line is handled only inside the non-blank-terms branch, so blank terms
            // leave it hidden even when stringEarning1 is given.
            if (stringEarning1!=null) {
                TextView termsDetailsTv = earningTypeView.findViewById(R.id.item_offer_details_earning_type_detail_terms_tv);
                termsDetailsTv.setText(stringEarning1);
                termsDetailsTv.setVisibility(View.VISIBLE);
            }
            termsTv.setText(termsText);
        }

        TextView titleTv = earningTypeView.findViewById(R.id.item_offer_details_earning_type_tv);


        if (isFlatBonus) {
            // The flat bonus always comes from mOffer's bonuses, even when the row being built
            // belongs to another offer in the group.
            CharSequence sequence = Utils.getDecoratedFlatBonus(getActivity(), mOffer.getAvailableBonuses(), true, true);
            SpannableStringBuilder builder = SpannableStringBuilder
                    .valueOf(earningString)
                    .append(" ")
                    .append(sequence)
                    .append(bankCreditTextStr);
            titleTv.setText(builder);

            // Only the first occurrence of titleTextStr in the title is tinted. The extra true
            // argument is passed only on this flat-bonus path.
            Utils.tintTextColorFirst(titleTv, titleTextStr, getMainActivity().getResources().getColor(R.color.blue), true);
        } else {
            titleTv.setText(earningString);
            Utils.tintTextColorFirst(titleTv, titleTextStr, getMainActivity().getResources().getColor(R.color.green));
        }
        return earningTypeView;
    }

    /**
     * Shows the per-gallon discount in whole cents. The text is grey unless QTUtils reports that 0
     * is not greater than or equal to the value, meaning a positive discount turns it deep green.
     */
    private void bindDiscountView(TextView discountTv, double netDiscountValue) {
        int discountTxtColor = !QTUtils.doubleGraterOrEqual(0, netDiscountValue) ? R.color.deep_green : R.color.new_grey;
        discountTv.setTextColor(getResources().getColor(discountTxtColor));

        String finalDiscount = String.valueOf(DoubleExtKtKt.toWholeCents(netDiscountValue));
        discountTv.setText(finalDiscount + "¢" + getMainActivity().getString(R.string.slash_gal));
    }

    /**
     * Picks the expanded tutorial item height that matches the line count. Since the line count is
     * fixed at ONE_LINE, this returns the one-line dimension.
     */
    private int getCashBackTutorialExpandedItemHeightRes() {
        return getMaxLinesCountCashBackTutorialDescriptionItem() == TWO_LINES ?
                R.dimen.cash_back_tutorial_expanded_two_lines_item_height :
                R.dimen.cash_back_tutorial_expanded_one_line_item_height;
    }

    private int getMaxLinesCountCashBackTutorialDescriptionItem() {
        return ONE_LINE;
    }

    /**
     * Binds one gas-price row. The caller marks the first row as selected, which changes its card
     * background. The marker is shown only for the ITEM_VALUE promotion type and otherwise set
     * INVISIBLE, so the row keeps its layout space.
     */
    private void bindGasEarningItemView(View priceSectionItem,
                                        GasPriceHelper gasPriceHelper,
                                        GasPrice gasPriceItem,
                                        Offer offer,
                                        boolean selected,
                                        double refBonus) {
        ConstraintLayout itemConstraintLayout = priceSectionItem.findViewById(R.id.item_offer_details_gas_prices_list_item_container_cl);
        itemConstraintLayout.setBackgroundResource(selected ?
                R.drawable.bg_card_offer_gas_selected :
                R.drawable.bg_card_offer_gas_default);

        // Set gas price and set strikethrough
        PromotedItemValueType promotedItemValueType = PromotedItemValueType.from(offer);

        TextView markerTextView = priceSectionItem.findViewById(R.id.item_offer_details_gas_prices_list_item_marker);
        markerTextView.setVisibility(promotedItemValueType == PromotedItemValueType.ITEM_VALUE ?
                View.VISIBLE :
                View.INVISIBLE);

        TextView priceTextView = priceSectionItem.findViewById(R.id.item_offer_details_gas_prices_list_item_price_tv);
        bindPriceView(
                priceTextView,
                promotedItemValueType,
                gasPriceHelper,
                gasPriceItem
        );

        // Stays 0 when the site has no price for this grade. bindPriceViewNet then skips the
        // subtraction and shows the placeholder.
        double amountPrice = 0;
        if (gasPriceItem.getGasPrice() != null && gasPriceItem.getGasPrice().getAmount() != null) {
            amountPrice = gasPriceItem.getGasPrice().getAmount().doubleValue();
        }

        Discount discountOfTheGasType = Utils.findDiscountForGasType(offer, gasPriceItem.getGasType());
        // The referral bonus is added to the grade's own discount. For example, 0.25 $/gal plus a
        // 0.05 bonus gives 0.30, which drives both the net price and the cents label.
        double netDiscountOfTheGasType = discountOfTheGasType.getDiscountPerGallon() + refBonus;

        TextView netTextView = priceSectionItem.findViewById(R.id.item_offer_details_gas_prices_list_item_net_price_tv);
        bindPriceViewNet(
                netTextView,
                promotedItemValueType,
                gasPriceHelper,
                gasPriceItem,
                amountPrice,
                netDiscountOfTheGasType
        );

        TextView fuelTypeTv = priceSectionItem.findViewById(R.id.item_offer_details_gas_prices_list_item_gas_type_tv);
        fuelTypeTv.setText(gasPriceHelper.getGasTypeLabelNoSuffixNumbersByValue(gasPriceItem.getGasType()));

        TextView discountTv = priceSectionItem.findViewById(R.id.item_offer_details_gas_prices_list_item_discount_tv);
        bindDiscountView(discountTv, netDiscountOfTheGasType);
    }

    /**
     * For ITEM_VALUE the original price is hidden. Otherwise it is shown with a "$" prefix and
     * struck through across its whole length, or hidden when the helper returns an empty price
     * string.
     */
    private void bindPriceView(TextView priceTextView,
                               PromotedItemValueType promotedItemValueType,
                               GasPriceHelper gasPriceHelper,
                               GasPrice gasPriceItem) {
        switch (promotedItemValueType) {
            case ITEM_VALUE:
                priceTextView.setVisibility(View.GONE);
                break;
            default:
                String price = gasPriceHelper.getGasPriceString(
                        gasPriceItem.getGasPrice().getAmount());
                if (!TextUtils.isEmpty(price)) {
                    price = "$" + price;
                    SpannableString spanText = new SpannableString(price);
                    spanText.setSpan(new StrikethroughSpan(), 0, price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    priceTextView.setText(spanText);
                } else{
                    priceTextView.setVisibility(View.GONE);
                }
        }
    }

    /**
     * Net price text. ITEM_VALUE shows the plain site price. Other types show the price minus the
     * net discount, but only when the price is above zero. Anything that leaves price empty shows
     * the "$_.__" placeholder.
     */
    private void bindPriceViewNet(TextView priceTextView,
                                  PromotedItemValueType promotedItemValueType,
                                  GasPriceHelper gasPriceHelper,
                                  GasPrice gasPriceItem,
                                  double amountPrice,
                                  double netDiscountOfTheGasType) {
        String price = null;
        switch (promotedItemValueType) {
            case ITEM_VALUE:
                price = gasPriceHelper.getGasPriceString(gasPriceItem.getGasPrice().getAmount());
                if (!TextUtils.isEmpty(price)) {
                    price = "$" + price;
                }
                break;
            default:
                if (QTUtils.doubleGrater(amountPrice, 0)) {

                    // The value is first rounded half-up to 6 places, which removes the binary
                    // error of double subtraction, then floored to cents. For example, 3.30 - 0.10
                    // is 3.1999999999999997 as a double; 6 places give 3.200000 and the floor
                    // gives 3.20, whereas flooring directly would show 3.19.
                    price = new BigDecimal(amountPrice - netDiscountOfTheGasType).setScale(6, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_FLOOR).toPlainString();
                    price = "$" + price;
                }
        }
        priceTextView.setText(TextUtils.isEmpty(price) ? "$_.__" : price);
    }

    /**
     * Wires each button through the SafeClickListenerKt helper and installs touch handlers on the
     * overlay containers. It is called last in onViewCreated, after the views have been set up.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {
        SafeClickListenerKt.setSafeClickListener(
                binding.offerDetailsSiteTitleAddressContainer.itemOfferDetailsSiteShareBtn,
                this::onShareClick
        );
        SafeClickListenerKt.setSafeClickListener(
                binding.offerDetailsStreetPreviewInnerContainerFl,
                this::onStreetPreviewClick
        );
        SafeClickListenerKt.setSafeClickListener(binding.offerDetailsCloseIv, this::onCloseClick);
        SafeClickListenerKt.setSafeClickListener(binding.offerDetailsClaimOfferB, this::onClaimOfferClickView);
        SafeClickListenerKt.setSafeClickListener(
                binding.offerDetailsThereSNoCashBackDialogContainer.offerDetailsThereSNoCashBackCancelClaimB,
                this::onCancelClaimClickView
        );
        SafeClickListenerKt.setSafeClickListener(
                binding.offerDetailsThereSNoCashBackDialogContainer.offerDetailsThereSNoCashBackClaimAnotherGradeB,
                this::onClaimAnotherGradeView
        );
        SafeClickListenerKt.setSafeClickListener(binding.offerDetailsUndoClaimTv, this::onUndoClickView);
        SafeClickListenerKt.setSafeClickListener(binding.offerDetailsOfferBanner.getRoot(), this::onOfferBannerClickView);
        SafeClickListenerKt.setSafeClickListener(binding.offerDetailsRequestMoreOffersB, this::onRequestMoreOffersClickView);

        // Swallows touches so they do not reach the views underneath the overlays
        View.OnTouchListener consumeTouchListener = (view, motionEvent) -> true;
        binding.offerDetailsFullSizePhotoIv.setOnTouchListener(consumeTouchListener);
        binding.offerDetailsUploadReceiptTutorialGifContainerFl.setOnTouchListener(consumeTouchListener);
        binding.offerDetailsWrongSiteDialogContainerFl.setOnTouchListener(consumeTouchListener);
        // The no-cash-back overlay hides itself on any touch and consumes the event, so a tap
        // outside its buttons dismisses it.
        binding.offerDetailsThereSNoCashBackFl.setOnTouchListener((view, motionEvent) -> {
            binding.offerDetailsThereSNoCashBackFl.setVisibility(View.GONE);
            return true;
        });

    }

    /**
     * Fills every section for the current mOffer; it is called from onViewCreated and again from
     * update. mOffer must be non-null, since its state is read directly. An offer can still be
     * shown in full when it is accepted, when no offer limit is known, or when some offers remain.
     * With 0 remaining and a CREATED offer, the earnings sections are hidden and the
     * no-offers-remaining text is applied instead.
     */
    private void setupViews(SiteOfferLimitSettings siteOfferLimitSettings) {
        Integer offersRemaining = null;
        Optional<Integer> optionalNumOffersRemaining;

        if (siteOfferLimitSettings != null) {
            offersRemaining = siteOfferLimitSettings.getNumOffersRemaining();
            optionalNumOffersRemaining = Optional.fromNullable(offersRemaining);
        } else {
            optionalNumOffersRemaining = Optional.absent();
        }

        showSiteTitleAddress();

        boolean isAcceptedOfferOrOffersRemaining =
                OfferLocalState.from(mOffer.getState() == null ? null : mOffer.getState().getStatus()) == OfferLocalState.ACCEPTED ||
                !optionalNumOffersRemaining.isPresent() ||
                        optionalNumOffersRemaining.get() > 0;
        final boolean showFlatBonus = mConfigProvider.isFlatPromoCodeUserExperienceEnabled();
        showYourOffers(isAcceptedOfferOrOffersRemaining, showFlatBonus);

        showAdditionalOffers(isAcceptedOfferOrOffersRemaining, showFlatBonus);

        setupRedeemTypesRV(isAcceptedOfferOrOffersRemaining);

        // isAcceptedOfferOrOffersRemaining can be false only when the optional is present, and the
        // optional is present only when siteOfferLimitSettings is non-null, so the settings can be
        // read here.
        if (!isAcceptedOfferOrOffersRemaining && siteOfferLimitSettings.getNoOffersRemainingDetailsText() != null) {
            TextTemplateUtilsKt.applyTextTemplate(binding.offerDetailsNoRemainingOffersTv, mTextTemplateLocalMapper.fromLocal(siteOfferLimitSettings.getNoOffersRemainingDetailsText()));
        }
        showDirections();

        setCashBackTutorial();

        showHours();

        showAbout();

        showPhotos();

        showFinePrint();

        // Receiptless offers get the one-step redemption footer with the currently selected card;
        // other offers get the countdown footer.
        if (useOneStepRedemptionFlow()) {
            setupOneStepRedemptionFooter(offerDetailsV2ViewModel.getPaymentCardSelection());
        } else {
            setupAcceptedFooter(optionalNumOffersRemaining);
        }

        setupFooterCheckedInRecently();

        // A fresh flag lets the street preview load again after the views are rebuilt, for example
        // after update.
        wasStreetPreviewShownOnce = new AtomicBoolean(false);

        // An offer without a state is treated as CREATED, so it gets the claim button.
        showState(optionalNumOffersRemaining,
                mOffer != null && mOffer.getState() != null ? OfferLocalState.from(mOffer.getState().getStatus()) : OfferLocalState.CREATED);
    }

    /**
     * Lists stored-value templates as extra earnings. This happens only for an ungrouped gas offer
     * in CREATED state while offers remain and station credit exists. Each template's value is the
     * smaller of its max spend and the remaining credit. For example, max spend 10 with credit 25
     * and 20 used gives 5, while 0 remaining credit skips the template.
     */
    private void showAdditionalOffers(boolean anyOfferRemains, boolean showFlatBonus) {
        Realm realm = getMainActivity().getRealm();
        List<Offer> offers = mOfferHandler.getOffersGroupByOffer(realm, mOffer);
        boolean isGrouped = offers.size() > 1;

        if (!anyOfferRemains
                || mOffer == null
                || mOffer.getState() == null
                || OfferCategory.from(mOffer.getType()) != OfferCategory.GAS
                || isGrouped
                || OfferLocalState.from(mOffer.getState().getStatus()) != OfferLocalState.CREATED) {
            binding.offerDetailsAdditionalOffersContainerLl.setVisibility(View.GONE);
            return;
        }
        // onViewCreated disables the claim button before setupViews. This branch turns it back on
        // for the CREATED single gas offer.
        setClaimOfferButtonEnabled(true);
        if (svStationCredit == null) {
            binding.offerDetailsAdditionalOffersContainerLl.setVisibility(View.GONE);
            return;
        }
        int visibleItemsCount = 0;
        List<SVTemplate> sorted = new ArrayList<>(mOffer.getSvTemplates());
        Collections.sort(sorted, new SVTemplatesComparator());
        for (SVTemplate svTemplate : sorted) {

            double netValue = Math.min(svTemplate.getMaxSpendAmount(), svStationCredit.getAmount() - svStationCredit.getCreditUsed());
            if (!QTUtils.doubleGrater(netValue, 0)) {
                continue;
            }
            View svTemplateView = bindSVTemplateEarning(binding.offerDetailsAdditionalOffersContainerInnerLl, svTemplate, netValue, showFlatBonus);
            binding.offerDetailsAdditionalOffersContainerInnerLl.addView(svTemplateView);
            visibleItemsCount++;
        }
        // Only the inner list is hidden when no template has positive value; the outer container
        // keeps its visibility.
        binding.offerDetailsAdditionalOffersContainerInnerLl.setVisibility(visibleItemsCount == 0 ? View.GONE : View.VISIBLE);
    }

    public View bindSVTemplateEarning(LinearLayout earningSectionsContainerLl,
                                      SVTemplate svTemplate,
                                      double netValue,
                                      boolean showFlatBonus) {
        // Building from String.valueOf avoids the binary expansion of the double. For example, 5.0
        // becomes "5.00" after half-up rounding to two places.
        BigDecimal bd = new BigDecimal(String.valueOf(netValue));
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        String netValueStr = bd.toPlainString();

        String bankCreditTextStr = Utils.formatMustacheTemplateSVRedemption(svTemplate.getText(), "$" + netValueStr);
        String titleTextStr = "$" + netValueStr;

        // An empty bank-credit suffix, a null detail line and an EmptyBonus mean only the title,
        // the flat-bonus decoration when enabled, and the template terms are shown.
        return createNonGasEarningTypeView(null, earningSectionsContainerLl, titleTextStr, bankCreditTextStr, "", svTemplate.getTerms(), new Bonus.EmptyBonus(), showFlatBonus);
    }

    /**
     * Rebuilds the your-offers container, with one section for each valid offer in mOffer's group.
     * Gas offers get a price table and other offers get an earnings row. The container is cleared
     * first because update calls this again on the same views.
     */
    private void showYourOffers(boolean anyOfferRemains, boolean showFlatBonus) {
        if (!anyOfferRemains || mOffer == null || mOffer.getState() == null) {
            binding.offerDetailsYourOffersContainerLl.setVisibility(View.GONE);
            return;
        }
        binding.offerDetailsYourOffersContainerLl.setVisibility(View.VISIBLE);
        binding.offerDetailsYourOffersContainerLl.removeAllViews();

        Realm realm = getMainActivity().getRealm();
        List<Offer> offers = mOfferHandler.getOffersGroupByOffer(realm, mOffer);

        // The total referral bonus is added to every gas grade's discount in every gas section.
        double offerBonusAmount = Utils.getTotalReferralBonusAmount();

        for (Offer offerItem : offers) {
            if (offerItem == null || !offerItem.isValid())
                continue;
            if (OfferCategory.from(offerItem.getType()) == OfferCategory.GAS) {
                showGasOffers(offerItem, offerBonusAmount, showFlatBonus);
            } else {
                showNonGasOffers(offerItem, showFlatBonus);
            }
        }
    }

    /**
     * Builds the gas price table for one offer. Prices are completed so every gas type has a row,
     * then sorted by gas type, and the first non-null row is marked selected. The update link
     * opens the price editor for this offer's site. The flat-bonus block is attempted only when
     * flat bonuses are on and the offer has bonuses, and addGasEarningSection can still decide to
     * skip it.
     */
    private void showGasOffers(Offer offerItem, double refBonus, boolean showFlatBonus) {
        View priceSection = LayoutInflater
                .from(binding.offerDetailsYourOffersContainerLl.getContext())
                .inflate(R.layout.item_offer_details_gas_earnings_section,
                        binding.offerDetailsYourOffersContainerLl,
                        false);

        // Remove previous price items if any
        LinearLayout priceContainerLl = priceSection.findViewById(R.id.item_offer_details_gas_earnings_section_prices_discounts_container_ll);
        priceContainerLl.removeAllViews();

        // Add gas prices item containers inside priceContainerLl
        String siteUuid = offerItem.getSiteUuid();

        GasPriceHelper gasPriceHelper = App.getInstance().getGasPriceHelper();
        List<GasPrice> gasPrices = gasPriceHelper.completeGasPricesByAllGasTypes(siteUuid, gasPriceHelper.getGasPrices(siteUuid));
        Collections.sort(gasPrices, new GasPriceByGasTypeComparator());

        int index = 0;
        for (GasPrice item : gasPrices) {
            if (item == null) continue;
            View priceSectionItem = LayoutInflater.from(priceContainerLl.getContext())
                    .inflate(R.layout.item_offer_details_gas_prices_list_item,
                            priceContainerLl,
                            false);

            bindGasEarningItemView(priceSectionItem, gasPriceHelper, item, offerItem, index == 0, refBonus);


            priceContainerLl.addView(priceSectionItem);
            index++;
        }
        // update gasPrice link
        TextView updateGasPricesTv = priceSection.findViewById(R.id.item_offer_details_gas_earnings_section_update_gas_prices_tv);
        updateGasPricesTv.setOnClickListener(view ->
                navigationRouter.route(new LegacyOfferDetailsNavigationEvent.OpenGasPriceEditor(siteUuid)));

        binding.offerDetailsYourOffersContainerLl.addView(priceSection);

        if (showFlatBonus) {
            if (offerItem.getAvailableBonuses() != null && !offerItem.getAvailableBonuses().isEmpty()) {
                addGasEarningSection(offerItem, true);
            }
        }
    }

    /**
     * Builds the earnings section for a non-gas offer. The header switches to the
     * convenience-store title when mOffer's group holds a convenience-store offer under mOffer's
     * state, not the state of offerItem.
     */
    private void showNonGasOffers(Offer offerItem, boolean isFlatBonus) {
        Realm realm = getMainActivity().getRealm();
        OfferLocalState status = OfferLocalState.from(mOffer.getState() == null ? null : mOffer.getState().getStatus());
        View earningSection = LayoutInflater
                .from(binding.offerDetailsYourOffersContainerLl.getContext())
                .inflate(R.layout.item_offer_details_earnings_section,
                        binding.offerDetailsYourOffersContainerLl,
                        false);
        TextView yourOfferTitleTv = earningSection.findViewById(R.id.item_offer_details_earnings_section_title_tv);
        boolean containsCStore = status != null && mOfferHandler.isGroupedOffersContainCStoreOffer(realm, status, mOffer.getUuid());
        String yourOfferTitle = getString(containsCStore ?
                R.string.convenience_store_offer_upper: R.string.your_offer_upper);

        yourOfferTitleTv.setText(yourOfferTitle);

        FrameLayout containerFl = earningSection.findViewById(R.id.item_offer_details_earnings_section_content_container_fl);
        // Add item view
        if (offerItem.getDiscounts() != null && offerItem.getDiscounts().size() > 0) {
            Discount discount = offerItem.getDiscounts().get(0);
            if (discount != null) {
                Bonus bonus = offerItem.getAvailableBonuses() == null ? new Bonus.EmptyBonus()
                        : BoostBonusUtilsKt.extractPercentBonus(
                                offerItem.getAvailableBonuses());

                // With a percent bonus, the title is the discount text with the bonus applied
                // through BoostBonusUtilsKt; stringEarning then appends the discount's detail text
                // after a space.
                String titleTextStr = bonus.isEmpty() ? discount.getText()
                    : BoostBonusUtilsKt.apply(discount.getText(), bonus);

                String stringEarning = String.format(Locale.getDefault(), "%s %s", titleTextStr, discount.getDetailText());

                String termsTextStr = bonus.isEmpty() ? discount.getTerms()
                        : String.format(
                                Locale.getDefault(),
                                "%s %s",
                                discount.getText(),
                                getString(R.string.plus_an_extra));

                // The discount terms are passed as an extra detail line only for a
                // convenience-store group with a bonus; otherwise no detail line is shown.
                View earningTypeView = createNonGasEarningTypeView(
                        containsCStore && bonus.isNotEmpty() ? discount.getTerms() : null,
                        containerFl,
                        titleTextStr,
                        stringEarning,
                        "",
                        termsTextStr,
                        bonus,
                        isFlatBonus);
                containerFl.addView(earningTypeView);
            }
        }

        binding.offerDetailsYourOffersContainerLl.addView(earningSection);
    }

    /**
     * Shows the site description with an optional read-more link. The section is hidden when there
     * is no offer, when the category has no about section, when site info is missing, or when the
     * description is blank, even if a URL exists.
     */
    private void showAbout() {
        Site site = null;
        SiteInfo siteInfo = null;
        if (mOffer != null) {
            site = App.getInstance().getSiteHelper().getSite(mOffer.getSiteUuid());

            if (site != null) {
                siteInfo = site.getInfo();
            }
        }
        if (mOffer == null || !offerCategoryType.isShowOfferDetailsAboutSection() || siteInfo == null) {
            binding.offerDetailsAboutContainerLl.setVisibility(View.GONE);
            return;
        }
        boolean isUrl = siteInfo.getUrl() != null && !TextUtils.isEmpty(siteInfo.getUrl().trim());
        String descriptionText = siteInfo.getDescription() != null && !TextUtils.isEmpty(siteInfo.getDescription().trim()) ? siteInfo.getDescription() : "";
        String aboutText = String.format(Locale.getDefault(), "%s %s",
                descriptionText,
                isUrl ? getString(R.string.read_more_on_yelp) : "");
        TextView aboutTextTv = binding.offerDetailsAboutContainerLl.findViewById(R.id.offer_details_about_text_tv);
        aboutTextTv.setText(aboutText);

        if (!TextUtils.isEmpty(descriptionText)) {
            binding.offerDetailsAboutContainerLl.setVisibility(View.VISIBLE);

            if (isUrl) {
                // The tint starts one character past the description to skip the space added by
                // the "%s %s" format. For a 5-character description, the link text is tinted from
                // index 6 to the end.
                Utils.tintTextColorStartEnd(aboutTextTv, descriptionText.length() + 1, aboutText.length(),
                        getResources().getColor(R.color.offer_details_blue));
                final SiteInfo finalSiteInfo = siteInfo;
                aboutTextTv.setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(finalSiteInfo.getUrl())) {
                        navigationRouter.route(new LegacyOfferDetailsNavigationEvent.OpenUrl(finalSiteInfo.getUrl()));
                    }
                });
            }
        } else {
            binding.offerDetailsAboutContainerLl.setVisibility(View.GONE);
        }
    }

    /**
     * The directions button is always made visible. Without an offer its listener is null, so
     * tapping it does nothing.
     */
    private void showDirections() {
        View.OnClickListener directionsClickListener = null;
        if (mOffer != null) {
            final Location location = Utils.getOfferLocation(mOffer);
            directionsClickListener = view -> onDirectionsClick(location);
        }
        View directionView = getDirectionView();
        directionView.setVisibility(View.VISIBLE);
        directionView.setOnClickListener(directionsClickListener);
    }

    /**
     * Tracks the trip distance and then starts map navigation to the offer location. Nothing
     * happens when the location is null.
     */
    private void onDirectionsClick(Location location) {
        if (location != null) {
            UserLocation userLocation = App.getInstance().getLocationServiceUtils().getUserLocation();
            // Distance is converted from meters to miles
            mAnalyticTracker.trackDirectionsToSite(mOffer,
                    Utils.calcDistance(userLocation.getLatitude().doubleValue(), userLocation.getLongitude().doubleValue(),
                            location.getLatitude(), location.getLongitude()) / 1609.344);
            navigationRouter.route(new LegacyOfferDetailsNavigationEvent.StartMapsNavigation(location.getLatitude(),
                    location.getLongitude()));
        }
    }

    /**
     * Shows the site photo strip when the category allows photos and site info exists. Grocery
     * sites show 2 photos and other categories 3.
     */
    private void showPhotos() {
        if (mOffer == null) {
            binding.offerDetailsPhotosContainerLl.setVisibility(View.GONE);
            return;
        }
        Site site = null;
        SiteInfo siteInfo = null;
        if (mOffer != null) {
            site = App.getInstance().getSiteHelper().getSite(mOffer.getSiteUuid());

            if (site != null) {
                siteInfo = site.getInfo();
            }
        }
        binding.offerDetailsPhotosContainerLl.setVisibility(offerCategoryType.isShowOfferDetailsPhotosSection() && siteInfo != null ? View.VISIBLE : View.GONE);
        if (offerCategoryType.isShowOfferDetailsPhotosSection() && siteInfo != null) {
            Utils.populateYelpPhotos(this, binding.offerDetailsPhotosContainerLl.findViewById(R.id.offer_details_photos_inner_container_ll),
                    siteInfo, offerCategoryType == OfferCategory.GROCERY ? 2 : 3);
        }
    }

    /**
     * Fine print comes from the discount for the offer's gas type, or from the first discount when
     * there is none. For gas offers with station credit, the terms of each template with positive
     * value are added after a blank line, using the same value rule as showAdditionalOffers.
     */
    private void showFinePrint() {
        if (mOffer == null) {
            binding.offerDetailsFinePrintContainerLl.setVisibility(View.GONE);
            return;
        }
        binding.offerDetailsFinePrintContainerLl.setVisibility(View.VISIBLE);
        TextView finePrintTextTv = binding.offerDetailsFinePrintContainerLl.findViewById(R.id.offer_details_fine_print_tv);

        String finePrintText = Utils.findFirstDiscountForGasTypeOrFirstAvailable(mOffer, mOffer.getGasType()).getFinePrint();
        StringBuilder builder = new StringBuilder(finePrintText == null ? "" : finePrintText);
        if (svStationCredit!=null) {
            if (OfferCategory.from(mOffer.getType()) == OfferCategory.GAS) {
                List<SVTemplate> sorted = new ArrayList<>(mOffer.getSvTemplates());
                Collections.sort(sorted, new SVTemplatesComparator());
                for (SVTemplate svTemplate : sorted) {
                    double netValue = Math.min(svTemplate.getMaxSpendAmount(), svStationCredit.getAmount() - svStationCredit.getCreditUsed());
                    if (!(netValue > 0)) {
                        continue;
                    }
                    if (svTemplate.getTerms() != null && !TextUtils.isEmpty(svTemplate.getTerms().trim())) {
                        builder.append("\n\n");
                        builder.append(svTemplate.getTerms());
                    }
                }
            }
        }
        finePrintTextTv.setText(builder.toString());
    }

    /**
     * The map preview, the wrong-site dialogs and the new-location prompt all call performClick on
     * this view, so every directions path runs the listener set by showDirections.
     */
    private View getDirectionView() {
        return binding.offerDetailsSiteTitleAddressContainer.getRoot().findViewById(R.id.item_offer_details_site_new_directions_btn);
    }

    private void hideWrongSiteDialogContainer() {
        View containerView = binding.offerDetailsWrongSiteDialogContainerFl;
        if (containerView != null) {
            containerView.setVisibility(View.GONE);
        }
    }

    /**
     * Only CREATED and ACCEPTED change the claim area; other states leave it as it is.
     */
    private void showState(Optional<Integer> optionalNumOffersRemaining, OfferLocalState offerLocalState) {
        if (offerLocalState == null) return;

        switch (offerLocalState) {
            case CREATED:
                setupCreated(optionalNumOffersRemaining);
                break;
            case ACCEPTED:
                setupAccepted();
                break;
            default:
                break;
        }
    }

    /**
     * When a limit is known and no offers remain, the request-more-offers button replaces the
     * claim button. It is disabled with the sent label if more offers were already requested for
     * this site. Otherwise the claim button is shown and refreshed every time history loading
     * reports a change, through a subscription released in onDestroyView.
     */
    private void setupCreated(Optional<Integer> optionalNumOffersRemaining) {
        if (optionalNumOffersRemaining.isPresent() && optionalNumOffersRemaining.get() <= 0) {
            boolean isEnabled = mOffer == null || !requestMoreOffersPrefs.hasMoreOffersBeenRequested(mOffer.getSiteUuid());
            binding.offerDetailsRequestMoreOffersB.setEnabled(isEnabled);
            binding.offerDetailsRequestMoreOffersB.setText(isEnabled ? R.string.request_more_offers : R.string.request_sent);
            binding.offerDetailsRequestMoreOffersB.setVisibility(View.VISIBLE);
            binding.offerDetailsNoRemainingOffersGroup.setVisibility(View.VISIBLE);
            binding.offerDetailsClaimOfferB.setVisibility(View.GONE);
        } else {

            binding.offerDetailsUndoClaimTv.setVisibility(View.GONE);
            binding.offerDetailsClaimOfferButtonContainerLl.setVisibility(View.VISIBLE);
            Utils.updateCreatedOfferDetailsClaimButtonView(getMainActivity(), binding.offerDetailsClaimOfferB, mOfferHandler, mOffer, getString(R.string.claim_offer_uppercase));

            unsubscribeOnDestroyView(App.getInstance().subscribeWithClaimOfferButtonViewForHistoryLoading(binding.offerDetailsClaimOfferB,
                    () -> Utils.updateCreatedOfferDetailsClaimButtonView(getMainActivity(), binding.offerDetailsClaimOfferB, mOfferHandler, mOffer, getString(R.string.claim_offer_uppercase))));

            showCheckedInRecentlyDialogIfNecessary();

            // The remaining-offers badge is shown only for a known, positive count. Unlimited
            // sites hide it.
            if (optionalNumOffersRemaining.isPresent() && optionalNumOffersRemaining.get() > 0) {
                binding.offerDetailsClaimOfferOffersAmountB.setOffersAmountLeft(optionalNumOffersRemaining.get());
                binding.offerDetailsClaimOfferOffersAmountB.setVisibility(View.VISIBLE);
            } else {
                binding.offerDetailsClaimOfferOffersAmountB.setVisibility(View.GONE);
            }
        }
    }

    /**
     * An accepted offer swaps the claim button for the undo link.
     */
    private void setupAccepted() {
        binding.offerDetailsUndoClaimTv.setVisibility(View.VISIBLE);
        binding.offerDetailsClaimOfferButtonContainerLl.setVisibility(View.GONE);
    }

    /**
     * Sets up the receipt-based footer. Its check-in action goes to payment card selection, which
     * may open the add-card screen, and both receipt actions go to uploadReceipt. The footer is
     * hidden first and shown only for an accepted offer, sliding in after a 300 ms delay over 400
     * ms. The accepted tooltip is shown when the animation ends, and the countdown is started so
     * validatePurchase refreshes it.
     */
    private void setupAcceptedFooter(Optional<Integer> optionalNumOffersRemaining) {
        OfferDetailsAcceptedFooterCommon acceptedFooterView = getOfferDetailsAcceptedFooter();

        acceptedFooterView.setListener(new OfferDetailsAcceptFooterListener() {
            @Override
            public void uploadReceiptClicked() {
                uploadReceipt();
            }

            @Override
            public void checkIn() {
                checkForSelectedPaymentCard(true);
            }

            @Override
            public void uploadReceiptInsteadCheckIn() {
                uploadReceipt();
            }
        });
        OfferLocalState offerLocalState = OfferLocalState.from(mOffer.getState() == null ? null : mOffer.getState().getStatus());
        final boolean isAccepted = offerLocalState == OfferLocalState.ACCEPTED;
        acceptedFooterView.setVisibility(View.GONE);
        binding.offerDetailsAcceptedFooterContainerParentLl.setVisibility(View.GONE);

        if (!isAccepted) {
            return;
        }

        // The last-offers notice appears only when a limit is known. Its colour is blue for
        // receiptless offers and green otherwise.
        if (optionalNumOffersRemaining.isPresent()) {
            binding.offerDetailsOfferAcceptedB.setVisibility(View.VISIBLE);
            binding.offerDetailsOfferAcceptedB.setText(R.string.you_have_claimed_one_of_the_last_offers,
                    Utils.isReceiptlessAvailableForOffer(mOffer) ? R.color.blue : R.color.offer_details_accepted_green);
        } else {
            binding.offerDetailsOfferAcceptedB.setVisibility(View.GONE);
        }

        Animation slideInAnimation = AnimationUtils.loadAnimation(getMainActivity(), R.anim.slide_in_from_bottom);
        slideInAnimation.setStartOffset(300);
        slideInAnimation.setDuration(400);
        slideInAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                showOfferAcceptedTooltipIfNecessary();
            }
        });
        binding.offerDetailsAcceptedFooterContainerParentLl.startAnimation(slideInAnimation);

        binding.offerDetailsAcceptedFooterContainerParentLl.setVisibility(View.VISIBLE);
        acceptedFooterView.setVisibility(View.VISIBLE);
        offerDetailsV2ViewModel.startValidatePurchaseCountDown();
        acceptedFooterView.initWithOfferDetails(mOffer, offerCategoryType);
    }

    /**
     * Shows the you-paid banner only for a CREATED offer checked into within 1,200,000 ms, which
     * is 20 minutes. The time string returned by OfferHandler is put into the message.
     */
    private void setupFooterCheckedInRecently() {
        OfferLocalState offerLocalState = OfferLocalState.from(mOffer.getState() == null ? null : mOffer.getState().getStatus());
        final boolean isCreated = offerLocalState == OfferLocalState.CREATED;

        String checkedInRecentlyTimeStr = mOfferHandler.getTimeStrIfCheckedInRecently(
                getMainActivity().getRealm(), mOffer, 1200000L);

        if (!isCreated || TextUtils.isEmpty(checkedInRecentlyTimeStr)) {
            binding.offerDetailsFooterCheckedInRecentlyContainerLl.getRoot().setVisibility(View.GONE);
            return;
        }

        binding.offerDetailsFooterCheckedInRecentlyContainerLl.getRoot().setVisibility(View.VISIBLE);
        binding.offerDetailsFooterCheckedInRecentlyContainerLl.viewOfferDetailsFooterCheckedInRecentlyTitleTv.setText(getString(R.string.you_paid_at_time, checkedInRecentlyTimeStr));
    }

    /**
     * Fills the title block from the offer. The address is "address1 locality, region", and the
     * hours text is appended after a bullet when the category supports hours and the text is not
     * empty. Rating and cuisine are shown only when the category asks for them and site info
     * exists.
     */
    private void showSiteTitleAddress() {
        View siteTitleAddressContainer = binding.offerDetailsSiteTitleAddressContainer.getRoot();
        siteTitleAddressContainer.setVisibility(View.VISIBLE);
        ItemOfferDetailsSiteTitleAddressViewHolder siteTitleAddressViewHolder = new ItemOfferDetailsSiteTitleAddressViewHolder(binding.offerDetailsSiteTitleAddressContainer);

        if (mOffer != null) {
            Location location = Utils.getOfferLocation(mOffer);
            siteTitleAddressViewHolder.tvTitle.setText(Utils.getVisibleReceiptlessSiteTitleText(getMainActivity(), mOffer.getSiteUuid(), mOffer.getText(), R.drawable.receiptless_badge_large));
            if (location != null) {
                siteTitleAddressViewHolder.tvAddress.setText(location.getAddress1() + " " + location.getLocality() + ", " + location.getRegion());
            }

            if (offerCategoryType.isSupportingOpeningClosingHours()) {
                String openingClosingReopeningHoursStr = Utils.getOfferDetailsTitleOpeningClosingReopeningHoursStr(requireContext(), mOffer);
                if (!TextUtils.isEmpty(openingClosingReopeningHoursStr)) {
                    String txt = String.format(Locale.getDefault(), "%s \u2022 %s", siteTitleAddressViewHolder.tvAddress.getText(), openingClosingReopeningHoursStr);
                    siteTitleAddressViewHolder.tvAddress.setText(txt);
                }
            }

            Site site = null;
            SiteInfo siteInfo = null;
            if (mOffer != null) {
                site = App.getInstance().getSiteHelper().getSite(mOffer.getSiteUuid());

                if (site != null) {
                    siteInfo = site.getInfo();
                }
            }

            boolean needFillAndBindCuisine = offerCategoryType.isShowOfferDetailsRatingAndCuisineInTitle() && siteInfo != null;
            siteTitleAddressViewHolder.tvCuisine.setVisibility(needFillAndBindCuisine ? View.VISIBLE : View.GONE);
            if (needFillAndBindCuisine) {
                Utils.setRatingAndCuisines(siteTitleAddressViewHolder.tvCuisine, siteInfo, true);
            }
        }
    }

    /**
     * Runs on start and on every scroll. It hides the street preview when the site's street view
     * properties say so, and a null visibility counts as visible. The image is loaded only the
     * first time the image view is found within the scroll view's visible area.
     */
    private void updateStreetPreviewImageVisibility() {
        if (mOffer == null || !mOffer.isValid()) {
            return;
        }
        Site site = offerDetailsV2ViewModel.getSite();
        if (site != null && site.getSiteAdditionalProperties() != null) {
            StreetViewProperties streetViewProperties = site.getSiteAdditionalProperties().getStreetViewProperties();
            if (streetViewProperties != null && streetViewProperties.isVisible() != null
                    && !streetViewProperties.isVisible()) {
                binding.offerDetailsStreetPreviewContainerLl.setVisibility(View.GONE);
                return;
            }
        }
        binding.offerDetailsStreetPreviewContainerLl.setVisibility(View.VISIBLE);
        if (binding.offerDetailsScrollContainerOsv != null && binding.offerDetailsStreetPreviewIv != null) {
            Rect scrollBounds = new Rect();
            binding.offerDetailsScrollContainerOsv.getHitRect(scrollBounds);
            // Load the preview only once, when it first scrolls into view
            if (binding.offerDetailsStreetPreviewIv.getLocalVisibleRect(scrollBounds)) {
                if (wasStreetPreviewShownOnce == null) {
                    wasStreetPreviewShownOnce = new AtomicBoolean(false);
                }
                if (!wasStreetPreviewShownOnce.get()) {
                    showStreetPreview();
                }
                wasStreetPreviewShownOnce.set(true);
            }
        }
    }

    /**
     * Uses the view's measured size when it has one. Before the first layout the size is 0, so it
     * waits for the layout observable and reads the size again, with the subscription released in
     * onDestroyView.
     */
    private void showStreetPreview() {
        if (binding.offerDetailsStreetPreviewIv == null) {
            return;
        }
        final Location myLocation = Utils.getOfferLocation(mOffer);
        if (myLocation == null) {
            return;
        }
        int width = binding.offerDetailsStreetPreviewIv.getMeasuredWidth();
        int height = binding.offerDetailsStreetPreviewIv.getMeasuredHeight();
        if (width > 0 && height > 0) {
            setStreetPreviewImage(width, height, myLocation.getLatitude(), myLocation.getLongitude());
        } else {
            unsubscribeOnDestroyView(
                    RxUtils.getViewLayoutObservable(binding.offerDetailsStreetPreviewIv, true)
                            .subscribe(
                                    v -> {
                                        if (binding.offerDetailsStreetPreviewIv != null)
                                            setStreetPreviewImage(binding.offerDetailsStreetPreviewIv.getMeasuredWidth(),
                                                    binding.offerDetailsStreetPreviewIv.getMeasuredHeight(),
                                                    myLocation.getLatitude(),
                                                    myLocation.getLongitude());
                                    }, new ErrorLoggingConsumer()
                            )
            );
        }
    }

    /**
     * Caps the longer side at 640 px and scales the other to keep the aspect ratio. For example,
     * 1080x720 becomes 640 by 720*1280/2160, which is 426. Reviewed street view settings replace
     * the location and add heading, field of view and pitch. Without them the request asks for an
     * outdoor image within 250 m. The URL is passed through the signing helper before Glide loads
     * it.
     */
    private void setStreetPreviewImage(int width, int height, double lat, double lng) {
        int previewWidth = width;
        int previewHeight = height;
        if (width > height) {// horizontal
            if (width > 640) {
                previewWidth =  640;
                previewHeight = height * 1280 / (width * 2);
            }
        } else { // vertical
            if (height > 640) {
                previewHeight = 640;
                previewWidth = width * 1280 / (height *2);
            }
        }
        Site site = offerDetailsV2ViewModel.getSite();
        double streetViewHeading = 0;
        int streetViewZoomLevel = 90;
        double streetViewPitch = 0;
        boolean isReviewed = false;
        if (site != null) {
            SiteStreetViewProperties streetViewProperties = new SiteStreetViewProperties(site);
            if (streetViewProperties.isStreetViewReviewed() != null && streetViewProperties.isStreetViewReviewed()) {
                lat = streetViewProperties.getStreetViewLatitude();
                lng = streetViewProperties.getStreetViewLongitude();
                isReviewed = true;
                streetViewHeading = streetViewProperties.getStreetViewHeading();
                streetViewZoomLevel = Utils.convertStreetViewZoomToFov((float) streetViewProperties.getStreetViewZoom());
                streetViewPitch = streetViewProperties.getStreetViewPitch();
            }

        }
        String urlStr = Utils.signGoogleMapsUrl("https://maps.googleapis.com/maps/api/streetview?size=" + previewWidth + "x" + previewHeight
                + "&key=" + "YOUR_GOOGLE_MAPS_API_KEY" + "&location=" + lat + "," + lng
                + (isReviewed ? ("&heading=" + streetViewHeading + "&fov=" + streetViewZoomLevel + "&pitch=" + streetViewPitch): "&source=outdoor&radius=250" )
        );
        Timber.d("Loading into street preview");
        Glide.with(getMainActivity()).load(urlStr).into(binding.offerDetailsStreetPreviewIv);
    }

    /**
     * Rebuilds the hours list. A single no-information row is shown when site info is missing,
     * when the helper reports no information, or when the category has no hours. A site open
     * around the clock gets one bold row for the whole week; any other site gets one row per day,
     * with missing days filled in first.
     */
    private void showHours() {
        if (mOffer == null) {
            return;
        }
        ViewGroup hoursContainer = binding.offerDetailsHoursContainerLl.findViewById(R.id.item_offer_details_hours_week_days_container_ll);
        hoursContainer.removeAllViews();
        Site site = null;
        SiteInfo siteInfo = null;
        if (mOffer != null) {
            site = App.getInstance().getSiteHelper().getSite(mOffer.getSiteUuid());
            if (site != null) {
                siteInfo = site.getInfo();
            }
        }

        if (siteInfo == null ||  SiteHoursUtilsKt.showNoInformation(siteInfo) || !offerCategoryType.isSupportingOpeningClosingHours()) {
            hoursContainer.addView(inflateAndBindNoHoursView(hoursContainer));
            return;
        }

        if (siteInfo.isOpen24HoursAllWeek()) {
            hoursContainer.addView(inflateAndBindAlwaysOpen(hoursContainer));
        } else {
            List<HoursByDay>  result = SiteHoursUtilsKt.fillInMissingDays(siteInfo.getHoursByDays());
            addEachHoursViewForDay(hoursContainer, result);
        }
    }

    private View inflateAndBindAlwaysOpen(ViewGroup parent) {
        String dayOfWeekStr = getString(R.string.monday_sunday);
        String hours = getString(R.string.open_24_hours);
        return inflateAndBindWorkingHoursView(parent, dayOfWeekStr, hours, true);
    }

    /**
     * The day label is hidden, so the no-information text stands alone.
     */
    private View inflateAndBindNoHoursView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View hoursView = inflater.inflate(R.layout.item_view_working_hours, parent, false);
        TextView tvHours = hoursView.findViewById(R.id.item_view_working_hours_tv);
        tvHours.setText(R.string.no_hours_information);
        TextView tvDayOfWeek = hoursView.findViewById(R.id.item_view_working_hours_week_day_tv);
        tvDayOfWeek.setVisibility(View.GONE);
        return hoursView;
    }

    /**
     * Inflates one hours row and uses the medium font for today or the all-week row and the
     * regular font otherwise.
     */
    private View inflateAndBindWorkingHoursView(ViewGroup parent, String dayOfWeekStr, String hours, boolean isBold) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View hoursView = inflater.inflate(R.layout.item_view_working_hours, parent, false);
        Context context = requireContext();

        Typeface typeface = Typeface.create(ResourcesCompat.getFont(context, isBold ? R.font.gt_walsheim_medium : R.font.gt_walsheim_regular), Typeface.NORMAL);

        TextView tvDayOfWeek = hoursView.findViewById(R.id.item_view_working_hours_week_day_tv);
        tvDayOfWeek.setText(dayOfWeekStr);
        tvDayOfWeek.setTypeface(typeface);
        TextView tvHours = hoursView.findViewById(R.id.item_view_working_hours_tv);
        tvHours.setText(hours);
        tvHours.setTypeface(typeface);

        return hoursView;
    }

    /**
     * Creates the lite map preview of the site and the user. The site radius comes from the SITE
     * monitor location linked to the site, or 150 m when none exists, and decides whether the user
     * counts as inside. It runs on start and when location access becomes available, disposing the
     * previous map first.
     */
    private void showGoogleMapsLiteModePreviewLocations() {
        if (mOffer == null || !mOffer.isValid()) {
            return;
        }
        View directionView = getDirectionView();
        binding.offerDetailsMapPreviewMv.setOnClickListener(view -> directionView.performClick());
        String siteUuid = mOffer.getSiteUuid();
        RealmQuery<MonitorLocation> locationRealmQuery = getMainActivity().getRealm().where(MonitorLocation.class);
        locationRealmQuery.equalTo("linkedUuid", siteUuid);
        locationRealmQuery.equalTo("monitorType", "SITE");

        MonitorLocation monitorLocation = locationRealmQuery.findFirst();
        double radius = monitorLocation != null ? monitorLocation.getRadiusInMeters() : 150; //150 meters

        boolean isInsideRadius = Utils.checkUserLocationAtSite(siteUuid, radius);

        Location location = Utils.getOfferLocation(mOffer);
        if (location != null) {
            android.location.Location userLocation = App.getInstance().getLocationServiceUtils().getLastLocation();
            if (mLiteMapUtils != null) {
                mLiteMapUtils.dispose();
            }
            mLiteMapUtils = new LiteMapUtils(binding.offerDetailsMapPreviewMv,
                    location,
                    userLocation,
                    isInsideRadius,
                    view -> getDirectionView().performClick());
        }
    }

    /**
     * Also checks isValid, so an offer deleted from Realm counts as not accepted instead of being
     * read.
     */
    private boolean isCurrentOfferAccepted() {
        return mOffer != null && mOffer.isValid() && mOffer.getState()!= null && OfferLocalState.from(mOffer.getState().getStatus()) == OfferLocalState.ACCEPTED;
    }

    @Override
    public void onAcceptOfferFinished(int result, String offerUuid, boolean isIgnoreNewDirectionDialog) {
        // Only a result of 0 refreshes the screen and continues to the location or payment step;
        // any other result lets the offer be claimed again.
        if (result == 0) {
            // After a successful claim, a refresh of the offer lists is recorded, update reloads
            // the offer and rebuilds the screen, and then either the location prompt or payment
            // card selection follows.
            mOfferHandler.saveNeedRefreshOffers(true);
            update(offerUuid);
            showNewLocationPromptOrAddPaymentSelection(isIgnoreNewDirectionDialog);
        } else {
            setClaimOfferButtonEnabled(true);
        }
    }

    /**
     * Payment card selection starts right away only when no wrong-site prompt appeared. When the
     * prompt is shown, its release in wrongSiteDialogReleased starts the selection instead.
     */
    private void showNewLocationPromptOrAddPaymentSelection(boolean ignoreNewDirectionDialog) {
        boolean isDialogShown = showNewLocationPromptDialogIfNecessary(ignoreNewDirectionDialog);
        if (useOneStepRedemptionFlow() && !isDialogShown) {
            checkForSelectedPaymentCard(false);
        }
    }

    private void onDeclineDialogShow(AlertDialog dialog, DialogInterface dialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
    }

    private void onCloseDeclineDismiss(DialogInterface dialogInterface) {
        onCloseClick();
    }

    /**
     * Result 0 closes the screen. Result 2 shows an expired-offer dialog that closes the screen
     * when dismissed. Any other result is ignored.
     */
    @Override
    public void onDeclineOfferFinished(int result, String offerUuid) {
        switch (result) {
            case 0:
                onCloseClick();
                break;
            case 2: {
                AlertDialog.Builder builder = new AlertDialog.Builder(getMainActivity());
                builder.setMessage(R.string.whoops_looks_like_this_offer_has_expired);
                builder.setPositiveButton(R.string.ok, null);
                builder.setOnDismissListener(this::onCloseDeclineDismiss);
                final AlertDialog closeDialog = builder.create();
                closeDialog.setOnShowListener(dialogInterface -> onDeclineDialogShow(closeDialog, dialogInterface));
                closeDialog.show();
                break;
            }
        }
    }

    /**
     * Builds the collaborators before any view exists. The offer uuid from the arguments scopes
     * the banner view model. The context is cast to MainActivity for the navigators, so this
     * fragment must be hosted by MainActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AppDependencyProvider dependencyProvider = App.getDependencyProvider(context);
        mTooltipConfigProvider = new SharedPreferencesTooltipProvider(context);
        mTooltipShower = new TooltipShower(context);
        mAnalyticTracker = dependencyProvider.getGlobalAnalyticTracker();
        mConfigProvider = dependencyProvider.getConfigProvider();
        mOfferHandler = new OfferHandler();
        mOfferUtils = new OfferUtils();
        this.offerDiscountUtils = dependencyProvider.getOfferDiscountUtils();
        this.requestMoreOffersPrefs = dependencyProvider.getRequestMoreOffersPrefs();
        this.realmConfiguration = dependencyProvider.realmConfigs();
        this.mTextTemplateLocalMapper = dependencyProvider.getTextTemplateLocalMapper();
        this.sendShareHelper = dependencyProvider.getSendShareHelper();
        final LegacyOfferDetailsParams params = OfferDetailsFragmentArgs.fromBundle(requireArguments()).getParams();
        ViewModelProvider offerBannerViewModelProvider = new ViewModelProvider(this, new OfferBannerViewModelFactory(dependencyProvider, params.getOfferUuid()));
        offerBannerViewModel = offerBannerViewModelProvider.get(OfferBannerViewModel.class);
        offerBannerViewProcessor = new OfferBannerViewProcessor(params.getOfferUuid());
        this.expiringBonusStateProvider = dependencyProvider.getExpiringBonusStateProvider();
        this.remainingOffersAmountUseCase = new RemainingOffersAmountUseCase(dependencyProvider.getRealmHelper().getConfigs());
        ViewModelProvider iHavePaidViewModelProvider = new ViewModelProvider(this, new IHavePaidViewModelFactory(
                dependencyProvider.getAppMonitor(),
                dependencyProvider.getCheckInRepository(),
                dependencyProvider.getRealmHelper(),
                dependencyProvider.getCheckInTracker(),
                new OneStepRedemptionPrefs(requireContext()),
                mOfferHandler,
                SchedulerProvider.backgroundScheduler(),
                dependencyProvider.getWalletGetPaymentMethodsUseCase())
        );
        iHavePaidViewModel = iHavePaidViewModelProvider.get(IHavePaidViewModel.class);
        MainActivity activity = (MainActivity) context;
        navigationRouter = new LegacyOfferDetailsNavigationRouter(
                this,
                new Navigator(activity),
                new ActivityContextNavigator(activity)
        );
    }

    /**
     * True when the user is located at a known site that is not this offer's site. An empty uuid
     * counts as no site.
     */
    private boolean isUserAtAnotherSite(Offer offer) {
        String siteUuid = Utils.getSiteUserLocatedAt(getMainActivity().getRealm());
        return siteUuid != null && !TextUtils.isEmpty(siteUuid) &&
                !offer.getSiteUuid().equals(siteUuid);
    }

    /**
     * True whenever any wrong-site uuid is reported for the user; the offer argument is not used
     * in the check.
     */
    private boolean isUserAtAnotherWrongSite(Offer offer) {
        String siteUuid = Utils.getWrongSiteUserLocatedAt(getMainActivity().getRealm());
        return  siteUuid != null && !TextUtils.isEmpty(siteUuid);
    }

    /**
     * Returns true when it showed the prompt. The prompt appears unless the caller asked to ignore
     * it or the user is within the site radius for this category. The container starts INVISIBLE
     * and becomes visible in onSuccess or onError once the map image has been tried. Both buttons
     * end in wrongSiteDialogReleased, and the directions button also opens directions.
     */
    private boolean showNewLocationPromptDialogIfNecessary(boolean ignoreNewDirectionDialog) {
        final boolean isUserAtAnotherSite = !ignoreNewDirectionDialog && !OfferDetailsUtils.Companion.checkUserIsInSiteRadius(offerCategoryType, mOffer.getSiteUuid());
        if (isUserAtAnotherSite) {
            setClaimOfferButtonEnabled(true);
            offerDetailsV2ViewModel.trackTooFarForCheckInModalShown();

            View directionView = getDirectionView();
            binding.offerDetailsWrongSiteDialogContainerFl.setVisibility(View.INVISIBLE);
            WrongSiteDialogUtils.showWrongLocationNewDialogLocalPrompt(this,
                    new WrongSiteDialogViewBindingAdapter(binding.viewWrongSiteDialogContainerLl),
                    mOffer.getSiteUuid(),
                    offerDetailsV2ViewModel.getOfferAddress(true, false, false),
                    mOffer.getText(),
                    view -> {
                        offerDetailsV2ViewModel.trackGotItCtaClicked();
                        wrongSiteDialogReleased();
                    },
                    v -> {
                        offerDetailsV2ViewModel.trackDirectionsCtaClicked();
                        directionView.performClick();
                        wrongSiteDialogReleased();
                    });
            return true;
        }
        return false;
    }

    /**
     * Stores the ignore flag in a copy of the params written back under KEY_PARAMS, so the prompt
     * does not come back when the arguments are read again. It then hides the dialog and continues
     * to payment card selection for receiptless offers.
     */
    private void wrongSiteDialogReleased() {
        isIgnoreNewDirectionDialog = true;
        final Bundle bundle = requireArguments();
        final LegacyOfferDetailsParams params = OfferDetailsFragmentArgs.fromBundle(bundle).getParams();
        bundle.putParcelable(KEY_PARAMS, params.copy(params.getOfferUuid(), params.getSourceCameFrom(), params.isShowLastClaimed(), params.isNeedToGoToMapFragmentIfAccepted(), params.isShowCheckedInRecentlyDialogPopup(), isIgnoreNewDirectionDialog, params.isOpenedFromCarousel(), params.isOpenedFromNotification()));
        hideWrongSiteDialogContainer();
        if (useOneStepRedemptionFlow()) {
            checkForSelectedPaymentCard(true);
        }
    }

    /**
     * Uses a 86,400,000 ms (24 hour) window, wider than the 20 minutes of the footer banner, and
     * shows the dialog only when a recent check-in time is found.
     */
    private void showCheckedInRecentlyDialogIfNecessary() {
        if (isShowCheckedInRecentlyDialogPopup) {
            String checkedInRecentlyTimeStr = mOfferHandler.getTimeStrIfCheckedInRecently(
                    getMainActivity().getRealm(), mOffer,
                    86400000L);

            if (!TextUtils.isEmpty(checkedInRecentlyTimeStr)) {
                showCheckedInRecentlyDialog(checkedInRecentlyTimeStr);
            }
        }
    }

    /**
     * Skips creating the dialog when one is already attached under the tag. Request code 17000
     * makes its result arrive in onActivityResult, where a confirm claims again and ignores the
     * direction dialog.
     */
    private void showCheckedInRecentlyDialog(String checkedInRecentlyTime) {
        final FragmentManager fragmentManager = requireFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(CHECKED_IN_RECENTLY_DIALOG_TAG);
        if (!(fragment instanceof CheckedInRecentlyDialogFragment)) {
            fragment = CheckedInRecentlyDialogFragment.newInstance(R.string.make_another_purchase_at_site, new String[]{mOffer.getText()},
                    R.string.you_already_paid_at_time_would_you_like, new String[]{checkedInRecentlyTime}, R.string.make_another_purchase, R.string.cancel_claim);

            fragment.setTargetFragment(this, 17000);
            ((CheckedInRecentlyDialogFragment) fragment).show(fragmentManager, CHECKED_IN_RECENTLY_DIALOG_TAG);
        }
    }

    /**
     * If payment methods are not loaded yet, it saves the flag, shows progress and starts loading;
     * onPaymentMethodsLoaded calls this method again. Once loaded, having no card and no pending
     * selection opens the add-card screen only when the flag asks for it. Any other case,
     * including no card while a selection is pending, refreshes the one-step footer.
     */
    private void checkForSelectedPaymentCard(boolean needShowAddCardScreenIfNoCards) {
        if (iHavePaidViewModel.getPaymentMethodsLiveData().getValue() == null) {
            this.needShowAddCardScreenIfNoCards = needShowAddCardScreenIfNoCards;
            getMainActivity().setContainerPBVisible(true);
            iHavePaidViewModel.retrievePaymentMethods();
        } else {
            CardModel cardModel = offerDetailsV2ViewModel.getPaymentCardSelection();
            if (cardModel == null && !offerDetailsV2ViewModel.isPaymentCardRequested()) {
                if (needShowAddCardScreenIfNoCards) {
                    navigateOneStepRedemptionAddCard();
                }
            } else {
                setupOneStepRedemptionFooter(cardModel);
            }
            this.needShowAddCardScreenIfNoCards = false;
        }
    }

    /**
     * Builds the receipt-upload config use case, with remote calls on the IO dispatcher, and the
     * main offer view model keyed by the offer uuid. The fragment is also passed to the view model
     * factory.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppDependencyProvider dependencyProvider = App.getDependencyProvider(requireContext());

        ReceiptUploadConfigUseCase receiptUploadConfigUseCase = new ReceiptUploadConfigUseCase(new ReceiptUploadConfigRepositoryImpl(new ReceiptUploadConfigRemoteDataSource(
                dependencyProvider.getDiscoverClientSupplier(),
                dependencyProvider.getUserUuidSupplier(),
                dependencyProvider.getAppMonitor(),
                requireActivity().getApplicationContext(),
                Dispatchers.getIO()
        )));
        final LegacyOfferDetailsParams params = OfferDetailsFragmentArgs.fromBundle(requireArguments()).getParams();
        ViewModelProvider vmProvider = new ViewModelProvider(this, new OfferDetailsV2ViewModelFactory(
                App.getInstance(),
                dependencyProvider,
                params.getOfferUuid(),
                receiptUploadConfigUseCase,
                this
        ));
        offerDetailsV2ViewModel = vmProvider.get(OfferDetailsV2ViewModel.class);
    }

    /**
     * Shows the claim tooltip after the enter animation ends, and only if the view still exists by
     * then. Without an animation, it shows the tooltip at once.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = super.onCreateAnimation(transit, enter, nextAnim);
        if (animation == null && enter  && nextAnim != 0) {
            animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        }
        if (enter) {
            if (animation != null) {
                animation.setAnimationListener(new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (getView() != null) {
                            showAcceptOfferTooltipIfNecessary();
                        }
                    }
                });
            } else {
                showAcceptOfferTooltipIfNecessary();
            }
        }
        return animation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOfferDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Code 1000 is handed to the location utilities. Code 17000 is the checked-in-recently dialog:
     * a result of 0 is tracked as confirmed and claims again while ignoring the direction dialog;
     * any other result re-enables the claim button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                App.getInstance().getLocationServiceUtils().handleLocationSettingsChangeResult(resultCode);
                break;
            case 17000:
                if (resultCode == 0) {
                    mAnalyticTracker.trackDoubleCheckInConfirmation(true);
                    onClaimOfferClicked(true, true);
                } else {
                    mAnalyticTracker.trackDoubleCheckInConfirmation(false);
                    setClaimOfferButtonEnabled(true);
                }
                break;
        }
    }

    private boolean useOneStepRedemptionFlow() {
        return Utils.isReceiptlessAvailableForOffer(mOffer);
    }

    /**
     * Always returns true, so the host never handles back itself. The overlays are closed one per
     * press in this order: no-cash-back, wrong-site dialog, full-size photo, receipt tutorial.
     * After that, the exit is tracked and the route is chosen.
     */
    @Override
    public boolean onBackPressed() {
        offerDetailsV2ViewModel.resetPaymentCardRequested();
        if (binding.offerDetailsThereSNoCashBackFl.getVisibility() == View.VISIBLE) {
            binding.offerDetailsThereSNoCashBackFl.setVisibility(View.GONE);
            return true;
        }
        if (binding.offerDetailsWrongSiteDialogContainerFl.getVisibility() == View.VISIBLE) {
            binding.offerDetailsWrongSiteDialogContainerFl.setVisibility(View.GONE);
            return true;
        }
        if (isShowingFullSizePhoto) {
            onPhotoThumbnailClicked(false, null);
            return true;
        }
        if (binding.offerDetailsUploadReceiptTutorialGifContainerFl.getVisibility() == View.VISIBLE) {
            binding.offerDetailsUploadReceiptTutorialGifContainerFl.setVisibility(View.GONE);
            return true;
        }
        if (mOffer != null && mOffer.isValid()) {
            mAnalyticTracker.trackDetailOfferViewExit(mOffer.getUuid(), mOffer.getSiteUuid(), mOffer.getState() != null ? mOffer.getState().getStatus() : null);
        }
        // The map flag survives only for an accepted offer. A screen opened as last claimed or
        // from a notification goes to root and records a refresh, which is skipped when going to
        // the map.
        boolean goToMapFragment = isNeedToGoToMapFragmentIfAccepted;
        if (mOffer != null && mOffer.isValid() && mOffer.getState() != null) {
            goToMapFragment &= (OfferLocalState.from(mOffer.getState().getStatus()) == OfferLocalState.ACCEPTED);
        }
        if (isShownAsLastClaimed || isOpenedFromNotification || goToMapFragment) {
            if (!goToMapFragment)
                mOfferHandler.saveNeedRefreshOffers(true);
            navigationRouter.route(LegacyOfferDetailsNavigationEvent.Root.INSTANCE);
        } else {
            navigationRouter.route(LegacyOfferDetailsNavigationEvent.Back.INSTANCE);
        }
        return true;
    }

    @Override
    public void onCameraPermissionGranted() {
        offerDetailsV2ViewModel.receiptUpload(requireContext().getApplicationContext());
    }

    /**
     * Pending delayed closes are removed before binding is cleared, because they call
     * onBackPressed, which reads binding.
     */
    @Override
    public void onDestroyView() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
        binding = null;
    }

    /**
     * The full-size overlay is shown before the image arrives. If loading fails, the overlay is
     * hidden again, and returning false lets Glide finish its own failure handling.
     */
    public void onPhotoThumbnailClicked(boolean show, String photoSizeImageUrl) {
        if (show) {
            isShowingFullSizePhoto = true;

            Glide.with(getMainActivity())
                    .load(photoSizeImageUrl).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Timber.e(e);
                            onPhotoThumbnailClicked(false, null);
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(binding.offerDetailsFullSizePhotoIv);

            binding.offerDetailsFullSizePhotoIv.setVisibility(View.VISIBLE);
        } else {
            isShowingFullSizePhoto = false;
            binding.offerDetailsFullSizePhotoIv.setVisibility(View.GONE);
        }
    }

    /**
     * When the map preview image fails, progress is hidden and the dialog is still shown, with the
     * map image hidden.
     */
    @Override
    public void onError() {
        final MainActivity activity = getMainActivity();
        if (activity != null) {
            activity.setContainerPBVisible(false);
        }
        if (binding.offerDetailsWrongSiteDialogContainerFl != null) {
            WrongSiteDialogViewHolder wrongSiteDialogViewHolder = new WrongSiteDialogViewHolder(new WrongSiteDialogViewBindingAdapter(binding.viewWrongSiteDialogContainerLl),
                    realmConfiguration, mTextTemplateLocalMapper);

            wrongSiteDialogViewHolder.ivMapImage.setVisibility(View.GONE);
            binding.offerDetailsWrongSiteDialogContainerFl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the progress started in onStart, subscribes to location updates and builds the map
     * preview now that location can be read.
     */
    @Override
    public void onLocationAccessAvailable() {
        getMainActivity().setContainerPBVisible(false);
        Timber.d("Location access available: offer details fragment callback");
        App.getInstance().getLocationServiceUtils().addLocationUpdateListener(this);
        showGoogleMapsLiteModePreviewLocations();
    }

    @Override
    public void onLocationAccessUnavailable() {
        getMainActivity().setContainerPBVisible(false);
    }

    /**
     * Restarts the countdown for an accepted offer, builds the map and street preview, and hooks
     * the scroll listener that keeps checking the preview. When the permission prompt is not
     * shown, progress is turned on; onLocationAccessAvailable or onLocationAccessUnavailable turns
     * it off.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isCurrentOfferAccepted()) {
            offerDetailsV2ViewModel.startValidatePurchaseCountDown();
        }
        showGoogleMapsLiteModePreviewLocations();
        updateStreetPreviewImageVisibility();
        ObservableScrollView scrollContainer = binding.offerDetailsScrollContainerOsv;
        if (scrollContainer != null) {
            scrollContainer.setScrollViewListener((scrollView, x, y, oldX, oldY) -> updateStreetPreviewImageVisibility());
        }
        if (!getMainActivity().showLocationPermissionPromptDialog()) {
            getMainActivity().setContainerPBVisible(true);
        }
    }

    /**
     * Releases the map and the location listener, dismisses any tooltip and removes the scroll
     * listener. These undo what onStart attached.
     */
    @Override
    public void onStop() {
        if (mLiteMapUtils != null) {
            mLiteMapUtils.dispose();
            mLiteMapUtils = null;
        }
        App.getInstance().getLocationServiceUtils().removeLocationUpdateListenerAndStopUpdatesIfNoMoreListeners(this);
        super.onStop();
        hideTooltipIfNecessary();
        ObservableScrollView scrollContainer = binding.offerDetailsScrollContainerOsv;
        if (scrollContainer != null) {
            scrollContainer.setScrollViewListener(null);
        }
    }

    /**
     * The map image has loaded, so the wrong-site dialog that was kept INVISIBLE is revealed.
     */
    @Override
    public void onSuccess() {
        final MainActivity activity = getMainActivity();
        if (activity != null) {
            activity.setContainerPBVisible(false);
        }
        if (binding.offerDetailsWrongSiteDialogContainerFl != null) {
            binding.offerDetailsWrongSiteDialogContainerFl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Observers are registered before the offer is loaded, so any value the view models emit
     * reaches the views. A missing or invalid offer schedules a back press after 1000 ms, and a
     * missing category schedules a close. Otherwise the station credit is queried, the claim
     * button is disabled and the views are built, and then the detail view is tracked. Listeners
     * are wired last.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHandler = new Handler();
        Realm realm = getMainActivity().getRealm();
        App.getInstance().getRealmHelper().syncRealm(realm);

        getLifecycle().addObserver(offerDetailsV2ViewModel);

        offerDetailsV2ViewModel.getShareOfferButtonVisibilityLiveData()
                .observe(getViewLifecycleOwner(), visibility -> {
                    onVisibilityForShareButton(visibility);
                });
        offerDetailsV2ViewModel.getShareOfferTextLiveData()
                .observe(getViewLifecycleOwner(), shareText -> {
                    onShareTextChanged(shareText);
                });
        offerDetailsV2ViewModel.getValidatePurchaseLiveData()
                .observe(getViewLifecycleOwner(), validate -> {
                    validatePurchaseOnChange(validate);
                });
        offerDetailsV2ViewModel.getUiStateLiveEvent().observe(getViewLifecycleOwner(), this::handleUiState);
        iHavePaidViewModel.getPaymentMethodsLiveData().observe(getViewLifecycleOwner(), this::onPaymentMethodsLoaded);
        iHavePaidViewModel.getProgressLiveData().observe(getViewLifecycleOwner(), this::onPaymentProgressChanged);
        iHavePaidViewModel.getSelectCardLiveData().observe(getViewLifecycleOwner(), this::onSelectCardRequested);
        iHavePaidViewModel.getAddCardLiveData().observe(getViewLifecycleOwner(), this::onAddCardRequested);
        iHavePaidViewModel.getResultLiveData().observe(getViewLifecycleOwner(), o -> onCheckinResult(realm, o));

        LegacyOfferDetailsParams params = OfferDetailsFragmentArgs.fromBundle(requireArguments()).getParams();
        isShownAsLastClaimed = params.isShowLastClaimed();
        mSourceCameFrom = params.getSourceCameFrom();
        isOpenedFromNotification = params.isOpenedFromNotification();
        isNeedToGoToMapFragmentIfAccepted = params.isNeedToGoToMapFragmentIfAccepted();
        isIgnoreNewDirectionDialog = params.isIgnoreNewDirectionDialog();
        isShowCheckedInRecentlyDialogPopup = params.isShowCheckedInRecentlyDialogPopup();

        mOffer = offerDetailsV2ViewModel.refreshOffer();
        if (mOffer == null || !mOffer.isValid()) {
            mHandler.postDelayed(this::onBackPressed, 1000);
        } else {
            offerCategoryType = offerDetailsV2ViewModel.getOfferCategoryType();
            if (offerCategoryType == null) {
                mHandler.postDelayed(() -> onCloseClick(), 1000);
            } else {
                offerDetailsV2ViewModel.setupOfferData();

                RealmQuery<SVStationCredit> svStationCreditRealmQuery = realm.where(SVStationCredit.class);
                svStationCreditRealmQuery.equalTo("userUuid", mOffer.getUserUuid());
                svStationCreditRealmQuery.equalTo("siteUuid", mOffer.getSiteUuid());
                svStationCredit = svStationCreditRealmQuery.findFirst();

                setClaimOfferButtonEnabled(false);
                binding.offerDetailsMapPreviewMv.setVisibility(View.INVISIBLE);

                // The map view's onCreate is called with an empty Bundle before LiteMapUtils uses
                // it in onStart.
                binding.offerDetailsMapPreviewMv.onCreate(new Bundle());


                offerDetailsV2ViewModel.getExpandTutorial().observe(getViewLifecycleOwner(), this::updateCashBackTutorialView);

                String siteUuid = mOffer.getSiteUuid();
                SiteOfferLimitSettings limitSettings = RealmUtilsKt.offersLimitSettingsBySiteUuid(realm, siteUuid);
                Integer numOffersRemaining = null;
                if (limitSettings != null) {
                    numOffersRemaining = limitSettings.getNumOffersRemaining();
                }

                setupViews(limitSettings);

                Optional<String> minBasketAmountOptional = Optional.absent();
                Optional<String> maxRewardAmountOptional = Optional.absent();
                Double amount = null;
                // Only percent-cashback categories report an amount; the minimum basket and
                // maximum reward come from the first discount's detail text. Other offers report
                // 0.
                if (offerCategoryType.isCashbackInPercents() && mOffer.getDiscounts() != null && !mOffer.getDiscounts().isEmpty()) {
                    amount = offerDiscountUtils.getPercentDiscountValue(mOffer.getDiscounts().first());
                    Discount discount = mOffer.getDiscounts().first();
                    if (discount != null && !TextUtils.isEmpty(discount.getDetailText())) {
                        DiscountDetails details = DiscountUtilsKt.parseDetails(discount);
                        minBasketAmountOptional = Optional.fromNullable(details.getOfferMinBasket());
                        maxRewardAmountOptional = Optional.fromNullable(details.getOfferMaxCapAmount());
                    }
                }
                if (amount == null) {
                    amount = 0.0;
                }

                String offerState = mOffer.getState() == null ? null : mOffer.getState().getStatus();
                // Null when the site has no limit. Otherwise it is true when offers remain or this
                // offer is already accepted, so 0 remaining with an accepted offer still gives
                // true.
                final Boolean isOffersRemaining = numOffersRemaining == null ? null : numOffersRemaining > 0 || OfferLocalState.from(offerState) == OfferLocalState.ACCEPTED;

                // Read after setupViews, so the event records the label that setupCreated gave the
                // claim button.
                String openButtonState = binding.offerDetailsClaimOfferB.getText().toString();
                DetailOfferViewEventParams eventInParams = new DetailOfferViewEventParams(
                        mSourceCameFrom,
                        mOffer.getType(),
                        Utils.getTrackingParamsFromOffer(getMainActivity().getRealm(),
                                mOffer.getUuid(),
                                true,
                                false,
                                OfferLocalState.from(offerState) != OfferLocalState.CREATED
                        ),
                        amount,
                        minBasketAmountOptional,
                        maxRewardAmountOptional,
                        mOffer.getUuid(),
                        siteUuid,
                        isOffersRemaining,
                        numOffersRemaining,
                        isOpenedFromCarousel(),
                        false,
                        null,
                        offerState,
                        null,
                        openButtonState,
                        amount,
                        false);
                mAnalyticTracker.trackDetailOfferView(eventInParams);

                // banner
                offerBannerViewModel.bannersViewState().observe(getViewLifecycleOwner(), viewState -> {
                    offerBannerViewProcessor.setOfferBannerViewState(binding.offerDetailsOfferBanner, viewState);
                });
                offerBannerViewModel.getBanners();
            }
        }
        // Coming from the map's claim button or the successful-upload list goes straight to the
        // location prompt or payment selection. Coming from the claimed-as-first view checks the
        // payment card without opening the add-card screen.
        if (mOffer != null && mOffer.isValid()
                && ("MapViewClaimOfferButton".equals(mSourceCameFrom)
                ||"SUCCESSFUL_UPLOAD_LIST".equals(mSourceCameFrom))) {
            showNewLocationPromptOrAddPaymentSelection(isIgnoreNewDirectionDialog);
        } else if ("ClaimedAsFirstView".equals(mSourceCameFrom)) {
            if (useOneStepRedemptionFlow()) {
                checkForSelectedPaymentCard(false);
            }
        }
        // The wallet dialogs report back through these parent fragment manager results, which are
        // active only while the view exists.
        getParentFragmentManager()
                .setFragmentResultListener("WALLET_SELECT_PAYMENT_DIALOG_FRAGMENT_TAG", getViewLifecycleOwner(), this::onWalletSelectPaymentResult);
        getParentFragmentManager()
                .setFragmentResultListener("KEY_FLEET_CARD_CLICKED", getViewLifecycleOwner(), this::onWalletAddFleetCardResult);
        getParentFragmentManager()
                .setFragmentResultListener("WALLET_ADD_OR_VERIFY_CARD_CLOSED_REQUEST_KEY", getViewLifecycleOwner(), this::onPaymentMethodSelected);
        setupListeners();
    }

    private void validatePurchaseOnChange(Boolean validatePurchase) {
        validatePurchase();
    }

    /**
     * Only Boolean.TRUE shows the share button; null or false hides it.
     */
    private void onVisibilityForShareButton(Boolean visibility) {
        binding.offerDetailsSiteTitleAddressContainer.itemOfferDetailsSiteShareBtn
                .setVisibility(visibility == Boolean.TRUE? View.VISIBLE : View.GONE);
    }

    private void onShareTextChanged(String shareText) {
        binding.offerDetailsSiteTitleAddressContainer.itemOfferDetailsSiteShareBtn
                .setText(shareText);
    }

    private void onWalletAddFleetCardResult(String requestKey, Bundle bundle) {
        getMainActivity().setContainerPBVisible(false);
        WalletEntryPoint source =
                BundleExtKt.requireParcelableCompat(bundle, "source", WalletEntryPoint.class);
        navigationRouter.route(
                new LegacyOfferDetailsNavigationEvent.OpenWalletAddFleetCard(source));
    }

    /**
     * Ignores the result unless it carries a payment method that converts to a card. A valid card
     * is saved as the selection and fills the one-step footer.
     */
    private void onPaymentMethodSelected(String requestKey, Bundle bundle) {
        getMainActivity().setContainerPBVisible(false);
        PaymentMethodModel paymentMethod = BundleExtKt.getParcelableCompat(bundle, "WALLET_PAYMENT_METHOD", PaymentMethodModel.class);
        CardModel cardModel = null;

        if (paymentMethod != null) {
            cardModel = offerDetailsV2ViewModel.paymentMethodModelToCardModel(paymentMethod);
        }
        if (cardModel != null) {
            offerDetailsV2ViewModel.savePaymentCardSelection(cardModel);
            setupOneStepRedemptionFooter(cardModel);
        }
    }

    /**
     * Loading shows progress, the receipt-upload success opens receipt upload with the fetched
     * config, and errors show a snackbar. Other states are ignored.
     */
    private void handleUiState(OfferDetailsV2ViewModel.UiState uiState) {
        if (uiState instanceof OfferDetailsV2ViewModel.UiState.Loading) {
            handleLoadingUiState((OfferDetailsV2ViewModel.UiState.Loading) uiState);
        } else if (uiState instanceof OfferDetailsV2ViewModel.UiState.Success.OpenReceiptUpload) {
            handleGettingReceiptUploadConfigSuccess((OfferDetailsV2ViewModel.UiState.Success.OpenReceiptUpload) uiState);
        } else if (uiState instanceof OfferDetailsV2ViewModel.UiState.Error) {
            handleGettingReceiptUploadConfigFailure((OfferDetailsV2ViewModel.UiState.Error) uiState);
        }
    }

    private void handleGettingReceiptUploadConfigSuccess(OfferDetailsV2ViewModel.UiState.Success.OpenReceiptUpload success) {
        getMainActivity().setContainerPBVisible(false);
        navigationRouter.route(new LegacyOfferDetailsNavigationEvent.OpenReceiptUpload(new ReceiptUploadNavigationParams(success.getReceiptUploadConfig(), mOffer.getUuid(), mSourceCameFrom)));
    }

    private void handleGettingReceiptUploadConfigFailure(OfferDetailsV2ViewModel.UiState.Error error) {
        getMainActivity().setContainerPBVisible(false);
        TopGravitySnackbar.Companion.show(requireView(), error.getUserMessageResId(), null, null,
                0, false, null, null);
    }

    private void handleLoadingUiState(OfferDetailsV2ViewModel.UiState.Loading loading) {
        getMainActivity().setContainerPBVisible(true);
    }

    /**
     * An empty optional does nothing. On success, the offer's scheduled notification is updated,
     * the offer is marked paid in Realm and the share-success screen opens with the card used. On
     * failure, a generic alert dialog is shown.
     */
    private void onCheckinResult(Realm realm, Optional<CheckinResult> checkinResultOptional) {
        if (checkinResultOptional.isPresent()) {
            final CheckinResult checkinResult = checkinResultOptional.get();
            if (checkinResult.isSuccess()) {
                final String offerUuid = checkinResult.getOfferUuid();
                Utils.updateClaimedOffersScheduledNotification(getMainActivity(), offerUuid, false);
                mOfferHandler.userPaid(realm, offerUuid, true);
                final CardModel cardModel = checkinResult.getCard();
                final MomentsViewModel momentsViewModel = Utils.getMomentsViewModel(requireContext(), realm, mOfferHandler, offerUuid);
                final ShareUploadSuccessfulNavigationParams params = new ShareUploadSuccessfulNavigationParams(offerUuid, false, false, true, momentsViewModel, cardModel);
                navigationRouter.route(new LegacyOfferDetailsNavigationEvent.OpenShareSuccessfulUpload(params));
            } else {
                AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(R.string.something_went_wrong, R.string.failed_to_pay_please_try_again);
                alertDialogFragment.show(getParentFragmentManager(), ALERT_DIALOG_TAG);
            }
        }
    }

    private void onPaymentProgressChanged(Boolean show) {
        getMainActivity().setContainerPBVisible(show);
    }

    /**
     * The first payment method becomes the saved selection. Calling checkForSelectedPaymentCard
     * again then takes its loaded branch, because the LiveData value is now set. An empty list
     * leaves the selection unchanged, which can lead to the add-card screen.
     */
    private void onPaymentMethodsLoaded(List<PaymentMethodModel> paymentMethods) {
        getMainActivity().setContainerPBVisible(false);
        CardModel cardModel = null;
        if (paymentMethods.size() > 0 && paymentMethods.get(0) != null) {
            cardModel = offerDetailsV2ViewModel.paymentMethodModelToCardModel(paymentMethods.get(0));
            offerDetailsV2ViewModel.savePaymentCardSelection(cardModel);
        }
        checkForSelectedPaymentCard(needShowAddCardScreenIfNoCards);
    }

    private void onSelectCardRequested(Unit unit) {
        navigateToPaymentCardSelection();
    }

    /**
     * Pushes the offer and card into the payment view model and sets the compose content on every
     * call. The footer is made visible, with the last-offers notice hidden, only for an accepted
     * offer.
     */
    private void setupOneStepRedemptionFooter(CardModel cardModel) {
        iHavePaidViewModel
                .updateOffer(mOffer);
        iHavePaidViewModel
                .updatePaymentMethod(cardModel);
        if (isCurrentOfferAccepted()) {
            binding.offerDetailsOfferAcceptedB.setVisibility(View.GONE);
            binding.offerDetailsAcceptedFooterOneStepRedemption.setVisibility(View.VISIBLE);
            binding.offerDetailsAcceptedFooterContainerParentLl.setVisibility(View.VISIBLE);
        }
        ComposeUtils.INSTANCE.setOneStepRedemptionContent(
                binding.offerDetailsAcceptedFooterOneStepRedemption,
                iHavePaidViewModel
        );
    }

    private void onAddCardRequested(Unit unit) {
        navigateOneStepRedemptionAddCard();
    }

    private void onClaimAnotherGrade() {
        navigationRouter.route(new LegacyOfferDetailsNavigationEvent.OpenGasSelector(true));
    }

    private void onCancelClaimClick() {
        binding.offerDetailsThereSNoCashBackFl.setVisibility(View.GONE);
    }

    /**
     * A tapped or auto-selected method is converted to a card; an auto selection without a method
     * leaves the card null. Add-card only clears the pending-selection flag. Every other result
     * saves the card, even null, and refreshes the footer.
     */
    private void onWalletSelectPaymentResult(String requestKey, Bundle bundle) {
        CardModel cardModel = null;
        WalletSelectPaymentResult result = WalletSelectPaymentResult.Companion.fromBundle(bundle);
        if (result instanceof WalletSelectPaymentResult.PaymentMethodClick) {
            PaymentMethodModel paymentMethod = ((WalletSelectPaymentResult.PaymentMethodClick) result).getPaymentMethod();
            cardModel = offerDetailsV2ViewModel.paymentMethodModelToCardModel(paymentMethod);
        } else if (result instanceof WalletSelectPaymentResult.AutoPaymentSelection) {
            PaymentMethodModel paymentMethod = ((WalletSelectPaymentResult.AutoPaymentSelection) result).getPaymentMethod();
            if (paymentMethod != null) {
                cardModel = offerDetailsV2ViewModel.paymentMethodModelToCardModel(paymentMethod);
            }
        }
        if (result instanceof WalletSelectPaymentResult.AddCardClick) {
            offerDetailsV2ViewModel.resetPaymentCardRequested();
        } else {
            offerDetailsV2ViewModel.savePaymentCardSelection(cardModel);
            setupOneStepRedemptionFooter(cardModel);
        }
    }

    /**
     * The pending flag stops a second select-payment dialog from opening. onBackPressed and the
     * add-card result clear it.
     */
    private void navigateToPaymentCardSelection() {
        if (offerDetailsV2ViewModel.isPaymentCardRequested()) {
            return;
        }
        offerDetailsV2ViewModel.setPaymentCardRequested();
        final WalletEntryPoint.OneStepRedemption source =
                new WalletEntryPoint.OneStepRedemption(
                        mOffer.getUuid(), mOffer.getSiteUuid(),
                        (long) mOffer.getRank(),
                        WalletEntryPoint.ClaimSource.OFFER_DETAILS,
                        false,
                        null,
                        "DetailOfferView");
        navigationRouter.route(
                new LegacyOfferDetailsNavigationEvent.ShowWalletSelectPaymentDialog(source)
        );
    }

    /**
     * Same entry point as the selection dialog, but with its boolean argument true, and without
     * touching the pending-selection flag.
     */
    private void navigateOneStepRedemptionAddCard() {
        navigationRouter.route(
                new LegacyOfferDetailsNavigationEvent.OpenWalletAddCard(
                        new WalletEntryPoint.OneStepRedemption(
                                mOffer.getUuid(),
                                mOffer.getSiteUuid(),
                                (long) mOffer.getRank(),
                                WalletEntryPoint.ClaimSource.OFFER_DETAILS,
                                true,
                                null,
                                "DetailOfferView")
                )
        );
    }

    /**
     * Picks the one-step or receipt tutorial content based on receiptless availability and sizes
     * the list on expand and collapse. The current expand value is applied at once, because the
     * observer in onViewCreated is registered before this runs.
     */
    private void setCashBackTutorial() {
        final boolean isOneStepRedemption = offerDetailsV2ViewModel.isReceiptlessAvailableForOffer();

        binding.offerDetailsCashBackTutorial.setVisibility(View.VISIBLE);
        binding.offerDetailsCashBackTutorial.setGroupIndicator(null);

        List<CashBackTutorialGroup> expandableListItems = isOneStepRedemption ?
                offerDetailsV2ViewModel.getOneStepRedemptionCashBackTutorial() :
                offerDetailsV2ViewModel.getCashBackTutorial();
        int maxTextLinesCount = getMaxLinesCountCashBackTutorialDescriptionItem();
        OfferCashBackTutorialAdapter cashBackTutorialAdapter = new OfferCashBackTutorialAdapter(getContext(), expandableListItems,
                maxTextLinesCount);
        binding.offerDetailsCashBackTutorial.setAdapter(cashBackTutorialAdapter);

        binding.offerDetailsCashBackTutorial.setOnGroupExpandListener(groupPosition -> {
            refreshCashBackTutorialHeightForGroup(cashBackTutorialAdapter, groupPosition);
        });

        binding.offerDetailsCashBackTutorial.setOnGroupCollapseListener(groupPosition -> {
            refreshCashBackTutorialHeightCollapsed(groupPosition);
        });

        Boolean expandTutorial = offerDetailsV2ViewModel.getExpandTutorial().getValue();
        if (expandTutorial != null) {
            updateCashBackTutorialView(expandTutorial);
        }
    }

    /**
     * Always uses the child count of group 0, whichever group was expanded.
     */
    private void refreshCashBackTutorialHeightForGroup(OfferCashBackTutorialAdapter cashBackTutorialAdapter, int groupPosition) {
        int visibleChildrenCount = cashBackTutorialAdapter.getChildrenCount(0);
        refreshCashBackTutorialHeight(visibleChildrenCount);
    }

    private void refreshCashBackTutorialHeightCollapsed(int groupPosition) {
        refreshCashBackTutorialHeight(0);
    }

    /**
     * The height is the collapsed header height plus the item height times the visible children.
     * With a 100 px header, 80 px items and 3 children it is 340 px; collapsing gives the header
     * height alone.
     */
    private void refreshCashBackTutorialHeight(int visibleChildrenCount) {
        ViewGroup.LayoutParams params = binding.offerDetailsCashBackTutorial.getLayoutParams();
        float  headerHeight = requireContext().getResources().getDimension(R.dimen.cash_back_tutorial_collapsed_height);
        params.height = (int) (headerHeight + requireContext().getResources().getDimension(getCashBackTutorialExpandedItemHeightRes()) * visibleChildrenCount);
        binding.offerDetailsCashBackTutorial.setLayoutParams(params);
    }

    /**
     * Acts only once the list is visible and has an adapter, and expands or collapses only group
     * 0.
     */
    private void updateCashBackTutorialView(boolean shouldExpand) {
        if (binding.offerDetailsCashBackTutorial.getVisibility() == View.VISIBLE &&
                binding.offerDetailsCashBackTutorial.getAdapter() != null) {
            if (shouldExpand) {
                binding.offerDetailsCashBackTutorial.expandGroup(0);
            } else {
                binding.offerDetailsCashBackTutorial.collapseGroup(0);
            }
        }
    }

    /**
     * Shows the receipt photo tutorial. Restaurant and service offers stress the itemized and
     * final receipt in bold; other offers stress the entire receipt. The picture is chosen per
     * category, and a category outside the switch loads resource id 0. Continue requests camera
     * permission, and close acts like back, which hides this overlay.
     */
    private void showUploadReceiptTutorialGif() {
        binding.offerDetailsUploadReceiptTutorialGifContainerFl.setVisibility(View.VISIBLE);
        TextView titleTv = binding.offerDetailsUploadReceiptTutorialGifContainerFl.findViewById(R.id.view_upload_receipt_tutorial_gif_title_tv);


        Typeface typeface = Typeface.create(ResourcesCompat.getFont(requireContext(), R.font.gt_walsheim_bold), Typeface.NORMAL);

        if (offerCategoryType == OfferCategory.RESTAURANT || offerCategoryType == OfferCategory.SERVICE) {
            titleTv.setText(R.string.take_picture_of_itemized_and_final_receipt);
            List<String> txt = Collections.singletonList(getString(R.string.itemized));
            CharSequence sb = Utils.tintTextStyleAll(titleTv.getText(), txt, new CustomTypefaceSpan("", typeface));
            titleTv.setText(sb);


            List<String> txt2 = Collections.singletonList(getString(R.string.final_));
            CharSequence sb2 = Utils.tintTextStyleAll(titleTv.getText(), txt2, new CustomTypefaceSpan("", typeface));
            titleTv.setText(sb2);
        } else {
            titleTv.setText(R.string.take_picture_of_entire_receipt);

            List<String> txt = Collections.singletonList(getString(R.string.entire));
            CharSequence sb2 = Utils.tintTextStyleAll(titleTv.getText(), txt, new CustomTypefaceSpan("", typeface));
            titleTv.setText(sb2);
        }

        ImageView gifIv = binding.offerDetailsUploadReceiptTutorialGifContainerFl.findViewById(R.id.view_upload_receipt_tutorial_gif_image_iv);
        int resourceId = 0;
        switch (offerCategoryType) {
            case GAS:
                resourceId = R.drawable.picture_tutorial_gas;
                break;
            case RESTAURANT:
            case SERVICE:
                resourceId = R.drawable.picture_tutorial_restaurant;
                break;
            case GROCERY:
            case RETAIL:
                resourceId = R.drawable.picture_tutorial_grocery;
                break;
        }
        Glide.with(this).load(resourceId).into(gifIv);

        Button continueB = binding.offerDetailsUploadReceiptTutorialGifContainerFl.findViewById(R.id.view_upload_receipt_tutorial_gif_continue_b);
        continueB.setOnClickListener(view -> getMainActivity().checkCameraPermission());

        ImageView closeIv = binding.offerDetailsUploadReceiptTutorialGifContainerFl.findViewById(R.id.view_upload_receipt_tutorial_gif_close_iv);
        closeIv.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Opens the street view preview only when the remote feature flag allows taps on the static
     * image.
     */
    private void onStreetPreviewClick() {
        if (mOffer == null)
            return;
        if(mConfigProvider.isFeatureFlagOn("shouldAllowTapsOnStaticStreetView")) {
            getMainActivity().setGoogleMapStreetViewPreview(mOffer.getSiteUuid());
        }
    }

    /**
     * Reloads the offer from the view model, syncs Realm and rebuilds every section with fresh
     * limit settings. A null uuid or an offer that is no longer valid closes the screen instead.
     */
    public void update(String offerUuid) {
        if (offerUuid != null) {
            mOffer = offerDetailsV2ViewModel.refreshOffer();
            if (mOffer != null && mOffer.isValid()) {
                Realm realm = getMainActivity().getRealm();
                App.getInstance().getRealmHelper().syncRealm(realm);
                String siteUuid = mOffer.getSiteUuid();
                SiteOfferLimitSettings limitSettings = RealmUtilsKt.offersLimitSettingsBySiteUuid(realm, siteUuid);
                setupViews(limitSettings);
                return;
            }
        }
        onCloseClick();
    }

    /**
     * Hands the undo to the activity unless its map street view is showing. mOffer is then nulled,
     * so later handlers see no offer.
     */
    private void onUndoClick() {
        if (isShowingFullSizePhoto) {
            onPhotoThumbnailClicked(false, null);
        }
        if (mOffer != null && !getMainActivity().isMapStreetViewVisible()) {
            getMainActivity().onOfferUndoClick(mOffer.getUuid());
            mOffer = null;
        }
    }

    private void onCloseClick() {
        onBackPressed();
    }

    private void setClaimOfferButtonEnabled(boolean enabled) {
        binding.offerDetailsClaimOfferB.setEnabled(enabled);
        binding.offerDetailsClaimOfferB.setClickable(enabled);
        // The button fades to 255 * 0.67, which is alpha 170, while disabled and returns to full
        // opacity when enabled.
        binding.offerDetailsClaimOfferB.getBackground().setAlpha(enabled ? 255 : (int) (255 * 0.67));
    }

    /**
     * A grade with no cash back shows its overlay and stops. Otherwise the button is disabled and,
     * for a CREATED offer, progress is shown. If the user is at another site or at a wrong site, a
     * dialog offers dismiss, directions or claim anyway, where claim anyway ignores the direction
     * dialog. Otherwise the claim goes ahead directly.
     */
    private void onClaimOfferClick() {
        if (mOffer == null) {
            return;
        }
        if (checkAndShowNowCashBackIfNecessary(mOffer)) {
            return;
        }
        final String offerState = mOffer.getState() == null ? null : mOffer.getState().getStatus();
        setClaimOfferButtonEnabled(false);
        if (OfferLocalState.from(offerState) == OfferLocalState.CREATED) {
            getMainActivity().setContainerPBVisible(true);
            final View.OnClickListener dismissClickListener = view -> hideWrongSiteDialogContainer();
            final View.OnClickListener claimAnywayClickListener = view -> {
                hideWrongSiteDialogContainer();
                onClaimOfferClicked(false, true);
            };
            if (isUserAtAnotherSite(mOffer)) {
                setClaimOfferButtonEnabled(true);
                binding.offerDetailsWrongSiteDialogContainerFl.setVisibility(View.INVISIBLE);

                WrongSiteDialogUtils.showWrongSiteDialogMakeSureGoToLocation(this,
                        new WrongSiteDialogViewBindingAdapter(binding.viewWrongSiteDialogContainerLl),
                        mOffer.getSiteUuid(),
                        dismissClickListener,
                        claimAnywayClickListener);
            } else if (isUserAtAnotherWrongSite(mOffer)) {
                View directionView = getDirectionView();
                setClaimOfferButtonEnabled(true);
                binding.offerDetailsWrongSiteDialogContainerFl.setVisibility(View.INVISIBLE);
                WrongSiteDialogUtils.showWrongSiteDialogClaimAnyway(this,
                        new WrongSiteDialogViewBindingAdapter(binding.viewWrongSiteDialogContainerLl),
                        mOffer.getSiteUuid(),
                        dismissClickListener,
                        v -> {
                            hideWrongSiteDialogContainer();
                            directionView.performClick();
                        },
                        claimAnywayClickListener);
            } else {
                onClaimOfferClicked(false, false);
            }
        }

    }

    /**
     * Fills and shows the no-cash-back overlay when OfferUtils finds a gas grade with zero cash
     * back, and returns true so the claim stops.
     */
    private boolean checkAndShowNowCashBackIfNecessary(Offer offer) {
        Optional<String> offerTypeTitle = mOfferUtils.getGasTypeTitleIfGasOfferWith0CashBack(offer);
        if (offerTypeTitle.isPresent()) {
            binding.offerDetailsThereSNoCashBackDialogContainer.offerDetailsNoCashBackDialogTitleTv.setText(getString(R.string.there_s_no_cash_back_on_right_now, offerTypeTitle.get()));
            binding.offerDetailsThereSNoCashBackFl.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * Shows the upside-credit redeem list only for an accepted, ungrouped offer while offers
     * remain, when its gas type earns upside credit per gallon and station credit has something
     * left. The section is hidden first, so every early return leaves it hidden.
     */
    private void setupRedeemTypesRV(boolean anyOfferRemains) {
        binding.itemOfferDetailsUpsideCreditRedeemsContainerLl.setVisibility(View.GONE);

        final String offerState = mOffer.getState() == null ? null : mOffer.getState().getStatus();
        final boolean isAccepted = OfferLocalState.from(offerState) == OfferLocalState.ACCEPTED;
        if (!anyOfferRemains || !isAccepted) {
            return;
        }

        final Realm realm = getMainActivity().getRealm();
        List<Offer> offers = mOfferHandler.getOffersGroupByOffer(realm, mOffer);
        boolean isGrouped = offers.size() > 1;

        boolean showRedeemTypes = false;
        // Show the upside credit section for an ungrouped offer whose gas type earns upside credit
        // while the user still has station credit left
        if (mOffer.getGasType() != null) {
            Discount discountOfTheGasType = Utils.findDiscountForGasType(mOffer, mOffer.getGasType());
            showRedeemTypes = discountOfTheGasType.getUpsideCreditPerGallon() > 0
                    && svStationCredit != null
                    && svStationCredit.getAmount() - svStationCredit.getCreditUsed() > 0
                    && !isGrouped;
        }

        binding.itemOfferDetailsUpsideCreditRedeemsContainerLl.setVisibility(showRedeemTypes ? View.VISIBLE : View.GONE);
        if (!showRedeemTypes){
            return;
        }

        // A fixed size and a layout manager that never scrolls let the list lay out fully inside
        // the outer scroll view.
        binding.itemOfferDetailsSvTemplatesRv.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                // The list sits inside a scroll view, so it does not scroll on its own
                return false;
            }
        };
        binding.itemOfferDetailsSvTemplatesRv.setLayoutManager(linearLayoutManager);

        UpsideCreditRedeemTypeAdapter adapter = new UpsideCreditRedeemTypeAdapter(mAnalyticTracker, this, mOffer);
        binding.itemOfferDetailsSvTemplatesRv.setAdapter(adapter);

        binding.itemOfferDetailsSvTemplatesRv.addItemDecoration(
                new UpsideCreditRedeemTypesItemDecoration(getActivity(),
                        getActivity().getResources().getDrawable(R.drawable.divider_rectangle_horizontal),
                        false));
    }

    /**
     * Marks the site as requested in preferences and switches the button to its sent state.
     * setupCreated reads that flag, so the button stays disabled on later visits. Without an offer
     * or a site uuid, it only logs an error.
     */
    private void requestMoreOffers() {
        boolean canBeRequested = false;
        String siteUuid = "";
        if (mOffer != null) {
            canBeRequested = true;
            siteUuid = mOffer.getSiteUuid();
        }

        if (canBeRequested && !TextUtils.isEmpty(siteUuid)) {
            binding.offerDetailsRequestMoreOffersB.setEnabled(false);
            binding.offerDetailsRequestMoreOffersB.setText(R.string.request_sent);

            requestMoreOffersPrefs.setMoreOffersRequested(siteUuid);
        } else {
            Timber.e("Offer details request more offers error");
        }
    }

    /**
     * Sets the earning type in a Realm transaction, cancelling the transaction on failure, and
     * asks the activity to claim in either case.
     */
    private void onClaimOfferClicked(boolean isAccepted, boolean ignoreDirectionDialog) {
        Realm realm = getMainActivity().getRealm();
        try {
            realm.beginTransaction();
            mOffer.setEarningType("CASH_AND_CREDIT");
            realm.commitTransaction();
        } catch (Exception exc) {
            if (realm.isInTransaction()) realm.cancelTransaction();
            Timber.e(exc);
        }
        getMainActivity().onOfferClaimClick(new OfferClaimParams(mOffer, isAccepted, isOpenedFromCarousel(), ignoreDirectionDialog));
    }

    private boolean isOpenedFromCarousel() {
        return OfferDetailsFragmentArgs.fromBundle(requireArguments()).getParams().isOpenedFromCarousel();
    }

    /**
     * Lets callers turn the checked-in-recently dialog on after creation and check for it at once.
     */
    public void showCheckedInRecentlyDialogPopup() {
        isShowCheckedInRecentlyDialogPopup = true;
        showCheckedInRecentlyDialogIfNecessary();
    }

    private void onOfferBannerClick() {
        offerBannerViewModel.handleOfferBannerClick(getMainActivity());
    }

    /**
     * Shown at most once overall, since the config provider remembers it. It needs no tooltip
     * already up and an enabled claim button. The dismiss callback clears mTooltip so a later
     * tooltip can appear.
     */
    private void showAcceptOfferTooltipIfNecessary() {
        if (mTooltip == null && binding.offerDetailsClaimOfferB.isEnabled() && !mTooltipConfigProvider.hasClaimOfferTooltipBeenShown()) {
            mTooltipConfigProvider.setClaimOfferTooltipHasBeenShown();
            mTooltip = mTooltipShower.showTooltip(binding.offerDetailsClaimOfferButtonContainerLl,
                    R.string.claim_an_offer_to_activate_it,
                    R.string.the_offer_needs_to_be_claimed,
                    () -> mTooltip = null,
                    48
            );
        }
    }

    /**
     * The purchase-before-time tooltip follows the same one-time rule and is anchored to the
     * receipt footer.
     */
    private void showOfferAcceptedTooltipIfNecessary() {
        if (mTooltip == null && getOfferDetailsAcceptedFooter() != null && !mTooltipConfigProvider.hasPurchaseBeforeTimeTooltipBeenShown()) {
            mTooltipConfigProvider.setPurchaseBeforeTimeTooltipHasBeenShown();
            mTooltip = mTooltipShower.showTooltip(getOfferDetailsAcceptedFooter(),
                    R.string.purchase_before_time_runs_out,
                    R.string.claimed_offers_are_valid,
                    () -> mTooltip = null,
                    48
            );
        }
    }

    private void hideTooltipIfNecessary() {
        if (mTooltip != null) {
            mTooltip.dismiss();
            mTooltip = null;
        }
    }

    private void onUndoClickView(View view) {
        onUndoClick();
    }

    /**
     * The receipt-based footer view, used both for the countdown and as the anchor of the accepted
     * tooltip.
     */
    private OfferDetailsAcceptedFooterCommon getOfferDetailsAcceptedFooter() {
        return binding.offerDetailsAcceptedReceiptfullFooter;
    }

    private void onClaimAnotherGradeView(View view) {
        onClaimAnotherGrade();
    }

    private void onRequestMoreOffersClickView(View view) {
        requestMoreOffers();
    }

    private void onCancelClaimClickView(View view) {
        onCancelClaimClick();
    }

    private void onClaimOfferClickView(View view) {
        onClaimOfferClick();
    }

    private void onCloseClick(View view) {
        onCloseClick();
    }

    private void onOfferBannerClickView(View view) {
        onOfferBannerClick();
    }

    private void onStreetPreviewClick(View view) {
        onStreetPreviewClick();
    }

    private void onShareClick(View view) {
        onShareClicked();
    }

    /**
     * Shares only when the view model has a non-empty message, and tracks the share intent first.
     */
    private void onShareClicked() {
        final String shareText = offerDetailsV2ViewModel.getShareMessageLiveData().getValue();
        if (!TextUtils.isEmpty(shareText)) {
            mAnalyticTracker.trackSiteShareIntention(mOffer.getSiteUuid(), mOffer.getUuid());
            sendShareHelper.sharePlainText(getMainActivity(), shareText);
        }
    }

    /**
     * Called on each countdown tick. Elapsed time is compared in milliseconds with the purchase
     * window given in seconds. With a 3600 s window and 1,000,000 ms elapsed, the footer shows the
     * time left; once 3,600,000 ms have passed, the footer redeems and the countdown stops.
     */
    public void validatePurchase() {
        if (mOffer == null || !mOffer.isValid())
            return;
        OfferDetailsAcceptedFooterCommon acceptedFooterView = getOfferDetailsAcceptedFooter();
        if (Utils.calcTimePastAfterAcceptedInMillis(mOffer) < mOffer.getDurationToCompletePurchase() * 1000L) {
            long secondsLeft = Utils.calcTimeToValidateInSeconds(mOffer, mOffer.getDurationToCompletePurchase());
            acceptedFooterView.updateCount(Utils.parseAcceptedDurationToCompletePurchase(secondsLeft), secondsLeft);
        } else {
            acceptedFooterView.redeemOffer();
            offerDetailsV2ViewModel.stopValidatePurchaseCountDown();
        }
    }

    /**
     * A gas offer whose latest offer of that type was reconciled with an error, or that has none,
     * first shows the photo tutorial. Every other offer goes straight to the camera permission
     * check, and once permission is granted onCameraPermissionGranted starts the upload.
     */
    private void uploadReceipt() {
        Offer offer = mOffer;
        if (offer == null || !offer.isValid())
            return;
        if (OfferCategory.from(offer.getType()) == OfferCategory.GAS && mOfferHandler.isLatestOfferByTypeReconciledWithErrorOrNoSuchAtAll(getMainActivity().getRealm(), offer.getType())) {
            showUploadReceiptTutorialGif();
        } else {
            getMainActivity().checkCameraPermission();
        }
    }

    /**
     * Returns the source read from the params in onViewCreated; it is null before then.
     */
    @Override
    public String getSourceCameFrom() {
        return mSourceCameFrom;
    }
}
