/*
 * Maps a Realm model object to the generated proxy class for its exact model type and forwards the
 * call there, so one entry point serves all 73 model classes imported here. The method first works
 * out the model class, stepping up from a generated proxy subclass when the object is one. It then
 * walks an if-else chain that compares that class by equality against each model type. The
 * matching branch casts the object and passes the realm, the object and the caller's cache map
 * unchanged to a static method on that type's proxy, returning its long. A class that matches no
 * branch ends in a thrown exception rather than a default value.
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
 * The annotation marks this mediator as a Realm module. The classes it can route are exactly the
 * classes that have a branch in the method below. A new model class therefore needs both an import
 * and a branch here, or every object of that class reaches the final throw.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns whatever long the chosen proxy method yields for object; apart from picking the
     * branch, this method adds no logic of its own. The realm and cache arguments are handed on
     * untouched, so any reading or writing of cache happens inside the proxy methods, and the
     * caller's map instance is the one they receive. A null object fails with a
     * NullPointerException before any branch runs: instanceof is false for null, so the second arm
     * of the conditional calls getClass on it.
     */
    @Override
    public final long n(Realm realm, RealmModel object, HashMap<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ?
                (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // The chain uses equals, not isAssignableFrom, so only the exact model class matches,
        // which is why the proxy superclass is resolved first. For example, a proxied Offer has
        // the generated subclass as its runtime class; getSuperclass turns that into Offer.class,
        // and the Offer branch matches. Without that step, the runtime class would equal none of
        // the 73 listed classes and the call would throw.
        if (clazz.equals(UserStreaksCardContentLocal.class)) {
            // This cast cannot fail. clazz is either the object's own class or its direct
            // superclass, and here it equals UserStreaksCardContentLocal.class, so the object is
            // an instance of that type. The same reasoning covers the cast in every later branch.
            return com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy.g(realm, (UserStreaksCardContentLocal) object, cache);
        } else if (clazz.equals(ReminderLocal.class)) {
            return com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy.g(realm, (ReminderLocal) object, cache);
        } else if (clazz.equals(PatpTransaction.class)) {
            // Dispatch depends only on the Class object compared by equals, not on the package.
            // Two model types with the same simple name in different packages would each need
            // their own branch and could not both be imported by simple name, as these types are.
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy.g(realm, (PatpTransaction) object, cache);
        } else if (clazz.equals(PatpPaymentMethodLocal.class)) {
            // Unlike most branches, this one calls f on the proxy rather than g. The same holds
            // for LifetimeEarningsHistogram, DetailStatusCode, CashAmountLocal,
            // PercentAmountLocal, MonetaryAmountLocal and BonusAmountLocal, seven branches in all
            // against sixty-six that call g. The method name must be checked per proxy class and
            // not copied from a neighbouring branch.
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpPaymentMethodLocalRealmProxy.f(realm, (PatpPaymentMethodLocal) object, cache);
        } else if (clazz.equals(PatpFuelTransactionItemLocal.class)) {
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy.g(realm, (PatpFuelTransactionItemLocal) object, cache);
        } else if (clazz.equals(PatpDiscountDetailsLocal.class)) {
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy.g(realm, (PatpDiscountDetailsLocal) object, cache);
        } else if (clazz.equals(UserAttributes.class)) {
            return com_rallara_consumer_android_model_realm_UserAttributesRealmProxy.g(realm, (UserAttributes) object, cache);
        } else if (clazz.equals(User.class)) {
            return com_rallara_consumer_android_model_realm_UserRealmProxy.g(realm, (User) object, cache);
        } else if (clazz.equals(TextTemplateVariable.class)) {
            return com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy.g(realm, (TextTemplateVariable) object, cache);
        } else if (clazz.equals(TextTemplate.class)) {
            return com_rallara_consumer_android_model_realm_TextTemplateRealmProxy.g(realm, (TextTemplate) object, cache);
        } else if (clazz.equals(TextOverride.class)) {
            return com_rallara_consumer_android_model_realm_TextOverrideRealmProxy.g(realm, (TextOverride) object, cache);
        } else if (clazz.equals(StreetViewProperties.class)) {
            return com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy.g(realm, (StreetViewProperties) object, cache);
        } else if (clazz.equals(SiteInfo.class)) {
            return com_rallara_consumer_android_model_realm_SiteInfoRealmProxy.g(realm, (SiteInfo) object, cache);
        } else if (clazz.equals(Site.class)) {
            return com_rallara_consumer_android_model_realm_SiteRealmProxy.g(realm, (Site) object, cache);
        } else if (clazz.equals(SVTemplate.class)) {
            return com_rallara_consumer_android_model_realm_SVTemplateRealmProxy.g(realm, (SVTemplate) object, cache);
        } else if (clazz.equals(SVStationCredit.class)) {
            return com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy.g(realm, (SVStationCredit) object, cache);
        } else if (clazz.equals(SVRedemption.class)) {
            return com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy.g(realm, (SVRedemption) object, cache);
        } else if (clazz.equals(SVItemInfo.class)) {
            return com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy.g(realm, (SVItemInfo) object, cache);
        } else if (clazz.equals(ReferralProgramDetails.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy.g(realm, (ReferralProgramDetails) object, cache);
        } else if (clazz.equals(ReferralProgramConfigurationReferral.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy.g(realm, (ReferralProgramConfigurationReferral) object, cache);
        } else if (clazz.equals(ReferralProgramConfiguration.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy.g(realm, (ReferralProgramConfiguration) object, cache);
        } else if (clazz.equals(ReferralProgram.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy.g(realm, (ReferralProgram) object, cache);
        } else if (clazz.equals(ReferralNetworkReferrees.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.g(realm, (ReferralNetworkReferrees) object, cache);
        } else if (clazz.equals(ReferralNetworkReferreeGroup.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy.g(realm, (ReferralNetworkReferreeGroup) object, cache);
        } else if (clazz.equals(ReferralNetworkReferree.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy.g(realm, (ReferralNetworkReferree) object, cache);
        } else if (clazz.equals(ReferralNetworkConfiguration.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy.g(realm, (ReferralNetworkConfiguration) object, cache);
        } else if (clazz.equals(ReferralNetwork.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy.g(realm, (ReferralNetwork) object, cache);
        } else if (clazz.equals(ReferralExperience.class)) {
            return com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy.g(realm, (ReferralExperience) object, cache);
        } else if (clazz.equals(ReferralDetailTextVariable.class)) {
            return com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy.g(realm, (ReferralDetailTextVariable) object, cache);
        } else if (clazz.equals(ReferralChannel.class)) {
            return com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy.g(realm, (ReferralChannel) object, cache);
        } else if (clazz.equals(PWGCTransaction.class)) {
            return com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy.g(realm, (PWGCTransaction) object, cache);
        } else if (clazz.equals(OfferState.class)) {
            return com_rallara_consumer_android_model_realm_OfferStateRealmProxy.g(realm, (OfferState) object, cache);
        } else if (clazz.equals(Offer.class)) {
            return com_rallara_consumer_android_model_realm_OfferRealmProxy.g(realm, (Offer) object, cache);
        } else if (clazz.equals(MultiVerticalFeatureArea.class)) {
            return com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy.g(realm, (MultiVerticalFeatureArea) object, cache);
        } else if (clazz.equals(MonitorLocation.class)) {
            return com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy.g(realm, (MonitorLocation) object, cache);
        } else if (clazz.equals(LocationRedirect.class)) {
            return com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy.g(realm, (LocationRedirect) object, cache);
        } else if (clazz.equals(Location.class)) {
            return com_rallara_consumer_android_model_realm_LocationRealmProxy.g(realm, (Location) object, cache);
        } else if (clazz.equals(LifetimeEarningsHistogram.class)) {
            // This is one of the seven branches that call f rather than g on the proxy.
            return com_rallara_consumer_android_model_realm_LifetimeEarningsHistogramRealmProxy.f(realm, (LifetimeEarningsHistogram) object, cache);
        } else if (clazz.equals(LifetimeEarnings.class)) {
            return com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy.g(realm, (LifetimeEarnings) object, cache);
        } else if (clazz.equals(Invitation.class)) {
            return com_rallara_consumer_android_model_realm_InvitationRealmProxy.g(realm, (Invitation) object, cache);
        } else if (clazz.equals(HoursByDay.class)) {
            return com_rallara_consumer_android_model_realm_HoursByDayRealmProxy.g(realm, (HoursByDay) object, cache);
        } else if (clazz.equals(Hours.class)) {
            return com_rallara_consumer_android_model_realm_HoursRealmProxy.g(realm, (Hours) object, cache);
        } else if (clazz.equals(GiftCard.class)) {
            return com_rallara_consumer_android_model_realm_GiftCardRealmProxy.g(realm, (GiftCard) object, cache);
        } else if (clazz.equals(GasPrice.class)) {
            return com_rallara_consumer_android_model_realm_GasPriceRealmProxy.g(realm, (GasPrice) object, cache);
        } else if (clazz.equals(Earning.class)) {
            return com_rallara_consumer_android_model_realm_EarningRealmProxy.g(realm, (Earning) object, cache);
        } else if (clazz.equals(DonationOrganization.class)) {
            return com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy.g(realm, (DonationOrganization) object, cache);
        } else if (clazz.equals(Discount.class)) {
            return com_rallara_consumer_android_model_realm_DiscountRealmProxy.g(realm, (Discount) object, cache);
        } else if (clazz.equals(DetailStatusCode.class)) {
            // Another branch that calls f. If a proxy method is renamed, the call here and in the
            // other f branches changes with it, independently of the g branches.
            return com_rallara_consumer_android_model_realm_DetailStatusCodeRealmProxy.f(realm, (DetailStatusCode) object, cache);
        } else if (clazz.equals(Constants.class)) {
            return com_rallara_consumer_android_model_realm_ConstantsRealmProxy.g(realm, (Constants) object, cache);
        } else if (clazz.equals(ConstantDistanceMarkerPinUrl.class)) {
            return com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy.g(realm, (ConstantDistanceMarkerPinUrl) object, cache);
        } else if (clazz.equals(CashOutForm.class)) {
            return com_rallara_consumer_android_model_realm_CashOutFormRealmProxy.g(realm, (CashOutForm) object, cache);
        } else if (clazz.equals(CashOut.class)) {
            return com_rallara_consumer_android_model_realm_CashOutRealmProxy.g(realm, (CashOut) object, cache);
        } else if (clazz.equals(Carousel.class)) {
            return com_rallara_consumer_android_model_realm_CarouselRealmProxy.g(realm, (Carousel) object, cache);
        } else if (clazz.equals(Brand.class)) {
            return com_rallara_consumer_android_model_realm_BrandRealmProxy.g(realm, (Brand) object, cache);
        } else if (clazz.equals(BonusEarning.class)) {
            return com_rallara_consumer_android_model_realm_BonusEarningRealmProxy.g(realm, (BonusEarning) object, cache);
        } else if (clazz.equals(PositionConfig.class)) {
            return com_rallara_consumer_android_map_offers_PositionConfigRealmProxy.g(realm, (PositionConfig) object, cache);
        } else if (clazz.equals(CobrandLocal.class)) {
            return com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy.g(realm, (CobrandLocal) object, cache);
        } else if (clazz.equals(CashAmountLocal.class)) {
            return com_rallara_consumer_android_data_source_user_bonus_local_CashAmountLocalRealmProxy.f(realm, (CashAmountLocal) object, cache);
        } else if (clazz.equals(BonusLocal.class)) {
            return com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy.g(realm, (BonusLocal) object, cache);
        } else if (clazz.equals(SiteOfferLimitSettings.class)) {
            return com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy.g(realm, (SiteOfferLimitSettings) object, cache);
        } else if (clazz.equals(SiteAdditionalProperties.class)) {
            return com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy.g(realm, (SiteAdditionalProperties) object, cache);
        } else if (clazz.equals(LocalRealmPaymentMethod.class)) {
            // Every proxy class name follows one pattern: the model's fully qualified name with
            // dots replaced by underscores, followed by RealmProxy. This branch follows it too,
            // even though the model class name starts with Local instead of ending with it.
            return com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy.g(realm, (LocalRealmPaymentMethod) object, cache);
        } else if (clazz.equals(PercentAmountLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_local_bonus_PercentAmountLocalRealmProxy.f(realm, (PercentAmountLocal) object, cache);
        } else if (clazz.equals(MonetaryAmountLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_local_bonus_MonetaryAmountLocalRealmProxy.f(realm, (MonetaryAmountLocal) object, cache);
        } else if (clazz.equals(BonusDetailLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy.g(realm, (BonusDetailLocal) object, cache);
        } else if (clazz.equals(BonusAmountLocal.class)) {
            // BonusAmountLocal is the last of the seven branches that call f on the proxy rather
            // than g.
            return com_rallara_consumer_android_data_source_offer_local_bonus_BonusAmountLocalRealmProxy.f(realm, (BonusAmountLocal) object, cache);
        } else if (clazz.equals(OfferHistoryListEarningsIconLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy.g(realm, (OfferHistoryListEarningsIconLocal) object, cache);
        } else if (clazz.equals(OfferBannerLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy.g(realm, (OfferBannerLocal) object, cache);
        } else if (clazz.equals(OfferBannerIconLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy.g(realm, (OfferBannerIconLocal) object, cache);
        } else if (clazz.equals(ComponentButtonLocal.class)) {
            return com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy.g(realm, (ComponentButtonLocal) object, cache);
        } else if (clazz.equals(CashOutDestinationLocal.class)) {
            return com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy.g(realm, (CashOutDestinationLocal) object, cache);
        } else if (clazz.equals(CashOutDestinationConfigurationLocal.class)) {
            return com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy.g(realm, (CashOutDestinationConfigurationLocal) object, cache);
        } else if (clazz.equals(BillboardLocal.class)) {
            return com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy.g(realm, (BillboardLocal) object, cache);
        } else {
            // Reached when no branch matches. That happens for a model class added without a
            // branch here, and for a subclass of a model type that is not a RealmObjectProxy,
            // because only proxy instances are stepped up one level to their superclass. The value
            // returned by RealmProxyMediator.g is thrown, so such input never yields a long.
            throw RealmProxyMediator.g(clazz);
        }
    }

}
