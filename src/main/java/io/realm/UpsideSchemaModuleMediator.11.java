/*
 * Builds Realm-managed model objects for this schema module by turning a requested model class
 * into a new instance of its matching proxy class. newInstance first loads the realm, row, column
 * info, default-value flag and excluded field names into the per-thread object context. It then
 * validates the class and walks an equality chain from model class to proxy constructor. It clears
 * the context in a finally block, whether a proxy was returned or an exception escaped.
 * transformerApplied answers the base mediator with a constant true. The context is shared
 * per-thread state, so it is filled only for the span of a single construction and emptied again
 * before newInstance returns or throws.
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
 * Every model class this mediator can instantiate appears as one branch of newInstance. A model
 * class with no branch there is rejected with the exception from getMissingProxyClassException,
 * even if it is imported at the top of the file.
 */
@RealmModule
class UpsideSchemaModuleMediator extends RealmProxyMediator {

    /**
     * Returns a fresh proxy object typed as the requested model class E. The caller passes the
     * realm as a plain Object, which is cast to BaseRealm when the context is filled. A value of
     * another type fails that cast with ClassCastException inside the try, so the finally block
     * still clears the context. acceptDefaultValue and excludeFields are not read by this method
     * itself; they are only forwarded into the context for the construction step.
     */
    @Override
    @SuppressWarnings("cast")
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from BaseRealm.objectContext, a per-thread holder, so concurrent calls
        // on different threads do not see each other's realm or row. It is fetched before the try
        // because the finally block needs a reference to this same context object in order to
        // clear it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filling the context has to come before any proxy constructor runs, since the
            // construction that follows is what can read the realm, row and column info from it.
            // Constructing first would leave the new object without them. Trace:
            // newInstance(Offer.class, realm, row, info, false, emptyList) stores those five
            // values, passes checkClass, skips the earlier branches, and builds the Offer proxy
            // while they are in place.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass is inherited from RealmProxyMediator and runs after the context is set.
            // Anything it throws still passes through the finally block, which leaves the context
            // cleared.
            checkClass(clazz);

