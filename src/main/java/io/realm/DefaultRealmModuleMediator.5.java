/*
 * Translates between model class names and model classes for the Realm schema declared by the
 * @RealmModule class below. One method takes a simple class name and walks a chain of exact,
 * case-sensitive string comparisons, returning the matching Class or throwing when the name is
 * null, empty or unknown. The other builds a new HashMap from each of the same 73 model classes to
 * a static field of that class's proxy, with one put per class. The two methods share no state and
 * need no call order. They stay consistent only because both list the same classes in the same
 * order.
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
 * The class is package-private, so only code in io.realm can name it directly. Both overrides are
 * final, so no subclass can change how names resolve or what the map contains. Adding or removing
 * a model class means touching both methods. A class present in one but not the other would
 * resolve by name yet have no map entry, or would have an entry but fail the name lookup.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.m_2 {

    // Resolves a model class from its simple class name.
    @Override
    public final Class<? extends u0_2> e(String str) {
        // The null test runs first, so the short-circuiting || never calls isEmpty on a null
        // reference. Both null and "" end in NullPointerException rather than the RealmException
        // used for unknown names. Callers catching only RealmException will not catch these two
        // cases.
        if (str == null || str.isEmpty()) {
            // The message is the same for null and for "". The actual argument is not included,
            // unlike the unknown-name message at the end.
            throw new NullPointerException("A class extending RealmObject must be provided");
        } else if (str.equals("UserStreaksCardContentLocal")) {
            // This first match sits in an else-if while every later match is a plain if inside the
            // else block. The effect is the same, because every branch returns or throws, so
            // control never falls from one match into another.
            return UserStreaksCardContentLocal.class;
        } else {
            // Past this point each check either returns or falls through. Reaching any given check
            // therefore means no earlier name matched, and reaching the end means none of the 73
            // names matched.
            if (str.equals("ReminderLocal")) {
                return ReminderLocal.class;
            }
            // The four Patp names resolve to classes from the pay.pump.presentation.model package.
            // Lookup uses only the simple name, so the package plays no part in matching.
            if (str.equals("PatpTransaction")) {
                return PatpTransaction.class;
            }
            if (str.equals("PatpPaymentMethodLocal")) {
                return PatpPaymentMethodLocal.class;
            }
            if (str.equals("PatpFuelTransactionItemLocal")) {
                return PatpFuelTransactionItemLocal.class;
            }
            if (str.equals("PatpDiscountDetailsLocal")) {
                return PatpDiscountDetailsLocal.class;
            }
            // From here to BonusEarning the names resolve to classes in the model.realm package,
            // with a few exceptions such as PositionConfig and the data.source classes further
            // down.
            if (str.equals("UserAttributes")) {
                return UserAttributes.class;
            }
            // String.equals is exact, so "User" does not match the "UserAttributes" check above
            // it, and "UserAttributes" cannot reach this one. The order of these prefix-related
            // names does not affect the result.
            if (str.equals("User")) {
                return User.class;
            }
            if (str.equals("TextTemplateVariable")) {
                return TextTemplateVariable.class;
            }
            if (str.equals("TextTemplate")) {
                return TextTemplate.class;
            }
            if (str.equals("TextOverride")) {
                return TextOverride.class;
            }
            if (str.equals("StreetViewProperties")) {
                return StreetViewProperties.class;
            }
            if (str.equals("SiteInfo")) {
                return SiteInfo.class;
            }
            // Same exact-match rule as for User. "Site" passes the "SiteInfo" check unmatched. A
            // lower-case "site" matches nothing and reaches the exception.
            if (str.equals("Site")) {
                return Site.class;
            }
            if (str.equals("SVTemplate")) {
                return SVTemplate.class;
            }
            if (str.equals("SVStationCredit")) {
                return SVStationCredit.class;
            }
            if (str.equals("SVRedemption")) {
                return SVRedemption.class;
            }
            if (str.equals("SVItemInfo")) {
                return SVItemInfo.class;
            }
            if (str.equals("ReferralProgramDetails")) {
                return ReferralProgramDetails.class;
            }
            if (str.equals("ReferralProgramConfigurationReferral")) {
                return ReferralProgramConfigurationReferral.class;
            }
            if (str.equals("ReferralProgramConfiguration")) {
                return ReferralProgramConfiguration.class;
            }
            if (str.equals("ReferralProgram")) {
                return ReferralProgram.class;
            }
            if (str.equals("ReferralNetworkReferrees")) {
                return ReferralNetworkReferrees.class;
            }
            if (str.equals("ReferralNetworkReferreeGroup")) {
                return ReferralNetworkReferreeGroup.class;
            }
            if (str.equals("ReferralNetworkReferree")) {
                return ReferralNetworkReferree.class;
            }
            if (str.equals("ReferralNetworkConfiguration")) {
                return ReferralNetworkConfiguration.class;
            }
            if (str.equals("ReferralNetwork")) {
                return ReferralNetwork.class;
            }
            if (str.equals("ReferralExperience")) {
                return ReferralExperience.class;
            }
            if (str.equals("ReferralDetailTextVariable")) {
                return ReferralDetailTextVariable.class;
            }
            if (str.equals("ReferralChannel")) {
                return ReferralChannel.class;
            }
            if (str.equals("PWGCTransaction")) {
                return PWGCTransaction.class;
            }
            if (str.equals("OfferState")) {
                return OfferState.class;
            }
            // "Offer" is checked after "OfferState". Because matching is whole-string, moving
            // either check would not change which class is returned.
            if (str.equals("Offer")) {
                return Offer.class;
            }
            if (str.equals("MultiVerticalFeatureArea")) {
                return MultiVerticalFeatureArea.class;
            }
            if (str.equals("MonitorLocation")) {
                return MonitorLocation.class;
            }
            if (str.equals("LocationRedirect")) {
                return LocationRedirect.class;
            }
            // "Location" follows "LocationRedirect" and "MonitorLocation". None of these names
            // matches another despite the shared substring.
            if (str.equals("Location")) {
                return Location.class;
            }
            if (str.equals("LifetimeEarningsHistogram")) {
                return LifetimeEarningsHistogram.class;
            }
            if (str.equals("LifetimeEarnings")) {
                return LifetimeEarnings.class;
            }
            if (str.equals("Invitation")) {
                return Invitation.class;
            }
            if (str.equals("HoursByDay")) {
                return HoursByDay.class;
            }
            // "Hours" comes after "HoursByDay". A name with surrounding whitespace such as "
            // Hours" would not match and would end in the RealmException.
            if (str.equals("Hours")) {
                return Hours.class;
            }
            if (str.equals("GiftCard")) {
                return GiftCard.class;
            }
            if (str.equals("GasPrice")) {
                return GasPrice.class;
            }
            if (str.equals("Earning")) {
                return Earning.class;
            }
            if (str.equals("DonationOrganization")) {
                return DonationOrganization.class;
            }
            if (str.equals("Discount")) {
                return Discount.class;
            }
            if (str.equals("DetailStatusCode")) {
                return DetailStatusCode.class;
            }
            if (str.equals("Constants")) {
                return Constants.class;
            }
            if (str.equals("ConstantDistanceMarkerPinUrl")) {
                return ConstantDistanceMarkerPinUrl.class;
            }
            if (str.equals("CashOutForm")) {
                return CashOutForm.class;
            }
            // "CashOut" follows "CashOutForm". The longer CashOutDestination names further down
            // are also distinct strings and resolve only through their own checks.
            if (str.equals("CashOut")) {
                return CashOut.class;
            }
            if (str.equals("Carousel")) {
                return Carousel.class;
            }
            if (str.equals("Brand")) {
                return Brand.class;
            }
            if (str.equals("BonusEarning")) {
                return BonusEarning.class;
            }
            // PositionConfig comes from the map.offers package. Because keys are simple names, two
            // schema classes sharing a simple name in different packages could not both be reached
            // here. Simple names across the schema must stay unique for each to resolve.
            if (str.equals("PositionConfig")) {
                return PositionConfig.class;
            }
            // The remaining names resolve to classes under the data.source packages. They follow
            // the same order as the last entries of the map built below.
            if (str.equals("CobrandLocal")) {
                return CobrandLocal.class;
            }
            if (str.equals("CashAmountLocal")) {
                return CashAmountLocal.class;
            }
            if (str.equals("BonusLocal")) {
                return BonusLocal.class;
            }
            if (str.equals("SiteOfferLimitSettings")) {
                return SiteOfferLimitSettings.class;
            }
            if (str.equals("SiteAdditionalProperties")) {
                return SiteAdditionalProperties.class;
            }
            if (str.equals("LocalRealmPaymentMethod")) {
                return LocalRealmPaymentMethod.class;
            }
            if (str.equals("PercentAmountLocal")) {
                return PercentAmountLocal.class;
            }
            if (str.equals("MonetaryAmountLocal")) {
                return MonetaryAmountLocal.class;
            }
            if (str.equals("BonusDetailLocal")) {
                return BonusDetailLocal.class;
            }
            if (str.equals("BonusAmountLocal")) {
                return BonusAmountLocal.class;
            }
            if (str.equals("OfferHistoryListEarningsIconLocal")) {
                return OfferHistoryListEarningsIconLocal.class;
            }
            if (str.equals("OfferBannerLocal")) {
                return OfferBannerLocal.class;
            }
            if (str.equals("OfferBannerIconLocal")) {
                return OfferBannerIconLocal.class;
            }
            if (str.equals("ComponentButtonLocal")) {
                return ComponentButtonLocal.class;
            }
            if (str.equals("CashOutDestinationLocal")) {
                return CashOutDestinationLocal.class;
            }
            if (str.equals("CashOutDestinationConfigurationLocal")) {
                return CashOutDestinationConfigurationLocal.class;
            }
            // This is the 73rd and last name checked, matching the last put in the map method. An
            // unknown name is compared against all 73 strings before the throw.
            if (str.equals("BillboardLocal")) {
                return BillboardLocal.class;
            }
            // The rejected name is inserted into the message. For example, "Foo" yields "'Foo' is
            // not part of the schema for this Realm.". The same happens for a known class name
            // with different case, such as "offer".
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", new Object[]{str}));
        }
    }

    // Maps every model class to the schema info held by its generated proxy.
    @Override
    public final HashMap f() {
        // An initial capacity of 73 makes HashMap size its table to 128 buckets. With the default
        // load factor of 0.75 the resize threshold is 96, so all 73 puts fit without a rehash.
        HashMap hashMap = new HashMap(73);
        // Each proxy class name is the model class's full package path with dots turned into
        // underscores, followed by RealmProxy. These proxies are named without an import, so by
        // Java's rules they are classes in this same io.realm package.
        hashMap.put(UserStreaksCardContentLocal.class, com_rallara_consumer_android_userstreaks_model_UserStreaksCardContentLocalRealmProxy.c);
        hashMap.put(ReminderLocal.class, com_rallara_consumer_android_reminder_models_ReminderLocalRealmProxy.c);
        // Not every proxy exposes its value under the same field letter. PatpTransaction reads d
        // here, while most entries read c. Each line must use the field of its own proxy.
        hashMap.put(PatpTransaction.class, com_rallara_consumer_android_pay_pump_presentation_model_PatpTransactionRealmProxy.d);
        hashMap.put(PatpPaymentMethodLocal.class, com_rallara_consumer_android_pay_pump_presentation_model_PatpPaymentMethodLocalRealmProxy.c);
        hashMap.put(PatpFuelTransactionItemLocal.class, com_rallara_consumer_android_pay_pump_presentation_model_PatpFuelTransactionItemLocalRealmProxy.c);
        hashMap.put(PatpDiscountDetailsLocal.class, com_rallara_consumer_android_pay_pump_presentation_model_PatpDiscountDetailsLocalRealmProxy.c);
        hashMap.put(UserAttributes.class, com_rallara_consumer_android_model_realm_UserAttributesRealmProxy.c);
        // User reads field h from its proxy, another case where the letter differs from the usual
        // c.
        hashMap.put(User.class, com_rallara_consumer_android_model_realm_UserRealmProxy.h);
        hashMap.put(TextTemplateVariable.class, com_rallara_consumer_android_model_realm_TextTemplateVariableRealmProxy.c);
        hashMap.put(TextTemplate.class, com_rallara_consumer_android_model_realm_TextTemplateRealmProxy.d);
        hashMap.put(TextOverride.class, com_rallara_consumer_android_model_realm_TextOverrideRealmProxy.c);
        hashMap.put(StreetViewProperties.class, com_rallara_consumer_android_model_realm_StreetViewPropertiesRealmProxy.c);
        // SiteInfo reads g and Site reads e on the next line. Copying a neighbouring line when
        // adding a class can pick the wrong letter.
        hashMap.put(SiteInfo.class, com_rallara_consumer_android_model_realm_SiteInfoRealmProxy.g);
        hashMap.put(Site.class, com_rallara_consumer_android_model_realm_SiteRealmProxy.e);
        hashMap.put(SVTemplate.class, com_rallara_consumer_android_model_realm_SVTemplateRealmProxy.c);
        hashMap.put(SVStationCredit.class, com_rallara_consumer_android_model_realm_SVStationCreditRealmProxy.c);
        hashMap.put(SVRedemption.class, com_rallara_consumer_android_model_realm_SVRedemptionRealmProxy.d);
        hashMap.put(SVItemInfo.class, com_rallara_consumer_android_model_realm_SVItemInfoRealmProxy.c);
        hashMap.put(ReferralProgramDetails.class, com_rallara_consumer_android_model_realm_ReferralProgramDetailsRealmProxy.d);
        hashMap.put(ReferralProgramConfigurationReferral.class, com_rallara_consumer_android_model_realm_ReferralProgramConfigurationReferralRealmProxy.c);
        hashMap.put(ReferralProgramConfiguration.class, com_rallara_consumer_android_model_realm_ReferralProgramConfigurationRealmProxy.c);
        hashMap.put(ReferralProgram.class, com_rallara_consumer_android_model_realm_ReferralProgramRealmProxy.d);
        // ReferralNetworkReferrees reads f, unlike the other referral entries around it, which
        // read c or d.
        hashMap.put(ReferralNetworkReferrees.class, com_rallara_consumer_android_model_realm_ReferralNetworkReferreesRealmProxy.f);
        hashMap.put(ReferralNetworkReferreeGroup.class, com_rallara_consumer_android_model_realm_ReferralNetworkReferreeGroupRealmProxy.c);
        hashMap.put(ReferralNetworkReferree.class, com_rallara_consumer_android_model_realm_ReferralNetworkReferreeRealmProxy.c);
        hashMap.put(ReferralNetworkConfiguration.class, com_rallara_consumer_android_model_realm_ReferralNetworkConfigurationRealmProxy.c);
        hashMap.put(ReferralNetwork.class, com_rallara_consumer_android_model_realm_ReferralNetworkRealmProxy.c);
        hashMap.put(ReferralExperience.class, com_rallara_consumer_android_model_realm_ReferralExperienceRealmProxy.c);
        hashMap.put(ReferralDetailTextVariable.class, com_rallara_consumer_android_model_realm_ReferralDetailTextVariableRealmProxy.c);
        hashMap.put(ReferralChannel.class, com_rallara_consumer_android_model_realm_ReferralChannelRealmProxy.c);
        hashMap.put(PWGCTransaction.class, com_rallara_consumer_android_model_realm_PWGCTransactionRealmProxy.c);
        // OfferState reads f and Offer reads g, so these adjacent entries differ both from each
        // other and from the common c.
        hashMap.put(OfferState.class, com_rallara_consumer_android_model_realm_OfferStateRealmProxy.f);
        hashMap.put(Offer.class, com_rallara_consumer_android_model_realm_OfferRealmProxy.g);
        hashMap.put(MultiVerticalFeatureArea.class, com_rallara_consumer_android_model_realm_MultiVerticalFeatureAreaRealmProxy.c);
        hashMap.put(MonitorLocation.class, com_rallara_consumer_android_model_realm_MonitorLocationRealmProxy.c);
        hashMap.put(LocationRedirect.class, com_rallara_consumer_android_model_realm_LocationRedirectRealmProxy.c);
        hashMap.put(Location.class, com_rallara_consumer_android_model_realm_LocationRealmProxy.c);
        hashMap.put(LifetimeEarningsHistogram.class, com_rallara_consumer_android_model_realm_LifetimeEarningsHistogramRealmProxy.c);
        hashMap.put(LifetimeEarnings.class, com_rallara_consumer_android_model_realm_LifetimeEarningsRealmProxy.d);
        hashMap.put(Invitation.class, com_rallara_consumer_android_model_realm_InvitationRealmProxy.c);
        hashMap.put(HoursByDay.class, com_rallara_consumer_android_model_realm_HoursByDayRealmProxy.c);
        hashMap.put(Hours.class, com_rallara_consumer_android_model_realm_HoursRealmProxy.c);
        hashMap.put(GiftCard.class, com_rallara_consumer_android_model_realm_GiftCardRealmProxy.c);
        hashMap.put(GasPrice.class, com_rallara_consumer_android_model_realm_GasPriceRealmProxy.c);
        hashMap.put(Earning.class, com_rallara_consumer_android_model_realm_EarningRealmProxy.d);
        hashMap.put(DonationOrganization.class, com_rallara_consumer_android_model_realm_DonationOrganizationRealmProxy.c);
        hashMap.put(Discount.class, com_rallara_consumer_android_model_realm_DiscountRealmProxy.c);
        hashMap.put(DetailStatusCode.class, com_rallara_consumer_android_model_realm_DetailStatusCodeRealmProxy.c);
        // Constants reads h, the same letter as User. The letter is chosen per proxy and does not
        // follow the order of entries.
        hashMap.put(Constants.class, com_rallara_consumer_android_model_realm_ConstantsRealmProxy.h);
        hashMap.put(ConstantDistanceMarkerPinUrl.class, com_rallara_consumer_android_model_realm_ConstantDistanceMarkerPinUrlRealmProxy.c);
        hashMap.put(CashOutForm.class, com_rallara_consumer_android_model_realm_CashOutFormRealmProxy.c);
        hashMap.put(CashOut.class, com_rallara_consumer_android_model_realm_CashOutRealmProxy.c);
        hashMap.put(Carousel.class, com_rallara_consumer_android_model_realm_CarouselRealmProxy.d);
        hashMap.put(Brand.class, com_rallara_consumer_android_model_realm_BrandRealmProxy.c);
        hashMap.put(BonusEarning.class, com_rallara_consumer_android_model_realm_BonusEarningRealmProxy.d);
        // PositionConfig's proxy is prefixed with the map.offers package, mirroring its import.
        // Its entry sits in the same position as its check in the name lookup.
        hashMap.put(PositionConfig.class, com_rallara_consumer_android_map_offers_PositionConfigRealmProxy.c);
        hashMap.put(CobrandLocal.class, com_rallara_consumer_android_data_source_user_cobrands_local_CobrandLocalRealmProxy.c);
        hashMap.put(CashAmountLocal.class, com_rallara_consumer_android_data_source_user_bonus_local_CashAmountLocalRealmProxy.c);
        hashMap.put(BonusLocal.class, com_rallara_consumer_android_data_source_user_bonus_local_BonusLocalRealmProxy.c);
        hashMap.put(SiteOfferLimitSettings.class, com_rallara_consumer_android_data_source_site_local_SiteOfferLimitSettingsRealmProxy.c);
        hashMap.put(SiteAdditionalProperties.class, com_rallara_consumer_android_data_source_site_local_SiteAdditionalPropertiesRealmProxy.c);
        hashMap.put(LocalRealmPaymentMethod.class, com_rallara_consumer_android_data_source_paymentmethod_source_local_LocalRealmPaymentMethodRealmProxy.c);
        hashMap.put(PercentAmountLocal.class, com_rallara_consumer_android_data_source_offer_local_bonus_PercentAmountLocalRealmProxy.c);
        hashMap.put(MonetaryAmountLocal.class, com_rallara_consumer_android_data_source_offer_local_bonus_MonetaryAmountLocalRealmProxy.c);
        hashMap.put(BonusDetailLocal.class, com_rallara_consumer_android_data_source_offer_local_bonus_BonusDetailLocalRealmProxy.c);
        hashMap.put(BonusAmountLocal.class, com_rallara_consumer_android_data_source_offer_local_bonus_BonusAmountLocalRealmProxy.c);
        hashMap.put(OfferHistoryListEarningsIconLocal.class, com_rallara_consumer_android_data_source_offer_history_local_OfferHistoryListEarningsIconLocalRealmProxy.c);
        hashMap.put(OfferBannerLocal.class, com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerLocalRealmProxy.c);
        hashMap.put(OfferBannerIconLocal.class, com_rallara_consumer_android_data_source_offer_banner_local_OfferBannerIconLocalRealmProxy.c);
        hashMap.put(ComponentButtonLocal.class, com_rallara_consumer_android_data_source_component_local_ComponentButtonLocalRealmProxy.c);
        hashMap.put(CashOutDestinationLocal.class, com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationLocalRealmProxy.c);
        hashMap.put(CashOutDestinationConfigurationLocal.class, com_rallara_consumer_android_data_source_cash_out_local_CashOutDestinationConfigurationLocalRealmProxy.c);
        // This last put closes the same 73-class list that the name lookup checks. Both methods
        // end with BillboardLocal.
        hashMap.put(BillboardLocal.class, com_rallara_consumer_android_data_source_billboard_local_BillboardLocalRealmProxy.c);
        // A new HashMap is built on every call, so a caller that changes the returned map does not
        // affect later calls. The map is returned as a raw HashMap, so callers get no compile-time
        // key or value types.
        return hashMap;
    }
}
