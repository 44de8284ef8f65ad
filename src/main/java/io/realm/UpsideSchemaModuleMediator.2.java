/*
 * Hands a Realm model object to the copyOrUpdate method of the proxy for its class, which copies
 * it into the given realm or updates it there. The single method first finds the object's model
 * class, taking the superclass when the object is already a RealmObjectProxy. It then tests that
 * class against 73 model classes in a fixed if-else chain. A matching branch casts the object,
 * usually looks up and casts that class's column info from the realm's schema, and passes these on
 * together with the caller's cache and import flags. A class that matches no branch ends in the
 * exception built by the inherited getMissingProxyClassException, and the class holds no fields,
 * so each call depends only on its arguments and the realm's schema.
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
import java.util.Set;

/**
 * Extends the Realm proxy mediator and overrides its copyOrUpdate; it declares no fields, so it
 * keeps no state between calls, and a model class is accepted by copyOrUpdate only once a branch
 * for it is added to the chain below.
 */
@RealmModule class UpsideSchemaModuleMediator extends RealmProxyMediator {

    /**
     * Returns whatever the matching proxy's copyOrUpdate returns, passed through clazz.cast, which
     * lets null through and throws ClassCastException for a result that is not of the tested
     * class. A null obj throws NullPointerException at obj.getClass(), because the instanceof test
     * is false for null. Matching uses Class.equals, so a plain subclass of a model class that is
     * not a proxy matches nothing and reaches the final throw. Of the 73 calls, 54 pass realm,
     * column info, object, update, cache and flags; 17 leave out update; 2 leave out column info.
     */
    @SuppressWarnings("cast")
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // obj is either a generated RealmProxy, whose superclass is the model class, or the model class itself
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal.class)) {
            // Branch 1 of 73, so a UserStreaksCardContentLocal costs a single equals check; it
            // passes the column info type nested in its proxy and forwards update, cache and flags
            // unchanged.
            return clazz.cast(com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy.UserStreaksCardContentLocalColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal.class), (com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.reminder.models.ReminderLocal.class)) {
            // Branch 2. The cast of the schema's column info to ReminderLocalColumnInfo has to
            // match the object the schema actually holds for ReminderLocal.class, or it throws
            // ClassCastException before the proxy is reached.
            return clazz.cast(com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy.ReminderLocalColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.reminder.models.ReminderLocal.class), (com.rallara.consumer.android.reminder.models.ReminderLocal) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.pay.pump.presentation.model.PatpTransaction.class)) {
            // PatpTransaction uses the most common call shape: realm, nested column info, the
            // downcast object, update, cache and flags, in that order.
            return clazz.cast(com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy.PatpTransactionColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.pay.pump.presentation.model.PatpTransaction.class), (com.rallara.consumer.android.pay.pump.presentation.model.PatpTransaction) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.pay.pump.presentation.model.PatpPaymentMethodLocal.class)) {
            // This call differs from the common shape in two ways: the column info is cast to
            // io.realm.PatpPaymentMethodLocalColumnInfo, a class in io.realm rather than one
            // nested in the proxy, and update is not passed, so the proxy gets the same arguments
            // whatever the caller chose.
            return clazz.cast(com_rallara_consumer_android_pay_pump_presentation_model_PatpPaymentMethodLocalRealmProxy.copyOrUpdate(realm, (io.realm.PatpPaymentMethodLocalColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.pay.pump.presentation.model.PatpPaymentMethodLocal.class), (com.rallara.consumer.android.pay.pump.presentation.model.PatpPaymentMethodLocal) obj, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.pay.pump.presentation.model.PatpFuelTransactionItemLocal.class)) {
            // PatpFuelTransactionItemLocal goes back to the common shape, with its proxy's nested
            // column info type and the update flag both passed.
            return clazz.cast(com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy.PatpFuelTransactionItemLocalColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.pay.pump.presentation.model.PatpFuelTransactionItemLocal.class), (com.rallara.consumer.android.pay.pump.presentation.model.PatpFuelTransactionItemLocal) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.pay.pump.presentation.model.PatpDiscountDetailsLocal.class)) {
            // PatpDiscountDetailsLocal keeps the nested column info type but, like
            // PatpPaymentMethodLocal two branches earlier, is called without update; cache and
            // flags still go through.
            return clazz.cast(com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy.PatpDiscountDetailsLocalColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.pay.pump.presentation.model.PatpDiscountDetailsLocal.class), (com.rallara.consumer.android.pay.pump.presentation.model.PatpDiscountDetailsLocal) obj, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.UserAttributes.class)) {
            // Branch 7. UserAttributes is tested before User, and because Class.equals matches
            // only the exact class, this order costs a User one more comparison and changes no
            // result.
            return clazz.cast(com_rallara_consumer_android_model_realm_UserAttributesRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_UserAttributesRealmProxy.UserAttributesColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.UserAttributes.class), (com.rallara.consumer.android.model.realm.UserAttributes) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.User.class)) {
            // A User arrives here after seven failed comparisons. The downcast to User cannot fail
            // at this point, because clazz equals User only when obj is a User or a proxy whose
            // superclass is User.
            return clazz.cast(com_rallara_consumer_android_model_realm_UserRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.User.class), (com.rallara.consumer.android.model.realm.User) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.TextTemplateVariable.class)) {
            // TextTemplateVariable is one of the 17 branches that leave update out; the call
            // carries realm, column info, the object, cache and flags.
            return clazz.cast(com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy.TextTemplateVariableColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.TextTemplateVariable.class), (com.rallara.consumer.android.model.realm.TextTemplateVariable) obj, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.TextTemplate.class)) {
            // TextTemplate, which comes right after TextTemplateVariable in the chain, does
            // forward update. The two proxies take different argument lists, so each call has to
            // keep matching its own proxy's copyOrUpdate signature.
            return clazz.cast(com_rallara_consumer_android_model_realm_TextTemplateRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_TextTemplateRealmProxy.TextTemplateColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.TextTemplate.class), (com.rallara.consumer.android.model.realm.TextTemplate) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.TextOverride.class)) {
            // TextOverride's column info is read from realm.getSchema() at call time; the mediator
            // keeps no copy, so the info always comes from the realm passed in.
            return clazz.cast(com_rallara_consumer_android_model_realm_TextOverrideRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_TextOverrideRealmProxy.TextOverrideColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.TextOverride.class), (com.rallara.consumer.android.model.realm.TextOverride) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.StreetViewProperties.class)) {
            // StreetViewProperties forwards update and uses the nested column info type, as most
            // branches do.
            return clazz.cast(com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy.StreetViewPropertiesColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.StreetViewProperties.class), (com.rallara.consumer.android.model.realm.StreetViewProperties) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.SiteInfo.class)) {
            // SiteInfo is tested two branches before Site. Both forward update, so the caller's
            // choice reaches both proxies in the same way.
            return clazz.cast(com_rallara_consumer_android_model_realm_SiteInfoRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_SiteInfoRealmProxy.SiteInfoColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.SiteInfo.class), (com.rallara.consumer.android.model.realm.SiteInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.Site.class)) {
            // Branch 14. Site gets the caller's cache map; this method never reads or changes the
            // map, it only passes the same instance on.
            return clazz.cast(com_rallara_consumer_android_model_realm_SiteRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_SiteRealmProxy.SiteColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.Site.class), (com.rallara.consumer.android.model.realm.Site) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.SVTemplate.class)) {
            // SVTemplate is the first of four SV classes in a row, and all four forward update
            // with a column info class nested in their own proxy.
            return clazz.cast(com_rallara_consumer_android_model_realm_SVTemplateRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_SVTemplateRealmProxy.SVTemplateColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.SVTemplate.class), (com.rallara.consumer.android.model.realm.SVTemplate) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.SVStationCredit.class)) {
            // The downcast to SVStationCredit must name the same class as the equality test above;
            // if the two differed, the cast would throw for the objects this branch accepts.
            return clazz.cast(com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy.SVStationCreditColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.SVStationCredit.class), (com.rallara.consumer.android.model.realm.SVStationCredit) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.SVRedemption.class)) {
            // The result for SVRedemption goes through clazz.cast, which checks at run time that
            // it is an SVRedemption before it is returned as a RealmModel.
            return clazz.cast(com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy.SVRedemptionColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.SVRedemption.class), (com.rallara.consumer.android.model.realm.SVRedemption) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.SVItemInfo.class)) {
            // SVItemInfo is branch 18. A miss here moves on to the referral classes, which take
            // the next 12 branches.
            return clazz.cast(com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy.SVItemInfoColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.SVItemInfo.class), (com.rallara.consumer.android.model.realm.SVItemInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralProgramDetails.class)) {
            // ReferralProgramDetails forwards update; the flags set is passed on unchanged here,
            // as in every branch.
            return clazz.cast(com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy.ReferralProgramDetailsColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.ReferralProgramDetails.class), (com.rallara.consumer.android.model.realm.ReferralProgramDetails) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralProgramConfigurationReferral.class)) {
            // ReferralProgramConfigurationReferral is called without update, unlike its neighbours
            // ReferralProgramDetails and ReferralProgramConfiguration, which both pass it.
            return clazz.cast(com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy.ReferralProgramConfigurationReferralColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.ReferralProgramConfigurationReferral.class), (com.rallara.consumer.android.model.realm.ReferralProgramConfigurationReferral) obj, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralProgramConfiguration.class)) {
            // ReferralProgramConfiguration uses the common call with column info and update.
            return clazz.cast(com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy.ReferralProgramConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.ReferralProgramConfiguration.class), (com.rallara.consumer.android.model.realm.ReferralProgramConfiguration) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralProgram.class)) {
            // ReferralProgram is branch 22. Its column info class is nested in its proxy, so the
            // proxy is named twice: once for the method and once for the cast type.
            return clazz.cast(com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy.ReferralProgramColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.ReferralProgram.class), (com.rallara.consumer.android.model.realm.ReferralProgram) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetworkReferrees.class)) {
            com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.ReferralNetworkReferreesColumnInfo columnInfo = (com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.ReferralNetworkReferreesColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.ReferralNetworkReferrees.class);
            // This proxy's copyOrUpdate takes realm, the object, update, cache and flags, with no
            // column info argument. Only this call and the one for BonusAmountLocal have that
            // shape.
            return clazz.cast(com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.copyOrUpdate(realm, (com.rallara.consumer.android.model.realm.ReferralNetworkReferrees) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetworkReferreeGroup.class)) {
            // ReferralNetworkReferreeGroup is branch 24 and goes back to passing column info as
            // well as update.
            return clazz.cast(com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy.ReferralNetworkReferreeGroupColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.ReferralNetworkReferreeGroup.class), (com.rallara.consumer.android.model.realm.ReferralNetworkReferreeGroup) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetworkReferree.class)) {
            // ReferralNetworkReferree is called without update, so its proxy gets identical
            // arguments whether or not the caller asked for an update.
            return clazz.cast(com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy.ReferralNetworkReferreeColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.ReferralNetworkReferree.class), (com.rallara.consumer.android.model.realm.ReferralNetworkReferree) obj, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetworkConfiguration.class)) {
            // ReferralNetworkConfiguration forwards update and uses the column info type nested in
            // its own proxy.
            return clazz.cast(com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy.ReferralNetworkConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.ReferralNetworkConfiguration.class), (com.rallara.consumer.android.model.realm.ReferralNetworkConfiguration) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetwork.class)) {
            // ReferralNetwork is branch 27 and is tested after its configuration, referree, group
            // and referrees classes; with exact matching, the order only sets how many comparisons
            // come first.
            return clazz.cast(com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy.ReferralNetworkColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.ReferralNetwork.class), (com.rallara.consumer.android.model.realm.ReferralNetwork) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralExperience.class)) {
            // The column info here is looked up with ReferralExperience.class, the same class the
            // branch tested, so the info and the object always belong to the same model class.
            return clazz.cast(com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy.ReferralExperienceColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.ReferralExperience.class), (com.rallara.consumer.android.model.realm.ReferralExperience) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralDetailTextVariable.class)) {
            // ReferralDetailTextVariable forwards update, unlike TextTemplateVariable earlier in
            // the chain, which does not.
            return clazz.cast(com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy.ReferralDetailTextVariableColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.ReferralDetailTextVariable.class), (com.rallara.consumer.android.model.realm.ReferralDetailTextVariable) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralChannel.class)) {
            // ReferralChannel is branch 30 and the last referral class; a miss goes on to
            // PWGCTransaction.
            return clazz.cast(com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy.ReferralChannelColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.ReferralChannel.class), (com.rallara.consumer.android.model.realm.ReferralChannel) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.PWGCTransaction.class)) {
            // PWGCTransaction is branch 31 and forwards update along with the shared cache and
            // flags.
            return clazz.cast(com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy.PWGCTransactionColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.PWGCTransaction.class), (com.rallara.consumer.android.model.realm.PWGCTransaction) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.OfferState.class)) {
            // OfferState is branch 32 and is tested just before Offer; both forward update.
            return clazz.cast(com_rallara_consumer_android_model_realm_OfferStateRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_OfferStateRealmProxy.OfferStateColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.OfferState.class), (com.rallara.consumer.android.model.realm.OfferState) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.Offer.class)) {
            // Offer is branch 33, so an Offer is dispatched only after 32 failed equals checks.
            return clazz.cast(com_rallara_consumer_android_model_realm_OfferRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_OfferRealmProxy.OfferColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.Offer.class), (com.rallara.consumer.android.model.realm.Offer) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.MultiVerticalFeatureArea.class)) {
            // MultiVerticalFeatureArea and MonitorLocation, the next branch, both leave update out
            // of the proxy call.
            return clazz.cast(com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy.MultiVerticalFeatureAreaColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.MultiVerticalFeatureArea.class), (com.rallara.consumer.android.model.realm.MultiVerticalFeatureArea) obj, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.MonitorLocation.class)) {
            // MonitorLocation's proxy receives only realm, column info, the object, cache and
            // flags.
            return clazz.cast(com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy.MonitorLocationColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.MonitorLocation.class), (com.rallara.consumer.android.model.realm.MonitorLocation) obj, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.LocationRedirect.class)) {
            // LocationRedirect forwards update; both it and Location, the next branch, use the
            // six-argument call.
            return clazz.cast(com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy.LocationRedirectColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.LocationRedirect.class), (com.rallara.consumer.android.model.realm.LocationRedirect) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.Location.class)) {
            // Location's column info comes from the schema of the realm passed in, which ties the
            // proxy call to the realm being copied into.
            return clazz.cast(com_rallara_consumer_android_model_realm_LocationRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_LocationRealmProxy.LocationColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.Location.class), (com.rallara.consumer.android.model.realm.Location) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.LifetimeEarningsHistogram.class)) {
            // LifetimeEarningsHistogram has both variations: its column info is cast to
            // io.realm.LifetimeEarningsHistogramColumnInfo, outside the proxy, and update is not
            // passed.
            return clazz.cast(com_rallara_consumer_android_model_realm_LifetimeEarningsHistogramRealmProxy.copyOrUpdate(realm, (io.realm.LifetimeEarningsHistogramColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.LifetimeEarningsHistogram.class), (com.rallara.consumer.android.model.realm.LifetimeEarningsHistogram) obj, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.LifetimeEarnings.class)) {
            // LifetimeEarnings forwards update and uses a column info class nested in its proxy,
            // unlike the histogram class just above.
            return clazz.cast(com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy.LifetimeEarningsColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.LifetimeEarnings.class), (com.rallara.consumer.android.model.realm.LifetimeEarnings) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.Invitation.class)) {
            // Invitation is branch 40, reached after 39 failed comparisons; it forwards update.
            return clazz.cast(com_rallara_consumer_android_model_realm_InvitationRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_InvitationRealmProxy.InvitationColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.Invitation.class), (com.rallara.consumer.android.model.realm.Invitation) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.HoursByDay.class)) {
            // HoursByDay forwards update, while Hours, the next branch, does not, so of these two
            // only HoursByDay's proxy receives the caller's update choice.
            return clazz.cast(com_rallara_consumer_android_model_realm_HoursByDayRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_HoursByDayRealmProxy.HoursByDayColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.HoursByDay.class), (com.rallara.consumer.android.model.realm.HoursByDay) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.Hours.class)) {
            // Hours is called with realm, column info, the object, cache and flags; update stays
            // out.
            return clazz.cast(com_rallara_consumer_android_model_realm_HoursRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_HoursRealmProxy.HoursColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.Hours.class), (com.rallara.consumer.android.model.realm.Hours) obj, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.GiftCard.class)) {
            // GiftCard is also called without update; the cache map and flags still reach its
            // proxy unchanged.
            return clazz.cast(com_rallara_consumer_android_model_realm_GiftCardRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_GiftCardRealmProxy.GiftCardColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.GiftCard.class), (com.rallara.consumer.android.model.realm.GiftCard) obj, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.GasPrice.class)) {
            // GasPrice passes the full six arguments, including update.
            return clazz.cast(com_rallara_consumer_android_model_realm_GasPriceRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_GasPriceRealmProxy.GasPriceColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.GasPrice.class), (com.rallara.consumer.android.model.realm.GasPrice) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.Earning.class)) {
            // Earning is branch 45 and BonusEarning is branch 55. Matching on the exact class
            // means an object of one never takes the other's branch.
            return clazz.cast(com_rallara_consumer_android_model_realm_EarningRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_EarningRealmProxy.EarningColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.Earning.class), (com.rallara.consumer.android.model.realm.Earning) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.DonationOrganization.class)) {
            // DonationOrganization forwards update with its nested column info type.
            return clazz.cast(com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy.DonationOrganizationColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.DonationOrganization.class), (com.rallara.consumer.android.model.realm.DonationOrganization) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.Discount.class)) {
            // Discount forwards update. The downcast to Discount and the lookup with
            // Discount.class both have to stay in step with the equality test above.
            return clazz.cast(com_rallara_consumer_android_model_realm_DiscountRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_DiscountRealmProxy.DiscountColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.Discount.class), (com.rallara.consumer.android.model.realm.Discount) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.DetailStatusCode.class)) {
            // DetailStatusCode casts its column info to io.realm.DetailStatusCodeColumnInfo,
            // outside the proxy, yet still forwards update. It is the only call with such a column
            // info type that passes update.
            return clazz.cast(com_rallara_consumer_android_model_realm_DetailStatusCodeRealmProxy.copyOrUpdate(realm, (io.realm.DetailStatusCodeColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.DetailStatusCode.class), (com.rallara.consumer.android.model.realm.DetailStatusCode) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.Constants.class)) {
            // Constants forwards update; ConstantDistanceMarkerPinUrl, the next branch, does not.
            return clazz.cast(com_rallara_consumer_android_model_realm_ConstantsRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ConstantsRealmProxy.ConstantsColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.Constants.class), (com.rallara.consumer.android.model.realm.Constants) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.ConstantDistanceMarkerPinUrl.class)) {
            // ConstantDistanceMarkerPinUrl is called with realm, column info, the object, cache
            // and flags, without update.
            return clazz.cast(com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy.ConstantDistanceMarkerPinUrlColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.ConstantDistanceMarkerPinUrl.class), (com.rallara.consumer.android.model.realm.ConstantDistanceMarkerPinUrl) obj, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.CashOutForm.class)) {
            // CashOutForm is called without update, and so is CashOut, the branch after it.
            return clazz.cast(com_rallara_consumer_android_model_realm_CashOutFormRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_CashOutFormRealmProxy.CashOutFormColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.CashOutForm.class), (com.rallara.consumer.android.model.realm.CashOutForm) obj, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.CashOut.class)) {
            // CashOut is branch 52; its proxy receives realm, column info, the object, cache and
            // flags.
            return clazz.cast(com_rallara_consumer_android_model_realm_CashOutRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_CashOutRealmProxy.CashOutColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.CashOut.class), (com.rallara.consumer.android.model.realm.CashOut) obj, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.Carousel.class)) {
            // Carousel forwards update with the column info type nested in its proxy.
            return clazz.cast(com_rallara_consumer_android_model_realm_CarouselRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_CarouselRealmProxy.CarouselColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.Carousel.class), (com.rallara.consumer.android.model.realm.Carousel) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.Brand.class)) {
            // Brand forwards update; its column info lookup uses Brand.class, the class just
            // tested.
            return clazz.cast(com_rallara_consumer_android_model_realm_BrandRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_BrandRealmProxy.BrandColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.Brand.class), (com.rallara.consumer.android.model.realm.Brand) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.model.realm.BonusEarning.class)) {
            // BonusEarning is branch 55 and the last of the model.realm classes; a miss continues
            // with PositionConfig and then the data.source classes.
            return clazz.cast(com_rallara_consumer_android_model_realm_BonusEarningRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_BonusEarningRealmProxy.BonusEarningColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.model.realm.BonusEarning.class), (com.rallara.consumer.android.model.realm.BonusEarning) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.map.offers.PositionConfig.class)) {
            // PositionConfig is in a different package, but it uses the same call shape as the
            // model.realm branches, with update passed.
            return clazz.cast(com_rallara_consumer_android_map_offers_PositionConfigRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_map_offers_PositionConfigRealmProxy.PositionConfigColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.map.offers.PositionConfig.class), (com.rallara.consumer.android.map.offers.PositionConfig) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.data.source.user.cobrands.local.CobrandLocal.class)) {
            // CobrandLocal forwards update and its nested column info.
            return clazz.cast(com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy.CobrandLocalColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.data.source.user.cobrands.local.CobrandLocal.class), (com.rallara.consumer.android.data.source.user.cobrands.local.CobrandLocal) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal.class)) {
            // CashAmountLocal casts its column info to io.realm.CashAmountLocalColumnInfo and
            // leaves update out.
            return clazz.cast(com_rallara_consumer_android_data_source_user_bonus_local_CashAmountLocalRealmProxy.copyOrUpdate(realm, (io.realm.CashAmountLocalColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal.class), (com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal) obj, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.data.source.user.bonus.local.BonusLocal.class)) {
            // BonusLocal forwards update; it is a separate class from BonusEarning and
            // BonusDetailLocal and is matched only on its own exact class.
            return clazz.cast(com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy.BonusLocalColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.data.source.user.bonus.local.BonusLocal.class), (com.rallara.consumer.android.data.source.user.bonus.local.BonusLocal) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings.class)) {
            // SiteOfferLimitSettings forwards update.
            return clazz.cast(com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy.SiteOfferLimitSettingsColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings.class), (com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.data.source.site.local.SiteAdditionalProperties.class)) {
            // SiteAdditionalProperties forwards update with the column info type nested in its
            // proxy.
            return clazz.cast(com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy.SiteAdditionalPropertiesColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.data.source.site.local.SiteAdditionalProperties.class), (com.rallara.consumer.android.data.source.site.local.SiteAdditionalProperties) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.data.source.paymentmethod.source.local.LocalRealmPaymentMethod.class)) {
            // LocalRealmPaymentMethod forwards update. It is a different class from
            // PatpPaymentMethodLocal near the top of the chain, which does not.
            return clazz.cast(com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy.LocalRealmPaymentMethodColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.data.source.paymentmethod.source.local.LocalRealmPaymentMethod.class), (com.rallara.consumer.android.data.source.paymentmethod.source.local.LocalRealmPaymentMethod) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.local.bonus.PercentAmountLocal.class)) {
            // PercentAmountLocal and MonetaryAmountLocal, the next branch, both cast to column
            // info classes in io.realm and both leave update out.
            return clazz.cast(com_rallara_consumer_android_data_source_offer_local_bonus_PercentAmountLocalRealmProxy.copyOrUpdate(realm, (io.realm.PercentAmountLocalColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.data.source.offer.local.bonus.PercentAmountLocal.class), (com.rallara.consumer.android.data.source.offer.local.bonus.PercentAmountLocal) obj, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.local.bonus.MonetaryAmountLocal.class)) {
            // MonetaryAmountLocal is branch 64; its proxy gets realm, column info, the object,
            // cache and flags.
            return clazz.cast(com_rallara_consumer_android_data_source_offer_local_bonus_MonetaryAmountLocalRealmProxy.copyOrUpdate(realm, (io.realm.MonetaryAmountLocalColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.data.source.offer.local.bonus.MonetaryAmountLocal.class), (com.rallara.consumer.android.data.source.offer.local.bonus.MonetaryAmountLocal) obj, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.local.bonus.BonusDetailLocal.class)) {
            // BonusDetailLocal is branch 65 and forwards update with nested column info.
            return clazz.cast(com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy.BonusDetailLocalColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.data.source.offer.local.bonus.BonusDetailLocal.class), (com.rallara.consumer.android.data.source.offer.local.bonus.BonusDetailLocal) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.local.bonus.BonusAmountLocal.class)) {
            io.realm.BonusAmountLocalColumnInfo columnInfo = (io.realm.BonusAmountLocalColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.data.source.offer.local.bonus.BonusAmountLocal.class);
            // BonusAmountLocal is branch 66. Like ReferralNetworkReferrees, its proxy call takes
            // no column info argument, and it passes update.
            return clazz.cast(com_rallara_consumer_android_data_source_offer_local_bonus_BonusAmountLocalRealmProxy.copyOrUpdate(realm, (com.rallara.consumer.android.data.source.offer.local.bonus.BonusAmountLocal) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.history.local.OfferHistoryListEarningsIconLocal.class)) {
            // OfferHistoryListEarningsIconLocal forwards update.
            return clazz.cast(com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy.OfferHistoryListEarningsIconLocalColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.data.source.offer.history.local.OfferHistoryListEarningsIconLocal.class), (com.rallara.consumer.android.data.source.offer.history.local.OfferHistoryListEarningsIconLocal) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerLocal.class)) {
            // OfferBannerLocal forwards update, while OfferBannerIconLocal, the next branch, does
            // not.
            return clazz.cast(com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy.OfferBannerLocalColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerLocal.class), (com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerLocal) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerIconLocal.class)) {
            // OfferBannerIconLocal is called without update; only realm, column info, the object,
            // cache and flags go to its proxy.
            return clazz.cast(com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy.OfferBannerIconLocalColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerIconLocal.class), (com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerIconLocal) obj, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.data.source.component.local.ComponentButtonLocal.class)) {
            // ComponentButtonLocal forwards update with its nested column info type.
            return clazz.cast(com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy.ComponentButtonLocalColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.data.source.component.local.ComponentButtonLocal.class), (com.rallara.consumer.android.data.source.component.local.ComponentButtonLocal) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationLocal.class)) {
            // CashOutDestinationLocal forwards update.
            return clazz.cast(com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy.CashOutDestinationLocalColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationLocal.class), (com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationLocal) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationConfigurationLocal.class)) {
            // CashOutDestinationConfigurationLocal forwards update; it is branch 72 of 73.
            return clazz.cast(com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy.CashOutDestinationConfigurationLocalColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationConfigurationLocal.class), (com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationConfigurationLocal) obj, update, cache, flags));
        } else if (clazz.equals(com.rallara.consumer.android.data.source.billboard.local.BillboardLocal.class)) {
            // BillboardLocal is branch 73, the last. An object of this class goes through all 73
            // equals checks before its proxy is called, the most any supported class needs.
            return clazz.cast(com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy.BillboardLocalColumnInfo) realm.getSchema().getColumnInfo(com.rallara.consumer.android.data.source.billboard.local.BillboardLocal.class), (com.rallara.consumer.android.data.source.billboard.local.BillboardLocal) obj, update, cache, flags));
        } else {
            // Reached by any class that matches none of the 73 exact tests, including a non-proxy
            // subclass of a model class. The exception built by the inherited
            // getMissingProxyClassException is thrown, so no proxy is called and nothing is
            // copied.
            throw getMissingProxyClassException(clazz);
        }
    }

}
