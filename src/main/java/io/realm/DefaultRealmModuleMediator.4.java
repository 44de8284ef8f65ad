/*
 * Routes a Realm model instance to the proxy routine for its model class and returns what that
 * routine gives back. d takes the model class to be the superclass of the instance's runtime
 * class. It walks an if/else chain of exact class comparisons until one matches, then hands the
 * instance and the caller's HashMap to that class's proxy method. The class keeps no state between
 * calls, and the map is the only object shared with the proxies; d forwards it untouched. A class
 * absent from the chain ends in the exception thrown at the bottom.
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
import java.util.HashMap;

@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    // Dispatches to the generated proxy of the model class, which is the superclass of the given proxy instance.
    @Override
    public final RealmModel d(RealmModel object, HashMap cache) {
        // The superclass is used rather than getClass itself, so a match needs an instance whose
        // runtime class directly extends a listed model class: an object whose class extends User
        // reaches the User branch. A plain instance made with new User() has User as its own
        // class, so User's parent is looked up instead; that falls through to the exception unless
        // the parent is itself listed. A null object fails here with a NullPointerException before
        // any branch runs.
        Class clazz = object.getClass().getSuperclass();

        // Each test uses equals on Class, an exact match, so a subclass of a listed class never
        // takes that class's branch. Since no two listed classes are equal, at most one branch can
        // fire, and the order only decides how many comparisons run first. BillboardLocal, tested
        // last, pays for every earlier comparison.
        if (clazz.equals(UserStreaksCardContentLocal.class)) {
            // The cast of object to the model type cannot fail once its superclass has matched,
            // because the object's class extends that type. clazz.cast then checks the proxy's
            // return value at run time and throws ClassCastException if it is not an instance of
            // the model class, before the outer cast widens it to RealmModel.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy.e((UserStreaksCardContentLocal) object, cache));
        } else if (clazz.equals(ReminderLocal.class)) {
            // The map is passed on exactly as received, and d neither reads nor writes it. Any
            // entries a proxy adds are therefore visible to the caller through the same reference
            // after d returns. Because the HashMap is raw, the compiler checks no key or value
            // types on this path.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy.e((ReminderLocal) object, cache));
        } else if (clazz.equals(PatpTransaction.class)) {
            // Unlike the two branches above, this call passes an extra int argument, 0, between
            // the object and the map. Each branch must follow the parameter list of its own proxy
            // method, so the two-argument and three-argument forms cannot be swapped when a branch
            // is copied or edited.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy.e((PatpTransaction) object, 0, cache));
        } else if (clazz.equals(PatpPaymentMethodLocal.class)) {
            // The PatpPaymentMethodLocal proxy is called through its method d, not e. The same
            // holds for LifetimeEarningsHistogram, DetailStatusCode, CashAmountLocal,
            // PercentAmountLocal, MonetaryAmountLocal and BonusAmountLocal, each of which also
            // takes the 0 argument. The method name has to be taken from each proxy, not copied
            // from a neighbouring branch.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_pay_pump_presentation_model_PatpPaymentMethodLocalRealmProxy.d((PatpPaymentMethodLocal) object, 0, cache));
        } else if (clazz.equals(PatpFuelTransactionItemLocal.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy.e((PatpFuelTransactionItemLocal) object, 0, cache));
        } else if (clazz.equals(PatpDiscountDetailsLocal.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy.e((PatpDiscountDetailsLocal) object, 0, cache));
        } else if (clazz.equals(UserAttributes.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_UserAttributesRealmProxy.e((UserAttributes) object, 0, cache));
        } else if (clazz.equals(User.class)) {
            // User's proxy takes only the object and the map. The same two-argument form is used
            // for UserStreaksCardContentLocal, ReminderLocal, Site, SVItemInfo,
            // ReferralExperience, Offer, MonitorLocation, LocationRedirect, LifetimeEarnings,
            // Invitation, GiftCard, DonationOrganization, Constants, CashOut, Carousel,
            // PositionConfig, BonusLocal, LocalRealmPaymentMethod, CashOutDestinationLocal and
            // BillboardLocal.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_UserRealmProxy.e((User) object, cache));
        } else if (clazz.equals(TextTemplateVariable.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy.e((TextTemplateVariable) object, 0, cache));
        } else if (clazz.equals(TextTemplate.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_TextTemplateRealmProxy.e((TextTemplate) object, 0, cache));
        } else if (clazz.equals(TextOverride.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_TextOverrideRealmProxy.e((TextOverride) object, 0, cache));
        } else if (clazz.equals(StreetViewProperties.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy.e((StreetViewProperties) object, 0, cache));
        } else if (clazz.equals(SiteInfo.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_SiteInfoRealmProxy.e((SiteInfo) object, 0, cache));
        } else if (clazz.equals(Site.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_SiteRealmProxy.e((Site) object, cache));
        } else if (clazz.equals(SVTemplate.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_SVTemplateRealmProxy.e((SVTemplate) object, 0, cache));
        } else if (clazz.equals(SVStationCredit.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy.e((SVStationCredit) object, 0, cache));
        } else if (clazz.equals(SVRedemption.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy.e((SVRedemption) object, 0, cache));
        } else if (clazz.equals(SVItemInfo.class)) {
            // SVItemInfo takes the two-argument form, while the SV types on either side take
            // three. The argument list varies per class, not per group of related classes.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy.e((SVItemInfo) object, cache));
        } else if (clazz.equals(ReferralProgramDetails.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy.e((ReferralProgramDetails) object, 0, cache));
        } else if (clazz.equals(ReferralProgramConfigurationReferral.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy.e((ReferralProgramConfigurationReferral) object, 0, cache));
        } else if (clazz.equals(ReferralProgramConfiguration.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy.e((ReferralProgramConfiguration) object, 0, cache));
        } else if (clazz.equals(ReferralProgram.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy.e((ReferralProgram) object, 0, cache));
        } else if (clazz.equals(ReferralNetworkReferrees.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.e((ReferralNetworkReferrees) object, 0, cache));
        } else if (clazz.equals(ReferralNetworkReferreeGroup.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy.e((ReferralNetworkReferreeGroup) object, 0, cache));
        } else if (clazz.equals(ReferralNetworkReferree.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy.e((ReferralNetworkReferree) object, 0, cache));
        } else if (clazz.equals(ReferralNetworkConfiguration.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy.e((ReferralNetworkConfiguration) object, 0, cache));
        } else if (clazz.equals(ReferralNetwork.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy.e((ReferralNetwork) object, 0, cache));
        } else if (clazz.equals(ReferralExperience.class)) {
            // ReferralExperience is the only class in the referral group whose proxy is called
            // without the 0 argument.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy.e((ReferralExperience) object, cache));
        } else if (clazz.equals(ReferralDetailTextVariable.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy.e((ReferralDetailTextVariable) object, 0, cache));
        } else if (clazz.equals(ReferralChannel.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy.e((ReferralChannel) object, 0, cache));
        } else if (clazz.equals(PWGCTransaction.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy.e((PWGCTransaction) object, 0, cache));
        } else if (clazz.equals(OfferState.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_OfferStateRealmProxy.e((OfferState) object, 0, cache));
        } else if (clazz.equals(Offer.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_OfferRealmProxy.e((Offer) object, cache));
        } else if (clazz.equals(MultiVerticalFeatureArea.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy.e((MultiVerticalFeatureArea) object, 0, cache));
        } else if (clazz.equals(MonitorLocation.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy.e((MonitorLocation) object, cache));
        } else if (clazz.equals(LocationRedirect.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy.e((LocationRedirect) object, cache));
        } else if (clazz.equals(Location.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_LocationRealmProxy.e((Location) object, 0, cache));
        } else if (clazz.equals(LifetimeEarningsHistogram.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_LifetimeEarningsHistogramRealmProxy.d((LifetimeEarningsHistogram) object, 0, cache));
        } else if (clazz.equals(LifetimeEarnings.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy.e((LifetimeEarnings) object, cache));
        } else if (clazz.equals(Invitation.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_InvitationRealmProxy.e((Invitation) object, cache));
        } else if (clazz.equals(HoursByDay.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_HoursByDayRealmProxy.e((HoursByDay) object, 0, cache));
        } else if (clazz.equals(Hours.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_HoursRealmProxy.e((Hours) object, 0, cache));
        } else if (clazz.equals(GiftCard.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_GiftCardRealmProxy.e((GiftCard) object, cache));
        } else if (clazz.equals(GasPrice.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_GasPriceRealmProxy.e((GasPrice) object, 0, cache));
        } else if (clazz.equals(Earning.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_EarningRealmProxy.e((Earning) object, 0, cache));
        } else if (clazz.equals(DonationOrganization.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy.e((DonationOrganization) object, cache));
        } else if (clazz.equals(Discount.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_DiscountRealmProxy.e((Discount) object, 0, cache));
        } else if (clazz.equals(DetailStatusCode.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_DetailStatusCodeRealmProxy.d((DetailStatusCode) object, 0, cache));
        } else if (clazz.equals(Constants.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ConstantsRealmProxy.e((Constants) object, cache));
        } else if (clazz.equals(ConstantDistanceMarkerPinUrl.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy.e((ConstantDistanceMarkerPinUrl) object, 0, cache));
        } else if (clazz.equals(CashOutForm.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_CashOutFormRealmProxy.e((CashOutForm) object, 0, cache));
        } else if (clazz.equals(CashOut.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_CashOutRealmProxy.e((CashOut) object, cache));
        } else if (clazz.equals(Carousel.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_CarouselRealmProxy.e((Carousel) object, cache));
        } else if (clazz.equals(Brand.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_BrandRealmProxy.e((Brand) object, 0, cache));
        } else if (clazz.equals(BonusEarning.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_BonusEarningRealmProxy.e((BonusEarning) object, 0, cache));
        } else if (clazz.equals(PositionConfig.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_map_offers_PositionConfigRealmProxy.e((PositionConfig) object, cache));
        } else if (clazz.equals(CobrandLocal.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy.e((CobrandLocal) object, 0, cache));
        } else if (clazz.equals(CashAmountLocal.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_user_bonus_local_CashAmountLocalRealmProxy.d((CashAmountLocal) object, 0, cache));
        } else if (clazz.equals(BonusLocal.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy.e((BonusLocal) object, cache));
        } else if (clazz.equals(SiteOfferLimitSettings.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy.e((SiteOfferLimitSettings) object, 0, cache));
        } else if (clazz.equals(SiteAdditionalProperties.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy.e((SiteAdditionalProperties) object, 0, cache));
        } else if (clazz.equals(LocalRealmPaymentMethod.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy.e((LocalRealmPaymentMethod) object, cache));
        } else if (clazz.equals(PercentAmountLocal.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_offer_local_bonus_PercentAmountLocalRealmProxy.d((PercentAmountLocal) object, 0, cache));
        } else if (clazz.equals(MonetaryAmountLocal.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_offer_local_bonus_MonetaryAmountLocalRealmProxy.d((MonetaryAmountLocal) object, 0, cache));
        } else if (clazz.equals(BonusDetailLocal.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy.e((BonusDetailLocal) object, 0, cache));
        } else if (clazz.equals(BonusAmountLocal.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_offer_local_bonus_BonusAmountLocalRealmProxy.d((BonusAmountLocal) object, 0, cache));
        } else if (clazz.equals(OfferHistoryListEarningsIconLocal.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy.e((OfferHistoryListEarningsIconLocal) object, 0, cache));
        } else if (clazz.equals(OfferBannerLocal.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy.e((OfferBannerLocal) object, 0, cache));
        } else if (clazz.equals(OfferBannerIconLocal.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy.e((OfferBannerIconLocal) object, 0, cache));
        } else if (clazz.equals(ComponentButtonLocal.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy.e((ComponentButtonLocal) object, 0, cache));
        } else if (clazz.equals(CashOutDestinationLocal.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy.e((CashOutDestinationLocal) object, cache));
        } else if (clazz.equals(CashOutDestinationConfigurationLocal.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy.e((CashOutDestinationConfigurationLocal) object, 0, cache));
        } else if (clazz.equals(BillboardLocal.class)) {
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy.e((BillboardLocal) object, cache));
        } else {
            // Instead of returning null, an unmatched class always ends in an exception, so d
            // never returns null for an unknown class. The exception is built from clazz, the
            // superclass, not from object's own class. For a plain model instance, it therefore
            // refers to that instance's parent type.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
