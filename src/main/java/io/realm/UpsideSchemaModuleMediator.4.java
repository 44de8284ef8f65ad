/*
 * Makes a detached copy of an object from one of the app's Realm model classes by handing it to
 * the generated proxy class for that model. The one method finds the model class through the
 * object's runtime superclass and runs a chain of exact class comparisons. On a match it calls
 * that proxy's createDetachedCopy with the object and the caller's cache map, then casts the
 * result back to the caller's type parameter. The class keeps no fields; the cache map is the only
 * shared value, owned by the caller and passed on untouched. An object whose class matches no
 * branch ends in the exception thrown after the last branch.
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

/**
 * The RealmModule annotation and the RealmProxyMediator superclass let the Realm library reach the
 * per-model proxies through this class. The class is package-private and lives in io.realm. The
 * proxy classes it calls are named without qualification or import, so they must be in this same
 * package; renaming or moving either side breaks compilation.
 */
@RealmModule
class UpsideSchemaModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Dispatches the object to the generated proxy of its model class; an unknown model class throws.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final <E extends RealmModel> E d(E obj, HashMap cache) {
        // Realm's generated proxies subclass their model class. For a managed User, for example,
        // the runtime class is the User proxy, and getSuperclass yields User.class, the key every
        // branch below compares against. If obj is a plain instance of the model class itself,
        // getSuperclass returns that model's own parent instead. That matches nothing here unless
        // the parent is itself listed, so the call ends in the exception at the bottom. A null obj
        // fails at getClass with a NullPointerException before any branch runs.
        Class proxiedClass = obj.getClass().getSuperclass();

