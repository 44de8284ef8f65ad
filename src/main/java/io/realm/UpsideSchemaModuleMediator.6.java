/*
 * Maps the model classes of one Realm module to their simple names as a RealmProxyMediator
 * subclass, with a fixed set of model classes that callers can query. getModelClasses hands out
 * the shared static MODEL_CLASSES set, getSimpleClassNameImpl turns a class into its name through
 * a chain of exact class comparisons, and isEmbedded answers false without looking at its
 * argument. Only getSimpleClassNameImpl rejects a class it does not know, by throwing the
 * exception the base class builds for it. Nothing here writes to MODEL_CLASSES or keeps any other
 * state, so calls can come in any order.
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
import java.util.Set;

/**
 * The RealmModule annotation marks this class as a module, so the model classes it lists are
 * handled as one group. The mediator methods below must agree with that group: a class named in
 * one method but not in another would be treated differently depending on which method a caller
 * used.
 */
@RealmModule
class UpsideSchemaModuleMediator extends RealmProxyMediator {

    /**
     * Returns the same static set on every call rather than building a new one, so all callers see
     * one shared instance and no allocation happens per call.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        // The field is read as it stands; this method adds no null check and no copy, so whatever
        // MODEL_CLASSES holds when the call is made is what the caller receives.
        return MODEL_CLASSES;
    }

    /**
     * Resolves a model class to its name by testing it against each known class in turn and
     * returning the first literal that matches. The cost grows with the position of the class in
     * the chain: PositionConfig matches on the first test, while BillboardLocal needs every
     * earlier test to fail first. Because the classes in the chain are all distinct, the order of
     * the branches affects only speed, not the result.
     */
    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Class.equals compares class identity, so only the exact class matches here; a subclass
        // or a class with the same simple name in another package falls through to the next test.
        // For example, passing Brand.class fails this test and returns "Brand" on the next one.
        if (clazz.equals(PositionConfig.class)) {
            // Each returned literal is the same text as the simple name of the class it is paired
            // with. Renaming a model class therefore means changing its literal here as well, or
            // the two will no longer match.
            return "PositionConfig";
        } else if (clazz.equals(Brand.class)) {
            return "Brand";
        } else if (clazz.equals(Constants.class)) {
            return "Constants";
        } else if (clazz.equals(ConstantDistanceMarkerPinUrl.class)) {
            return "ConstantDistanceMarkerPinUrl";
        } else if (clazz.equals(TextTemplate.class)) {
            return "TextTemplate";
        } else if (clazz.equals(TextTemplateVariable.class)) {
            return "TextTemplateVariable";
        } else if (clazz.equals(BonusEarning.class)) {
            return "BonusEarning";
        } else if (clazz.equals(Invitation.class)) {
            return "Invitation";
        } else if (clazz.equals(LifetimeEarnings.class)) {
            return "LifetimeEarnings";
        } else if (clazz.equals(LifetimeEarningsHistogram.class)) {
            return "LifetimeEarningsHistogram";
        } else if (clazz.equals(Offer.class)) {
            return "Offer";
        } else if (clazz.equals(MultiVerticalFeatureArea.class)) {
            return "MultiVerticalFeatureArea";
        } else if (clazz.equals(DetailStatusCode.class)) {
            return "DetailStatusCode";
        } else if (clazz.equals(Discount.class)) {
            return "Discount";
        } else if (clazz.equals(DonationOrganization.class)) {
            return "DonationOrganization";
        } else if (clazz.equals(Earning.class)) {
            return "Earning";
        } else if (clazz.equals(GasPrice.class)) {
            return "GasPrice";
        } else if (clazz.equals(GiftCard.class)) {
            return "GiftCard";
        } else if (clazz.equals(PWGCTransaction.class)) {
            return "PWGCTransaction";
        } else if (clazz.equals(OfferState.class)) {
            return "OfferState";
        } else if (clazz.equals(TextOverride.class)) {
            return "TextOverride";
        } else if (clazz.equals(Carousel.class)) {
            return "Carousel";
        } else if (clazz.equals(BonusLocal.class)) {
            return "BonusLocal";
        } else if (clazz.equals(CobrandLocal.class)) {
            return "CobrandLocal";
        } else if (clazz.equals(CashOut.class)) {
            return "CashOut";
        } else if (clazz.equals(CashOutForm.class)) {
            return "CashOutForm";
        } else if (clazz.equals(CashAmountLocal.class)) {
            return "CashAmountLocal";
        } else if (clazz.equals(LocalRealmPaymentMethod.class)) {
            return "LocalRealmPaymentMethod";
        } else if (clazz.equals(BonusAmountLocal.class)) {
            return "BonusAmountLocal";
        } else if (clazz.equals(BonusDetailLocal.class)) {
            return "BonusDetailLocal";
        } else if (clazz.equals(MonetaryAmountLocal.class)) {
            return "MonetaryAmountLocal";
        } else if (clazz.equals(PercentAmountLocal.class)) {
            return "PercentAmountLocal";
        } else if (clazz.equals(Site.class)) {
            return "Site";
        } else if (clazz.equals(SiteAdditionalProperties.class)) {
            return "SiteAdditionalProperties";
        } else if (clazz.equals(SiteInfo.class)) {
            return "SiteInfo";
        } else if (clazz.equals(SiteOfferLimitSettings.class)) {
            return "SiteOfferLimitSettings";
        } else if (clazz.equals(StreetViewProperties.class)) {
            return "StreetViewProperties";
        } else if (clazz.equals(MonitorLocation.class)) {
            return "MonitorLocation";
        } else if (clazz.equals(LocationRedirect.class)) {
            return "LocationRedirect";
        } else if (clazz.equals(Location.class)) {
            return "Location";
        } else if (clazz.equals(Hours.class)) {
            return "Hours";
        } else if (clazz.equals(HoursByDay.class)) {
            return "HoursByDay";
        } else if (clazz.equals(UserAttributes.class)) {
            return "UserAttributes";
        } else if (clazz.equals(User.class)) {
            return "User";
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
        } else if (clazz.equals(PatpDiscountDetailsLocal.class)) {
            return "PatpDiscountDetailsLocal";
        } else if (clazz.equals(PatpFuelTransactionItemLocal.class)) {
            return "PatpFuelTransactionItemLocal";
        } else if (clazz.equals(PatpPaymentMethodLocal.class)) {
            return "PatpPaymentMethodLocal";
        } else if (clazz.equals(PatpTransaction.class)) {
            return "PatpTransaction";
        } else if (clazz.equals(ReminderLocal.class)) {
            return "ReminderLocal";
        } else if (clazz.equals(UserStreaksCardContentLocal.class)) {
            return "UserStreaksCardContentLocal";
        } else if (clazz.equals(CashOutDestinationConfigurationLocal.class)) {
            return "CashOutDestinationConfigurationLocal";
        } else if (clazz.equals(CashOutDestinationLocal.class)) {
            return "CashOutDestinationLocal";
        } else if (clazz.equals(ComponentButtonLocal.class)) {
            return "ComponentButtonLocal";
        } else if (clazz.equals(OfferBannerIconLocal.class)) {
            return "OfferBannerIconLocal";
        } else if (clazz.equals(OfferBannerLocal.class)) {
            return "OfferBannerLocal";
        } else if (clazz.equals(OfferHistoryListEarningsIconLocal.class)) {
            return "OfferHistoryListEarningsIconLocal";
        } else if (clazz.equals(BillboardLocal.class)) {
            return "BillboardLocal";
        } else {
            // The base class builds the exception and this method throws it, so an unknown class
            // never yields a name or null. A caller passing such a class gets an exception instead
            // of a result.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The argument is never examined, so this method returns false even for a class that
     * getSimpleClassNameImpl would reject with an exception. Code that must tell known classes
     * from unknown ones cannot use this method to do it.
     */
    @Override
    public final boolean isEmbedded(Class<? extends RealmModel> clazz) {
        // No model of this module is embedded: each has a table of its own, and
        // updateEmbeddedObject rejects every one of them.
        return false;
    }

    /**
     * Holds the model classes of this module and is shared by every instance through
     * getModelClasses. The field is final, so the reference can be assigned only once, during
     * class initialisation, and this class never reassigns it afterwards.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
}
