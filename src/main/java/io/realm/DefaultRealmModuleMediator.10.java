/*
 * Tells Realm whether each model class it knows about is an embedded object type, for the package
 * `io.realm`, which holds Realm's own internal types. Its one method compares the requested class
 * against a fixed list of model classes. Those classes come from the user-streaks, reminder,
 * pay-at-pump, `model.realm`, map-offers and `data.source` packages imported above. Each of the 73
 * listed classes gets `false`, so Realm treats every one as a standalone object type with its own
 * table rather than an object owned by a parent. Any class outside the list makes the method throw
 * rather than return a default.
 */
package io.realm;

import com.rallara.consumer.android.data.source.billboard.local.BillboardLocal;
import com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationConfigurationLocal;
import com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationLocal;
import com.rallara.consumer.android.data.source.component.local.ComponentButtonLocal;
import com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerIconLocal;
import com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerLocal;
import com.rallara.consumer.android.data.source.offer.history.local.OfferHistoryListEarningsIconLocal;
import com.rallara.consumer.android.data.source.offer.local.bonus.BonusAmountLocal;
import com.rallara.consumer.android.data.source.offer.local.bonus.BonusDetailLocal;
import com.rallara.consumer.android.data.source.offer.local.bonus.MonetaryAmountLocal;
import com.rallara.consumer.android.data.source.offer.local.bonus.PercentAmountLocal;
import com.rallara.consumer.android.data.source.paymentmethod.source.local.LocalRealmPaymentMethod;
import com.rallara.consumer.android.data.source.site.local.SiteAdditionalProperties;
import com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings;
import com.rallara.consumer.android.data.source.user.bonus.local.BonusLocal;
import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal;
import com.rallara.consumer.android.data.source.user.cobrands.local.CobrandLocal;
import com.rallara.consumer.android.map.offers.PositionConfig;
import com.rallara.consumer.android.model.realm.BonusEarning;
import com.rallara.consumer.android.model.realm.Brand;
import com.rallara.consumer.android.model.realm.Carousel;
import com.rallara.consumer.android.model.realm.CashOut;
import com.rallara.consumer.android.model.realm.CashOutForm;
import com.rallara.consumer.android.model.realm.ConstantDistanceMarkerPinUrl;
import com.rallara.consumer.android.model.realm.Constants;
import com.rallara.consumer.android.model.realm.DetailStatusCode;
import com.rallara.consumer.android.model.realm.Discount;
import com.rallara.consumer.android.model.realm.DonationOrganization;
import com.rallara.consumer.android.model.realm.Earning;
import com.rallara.consumer.android.model.realm.GasPrice;
import com.rallara.consumer.android.model.realm.GiftCard;
import com.rallara.consumer.android.model.realm.Hours;
import com.rallara.consumer.android.model.realm.HoursByDay;
import com.rallara.consumer.android.model.realm.Invitation;
import com.rallara.consumer.android.model.realm.LifetimeEarnings;
import com.rallara.consumer.android.model.realm.LifetimeEarningsHistogram;
import com.rallara.consumer.android.model.realm.Location;
import com.rallara.consumer.android.model.realm.LocationRedirect;
import com.rallara.consumer.android.model.realm.MonitorLocation;
import com.rallara.consumer.android.model.realm.MultiVerticalFeatureArea;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.model.realm.OfferState;
import com.rallara.consumer.android.model.realm.PWGCTransaction;
import com.rallara.consumer.android.model.realm.ReferralChannel;
import com.rallara.consumer.android.model.realm.ReferralDetailTextVariable;
import com.rallara.consumer.android.model.realm.ReferralExperience;
import com.rallara.consumer.android.model.realm.ReferralNetwork;
import com.rallara.consumer.android.model.realm.ReferralNetworkConfiguration;
import com.rallara.consumer.android.model.realm.ReferralNetworkReferree;
import com.rallara.consumer.android.model.realm.ReferralNetworkReferreeGroup;
import com.rallara.consumer.android.model.realm.ReferralNetworkReferrees;
import com.rallara.consumer.android.model.realm.ReferralProgram;
import com.rallara.consumer.android.model.realm.ReferralProgramConfiguration;
import com.rallara.consumer.android.model.realm.ReferralProgramConfigurationReferral;
import com.rallara.consumer.android.model.realm.ReferralProgramDetails;
import com.rallara.consumer.android.model.realm.SVItemInfo;
import com.rallara.consumer.android.model.realm.SVRedemption;
import com.rallara.consumer.android.model.realm.SVStationCredit;
import com.rallara.consumer.android.model.realm.SVTemplate;
import com.rallara.consumer.android.model.realm.Site;
import com.rallara.consumer.android.model.realm.SiteInfo;
import com.rallara.consumer.android.model.realm.StreetViewProperties;
import com.rallara.consumer.android.model.realm.TextOverride;
import com.rallara.consumer.android.model.realm.TextTemplate;
import com.rallara.consumer.android.model.realm.TextTemplateVariable;
import com.rallara.consumer.android.model.realm.User;
import com.rallara.consumer.android.model.realm.UserAttributes;
import com.rallara.consumer.android.pay.pump.presentation.model.PatpDiscountDetailsLocal;
import com.rallara.consumer.android.pay.pump.presentation.model.PatpFuelTransactionItemLocal;
import com.rallara.consumer.android.pay.pump.presentation.model.PatpPaymentMethodLocal;
import com.rallara.consumer.android.pay.pump.presentation.model.PatpTransaction;
import com.rallara.consumer.android.reminder.models.ReminderLocal;
import com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal;

