/*
 * Turns a requested Realm model class into a new instance of that model's RealmProxy subclass,
 * bound to a given Realm, row and column info. newInstance first stores those binding values in
 * the shared object context from BaseRealm. It then walks a fixed chain of exact class
 * comparisons, builds the matching proxy with its no-argument constructor, and clears the context
 * on every exit. A class with no branch ends in the exception supplied by the base class.
 * transformerApplied gives a fixed answer that no input can change.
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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * The annotation marks this mediator as a Realm module, the unit Realm uses to find which model
 * classes it can build proxies for. Adding a model type means adding both its import and a
 * matching branch in newInstance; otherwise requests for that type reach the missing-proxy
 * exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The cast warning is suppressed because every branch passes its new proxy through clazz.cast.
     * The proxy is constructed as its concrete proxy type and returned as E, so the compiler could
     * report those casts as redundant.
     */
    @Override
    @SuppressWarnings("cast")
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Proxy constructors here take no arguments, so the call's Realm, row, column info,
        // default-value flag and excluded field names can only reach a new proxy through this
        // context object. That is why it is fetched before anything else.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try covers everything from filling the context to the final throw. Any path out,
        // whether a return, the missing-proxy exception or an exception from checkClass or a cast,
        // therefore passes through the finally block.
        try {
            // Filling the context must come before any proxy is constructed. The baseRealm
            // argument arrives typed as Object and is cast to BaseRealm here; a value of another
            // type fails with ClassCastException, and the finally block still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The base-class check runs once, before the comparison chain starts, so its rules
            // apply to every requested class, whether or not a branch for it exists below.
            checkClass(clazz);

            // Each branch compares Class objects with equals, so only the exact model class
            // matches. A subclass of a model, or a class sharing part of a name, falls through
            // every test. For example, requesting ReminderLocal skips this first branch and
            // matches the next one.
            if (clazz.equals(UserStreaksCardContentLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy());
            }
            if (clazz.equals(ReminderLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy());
            }
            // The four pay-at-pump types each have their own branch. Because matching is exact,
            // PatpTransaction never returns a proxy meant for PatpPaymentMethodLocal, even though
            // both come from the same package.
            if (clazz.equals(PatpTransaction.class)) {
                return clazz.cast(new com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy());
            }
            if (clazz.equals(PatpPaymentMethodLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_pay_pump_presentation_model_PatpPaymentMethodLocalRealmProxy());
            }
            if (clazz.equals(PatpFuelTransactionItemLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy());
            }
            if (clazz.equals(PatpDiscountDetailsLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy());
            }
            // UserAttributes and User are tested separately, one after the other. The order of the
            // chain affects only how many comparisons run before a match; each class appears in
            // exactly one branch, so no class can match two branches.
            if (clazz.equals(UserAttributes.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_UserAttributesRealmProxy());
            }
            if (clazz.equals(User.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_UserRealmProxy());
            }
            if (clazz.equals(TextTemplateVariable.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy());
            }
            if (clazz.equals(TextTemplate.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_TextTemplateRealmProxy());
            }
            if (clazz.equals(TextOverride.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_TextOverrideRealmProxy());
            }
            if (clazz.equals(StreetViewProperties.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy());
            }
            if (clazz.equals(SiteInfo.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_SiteInfoRealmProxy());
            }
            // Site.class equals only itself, so a request for SiteInfo is caught by the branch
            // just above and a request for Site reaches this one. Neither can receive the other's
            // proxy.
            if (clazz.equals(Site.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_SiteRealmProxy());
            }
            if (clazz.equals(SVTemplate.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_SVTemplateRealmProxy());
            }
            if (clazz.equals(SVStationCredit.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy());
            }
            if (clazz.equals(SVRedemption.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy());
            }
            if (clazz.equals(SVItemInfo.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy());
            }
            if (clazz.equals(ReferralProgramDetails.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy());
            }
            if (clazz.equals(ReferralProgramConfigurationReferral.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy());
            }
            if (clazz.equals(ReferralProgramConfiguration.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy());
            }
            // ReferralProgram, its configuration types and its details each map to their own
            // proxy. Requesting ReferralProgram runs the comparisons from the top of the chain
            // down to this branch, building no objects along the way. It then creates one
            // ReferralProgramRealmProxy while the context is still filled.
            if (clazz.equals(ReferralProgram.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy());
            }
            if (clazz.equals(ReferralNetworkReferrees.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy());
            }
            if (clazz.equals(ReferralNetworkReferreeGroup.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy());
            }
            if (clazz.equals(ReferralNetworkReferree.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy());
            }
            if (clazz.equals(ReferralNetworkConfiguration.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy());
            }
            if (clazz.equals(ReferralNetwork.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy());
            }
            if (clazz.equals(ReferralExperience.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy());
            }
            if (clazz.equals(ReferralDetailTextVariable.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy());
            }
            if (clazz.equals(ReferralChannel.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy());
            }
            if (clazz.equals(PWGCTransaction.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy());
            }
            if (clazz.equals(OfferState.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_OfferStateRealmProxy());
            }
            // Worked trace: newInstance(Offer.class, realm, row, info, false, emptyList) fills the
            // context, passes checkClass, and fails every earlier comparison including OfferState.
            // It matches here and returns a new OfferRealmProxy cast to Offer. Before the caller
            // receives it, the finally block clears the context.
            if (clazz.equals(Offer.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_OfferRealmProxy());
            }
            if (clazz.equals(MultiVerticalFeatureArea.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy());
            }
            if (clazz.equals(MonitorLocation.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy());
            }
            if (clazz.equals(LocationRedirect.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy());
            }
            // Location, LocationRedirect and MonitorLocation each have their own branch. A request
            // for Location is not caught by the two branches above, because equals on Class
            // objects ignores shared name parts.
            if (clazz.equals(Location.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_LocationRealmProxy());
            }
            if (clazz.equals(LifetimeEarningsHistogram.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_LifetimeEarningsHistogramRealmProxy());
            }
            if (clazz.equals(LifetimeEarnings.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy());
            }
            if (clazz.equals(Invitation.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_InvitationRealmProxy());
            }
            if (clazz.equals(HoursByDay.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_HoursByDayRealmProxy());
            }
            if (clazz.equals(Hours.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_HoursRealmProxy());
            }
            if (clazz.equals(GiftCard.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_GiftCardRealmProxy());
            }
            if (clazz.equals(GasPrice.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_GasPriceRealmProxy());
            }
            if (clazz.equals(Earning.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_EarningRealmProxy());
            }
            if (clazz.equals(DonationOrganization.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy());
            }
            if (clazz.equals(Discount.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_DiscountRealmProxy());
            }
            if (clazz.equals(DetailStatusCode.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_DetailStatusCodeRealmProxy());
            }
            if (clazz.equals(Constants.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ConstantsRealmProxy());
            }
            if (clazz.equals(ConstantDistanceMarkerPinUrl.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy());
            }
            if (clazz.equals(CashOutForm.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_CashOutFormRealmProxy());
            }
            if (clazz.equals(CashOut.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_CashOutRealmProxy());
            }
            if (clazz.equals(Carousel.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_CarouselRealmProxy());
            }
            if (clazz.equals(Brand.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_BrandRealmProxy());
            }
            if (clazz.equals(BonusEarning.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_BonusEarningRealmProxy());
            }
            // PositionConfig belongs to the map package rather than the realm model package. It is
            // resolved the same way as the rest, and its proxy receives its binding values through
            // the same shared context.
            if (clazz.equals(PositionConfig.class)) {
                return clazz.cast(new com_rallara_consumer_android_map_offers_PositionConfigRealmProxy());
            }
            // The remaining branches cover model types from the data source packages. Each still
            // follows the rule that the requested class and the returned proxy correspond one to
            // one.
            if (clazz.equals(CobrandLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy());
            }
            if (clazz.equals(CashAmountLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_user_bonus_local_CashAmountLocalRealmProxy());
            }
            if (clazz.equals(BonusLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy());
            }
            if (clazz.equals(SiteOfferLimitSettings.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy());
            }
            if (clazz.equals(SiteAdditionalProperties.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy());
            }
            if (clazz.equals(LocalRealmPaymentMethod.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy());
            }
            if (clazz.equals(PercentAmountLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_offer_local_bonus_PercentAmountLocalRealmProxy());
            }
            if (clazz.equals(MonetaryAmountLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_offer_local_bonus_MonetaryAmountLocalRealmProxy());
            }
            if (clazz.equals(BonusDetailLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy());
            }
            // BonusAmountLocal, BonusDetailLocal, MonetaryAmountLocal and PercentAmountLocal are
            // separate entries. A bonus detail request therefore builds only its own proxy and
            // none for the amount types.
            if (clazz.equals(BonusAmountLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_offer_local_bonus_BonusAmountLocalRealmProxy());
            }
            if (clazz.equals(OfferHistoryListEarningsIconLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy());
            }
            if (clazz.equals(OfferBannerLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy());
            }
            if (clazz.equals(OfferBannerIconLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy());
            }
            if (clazz.equals(ComponentButtonLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy());
            }
            if (clazz.equals(CashOutDestinationLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy());
            }
            if (clazz.equals(CashOutDestinationConfigurationLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy());
            }
            // BillboardLocal is the last class checked, so a billboard request pays for every
            // earlier comparison before it matches. Any class not matched by this point goes to
            // the throw below.
            if (clazz.equals(BillboardLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy());
            }
            // The exception comes from the base-class helper and is thrown from inside the try.
            // The finally block still clears the context for an unknown class, so no stale row is
            // left for the next newInstance call.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing runs after the proxy is constructed and before the caller receives it.
            // Without this step, later reads of the shared context could see this call's Realm,
            // row and excluded fields.
            objectContext.clear();
        }
    }

    /**
     * Answers the base class's query about whether the transformer has been applied to this
     * module.
     */
    @Override
    public final boolean transformerApplied() {
        // The answer is a constant true, independent of any Realm, class or row; no state in this
        // class can change it.
        return true;
    }

}
