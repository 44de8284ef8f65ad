/*
 * Rejects every request to update a managed Realm object as an embedded object. The single method
 * resolves the model class behind a managed instance and throws for each class it knows. It takes
 * the superclass of the object's runtime class as the model class, then tests it by exact equality
 * against 73 model classes in one if-else chain. A match throws the not-embedded exception
 * carrying that class's fully qualified name, and a class outside the chain throws the
 * missing-proxy exception. No state is kept, and no path through the method returns normally.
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
import java.util.HashMap;
import java.util.Set;

/**
 * Marked as a Realm module and extends the Realm proxy mediator, overriding only the
 * embedded-object update hook. The class is package-private, so only code in io.realm can name it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // None of the model classes in this module is embedded, so every known class is rejected here.
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        // Taking the superclass treats managedObject as an instance of a generated proxy that
        // extends its model class; for a managed User, the runtime class is that proxy and clazz
        // becomes User.class. A null managedObject fails here with a NullPointerException before
        // any check runs. clazz itself is never null, because among classes that can have
        // instances only Object lacks a superclass, and a RealmModel instance cannot be a bare
        // Object.
        Class clazz = managedObject.getClass().getSuperclass();
        // Each check uses equals on Class objects, so a match must be exact. A subclass of a
        // listed model skips every branch and lands in the final else, and so does an object whose
        // superclass is not itself listed. The branches run in descending order of fully qualified
        // class name. Because the classes are distinct, the order never changes which exception is
        // thrown, only how many comparisons run before a match.
        if (clazz.equals(UserStreaksCardContentLocal.class)) {
            // Each name is a typed-out literal, not read from the class object. Renaming or moving
            // a model class therefore needs this string changed by hand, or the exception reports
            // the old name.
            throw getNotEmbeddedClassException("com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal");
        } else if (clazz.equals(ReminderLocal.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.reminder.models.ReminderLocal");
        } else if (clazz.equals(PatpTransaction.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.pay.pump.presentation.model.PatpTransaction");
        } else if (clazz.equals(PatpPaymentMethodLocal.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.pay.pump.presentation.model.PatpPaymentMethodLocal");
        } else if (clazz.equals(PatpFuelTransactionItemLocal.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.pay.pump.presentation.model.PatpFuelTransactionItemLocal");
        } else if (clazz.equals(PatpDiscountDetailsLocal.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.pay.pump.presentation.model.PatpDiscountDetailsLocal");
        } else if (clazz.equals(UserAttributes.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.UserAttributes");
        } else if (clazz.equals(User.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.User");
        } else if (clazz.equals(TextTemplateVariable.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.TextTemplateVariable");
        } else if (clazz.equals(TextTemplate.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.TextTemplate");
        } else if (clazz.equals(TextOverride.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.TextOverride");
        } else if (clazz.equals(StreetViewProperties.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.StreetViewProperties");
        } else if (clazz.equals(SiteInfo.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.SiteInfo");
        } else if (clazz.equals(Site.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.Site");
        } else if (clazz.equals(SVTemplate.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.SVTemplate");
        } else if (clazz.equals(SVStationCredit.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.SVStationCredit");
        } else if (clazz.equals(SVRedemption.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.SVRedemption");
        } else if (clazz.equals(SVItemInfo.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.SVItemInfo");
        } else if (clazz.equals(ReferralProgramDetails.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.ReferralProgramDetails");
        } else if (clazz.equals(ReferralProgramConfigurationReferral.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.ReferralProgramConfigurationReferral");
        } else if (clazz.equals(ReferralProgramConfiguration.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.ReferralProgramConfiguration");
        } else if (clazz.equals(ReferralProgram.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.ReferralProgram");
        } else if (clazz.equals(ReferralNetworkReferrees.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.ReferralNetworkReferrees");
        } else if (clazz.equals(ReferralNetworkReferreeGroup.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.ReferralNetworkReferreeGroup");
        } else if (clazz.equals(ReferralNetworkReferree.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.ReferralNetworkReferree");
        } else if (clazz.equals(ReferralNetworkConfiguration.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.ReferralNetworkConfiguration");
        } else if (clazz.equals(ReferralNetwork.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.ReferralNetwork");
        } else if (clazz.equals(ReferralExperience.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.ReferralExperience");
        } else if (clazz.equals(ReferralDetailTextVariable.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.ReferralDetailTextVariable");
        } else if (clazz.equals(ReferralChannel.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.ReferralChannel");
        } else if (clazz.equals(PWGCTransaction.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.PWGCTransaction");
        } else if (clazz.equals(OfferState.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.OfferState");
        } else if (clazz.equals(Offer.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.Offer");
        } else if (clazz.equals(MultiVerticalFeatureArea.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.MultiVerticalFeatureArea");
        } else if (clazz.equals(MonitorLocation.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.MonitorLocation");
        } else if (clazz.equals(LocationRedirect.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.LocationRedirect");
        } else if (clazz.equals(Location.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.Location");
        } else if (clazz.equals(LifetimeEarningsHistogram.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.LifetimeEarningsHistogram");
        } else if (clazz.equals(LifetimeEarnings.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.LifetimeEarnings");
        } else if (clazz.equals(Invitation.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.Invitation");
        } else if (clazz.equals(HoursByDay.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.HoursByDay");
        } else if (clazz.equals(Hours.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.Hours");
        } else if (clazz.equals(GiftCard.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.GiftCard");
        } else if (clazz.equals(GasPrice.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.GasPrice");
        } else if (clazz.equals(Earning.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.Earning");
        } else if (clazz.equals(DonationOrganization.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.DonationOrganization");
        } else if (clazz.equals(Discount.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.Discount");
        } else if (clazz.equals(DetailStatusCode.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.DetailStatusCode");
        } else if (clazz.equals(Constants.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.Constants");
        } else if (clazz.equals(ConstantDistanceMarkerPinUrl.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.ConstantDistanceMarkerPinUrl");
        } else if (clazz.equals(CashOutForm.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.CashOutForm");
        } else if (clazz.equals(CashOut.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.CashOut");
        } else if (clazz.equals(Carousel.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.Carousel");
        } else if (clazz.equals(Brand.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.Brand");
        } else if (clazz.equals(BonusEarning.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.model.realm.BonusEarning");
        } else if (clazz.equals(PositionConfig.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.map.offers.PositionConfig");
        } else if (clazz.equals(CobrandLocal.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.data.source.user.cobrands.local.CobrandLocal");
        } else if (clazz.equals(CashAmountLocal.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal");
        } else if (clazz.equals(BonusLocal.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.data.source.user.bonus.local.BonusLocal");
        } else if (clazz.equals(SiteOfferLimitSettings.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings");
        } else if (clazz.equals(SiteAdditionalProperties.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.data.source.site.local.SiteAdditionalProperties");
        } else if (clazz.equals(LocalRealmPaymentMethod.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.data.source.paymentmethod.source.local.LocalRealmPaymentMethod");
        } else if (clazz.equals(PercentAmountLocal.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.data.source.offer.local.bonus.PercentAmountLocal");
        } else if (clazz.equals(MonetaryAmountLocal.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.data.source.offer.local.bonus.MonetaryAmountLocal");
        } else if (clazz.equals(BonusDetailLocal.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.data.source.offer.local.bonus.BonusDetailLocal");
        } else if (clazz.equals(BonusAmountLocal.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.data.source.offer.local.bonus.BonusAmountLocal");
        } else if (clazz.equals(OfferHistoryListEarningsIconLocal.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.data.source.offer.history.local.OfferHistoryListEarningsIconLocal");
        } else if (clazz.equals(OfferBannerLocal.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerLocal");
        } else if (clazz.equals(OfferBannerIconLocal.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerIconLocal");
        } else if (clazz.equals(ComponentButtonLocal.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.data.source.component.local.ComponentButtonLocal");
        } else if (clazz.equals(CashOutDestinationLocal.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationLocal");
        } else if (clazz.equals(CashOutDestinationConfigurationLocal.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationConfigurationLocal");
        } else if (clazz.equals(BillboardLocal.class)) {
            throw getNotEmbeddedClassException("com.rallara.consumer.android.data.source.billboard.local.BillboardLocal");
        } else {
            // Reached only when clazz equals none of the 73 listed classes, for example a model
            // class this chain does not list or a subclass of a listed one. Unlike the branches
            // above, it passes the Class object itself instead of a typed-out name.
            throw getMissingProxyClassException(clazz);
        }
    }

}
