/*
 * Builds one read-only set of model classes when the class is first initialized and exposes it as
 * a public constant. A static initializer adds each listed model type to a local hash set and then
 * publishes that set only through an unmodifiable wrapper. As a result, callers can neither see
 * the set half-filled nor change it. Instances hold no state of their own, and the single shared
 * static set is the only data the class keeps.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The annotation marks the class as a Realm module. Leaving off an access modifier makes the class
 * package-private, so only code inside io.realm can name it directly.
 */
@RealmModule
class  DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Assigned exactly once, at the end of the static block below. The wildcard bound means only
     * classes that are RealmModel subtypes can be added, so a non-model type fails to compile
     * rather than failing at run time.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 73 matches the number of add calls that follow, so the table is
        // sized up front for the whole list. If entries are added or removed, this number can be
        // updated to match, though the set still works if it differs.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(73);
        // The order of these calls has no effect on the result, because a HashSet keeps no
        // insertion order and iteration over MODEL_CLASSES follows hashing instead. Listing the
        // same class twice would leave the set unchanged, making its size one smaller than the
        // number of add calls.
        modelClasses.add(com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal.class);
        modelClasses.add(com.rallara.consumer.android.reminder.models.ReminderLocal.class);
        modelClasses.add(com.rallara.consumer.android.pay.pump.presentation.model.PatpTransaction.class);
        modelClasses.add(com.rallara.consumer.android.pay.pump.presentation.model.PatpPaymentMethodLocal.class);
        modelClasses.add(com.rallara.consumer.android.pay.pump.presentation.model.PatpFuelTransactionItemLocal.class);
        modelClasses.add(com.rallara.consumer.android.pay.pump.presentation.model.PatpDiscountDetailsLocal.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.UserAttributes.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.User.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.TextTemplateVariable.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.TextTemplate.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.TextOverride.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.StreetViewProperties.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.SiteInfo.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.Site.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.SVTemplate.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.SVStationCredit.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.SVRedemption.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.SVItemInfo.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.ReferralProgramDetails.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.ReferralProgramConfigurationReferral.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.ReferralProgramConfiguration.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.ReferralProgram.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.ReferralNetworkReferrees.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.ReferralNetworkReferreeGroup.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.ReferralNetworkReferree.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.ReferralNetworkConfiguration.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.ReferralNetwork.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.ReferralExperience.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.ReferralDetailTextVariable.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.ReferralChannel.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.PWGCTransaction.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.OfferState.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.Offer.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.MultiVerticalFeatureArea.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.MonitorLocation.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.LocationRedirect.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.Location.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.LifetimeEarningsHistogram.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.LifetimeEarnings.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.Invitation.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.HoursByDay.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.Hours.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.GiftCard.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.GasPrice.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.Earning.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.DonationOrganization.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.Discount.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.DetailStatusCode.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.Constants.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.ConstantDistanceMarkerPinUrl.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.CashOutForm.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.CashOut.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.Carousel.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.Brand.class);
        modelClasses.add(com.rallara.consumer.android.model.realm.BonusEarning.class);
        // Entries come from several packages, not just the realm model package. Membership depends
        // only on a class being listed here, so a model type left off this list is absent from
        // MODEL_CLASSES wherever the set is consulted.
        modelClasses.add(com.rallara.consumer.android.map.offers.PositionConfig.class);
        modelClasses.add(com.rallara.consumer.android.data.source.user.cobrands.local.CobrandLocal.class);
        modelClasses.add(com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal.class);
        modelClasses.add(com.rallara.consumer.android.data.source.user.bonus.local.BonusLocal.class);
        modelClasses.add(com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings.class);
        modelClasses.add(com.rallara.consumer.android.data.source.site.local.SiteAdditionalProperties.class);
        modelClasses.add(com.rallara.consumer.android.data.source.paymentmethod.source.local.LocalRealmPaymentMethod.class);
        modelClasses.add(com.rallara.consumer.android.data.source.offer.local.bonus.PercentAmountLocal.class);
        modelClasses.add(com.rallara.consumer.android.data.source.offer.local.bonus.MonetaryAmountLocal.class);
        modelClasses.add(com.rallara.consumer.android.data.source.offer.local.bonus.BonusDetailLocal.class);
        modelClasses.add(com.rallara.consumer.android.data.source.offer.local.bonus.BonusAmountLocal.class);
        modelClasses.add(com.rallara.consumer.android.data.source.offer.history.local.OfferHistoryListEarningsIconLocal.class);
        modelClasses.add(com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerLocal.class);
        modelClasses.add(com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerIconLocal.class);
        modelClasses.add(com.rallara.consumer.android.data.source.component.local.ComponentButtonLocal.class);
        modelClasses.add(com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationLocal.class);
        modelClasses.add(com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationConfigurationLocal.class);
        modelClasses.add(com.rallara.consumer.android.data.source.billboard.local.BillboardLocal.class);
        // Collections.unmodifiableSet returns a view backed by modelClasses rather than a copy.
        // That local reference goes out of scope when the static block ends, so nothing else can
        // reach the backing set and the view's contents stay fixed. Mutating calls on
        // MODEL_CLASSES, such as add or remove, throw UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * The no-argument constructor does nothing itself. Creating an instance first forces class
     * initialization if it has not already happened, so the static block has finished filling
     * MODEL_CLASSES before any instance exists.
     */
    public DefaultRealmModuleMediator() {}

}