import io.realm.annotations.RealmModule;

@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Finds the answer by a linear chain of exact class comparisons; the first match returns.
     * Since every branch returns the same value, the order of the checks changes only how many
     * comparisons run, not the result. A class that is not in the chain never gets `false` by
     * default; it reaches the final `else` and raises an exception, so a caller can tell an
     * unknown class from a standalone one.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // `Class.equals` is an identity comparison, so only the exact listed class matches. A
        // subclass of a listed model fails every test and ends in the exception branch. A `null`
        // argument fails here at once with a `NullPointerException` from calling `equals` on
        // `null`, before any other branch runs.
        if (clazz.equals(UserStreaksCardContentLocal.class)) {
            return false;
        } else if (clazz.equals(ReminderLocal.class)) {
            return false;
        } else if (clazz.equals(PatpTransaction.class)) {
            // This branch and the nearby ones cover the pay-at-pump presentation models
            // (transaction, payment method, fuel item, discount details). They come after the
            // user-streaks and reminder classes, which are checked first.
            return false;
        } else if (clazz.equals(PatpPaymentMethodLocal.class)) {
            return false;
        } else if (clazz.equals(PatpFuelTransactionItemLocal.class)) {
            return false;
        } else if (clazz.equals(PatpDiscountDetailsLocal.class)) {
            return false;
        } else if (clazz.equals(UserAttributes.class)) {
            // From `UserAttributes` down through `BonusEarning`, the checked classes all come from
            // the `model.realm` package. They are listed roughly in reverse alphabetical order,
            // which has no effect on the result. A new model class needs its own `false` or `true`
            // branch somewhere in this chain; otherwise asking about it throws instead of
            // answering.
            return false;
        } else if (clazz.equals(User.class)) {
            return false;
        } else if (clazz.equals(TextTemplateVariable.class)) {
            return false;
        } else if (clazz.equals(TextTemplate.class)) {
            return false;
        } else if (clazz.equals(TextOverride.class)) {
            return false;
        } else if (clazz.equals(StreetViewProperties.class)) {
            return false;
        } else if (clazz.equals(SiteInfo.class)) {
            return false;
        } else if (clazz.equals(Site.class)) {
            return false;
        } else if (clazz.equals(SVTemplate.class)) {
            return false;
        } else if (clazz.equals(SVStationCredit.class)) {
            return false;
        } else if (clazz.equals(SVRedemption.class)) {
            return false;
        } else if (clazz.equals(SVItemInfo.class)) {
            return false;
        } else if (clazz.equals(ReferralProgramDetails.class)) {
            return false;
        } else if (clazz.equals(ReferralProgramConfigurationReferral.class)) {
            return false;
        } else if (clazz.equals(ReferralProgramConfiguration.class)) {
            return false;
        } else if (clazz.equals(ReferralProgram.class)) {
            return false;
        } else if (clazz.equals(ReferralNetworkReferrees.class)) {
            return false;
        } else if (clazz.equals(ReferralNetworkReferreeGroup.class)) {
            return false;
        } else if (clazz.equals(ReferralNetworkReferree.class)) {
            return false;
        } else if (clazz.equals(ReferralNetworkConfiguration.class)) {
            return false;
        } else if (clazz.equals(ReferralNetwork.class)) {
            return false;
        } else if (clazz.equals(ReferralExperience.class)) {
            return false;
        } else if (clazz.equals(ReferralDetailTextVariable.class)) {
            return false;
        } else if (clazz.equals(ReferralChannel.class)) {
            return false;
        } else if (clazz.equals(PWGCTransaction.class)) {
            return false;
        } else if (clazz.equals(OfferState.class)) {
            return false;
        } else if (clazz.equals(Offer.class)) {
            // `Offer` and `OfferState` are separate branches because each class is matched on its
            // own. Answering for one says nothing about the other, even though their names are
            // related.
            return false;
        } else if (clazz.equals(MultiVerticalFeatureArea.class)) {
            return false;
        } else if (clazz.equals(MonitorLocation.class)) {
            return false;
        } else if (clazz.equals(LocationRedirect.class)) {
            return false;
        } else if (clazz.equals(Location.class)) {
            return false;
        } else if (clazz.equals(LifetimeEarningsHistogram.class)) {
            return false;
        } else if (clazz.equals(LifetimeEarnings.class)) {
            return false;
        } else if (clazz.equals(Invitation.class)) {
            return false;
        } else if (clazz.equals(HoursByDay.class)) {
            return false;
        } else if (clazz.equals(Hours.class)) {
            return false;
        } else if (clazz.equals(GiftCard.class)) {
            return false;
        } else if (clazz.equals(GasPrice.class)) {
            return false;
        } else if (clazz.equals(Earning.class)) {
            return false;
        } else if (clazz.equals(DonationOrganization.class)) {
            return false;
        } else if (clazz.equals(Discount.class)) {
            return false;
        } else if (clazz.equals(DetailStatusCode.class)) {
            return false;
        } else if (clazz.equals(Constants.class)) {
            return false;
        } else if (clazz.equals(ConstantDistanceMarkerPinUrl.class)) {
            return false;
        } else if (clazz.equals(CashOutForm.class)) {
            return false;
        } else if (clazz.equals(CashOut.class)) {
            return false;
        } else if (clazz.equals(Carousel.class)) {
            return false;
        } else if (clazz.equals(Brand.class)) {
            return false;
        } else if (clazz.equals(BonusEarning.class)) {
            return false;
        } else if (clazz.equals(PositionConfig.class)) {
            // `PositionConfig` is the only class checked here from the map-offers package. Like
            // the rest, it is reported as a standalone type.
            return false;
        } else if (clazz.equals(CobrandLocal.class)) {
            // From `CobrandLocal` to the end, the checked classes come from the various
            // `data.source` packages: user bonuses and cobrands, site settings, payment methods,
            // offer bonuses, offer banners and history, components, cash-out destinations and
            // billboards.
            return false;
        } else if (clazz.equals(CashAmountLocal.class)) {
            return false;
        } else if (clazz.equals(BonusLocal.class)) {
            return false;
        } else if (clazz.equals(SiteOfferLimitSettings.class)) {
            return false;
        } else if (clazz.equals(SiteAdditionalProperties.class)) {
            return false;
        } else if (clazz.equals(LocalRealmPaymentMethod.class)) {
            // `LocalRealmPaymentMethod` is matched by exact identity like every other entry. A
            // similarly named pay-at-pump payment-method class is a different class with its own
            // branch above.
            return false;
        } else if (clazz.equals(PercentAmountLocal.class)) {
            return false;
        } else if (clazz.equals(MonetaryAmountLocal.class)) {
            return false;
        } else if (clazz.equals(BonusDetailLocal.class)) {
            return false;
        } else if (clazz.equals(BonusAmountLocal.class)) {
            return false;
        } else if (clazz.equals(OfferHistoryListEarningsIconLocal.class)) {
            return false;
        } else if (clazz.equals(OfferBannerLocal.class)) {
            return false;
        } else if (clazz.equals(OfferBannerIconLocal.class)) {
            return false;
        } else if (clazz.equals(ComponentButtonLocal.class)) {
            return false;
        } else if (clazz.equals(CashOutDestinationLocal.class)) {
            return false;
        } else if (clazz.equals(CashOutDestinationConfigurationLocal.class)) {
            return false;
        } else if (clazz.equals(BillboardLocal.class)) {
            // `BillboardLocal` is the last entry, so asking about it costs 72 failed comparisons
            // before this match. For example, a query for `UserStreaksCardContentLocal` returns
            // after one comparison, while `BillboardLocal` returns after 73.
            return false;
        } else {
            // Reached only when the class matches none of the 73 listed entries, or when `clazz`
            // is an unlisted subclass of one. The superclass helper builds the exception that is
            // thrown here, so this method never returns normally for an unknown class.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
