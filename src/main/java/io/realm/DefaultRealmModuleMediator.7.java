/*
 * Routes Realm's insert call for each model class in this module to the generated proxy that
 * writes that class. The single method first works out the object's model class. If the object is
 * already a proxy, it uses the proxy's superclass. It then compares that class against each
 * supported model in turn. The first exact match casts the object and passes the realm, the object
 * and the caller's cache map to that proxy's static insert, returning its long result unchanged. A
 * class with no matching branch falls through to the exception built by the inherited
 * getMissingProxyClass helper.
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
import java.util.Map;

/**
 * Marks this mediator as a Realm module. It extends RealmProxyMediator and overrides insert, so it
 * can be handed any RealmModel and must pick the matching proxy itself. The class has no access
 * modifier, so only code in the io.realm package can refer to it by name.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * This method checks nothing but the class. A null object is not an instance of
     * RealmObjectProxy, so it reaches object.getClass() and throws a NullPointerException before
     * any branch runs. The returned long is exactly what the chosen proxy's insert returns;
     * nothing is added or adjusted here, and the realm argument is passed through untouched.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Each test uses equals on Class objects, so only the exact model class matches. A
        // subclass of a model that is not a RealmObjectProxy keeps its own class after the step
        // above and reaches no branch. For example, a managed UserStreaksCardContentLocal arrives
        // as its proxy subclass. Its getSuperclass() yields UserStreaksCardContentLocal, so this
        // first test matches.
        if (clazz.equals(UserStreaksCardContentLocal.class)) {
            // The cast cannot fail once the equals test has passed, because object is then an
            // instance of this class or of its proxy subclass. The cache map is the same instance
            // the caller supplied, so any entries the proxy puts into it stay visible to the
            // caller and to later inserts that reuse the map.
            return com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy.insert(realm, (UserStreaksCardContentLocal) object, cache);
        } else if (clazz.equals(ReminderLocal.class)) {
            return com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy.insert(realm, (ReminderLocal) object, cache);
        } else if (clazz.equals(PatpTransaction.class)) {
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy.insert(realm, (PatpTransaction) object, cache);
        } else if (clazz.equals(PatpPaymentMethodLocal.class)) {
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpPaymentMethodLocalRealmProxy.insert(realm, (PatpPaymentMethodLocal) object, cache);
        } else if (clazz.equals(PatpFuelTransactionItemLocal.class)) {
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy.insert(realm, (PatpFuelTransactionItemLocal) object, cache);
        } else if (clazz.equals(PatpDiscountDetailsLocal.class)) {
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy.insert(realm, (PatpDiscountDetailsLocal) object, cache);
        } else if (clazz.equals(UserAttributes.class)) {
            return com_rallara_consumer_android_model_realm_UserAttributesRealmProxy.insert(realm, (UserAttributes) object, cache);
        } else if (clazz.equals(User.class)) {
            return com_rallara_consumer_android_model_realm_UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(TextTemplateVariable.class)) {
            return com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy.insert(realm, (TextTemplateVariable) object, cache);
        } else if (clazz.equals(TextTemplate.class)) {
            return com_rallara_consumer_android_model_realm_TextTemplateRealmProxy.insert(realm, (TextTemplate) object, cache);
        } else if (clazz.equals(TextOverride.class)) {
            return com_rallara_consumer_android_model_realm_TextOverrideRealmProxy.insert(realm, (TextOverride) object, cache);
        } else if (clazz.equals(StreetViewProperties.class)) {
            return com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy.insert(realm, (StreetViewProperties) object, cache);
        } else if (clazz.equals(SiteInfo.class)) {
            return com_rallara_consumer_android_model_realm_SiteInfoRealmProxy.insert(realm, (SiteInfo) object, cache);
        } else if (clazz.equals(Site.class)) {
            return com_rallara_consumer_android_model_realm_SiteRealmProxy.insert(realm, (Site) object, cache);
        } else if (clazz.equals(SVTemplate.class)) {
            return com_rallara_consumer_android_model_realm_SVTemplateRealmProxy.insert(realm, (SVTemplate) object, cache);
        } else if (clazz.equals(SVStationCredit.class)) {
            return com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy.insert(realm, (SVStationCredit) object, cache);
        } else if (clazz.equals(SVRedemption.class)) {
            return com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy.insert(realm, (SVRedemption) object, cache);
        } else if (clazz.equals(SVItemInfo.class)) {
            return com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy.insert(realm, (SVItemInfo) object, cache);
        } else if (clazz.equals(ReferralProgramDetails.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy.insert(realm, (ReferralProgramDetails) object, cache);
        } else if (clazz.equals(ReferralProgramConfigurationReferral.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy.insert(realm, (ReferralProgramConfigurationReferral) object, cache);
        } else if (clazz.equals(ReferralProgramConfiguration.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy.insert(realm, (ReferralProgramConfiguration) object, cache);
        } else if (clazz.equals(ReferralProgram.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy.insert(realm, (ReferralProgram) object, cache);
        } else if (clazz.equals(ReferralNetworkReferrees.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.insert(realm, (ReferralNetworkReferrees) object, cache);
        } else if (clazz.equals(ReferralNetworkReferreeGroup.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy.insert(realm, (ReferralNetworkReferreeGroup) object, cache);
        } else if (clazz.equals(ReferralNetworkReferree.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy.insert(realm, (ReferralNetworkReferree) object, cache);
        } else if (clazz.equals(ReferralNetworkConfiguration.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy.insert(realm, (ReferralNetworkConfiguration) object, cache);
        } else if (clazz.equals(ReferralNetwork.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy.insert(realm, (ReferralNetwork) object, cache);
        } else if (clazz.equals(ReferralExperience.class)) {
            return com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy.insert(realm, (ReferralExperience) object, cache);
        } else if (clazz.equals(ReferralDetailTextVariable.class)) {
            return com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy.insert(realm, (ReferralDetailTextVariable) object, cache);
        } else if (clazz.equals(ReferralChannel.class)) {
            return com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy.insert(realm, (ReferralChannel) object, cache);
        } else if (clazz.equals(PWGCTransaction.class)) {
            return com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy.insert(realm, (PWGCTransaction) object, cache);
        } else if (clazz.equals(OfferState.class)) {
            return com_rallara_consumer_android_model_realm_OfferStateRealmProxy.insert(realm, (OfferState) object, cache);
        } else if (clazz.equals(Offer.class)) {
            return com_rallara_consumer_android_model_realm_OfferRealmProxy.insert(realm, (Offer) object, cache);
        } else if (clazz.equals(MultiVerticalFeatureArea.class)) {
            return com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy.insert(realm, (MultiVerticalFeatureArea) object, cache);
        } else if (clazz.equals(MonitorLocation.class)) {
            return com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy.insert(realm, (MonitorLocation) object, cache);
        } else if (clazz.equals(LocationRedirect.class)) {
            return com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy.insert(realm, (LocationRedirect) object, cache);
        } else if (clazz.equals(Location.class)) {
            return com_rallara_consumer_android_model_realm_LocationRealmProxy.insert(realm, (Location) object, cache);
        } else if (clazz.equals(LifetimeEarningsHistogram.class)) {
            return com_rallara_consumer_android_model_realm_LifetimeEarningsHistogramRealmProxy.insert(realm, (LifetimeEarningsHistogram) object, cache);
        } else if (clazz.equals(LifetimeEarnings.class)) {
            return com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy.insert(realm, (LifetimeEarnings) object, cache);
        } else if (clazz.equals(Invitation.class)) {
            return com_rallara_consumer_android_model_realm_InvitationRealmProxy.insert(realm, (Invitation) object, cache);
        } else if (clazz.equals(HoursByDay.class)) {
            return com_rallara_consumer_android_model_realm_HoursByDayRealmProxy.insert(realm, (HoursByDay) object, cache);
        } else if (clazz.equals(Hours.class)) {
            return com_rallara_consumer_android_model_realm_HoursRealmProxy.insert(realm, (Hours) object, cache);
        } else if (clazz.equals(GiftCard.class)) {
            return com_rallara_consumer_android_model_realm_GiftCardRealmProxy.insert(realm, (GiftCard) object, cache);
        } else if (clazz.equals(GasPrice.class)) {
            return com_rallara_consumer_android_model_realm_GasPriceRealmProxy.insert(realm, (GasPrice) object, cache);
        } else if (clazz.equals(Earning.class)) {
            return com_rallara_consumer_android_model_realm_EarningRealmProxy.insert(realm, (Earning) object, cache);
        } else if (clazz.equals(DonationOrganization.class)) {
            return com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy.insert(realm, (DonationOrganization) object, cache);
        } else if (clazz.equals(Discount.class)) {
            return com_rallara_consumer_android_model_realm_DiscountRealmProxy.insert(realm, (Discount) object, cache);
        } else if (clazz.equals(DetailStatusCode.class)) {
            return com_rallara_consumer_android_model_realm_DetailStatusCodeRealmProxy.insert(realm, (DetailStatusCode) object, cache);
        } else if (clazz.equals(Constants.class)) {
            return com_rallara_consumer_android_model_realm_ConstantsRealmProxy.insert(realm, (Constants) object, cache);
        } else if (clazz.equals(ConstantDistanceMarkerPinUrl.class)) {
            return com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy.insert(realm, (ConstantDistanceMarkerPinUrl) object, cache);
        } else if (clazz.equals(CashOutForm.class)) {
            return com_rallara_consumer_android_model_realm_CashOutFormRealmProxy.insert(realm, (CashOutForm) object, cache);
        } else if (clazz.equals(CashOut.class)) {
            return com_rallara_consumer_android_model_realm_CashOutRealmProxy.insert(realm, (CashOut) object, cache);
        } else if (clazz.equals(Carousel.class)) {
            return com_rallara_consumer_android_model_realm_CarouselRealmProxy.insert(realm, (Carousel) object, cache);
        } else if (clazz.equals(Brand.class)) {
            return com_rallara_consumer_android_model_realm_BrandRealmProxy.insert(realm, (Brand) object, cache);
        } else if (clazz.equals(BonusEarning.class)) {
            return com_rallara_consumer_android_model_realm_BonusEarningRealmProxy.insert(realm, (BonusEarning) object, cache);
        } else if (clazz.equals(PositionConfig.class)) {
            return com_rallara_consumer_android_map_offers_PositionConfigRealmProxy.insert(realm, (PositionConfig) object, cache);
        } else if (clazz.equals(CobrandLocal.class)) {
            return com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy.insert(realm, (CobrandLocal) object, cache);
        } else if (clazz.equals(CashAmountLocal.class)) {
            return com_rallara_consumer_android_data_source_user_bonus_local_CashAmountLocalRealmProxy.insert(realm, (CashAmountLocal) object, cache);
        } else if (clazz.equals(BonusLocal.class)) {
            return com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy.insert(realm, (BonusLocal) object, cache);
        } else if (clazz.equals(SiteOfferLimitSettings.class)) {
            return com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy.insert(realm, (SiteOfferLimitSettings) object, cache);
        } else if (clazz.equals(SiteAdditionalProperties.class)) {
            return com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy.insert(realm, (SiteAdditionalProperties) object, cache);
        } else if (clazz.equals(LocalRealmPaymentMethod.class)) {
            return com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy.insert(realm, (LocalRealmPaymentMethod) object, cache);
        } else if (clazz.equals(PercentAmountLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_local_bonus_PercentAmountLocalRealmProxy.insert(realm, (PercentAmountLocal) object, cache);
        } else if (clazz.equals(MonetaryAmountLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_local_bonus_MonetaryAmountLocalRealmProxy.insert(realm, (MonetaryAmountLocal) object, cache);
        } else if (clazz.equals(BonusDetailLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy.insert(realm, (BonusDetailLocal) object, cache);
        } else if (clazz.equals(BonusAmountLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_local_bonus_BonusAmountLocalRealmProxy.insert(realm, (BonusAmountLocal) object, cache);
        } else if (clazz.equals(OfferHistoryListEarningsIconLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy.insert(realm, (OfferHistoryListEarningsIconLocal) object, cache);
        } else if (clazz.equals(OfferBannerLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy.insert(realm, (OfferBannerLocal) object, cache);
        } else if (clazz.equals(OfferBannerIconLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy.insert(realm, (OfferBannerIconLocal) object, cache);
        } else if (clazz.equals(ComponentButtonLocal.class)) {
            return com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy.insert(realm, (ComponentButtonLocal) object, cache);
        } else if (clazz.equals(CashOutDestinationLocal.class)) {
            return com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy.insert(realm, (CashOutDestinationLocal) object, cache);
        } else if (clazz.equals(CashOutDestinationConfigurationLocal.class)) {
            return com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy.insert(realm, (CashOutDestinationConfigurationLocal) object, cache);
        } else if (clazz.equals(BillboardLocal.class)) {
            // Each proxy class name is the model's fully qualified name with the dots replaced by
            // underscores, followed by RealmProxy. For example, BillboardLocal in
            // com.rallara.consumer.android.data.source.billboard.local maps to
            // com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy.
            return com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy.insert(realm, (BillboardLocal) object, cache);
        } else {
            // Reached when clazz equals none of the seventy-three model classes, for example a
            // RealmModel class that belongs to a different module or has no branch here yet. The
            // exception comes from the inherited getMissingProxyClass, built from clazz, and is
            // thrown here. No proxy runs, so nothing is inserted and the cache is left as the
            // caller passed it.
            throw getMissingProxyClass(clazz);
        }
    }

}
