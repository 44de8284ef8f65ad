/*
 * Routes a per-object operation to the generated Realm proxy class of the object's model type, for
 * the 73 model classes listed here. The single method m first works out the model class, stepping
 * from a managed proxy up to the class it extends. It then walks an if/else chain of exact class
 * comparisons and forwards the realm, the object cast to its model type and the caller's HashMap
 * to one static method on the matching proxy. The mediator holds no state of its own; the HashMap,
 * owned by the caller and the proxy methods, is the only thing shared across calls, and an object
 * of any other class ends in the exception from getMissingProxyClassException.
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

/**
 * RealmModule is Realm's marker for a module, the set of model classes that form a schema.
 * Extending RealmProxyMediator lets this class be used wherever that type is expected and supplies
 * getMissingProxyClassException, which m calls at the end. The class has package access only, so
 * code outside io.realm can use it only through a reference of a visible type.
 */
@RealmModule
class UpsideSchemaModuleMediator extends RealmProxyMediator {

    /**
     * Returns the long produced by the matched proxy's static method, unchanged, and adds no value
     * of its own. The method is final, so a subclass cannot replace this dispatch. The cache map
     * is raw and is never read or written here, only handed on, so whatever the proxy methods
     * store in it stays visible to the caller after the call and to any later call given the same
     * map. The realm argument is likewise passed through without checks.
     */
    @Override
    public final long m(Realm realm, RealmModel object, HashMap cache) {
        // Managed objects are proxy subclasses; dispatch on the model class they extend.
        Class clazz;
        // A null object fails this instanceof test and then throws NullPointerException at
        // getClass below, before any proxy code runs, so callers must not pass null.
        if (object instanceof RealmObjectProxy) {
            // Only one step up the hierarchy is taken, so this relies on each proxy class
            // extending its model class directly. For a managed User, getClass gives the proxy
            // type and getSuperclass gives User, which the chain then matches.
            clazz = object.getClass().getSuperclass();
        } else {
            // An unmanaged object is a plain instance of its model class, so its own class is used
            // as is. An instance of an unlisted subclass of a model keeps that subclass here and
            // matches no branch, because the chain compares with equals rather than
            // isAssignableFrom.
            clazz = object.getClass();
        }

        // The chain tests each class in turn and stops at the first equal one. Every listed class
        // appears once and matching is exact, so branch order changes only how many comparisons
        // run, never which proxy is chosen: UserStreaksCardContentLocal is found after one test,
        // BillboardLocal after 73.
        if (clazz.equals(UserStreaksCardContentLocal.class)) {
            // The cast is checked at run time. This is safe because clazz has just been matched to
            // exactly this type.
            return com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy.f(realm, (UserStreaksCardContentLocal) (Object) object, cache);
        } else if (clazz.equals(ReminderLocal.class)) {
            // Each proxy class name is the model's package with dots turned into underscores,
            // followed by the simple class name and RealmProxy. Here
            // com.rallara.consumer.android.reminder.models plus ReminderLocal gives
            // com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy. A new model
            // needs its own branch built the same way, or it reaches the exception at the end.
            return com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy.f(realm, (ReminderLocal) (Object) object, cache);
        } else if (clazz.equals(PatpTransaction.class)) {
            // The four pay-at-pump model types sit together, but each still needs its own branch,
            // because equals never matches a related type.
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy.f(realm, (PatpTransaction) (Object) object, cache);
        } else if (clazz.equals(PatpPaymentMethodLocal.class)) {
            // This branch calls e, not f; the method name differs between proxy classes, and seven
            // branches here use e. When copying a branch for a new model, call the static method
            // that the model's own proxy class declares with the (Realm, model, HashMap)
            // parameters, or the file will not compile.
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpPaymentMethodLocalRealmProxy.e(realm, (PatpPaymentMethodLocal) (Object) object, cache);
        } else if (clazz.equals(PatpFuelTransactionItemLocal.class)) {
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy.f(realm, (PatpFuelTransactionItemLocal) (Object) object, cache);
        } else if (clazz.equals(PatpDiscountDetailsLocal.class)) {
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy.f(realm, (PatpDiscountDetailsLocal) (Object) object, cache);
        } else if (clazz.equals(UserAttributes.class)) {
            // From here to BonusEarning the model.realm types run in descending name order, which
            // helps in finding a branch but has no effect on the result. UserAttributes is tested
            // before User, but the two are separate classes, so the earlier test never catches a
            // User.
            return com_rallara_consumer_android_model_realm_UserAttributesRealmProxy.f(realm, (UserAttributes) (Object) object, cache);
        } else if (clazz.equals(User.class)) {
            return com_rallara_consumer_android_model_realm_UserRealmProxy.f(realm, (User) (Object) object, cache);
        } else if (clazz.equals(TextTemplateVariable.class)) {
            return com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy.f(realm, (TextTemplateVariable) (Object) object, cache);
        } else if (clazz.equals(TextTemplate.class)) {
            return com_rallara_consumer_android_model_realm_TextTemplateRealmProxy.f(realm, (TextTemplate) (Object) object, cache);
        } else if (clazz.equals(TextOverride.class)) {
            return com_rallara_consumer_android_model_realm_TextOverrideRealmProxy.f(realm, (TextOverride) (Object) object, cache);
        } else if (clazz.equals(StreetViewProperties.class)) {
            return com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy.f(realm, (StreetViewProperties) (Object) object, cache);
        } else if (clazz.equals(SiteInfo.class)) {
            return com_rallara_consumer_android_model_realm_SiteInfoRealmProxy.f(realm, (SiteInfo) (Object) object, cache);
        } else if (clazz.equals(Site.class)) {
            // Site and SiteInfo route to different proxies even though their names overlap. Only
            // the exact Class object decides.
            return com_rallara_consumer_android_model_realm_SiteRealmProxy.f(realm, (Site) (Object) object, cache);
        } else if (clazz.equals(SVTemplate.class)) {
            return com_rallara_consumer_android_model_realm_SVTemplateRealmProxy.f(realm, (SVTemplate) (Object) object, cache);
        } else if (clazz.equals(SVStationCredit.class)) {
            return com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy.f(realm, (SVStationCredit) (Object) object, cache);
        } else if (clazz.equals(SVRedemption.class)) {
            return com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy.f(realm, (SVRedemption) (Object) object, cache);
        } else if (clazz.equals(SVItemInfo.class)) {
            return com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy.f(realm, (SVItemInfo) (Object) object, cache);
        } else if (clazz.equals(ReferralProgramDetails.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy.f(realm, (ReferralProgramDetails) (Object) object, cache);
        } else if (clazz.equals(ReferralProgramConfigurationReferral.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy.f(realm, (ReferralProgramConfigurationReferral) (Object) object, cache);
        } else if (clazz.equals(ReferralProgramConfiguration.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy.f(realm, (ReferralProgramConfiguration) (Object) object, cache);
        } else if (clazz.equals(ReferralProgram.class)) {
            // The twelve referral types each have their own proxy. A managed ReferralProgram
            // resolves to ReferralProgram through getSuperclass and is never taken by the
            // ReferralProgramConfiguration or ReferralProgramDetails tests before it.
            return com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy.f(realm, (ReferralProgram) (Object) object, cache);
        } else if (clazz.equals(ReferralNetworkReferrees.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.f(realm, (ReferralNetworkReferrees) (Object) object, cache);
        } else if (clazz.equals(ReferralNetworkReferreeGroup.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy.f(realm, (ReferralNetworkReferreeGroup) (Object) object, cache);
        } else if (clazz.equals(ReferralNetworkReferree.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy.f(realm, (ReferralNetworkReferree) (Object) object, cache);
        } else if (clazz.equals(ReferralNetworkConfiguration.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy.f(realm, (ReferralNetworkConfiguration) (Object) object, cache);
        } else if (clazz.equals(ReferralNetwork.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy.f(realm, (ReferralNetwork) (Object) object, cache);
        } else if (clazz.equals(ReferralExperience.class)) {
            return com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy.f(realm, (ReferralExperience) (Object) object, cache);
        } else if (clazz.equals(ReferralDetailTextVariable.class)) {
            return com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy.f(realm, (ReferralDetailTextVariable) (Object) object, cache);
        } else if (clazz.equals(ReferralChannel.class)) {
            return com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy.f(realm, (ReferralChannel) (Object) object, cache);
        } else if (clazz.equals(PWGCTransaction.class)) {
            return com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy.f(realm, (PWGCTransaction) (Object) object, cache);
        } else if (clazz.equals(OfferState.class)) {
            return com_rallara_consumer_android_model_realm_OfferStateRealmProxy.f(realm, (OfferState) (Object) object, cache);
        } else if (clazz.equals(Offer.class)) {
            // Offer and OfferState are distinct entries. A managed OfferState resolves to
            // OfferState, never to Offer, so each keeps its own proxy.
            return com_rallara_consumer_android_model_realm_OfferRealmProxy.f(realm, (Offer) (Object) object, cache);
        } else if (clazz.equals(MultiVerticalFeatureArea.class)) {
            return com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy.f(realm, (MultiVerticalFeatureArea) (Object) object, cache);
        } else if (clazz.equals(MonitorLocation.class)) {
            return com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy.f(realm, (MonitorLocation) (Object) object, cache);
        } else if (clazz.equals(LocationRedirect.class)) {
            return com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy.f(realm, (LocationRedirect) (Object) object, cache);
        } else if (clazz.equals(Location.class)) {
            return com_rallara_consumer_android_model_realm_LocationRealmProxy.f(realm, (Location) (Object) object, cache);
        } else if (clazz.equals(LifetimeEarningsHistogram.class)) {
            // Another branch that calls e. LifetimeEarningsHistogram and LifetimeEarnings are
            // matched separately even though one name extends the other.
            return com_rallara_consumer_android_model_realm_LifetimeEarningsHistogramRealmProxy.e(realm, (LifetimeEarningsHistogram) (Object) object, cache);
        } else if (clazz.equals(LifetimeEarnings.class)) {
            return com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy.f(realm, (LifetimeEarnings) (Object) object, cache);
        } else if (clazz.equals(Invitation.class)) {
            return com_rallara_consumer_android_model_realm_InvitationRealmProxy.f(realm, (Invitation) (Object) object, cache);
        } else if (clazz.equals(HoursByDay.class)) {
            return com_rallara_consumer_android_model_realm_HoursByDayRealmProxy.f(realm, (HoursByDay) (Object) object, cache);
        } else if (clazz.equals(Hours.class)) {
            return com_rallara_consumer_android_model_realm_HoursRealmProxy.f(realm, (Hours) (Object) object, cache);
        } else if (clazz.equals(GiftCard.class)) {
            return com_rallara_consumer_android_model_realm_GiftCardRealmProxy.f(realm, (GiftCard) (Object) object, cache);
        } else if (clazz.equals(GasPrice.class)) {
            return com_rallara_consumer_android_model_realm_GasPriceRealmProxy.f(realm, (GasPrice) (Object) object, cache);
        } else if (clazz.equals(Earning.class)) {
            // Earning and BonusEarning further down are separate classes here, so an Earning never
            // reaches the BonusEarning proxy.
            return com_rallara_consumer_android_model_realm_EarningRealmProxy.f(realm, (Earning) (Object) object, cache);
        } else if (clazz.equals(DonationOrganization.class)) {
            return com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy.f(realm, (DonationOrganization) (Object) object, cache);
        } else if (clazz.equals(Discount.class)) {
            return com_rallara_consumer_android_model_realm_DiscountRealmProxy.f(realm, (Discount) (Object) object, cache);
        } else if (clazz.equals(DetailStatusCode.class)) {
            return com_rallara_consumer_android_model_realm_DetailStatusCodeRealmProxy.e(realm, (DetailStatusCode) (Object) object, cache);
        } else if (clazz.equals(Constants.class)) {
            return com_rallara_consumer_android_model_realm_ConstantsRealmProxy.f(realm, (Constants) (Object) object, cache);
        } else if (clazz.equals(ConstantDistanceMarkerPinUrl.class)) {
            return com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy.f(realm, (ConstantDistanceMarkerPinUrl) (Object) object, cache);
        } else if (clazz.equals(CashOutForm.class)) {
            return com_rallara_consumer_android_model_realm_CashOutFormRealmProxy.f(realm, (CashOutForm) (Object) object, cache);
        } else if (clazz.equals(CashOut.class)) {
            return com_rallara_consumer_android_model_realm_CashOutRealmProxy.f(realm, (CashOut) (Object) object, cache);
        } else if (clazz.equals(Carousel.class)) {
            return com_rallara_consumer_android_model_realm_CarouselRealmProxy.f(realm, (Carousel) (Object) object, cache);
        } else if (clazz.equals(Brand.class)) {
            return com_rallara_consumer_android_model_realm_BrandRealmProxy.f(realm, (Brand) (Object) object, cache);
        } else if (clazz.equals(BonusEarning.class)) {
            return com_rallara_consumer_android_model_realm_BonusEarningRealmProxy.f(realm, (BonusEarning) (Object) object, cache);
        } else if (clazz.equals(PositionConfig.class)) {
            // From here the chain leaves model.realm. PositionConfig and the data.source types
            // follow, each still routed by exact class to the proxy named after its own package.
            return com_rallara_consumer_android_map_offers_PositionConfigRealmProxy.f(realm, (PositionConfig) (Object) object, cache);
        } else if (clazz.equals(CobrandLocal.class)) {
            return com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy.f(realm, (CobrandLocal) (Object) object, cache);
        } else if (clazz.equals(CashAmountLocal.class)) {
            // CashAmountLocal, PercentAmountLocal, MonetaryAmountLocal and BonusAmountLocal all go
            // through e on their proxies, and each amount type has its own branch.
            return com_rallara_consumer_android_data_source_user_bonus_local_CashAmountLocalRealmProxy.e(realm, (CashAmountLocal) (Object) object, cache);
        } else if (clazz.equals(BonusLocal.class)) {
            return com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy.f(realm, (BonusLocal) (Object) object, cache);
        } else if (clazz.equals(SiteOfferLimitSettings.class)) {
            return com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy.f(realm, (SiteOfferLimitSettings) (Object) object, cache);
        } else if (clazz.equals(SiteAdditionalProperties.class)) {
            return com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy.f(realm, (SiteAdditionalProperties) (Object) object, cache);
        } else if (clazz.equals(LocalRealmPaymentMethod.class)) {
            return com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy.f(realm, (LocalRealmPaymentMethod) (Object) object, cache);
        } else if (clazz.equals(PercentAmountLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_local_bonus_PercentAmountLocalRealmProxy.e(realm, (PercentAmountLocal) (Object) object, cache);
        } else if (clazz.equals(MonetaryAmountLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_local_bonus_MonetaryAmountLocalRealmProxy.e(realm, (MonetaryAmountLocal) (Object) object, cache);
        } else if (clazz.equals(BonusDetailLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy.f(realm, (BonusDetailLocal) (Object) object, cache);
        } else if (clazz.equals(BonusAmountLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_local_bonus_BonusAmountLocalRealmProxy.e(realm, (BonusAmountLocal) (Object) object, cache);
        } else if (clazz.equals(OfferHistoryListEarningsIconLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy.f(realm, (OfferHistoryListEarningsIconLocal) (Object) object, cache);
        } else if (clazz.equals(OfferBannerLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy.f(realm, (OfferBannerLocal) (Object) object, cache);
        } else if (clazz.equals(OfferBannerIconLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy.f(realm, (OfferBannerIconLocal) (Object) object, cache);
        } else if (clazz.equals(ComponentButtonLocal.class)) {
            return com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy.f(realm, (ComponentButtonLocal) (Object) object, cache);
        } else if (clazz.equals(CashOutDestinationLocal.class)) {
            // CashOutDestinationLocal and its configuration type are matched separately, so a
            // configuration object never reaches this branch.
            return com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy.f(realm, (CashOutDestinationLocal) object, cache);
        } else if (clazz.equals(CashOutDestinationConfigurationLocal.class)) {
            return com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy.f(realm, (CashOutDestinationConfigurationLocal) (Object) object, cache);
        } else if (clazz.equals(BillboardLocal.class)) {
            // BillboardLocal is the last listed class. Any object that gets past this test belongs
            // to a class outside this module's list.
            return com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy.f(realm, (BillboardLocal) (Object) object, cache);
        } else {
            // getMissingProxyClassException, inherited from RealmProxyMediator, builds the
            // exception that is thrown here, so m never returns a value for an unknown class. A
            // model added without a branch fails here at run time, not at compile time.
            throw getMissingProxyClassException(clazz);
        }
    }
}
