/*
 * Answers a per-class query for the Realm schema module by comparing the given model class against
 * a fixed chain of 73 imported classes from several data and model packages. A match returns false
 * at once and skips the remaining checks. A class outside the list, including a subclass of a
 * listed class, falls through every comparison to an exception built by the RealmProxyMediator
 * base class. The class declares no fields, so calls share no state, need no set order and may
 * repeat with the same outcome.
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
import io.realm.internal.RealmProxyMediator;

@RealmModule
class UpsideSchemaModuleMediator extends RealmProxyMediator {

    // Every known model class answers false; an unknown class is rejected.
    @Override
    public final <E extends RealmModel> boolean p(Class<E> clazz) {
        // Each branch uses Class.equals, which for Class objects compares identity, so only the
        // exact listed class matches. A subclass of a model class is not caught by its parent's
        // branch and ends at the throw. A null argument fails right here with a
        // NullPointerException, before any branch can return.
        if (clazz.equals(UserStreaksCardContentLocal.class)) {
            return false;
        }
        if (clazz.equals(ReminderLocal.class)) {
            return false;
        }
        // Every branch returns the same value, so the order of the checks changes only how many
        // comparisons run, never the answer. The scan is linear: the cost for a class grows with
        // its position in the chain.
        if (clazz.equals(PatpTransaction.class)) {
            return false;
        }
        if (clazz.equals(PatpPaymentMethodLocal.class)) {
            return false;
        }
        if (clazz.equals(PatpFuelTransactionItemLocal.class)) {
            return false;
        }
        if (clazz.equals(PatpDiscountDetailsLocal.class)) {
            return false;
        }
        if (clazz.equals(UserAttributes.class)) {
            return false;
        }
        // Worked example: for User.class the first seven comparisons fail, the last of them
        // against UserAttributes just above, and this eighth comparison returns false.
        if (clazz.equals(User.class)) {
            return false;
        }
        if (clazz.equals(TextTemplateVariable.class)) {
            return false;
        }
        if (clazz.equals(TextTemplate.class)) {
            return false;
        }
        if (clazz.equals(TextOverride.class)) {
            return false;
        }
        if (clazz.equals(StreetViewProperties.class)) {
            return false;
        }
        if (clazz.equals(SiteInfo.class)) {
            return false;
        }
        if (clazz.equals(Site.class)) {
            return false;
        }
        if (clazz.equals(SVTemplate.class)) {
            return false;
        }
        if (clazz.equals(SVStationCredit.class)) {
            return false;
        }
        if (clazz.equals(SVRedemption.class)) {
            return false;
        }
        if (clazz.equals(SVItemInfo.class)) {
            return false;
        }
        // The referral-related classes sit together from here down to ReferralChannel. They are
        // still separate exact-match checks, so each one needs its own branch and none covers
        // another.
        if (clazz.equals(ReferralProgramDetails.class)) {
            return false;
        }
        if (clazz.equals(ReferralProgramConfigurationReferral.class)) {
            return false;
        }
        if (clazz.equals(ReferralProgramConfiguration.class)) {
            return false;
        }
        if (clazz.equals(ReferralProgram.class)) {
            return false;
        }
        if (clazz.equals(ReferralNetworkReferrees.class)) {
            return false;
        }
        if (clazz.equals(ReferralNetworkReferreeGroup.class)) {
            return false;
        }
        if (clazz.equals(ReferralNetworkReferree.class)) {
            return false;
        }
        if (clazz.equals(ReferralNetworkConfiguration.class)) {
            return false;
        }
        if (clazz.equals(ReferralNetwork.class)) {
            return false;
        }
        if (clazz.equals(ReferralExperience.class)) {
            return false;
        }
        if (clazz.equals(ReferralDetailTextVariable.class)) {
            return false;
        }
        if (clazz.equals(ReferralChannel.class)) {
            return false;
        }
        if (clazz.equals(PWGCTransaction.class)) {
            return false;
        }
        if (clazz.equals(OfferState.class)) {
            return false;
        }
        // Worked example: Offer.class is the 33rd check, so a lookup for it makes 33 equals calls,
        // the first 32 failing, before returning false.
        if (clazz.equals(Offer.class)) {
            return false;
        }
        if (clazz.equals(MultiVerticalFeatureArea.class)) {
            return false;
        }
        if (clazz.equals(MonitorLocation.class)) {
            return false;
        }
        if (clazz.equals(LocationRedirect.class)) {
            return false;
        }
        if (clazz.equals(Location.class)) {
            return false;
        }
        if (clazz.equals(LifetimeEarningsHistogram.class)) {
            return false;
        }
        if (clazz.equals(LifetimeEarnings.class)) {
            return false;
        }
        if (clazz.equals(Invitation.class)) {
            return false;
        }
        if (clazz.equals(HoursByDay.class)) {
            return false;
        }
        if (clazz.equals(Hours.class)) {
            return false;
        }
        if (clazz.equals(GiftCard.class)) {
            return false;
        }
        if (clazz.equals(GasPrice.class)) {
            return false;
        }
        if (clazz.equals(Earning.class)) {
            return false;
        }
        // Matching stops at the first hit, but because no class appears twice in the chain, at
        // most one branch can ever match a given argument.
        if (clazz.equals(DonationOrganization.class)) {
            return false;
        }
        if (clazz.equals(Discount.class)) {
            return false;
        }
        if (clazz.equals(DetailStatusCode.class)) {
            return false;
        }
        if (clazz.equals(Constants.class)) {
            return false;
        }
        if (clazz.equals(ConstantDistanceMarkerPinUrl.class)) {
            return false;
        }
        if (clazz.equals(CashOutForm.class)) {
            return false;
        }
        if (clazz.equals(CashOut.class)) {
            return false;
        }
        if (clazz.equals(Carousel.class)) {
            return false;
        }
        if (clazz.equals(Brand.class)) {
            return false;
        }
        if (clazz.equals(BonusEarning.class)) {
            return false;
        }
        // From here on the chain also covers classes outside the model.realm package. Package
        // plays no part in the test; only the exact Class object passed in decides whether a
        // branch matches.
        if (clazz.equals(PositionConfig.class)) {
            return false;
        }
        if (clazz.equals(CobrandLocal.class)) {
            return false;
        }
        if (clazz.equals(CashAmountLocal.class)) {
            return false;
        }
        if (clazz.equals(BonusLocal.class)) {
            return false;
        }
        if (clazz.equals(SiteOfferLimitSettings.class)) {
            return false;
        }
        if (clazz.equals(SiteAdditionalProperties.class)) {
            return false;
        }
        // A class named with a Realm prefix is treated no differently from the others; it passes
        // only through the same exact-class comparison as every other entry.
        if (clazz.equals(LocalRealmPaymentMethod.class)) {
            return false;
        }
        if (clazz.equals(PercentAmountLocal.class)) {
            return false;
        }
        if (clazz.equals(MonetaryAmountLocal.class)) {
            return false;
        }
        if (clazz.equals(BonusDetailLocal.class)) {
            return false;
        }
        if (clazz.equals(BonusAmountLocal.class)) {
            return false;
        }
        if (clazz.equals(OfferHistoryListEarningsIconLocal.class)) {
            return false;
        }
        if (clazz.equals(OfferBannerLocal.class)) {
            return false;
        }
        if (clazz.equals(OfferBannerIconLocal.class)) {
            return false;
        }
        if (clazz.equals(ComponentButtonLocal.class)) {
            return false;
        }
        if (clazz.equals(CashOutDestinationLocal.class)) {
            return false;
        }
        if (clazz.equals(CashOutDestinationConfigurationLocal.class)) {
            return false;
        }
        // BillboardLocal is the last and 73rd listed class, so it is the most expensive known
        // class to look up, needing all 73 comparisons before returning false.
        if (clazz.equals(BillboardLocal.class)) {
            return false;
        }
        // Reached only when none of the 73 comparisons matched. The exception is built by the base
        // class helper and then thrown, not returned, so a caller gets a failure instead of a true
        // or false answer. A model class with no branch above lands here on every call, so any new
        // model class needs its own branch in this chain.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }
}
