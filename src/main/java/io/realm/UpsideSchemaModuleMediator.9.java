/*
 * Routes a collection of Realm model objects to the generated per-class proxy helpers in the
 * io.realm package. The helper pair is chosen from the class of the first element alone. A managed
 * object is recognised as a RealmObjectProxy and mapped back to its model class, so managed and
 * unmanaged instances of one model reach the same branch. The first element goes to one static
 * helper of the matching proxy; if more elements follow, the same iterator, already past that
 * first element, goes to a second helper of that proxy, and both calls share one HashMap from
 * model objects to Long values created for this invocation. An empty collection returns without
 * calling any proxy, and a class outside the 73 listed models ends in the exception
 * RealmProxyMediator builds for a missing proxy class.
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

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The class has no access modifier, so only code in the io.realm package can name it. The proxy
 * classes it calls are referenced without imports, which in Java means they are found in this same
 * package. It extends Realm's RealmProxyMediator, and the method below overrides a base-class
 * method that takes a Realm and a collection of models.
 */
@RealmModule
class UpsideSchemaModuleMediator extends RealmProxyMediator {


    /**
     * The method is final, so a subclass cannot replace this dispatch. The objects collection must
     * be non-null, because objects.iterator() is the first call and would throw a
     * NullPointerException before anything else runs. Elements after the first are never inspected
     * here: the branch chosen for the first element decides which proxy receives the whole
     * remainder, whatever the classes of the later elements are.
     */
    @Override
    public final void o(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. next() consumes the first element below, and this same
        // object is handed on later, so the second helper starts at element two. A fresh iterator
        // created there would begin again at the first element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The map is created before the emptiness check, so an empty collection still allocates
        // one with initial capacity 0 and then discards it. The element count is only a sizing
        // hint: HashMap rounds it up to a power of two, so for 100 objects the table is first
        // sized at 128 buckets, with a resize threshold of 96 at the default 0.75 load factor. The
        // same instance goes to both helper calls, which is why it is built here rather than
        // inside either branch.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements the method returns at once. No class is resolved, no proxy is called
        // and no exception is thrown, even though no model class could be identified.
        if (iterator.hasNext()) {
            // This is a raw Class reference. It always ends up holding the model class rather than
            // a proxy subclass, and it is the only value both if-else chains test.
            Class clazz;
            // next() runs before any dispatch, so the iterator now points at the second element,
            // if there is one. The first-element call below receives only this object, not the
            // iterator.
            RealmModel first = iterator.next();
            // A managed object is a generated proxy whose superclass is the model class.
            if (first instanceof RealmObjectProxy) {
                // For example, a managed Offer yields Offer.class here and so takes the Offer
                // branch. This assumes the proxy extends the model class directly. With one more
                // level of inheritance, an intermediate class would come back here and would fall
                // through to the exception.
                clazz = first.getClass().getSuperclass();
            } else {
                // An unmanaged object is matched by its exact runtime class. A null first element
                // also reaches this line, since instanceof is false for null, and getClass() then
                // throws a NullPointerException. A hand-written subclass of a model that is not a
                // proxy keeps its own class here, so it matches none of the equals tests below.
                clazz = first.getClass();
            }
            // Class.equals is an identity test, so only the identical Class object matches and the
            // order of the 73 branches never changes which one runs. Order only affects how many
            // comparisons run before a match: at most 73 in this chain, and as many again in the
            // second chain when more elements follow.
            if (clazz.equals(UserStreaksCardContentLocal.class)) {
                // The cast cannot fail, because clazz equals the model class and first is either
                // an instance of that class or of its proxy subclass. Each branch passes the
                // realm, the element and the shared cache to a static method of the proxy
                // generated for that model.
                com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy.g(realm, (UserStreaksCardContentLocal) first, cache);
            } else if (clazz.equals(ReminderLocal.class)) {
                com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy.g(realm, (ReminderLocal) first, cache);
            } else if (clazz.equals(PatpTransaction.class)) {
                com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy.g(realm, (PatpTransaction) first, cache);
            } else if (clazz.equals(PatpPaymentMethodLocal.class)) {
                // PatpPaymentMethodLocal's proxy is called through f here, not g as in most
                // branches. The same holds for LifetimeEarningsHistogram, DetailStatusCode,
                // CashAmountLocal, PercentAmountLocal, MonetaryAmountLocal and BonusAmountLocal. A
                // new branch has to use the method names its own proxy defines rather than copying
                // a neighbouring branch.
                com_rallara_consumer_android_pay_pump_presentation_model_PatpPaymentMethodLocalRealmProxy.f(realm, (PatpPaymentMethodLocal) first, cache);
            } else if (clazz.equals(PatpFuelTransactionItemLocal.class)) {
                com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy.g(realm, (PatpFuelTransactionItemLocal) first, cache);
            } else if (clazz.equals(PatpDiscountDetailsLocal.class)) {
                com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy.g(realm, (PatpDiscountDetailsLocal) first, cache);
            } else if (clazz.equals(UserAttributes.class)) {
                com_rallara_consumer_android_model_realm_UserAttributesRealmProxy.g(realm, (UserAttributes) first, cache);
            } else if (clazz.equals(User.class)) {
                com_rallara_consumer_android_model_realm_UserRealmProxy.g(realm, (User) first, cache);
            } else if (clazz.equals(TextTemplateVariable.class)) {
                com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy.g(realm, (TextTemplateVariable) first, cache);
            } else if (clazz.equals(TextTemplate.class)) {
                com_rallara_consumer_android_model_realm_TextTemplateRealmProxy.g(realm, (TextTemplate) first, cache);
            } else if (clazz.equals(TextOverride.class)) {
                com_rallara_consumer_android_model_realm_TextOverrideRealmProxy.g(realm, (TextOverride) first, cache);
            } else if (clazz.equals(StreetViewProperties.class)) {
                com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy.g(realm, (StreetViewProperties) first, cache);
            } else if (clazz.equals(SiteInfo.class)) {
                com_rallara_consumer_android_model_realm_SiteInfoRealmProxy.g(realm, (SiteInfo) first, cache);
            } else if (clazz.equals(Site.class)) {
                com_rallara_consumer_android_model_realm_SiteRealmProxy.g(realm, (Site) first, cache);
            } else if (clazz.equals(SVTemplate.class)) {
                com_rallara_consumer_android_model_realm_SVTemplateRealmProxy.g(realm, (SVTemplate) first, cache);
            } else if (clazz.equals(SVStationCredit.class)) {
                com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy.g(realm, (SVStationCredit) first, cache);
            } else if (clazz.equals(SVRedemption.class)) {
                com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy.g(realm, (SVRedemption) first, cache);
            } else if (clazz.equals(SVItemInfo.class)) {
                com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy.g(realm, (SVItemInfo) first, cache);
            } else if (clazz.equals(ReferralProgramDetails.class)) {
                com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy.g(realm, (ReferralProgramDetails) first, cache);
            } else if (clazz.equals(ReferralProgramConfigurationReferral.class)) {
                com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy.g(realm, (ReferralProgramConfigurationReferral) first, cache);
            } else if (clazz.equals(ReferralProgramConfiguration.class)) {
                com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy.g(realm, (ReferralProgramConfiguration) first, cache);
            } else if (clazz.equals(ReferralProgram.class)) {
                com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy.g(realm, (ReferralProgram) first, cache);
            } else if (clazz.equals(ReferralNetworkReferrees.class)) {
                com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.g(realm, (ReferralNetworkReferrees) first, cache);
            } else if (clazz.equals(ReferralNetworkReferreeGroup.class)) {
                com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy.g(realm, (ReferralNetworkReferreeGroup) first, cache);
            } else if (clazz.equals(ReferralNetworkReferree.class)) {
                com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy.g(realm, (ReferralNetworkReferree) first, cache);
            } else if (clazz.equals(ReferralNetworkConfiguration.class)) {
                com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy.g(realm, (ReferralNetworkConfiguration) first, cache);
            } else if (clazz.equals(ReferralNetwork.class)) {
                com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy.g(realm, (ReferralNetwork) first, cache);
            } else if (clazz.equals(ReferralExperience.class)) {
                com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy.g(realm, (ReferralExperience) first, cache);
            } else if (clazz.equals(ReferralDetailTextVariable.class)) {
                com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy.g(realm, (ReferralDetailTextVariable) first, cache);
            } else if (clazz.equals(ReferralChannel.class)) {
                com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy.g(realm, (ReferralChannel) first, cache);
            } else if (clazz.equals(PWGCTransaction.class)) {
                com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy.g(realm, (PWGCTransaction) first, cache);
            } else if (clazz.equals(OfferState.class)) {
                com_rallara_consumer_android_model_realm_OfferStateRealmProxy.g(realm, (OfferState) first, cache);
            } else if (clazz.equals(Offer.class)) {
                com_rallara_consumer_android_model_realm_OfferRealmProxy.g(realm, (Offer) first, cache);
            } else if (clazz.equals(MultiVerticalFeatureArea.class)) {
                com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy.g(realm, (MultiVerticalFeatureArea) first, cache);
            } else if (clazz.equals(MonitorLocation.class)) {
                com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy.g(realm, (MonitorLocation) first, cache);
            } else if (clazz.equals(LocationRedirect.class)) {
                com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy.g(realm, (LocationRedirect) first, cache);
            } else if (clazz.equals(Location.class)) {
                com_rallara_consumer_android_model_realm_LocationRealmProxy.g(realm, (Location) first, cache);
            } else if (clazz.equals(LifetimeEarningsHistogram.class)) {
                // This is another of the seven f-based proxies. Its remainder call in the second
                // chain is g, so on these proxies the letter g takes an iterator, while on the
                // other 66 proxies g takes a single element.
                com_rallara_consumer_android_model_realm_LifetimeEarningsHistogramRealmProxy.f(realm, (LifetimeEarningsHistogram) first, cache);
            } else if (clazz.equals(LifetimeEarnings.class)) {
                com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy.g(realm, (LifetimeEarnings) first, cache);
            } else if (clazz.equals(Invitation.class)) {
                com_rallara_consumer_android_model_realm_InvitationRealmProxy.g(realm, (Invitation) first, cache);
            } else if (clazz.equals(HoursByDay.class)) {
                com_rallara_consumer_android_model_realm_HoursByDayRealmProxy.g(realm, (HoursByDay) first, cache);
            } else if (clazz.equals(Hours.class)) {
                com_rallara_consumer_android_model_realm_HoursRealmProxy.g(realm, (Hours) first, cache);
            } else if (clazz.equals(GiftCard.class)) {
                com_rallara_consumer_android_model_realm_GiftCardRealmProxy.g(realm, (GiftCard) first, cache);
            } else if (clazz.equals(GasPrice.class)) {
                com_rallara_consumer_android_model_realm_GasPriceRealmProxy.g(realm, (GasPrice) first, cache);
            } else if (clazz.equals(Earning.class)) {
                com_rallara_consumer_android_model_realm_EarningRealmProxy.g(realm, (Earning) first, cache);
            } else if (clazz.equals(DonationOrganization.class)) {
                com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy.g(realm, (DonationOrganization) first, cache);
            } else if (clazz.equals(Discount.class)) {
                com_rallara_consumer_android_model_realm_DiscountRealmProxy.g(realm, (Discount) first, cache);
            } else if (clazz.equals(DetailStatusCode.class)) {
                com_rallara_consumer_android_model_realm_DetailStatusCodeRealmProxy.f(realm, (DetailStatusCode) first, cache);
            } else if (clazz.equals(Constants.class)) {
                com_rallara_consumer_android_model_realm_ConstantsRealmProxy.g(realm, (Constants) first, cache);
            } else if (clazz.equals(ConstantDistanceMarkerPinUrl.class)) {
                com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy.g(realm, (ConstantDistanceMarkerPinUrl) first, cache);
            } else if (clazz.equals(CashOutForm.class)) {
                com_rallara_consumer_android_model_realm_CashOutFormRealmProxy.g(realm, (CashOutForm) first, cache);
            } else if (clazz.equals(CashOut.class)) {
                com_rallara_consumer_android_model_realm_CashOutRealmProxy.g(realm, (CashOut) first, cache);
            } else if (clazz.equals(Carousel.class)) {
                com_rallara_consumer_android_model_realm_CarouselRealmProxy.g(realm, (Carousel) first, cache);
            } else if (clazz.equals(Brand.class)) {
                com_rallara_consumer_android_model_realm_BrandRealmProxy.g(realm, (Brand) first, cache);
            } else if (clazz.equals(BonusEarning.class)) {
                com_rallara_consumer_android_model_realm_BonusEarningRealmProxy.g(realm, (BonusEarning) first, cache);
            } else if (clazz.equals(PositionConfig.class)) {
                // The branches run in descending order of fully qualified class name: userstreaks,
                // reminder, pay.pump, model.realm, this lone map.offers model, then data.source.
                // The second chain repeats that exact order, so placing a new model at its sorted
                // position in both chains makes a mismatch between them easy to spot.
                com_rallara_consumer_android_map_offers_PositionConfigRealmProxy.g(realm, (PositionConfig) first, cache);
            } else if (clazz.equals(CobrandLocal.class)) {
                com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy.g(realm, (CobrandLocal) first, cache);
            } else if (clazz.equals(CashAmountLocal.class)) {
                com_rallara_consumer_android_data_source_user_bonus_local_CashAmountLocalRealmProxy.f(realm, (CashAmountLocal) first, cache);
            } else if (clazz.equals(BonusLocal.class)) {
                com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy.g(realm, (BonusLocal) first, cache);
            } else if (clazz.equals(SiteOfferLimitSettings.class)) {
                com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy.g(realm, (SiteOfferLimitSettings) first, cache);
            } else if (clazz.equals(SiteAdditionalProperties.class)) {
                com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy.g(realm, (SiteAdditionalProperties) first, cache);
            } else if (clazz.equals(LocalRealmPaymentMethod.class)) {
                com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy.g(realm, (LocalRealmPaymentMethod) first, cache);
            } else if (clazz.equals(PercentAmountLocal.class)) {
                // PercentAmountLocal, MonetaryAmountLocal and BonusAmountLocal, all in the same
                // bonus package, use the f-then-g pairing. BonusDetailLocal, listed between them,
                // uses g-then-h like most models.
                com_rallara_consumer_android_data_source_offer_local_bonus_PercentAmountLocalRealmProxy.f(realm, (PercentAmountLocal) first, cache);
            } else if (clazz.equals(MonetaryAmountLocal.class)) {
                com_rallara_consumer_android_data_source_offer_local_bonus_MonetaryAmountLocalRealmProxy.f(realm, (MonetaryAmountLocal) first, cache);
            } else if (clazz.equals(BonusDetailLocal.class)) {
                com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy.g(realm, (BonusDetailLocal) first, cache);
            } else if (clazz.equals(BonusAmountLocal.class)) {
                com_rallara_consumer_android_data_source_offer_local_bonus_BonusAmountLocalRealmProxy.f(realm, (BonusAmountLocal) first, cache);
            } else if (clazz.equals(OfferHistoryListEarningsIconLocal.class)) {
                com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy.g(realm, (OfferHistoryListEarningsIconLocal) first, cache);
            } else if (clazz.equals(OfferBannerLocal.class)) {
                com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy.g(realm, (OfferBannerLocal) first, cache);
            } else if (clazz.equals(OfferBannerIconLocal.class)) {
                com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy.g(realm, (OfferBannerIconLocal) first, cache);
            } else if (clazz.equals(ComponentButtonLocal.class)) {
                com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy.g(realm, (ComponentButtonLocal) first, cache);
            } else if (clazz.equals(CashOutDestinationLocal.class)) {
                com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy.g(realm, (CashOutDestinationLocal) first, cache);
            } else if (clazz.equals(CashOutDestinationConfigurationLocal.class)) {
                com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy.g(realm, (CashOutDestinationConfigurationLocal) first, cache);
            } else if (clazz.equals(BillboardLocal.class)) {
                com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy.g(realm, (BillboardLocal) first, cache);
            } else {
                // This is reached when the first element's class is none of the 73 listed models,
                // for instance a RealmModel implementation outside this schema. It is thrown after
                // next() has consumed that element but before any proxy call, so no helper
                // receives any part of the collection, and the cache is simply discarded.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here: the first helper has had the only element, and
            // no remainder helper is called. This test also keeps the second helper from being
            // handed an already exhausted iterator.
            if (iterator.hasNext()) {
                // This chain tests the same 73 classes in the same order as the one above, again
                // using only the first element's class. It runs at most once per call, so the
                // class tests run at most twice per call however many elements follow.
                if (clazz.equals(UserStreaksCardContentLocal.class)) {
                    // From here on, the realm, the partly consumed iterator and the same cache
                    // instance go to the proxy's second method. Whatever the first call put into
                    // the cache is still there, because nothing clears or replaces the map between
                    // the two calls.
                    com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(ReminderLocal.class)) {
                    com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(PatpTransaction.class)) {
                    com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(PatpPaymentMethodLocal.class)) {
                    // For the seven f-based proxies the remainder call is g, so here g is passed
                    // the iterator. In the UserStreaksCardContentLocal branch above it, the call
                    // is h, with the same three arguments.
                    com_rallara_consumer_android_pay_pump_presentation_model_PatpPaymentMethodLocalRealmProxy.g(realm, iterator, cache);
                } else if (clazz.equals(PatpFuelTransactionItemLocal.class)) {
                    com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(PatpDiscountDetailsLocal.class)) {
                    com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(UserAttributes.class)) {
                    com_rallara_consumer_android_model_realm_UserAttributesRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_rallara_consumer_android_model_realm_UserRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(TextTemplateVariable.class)) {
                    com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(TextTemplate.class)) {
                    com_rallara_consumer_android_model_realm_TextTemplateRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(TextOverride.class)) {
                    com_rallara_consumer_android_model_realm_TextOverrideRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(StreetViewProperties.class)) {
                    com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(SiteInfo.class)) {
                    com_rallara_consumer_android_model_realm_SiteInfoRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(Site.class)) {
                    com_rallara_consumer_android_model_realm_SiteRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(SVTemplate.class)) {
                    com_rallara_consumer_android_model_realm_SVTemplateRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(SVStationCredit.class)) {
                    com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(SVRedemption.class)) {
                    com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(SVItemInfo.class)) {
                    com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(ReferralProgramDetails.class)) {
                    com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(ReferralProgramConfigurationReferral.class)) {
                    com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(ReferralProgramConfiguration.class)) {
                    com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(ReferralProgram.class)) {
                    com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(ReferralNetworkReferrees.class)) {
                    com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(ReferralNetworkReferreeGroup.class)) {
                    com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(ReferralNetworkReferree.class)) {
                    com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(ReferralNetworkConfiguration.class)) {
                    com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(ReferralNetwork.class)) {
                    com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(ReferralExperience.class)) {
                    com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(ReferralDetailTextVariable.class)) {
                    com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(ReferralChannel.class)) {
                    com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(PWGCTransaction.class)) {
                    com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(OfferState.class)) {
                    com_rallara_consumer_android_model_realm_OfferStateRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(Offer.class)) {
                    com_rallara_consumer_android_model_realm_OfferRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(MultiVerticalFeatureArea.class)) {
                    com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(MonitorLocation.class)) {
                    com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(LocationRedirect.class)) {
                    com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(Location.class)) {
                    com_rallara_consumer_android_model_realm_LocationRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(LifetimeEarningsHistogram.class)) {
                    com_rallara_consumer_android_model_realm_LifetimeEarningsHistogramRealmProxy.g(realm, iterator, cache);
                } else if (clazz.equals(LifetimeEarnings.class)) {
                    com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(Invitation.class)) {
                    com_rallara_consumer_android_model_realm_InvitationRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(HoursByDay.class)) {
                    com_rallara_consumer_android_model_realm_HoursByDayRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(Hours.class)) {
                    com_rallara_consumer_android_model_realm_HoursRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(GiftCard.class)) {
                    com_rallara_consumer_android_model_realm_GiftCardRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(GasPrice.class)) {
                    com_rallara_consumer_android_model_realm_GasPriceRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(Earning.class)) {
                    com_rallara_consumer_android_model_realm_EarningRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(DonationOrganization.class)) {
                    com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(Discount.class)) {
                    com_rallara_consumer_android_model_realm_DiscountRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(DetailStatusCode.class)) {
                    // DetailStatusCode's remainder call is g, matching its f call in the first
                    // chain. The pairing is f then g for these seven proxies and g then h for the
                    // other 66. Swapping the letters would pass an iterator where a proxy expects
                    // an element, or the reverse.
                    com_rallara_consumer_android_model_realm_DetailStatusCodeRealmProxy.g(realm, iterator, cache);
                } else if (clazz.equals(Constants.class)) {
                    com_rallara_consumer_android_model_realm_ConstantsRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(ConstantDistanceMarkerPinUrl.class)) {
                    com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(CashOutForm.class)) {
                    com_rallara_consumer_android_model_realm_CashOutFormRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(CashOut.class)) {
                    com_rallara_consumer_android_model_realm_CashOutRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(Carousel.class)) {
                    com_rallara_consumer_android_model_realm_CarouselRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(Brand.class)) {
                    com_rallara_consumer_android_model_realm_BrandRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(BonusEarning.class)) {
                    com_rallara_consumer_android_model_realm_BonusEarningRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(PositionConfig.class)) {
                    com_rallara_consumer_android_map_offers_PositionConfigRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(CobrandLocal.class)) {
                    com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(CashAmountLocal.class)) {
                    com_rallara_consumer_android_data_source_user_bonus_local_CashAmountLocalRealmProxy.g(realm, iterator, cache);
                } else if (clazz.equals(BonusLocal.class)) {
                    com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(SiteOfferLimitSettings.class)) {
                    com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(SiteAdditionalProperties.class)) {
                    com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(LocalRealmPaymentMethod.class)) {
                    com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(PercentAmountLocal.class)) {
                    com_rallara_consumer_android_data_source_offer_local_bonus_PercentAmountLocalRealmProxy.g(realm, iterator, cache);
                } else if (clazz.equals(MonetaryAmountLocal.class)) {
                    com_rallara_consumer_android_data_source_offer_local_bonus_MonetaryAmountLocalRealmProxy.g(realm, iterator, cache);
                } else if (clazz.equals(BonusDetailLocal.class)) {
                    com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(BonusAmountLocal.class)) {
                    com_rallara_consumer_android_data_source_offer_local_bonus_BonusAmountLocalRealmProxy.g(realm, iterator, cache);
                } else if (clazz.equals(OfferHistoryListEarningsIconLocal.class)) {
                    com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(OfferBannerLocal.class)) {
                    com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(OfferBannerIconLocal.class)) {
                    com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(ComponentButtonLocal.class)) {
                    com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(CashOutDestinationLocal.class)) {
                    com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(CashOutDestinationConfigurationLocal.class)) {
                    com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(BillboardLocal.class)) {
                    // This is the last of the 73 remainder branches. Like every branch in this
                    // chain, it passes the iterator rather than an element, so the helper only
                    // gets what next() has not yet returned.
                    com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy.h(realm, iterator, cache);
                } else {
                    // The second chain's class list has to stay in step with the first. If a model
                    // were added to the first chain only, a one-element collection of it would go
                    // through without error. A two-element collection of it would throw here,
                    // after its first element had already been passed to that model's proxy.
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
