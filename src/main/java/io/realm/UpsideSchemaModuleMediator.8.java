/*
 * Routes a Realm model object to its generated proxy class. The single method n finds the object's
 * model class and walks an if-else chain that compares it with each imported model type. On a
 * match it casts the object and passes it, with the realm and cache, to that proxy's static g or f
 * method, returning that call's long result unchanged. The class keeps no state of its own. Any
 * class that matches no test ends in the exception built by getMissingProxyClassException.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;

@RealmModule
class UpsideSchemaModuleMediator extends RealmProxyMediator {

    /**
     * Returns the long produced by the matched proxy method for realmObject. realm and cache are
     * handed to that method exactly as received, and this method neither reads nor changes them.
     * Being final, the override cannot be replaced in a subclass, so the chain below is the only
     * way through. A null realmObject fails the instanceof test and then throws
     * NullPointerException at getClass before any branch is tried.
     */
    @Override
    public final long n(Realm realm, RealmModel realmObject, HashMap cache) {
        // If `RealmObjectProxy` is implemented, it is implemented by a generated class
        // extending the real model class, so the superclass is the model class.
        final Class realmClass = (realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass();
        // Each test uses Class.equals, which matches only that exact class. A plain subclass of a
        // model that is not a proxy therefore matches no branch and reaches the exception; only
        // the superclass step above lets proxies match their model. At most one test can be true,
        // so the order of the tests decides how many comparisons run before a hit, never which
        // branch runs.
        if (realmClass.equals(UserStreaksCardContentLocal.class)) {
            // The cast cannot fail here. realmClass equals UserStreaksCardContentLocal, so
            // realmObject is either that class itself or a proxy whose superclass it is. The proxy
            // method's return value goes back to the caller untouched.
            return com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy.g(realm, (UserStreaksCardContentLocal) realmObject, cache);
        } else if (realmClass.equals(ReminderLocal.class)) {
            return com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy.g(realm, (ReminderLocal) realmObject, cache);
        } else if (realmClass.equals(PatpTransaction.class)) {
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy.g(realm, (PatpTransaction) realmObject, cache);
        } else if (realmClass.equals(PatpPaymentMethodLocal.class)) {
            // Unlike most branches, this one calls f rather than g on its proxy. The method named
            // here must stay matched to the one that proxy class declares, or this line stops
            // compiling.
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpPaymentMethodLocalRealmProxy.f(realm, (PatpPaymentMethodLocal) realmObject, cache);
        } else if (realmClass.equals(PatpFuelTransactionItemLocal.class)) {
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy.g(realm, (PatpFuelTransactionItemLocal) realmObject, cache);
        } else if (realmClass.equals(PatpDiscountDetailsLocal.class)) {
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy.g(realm, (PatpDiscountDetailsLocal) realmObject, cache);
        } else if (realmClass.equals(UserAttributes.class)) {
            // From UserAttributes down to BonusEarning the tests cover the model.realm package.
            // The whole chain is ordered by descending fully qualified class name, with packages
            // and then classes in reverse order. Following that order when adding a branch keeps a
            // missing model easy to spot. Correctness does not depend on it, but every new model
            // class needs its own branch somewhere, since nothing else in this method would route
            // it.
            return com_rallara_consumer_android_model_realm_UserAttributesRealmProxy.g(realm, (UserAttributes) realmObject, cache);
        } else if (realmClass.equals(User.class)) {
            return com_rallara_consumer_android_model_realm_UserRealmProxy.g(realm, (User) realmObject, cache);
        } else if (realmClass.equals(TextTemplateVariable.class)) {
            return com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy.g(realm, (TextTemplateVariable) realmObject, cache);
        } else if (realmClass.equals(TextTemplate.class)) {
            return com_rallara_consumer_android_model_realm_TextTemplateRealmProxy.g(realm, (TextTemplate) realmObject, cache);
        } else if (realmClass.equals(TextOverride.class)) {
            return com_rallara_consumer_android_model_realm_TextOverrideRealmProxy.g(realm, (TextOverride) realmObject, cache);
        } else if (realmClass.equals(StreetViewProperties.class)) {
            return com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy.g(realm, (StreetViewProperties) realmObject, cache);
        } else if (realmClass.equals(SiteInfo.class)) {
            return com_rallara_consumer_android_model_realm_SiteInfoRealmProxy.g(realm, (SiteInfo) realmObject, cache);
        } else if (realmClass.equals(Site.class)) {
            // Worked example: a proxy instance of Site yields realmClass Site through
            // getSuperclass. It fails the thirteen earlier tests, UserStreaksCardContentLocal
            // through SiteInfo, and is handled here. A plain Site instance reaches the same branch
            // directly through getClass. A SiteInfo object never lands here, because the test just
            // above catches it and equality ignores the shared name prefix.
            return com_rallara_consumer_android_model_realm_SiteRealmProxy.g(realm, (Site) realmObject, cache);
        } else if (realmClass.equals(SVTemplate.class)) {
            return com_rallara_consumer_android_model_realm_SVTemplateRealmProxy.g(realm, (SVTemplate) realmObject, cache);
        } else if (realmClass.equals(SVStationCredit.class)) {
            return com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy.g(realm, (SVStationCredit) realmObject, cache);
        } else if (realmClass.equals(SVRedemption.class)) {
            return com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy.g(realm, (SVRedemption) realmObject, cache);
        } else if (realmClass.equals(SVItemInfo.class)) {
            return com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy.g(realm, (SVItemInfo) realmObject, cache);
        } else if (realmClass.equals(ReferralProgramDetails.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy.g(realm, (ReferralProgramDetails) realmObject, cache);
        } else if (realmClass.equals(ReferralProgramConfigurationReferral.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy.g(realm, (ReferralProgramConfigurationReferral) realmObject, cache);
        } else if (realmClass.equals(ReferralProgramConfiguration.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy.g(realm, (ReferralProgramConfiguration) realmObject, cache);
        } else if (realmClass.equals(ReferralProgram.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy.g(realm, (ReferralProgram) realmObject, cache);
        } else if (realmClass.equals(ReferralNetworkReferrees.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.g(realm, (ReferralNetworkReferrees) realmObject, cache);
        } else if (realmClass.equals(ReferralNetworkReferreeGroup.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy.g(realm, (ReferralNetworkReferreeGroup) realmObject, cache);
        } else if (realmClass.equals(ReferralNetworkReferree.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy.g(realm, (ReferralNetworkReferree) realmObject, cache);
        } else if (realmClass.equals(ReferralNetworkConfiguration.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy.g(realm, (ReferralNetworkConfiguration) realmObject, cache);
        } else if (realmClass.equals(ReferralNetwork.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy.g(realm, (ReferralNetwork) realmObject, cache);
        } else if (realmClass.equals(ReferralExperience.class)) {
            return com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy.g(realm, (ReferralExperience) realmObject, cache);
        } else if (realmClass.equals(ReferralDetailTextVariable.class)) {
            return com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy.g(realm, (ReferralDetailTextVariable) realmObject, cache);
        } else if (realmClass.equals(ReferralChannel.class)) {
            return com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy.g(realm, (ReferralChannel) realmObject, cache);
        } else if (realmClass.equals(PWGCTransaction.class)) {
            return com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy.g(realm, (PWGCTransaction) realmObject, cache);
        } else if (realmClass.equals(OfferState.class)) {
            return com_rallara_consumer_android_model_realm_OfferStateRealmProxy.g(realm, (OfferState) realmObject, cache);
        } else if (realmClass.equals(Offer.class)) {
            // Offer comes after OfferState in the chain. Both tests are exact, so an OfferState
            // object never reaches Offer's proxy and an Offer object never reaches OfferState's.
            return com_rallara_consumer_android_model_realm_OfferRealmProxy.g(realm, (Offer) realmObject, cache);
        } else if (realmClass.equals(MultiVerticalFeatureArea.class)) {
            return com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy.g(realm, (MultiVerticalFeatureArea) realmObject, cache);
        } else if (realmClass.equals(MonitorLocation.class)) {
            return com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy.g(realm, (MonitorLocation) realmObject, cache);
        } else if (realmClass.equals(LocationRedirect.class)) {
            return com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy.g(realm, (LocationRedirect) realmObject, cache);
        } else if (realmClass.equals(Location.class)) {
            return com_rallara_consumer_android_model_realm_LocationRealmProxy.g(realm, (Location) realmObject, cache);
        } else if (realmClass.equals(LifetimeEarningsHistogram.class)) {
            // This is another branch that calls f instead of g. So do DetailStatusCode,
            // CashAmountLocal, PercentAmountLocal, MonetaryAmountLocal and BonusAmountLocal below,
            // so searching only for the g calls does not find every proxy this method reaches.
            return com_rallara_consumer_android_model_realm_LifetimeEarningsHistogramRealmProxy.f(realm, (LifetimeEarningsHistogram) realmObject, cache);
        } else if (realmClass.equals(LifetimeEarnings.class)) {
            return com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy.g(realm, (LifetimeEarnings) realmObject, cache);
        } else if (realmClass.equals(Invitation.class)) {
            return com_rallara_consumer_android_model_realm_InvitationRealmProxy.g(realm, (Invitation) realmObject, cache);
        } else if (realmClass.equals(HoursByDay.class)) {
            return com_rallara_consumer_android_model_realm_HoursByDayRealmProxy.g(realm, (HoursByDay) realmObject, cache);
        } else if (realmClass.equals(Hours.class)) {
            return com_rallara_consumer_android_model_realm_HoursRealmProxy.g(realm, (Hours) realmObject, cache);
        } else if (realmClass.equals(GiftCard.class)) {
            return com_rallara_consumer_android_model_realm_GiftCardRealmProxy.g(realm, (GiftCard) realmObject, cache);
        } else if (realmClass.equals(GasPrice.class)) {
            return com_rallara_consumer_android_model_realm_GasPriceRealmProxy.g(realm, (GasPrice) realmObject, cache);
        } else if (realmClass.equals(Earning.class)) {
            return com_rallara_consumer_android_model_realm_EarningRealmProxy.g(realm, (Earning) realmObject, cache);
        } else if (realmClass.equals(DonationOrganization.class)) {
            return com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy.g(realm, (DonationOrganization) realmObject, cache);
        } else if (realmClass.equals(Discount.class)) {
            return com_rallara_consumer_android_model_realm_DiscountRealmProxy.g(realm, (Discount) realmObject, cache);
        } else if (realmClass.equals(DetailStatusCode.class)) {
            return com_rallara_consumer_android_model_realm_DetailStatusCodeRealmProxy.f(realm, (DetailStatusCode) realmObject, cache);
        } else if (realmClass.equals(Constants.class)) {
            return com_rallara_consumer_android_model_realm_ConstantsRealmProxy.g(realm, (Constants) realmObject, cache);
        } else if (realmClass.equals(ConstantDistanceMarkerPinUrl.class)) {
            return com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy.g(realm, (ConstantDistanceMarkerPinUrl) realmObject, cache);
        } else if (realmClass.equals(CashOutForm.class)) {
            return com_rallara_consumer_android_model_realm_CashOutFormRealmProxy.g(realm, (CashOutForm) realmObject, cache);
        } else if (realmClass.equals(CashOut.class)) {
            return com_rallara_consumer_android_model_realm_CashOutRealmProxy.g(realm, (CashOut) realmObject, cache);
        } else if (realmClass.equals(Carousel.class)) {
            return com_rallara_consumer_android_model_realm_CarouselRealmProxy.g(realm, (Carousel) realmObject, cache);
        } else if (realmClass.equals(Brand.class)) {
            return com_rallara_consumer_android_model_realm_BrandRealmProxy.g(realm, (Brand) realmObject, cache);
        } else if (realmClass.equals(BonusEarning.class)) {
            return com_rallara_consumer_android_model_realm_BonusEarningRealmProxy.g(realm, (BonusEarning) realmObject, cache);
        } else if (realmClass.equals(PositionConfig.class)) {
            // PositionConfig is the only model from the map.offers package. It is tested between
            // the model.realm and data.source groups, in line with the descending name order.
            return com_rallara_consumer_android_map_offers_PositionConfigRealmProxy.g(realm, (PositionConfig) realmObject, cache);
        } else if (realmClass.equals(CobrandLocal.class)) {
            // From CobrandLocal to BillboardLocal the tests cover the data.source local types.
            // Like the rest of the chain, they forward realm and cache without change.
            return com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy.g(realm, (CobrandLocal) realmObject, cache);
        } else if (realmClass.equals(CashAmountLocal.class)) {
            return com_rallara_consumer_android_data_source_user_bonus_local_CashAmountLocalRealmProxy.f(realm, (CashAmountLocal) realmObject, cache);
        } else if (realmClass.equals(BonusLocal.class)) {
            return com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy.g(realm, (BonusLocal) realmObject, cache);
        } else if (realmClass.equals(SiteOfferLimitSettings.class)) {
            return com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy.g(realm, (SiteOfferLimitSettings) realmObject, cache);
        } else if (realmClass.equals(SiteAdditionalProperties.class)) {
            // As in every branch, cache is the same HashMap instance the caller supplied. Anything
            // the proxy method stores in it is therefore visible to the caller once this call
            // returns.
            return com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy.g(realm, (SiteAdditionalProperties) realmObject, cache);
        } else if (realmClass.equals(LocalRealmPaymentMethod.class)) {
            return com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy.g(realm, (LocalRealmPaymentMethod) realmObject, cache);
        } else if (realmClass.equals(PercentAmountLocal.class)) {
            // PercentAmountLocal, MonetaryAmountLocal and BonusAmountLocal all use f, while
            // BonusDetailLocal, placed among them, uses g. Edits to this block must keep each
            // branch paired with its own proxy's method and its own cast type.
            return com_rallara_consumer_android_data_source_offer_local_bonus_PercentAmountLocalRealmProxy.f(realm, (PercentAmountLocal) realmObject, cache);
        } else if (realmClass.equals(MonetaryAmountLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_local_bonus_MonetaryAmountLocalRealmProxy.f(realm, (MonetaryAmountLocal) realmObject, cache);
        } else if (realmClass.equals(BonusDetailLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy.g(realm, (BonusDetailLocal) realmObject, cache);
        } else if (realmClass.equals(BonusAmountLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_local_bonus_BonusAmountLocalRealmProxy.f(realm, (BonusAmountLocal) realmObject, cache);
        } else if (realmClass.equals(OfferHistoryListEarningsIconLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy.g(realm, (OfferHistoryListEarningsIconLocal) realmObject, cache);
        } else if (realmClass.equals(OfferBannerLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy.g(realm, (OfferBannerLocal) realmObject, cache);
        } else if (realmClass.equals(OfferBannerIconLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy.g(realm, (OfferBannerIconLocal) realmObject, cache);
        } else if (realmClass.equals(ComponentButtonLocal.class)) {
            return com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy.g(realm, (ComponentButtonLocal) realmObject, cache);
        } else if (realmClass.equals(CashOutDestinationLocal.class)) {
            return com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy.g(realm, (CashOutDestinationLocal) realmObject, cache);
        } else if (realmClass.equals(CashOutDestinationConfigurationLocal.class)) {
            return com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy.g(realm, (CashOutDestinationConfigurationLocal) realmObject, cache);
        } else if (realmClass.equals(BillboardLocal.class)) {
            // BillboardLocal is the last class tested. An object whose class matched none of the
            // tests above goes on to the else branch, so this is the final point at which any
            // model is routed to a proxy.
            return com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy.g(realm, (BillboardLocal) realmObject, cache);
        } else {
            // This throws instead of returning, so the caller never gets a fallback value for an
            // unknown class. The exception is built from realmClass, which after the superclass
            // step is the model class for a proxy but the concrete class for any other object.
            throw getMissingProxyClassException(realmClass);
        }
    }

}
