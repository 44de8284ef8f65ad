/*
 * Maps each stored model class to the column metadata that the storage layer uses to find that
 * class's fields in its table. The single method first checks its argument, then tests it against
 * seventy-three model classes in a fixed chain of exact-equality comparisons. Sixty-six of those
 * matches hand the work to a static createColumnInfo on the model's proxy class. The other seven
 * build a column info inline, registering each field against the object schema looked up by the
 * model's simple name. A class that matches nothing ends in the exception from
 * getMissingProxyClassException, and nothing is kept between calls.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * The class declares no fields, so createColumnInfo depends only on its two arguments, and each
 * inline branch builds a new column info on every call. The class has no access modifier, so only
 * code in the io.realm package can name it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a column info type specific to the model: delegating branches return whatever the
     * proxy builds, and inline branches return a freshly filled instance such as
     * PatpPaymentMethodLocalColumnInfo. Every test uses Class.equals, so only the exact model
     * class matches, and a subclass or any other RealmModel type finds no branch.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison, so its check on clazz happens ahead of every proxy call and
        // schema lookup; if it throws, no column info is built at all.
        checkClass(clazz);

        // The chain is linear, so the cost depends on position: UserStreaksCardContentLocal
        // matches on the first test, while BillboardLocal needs all seventy-three. Reordering the
        // branches changes only that cost, because the tested classes are distinct and exact
        // equality lets at most one of them match.
        if (clazz.equals(UserStreaksCardContentLocal.class)) {
            // Proxy names are the model's package and class name with the dots turned into
            // underscores, followed by RealmProxy. For example, UserStreaksCardContentLocal in
            // userstreaks.model maps to a proxy whose name ends in
            // userstreaks_model_UserStreaksCardContentLocalRealmProxy.
            return com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReminderLocal.class)) {
            return com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PatpTransaction.class)) {
            // PatpTransaction is delegated like the branches above it; of the pay-at-pump models,
            // only PatpPaymentMethodLocal is built inline.
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PatpPaymentMethodLocal.class)) {
            // reading the proxy's schema field makes sure the proxy class is initialised
            OsObjectSchemaInfo expectedSchemaInfo = com_rallara_consumer_android_pay_pump_presentation_model_PatpPaymentMethodLocalRealmProxy.expectedObjectSchemaInfo;
            // The first constructor argument matches the number of columns registered below, two
            // here; the inline branches that register a single column pass 1 instead.
            io.realm.PatpPaymentMethodLocalColumnInfo columnInfo = new io.realm.PatpPaymentMethodLocalColumnInfo(2,
                    true);
            // Looked up once by the model's simple name rather than its package-qualified name,
            // and shared by both registrations that follow. The string has to match the name the
            // schema was built with, because nothing here ties it to the class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PatpPaymentMethodLocal");
            // addColumnDetails takes the field name twice and returns a key, which is stored on
            // the column info field of the same name.
            columnInfo.cardBrandColKey = columnInfo.addColumnDetails("cardBrand", "cardBrand", objectSchemaInfo);
            columnInfo.lastFourColKey = columnInfo.addColumnDetails("lastFour", "lastFour", objectSchemaInfo);
            // The column info is returned only after both keys are assigned, so this method never
            // hands out one with only cardBrand registered.
            return columnInfo;
        } else if (clazz.equals(PatpFuelTransactionItemLocal.class)) {
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PatpDiscountDetailsLocal.class)) {
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserAttributes.class)) {
            return com_rallara_consumer_android_model_realm_UserAttributesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            // User and UserAttributes are separate models with separate proxies; the shared prefix
            // does not matter, because each test compares whole Class objects.
            return com_rallara_consumer_android_model_realm_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TextTemplateVariable.class)) {
            return com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TextTemplate.class)) {
            return com_rallara_consumer_android_model_realm_TextTemplateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TextOverride.class)) {
            return com_rallara_consumer_android_model_realm_TextOverrideRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StreetViewProperties.class)) {
            return com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SiteInfo.class)) {
            return com_rallara_consumer_android_model_realm_SiteInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Site.class)) {
            // Site is tested after SiteInfo, and the same holds for Offer after OfferState and
            // Location after LocationRedirect; exact equality keeps each pair apart whatever the
            // order.
            return com_rallara_consumer_android_model_realm_SiteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SVTemplate.class)) {
            return com_rallara_consumer_android_model_realm_SVTemplateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SVStationCredit.class)) {
            return com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SVRedemption.class)) {
            return com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SVItemInfo.class)) {
            return com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReferralProgramDetails.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReferralProgramConfigurationReferral.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReferralProgramConfiguration.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReferralProgram.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReferralNetworkReferrees.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReferralNetworkReferreeGroup.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReferralNetworkReferree.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReferralNetworkConfiguration.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReferralNetwork.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReferralExperience.class)) {
            return com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReferralDetailTextVariable.class)) {
            return com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReferralChannel.class)) {
            return com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PWGCTransaction.class)) {
            return com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OfferState.class)) {
            return com_rallara_consumer_android_model_realm_OfferStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Offer.class)) {
            return com_rallara_consumer_android_model_realm_OfferRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MultiVerticalFeatureArea.class)) {
            return com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MonitorLocation.class)) {
            return com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocationRedirect.class)) {
            return com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Location.class)) {
            return com_rallara_consumer_android_model_realm_LocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LifetimeEarningsHistogram.class)) {
            // Follows the same steps as the PatpPaymentMethodLocal branch. Reading a static field
            // that is not a compile-time constant is enough for Java to initialise the proxy class
            // before the column info is built.
            OsObjectSchemaInfo expectedSchemaInfo = com_rallara_consumer_android_model_realm_LifetimeEarningsHistogramRealmProxy.expectedObjectSchemaInfo;
            // Two columns, key and value, are registered below, so the count argument is 2.
            io.realm.LifetimeEarningsHistogramColumnInfo columnInfo = new io.realm.LifetimeEarningsHistogramColumnInfo(2,
                    true);
            // Looked up under the plain string LifetimeEarningsHistogram and reused for both
            // registrations, so a renamed table would need this literal changed as well.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LifetimeEarningsHistogram");
            // The key column is registered before the value column, and each returned key lands on
            // keyColKey and valueColKey respectively.
            columnInfo.keyColKey = columnInfo.addColumnDetails("key", "key", objectSchemaInfo);
            columnInfo.valueColKey = columnInfo.addColumnDetails("value", "value", objectSchemaInfo);
            // Reached only after both keys are set; no other branch shares this column info
            // instance.
            return columnInfo;
        } else if (clazz.equals(LifetimeEarnings.class)) {
            return com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Invitation.class)) {
            return com_rallara_consumer_android_model_realm_InvitationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HoursByDay.class)) {
            return com_rallara_consumer_android_model_realm_HoursByDayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Hours.class)) {
            return com_rallara_consumer_android_model_realm_HoursRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GiftCard.class)) {
            return com_rallara_consumer_android_model_realm_GiftCardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GasPrice.class)) {
            return com_rallara_consumer_android_model_realm_GasPriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Earning.class)) {
            return com_rallara_consumer_android_model_realm_EarningRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DonationOrganization.class)) {
            return com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Discount.class)) {
            return com_rallara_consumer_android_model_realm_DiscountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DetailStatusCode.class)) {
            // DetailStatusCode registers a single column, so it skips the local variable for the
            // object schema and passes the lookup straight into addColumnDetails.
            OsObjectSchemaInfo expectedSchemaInfo = com_rallara_consumer_android_model_realm_DetailStatusCodeRealmProxy.expectedObjectSchemaInfo;
            // The count argument is 1, matching the single value column registered on the next
            // line.
            io.realm.DetailStatusCodeColumnInfo columnInfo = new io.realm.DetailStatusCodeColumnInfo(1,
                    true);
            // The schema lookup uses the simple name DetailStatusCode, in the same way as the
            // two-column branches.
            columnInfo.valueColKey = columnInfo.addColumnDetails("value", "value", schemaInfo.getObjectSchemaInfo("DetailStatusCode"));
            return columnInfo;
        } else if (clazz.equals(Constants.class)) {
            return com_rallara_consumer_android_model_realm_ConstantsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConstantDistanceMarkerPinUrl.class)) {
            return com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CashOutForm.class)) {
            return com_rallara_consumer_android_model_realm_CashOutFormRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CashOut.class)) {
            return com_rallara_consumer_android_model_realm_CashOutRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Carousel.class)) {
            return com_rallara_consumer_android_model_realm_CarouselRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Brand.class)) {
            return com_rallara_consumer_android_model_realm_BrandRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BonusEarning.class)) {
            return com_rallara_consumer_android_model_realm_BonusEarningRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PositionConfig.class)) {
            return com_rallara_consumer_android_map_offers_PositionConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CobrandLocal.class)) {
            return com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CashAmountLocal.class)) {
            // Uses the same static-field read as the other inline branches, here on the
            // CashAmountLocal proxy.
            OsObjectSchemaInfo expectedSchemaInfo = com_rallara_consumer_android_data_source_user_bonus_local_CashAmountLocalRealmProxy.expectedObjectSchemaInfo;
            io.realm.CashAmountLocalColumnInfo columnInfo = new io.realm.CashAmountLocalColumnInfo(2,
                    true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CashAmountLocal");
            // Registers currency before amount, the reverse of the MonetaryAmountLocal branch
            // below. Each branch fills its own column info type, so keys from one never reach the
            // other.
            columnInfo.currencyColKey = columnInfo.addColumnDetails("currency", "currency", objectSchemaInfo);
            columnInfo.amountColKey = columnInfo.addColumnDetails("amount", "amount", objectSchemaInfo);
            // Both currencyColKey and amountColKey are assigned by this point.
            return columnInfo;
        } else if (clazz.equals(BonusLocal.class)) {
            return com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SiteOfferLimitSettings.class)) {
            return com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SiteAdditionalProperties.class)) {
            return com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalRealmPaymentMethod.class)) {
            return com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PercentAmountLocal.class)) {
            // PercentAmountLocal has one column, so, like DetailStatusCode, it passes the count 1
            // and looks up the object schema inline.
            OsObjectSchemaInfo expectedSchemaInfo = com_rallara_consumer_android_data_source_offer_local_bonus_PercentAmountLocalRealmProxy.expectedObjectSchemaInfo;
            io.realm.PercentAmountLocalColumnInfo columnInfo = new io.realm.PercentAmountLocalColumnInfo(1,
                    true);
            // The only key set is percentColKey; it comes from the object schema registered under
            // PercentAmountLocal.
            columnInfo.percentColKey = columnInfo.addColumnDetails("percent", "percent", schemaInfo.getObjectSchemaInfo("PercentAmountLocal"));
            return columnInfo;
        } else if (clazz.equals(MonetaryAmountLocal.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_rallara_consumer_android_data_source_offer_local_bonus_MonetaryAmountLocalRealmProxy.expectedObjectSchemaInfo;
            // Two columns, amount and currency, so the count argument is 2.
            io.realm.MonetaryAmountLocalColumnInfo columnInfo = new io.realm.MonetaryAmountLocalColumnInfo(2,
                    true);
            // The object schema is fetched once under MonetaryAmountLocal and shared by both
            // registrations.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MonetaryAmountLocal");
            // Amount is registered first here, while CashAmountLocal registers currency first; the
            // keys go to fields of matching names in either order.
            columnInfo.amountColKey = columnInfo.addColumnDetails("amount", "amount", objectSchemaInfo);
            columnInfo.currencyColKey = columnInfo.addColumnDetails("currency", "currency", objectSchemaInfo);
            return columnInfo;
        } else if (clazz.equals(BonusDetailLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BonusAmountLocal.class)) {
            // BonusAmountLocal is the last model built inline; every branch after it delegates to
            // a proxy.
            OsObjectSchemaInfo expectedSchemaInfo = com_rallara_consumer_android_data_source_offer_local_bonus_BonusAmountLocalRealmProxy.expectedObjectSchemaInfo;
            io.realm.BonusAmountLocalColumnInfo columnInfo = new io.realm.BonusAmountLocalColumnInfo(2,
                    true);
            // Looked up under BonusAmountLocal and reused for the amount and percentAmount
            // registrations.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BonusAmountLocal");
            columnInfo.amountColKey = columnInfo.addColumnDetails("amount", "amount", objectSchemaInfo);
            // The percentAmount column gets its own key field, separate from amountColKey set on
            // the line above.
            columnInfo.percentAmountColKey = columnInfo.addColumnDetails("percentAmount", "percentAmount", objectSchemaInfo);
            // Both keys are assigned before the return, as in every inline branch.
            return columnInfo;
        } else if (clazz.equals(OfferHistoryListEarningsIconLocal.class)) {
            // The remaining models all delegate, so their column layout is defined in their
            // proxies, not here.
            return com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OfferBannerLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OfferBannerIconLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ComponentButtonLocal.class)) {
            return com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CashOutDestinationLocal.class)) {
            // CashOutDestinationLocal and CashOutDestinationConfigurationLocal are distinct
            // classes with their own proxies; exact equality keeps them apart.
            return com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CashOutDestinationConfigurationLocal.class)) {
            return com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BillboardLocal.class)) {
            // BillboardLocal is the last class tested; reaching this line means seventy-two
            // earlier comparisons failed.
            return com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached when clazz equals none of the seventy-three classes, for example a subclass
            // of a listed model. The exception is thrown rather than returned, so this path gives
            // the caller no column info.
            throw getMissingProxyClassException(clazz);
        }
    }

}
