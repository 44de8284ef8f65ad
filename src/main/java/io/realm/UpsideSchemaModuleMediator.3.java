/*
 * Builds the per-class column lookup tables that the Realm runtime uses to read and write each
 * model class of this schema module. The single method checks the class it is given against every
 * model class in turn and stops at the first exact match. For most models it hands the shared
 * OsSchemaInfo to that model's proxy class, which builds the table itself. For a handful of small
 * models it builds the table inline: it looks up the stored object schema by name and registers
 * each field's column, keeping the returned column keys on the info object. A class outside this
 * module falls through every branch and ends in an exception, so a model added to the schema needs
 * its own branch here.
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
 * Maps each Realm model class of this schema module to the column info of its proxy class.
 */
@RealmModule
class UpsideSchemaModuleMediator extends RealmProxyMediator {

    /**
     * Result comes from one linear chain of exact class comparisons: the first branch whose class
     * equals clazz either returns its proxy's createColumnInfo result or returns a ColumnInfo it
     * fills in place. No branch falls through to the next, so the order of the branches affects
     * only how many comparisons run, never which info is returned. The OsSchemaInfo passed in is
     * only read here, through getObjectSchemaInfo or by the proxy helpers; it is never replaced.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison, so a null class is turned away by the mediator's own check
        // rather than by the first clazz.equals call below.
        RealmProxyMediator.checkClass(clazz);
        // Class does not override equals, so each test here is an identity check. A subclass of a
        // model, such as the runtime class of a proxied object, matches no branch and reaches the
        // exception at the end, so callers must pass the model class itself.
        if (clazz.equals(UserStreaksCardContentLocal.class)) {
            // Delegating branches pass the same schemaInfo through unchanged; the proxy builds and
            // returns its own column info, and this method adds nothing to it.
            return com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReminderLocal.class)) {
            return com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PatpTransaction.class)) {
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PatpPaymentMethodLocal.class)) {
            // Reading the proxy's schema field makes sure the proxy class is initialized first.
            OsObjectSchemaInfo expectedSchemaInfo = com_rallara_consumer_android_pay_pump_presentation_model_PatpPaymentMethodLocalRealmProxy.expectedObjectSchemaInfo;
            // The first argument is 2 and exactly two addColumnDetails calls follow. The inline
            // branches all keep the same pattern: 1 for a single column, 2 for two. The true flag
            // is passed the same way in every inline branch.
            io.realm.PatpPaymentMethodLocalColumnInfo columnInfo = new io.realm.PatpPaymentMethodLocalColumnInfo(2,
                    true);
            // The stored object schema is looked up by a literal string, not by the class literal
            // above, so the compiler does not tie the two together. Renaming the model class
            // leaves this string as it is.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PatpPaymentMethodLocal");
            // addColumnDetails takes the Java field name, the stored column name and the object
            // schema, and returns the column key that is kept in cardBrandColKey. Both names are
            // the same string here, so the field and its stored column share one name. The two
            // calls read the same objectSchemaInfo, which is why it is fetched once into a local
            // first.
            columnInfo.cardBrandColKey = columnInfo.addColumnDetails("cardBrand", "cardBrand", objectSchemaInfo);
            columnInfo.lastFourColKey = columnInfo.addColumnDetails("lastFour", "lastFour", objectSchemaInfo);
            // The info is returned only after both keys are set, so callers never receive a
            // half-filled table from this branch.
            return columnInfo;
        }
        if (clazz.equals(PatpFuelTransactionItemLocal.class)) {
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PatpDiscountDetailsLocal.class)) {
            return com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy.createColumnInfo(schemaInfo);
        }
        // UserAttributes and User are separate entries; each has its own proxy and its own column
        // info, even though their names are alike.
        if (clazz.equals(UserAttributes.class)) {
            return com_rallara_consumer_android_model_realm_UserAttributesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(User.class)) {
            return com_rallara_consumer_android_model_realm_UserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TextTemplateVariable.class)) {
            return com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TextTemplate.class)) {
            return com_rallara_consumer_android_model_realm_TextTemplateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TextOverride.class)) {
            return com_rallara_consumer_android_model_realm_TextOverrideRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(StreetViewProperties.class)) {
            return com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SiteInfo.class)) {
            return com_rallara_consumer_android_model_realm_SiteInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // Site and SiteInfo, and further down SiteOfferLimitSettings and SiteAdditionalProperties,
        // each have separate branches. A match on one never stands in for another, because every
        // test requires an identical class object.
        if (clazz.equals(Site.class)) {
            return com_rallara_consumer_android_model_realm_SiteRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SVTemplate.class)) {
            return com_rallara_consumer_android_model_realm_SVTemplateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SVStationCredit.class)) {
            return com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SVRedemption.class)) {
            return com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SVItemInfo.class)) {
            return com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReferralProgramDetails.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReferralProgramConfigurationReferral.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReferralProgramConfiguration.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReferralProgram.class)) {
            return com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReferralNetworkReferrees.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReferralNetworkReferreeGroup.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReferralNetworkReferree.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReferralNetworkConfiguration.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReferralNetwork.class)) {
            return com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReferralExperience.class)) {
            return com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReferralDetailTextVariable.class)) {
            return com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReferralChannel.class)) {
            return com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PWGCTransaction.class)) {
            return com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferState.class)) {
            return com_rallara_consumer_android_model_realm_OfferStateRealmProxy.createColumnInfo(schemaInfo);
        }
        // Offer and OfferState are separate branches. Placing the state class before Offer changes
        // nothing about the result, because the class objects are distinct.
        if (clazz.equals(Offer.class)) {
            return com_rallara_consumer_android_model_realm_OfferRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MultiVerticalFeatureArea.class)) {
            return com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MonitorLocation.class)) {
            return com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LocationRedirect.class)) {
            return com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Location.class)) {
            return com_rallara_consumer_android_model_realm_LocationRealmProxy.createColumnInfo(schemaInfo);
        }
        // Same inline pattern as the payment-method branch, for a model with two columns named key
        // and value.
        if (clazz.equals(LifetimeEarningsHistogram.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_rallara_consumer_android_model_realm_LifetimeEarningsHistogramRealmProxy.expectedObjectSchemaInfo;
            io.realm.LifetimeEarningsHistogramColumnInfo columnInfo = new io.realm.LifetimeEarningsHistogramColumnInfo(2,
                    true);
            // Fetched once and reused by both addColumnDetails calls below, so the schema lookup
            // by name happens a single time in this branch.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LifetimeEarningsHistogram");
            // The key is registered first and the value second. Each returned column key is stored
            // straight into its own field, keyColKey and valueColKey, so the order of the two
            // calls does not change which key lands in which field.
            columnInfo.keyColKey = columnInfo.addColumnDetails("key", "key", objectSchemaInfo);
            columnInfo.valueColKey = columnInfo.addColumnDetails("value", "value", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(LifetimeEarnings.class)) {
            return com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Invitation.class)) {
            return com_rallara_consumer_android_model_realm_InvitationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HoursByDay.class)) {
            return com_rallara_consumer_android_model_realm_HoursByDayRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Hours.class)) {
            return com_rallara_consumer_android_model_realm_HoursRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GiftCard.class)) {
            return com_rallara_consumer_android_model_realm_GiftCardRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GasPrice.class)) {
            return com_rallara_consumer_android_model_realm_GasPriceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Earning.class)) {
            return com_rallara_consumer_android_model_realm_EarningRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DonationOrganization.class)) {
            return com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Discount.class)) {
            return com_rallara_consumer_android_model_realm_DiscountRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DetailStatusCode.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_rallara_consumer_android_model_realm_DetailStatusCodeRealmProxy.expectedObjectSchemaInfo;
            // Sized for one column, matching the single addColumnDetails call on the next line.
            io.realm.DetailStatusCodeColumnInfo columnInfo = new io.realm.DetailStatusCodeColumnInfo(1,
                    true);
            // With only one column, the schema lookup is made inline as an argument instead of
            // being held in a local. The returned key is kept in valueColKey.
            columnInfo.valueColKey = columnInfo.addColumnDetails("value", "value", schemaInfo.getObjectSchemaInfo("DetailStatusCode"));
            return columnInfo;
        }
        if (clazz.equals(Constants.class)) {
            return com_rallara_consumer_android_model_realm_ConstantsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ConstantDistanceMarkerPinUrl.class)) {
            return com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CashOutForm.class)) {
            return com_rallara_consumer_android_model_realm_CashOutFormRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CashOut.class)) {
            return com_rallara_consumer_android_model_realm_CashOutRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Carousel.class)) {
            return com_rallara_consumer_android_model_realm_CarouselRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Brand.class)) {
            return com_rallara_consumer_android_model_realm_BrandRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BonusEarning.class)) {
            return com_rallara_consumer_android_model_realm_BonusEarningRealmProxy.createColumnInfo(schemaInfo);
        }
        // Models from different packages share this one chain. Only the class literal decides the
        // match, whatever package the class comes from.
        if (clazz.equals(PositionConfig.class)) {
            return com_rallara_consumer_android_map_offers_PositionConfigRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CobrandLocal.class)) {
            return com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CashAmountLocal.class)) {
            // Inline branch for a model whose two columns are currency and amount.
            OsObjectSchemaInfo expectedSchemaInfo = com_rallara_consumer_android_data_source_user_bonus_local_CashAmountLocalRealmProxy.expectedObjectSchemaInfo;
            io.realm.CashAmountLocalColumnInfo columnInfo = new io.realm.CashAmountLocalColumnInfo(2,
                    true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CashAmountLocal");
            // Currency is registered before amount here. MonetaryAmountLocal further down
            // registers the same two names in the opposite order. Each branch fills its own info
            // object against its own named schema, so the two amountColKey and currencyColKey
            // fields never share a key.
            columnInfo.currencyColKey = columnInfo.addColumnDetails("currency", "currency", objectSchemaInfo);
            columnInfo.amountColKey = columnInfo.addColumnDetails("amount", "amount", objectSchemaInfo);
            return columnInfo;
        }
        // BonusLocal lives in a different package from BonusDetailLocal and BonusAmountLocal
        // below. The identity comparison keeps the three separate, however alike their names are.
        if (clazz.equals(BonusLocal.class)) {
            return com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SiteOfferLimitSettings.class)) {
            return com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SiteAdditionalProperties.class)) {
            return com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LocalRealmPaymentMethod.class)) {
            return com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PercentAmountLocal.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_rallara_consumer_android_data_source_offer_local_bonus_PercentAmountLocalRealmProxy.expectedObjectSchemaInfo;
            // One column, percent, so the count passed is 1.
            io.realm.PercentAmountLocalColumnInfo columnInfo = new io.realm.PercentAmountLocalColumnInfo(1,
                    true);
            // The schema name PercentAmountLocal is given inline. The column key that comes back
            // is stored in percentColKey, the only key this info carries.
            columnInfo.percentColKey = columnInfo.addColumnDetails("percent", "percent", schemaInfo.getObjectSchemaInfo("PercentAmountLocal"));
            return columnInfo;
        }
        if (clazz.equals(MonetaryAmountLocal.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_rallara_consumer_android_data_source_offer_local_bonus_MonetaryAmountLocalRealmProxy.expectedObjectSchemaInfo;
            // Two columns, amount and currency, so the count passed is 2.
            io.realm.MonetaryAmountLocalColumnInfo columnInfo = new io.realm.MonetaryAmountLocalColumnInfo(2,
                    true);
            // Looks up the MonetaryAmountLocal schema, not the CashAmountLocal one, even though
            // both register columns named amount and currency.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MonetaryAmountLocal");
            // Amount is registered first here, the reverse of the CashAmountLocal branch. Each key
            // is assigned to its field by name, so the call order does not swap them.
            columnInfo.amountColKey = columnInfo.addColumnDetails("amount", "amount", objectSchemaInfo);
            columnInfo.currencyColKey = columnInfo.addColumnDetails("currency", "currency", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(BonusDetailLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BonusAmountLocal.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_rallara_consumer_android_data_source_offer_local_bonus_BonusAmountLocalRealmProxy.expectedObjectSchemaInfo;
            // Trace for clazz equal to BonusAmountLocal.class: checkClass passes, every earlier
            // equals test returns false, and this branch builds an info sized 2. It registers
            // amount and percentAmount against the BonusAmountLocal schema and returns with both
            // keys set.
            io.realm.BonusAmountLocalColumnInfo columnInfo = new io.realm.BonusAmountLocalColumnInfo(2,
                    true);
            // Held in a local because the two calls that follow both need it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BonusAmountLocal");
            columnInfo.amountColKey = columnInfo.addColumnDetails("amount", "amount", objectSchemaInfo);
            // The second column key is kept in percentAmountColKey. Like every inline branch, the
            // field and stored column names are the same string.
            columnInfo.percentAmountColKey = columnInfo.addColumnDetails("percentAmount", "percentAmount", objectSchemaInfo);
            return columnInfo;
        }
        // From here to the end every branch delegates to its proxy, so each of these classes
        // builds its table outside this method.
        if (clazz.equals(OfferHistoryListEarningsIconLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferBannerLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferBannerIconLocal.class)) {
            return com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ComponentButtonLocal.class)) {
            return com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy.createColumnInfo(schemaInfo);
        }
        // CashOutDestinationLocal and CashOutDestinationConfigurationLocal have their own
        // branches, separate from the CashOut and CashOutForm branches above.
        if (clazz.equals(CashOutDestinationLocal.class)) {
            return com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CashOutDestinationConfigurationLocal.class)) {
            return com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy.createColumnInfo(schemaInfo);
        }
        // Last class in the chain. Reaching the line after this branch means clazz matched none of
        // the module's model classes.
        if (clazz.equals(BillboardLocal.class)) {
            return com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy.createColumnInfo(schemaInfo);
        }
        // getMissingProxyClassException returns an exception for the given class, and the throw
        // here raises it. The method therefore never returns null: it either returns a ColumnInfo
        // or throws.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

}
