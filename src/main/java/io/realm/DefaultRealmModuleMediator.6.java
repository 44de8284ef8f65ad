/*
 * Maps the app's persisted model classes to fixed string names and reports which of them pass a
 * membership test, behind the RealmProxyMediator base type. getModelClasses hands out the shared
 * static MODEL_CLASSES set. getSimpleClassNameImpl turns a Class into a literal name by exact
 * equality. l tests a class against a shorter list by assignability. Nothing is kept beyond the
 * static set, so calls may come in any order; a class with no branch in the name chain makes the
 * mediator throw rather than return a default.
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
import java.util.Set;

/**
 * The annotation marks the type as a Realm module; the class holds no instance state, so every
 * answer it gives comes from the static set and the hard-coded branches below.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Every caller shares this set through getModelClasses, and being static final the reference
     * is fixed once the class is initialised. A type present here but absent from the branch chain
     * in getSimpleClassNameImpl would reach the exception branch when its name is asked for.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Returns the static reference itself, so each caller gets the very set object stored in
     * MODEL_CLASSES, not a separate copy made here.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Matches with Class.equals, so only the exact class object hits a branch; a subclass of, say,
     * Offer fails every test and reaches the exception. Each returned string is a literal, so
     * renaming a Java class leaves its returned name unchanged until the literal is edited too.
     * Example: Offer.class walks the chain to its branch and yields "Offer", and Hours.class
     * yields "Hours".
     */
    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // A null clazz is dereferenced by this first equals call, so it raises
        // NullPointerException before any branch is compared. Branch order cannot change the
        // result, because each class matches at most one equality test; it only sets how many
        // comparisons run before a match, e.g. BillboardLocal is reached after 72 earlier tests.
        if (clazz.equals(UserStreaksCardContentLocal.class)) {
            return "UserStreaksCardContentLocal";
        } else if (clazz.equals(ReminderLocal.class)) {
            return "ReminderLocal";
        } else if (clazz.equals(PatpTransaction.class)) {
            // The four Patp types in these branches have names here but are not among the types
            // tested by l, so l returns false for each of them.
            return "PatpTransaction";
        } else if (clazz.equals(PatpPaymentMethodLocal.class)) {
            return "PatpPaymentMethodLocal";
        } else if (clazz.equals(PatpFuelTransactionItemLocal.class)) {
            return "PatpFuelTransactionItemLocal";
        } else if (clazz.equals(PatpDiscountDetailsLocal.class)) {
            return "PatpDiscountDetailsLocal";
        } else if (clazz.equals(UserAttributes.class)) {
            return "UserAttributes";
        } else if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(TextTemplateVariable.class)) {
            return "TextTemplateVariable";
        } else if (clazz.equals(TextTemplate.class)) {
            return "TextTemplate";
        } else if (clazz.equals(TextOverride.class)) {
            return "TextOverride";
        } else if (clazz.equals(StreetViewProperties.class)) {
            return "StreetViewProperties";
        } else if (clazz.equals(SiteInfo.class)) {
            return "SiteInfo";
        } else if (clazz.equals(Site.class)) {
            return "Site";
        } else if (clazz.equals(SVTemplate.class)) {
            return "SVTemplate";
        } else if (clazz.equals(SVStationCredit.class)) {
            return "SVStationCredit";
        } else if (clazz.equals(SVRedemption.class)) {
            return "SVRedemption";
        } else if (clazz.equals(SVItemInfo.class)) {
            return "SVItemInfo";
        } else if (clazz.equals(ReferralProgramDetails.class)) {
            return "ReferralProgramDetails";
        } else if (clazz.equals(ReferralProgramConfigurationReferral.class)) {
            return "ReferralProgramConfigurationReferral";
        } else if (clazz.equals(ReferralProgramConfiguration.class)) {
            return "ReferralProgramConfiguration";
        } else if (clazz.equals(ReferralProgram.class)) {
            return "ReferralProgram";
        } else if (clazz.equals(ReferralNetworkReferrees.class)) {
            return "ReferralNetworkReferrees";
        } else if (clazz.equals(ReferralNetworkReferreeGroup.class)) {
            return "ReferralNetworkReferreeGroup";
        } else if (clazz.equals(ReferralNetworkReferree.class)) {
            return "ReferralNetworkReferree";
        } else if (clazz.equals(ReferralNetworkConfiguration.class)) {
            return "ReferralNetworkConfiguration";
        } else if (clazz.equals(ReferralNetwork.class)) {
            return "ReferralNetwork";
        } else if (clazz.equals(ReferralExperience.class)) {
            return "ReferralExperience";
        } else if (clazz.equals(ReferralDetailTextVariable.class)) {
            return "ReferralDetailTextVariable";
        } else if (clazz.equals(ReferralChannel.class)) {
            return "ReferralChannel";
        } else if (clazz.equals(PWGCTransaction.class)) {
            return "PWGCTransaction";
        } else if (clazz.equals(OfferState.class)) {
            return "OfferState";
        } else if (clazz.equals(Offer.class)) {
            return "Offer";
        } else if (clazz.equals(MultiVerticalFeatureArea.class)) {
            return "MultiVerticalFeatureArea";
        } else if (clazz.equals(MonitorLocation.class)) {
            return "MonitorLocation";
        } else if (clazz.equals(LocationRedirect.class)) {
            return "LocationRedirect";
        } else if (clazz.equals(Location.class)) {
            return "Location";
        } else if (clazz.equals(LifetimeEarningsHistogram.class)) {
            return "LifetimeEarningsHistogram";
        } else if (clazz.equals(LifetimeEarnings.class)) {
            return "LifetimeEarnings";
        } else if (clazz.equals(Invitation.class)) {
            return "Invitation";
        } else if (clazz.equals(HoursByDay.class)) {
            return "HoursByDay";
        } else if (clazz.equals(Hours.class)) {
            return "Hours";
        } else if (clazz.equals(GiftCard.class)) {
            return "GiftCard";
        } else if (clazz.equals(GasPrice.class)) {
            return "GasPrice";
        } else if (clazz.equals(Earning.class)) {
            return "Earning";
        } else if (clazz.equals(DonationOrganization.class)) {
            return "DonationOrganization";
        } else if (clazz.equals(Discount.class)) {
            return "Discount";
        } else if (clazz.equals(DetailStatusCode.class)) {
            return "DetailStatusCode";
        } else if (clazz.equals(Constants.class)) {
            return "Constants";
        } else if (clazz.equals(ConstantDistanceMarkerPinUrl.class)) {
            return "ConstantDistanceMarkerPinUrl";
        } else if (clazz.equals(CashOutForm.class)) {
            return "CashOutForm";
        } else if (clazz.equals(CashOut.class)) {
            return "CashOut";
        } else if (clazz.equals(Carousel.class)) {
            return "Carousel";
        } else if (clazz.equals(Brand.class)) {
            return "Brand";
        } else if (clazz.equals(BonusEarning.class)) {
            return "BonusEarning";
        } else if (clazz.equals(PositionConfig.class)) {
            return "PositionConfig";
        } else if (clazz.equals(CobrandLocal.class)) {
            return "CobrandLocal";
        } else if (clazz.equals(CashAmountLocal.class)) {
            return "CashAmountLocal";
        } else if (clazz.equals(BonusLocal.class)) {
            return "BonusLocal";
        } else if (clazz.equals(SiteOfferLimitSettings.class)) {
            return "SiteOfferLimitSettings";
        } else if (clazz.equals(SiteAdditionalProperties.class)) {
            return "SiteAdditionalProperties";
        } else if (clazz.equals(LocalRealmPaymentMethod.class)) {
            return "LocalRealmPaymentMethod";
        } else if (clazz.equals(PercentAmountLocal.class)) {
            return "PercentAmountLocal";
        } else if (clazz.equals(MonetaryAmountLocal.class)) {
            return "MonetaryAmountLocal";
        } else if (clazz.equals(BonusDetailLocal.class)) {
            return "BonusDetailLocal";
        } else if (clazz.equals(BonusAmountLocal.class)) {
            return "BonusAmountLocal";
        } else if (clazz.equals(OfferHistoryListEarningsIconLocal.class)) {
            return "OfferHistoryListEarningsIconLocal";
        } else if (clazz.equals(OfferBannerLocal.class)) {
            return "OfferBannerLocal";
        } else if (clazz.equals(OfferBannerIconLocal.class)) {
            return "OfferBannerIconLocal";
        } else if (clazz.equals(ComponentButtonLocal.class)) {
            return "ComponentButtonLocal";
        } else if (clazz.equals(CashOutDestinationLocal.class)) {
            return "CashOutDestinationLocal";
        } else if (clazz.equals(CashOutDestinationConfigurationLocal.class)) {
            return "CashOutDestinationConfigurationLocal";
        } else if (clazz.equals(BillboardLocal.class)) {
            return "BillboardLocal";
        } else {
            // Reached for any class not named above. The base type's helper supplies the exception
            // object, and it is thrown rather than returned, so this method never hands back a
            // null or empty name.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true when clazz is one of the listed types or a subtype of one, since
     * isAssignableFrom accepts subclasses; unlike getSimpleClassNameImpl, a class extending Offer
     * still matches here. The list covers 47 of the 73 types named in getSimpleClassNameImpl, so
     * types such as PatpTransaction, TextTemplate, Hours, GiftCard, CashOut and
     * ComponentButtonLocal return false here even though they have a name.
     */
    @Override
    public final boolean l(Class<? extends RealmModel> clazz) {
        // The chain short-circuits on the first match, so UserStreaksCardContentLocal.class
        // returns true after one test, while a type left out of the list, e.g.
        // MonetaryAmountLocal, runs all 47 tests and yields false. A null clazz makes the first
        // isAssignableFrom call throw NullPointerException rather than return false.
        return UserStreaksCardContentLocal.class.isAssignableFrom(clazz)
                || ReminderLocal.class.isAssignableFrom(clazz)
                || UserAttributes.class.isAssignableFrom(clazz)
                || User.class.isAssignableFrom(clazz)
                || TextOverride.class.isAssignableFrom(clazz)
                || StreetViewProperties.class.isAssignableFrom(clazz)
                || SiteInfo.class.isAssignableFrom(clazz)
                || Site.class.isAssignableFrom(clazz)
                || SVTemplate.class.isAssignableFrom(clazz)
                || SVStationCredit.class.isAssignableFrom(clazz)
                || SVRedemption.class.isAssignableFrom(clazz)
                || SVItemInfo.class.isAssignableFrom(clazz)
                || ReferralProgramConfiguration.class.isAssignableFrom(clazz)
                || ReferralProgram.class.isAssignableFrom(clazz)
                || ReferralNetworkConfiguration.class.isAssignableFrom(clazz)
                || ReferralNetwork.class.isAssignableFrom(clazz)
                || ReferralExperience.class.isAssignableFrom(clazz)
                || ReferralDetailTextVariable.class.isAssignableFrom(clazz)
                || ReferralChannel.class.isAssignableFrom(clazz)
                || PWGCTransaction.class.isAssignableFrom(clazz)
                || OfferState.class.isAssignableFrom(clazz)
                || Offer.class.isAssignableFrom(clazz)
                || LocationRedirect.class.isAssignableFrom(clazz)
                || Location.class.isAssignableFrom(clazz)
                || LifetimeEarnings.class.isAssignableFrom(clazz)
                || Invitation.class.isAssignableFrom(clazz)
                || GasPrice.class.isAssignableFrom(clazz)
                || Earning.class.isAssignableFrom(clazz)
                || DonationOrganization.class.isAssignableFrom(clazz)
                || Discount.class.isAssignableFrom(clazz)
                || DetailStatusCode.class.isAssignableFrom(clazz)
                || Constants.class.isAssignableFrom(clazz)
                || Carousel.class.isAssignableFrom(clazz)
                || Brand.class.isAssignableFrom(clazz)
                || BonusEarning.class.isAssignableFrom(clazz)
                || PositionConfig.class.isAssignableFrom(clazz)
                || CobrandLocal.class.isAssignableFrom(clazz)
                || BonusLocal.class.isAssignableFrom(clazz)
                || SiteOfferLimitSettings.class.isAssignableFrom(clazz)
                || SiteAdditionalProperties.class.isAssignableFrom(clazz)
                || LocalRealmPaymentMethod.class.isAssignableFrom(clazz)
                || BonusDetailLocal.class.isAssignableFrom(clazz)
                || OfferHistoryListEarningsIconLocal.class.isAssignableFrom(clazz)
                || OfferBannerLocal.class.isAssignableFrom(clazz)
                || CashOutDestinationLocal.class.isAssignableFrom(clazz)
                || CashOutDestinationConfigurationLocal.class.isAssignableFrom(clazz)
                || BillboardLocal.class.isAssignableFrom(clazz);
    }
}
