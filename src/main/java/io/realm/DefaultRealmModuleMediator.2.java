/*
 * Routes one model object to the static copyOrUpdate of the proxy class that matches the object's
 * model type. The method first reduces the object to its model class, going up one level when the
 * object is a proxy. It then walks an ordered chain of exact class-equality tests. On the first
 * match it fetches that type's column info from realm.schema, casts it and the object to the types
 * the proxy expects, and returns the proxy's result after a runtime check with clazz.cast. The
 * update, cache and flags arguments pass through unchanged, though several branches leave out
 * update. A class with no branch ends in getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Set;

/**
 * The RealmModule annotation from the Realm library marks this class as a module. The model
 * classes tested in copyOrUpdate below are the only ones this mediator can route; any other
 * RealmModel subtype reaches the final throw.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Overrides the dispatch hook declared in RealmProxyMediator. cache and flags are raw
     * collections handed to the chosen proxy as the same instances, so anything a proxy puts in
     * them stays visible to the caller after return. obj must not be null: instanceof yields false
     * for null, and obj.getClass() then throws NullPointerException before any branch is tested.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // obj is either a generated proxy, whose superclass is the model class, or the model class itself
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Class.equals is an exact match. A plain subclass of a listed model that is not a
        // RealmObjectProxy therefore matches no branch and reaches the throw at the end. Tests run
        // top to bottom and the first hit returns. The listed classes are all distinct, so order
        // only changes how many comparisons run: BillboardLocal, the 73rd test, is compared after
        // the 72 before it fail.
        if (clazz.equals(com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal.class)) {
            // Shows the common branch shape. The column info for UserStreaksCardContentLocal is
            // cast to the proxy's nested ColumnInfo type. obj is cast to the model type, which
            // cannot fail once clazz matched. realm, update, cache and flags are all forwarded.
            // clazz.cast then checks that the returned object is an instance of this model class,
            // throwing ClassCastException otherwise, before the widening cast to RealmModel.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy.UserStreaksCardContentLocalColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal.class), (com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.reminder.models.ReminderLocal.class)) {
            // Same five-argument form as the first branch: for a ReminderLocal, or a proxy whose
            // superclass is ReminderLocal, the caller's update value reaches the proxy unchanged.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy.ReminderLocalColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.reminder.models.ReminderLocal.class), (com.rallara.consumer.android.reminder.models.ReminderLocal) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.pay.pump.presentation.model.PatpTransaction.class)) {
            // For a managed PatpTransaction, getClass() is the proxy class and getSuperclass()
            // gives PatpTransaction. The test therefore matches whether the caller passed the
            // managed instance or a plain one.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy.PatpTransactionColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.pay.pump.presentation.model.PatpTransaction.class), (com.rallara.consumer.android.pay.pump.presentation.model.PatpTransaction) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.pay.pump.presentation.model.PatpPaymentMethodLocal.class)) {
            // Differs from the branches above in two ways. First, update is not forwarded, so for
            // PatpPaymentMethodLocal the call is the same whether the caller passed true or false.
            // Second, the column info is cast to the top-level
            // io.realm.PatpPaymentMethodLocalColumnInfo, not to a class nested in the proxy. The
            // schema entry must be of that exact type or the cast throws ClassCastException.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_pay_pump_presentation_model_PatpPaymentMethodLocalRealmProxy.copyOrUpdate(realm, (io.realm.PatpPaymentMethodLocalColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.pay.pump.presentation.model.PatpPaymentMethodLocal.class), (com.rallara.consumer.android.pay.pump.presentation.model.PatpPaymentMethodLocal) obj, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.pay.pump.presentation.model.PatpFuelTransactionItemLocal.class)) {
            // PatpFuelTransactionItemLocal takes the full argument list, update included, and its
            // column info type is nested inside its proxy class.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy.PatpFuelTransactionItemLocalColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.pay.pump.presentation.model.PatpFuelTransactionItemLocal.class), (com.rallara.consumer.android.pay.pump.presentation.model.PatpFuelTransactionItemLocal) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.pay.pump.presentation.model.PatpDiscountDetailsLocal.class)) {
            // PatpDiscountDetailsLocal is another branch without update. Its proxy receives only
            // realm, the column info, the object, cache and flags.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy.PatpDiscountDetailsLocalColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.pay.pump.presentation.model.PatpDiscountDetailsLocal.class), (com.rallara.consumer.android.pay.pump.presentation.model.PatpDiscountDetailsLocal) obj, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.UserAttributes.class)) {
            // UserAttributes keeps the nested column info type and forwards update. Because the
            // test is exact, it never catches a User instance, and the User branch below never
            // catches a UserAttributes instance.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_UserAttributesRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_UserAttributesRealmProxy.UserAttributesColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.UserAttributes.class), (com.rallara.consumer.android.model.realm.UserAttributes) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.User.class)) {
            // Traced example: a managed User arrives as its proxy instance. instanceof
            // RealmObjectProxy is true, getSuperclass() yields User, and the seven earlier tests
            // fail. This branch then returns the User proxy's result, checked by clazz.cast
            // against User.class.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_UserRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_UserRealmProxy.UserColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.User.class), (com.rallara.consumer.android.model.realm.User) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.TextTemplateVariable.class)) {
            // TextTemplateVariable leaves out update, so the caller's choice has no effect on the
            // arguments this proxy receives.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy.TextTemplateVariableColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.TextTemplateVariable.class), (com.rallara.consumer.android.model.realm.TextTemplateVariable) obj, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.TextTemplate.class)) {
            // TextTemplate forwards update. How far that flag reaches, for example into related
            // objects, is decided inside the proxy and not in this method.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_TextTemplateRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_TextTemplateRealmProxy.TextTemplateColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.TextTemplate.class), (com.rallara.consumer.android.model.realm.TextTemplate) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.TextOverride.class)) {
            // TextOverride follows the standard shape: nested column info type and all five
            // pass-through arguments.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_TextOverrideRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_TextOverrideRealmProxy.TextOverrideColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.TextOverride.class), (com.rallara.consumer.android.model.realm.TextOverride) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.StreetViewProperties.class)) {
            // StreetViewProperties forwards update. The column info lookup is keyed by the model
            // class, not the proxy class, so a proxy instance and a plain instance get the same
            // info.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy.StreetViewPropertiesColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.StreetViewProperties.class), (com.rallara.consumer.android.model.realm.StreetViewProperties) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.SiteInfo.class)) {
            // SiteInfo and Site below are separate branches. Each call looks up column info only
            // for the one type that matched, so one schema lookup runs per call.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_SiteInfoRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_SiteInfoRealmProxy.SiteInfoColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.SiteInfo.class), (com.rallara.consumer.android.model.realm.SiteInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.Site.class)) {
            // Column info is fetched from realm.schema again on every call. This mediator keeps no
            // fields of its own, so nothing from an earlier call is reused here.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_SiteRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_SiteRealmProxy.SiteColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.Site.class), (com.rallara.consumer.android.model.realm.Site) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.SVTemplate.class)) {
            // SVTemplate, SVStationCredit, SVRedemption and SVItemInfo all use the five-argument
            // form with nested column info types.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_SVTemplateRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_SVTemplateRealmProxy.SVTemplateColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.SVTemplate.class), (com.rallara.consumer.android.model.realm.SVTemplate) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.SVStationCredit.class)) {
            // If realm.schema held info of another type for SVStationCredit, the cast to
            // SVStationCreditColumnInfo would throw ClassCastException before the proxy is
            // entered.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy.SVStationCreditColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.SVStationCredit.class), (com.rallara.consumer.android.model.realm.SVStationCredit) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.SVRedemption.class)) {
            // SVRedemption forwards update together with the shared cache and flags instances.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy.SVRedemptionColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.SVRedemption.class), (com.rallara.consumer.android.model.realm.SVRedemption) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.SVItemInfo.class)) {
            // SVItemInfo follows the same pattern, with its own nested ColumnInfo class.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy.SVItemInfoColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.SVItemInfo.class), (com.rallara.consumer.android.model.realm.SVItemInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralProgramDetails.class)) {
            // ReferralProgramDetails forwards update with its nested column info type.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy.ReferralProgramDetailsColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.ReferralProgramDetails.class), (com.rallara.consumer.android.model.realm.ReferralProgramDetails) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralProgramConfigurationReferral.class)) {
            // ReferralProgramConfigurationReferral drops update. Its neighbour
            // ReferralProgramConfiguration, in the next branch, forwards it, so the two related
            // types respond differently to the same caller argument.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy.ReferralProgramConfigurationReferralColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.ReferralProgramConfigurationReferral.class), (com.rallara.consumer.android.model.realm.ReferralProgramConfigurationReferral) obj, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralProgramConfiguration.class)) {
            // ReferralProgramConfiguration takes the full five-argument form.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy.ReferralProgramConfigurationColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.ReferralProgramConfiguration.class), (com.rallara.consumer.android.model.realm.ReferralProgramConfiguration) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralProgram.class)) {
            // ReferralProgram forwards every argument.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy.ReferralProgramColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.ReferralProgram.class), (com.rallara.consumer.android.model.realm.ReferralProgram) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetworkReferrees.class)) {
            // the column info is looked up, but this proxy does not take it
            io.realm.com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.ReferralNetworkReferreesColumnInfo columnInfo = (io.realm.com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.ReferralNetworkReferreesColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.ReferralNetworkReferrees.class);
            // This proxy's signature has no column info parameter; it takes realm, the cast
            // object, update, cache and flags. The cast of the looked-up info above still executes
            // first, so a mismatch there throws ClassCastException before this call.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.copyOrUpdate(realm, (com.rallara.consumer.android.model.realm.ReferralNetworkReferrees) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetworkReferreeGroup.class)) {
            // ReferralNetworkReferreeGroup goes back to the usual form, with the column info as
            // the second argument.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy.ReferralNetworkReferreeGroupColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.ReferralNetworkReferreeGroup.class), (com.rallara.consumer.android.model.realm.ReferralNetworkReferreeGroup) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetworkReferree.class)) {
            // ReferralNetworkReferree drops update, while the group type above forwards it.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy.ReferralNetworkReferreeColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.ReferralNetworkReferree.class), (com.rallara.consumer.android.model.realm.ReferralNetworkReferree) obj, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetworkConfiguration.class)) {
            // ReferralNetworkConfiguration forwards update with its nested column info.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy.ReferralNetworkConfigurationColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.ReferralNetworkConfiguration.class), (com.rallara.consumer.android.model.realm.ReferralNetworkConfiguration) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralNetwork.class)) {
            // ReferralNetwork follows the standard five-argument shape.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy.ReferralNetworkColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.ReferralNetwork.class), (com.rallara.consumer.android.model.realm.ReferralNetwork) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralExperience.class)) {
            // ReferralExperience forwards every argument.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy.ReferralExperienceColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.ReferralExperience.class), (com.rallara.consumer.android.model.realm.ReferralExperience) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralDetailTextVariable.class)) {
            // ReferralDetailTextVariable forwards update, unlike TextTemplateVariable earlier,
            // which does not.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy.ReferralDetailTextVariableColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.ReferralDetailTextVariable.class), (com.rallara.consumer.android.model.realm.ReferralDetailTextVariable) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.ReferralChannel.class)) {
            // ReferralChannel uses the standard form.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy.ReferralChannelColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.ReferralChannel.class), (com.rallara.consumer.android.model.realm.ReferralChannel) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.PWGCTransaction.class)) {
            // PWGCTransaction uses the standard form; its name is used exactly as declared.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy.PWGCTransactionColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.PWGCTransaction.class), (com.rallara.consumer.android.model.realm.PWGCTransaction) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.OfferState.class)) {
            // OfferState forwards update. It is matched separately from Offer on the next branch.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_OfferStateRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_OfferStateRealmProxy.OfferStateColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.OfferState.class), (com.rallara.consumer.android.model.realm.OfferState) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.Offer.class)) {
            // Offer forwards update, cache and flags with its nested column info type.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_OfferRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_OfferRealmProxy.OfferColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.Offer.class), (com.rallara.consumer.android.model.realm.Offer) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.MultiVerticalFeatureArea.class)) {
            // MultiVerticalFeatureArea leaves out update, as does MonitorLocation in the next
            // branch.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy.MultiVerticalFeatureAreaColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.MultiVerticalFeatureArea.class), (com.rallara.consumer.android.model.realm.MultiVerticalFeatureArea) obj, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.MonitorLocation.class)) {
            // MonitorLocation gets realm, column info, object, cache and flags only.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy.MonitorLocationColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.MonitorLocation.class), (com.rallara.consumer.android.model.realm.MonitorLocation) obj, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.LocationRedirect.class)) {
            // LocationRedirect forwards update. Because of exact matching, the Location branch
            // below does not catch LocationRedirect objects.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy.LocationRedirectColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.LocationRedirect.class), (com.rallara.consumer.android.model.realm.LocationRedirect) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.Location.class)) {
            // Location forwards every argument.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_LocationRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_LocationRealmProxy.LocationColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.Location.class), (com.rallara.consumer.android.model.realm.Location) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.LifetimeEarningsHistogram.class)) {
            // LifetimeEarningsHistogram combines both irregular traits: a top-level io.realm
            // column info type and no update argument.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_LifetimeEarningsHistogramRealmProxy.copyOrUpdate(realm, (io.realm.LifetimeEarningsHistogramColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.LifetimeEarningsHistogram.class), (com.rallara.consumer.android.model.realm.LifetimeEarningsHistogram) obj, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.LifetimeEarnings.class)) {
            // LifetimeEarnings uses the nested column info type and forwards update, unlike the
            // histogram type above.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy.LifetimeEarningsColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.LifetimeEarnings.class), (com.rallara.consumer.android.model.realm.LifetimeEarnings) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.Invitation.class)) {
            // Invitation forwards every argument.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_InvitationRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_InvitationRealmProxy.InvitationColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.Invitation.class), (com.rallara.consumer.android.model.realm.Invitation) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.HoursByDay.class)) {
            // HoursByDay forwards update, while Hours in the next branch does not.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_HoursByDayRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_HoursByDayRealmProxy.HoursByDayColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.HoursByDay.class), (com.rallara.consumer.android.model.realm.HoursByDay) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.Hours.class)) {
            // Hours omits update, so its proxy is called the same way regardless of the caller's
            // flag.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_HoursRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_HoursRealmProxy.HoursColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.Hours.class), (com.rallara.consumer.android.model.realm.Hours) obj, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.GiftCard.class)) {
            // GiftCard also omits update.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_GiftCardRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_GiftCardRealmProxy.GiftCardColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.GiftCard.class), (com.rallara.consumer.android.model.realm.GiftCard) obj, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.GasPrice.class)) {
            // GasPrice uses the standard form.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_GasPriceRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_GasPriceRealmProxy.GasPriceColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.GasPrice.class), (com.rallara.consumer.android.model.realm.GasPrice) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.Earning.class)) {
            // Earning forwards update with its nested column info.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_EarningRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_EarningRealmProxy.EarningColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.Earning.class), (com.rallara.consumer.android.model.realm.Earning) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.DonationOrganization.class)) {
            // DonationOrganization uses the standard form.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy.DonationOrganizationColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.DonationOrganization.class), (com.rallara.consumer.android.model.realm.DonationOrganization) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.Discount.class)) {
            // Discount forwards every argument.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_DiscountRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_DiscountRealmProxy.DiscountColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.Discount.class), (com.rallara.consumer.android.model.realm.Discount) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.DetailStatusCode.class)) {
            // DetailStatusCode casts to a top-level io.realm.DetailStatusCodeColumnInfo. Unlike
            // the other top-level cases in this chain, it still forwards update.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_DetailStatusCodeRealmProxy.copyOrUpdate(realm, (io.realm.DetailStatusCodeColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.DetailStatusCode.class), (com.rallara.consumer.android.model.realm.DetailStatusCode) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.Constants.class)) {
            // Constants uses the standard form.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ConstantsRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ConstantsRealmProxy.ConstantsColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.Constants.class), (com.rallara.consumer.android.model.realm.Constants) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.ConstantDistanceMarkerPinUrl.class)) {
            // ConstantDistanceMarkerPinUrl omits update.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy.ConstantDistanceMarkerPinUrlColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.ConstantDistanceMarkerPinUrl.class), (com.rallara.consumer.android.model.realm.ConstantDistanceMarkerPinUrl) obj, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.CashOutForm.class)) {
            // CashOutForm and CashOut on the next branch both leave out update.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_CashOutFormRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_CashOutFormRealmProxy.CashOutFormColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.CashOutForm.class), (com.rallara.consumer.android.model.realm.CashOutForm) obj, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.CashOut.class)) {
            // CashOut gets realm, column info, object, cache and flags.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_CashOutRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_CashOutRealmProxy.CashOutColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.CashOut.class), (com.rallara.consumer.android.model.realm.CashOut) obj, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.Carousel.class)) {
            // Carousel forwards every argument.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_CarouselRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_CarouselRealmProxy.CarouselColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.Carousel.class), (com.rallara.consumer.android.model.realm.Carousel) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.Brand.class)) {
            // Brand forwards update with its nested column info.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_BrandRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_BrandRealmProxy.BrandColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.Brand.class), (com.rallara.consumer.android.model.realm.Brand) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.model.realm.BonusEarning.class)) {
            // BonusEarning uses the standard form.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_model_realm_BonusEarningRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_model_realm_BonusEarningRealmProxy.BonusEarningColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.model.realm.BonusEarning.class), (com.rallara.consumer.android.model.realm.BonusEarning) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.map.offers.PositionConfig.class)) {
            // PositionConfig sits in a package other than the model.realm group. The match depends
            // only on the Class object, so package location does not matter here.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_map_offers_PositionConfigRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_map_offers_PositionConfigRealmProxy.PositionConfigColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.map.offers.PositionConfig.class), (com.rallara.consumer.android.map.offers.PositionConfig) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.data.source.user.cobrands.local.CobrandLocal.class)) {
            // CobrandLocal forwards every argument.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy.CobrandLocalColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.data.source.user.cobrands.local.CobrandLocal.class), (com.rallara.consumer.android.data.source.user.cobrands.local.CobrandLocal) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal.class)) {
            // CashAmountLocal uses a top-level io.realm column info type and omits update.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_user_bonus_local_CashAmountLocalRealmProxy.copyOrUpdate(realm, (io.realm.CashAmountLocalColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal.class), (com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal) obj, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.data.source.user.bonus.local.BonusLocal.class)) {
            // BonusLocal forwards update with its nested column info.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy.BonusLocalColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.data.source.user.bonus.local.BonusLocal.class), (com.rallara.consumer.android.data.source.user.bonus.local.BonusLocal) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings.class)) {
            // SiteOfferLimitSettings uses the standard form.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy.SiteOfferLimitSettingsColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings.class), (com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.data.source.site.local.SiteAdditionalProperties.class)) {
            // SiteAdditionalProperties forwards every argument.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy.SiteAdditionalPropertiesColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.data.source.site.local.SiteAdditionalProperties.class), (com.rallara.consumer.android.data.source.site.local.SiteAdditionalProperties) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.data.source.paymentmethod.source.local.LocalRealmPaymentMethod.class)) {
            // LocalRealmPaymentMethod uses the standard form and is matched separately from
            // PatpPaymentMethodLocal near the top.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy.LocalRealmPaymentMethodColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.data.source.paymentmethod.source.local.LocalRealmPaymentMethod.class), (com.rallara.consumer.android.data.source.paymentmethod.source.local.LocalRealmPaymentMethod) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.data.source.offer.local.bonus.PercentAmountLocal.class)) {
            // PercentAmountLocal and MonetaryAmountLocal below both use top-level io.realm column
            // info types and omit update.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_offer_local_bonus_PercentAmountLocalRealmProxy.copyOrUpdate(realm, (io.realm.PercentAmountLocalColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.data.source.offer.local.bonus.PercentAmountLocal.class), (com.rallara.consumer.android.data.source.offer.local.bonus.PercentAmountLocal) obj, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.data.source.offer.local.bonus.MonetaryAmountLocal.class)) {
            // MonetaryAmountLocal gets realm, column info, object, cache and flags only.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_offer_local_bonus_MonetaryAmountLocalRealmProxy.copyOrUpdate(realm, (io.realm.MonetaryAmountLocalColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.data.source.offer.local.bonus.MonetaryAmountLocal.class), (com.rallara.consumer.android.data.source.offer.local.bonus.MonetaryAmountLocal) obj, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.data.source.offer.local.bonus.BonusDetailLocal.class)) {
            // BonusDetailLocal forwards update with its nested column info type.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy.BonusDetailLocalColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.data.source.offer.local.bonus.BonusDetailLocal.class), (com.rallara.consumer.android.data.source.offer.local.bonus.BonusDetailLocal) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.data.source.offer.local.bonus.BonusAmountLocal.class)) {
            // the column info is looked up, but this proxy does not take it
            io.realm.BonusAmountLocalColumnInfo columnInfo = (io.realm.BonusAmountLocalColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.data.source.offer.local.bonus.BonusAmountLocal.class);
            // Like the ReferralNetworkReferrees branch, this proxy takes no column info argument.
            // The cast of the looked-up info to io.realm.BonusAmountLocalColumnInfo still runs
            // before the call.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_offer_local_bonus_BonusAmountLocalRealmProxy.copyOrUpdate(realm, (com.rallara.consumer.android.data.source.offer.local.bonus.BonusAmountLocal) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.data.source.offer.history.local.OfferHistoryListEarningsIconLocal.class)) {
            // OfferHistoryListEarningsIconLocal forwards every argument.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy.OfferHistoryListEarningsIconLocalColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.data.source.offer.history.local.OfferHistoryListEarningsIconLocal.class), (com.rallara.consumer.android.data.source.offer.history.local.OfferHistoryListEarningsIconLocal) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerLocal.class)) {
            // OfferBannerLocal forwards update, while OfferBannerIconLocal in the next branch does
            // not.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy.OfferBannerLocalColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerLocal.class), (com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerLocal) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerIconLocal.class)) {
            // OfferBannerIconLocal omits update.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy.OfferBannerIconLocalColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerIconLocal.class), (com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerIconLocal) obj, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.data.source.component.local.ComponentButtonLocal.class)) {
            // ComponentButtonLocal uses the standard form.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy.ComponentButtonLocalColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.data.source.component.local.ComponentButtonLocal.class), (com.rallara.consumer.android.data.source.component.local.ComponentButtonLocal) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationLocal.class)) {
            // CashOutDestinationLocal forwards update with its nested column info.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy.CashOutDestinationLocalColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationLocal.class), (com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationLocal) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationConfigurationLocal.class)) {
            // CashOutDestinationConfigurationLocal uses the standard five-argument form.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy.CashOutDestinationConfigurationLocalColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationConfigurationLocal.class), (com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationConfigurationLocal) obj, update, cache, flags));
        }
        else if (clazz.equals(com.rallara.consumer.android.data.source.billboard.local.BillboardLocal.class)) {
            // BillboardLocal is the last class tested. Any class not matched by this point goes to
            // the else branch.
            return (RealmModel) clazz.cast(com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy.copyOrUpdate(realm, (com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy.BillboardLocalColumnInfo) realm.schema.getColumnInfo(com.rallara.consumer.android.data.source.billboard.local.BillboardLocal.class), (com.rallara.consumer.android.data.source.billboard.local.BillboardLocal) obj, update, cache, flags));
        }
        else {
            // Reached when clazz equals none of the listed classes, for example a plain subclass
            // of a model or an unregistered model type. getMissingProxyClassException, called
            // unqualified and so inherited from RealmProxyMediator, builds the exception from
            // clazz, and this line throws it. Every path therefore either calls a proxy or throws.
            throw getMissingProxyClassException(clazz);
        }
    }

}