        // Each test is an exact equals on Class, not instanceof, so a subclass of a listed model
        // does not match its parent's branch; it needs its own branch or it falls through to the
        // exception. Every class appears in just one branch, so the order of tests never changes
        // the result, only how many comparisons run. For example, a User object fails seven tests
        // and matches on the eighth. The branches follow descending order of fully qualified class
        // name, which shows where a new model belongs.
        if (proxiedClass.equals(UserStreaksCardContentLocal.class)) {
            // The copy from the proxy goes through proxiedClass.cast, which throws
            // ClassCastException if it is not an instance of the model class. Only after that does
            // it get the unchecked cast to E that the SuppressWarnings annotation covers. This
            // proxy's createDetachedCopy takes just the object and the cache.
            return (E) proxiedClass.cast(com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy.createDetachedCopy(
                    (UserStreaksCardContentLocal) obj, cache));
        } else if (proxiedClass.equals(ReminderLocal.class)) {
            // The cache is the caller's raw HashMap, handed to the proxy exactly as received in
            // every branch. This method neither reads nor writes it, so what it holds and how long
            // it lives are decided outside this class.
            return (E) proxiedClass.cast(com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy.createDetachedCopy(
                    (ReminderLocal) obj, cache));
        } else if (proxiedClass.equals(PatpTransaction.class)) {
            // This proxy takes an extra integer between the object and the cache, and this method
            // passes the literal 0 for it. The same holds in every three-argument call below. Each
            // call must match the argument list its proxy declares, or the file does not compile.
            return (E) proxiedClass.cast(com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy.createDetachedCopy(
                    (PatpTransaction) obj, 0, cache));
        } else if (proxiedClass.equals(PatpPaymentMethodLocal.class)) {
            // The pay-pump models take the three-argument form, each with its own proxy class
            // named after the model's package and class.
            return (E) proxiedClass.cast(com_rallara_consumer_android_pay_pump_presentation_model_PatpPaymentMethodLocalRealmProxy.createDetachedCopy(
                    (PatpPaymentMethodLocal) obj, 0, cache));
        } else if (proxiedClass.equals(PatpFuelTransactionItemLocal.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy.createDetachedCopy(
                    (PatpFuelTransactionItemLocal) obj, 0, cache));
        } else if (proxiedClass.equals(PatpDiscountDetailsLocal.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy.createDetachedCopy(
                    (PatpDiscountDetailsLocal) obj, 0, cache));
        } else if (proxiedClass.equals(UserAttributes.class)) {
            // UserAttributes is tested before User only because of the naming order. Since equals
            // is exact, swapping the two branches would give the same results.
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_UserAttributesRealmProxy.createDetachedCopy(
                    (UserAttributes) obj, 0, cache));
        } else if (proxiedClass.equals(User.class)) {
            // User goes back to the two-argument form. The two forms are mixed through the chain
            // rather than grouped, so check the proxy's own signature when adding or editing a
            // branch.
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_UserRealmProxy.createDetachedCopy(
                    (User) obj, cache));
        } else if (proxiedClass.equals(TextTemplateVariable.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy.createDetachedCopy(
                    (TextTemplateVariable) obj, 0, cache));
        } else if (proxiedClass.equals(TextTemplate.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_TextTemplateRealmProxy.createDetachedCopy(
                    (TextTemplate) obj, 0, cache));
        } else if (proxiedClass.equals(TextOverride.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_TextOverrideRealmProxy.createDetachedCopy(
                    (TextOverride) obj, 0, cache));
        } else if (proxiedClass.equals(StreetViewProperties.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy.createDetachedCopy(
                    (StreetViewProperties) obj, 0, cache));
        } else if (proxiedClass.equals(SiteInfo.class)) {
            // SiteInfo and Site are separate branches with separate proxies. A SiteInfo object
            // never reaches the Site branch, and the two use different argument forms.
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_SiteInfoRealmProxy.createDetachedCopy(
                    (SiteInfo) obj, 0, cache));
        } else if (proxiedClass.equals(Site.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_SiteRealmProxy.createDetachedCopy(
                    (Site) obj, cache));
        } else if (proxiedClass.equals(SVTemplate.class)) {
            // SVTemplate comes after Site because uppercase V sorts before lowercase i in
            // character order, which the descending layout follows.
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_SVTemplateRealmProxy.createDetachedCopy(
                    (SVTemplate) obj, 0, cache));
        } else if (proxiedClass.equals(SVStationCredit.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy.createDetachedCopy(
                    (SVStationCredit) obj, 0, cache));
        } else if (proxiedClass.equals(SVRedemption.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy.createDetachedCopy(
                    (SVRedemption) obj, 0, cache));
        } else if (proxiedClass.equals(SVItemInfo.class)) {
            // SVItemInfo uses the two-argument form, unlike the other SV models around it.
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy.createDetachedCopy(
                    (SVItemInfo) obj, cache));
        } else if (proxiedClass.equals(ReferralProgramDetails.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy.createDetachedCopy(
                    (ReferralProgramDetails) obj, 0, cache));
        } else if (proxiedClass.equals(ReferralProgramConfigurationReferral.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy.createDetachedCopy(
                    (ReferralProgramConfigurationReferral) obj, 0, cache));
        } else if (proxiedClass.equals(ReferralProgramConfiguration.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy.createDetachedCopy(
                    (ReferralProgramConfiguration) obj, 0, cache));
        } else if (proxiedClass.equals(ReferralProgram.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy.createDetachedCopy(
                    (ReferralProgram) obj, 0, cache));
        } else if (proxiedClass.equals(ReferralNetworkReferrees.class)) {
            // ReferralNetworkReferrees, ReferralNetworkReferreeGroup and ReferralNetworkReferree
            // are three distinct classes. Exact matching keeps each on its own proxy even though
            // their names share a prefix.
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.createDetachedCopy(
                    (ReferralNetworkReferrees) obj, 0, cache));
        } else if (proxiedClass.equals(ReferralNetworkReferreeGroup.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy.createDetachedCopy(
                    (ReferralNetworkReferreeGroup) obj, 0, cache));
        } else if (proxiedClass.equals(ReferralNetworkReferree.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy.createDetachedCopy(
                    (ReferralNetworkReferree) obj, 0, cache));
        } else if (proxiedClass.equals(ReferralNetworkConfiguration.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy.createDetachedCopy(
                    (ReferralNetworkConfiguration) obj, 0, cache));
        } else if (proxiedClass.equals(ReferralNetwork.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy.createDetachedCopy(
                    (ReferralNetwork) obj, 0, cache));
        } else if (proxiedClass.equals(ReferralExperience.class)) {
            // ReferralExperience is the one two-argument call among the referral models.
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy.createDetachedCopy(
                    (ReferralExperience) obj, cache));
        } else if (proxiedClass.equals(ReferralDetailTextVariable.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy.createDetachedCopy(
                    (ReferralDetailTextVariable) obj, 0, cache));
        } else if (proxiedClass.equals(ReferralChannel.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy.createDetachedCopy(
                    (ReferralChannel) obj, 0, cache));
        } else if (proxiedClass.equals(PWGCTransaction.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy.createDetachedCopy(
                    (PWGCTransaction) obj, 0, cache));
        } else if (proxiedClass.equals(OfferState.class)) {
            // OfferState is checked before Offer. Exact matching means an Offer object skips this
            // branch and matches on the next one.
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_OfferStateRealmProxy.createDetachedCopy(
                    (OfferState) obj, 0, cache));
        } else if (proxiedClass.equals(Offer.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_OfferRealmProxy.createDetachedCopy(
                    (Offer) obj, cache));
        } else if (proxiedClass.equals(MultiVerticalFeatureArea.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy.createDetachedCopy(
                    (MultiVerticalFeatureArea) obj, 0, cache));
        } else if (proxiedClass.equals(MonitorLocation.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy.createDetachedCopy(
                    (MonitorLocation) obj, cache));
        } else if (proxiedClass.equals(LocationRedirect.class)) {
            // LocationRedirect uses two arguments while Location just below uses three, so copying
            // a branch to add a similarly named model needs care with the argument list.
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy.createDetachedCopy(
                    (LocationRedirect) obj, cache));
        } else if (proxiedClass.equals(Location.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_LocationRealmProxy.createDetachedCopy(
                    (Location) obj, 0, cache));
        } else if (proxiedClass.equals(LifetimeEarningsHistogram.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_LifetimeEarningsHistogramRealmProxy.createDetachedCopy(
                    (LifetimeEarningsHistogram) obj, 0, cache));
        } else if (proxiedClass.equals(LifetimeEarnings.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy.createDetachedCopy(
                    (LifetimeEarnings) obj, cache));
        } else if (proxiedClass.equals(Invitation.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_InvitationRealmProxy.createDetachedCopy(
                    (Invitation) obj, cache));
        } else if (proxiedClass.equals(HoursByDay.class)) {
            // HoursByDay and Hours both use the three-argument form and are matched separately.
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_HoursByDayRealmProxy.createDetachedCopy(
                    (HoursByDay) obj, 0, cache));
        } else if (proxiedClass.equals(Hours.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_HoursRealmProxy.createDetachedCopy(
                    (Hours) obj, 0, cache));
        } else if (proxiedClass.equals(GiftCard.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_GiftCardRealmProxy.createDetachedCopy(
                    (GiftCard) obj, cache));
        } else if (proxiedClass.equals(GasPrice.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_GasPriceRealmProxy.createDetachedCopy(
                    (GasPrice) obj, 0, cache));
        } else if (proxiedClass.equals(Earning.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_EarningRealmProxy.createDetachedCopy(
                    (Earning) obj, 0, cache));
        } else if (proxiedClass.equals(DonationOrganization.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy.createDetachedCopy(
                    (DonationOrganization) obj, cache));
        } else if (proxiedClass.equals(Discount.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_DiscountRealmProxy.createDetachedCopy(
                    (Discount) obj, 0, cache));
        } else if (proxiedClass.equals(DetailStatusCode.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_DetailStatusCodeRealmProxy.createDetachedCopy(
                    (DetailStatusCode) obj, 0, cache));
        } else if (proxiedClass.equals(Constants.class)) {
            // Constants takes two arguments, while ConstantDistanceMarkerPinUrl just below takes
            // three. Both sort under the same prefix.
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_ConstantsRealmProxy.createDetachedCopy(
                    (Constants) obj, cache));
        } else if (proxiedClass.equals(ConstantDistanceMarkerPinUrl.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy.createDetachedCopy(
                    (ConstantDistanceMarkerPinUrl) obj, 0, cache));
        } else if (proxiedClass.equals(CashOutForm.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_CashOutFormRealmProxy.createDetachedCopy(
                    (CashOutForm) obj, 0, cache));
        } else if (proxiedClass.equals(CashOut.class)) {
            // CashOut takes two arguments, while CashOutForm above takes three. Both are distinct
            // from the cash-out destination models near the end of the chain.
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_CashOutRealmProxy.createDetachedCopy(
                    (CashOut) obj, cache));
        } else if (proxiedClass.equals(Carousel.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_CarouselRealmProxy.createDetachedCopy(
                    (Carousel) obj, cache));
        } else if (proxiedClass.equals(Brand.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_BrandRealmProxy.createDetachedCopy(
                    (Brand) obj, 0, cache));
        } else if (proxiedClass.equals(BonusEarning.class)) {
            // BonusEarning is the last of the model.realm classes. The branches after it come from
            // other packages but follow the same dispatch pattern.
            return (E) proxiedClass.cast(com_rallara_consumer_android_model_realm_BonusEarningRealmProxy.createDetachedCopy(
                    (BonusEarning) obj, 0, cache));
        } else if (proxiedClass.equals(PositionConfig.class)) {
            // PositionConfig is the only model from the map offers package and uses the
            // two-argument form.
            return (E) proxiedClass.cast(com_rallara_consumer_android_map_offers_PositionConfigRealmProxy.createDetachedCopy(
                    (PositionConfig) obj, cache));
        } else if (proxiedClass.equals(CobrandLocal.class)) {
            // From here on come the data source models, still in descending name order, starting
            // with the user cobrand and bonus classes.
            return (E) proxiedClass.cast(com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy.createDetachedCopy(
                    (CobrandLocal) obj, 0, cache));
        } else if (proxiedClass.equals(CashAmountLocal.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_data_source_user_bonus_local_CashAmountLocalRealmProxy.createDetachedCopy(
                    (CashAmountLocal) obj, 0, cache));
        } else if (proxiedClass.equals(BonusLocal.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy.createDetachedCopy(
                    (BonusLocal) obj, cache));
        } else if (proxiedClass.equals(SiteOfferLimitSettings.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy.createDetachedCopy(
                    (SiteOfferLimitSettings) obj, 0, cache));
        } else if (proxiedClass.equals(SiteAdditionalProperties.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy.createDetachedCopy(
                    (SiteAdditionalProperties) obj, 0, cache));
        } else if (proxiedClass.equals(LocalRealmPaymentMethod.class)) {
            // LocalRealmPaymentMethod uses the two-argument form, like CashOutDestinationLocal and
            // BillboardLocal further down.
            return (E) proxiedClass.cast(com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy.createDetachedCopy(
                    (LocalRealmPaymentMethod) obj, cache));
        } else if (proxiedClass.equals(PercentAmountLocal.class)) {
            // The offer bonus amount models, percent, monetary, detail and amount, each have their
            // own three-argument proxy call.
            return (E) proxiedClass.cast(com_rallara_consumer_android_data_source_offer_local_bonus_PercentAmountLocalRealmProxy.createDetachedCopy(
                    (PercentAmountLocal) obj, 0, cache));
        } else if (proxiedClass.equals(MonetaryAmountLocal.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_data_source_offer_local_bonus_MonetaryAmountLocalRealmProxy.createDetachedCopy(
                    (MonetaryAmountLocal) obj, 0, cache));
        } else if (proxiedClass.equals(BonusDetailLocal.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy.createDetachedCopy(
                    (BonusDetailLocal) obj, 0, cache));
        } else if (proxiedClass.equals(BonusAmountLocal.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_data_source_offer_local_bonus_BonusAmountLocalRealmProxy.createDetachedCopy(
                    (BonusAmountLocal) obj, 0, cache));
        } else if (proxiedClass.equals(OfferHistoryListEarningsIconLocal.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy.createDetachedCopy(
                    (OfferHistoryListEarningsIconLocal) obj, 0, cache));
        } else if (proxiedClass.equals(OfferBannerLocal.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy.createDetachedCopy(
                    (OfferBannerLocal) obj, 0, cache));
        } else if (proxiedClass.equals(OfferBannerIconLocal.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy.createDetachedCopy(
                    (OfferBannerIconLocal) obj, 0, cache));
        } else if (proxiedClass.equals(ComponentButtonLocal.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy.createDetachedCopy(
                    (ComponentButtonLocal) obj, 0, cache));
        } else if (proxiedClass.equals(CashOutDestinationLocal.class)) {
            // CashOutDestinationLocal takes two arguments; CashOutDestinationConfigurationLocal,
            // the next branch, takes three.
            return (E) proxiedClass.cast(com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy.createDetachedCopy(
                    (CashOutDestinationLocal) obj, cache));
        } else if (proxiedClass.equals(CashOutDestinationConfigurationLocal.class)) {
            return (E) proxiedClass.cast(com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy.createDetachedCopy(
                    (CashOutDestinationConfigurationLocal) obj, 0, cache));
        } else if (proxiedClass.equals(BillboardLocal.class)) {
            // BillboardLocal is the last model tested. An object of any class not listed above
            // passes through every comparison before reaching the throw below.
            return (E) proxiedClass.cast(com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy.createDetachedCopy(
                    (BillboardLocal) obj, cache));
        } else {
            // Reached when the superclass equals none of the listed model classes. The exception
            // returned by the base mediator's getMissingProxyClassException for that class is
            // thrown, so the method never returns null. A model added to the schema without a
            // matching branch here makes every detached copy of it fail at this point.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(proxiedClass);
        }
    }

}
