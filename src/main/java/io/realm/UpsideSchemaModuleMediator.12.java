/*
 * Rejects, by throwing, every request to update an embedded object from a managed instance. The
 * single method finds the model class as the superclass of the object's runtime class. It then
 * compares that class against the 73 imported model classes in turn. A match throws what
 * RealmProxyMediator.i returns for that class's fully qualified name, and no match throws the
 * missing-proxy-class exception. No path returns normally, and nothing is kept between calls.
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
import java.util.HashMap;
import java.util.Set;

@RealmModule
class UpsideSchemaModuleMediator extends RealmProxyMediator {
    // Every known model class of this module is rejected; unknown classes are reported as missing from the schema.
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap map, Set set) {
        // Managed Realm objects are instances of a generated proxy subclass of the model class, so
        // stepping up one level yields the model class itself. A null managedObject fails here
        // with NullPointerException before any check runs. An object that is a plain model
        // instance rather than a proxy yields the model's own superclass instead, which matches no
        // branch unless that superclass is itself one of the listed classes.
        Class cls = managedObject.getClass().getSuperclass();
        // Each test is exact Class equality, not isAssignableFrom, so a further subclass of a
        // listed model does not match its parent's branch. The listed classes are distinct and
        // every branch throws, so at most one branch fires per call, and the order of the tests
        // never changes the outcome. Example: a managed UserStreaksCardContentLocal proxy has that
        // class as its superclass, so this first test matches and nothing below runs.
        if (cls.equals(UserStreaksCardContentLocal.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal");
        }
        if (cls.equals(ReminderLocal.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.reminder.models.ReminderLocal");
        }
        // The tests run in descending order of fully qualified name: userstreaks, then reminder,
        // then pay.pump, model.realm and map.offers, and last the data.source packages down to
        // billboard. Placing a new model class at its spot in that order keeps the list easy to
        // scan, though correctness does not depend on it.
        if (cls.equals(PatpTransaction.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.pay.pump.presentation.model.PatpTransaction");
        }
        // Within pay.pump the four Patp names also descend, since Transaction sorts above
        // PaymentMethodLocal, which sorts above FuelTransactionItemLocal and then
        // DiscountDetailsLocal.
        if (cls.equals(PatpPaymentMethodLocal.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.pay.pump.presentation.model.PatpPaymentMethodLocal");
        }
        if (cls.equals(PatpFuelTransactionItemLocal.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.pay.pump.presentation.model.PatpFuelTransactionItemLocal");
        }
        if (cls.equals(PatpDiscountDetailsLocal.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.pay.pump.presentation.model.PatpDiscountDetailsLocal");
        }
        // In each branch the string is the fully qualified name of the class literal tested on the
        // line above. Renaming or moving a model class therefore means changing its import, its
        // literal and this string together, or the thrown value will name a class that no longer
        // exists.
        if (cls.equals(UserAttributes.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.UserAttributes");
        }
        if (cls.equals(User.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.User");
        }
        if (cls.equals(TextTemplateVariable.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.TextTemplateVariable");
        }
        if (cls.equals(TextTemplate.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.TextTemplate");
        }
        if (cls.equals(TextOverride.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.TextOverride");
        }
        if (cls.equals(StreetViewProperties.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.StreetViewProperties");
        }
        if (cls.equals(SiteInfo.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.SiteInfo");
        }
        // Site sorts above SVTemplate because string order puts every lowercase letter after every
        // uppercase one, so "Si" beats "SV". SiteInfo precedes Site because a longer name sharing
        // the same prefix sorts higher.
        if (cls.equals(Site.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.Site");
        }
        if (cls.equals(SVTemplate.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.SVTemplate");
        }
        if (cls.equals(SVStationCredit.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.SVStationCredit");
        }
        if (cls.equals(SVRedemption.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.SVRedemption");
        }
        if (cls.equals(SVItemInfo.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.SVItemInfo");
        }
        // The four ReferralProgram classes follow the same rule: ReferralProgramDetails comes
        // first, then the two Configuration names, then the bare ReferralProgram, since each
        // shorter prefix sorts below the names that extend it.
        if (cls.equals(ReferralProgramDetails.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.ReferralProgramDetails");
        }
        if (cls.equals(ReferralProgramConfigurationReferral.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.ReferralProgramConfigurationReferral");
        }
        if (cls.equals(ReferralProgramConfiguration.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.ReferralProgramConfiguration");
        }
        if (cls.equals(ReferralProgram.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.ReferralProgram");
        }
        // ReferralNetworkReferrees precedes ReferralNetworkReferreeGroup because lowercase "s"
        // sorts after uppercase "G". The bare ReferralNetworkReferree follows both as their shared
        // prefix, then the Configuration name, then ReferralNetwork.
        if (cls.equals(ReferralNetworkReferrees.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.ReferralNetworkReferrees");
        }
        if (cls.equals(ReferralNetworkReferreeGroup.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.ReferralNetworkReferreeGroup");
        }
        if (cls.equals(ReferralNetworkReferree.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.ReferralNetworkReferree");
        }
        if (cls.equals(ReferralNetworkConfiguration.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.ReferralNetworkConfiguration");
        }
        if (cls.equals(ReferralNetwork.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.ReferralNetwork");
        }
        if (cls.equals(ReferralExperience.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.ReferralExperience");
        }
        if (cls.equals(ReferralDetailTextVariable.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.ReferralDetailTextVariable");
        }
        if (cls.equals(ReferralChannel.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.ReferralChannel");
        }
        if (cls.equals(PWGCTransaction.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.PWGCTransaction");
        }
        if (cls.equals(OfferState.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.OfferState");
        }
        // Worked example: for a managed Offer the superclass is Offer, so the 32 earlier tests
        // fail and this 33rd test throws with the Offer name. A managed OfferState is caught one
        // test earlier at its own branch, because equality is exact and OfferState does not match
        // Offer.
        if (cls.equals(Offer.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.Offer");
        }
        if (cls.equals(MultiVerticalFeatureArea.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.MultiVerticalFeatureArea");
        }
        if (cls.equals(MonitorLocation.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.MonitorLocation");
        }
        if (cls.equals(LocationRedirect.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.LocationRedirect");
        }
        // Location is tested after LocationRedirect but cannot be shadowed by it, because a
        // LocationRedirect proxy's superclass is LocationRedirect, not Location.
        if (cls.equals(Location.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.Location");
        }
        if (cls.equals(LifetimeEarningsHistogram.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.LifetimeEarningsHistogram");
        }
        if (cls.equals(LifetimeEarnings.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.LifetimeEarnings");
        }
        if (cls.equals(Invitation.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.Invitation");
        }
        if (cls.equals(HoursByDay.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.HoursByDay");
        }
        // Hours and HoursByDay are separate classes, so each gets its own branch. Exact equality
        // keeps a HoursByDay object from ever reaching the Hours test with a match.
        if (cls.equals(Hours.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.Hours");
        }
        if (cls.equals(GiftCard.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.GiftCard");
        }
        if (cls.equals(GasPrice.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.GasPrice");
        }
        if (cls.equals(Earning.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.Earning");
        }
        if (cls.equals(DonationOrganization.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.DonationOrganization");
        }
        if (cls.equals(Discount.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.Discount");
        }
        if (cls.equals(DetailStatusCode.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.DetailStatusCode");
        }
        // Constants here is the class imported from the model.realm package. The import decides
        // which class the literal names, so a same-named type elsewhere would not match this
        // branch.
        if (cls.equals(Constants.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.Constants");
        }
        if (cls.equals(ConstantDistanceMarkerPinUrl.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.ConstantDistanceMarkerPinUrl");
        }
        if (cls.equals(CashOutForm.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.CashOutForm");
        }
        if (cls.equals(CashOut.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.CashOut");
        }
        if (cls.equals(Carousel.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.Carousel");
        }
        if (cls.equals(Brand.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.Brand");
        }
        // BonusEarning closes the model.realm block. The user bonus classes further down live in
        // another package and are tested separately, each against its own literal.
        if (cls.equals(BonusEarning.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.model.realm.BonusEarning");
        }
        // PositionConfig is the only class tested from the map.offers package. It sits between the
        // model.realm block and the data.source block, keeping the descending name order.
        if (cls.equals(PositionConfig.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.map.offers.PositionConfig");
        }
        // From here the classes come from data.source subpackages, tested in the order user, site,
        // paymentmethod, offer, component, cash.out and billboard.
        if (cls.equals(CobrandLocal.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.data.source.user.cobrands.local.CobrandLocal");
        }
        if (cls.equals(CashAmountLocal.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal");
        }
        if (cls.equals(BonusLocal.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.data.source.user.bonus.local.BonusLocal");
        }
        if (cls.equals(SiteOfferLimitSettings.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings");
        }
        if (cls.equals(SiteAdditionalProperties.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.data.source.site.local.SiteAdditionalProperties");
        }
        if (cls.equals(LocalRealmPaymentMethod.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.data.source.paymentmethod.source.local.LocalRealmPaymentMethod");
        }
        // The four offer.local.bonus classes descend from PercentAmountLocal to BonusAmountLocal.
        // MonetaryAmountLocal and BonusDetailLocal sit between them by the same string order.
        if (cls.equals(PercentAmountLocal.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.data.source.offer.local.bonus.PercentAmountLocal");
        }
        if (cls.equals(MonetaryAmountLocal.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.data.source.offer.local.bonus.MonetaryAmountLocal");
        }
        if (cls.equals(BonusDetailLocal.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.data.source.offer.local.bonus.BonusDetailLocal");
        }
        if (cls.equals(BonusAmountLocal.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.data.source.offer.local.bonus.BonusAmountLocal");
        }
        if (cls.equals(OfferHistoryListEarningsIconLocal.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.data.source.offer.history.local.OfferHistoryListEarningsIconLocal");
        }
        // OfferBannerLocal is tested before OfferBannerIconLocal because "L" sorts after "I". Each
        // still matches only its own exact class.
        if (cls.equals(OfferBannerLocal.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerLocal");
        }
        if (cls.equals(OfferBannerIconLocal.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerIconLocal");
        }
        if (cls.equals(ComponentButtonLocal.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.data.source.component.local.ComponentButtonLocal");
        }
        // CashOutDestinationLocal precedes CashOutDestinationConfigurationLocal because "L" sorts
        // after "C" at the first position where the two names differ.
        if (cls.equals(CashOutDestinationLocal.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationLocal");
        }
        if (cls.equals(CashOutDestinationConfigurationLocal.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationConfigurationLocal");
        }
        // BillboardLocal has the lowest name in the order. A managed BillboardLocal therefore
        // passes through 72 failed tests before matching here, the longest path that still ends in
        // a listed-class branch.
        if (cls.equals(BillboardLocal.class)) {
            throw RealmProxyMediator.i("com.rallara.consumer.android.data.source.billboard.local.BillboardLocal");
        }
        // Reached only when the model class equals none of the 73 listed classes, including when
        // managedObject is not a proxy. It throws the exception that
        // RealmProxyMediator.getMissingProxyClassException returns for that class, so even this
        // path never returns normally.
        throw RealmProxyMediator.getMissingProxyClassException(cls);
    }
}
