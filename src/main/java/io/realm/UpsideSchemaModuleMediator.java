/*
 * Declares a Realm schema module whose static initializer gathers the app's Realm model classes
 * into one hash set when the class is first initialized, then publishes that set through the
 * read-only MODEL_CLASSES constant. Classes come from both the shared model package and several
 * feature packages. Some are added directly and the rest go through m_2.a in groups of four. The
 * set is built and wrapped once, before any code can read the field. Nothing else in the class
 * keeps state.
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
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

// Realm schema mediator for the app's model classes.
@RealmModule
class UpsideSchemaModuleMediator extends RealmProxyMediator {

    /**
     * Final and static, so it is assigned exactly once, at the end of the static block below. It
     * is always the same unmodifiable view. Callers can read, iterate and test membership, but
     * cannot change the contents through it. It is typed as a set of classes, so it has no defined
     * order.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    // Builds the unmodifiable set of model classes that this mediator handles.
    static {
        // The capacity of 73 equals the number of classes named in this block: 5 direct adds plus
        // 17 m_2.a calls with four classes each (5 + 68 = 73). HashSet rounds 73 up to a table of
        // 128 buckets. With the default 0.75 load factor that allows 96 entries before a rehash.
        // Naming a few more classes here therefore still fits without resizing, and going past 96
        // only makes the set grow, never fail.
        Set<Class<? extends RealmModel>> modelClasses_local = new HashSet<Class<? extends RealmModel>>(73);
        // Adding to a HashSet ignores a class that is already present. A class listed twice would
        // not change the set's size. The order of these statements does not decide the order in
        // which MODEL_CLASSES is later iterated.
        modelClasses_local.add(UserStreaksCardContentLocal.class);
        modelClasses_local.add(ReminderLocal.class);
        modelClasses_local.add(PatpTransaction.class);
        modelClasses_local.add(PatpPaymentMethodLocal.class);
        // Each m_2.a call receives the set under construction, followed by four model classes. Its
        // effect on the set is not visible from this block.
        m_2.a(modelClasses_local, PatpFuelTransactionItemLocal.class, PatpDiscountDetailsLocal.class, UserAttributes.class, User.class);
        m_2.a(modelClasses_local, TextTemplateVariable.class, TextTemplate.class, TextOverride.class, StreetViewProperties.class);
        m_2.a(modelClasses_local, SiteInfo.class, Site.class, SVTemplate.class, SVStationCredit.class);
        m_2.a(modelClasses_local, SVRedemption.class, SVItemInfo.class, ReferralProgramDetails.class,
                ReferralProgramConfigurationReferral.class);
        m_2.a(modelClasses_local, ReferralProgramConfiguration.class, ReferralProgram.class, ReferralNetworkReferrees.class,
                ReferralNetworkReferreeGroup.class);
        m_2.a(modelClasses_local, ReferralNetworkReferree.class, ReferralNetworkConfiguration.class, ReferralNetwork.class,
                ReferralExperience.class);
        m_2.a(modelClasses_local, ReferralDetailTextVariable.class, ReferralChannel.class, PWGCTransaction.class, OfferState.class);
        m_2.a(modelClasses_local, Offer.class, MultiVerticalFeatureArea.class, MonitorLocation.class, LocationRedirect.class);
        m_2.a(modelClasses_local, Location.class, LifetimeEarningsHistogram.class, LifetimeEarnings.class, Invitation.class);
        m_2.a(modelClasses_local, HoursByDay.class, Hours.class, GiftCard.class, GasPrice.class);
        m_2.a(modelClasses_local, Earning.class, DonationOrganization.class, Discount.class, DetailStatusCode.class);
        m_2.a(modelClasses_local, Constants.class, ConstantDistanceMarkerPinUrl.class, CashOutForm.class, CashOut.class);
        m_2.a(modelClasses_local, Carousel.class, Brand.class, BonusEarning.class, PositionConfig.class);
        m_2.a(modelClasses_local, CobrandLocal.class, CashAmountLocal.class, BonusLocal.class, SiteOfferLimitSettings.class);
        m_2.a(modelClasses_local, SiteAdditionalProperties.class, LocalRealmPaymentMethod.class, PercentAmountLocal.class,
                MonetaryAmountLocal.class);
        m_2.a(modelClasses_local, BonusDetailLocal.class, BonusAmountLocal.class, OfferHistoryListEarningsIconLocal.class,
                OfferBannerLocal.class);
        m_2.a(modelClasses_local, OfferBannerIconLocal.class, ComponentButtonLocal.class, CashOutDestinationLocal.class,
                CashOutDestinationConfigurationLocal.class);
        // The last class is added on its own with a direct add, outside the four-class m_2.a
        // groups.
        modelClasses_local.add(BillboardLocal.class);
        // Wrapping with Collections.unmodifiableSet makes any add, remove or clear on
        // MODEL_CLASSES throw UnsupportedOperationException. This wrap must come after every add
        // above, because the field is final and cannot be reassigned later. A class added to the
        // local set after this line would still show through the view, since the view wraps the
        // set rather than copying it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses_local);
    }

    /**
     * The public no-argument constructor does no work of its own. Every instance shares the one
     * static MODEL_CLASSES set, which already exists by the time any constructor runs, because
     * static initialization finishes first.
     */
    public UpsideSchemaModuleMediator() {}

}
