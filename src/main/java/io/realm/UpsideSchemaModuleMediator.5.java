/*
 * Resolves the stored model types of one Realm module, 73 in all, from a simple class name to a
 * Class object and from each Class object to a static field of its matching proxy class. e turns a
 * name such as "Offer" into its Class through a chain of exact string matches and throws on null,
 * empty or unknown names, while f builds a new HashMap from each of those same classes to a proxy
 * field. Both methods list the same classes in the same order, so adding or dropping a model means
 * editing the imports, the chain in e and the map in f together. Neither method reads or writes
 * any field of this class, so calls can come in any order and give the same result each time.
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
import io.realm.exceptions.RealmException;
import java.util.HashMap;

/**
 * The RealmModule annotation marks this class as a Realm module, and the 73 model classes named in
 * e and f are the ones it resolves. Each proxy class read in f is named after its model's fully
 * qualified name with dots turned into underscores and RealmProxy appended;
 * com.rallara.consumer.android.model.realm.User gives
 * com_rallara_consumer_android_model_realm_UserRealmProxy. Those proxies sit in the io.realm
 * package, the same package as this class, which is why f can name them with no import line.
 */
@RealmModule
class UpsideSchemaModuleMediator extends io.realm.internal.m_2 {

    // Resolves a model class from its simple class name.
    @Override
    public final Class<? extends u0_2> e(String className) {
        // Null and the empty string are caught together before any comparison, so a null never
        // reaches className.equals and the chain below can call equals on it without a further
        // check.
        if (className == null || className.isEmpty()) {
            // Null and "" both end here with a NullPointerException carrying a fixed message,
            // while a non-empty name that matches nothing falls through to the RealmException at
            // the end of the chain, so callers see two exception types depending on the input.
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // The chain compares the whole simple name with String.equals, which is exact and
        // case-sensitive, so the order of branches never changes the result; it only changes cost,
        // since "UserStreaksCardContentLocal" matches on the first test and "BillboardLocal" only
        // after 73. A fully qualified name such as "com.rallara.consumer.android.model.realm.User"
        // matches no branch and ends in the RealmException.
        if (className.equals("UserStreaksCardContentLocal")) {
            return UserStreaksCardContentLocal.class;
        } else if (className.equals("ReminderLocal")) {
            return ReminderLocal.class;
        } else if (className.equals("PatpTransaction")) {
            return PatpTransaction.class;
        } else if (className.equals("PatpPaymentMethodLocal")) {
            return PatpPaymentMethodLocal.class;
        } else if (className.equals("PatpFuelTransactionItemLocal")) {
            return PatpFuelTransactionItemLocal.class;
        } else if (className.equals("PatpDiscountDetailsLocal")) {
            return PatpDiscountDetailsLocal.class;
        } else if (className.equals("UserAttributes")) {
            return UserAttributes.class;
        } else if (className.equals("User")) {
            return User.class;
        } else if (className.equals("TextTemplateVariable")) {
            return TextTemplateVariable.class;
        } else if (className.equals("TextTemplate")) {
            return TextTemplate.class;
        } else if (className.equals("TextOverride")) {
            return TextOverride.class;
        } else if (className.equals("StreetViewProperties")) {
            return StreetViewProperties.class;
        } else if (className.equals("SiteInfo")) {
            return SiteInfo.class;
        } else if (className.equals("Site")) {
            return Site.class;
        } else if (className.equals("SVTemplate")) {
            return SVTemplate.class;
        } else if (className.equals("SVStationCredit")) {
            return SVStationCredit.class;
        } else if (className.equals("SVRedemption")) {
            return SVRedemption.class;
        } else if (className.equals("SVItemInfo")) {
            return SVItemInfo.class;
        } else if (className.equals("ReferralProgramDetails")) {
            return ReferralProgramDetails.class;
        } else if (className.equals("ReferralProgramConfigurationReferral")) {
            return ReferralProgramConfigurationReferral.class;
        } else if (className.equals("ReferralProgramConfiguration")) {
            return ReferralProgramConfiguration.class;
        } else if (className.equals("ReferralProgram")) {
            return ReferralProgram.class;
        } else if (className.equals("ReferralNetworkReferrees")) {
            return ReferralNetworkReferrees.class;
        } else if (className.equals("ReferralNetworkReferreeGroup")) {
            return ReferralNetworkReferreeGroup.class;
        } else if (className.equals("ReferralNetworkReferree")) {
            return ReferralNetworkReferree.class;
        } else if (className.equals("ReferralNetworkConfiguration")) {
            return ReferralNetworkConfiguration.class;
        } else if (className.equals("ReferralNetwork")) {
            return ReferralNetwork.class;
        } else if (className.equals("ReferralExperience")) {
            return ReferralExperience.class;
        } else if (className.equals("ReferralDetailTextVariable")) {
            return ReferralDetailTextVariable.class;
        } else if (className.equals("ReferralChannel")) {
            return ReferralChannel.class;
        } else if (className.equals("PWGCTransaction")) {
            return PWGCTransaction.class;
        } else if (className.equals("OfferState")) {
            return OfferState.class;
        } else if (className.equals("Offer")) {
            return Offer.class;
        } else if (className.equals("MultiVerticalFeatureArea")) {
            return MultiVerticalFeatureArea.class;
        } else if (className.equals("MonitorLocation")) {
            return MonitorLocation.class;
        } else if (className.equals("LocationRedirect")) {
            return LocationRedirect.class;
        } else if (className.equals("Location")) {
            return Location.class;
        } else if (className.equals("LifetimeEarningsHistogram")) {
            return LifetimeEarningsHistogram.class;
        } else if (className.equals("LifetimeEarnings")) {
            return LifetimeEarnings.class;
        } else if (className.equals("Invitation")) {
            return Invitation.class;
        } else if (className.equals("HoursByDay")) {
            return HoursByDay.class;
        } else if (className.equals("Hours")) {
            return Hours.class;
        } else if (className.equals("GiftCard")) {
            return GiftCard.class;
        } else if (className.equals("GasPrice")) {
            return GasPrice.class;
        } else if (className.equals("Earning")) {
            return Earning.class;
        } else if (className.equals("DonationOrganization")) {
            return DonationOrganization.class;
        } else if (className.equals("Discount")) {
            return Discount.class;
        } else if (className.equals("DetailStatusCode")) {
            return DetailStatusCode.class;
        } else if (className.equals("Constants")) {
            return Constants.class;
        } else if (className.equals("ConstantDistanceMarkerPinUrl")) {
            return ConstantDistanceMarkerPinUrl.class;
        } else if (className.equals("CashOutForm")) {
            return CashOutForm.class;
        } else if (className.equals("CashOut")) {
            return CashOut.class;
        } else if (className.equals("Carousel")) {
            return Carousel.class;
        } else if (className.equals("Brand")) {
            return Brand.class;
        } else if (className.equals("BonusEarning")) {
            return BonusEarning.class;
        } else if (className.equals("PositionConfig")) {
            return PositionConfig.class;
        } else if (className.equals("CobrandLocal")) {
            return CobrandLocal.class;
        } else if (className.equals("CashAmountLocal")) {
            return CashAmountLocal.class;
        } else if (className.equals("BonusLocal")) {
            return BonusLocal.class;
        } else if (className.equals("SiteOfferLimitSettings")) {
            return SiteOfferLimitSettings.class;
        } else if (className.equals("SiteAdditionalProperties")) {
            return SiteAdditionalProperties.class;
        } else if (className.equals("LocalRealmPaymentMethod")) {
            return LocalRealmPaymentMethod.class;
        } else if (className.equals("PercentAmountLocal")) {
            return PercentAmountLocal.class;
        } else if (className.equals("MonetaryAmountLocal")) {
            return MonetaryAmountLocal.class;
        } else if (className.equals("BonusDetailLocal")) {
            return BonusDetailLocal.class;
        } else if (className.equals("BonusAmountLocal")) {
            return BonusAmountLocal.class;
        } else if (className.equals("OfferHistoryListEarningsIconLocal")) {
            return OfferHistoryListEarningsIconLocal.class;
        } else if (className.equals("OfferBannerLocal")) {
            return OfferBannerLocal.class;
        } else if (className.equals("OfferBannerIconLocal")) {
            return OfferBannerIconLocal.class;
        } else if (className.equals("ComponentButtonLocal")) {
            return ComponentButtonLocal.class;
        } else if (className.equals("CashOutDestinationLocal")) {
            return CashOutDestinationLocal.class;
        } else if (className.equals("CashOutDestinationConfigurationLocal")) {
            return CashOutDestinationConfigurationLocal.class;
        } else if (className.equals("BillboardLocal")) {
            // This last branch is the 73rd; a model added to f without a branch here would still
            // appear in the map f returns, yet asking e for its name would throw the
            // RealmException below.
            return BillboardLocal.class;
        } else {
            // String.format puts the caller's name into the message inside single quotes, so
            // e("Wallet") throws a RealmException reading 'Wallet' is not part of the schema for
            // this Realm.
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
    }

    // Maps each model class to the static schema value of its generated proxy.
    @Override
    public final HashMap f() {
        // The map gets an initial capacity of 73, one slot per entry put below. HashMap rounds
        // that request up to a table of 128 buckets, whose resize threshold at the default load
        // factor of 0.75 is 96, so all 73 puts fit with no rehash; adding models past 96 would
        // trigger one resize, which changes cost but not contents.
        HashMap arrayList = new HashMap<>(73);
        // Each key is a model's Class object and each value is a static field read from the proxy
        // named for that model. The field name is not uniform across proxies, c here, d for
        // PatpTransaction and h for User, so an entry cannot be written by pattern and has to name
        // the field its own proxy declares.
        arrayList.put(UserStreaksCardContentLocal.class, com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy.c);
        arrayList.put(ReminderLocal.class, com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy.c);
        // PatpTransaction is the first entry to read field d rather than c, which is why copying a
        // neighbouring line when adding a model is not enough on its own.
        arrayList.put(PatpTransaction.class, com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy.d);
        arrayList.put(PatpPaymentMethodLocal.class, com_rallara_consumer_android_pay_pump_presentation_model_PatpPaymentMethodLocalRealmProxy.c);
        arrayList.put(PatpFuelTransactionItemLocal.class, com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy.c);
        arrayList.put(PatpDiscountDetailsLocal.class, com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy.c);
        arrayList.put(UserAttributes.class, com_rallara_consumer_android_model_realm_UserAttributesRealmProxy.c);
        // User reads field h, one of two entries in this map with that name; Constants further
        // down is the other.
        arrayList.put(User.class, com_rallara_consumer_android_model_realm_UserRealmProxy.h);
        arrayList.put(TextTemplateVariable.class, com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy.c);
        arrayList.put(TextTemplate.class, com_rallara_consumer_android_model_realm_TextTemplateRealmProxy.d);
        arrayList.put(TextOverride.class, com_rallara_consumer_android_model_realm_TextOverrideRealmProxy.c);
        arrayList.put(StreetViewProperties.class, com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy.c);
        // SiteInfo reads field g while Site on the next line reads e, so even models with related
        // names do not share a field name.
        arrayList.put(SiteInfo.class, com_rallara_consumer_android_model_realm_SiteInfoRealmProxy.g);
        arrayList.put(Site.class, com_rallara_consumer_android_model_realm_SiteRealmProxy.e);
        arrayList.put(SVTemplate.class, com_rallara_consumer_android_model_realm_SVTemplateRealmProxy.c);
        arrayList.put(SVStationCredit.class, com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy.c);
        arrayList.put(SVRedemption.class, com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy.d);
        arrayList.put(SVItemInfo.class, com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy.c);
        arrayList.put(ReferralProgramDetails.class, com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy.d);
        arrayList.put(ReferralProgramConfigurationReferral.class, com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy.c);
        arrayList.put(ReferralProgramConfiguration.class, com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy.c);
        arrayList.put(ReferralProgram.class, com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy.d);
        // ReferralNetworkReferrees reads field f; like every put here, the key is unique, so no
        // entry overwrites another, but a duplicate key added later would silently replace the
        // earlier value rather than fail.
        arrayList.put(ReferralNetworkReferrees.class, com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.f);
        arrayList.put(ReferralNetworkReferreeGroup.class, com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy.c);
        arrayList.put(ReferralNetworkReferree.class, com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy.c);
        arrayList.put(ReferralNetworkConfiguration.class, com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy.c);
        arrayList.put(ReferralNetwork.class, com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy.c);
        arrayList.put(ReferralExperience.class, com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy.c);
        arrayList.put(ReferralDetailTextVariable.class, com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy.c);
        arrayList.put(ReferralChannel.class, com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy.c);
        arrayList.put(PWGCTransaction.class, com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy.c);
        // OfferState reads f and Offer on the next line reads g; the two are separate keys because
        // Class objects compare by identity, not by the similarity of their names.
        arrayList.put(OfferState.class, com_rallara_consumer_android_model_realm_OfferStateRealmProxy.f);
        arrayList.put(Offer.class, com_rallara_consumer_android_model_realm_OfferRealmProxy.g);
        arrayList.put(MultiVerticalFeatureArea.class, com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy.c);
        arrayList.put(MonitorLocation.class, com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy.c);
        arrayList.put(LocationRedirect.class, com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy.c);
        arrayList.put(Location.class, com_rallara_consumer_android_model_realm_LocationRealmProxy.c);
        arrayList.put(LifetimeEarningsHistogram.class, com_rallara_consumer_android_model_realm_LifetimeEarningsHistogramRealmProxy.c);
        arrayList.put(LifetimeEarnings.class, com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy.d);
        arrayList.put(Invitation.class, com_rallara_consumer_android_model_realm_InvitationRealmProxy.c);
        arrayList.put(HoursByDay.class, com_rallara_consumer_android_model_realm_HoursByDayRealmProxy.c);
        arrayList.put(Hours.class, com_rallara_consumer_android_model_realm_HoursRealmProxy.c);
        arrayList.put(GiftCard.class, com_rallara_consumer_android_model_realm_GiftCardRealmProxy.c);
        arrayList.put(GasPrice.class, com_rallara_consumer_android_model_realm_GasPriceRealmProxy.c);
        arrayList.put(Earning.class, com_rallara_consumer_android_model_realm_EarningRealmProxy.d);
        arrayList.put(DonationOrganization.class, com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy.c);
        arrayList.put(Discount.class, com_rallara_consumer_android_model_realm_DiscountRealmProxy.c);
        arrayList.put(DetailStatusCode.class, com_rallara_consumer_android_model_realm_DetailStatusCodeRealmProxy.c);
        // Constants reads field h, the same name User uses, so the field name alone does not
        // identify which proxy a value came from.
        arrayList.put(Constants.class, com_rallara_consumer_android_model_realm_ConstantsRealmProxy.h);
        arrayList.put(ConstantDistanceMarkerPinUrl.class, com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy.c);
        arrayList.put(CashOutForm.class, com_rallara_consumer_android_model_realm_CashOutFormRealmProxy.c);
        arrayList.put(CashOut.class, com_rallara_consumer_android_model_realm_CashOutRealmProxy.c);
        arrayList.put(Carousel.class, com_rallara_consumer_android_model_realm_CarouselRealmProxy.d);
        arrayList.put(Brand.class, com_rallara_consumer_android_model_realm_BrandRealmProxy.c);
        arrayList.put(BonusEarning.class, com_rallara_consumer_android_model_realm_BonusEarningRealmProxy.d);
        // PositionConfig comes from a package outside the model and data-source trees, and its
        // proxy name still follows the rule of joining its full package path with underscores
        // before RealmProxy.
        arrayList.put(PositionConfig.class, com_rallara_consumer_android_map_offers_PositionConfigRealmProxy.c);
        arrayList.put(CobrandLocal.class, com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy.c);
        arrayList.put(CashAmountLocal.class, com_rallara_consumer_android_data_source_user_bonus_local_CashAmountLocalRealmProxy.c);
        arrayList.put(BonusLocal.class, com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy.c);
        arrayList.put(SiteOfferLimitSettings.class, com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy.c);
        arrayList.put(SiteAdditionalProperties.class, com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy.c);
        arrayList.put(LocalRealmPaymentMethod.class, com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy.c);
        arrayList.put(PercentAmountLocal.class, com_rallara_consumer_android_data_source_offer_local_bonus_PercentAmountLocalRealmProxy.c);
        arrayList.put(MonetaryAmountLocal.class, com_rallara_consumer_android_data_source_offer_local_bonus_MonetaryAmountLocalRealmProxy.c);
        arrayList.put(BonusDetailLocal.class, com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy.c);
        arrayList.put(BonusAmountLocal.class, com_rallara_consumer_android_data_source_offer_local_bonus_BonusAmountLocalRealmProxy.c);
        arrayList.put(OfferHistoryListEarningsIconLocal.class, com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy.c);
        arrayList.put(OfferBannerLocal.class, com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy.c);
        arrayList.put(OfferBannerIconLocal.class, com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy.c);
        arrayList.put(ComponentButtonLocal.class, com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy.c);
        arrayList.put(CashOutDestinationLocal.class, com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy.c);
        arrayList.put(CashOutDestinationConfigurationLocal.class, com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy.c);
        // BillboardLocal closes the map at the same position it closes the chain in e, so the two
        // lists line up one to one, 73 entries against 73 branches.
        arrayList.put(BillboardLocal.class, com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy.c);
        // A new HashMap is built on every call, so a caller that adds to or removes from the
        // returned map does not change what the next call returns, though each call pays for 73
        // puts again. HashMap does not keep the order of the puts, so callers cannot rely on
        // iteration order matching the order written here.
        return arrayList;
    }

}