            // Dispatch uses exact Class.equals, not isAssignableFrom, so a subclass of a model
            // class matches none of the branches and ends in the missing-proxy exception. Because
            // every test is an exact match, branch order never changes which proxy is built, only
            // how many comparisons run. UserStreaksCardContentLocal is found on the first test,
            // while BillboardLocal is found only on the seventy-third.
            if (clazz.equals(UserStreaksCardContentLocal.class)) {
                // clazz.cast checks at runtime that the proxy object is an instance of the
                // requested model class and returns it typed as E without an unchecked generic
                // cast. Each branch relies on its proxy being a subtype of the model class it is
                // paired with; otherwise cast throws ClassCastException, and the context is still
                // cleared.
                return clazz.cast(new com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy());
            } else if (clazz.equals(ReminderLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy());
            } else if (clazz.equals(PatpTransaction.class)) {
                return clazz.cast(new com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy());
            } else if (clazz.equals(PatpPaymentMethodLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_pay_pump_presentation_model_PatpPaymentMethodLocalRealmProxy());
            } else if (clazz.equals(PatpFuelTransactionItemLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy());
            } else if (clazz.equals(PatpDiscountDetailsLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy());
            } else if (clazz.equals(UserAttributes.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_UserAttributesRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_UserRealmProxy());
            } else if (clazz.equals(TextTemplateVariable.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy());
            } else if (clazz.equals(TextTemplate.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_TextTemplateRealmProxy());
            } else if (clazz.equals(TextOverride.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_TextOverrideRealmProxy());
            } else if (clazz.equals(StreetViewProperties.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy());
            } else if (clazz.equals(SiteInfo.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_SiteInfoRealmProxy());
            } else if (clazz.equals(Site.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_SiteRealmProxy());
            } else if (clazz.equals(SVTemplate.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_SVTemplateRealmProxy());
            } else if (clazz.equals(SVStationCredit.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy());
            } else if (clazz.equals(SVRedemption.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy());
            } else if (clazz.equals(SVItemInfo.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy());
            } else if (clazz.equals(ReferralProgramDetails.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy());
            } else if (clazz.equals(ReferralProgramConfigurationReferral.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy());
            } else if (clazz.equals(ReferralProgramConfiguration.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy());
            } else if (clazz.equals(ReferralProgram.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy());
            } else if (clazz.equals(ReferralNetworkReferrees.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy());
            } else if (clazz.equals(ReferralNetworkReferreeGroup.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy());
            } else if (clazz.equals(ReferralNetworkReferree.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy());
            } else if (clazz.equals(ReferralNetworkConfiguration.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy());
            } else if (clazz.equals(ReferralNetwork.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy());
            } else if (clazz.equals(ReferralExperience.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy());
            } else if (clazz.equals(ReferralDetailTextVariable.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy());
            } else if (clazz.equals(ReferralChannel.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy());
            } else if (clazz.equals(PWGCTransaction.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy());
            } else if (clazz.equals(OfferState.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_OfferStateRealmProxy());
            } else if (clazz.equals(Offer.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_OfferRealmProxy());
            } else if (clazz.equals(MultiVerticalFeatureArea.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy());
            } else if (clazz.equals(MonitorLocation.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy());
            } else if (clazz.equals(LocationRedirect.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy());
            } else if (clazz.equals(Location.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_LocationRealmProxy());
            } else if (clazz.equals(LifetimeEarningsHistogram.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_LifetimeEarningsHistogramRealmProxy());
            } else if (clazz.equals(LifetimeEarnings.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy());
            } else if (clazz.equals(Invitation.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_InvitationRealmProxy());
            } else if (clazz.equals(HoursByDay.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_HoursByDayRealmProxy());
            } else if (clazz.equals(Hours.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_HoursRealmProxy());
            } else if (clazz.equals(GiftCard.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_GiftCardRealmProxy());
            } else if (clazz.equals(GasPrice.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_GasPriceRealmProxy());
            } else if (clazz.equals(Earning.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_EarningRealmProxy());
            } else if (clazz.equals(DonationOrganization.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy());
            } else if (clazz.equals(Discount.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_DiscountRealmProxy());
            } else if (clazz.equals(DetailStatusCode.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_DetailStatusCodeRealmProxy());
            } else if (clazz.equals(Constants.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ConstantsRealmProxy());
            } else if (clazz.equals(ConstantDistanceMarkerPinUrl.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy());
            } else if (clazz.equals(CashOutForm.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_CashOutFormRealmProxy());
            } else if (clazz.equals(CashOut.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_CashOutRealmProxy());
            } else if (clazz.equals(Carousel.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_CarouselRealmProxy());
            } else if (clazz.equals(Brand.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_BrandRealmProxy());
            } else if (clazz.equals(BonusEarning.class)) {
                return clazz.cast(new com_rallara_consumer_android_model_realm_BonusEarningRealmProxy());
            } else if (clazz.equals(PositionConfig.class)) {
                return clazz.cast(new com_rallara_consumer_android_map_offers_PositionConfigRealmProxy());
            } else if (clazz.equals(CobrandLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy());
            } else if (clazz.equals(CashAmountLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_user_bonus_local_CashAmountLocalRealmProxy());
            } else if (clazz.equals(BonusLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy());
            } else if (clazz.equals(SiteOfferLimitSettings.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy());
            } else if (clazz.equals(SiteAdditionalProperties.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy());
            } else if (clazz.equals(LocalRealmPaymentMethod.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy());
            } else if (clazz.equals(PercentAmountLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_offer_local_bonus_PercentAmountLocalRealmProxy());
            } else if (clazz.equals(MonetaryAmountLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_offer_local_bonus_MonetaryAmountLocalRealmProxy());
            } else if (clazz.equals(BonusDetailLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy());
            } else if (clazz.equals(BonusAmountLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_offer_local_bonus_BonusAmountLocalRealmProxy());
            } else if (clazz.equals(OfferHistoryListEarningsIconLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy());
            } else if (clazz.equals(OfferBannerLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy());
            } else if (clazz.equals(OfferBannerIconLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy());
            } else if (clazz.equals(ComponentButtonLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy());
            } else if (clazz.equals(CashOutDestinationLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy());
            } else if (clazz.equals(CashOutDestinationConfigurationLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy());
            } else if (clazz.equals(BillboardLocal.class)) {
                return clazz.cast(new com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing runs on every exit path: after a successful return, after the missing-proxy
            // exception, and after a failed cast or a failed check. Without it, the per-thread
            // context would keep references to the last realm, row, column info and excluded field
            // list after the call ended.
            objectContext.clear();
        }
    }

    /**
     * Overrides the base mediator's flag for whether the Realm transformer has been applied. The
     * result is a constant, so it never depends on the requested class, the realm or the call
     * site.
     */
    @Override
    public final boolean transformerApplied() {
        // Changing this value changes only what this method reports. newInstance does not read it,
        // and its dispatch and context handling stay the same either way.
        return true;
    }

}
