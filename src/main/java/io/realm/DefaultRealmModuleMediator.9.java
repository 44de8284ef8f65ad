/*
 * Takes a collection of Realm model objects and hands it to static routines of a proxy class
 * chosen by the model class of its first element: first that element alone, then an iterator over
 * the rest. The single method reads one element, resolves its model class (a managed proxy's
 * superclass, otherwise its own class) and walks a chain of exact class comparisons to pick the
 * branch. The realm and one map from objects to Long values, created per call, go to both calls,
 * so whatever the first call leaves in the map is there for the second. The element call always
 * comes first, and the iterator call happens only when more elements remain. An unlisted class
 * ends in an exception built by an inherited helper.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Package-private and without fields, so it is reachable by name only from within io.realm. Each
 * call of the method below works only with its arguments and the locals it creates, and no state
 * survives from one call to the next. It extends Realm's RealmProxyMediator, through which the
 * missing-class helper used below is inherited, and carries the RealmModule annotation with no
 * arguments.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Overrides the base mediator's method and is final, so subclasses cannot replace this
     * routing. The code requires objects to be non-null, because iterator() and size() are called
     * on it straight away. It also requires the first element to be non-null, because getClass is
     * called on it. An empty collection returns at once with nothing called and no exception,
     * whatever its declared element type.
     */
    @Override
    public final void o(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. next() below consumes the first element, and this same
        // iterator, now positioned past it, is what the second chain hands on, so the first
        // element is not offered to the iterator call a second time. For a list [a, b, c], the
        // element call receives a, and the iterator handed on yields b and then c.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Created fresh for every call and dropped when it returns. The same instance is passed to
        // the element call and to the iterator call, so any entry the first call adds is visible
        // to the second. The argument is only HashMap's initial capacity, not a limit: a
        // collection of 3 asks for capacity 3, and further entries just make the map grow. An
        // empty collection gives capacity 0, which HashMap accepts.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Only a non-empty collection goes further. For an empty one no class is resolved, so
        // neither routine runs and no missing-class exception can be raised.
        if (iterator.hasNext()) {
            // This first element alone decides the branch; the elements after it are never
            // examined by this method. In a mixed collection such as an Offer followed by a Site,
            // clazz is Offer and the Offer branch is taken in both chains. The Site then travels
            // inside the iterator to the Offer routine without any class check here.
            RealmModel firstObject = iterator.next();
            // Managed proxies subclass the model class, so route on the model class itself.
            Class clazz = (firstObject instanceof RealmObjectProxy) ? firstObject.getClass().getSuperclass() : firstObject.getClass();

            // Each test is Class.equals, an exact match on the class object rather than
            // instanceof, so at most one branch can match and the order of the branches does not
            // change which one runs. Here a UserStreaksCardContentLocal element, managed or not,
            // goes with realm and the map to its proxy class's g.
            if (clazz.equals(com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal.class)) {
                // The cast is needed for the call to compile, since firstObject is declared as
                // RealmModel. It cannot fail at run time, because clazz is either the element's
                // own class or the direct superclass of its proxy class, and the equals test above
                // matched it.
                com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy.g(realm, (com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.reminder.models.ReminderLocal.class)) {
                com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy.g(realm, (com.rallara.consumer.android.reminder.models.ReminderLocal) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.pay.pump.presentation.model.PatpTransaction.class)) {
                // Every branch of this chain passes the same three values in the same order:
                // realm, the element cast to the branch's model class, and the shared map. Only
                // the proxy class and, for a few classes, the method letter differ.
                com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy.g(realm, (com.rallara.consumer.android.pay.pump.presentation.model.PatpTransaction) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.pay.pump.presentation.model.PatpPaymentMethodLocal.class)) {
                // For PatpPaymentMethodLocal the element routine is f rather than the g called by
                // most branches, with the same three arguments. Its iterator counterpart in the
                // second chain is g, not h. Edits to either chain must keep this f/g pairing
                // instead of copying the g/h pattern of the neighbouring branches.
                com_rallara_consumer_android_pay_pump_presentation_model_PatpPaymentMethodLocalRealmProxy.f(realm, (com.rallara.consumer.android.pay.pump.presentation.model.PatpPaymentMethodLocal) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.pay.pump.presentation.model.PatpFuelTransactionItemLocal.class)) {
                com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy.g(realm, (com.rallara.consumer.android.pay.pump.presentation.model.PatpFuelTransactionItemLocal) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.pay.pump.presentation.model.PatpDiscountDetailsLocal.class)) {
                com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy.g(realm, (com.rallara.consumer.android.pay.pump.presentation.model.PatpDiscountDetailsLocal) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.UserAttributes.class)) {
                com_rallara_consumer_android_model_realm_UserAttributesRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.UserAttributes) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.User.class)) {
                com_rallara_consumer_android_model_realm_UserRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.User) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.TextTemplateVariable.class)) {
                com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.TextTemplateVariable) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.TextTemplate.class)) {
                com_rallara_consumer_android_model_realm_TextTemplateRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.TextTemplate) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.TextOverride.class)) {
                com_rallara_consumer_android_model_realm_TextOverrideRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.TextOverride) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.StreetViewProperties.class)) {
                com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.StreetViewProperties) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.SiteInfo.class)) {
                com_rallara_consumer_android_model_realm_SiteInfoRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.SiteInfo) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.Site.class)) {
                com_rallara_consumer_android_model_realm_SiteRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.Site) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.SVTemplate.class)) {
                com_rallara_consumer_android_model_realm_SVTemplateRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.SVTemplate) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.SVStationCredit.class)) {
                com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.SVStationCredit) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.SVRedemption.class)) {
                com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.SVRedemption) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.SVItemInfo.class)) {
                com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.SVItemInfo) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralProgramDetails.class)) {
                com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.ReferralProgramDetails) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralProgramConfigurationReferral.class)) {
                com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.ReferralProgramConfigurationReferral) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralProgramConfiguration.class)) {
                com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.ReferralProgramConfiguration) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralProgram.class)) {
                com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.ReferralProgram) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetworkReferrees.class)) {
                com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.ReferralNetworkReferrees) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetworkReferreeGroup.class)) {
                com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.ReferralNetworkReferreeGroup) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetworkReferree.class)) {
                com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.ReferralNetworkReferree) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetworkConfiguration.class)) {
                com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.ReferralNetworkConfiguration) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetwork.class)) {
                com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.ReferralNetwork) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralExperience.class)) {
                com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.ReferralExperience) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralDetailTextVariable.class)) {
                com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.ReferralDetailTextVariable) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralChannel.class)) {
                com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.ReferralChannel) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.PWGCTransaction.class)) {
                com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.PWGCTransaction) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.OfferState.class)) {
                com_rallara_consumer_android_model_realm_OfferStateRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.OfferState) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.Offer.class)) {
                com_rallara_consumer_android_model_realm_OfferRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.Offer) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.MultiVerticalFeatureArea.class)) {
                com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.MultiVerticalFeatureArea) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.MonitorLocation.class)) {
                com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.MonitorLocation) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.LocationRedirect.class)) {
                com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.LocationRedirect) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.Location.class)) {
                com_rallara_consumer_android_model_realm_LocationRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.Location) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.LifetimeEarningsHistogram.class)) {
                // LifetimeEarningsHistogram is another class whose element routine is f and whose
                // iterator routine in the second chain is g. LifetimeEarnings, directly below,
                // uses g and h, so copying a branch between these two neighbours must also switch
                // the method letter.
                com_rallara_consumer_android_model_realm_LifetimeEarningsHistogramRealmProxy.f(realm, (com.rallara.consumer.android.model.realm.LifetimeEarningsHistogram) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.LifetimeEarnings.class)) {
                com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.LifetimeEarnings) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.Invitation.class)) {
                com_rallara_consumer_android_model_realm_InvitationRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.Invitation) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.HoursByDay.class)) {
                com_rallara_consumer_android_model_realm_HoursByDayRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.HoursByDay) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.Hours.class)) {
                com_rallara_consumer_android_model_realm_HoursRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.Hours) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.GiftCard.class)) {
                com_rallara_consumer_android_model_realm_GiftCardRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.GiftCard) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.GasPrice.class)) {
                com_rallara_consumer_android_model_realm_GasPriceRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.GasPrice) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.Earning.class)) {
                com_rallara_consumer_android_model_realm_EarningRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.Earning) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.DonationOrganization.class)) {
                com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.DonationOrganization) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.Discount.class)) {
                com_rallara_consumer_android_model_realm_DiscountRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.Discount) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.DetailStatusCode.class)) {
                // DetailStatusCode also uses the f-then-g pairing. Its neighbours in this stretch,
                // Discount above and Constants below, use g-then-h.
                com_rallara_consumer_android_model_realm_DetailStatusCodeRealmProxy.f(realm, (com.rallara.consumer.android.model.realm.DetailStatusCode) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.Constants.class)) {
                com_rallara_consumer_android_model_realm_ConstantsRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.Constants) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.ConstantDistanceMarkerPinUrl.class)) {
                com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.ConstantDistanceMarkerPinUrl) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.CashOutForm.class)) {
                com_rallara_consumer_android_model_realm_CashOutFormRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.CashOutForm) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.CashOut.class)) {
                com_rallara_consumer_android_model_realm_CashOutRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.CashOut) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.Carousel.class)) {
                com_rallara_consumer_android_model_realm_CarouselRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.Carousel) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.Brand.class)) {
                com_rallara_consumer_android_model_realm_BrandRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.Brand) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.model.realm.BonusEarning.class)) {
                com_rallara_consumer_android_model_realm_BonusEarningRealmProxy.g(realm, (com.rallara.consumer.android.model.realm.BonusEarning) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.map.offers.PositionConfig.class)) {
                com_rallara_consumer_android_map_offers_PositionConfigRealmProxy.g(realm, (com.rallara.consumer.android.map.offers.PositionConfig) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.data.source.user.cobrands.local.CobrandLocal.class)) {
                com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy.g(realm, (com.rallara.consumer.android.data.source.user.cobrands.local.CobrandLocal) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal.class)) {
                // CashAmountLocal uses f here and g in the second chain. BonusLocal, just below
                // and in the same package, uses g and h, so the letter has to be checked per
                // class, not per package.
                com_rallara_consumer_android_data_source_user_bonus_local_CashAmountLocalRealmProxy.f(realm, (com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.data.source.user.bonus.local.BonusLocal.class)) {
                com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy.g(realm, (com.rallara.consumer.android.data.source.user.bonus.local.BonusLocal) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings.class)) {
                com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy.g(realm, (com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.data.source.site.local.SiteAdditionalProperties.class)) {
                com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy.g(realm, (com.rallara.consumer.android.data.source.site.local.SiteAdditionalProperties) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.data.source.paymentmethod.source.local.LocalRealmPaymentMethod.class)) {
                com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy.g(realm, (com.rallara.consumer.android.data.source.paymentmethod.source.local.LocalRealmPaymentMethod) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.local.bonus.PercentAmountLocal.class)) {
                // PercentAmountLocal, MonetaryAmountLocal just below, and BonusAmountLocal two
                // branches further on all use f here and g in the second chain. BonusDetailLocal,
                // placed between them, uses g and h.
                com_rallara_consumer_android_data_source_offer_local_bonus_PercentAmountLocalRealmProxy.f(realm, (com.rallara.consumer.android.data.source.offer.local.bonus.PercentAmountLocal) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.local.bonus.MonetaryAmountLocal.class)) {
                com_rallara_consumer_android_data_source_offer_local_bonus_MonetaryAmountLocalRealmProxy.f(realm, (com.rallara.consumer.android.data.source.offer.local.bonus.MonetaryAmountLocal) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.local.bonus.BonusDetailLocal.class)) {
                com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy.g(realm, (com.rallara.consumer.android.data.source.offer.local.bonus.BonusDetailLocal) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.local.bonus.BonusAmountLocal.class)) {
                com_rallara_consumer_android_data_source_offer_local_bonus_BonusAmountLocalRealmProxy.f(realm, (com.rallara.consumer.android.data.source.offer.local.bonus.BonusAmountLocal) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.history.local.OfferHistoryListEarningsIconLocal.class)) {
                com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy.g(realm, (com.rallara.consumer.android.data.source.offer.history.local.OfferHistoryListEarningsIconLocal) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerLocal.class)) {
                com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy.g(realm, (com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerLocal) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerIconLocal.class)) {
                com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy.g(realm, (com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerIconLocal) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.data.source.component.local.ComponentButtonLocal.class)) {
                com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy.g(realm, (com.rallara.consumer.android.data.source.component.local.ComponentButtonLocal) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationLocal.class)) {
                com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy.g(realm, (com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationLocal) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationConfigurationLocal.class)) {
                com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy.g(realm, (com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationConfigurationLocal) firstObject, cache);
            } else if (clazz.equals(com.rallara.consumer.android.data.source.billboard.local.BillboardLocal.class)) {
                // BillboardLocal is the last of the 73 model classes. The second chain lists the
                // same 73 in the same order, so the two lists can be compared line by line when a
                // model is added or removed.
                com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy.g(realm, (com.rallara.consumer.android.data.source.billboard.local.BillboardLocal) firstObject, cache);
            } else {
                // Reached when the resolved class matches none of the literals, for example an
                // unmanaged subclass of a listed model that is not itself listed. getClass returns
                // that subclass, every equals fails, and this throw runs before either routine is
                // called, so the map stays empty. The exception is created from the unmatched
                // class by the inherited getMissingProxyClassException and thrown here.
                throw getMissingProxyClassException(clazz);
            }
            // The iterator stage runs only when at least one element follows the first. For a
            // one-element collection hasNext is false and only the element call above has run.
            // Getting here also means the first chain matched, since an unmatched class has
            // already thrown.
            if (iterator.hasNext()) {
                // The class tests are repeated because no branch choice is kept from the first
                // chain. Every branch here hands on the iterator instead of an element, so the
                // routine gets only the remaining elements. Adding a model class therefore needs a
                // branch in both chains. With a branch only in the first chain, a one-element
                // collection completes, but a two-element collection runs the element call and
                // then throws at the end of this chain.
                if (clazz.equals(com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal.class)) {
                    // For a two-element UserStreaksCardContentLocal collection, this call receives
                    // the iterator with exactly one element left and the same map instance the g
                    // call above was given.
                    com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.reminder.models.ReminderLocal.class)) {
                    com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.pay.pump.presentation.model.PatpTransaction.class)) {
                    com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.pay.pump.presentation.model.PatpPaymentMethodLocal.class)) {
                    // The iterator routine for PatpPaymentMethodLocal is g, paired with the f that
                    // received its first element in the first chain. Most branches of this chain
                    // call h instead.
                    com_rallara_consumer_android_pay_pump_presentation_model_PatpPaymentMethodLocalRealmProxy.g(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.pay.pump.presentation.model.PatpFuelTransactionItemLocal.class)) {
                    com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.pay.pump.presentation.model.PatpDiscountDetailsLocal.class)) {
                    com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.UserAttributes.class)) {
                    com_rallara_consumer_android_model_realm_UserAttributesRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.User.class)) {
                    // The map handed on here is the same instance the User element call used. A
                    // User collection of any size shares one map across both calls, sized from the
                    // full collection count.
                    com_rallara_consumer_android_model_realm_UserRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.TextTemplateVariable.class)) {
                    com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.TextTemplate.class)) {
                    com_rallara_consumer_android_model_realm_TextTemplateRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.TextOverride.class)) {
                    com_rallara_consumer_android_model_realm_TextOverrideRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.StreetViewProperties.class)) {
                    com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.SiteInfo.class)) {
                    com_rallara_consumer_android_model_realm_SiteInfoRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.Site.class)) {
                    com_rallara_consumer_android_model_realm_SiteRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.SVTemplate.class)) {
                    com_rallara_consumer_android_model_realm_SVTemplateRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.SVStationCredit.class)) {
                    com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.SVRedemption.class)) {
                    com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.SVItemInfo.class)) {
                    com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralProgramDetails.class)) {
                    com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralProgramConfigurationReferral.class)) {
                    com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralProgramConfiguration.class)) {
                    com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralProgram.class)) {
                    com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetworkReferrees.class)) {
                    com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetworkReferreeGroup.class)) {
                    com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetworkReferree.class)) {
                    com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetworkConfiguration.class)) {
                    com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetwork.class)) {
                    com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralExperience.class)) {
                    com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralDetailTextVariable.class)) {
                    com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralChannel.class)) {
                    com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.PWGCTransaction.class)) {
                    com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.OfferState.class)) {
                    com_rallara_consumer_android_model_realm_OfferStateRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.Offer.class)) {
                    // Continuing the three-Offer case from the first chain, this call receives the
                    // iterator with two Offers left. It also receives the map the first Offer's
                    // call was given, so anything that call stored is still present.
                    com_rallara_consumer_android_model_realm_OfferRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.MultiVerticalFeatureArea.class)) {
                    com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.MonitorLocation.class)) {
                    com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.LocationRedirect.class)) {
                    com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.Location.class)) {
                    com_rallara_consumer_android_model_realm_LocationRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.LifetimeEarningsHistogram.class)) {
                    // LifetimeEarningsHistogram's iterator routine is g, matching its f above.
                    // LifetimeEarnings, below, calls h.
                    com_rallara_consumer_android_model_realm_LifetimeEarningsHistogramRealmProxy.g(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.LifetimeEarnings.class)) {
                    com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.Invitation.class)) {
                    com_rallara_consumer_android_model_realm_InvitationRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.HoursByDay.class)) {
                    com_rallara_consumer_android_model_realm_HoursByDayRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.Hours.class)) {
                    com_rallara_consumer_android_model_realm_HoursRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.GiftCard.class)) {
                    com_rallara_consumer_android_model_realm_GiftCardRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.GasPrice.class)) {
                    com_rallara_consumer_android_model_realm_GasPriceRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.Earning.class)) {
                    com_rallara_consumer_android_model_realm_EarningRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.DonationOrganization.class)) {
                    com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.Discount.class)) {
                    com_rallara_consumer_android_model_realm_DiscountRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.DetailStatusCode.class)) {
                    // DetailStatusCode also calls g here, after f in the first chain.
                    com_rallara_consumer_android_model_realm_DetailStatusCodeRealmProxy.g(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.Constants.class)) {
                    com_rallara_consumer_android_model_realm_ConstantsRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.ConstantDistanceMarkerPinUrl.class)) {
                    com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.CashOutForm.class)) {
                    com_rallara_consumer_android_model_realm_CashOutFormRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.CashOut.class)) {
                    com_rallara_consumer_android_model_realm_CashOutRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.Carousel.class)) {
                    com_rallara_consumer_android_model_realm_CarouselRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.Brand.class)) {
                    com_rallara_consumer_android_model_realm_BrandRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.model.realm.BonusEarning.class)) {
                    com_rallara_consumer_android_model_realm_BonusEarningRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.map.offers.PositionConfig.class)) {
                    com_rallara_consumer_android_map_offers_PositionConfigRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.data.source.user.cobrands.local.CobrandLocal.class)) {
                    com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal.class)) {
                    // CashAmountLocal calls g here to pair with its f above. BonusLocal, next,
                    // calls h.
                    com_rallara_consumer_android_data_source_user_bonus_local_CashAmountLocalRealmProxy.g(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.data.source.user.bonus.local.BonusLocal.class)) {
                    com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings.class)) {
                    com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.data.source.site.local.SiteAdditionalProperties.class)) {
                    com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.data.source.paymentmethod.source.local.LocalRealmPaymentMethod.class)) {
                    com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.local.bonus.PercentAmountLocal.class)) {
                    // PercentAmountLocal here, MonetaryAmountLocal below, and BonusAmountLocal
                    // after BonusDetailLocal all call g, matching the f each used for its first
                    // element. BonusDetailLocal calls h.
                    com_rallara_consumer_android_data_source_offer_local_bonus_PercentAmountLocalRealmProxy.g(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.local.bonus.MonetaryAmountLocal.class)) {
                    com_rallara_consumer_android_data_source_offer_local_bonus_MonetaryAmountLocalRealmProxy.g(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.local.bonus.BonusDetailLocal.class)) {
                    com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.local.bonus.BonusAmountLocal.class)) {
                    com_rallara_consumer_android_data_source_offer_local_bonus_BonusAmountLocalRealmProxy.g(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.history.local.OfferHistoryListEarningsIconLocal.class)) {
                    com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerLocal.class)) {
                    com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerIconLocal.class)) {
                    com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.data.source.component.local.ComponentButtonLocal.class)) {
                    com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationLocal.class)) {
                    com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationConfigurationLocal.class)) {
                    com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy.h(realm, iterator, cache);
                } else if (clazz.equals(com.rallara.consumer.android.data.source.billboard.local.BillboardLocal.class)) {
                    // This last branch, for BillboardLocal, closes a list of the same 73 classes
                    // as the first chain, in the same order.
                    com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy.h(realm, iterator, cache);
                } else {
                    // This throw runs only for a class that matched in the first chain but has no
                    // branch here. By then the element call has already returned, this method
                    // undoes nothing it did, and the iterator is left positioned past the first
                    // element.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
