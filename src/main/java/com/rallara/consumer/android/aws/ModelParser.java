/*
 * Converts the mobile API's response models into the app's local model objects, with child
 * collections copied into Realm lists. Public parse methods take a response plus context, such as
 * user, offer or site uuids and maps of locally kept counts. They pass each element to a private
 * single-item parser, which fills a new local object and keys it from its parent uuids. Most list
 * parsers skip null elements and treat a null list as empty. Several steps read or write shared
 * app state: preferences, the stored cuisine set, the site helper cache, the user location and a
 * debug flag. Missing required parts raise checked exceptions, except in the offer list, which
 * drops each failing offer.
 */
package com.rallara.consumer.android.aws;

import static com.rallara.consumer.android.utils.Utils.copyListToRealmList;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Optional;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.data.source.offer.category.OfferCategory;
import com.rallara.consumer.android.data.source.offer.local.bonus.BonusAmountLocal;
import com.rallara.consumer.android.data.source.offer.local.bonus.BonusDetailLocal;
import com.rallara.consumer.android.data.source.offer.local.bonus.MonetaryAmountLocal;
import com.rallara.consumer.android.data.source.offer.local.bonus.PercentAmountLocal;
import com.rallara.consumer.android.data.source.site.local.SiteAdditionalProperties;
import com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings;
import com.rallara.consumer.android.data.source.template.text.remote.TextTemplateRemoteMapper;
import com.rallara.consumer.android.data.source.user.bonus.local.BonusLocal;
import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal;
import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocalMapper;
import com.rallara.consumer.android.data.source.user.bonus.remote.BonusRemote;
import com.rallara.consumer.android.data.source.user.cobrands.local.CobrandLocal;
import com.rallara.consumer.android.data.template.text.local.TextTemplateLocalMapper;
import com.rallara.consumer.android.model.OfferLocalState;
import com.rallara.consumer.android.model.UserLocation;
import com.rallara.consumer.android.model.realm.BonusEarning;
import com.rallara.consumer.android.model.realm.Brand;
import com.rallara.consumer.android.model.realm.Carousel;
import com.rallara.consumer.android.model.realm.CashOutForm;
import com.rallara.consumer.android.model.realm.ConstantDistanceMarkerPinUrl;
import com.rallara.consumer.android.model.realm.Constants;
import com.rallara.consumer.android.model.realm.DetailStatusCode;
import com.rallara.consumer.android.model.realm.Earning;
import com.rallara.consumer.android.model.realm.Hours;
import com.rallara.consumer.android.model.realm.HoursByDay;
import com.rallara.consumer.android.model.realm.LifetimeEarnings;
import com.rallara.consumer.android.model.realm.LifetimeEarningsHistogram;
import com.rallara.consumer.android.model.realm.Location;
import com.rallara.consumer.android.model.realm.LocationRedirect;
import com.rallara.consumer.android.model.realm.MonitorLocation;
import com.rallara.consumer.android.model.realm.MultiVerticalFeatureArea;
import com.rallara.consumer.android.model.realm.OfferState;
import com.rallara.consumer.android.model.realm.PWGCTransaction;
import com.rallara.consumer.android.model.realm.ReferralChannel;
import com.rallara.consumer.android.model.realm.ReferralDetailTextVariable;
import com.rallara.consumer.android.model.realm.ReferralExperience;
import com.rallara.consumer.android.model.realm.ReferralNetwork;
import com.rallara.consumer.android.model.realm.ReferralNetworkConfiguration;
import com.rallara.consumer.android.model.realm.ReferralNetworkReferreeGroup;
import com.rallara.consumer.android.model.realm.ReferralNetworkReferrees;
import com.rallara.consumer.android.model.realm.ReferralProgram;
import com.rallara.consumer.android.model.realm.ReferralProgramConfiguration;
import com.rallara.consumer.android.model.realm.ReferralProgramConfigurationReferral;
import com.rallara.consumer.android.model.realm.ReferralProgramDetails;
import com.rallara.consumer.android.model.realm.SVRedemption;
import com.rallara.consumer.android.model.realm.SVStationCredit;
import com.rallara.consumer.android.model.realm.SVTemplate;
import com.rallara.consumer.android.model.realm.SiteInfo;
import com.rallara.consumer.android.model.realm.StreetViewProperties;
import com.rallara.consumer.android.model.realm.TextOverride;
import com.rallara.consumer.android.model.realm.TextTemplateVariable;
import com.rallara.consumer.android.model.realm.User;
import com.rallara.consumer.android.model.realm.UserAttributes;
import com.rallara.consumer.android.pay.pump.presentation.model.PatpDiscountDetailsLocal;
import com.rallara.consumer.android.pay.pump.presentation.model.PatpFuelTransactionItemLocal;
import com.rallara.consumer.android.pay.pump.presentation.model.PatpPaymentMethodLocal;
import com.rallara.consumer.android.pay.pump.presentation.model.PatpTransaction;
import com.rallara.consumer.android.utils.Const;
import com.rallara.consumer.android.utils.CrashlyticsHelper;
import com.rallara.consumer.android.utils.SiteHoursUtilsKt;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.comparators.MonitorLocationsLexicographicComparator;
import com.rallara.consumer.android.utils.comparators.OpeningClosingHoursComparator;
import com.rallara.consumer.android.utils.quadtree.QTUtils;
import com.rallara.mobile_ui_client.model.BonusAmount;
import com.rallara.mobile_ui_client.model.BonusDetail;
import com.rallara.mobile_ui_client.model.BootstrapConstants;
import com.rallara.mobile_ui_client.model.BootstrapConstantsDistanceMarkerUrls;
import com.rallara.mobile_ui_client.model.BootstrapConstantsDistanceMarkerUrlsSiItem;
import com.rallara.mobile_ui_client.model.BootstrapConstantsDistanceMarkerUrlsUsItem;
import com.rallara.mobile_ui_client.model.BootstrapConstantsMultiVerticalGeofencesItem;
import com.rallara.mobile_ui_client.model.BootstrapConstantsMultiVerticalGeofencesItemArea;
import com.rallara.mobile_ui_client.model.BootstrapConstantsTextOverrides;
import com.rallara.mobile_ui_client.model.BootstrapConstantsTextOverridesForceUpgrade;
import com.rallara.mobile_ui_client.model.BootstrapConstantsTextOverridesFullOutage;
import com.rallara.mobile_ui_client.model.CashAmount;
import com.rallara.mobile_ui_client.model.ClaimCodeResponse;
import com.rallara.mobile_ui_client.model.ComponentState;
import com.rallara.mobile_ui_client.model.Discount;
import com.rallara.mobile_ui_client.model.LifetimeEarningsHistogramItem;
import com.rallara.mobile_ui_client.model.MonetaryAmount;
import com.rallara.mobile_ui_client.model.MonitorLocationsResponseLocationRedirectItem;
import com.rallara.mobile_ui_client.model.MonitorLocationsResponseLocationRedirectItemArea;
import com.rallara.mobile_ui_client.model.MonitorLocationsResponseMonitorLocationsItem;
import com.rallara.mobile_ui_client.model.MonitorLocationsResponseMonitorLocationsItemArea;
import com.rallara.mobile_ui_client.model.Offer;
import com.rallara.mobile_ui_client.model.OfferOfferState;
import com.rallara.mobile_ui_client.model.OfferOfferStateBonusesItem;
import com.rallara.mobile_ui_client.model.OfferOfferStateEarningsItem;
import com.rallara.mobile_ui_client.model.OfferOfferStateStoredValueRedemptionsItem;
import com.rallara.mobile_ui_client.model.OfferStoredValueTemplatesItem;
import com.rallara.mobile_ui_client.model.OffersResponseCarouselsItem;
import com.rallara.mobile_ui_client.model.PatpDiscountDetails;
import com.rallara.mobile_ui_client.model.PatpFuelTransactionItem;
import com.rallara.mobile_ui_client.model.PatpPaymentMethod;
import com.rallara.mobile_ui_client.model.PatpTransactionItem;
import com.rallara.mobile_ui_client.model.PercentAmount;
import com.rallara.mobile_ui_client.model.PumpiReceiptResponse;
import com.rallara.mobile_ui_client.model.ReferralExperienceResponse;
import com.rallara.mobile_ui_client.model.ReferralExperienceResponseConfigurationReferralNetwork;
import com.rallara.mobile_ui_client.model.ReferralExperienceResponseConfigurationReferralProgram;
import com.rallara.mobile_ui_client.model.ReferralExperienceResponseConfigurationReferralProgramReferree;
import com.rallara.mobile_ui_client.model.ReferralExperienceResponseConfigurationReferralProgramReferrer;
import com.rallara.mobile_ui_client.model.ReferralExperienceResponseReferralProgram;
import com.rallara.mobile_ui_client.model.ReferralExperienceResponseReferralProgramPostUpload;
import com.rallara.mobile_ui_client.model.ReferralExperienceResponseReferralProgramSharePage;
import com.rallara.mobile_ui_client.model.ReferralNetworkReferree;
import com.rallara.mobile_ui_client.model.Site;
import com.rallara.mobile_ui_client.model.SiteSite;
import com.rallara.mobile_ui_client.model.SiteSiteAdditionalProperties;
import com.rallara.mobile_ui_client.model.SiteSiteAdditionalPropertiesStreetView;
import com.rallara.mobile_ui_client.model.SiteSiteOfferLimitSettings;
import com.rallara.mobile_ui_client.model.SiteSiteSiteInfo;
import com.rallara.mobile_ui_client.model.SiteSiteSiteInfoHoursByDayItem;
import com.rallara.mobile_ui_client.model.TextTemplate;
import com.rallara.mobile_ui_client.model.TextTemplateVariablesItem;
import com.rallara.mobile_ui_client.model.UserCobrand;
import com.rallara.mobile_ui_client.model.UserResponse;
import com.rallara.mobile_ui_client.model.UserResponseStoredValueItem;

import io.realm.RealmList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import timber.log.Timber;

/**
 * Holds only static methods and no fields, so nothing here keeps state between calls; any state
 * that outlives a call lives in the App singletons that several methods read or write.
 */
public class ModelParser {

    /**
     * Maps an API cash amount to CashAmountLocal, returning null when the response is null or
     * carries neither amount nor currency. When only the currency is present, the local amount
     * stays null instead of becoming 0, unlike parseCashAmountResponse, so a missing amount stays
     * distinguishable from zero. The BigDecimal amount is narrowed to a double.
     */
    private static CashAmountLocal createCashAmountLocal(CashAmount cashAmount) {
        CashAmountLocal cashAmountLocal = null;
        // Both fields null counts as no amount at all. For example, currency USD with no amount
        // gives a local object with currency USD and a null amount, while an amount of 5 with no
        // currency gives 5.0 and a null currency.
        if (cashAmount != null && (cashAmount.getAmount() != null || cashAmount.getCurrency() != null)) {
            if (cashAmount.getAmount() == null) {
                cashAmountLocal = new CashAmountLocal(cashAmount.getCurrency(), null);
            } else {
                cashAmountLocal = new CashAmountLocal(cashAmount.getCurrency(), cashAmount.getAmount().doubleValue());
            }
        }
        return cashAmountLocal;
    }

    /**
     * Builds a BonusAmountLocal holding both a monetary part and a percent part. Either part is
     * null when the response omits it, so a bonus can carry one, both or neither. A null input
     * returns null rather than an empty object.
     */
    private static BonusAmountLocal parseBonusAmount(BonusAmount bonusAmount) {
        if (bonusAmount == null) {
            return null;
        }

        BonusAmountLocal bonusAmountLocal = new BonusAmountLocal();

        MonetaryAmountLocal amount = parseMonetaryAmountLocal(bonusAmount.getAmount());
        bonusAmountLocal.setAmount(amount);

        PercentAmountLocal percentAmountLocal = parsePercentAmountLocal(bonusAmount.getPercent());
        bonusAmountLocal.setPercentAmount(percentAmountLocal);

        return bonusAmountLocal;
    }

    /**
     * Maps one available bonus of an offer and tags it with the owning offer uuid so the offer's
     * bonus list can be found again. The value is parsed with parseBonusAmount and may be null.
     */
    private static BonusDetailLocal parseBonusDetail(BonusDetail bonusDetail,
                                                     String offerUuid) {
        BonusDetailLocal bonusDetailLocal = new BonusDetailLocal();

        // The key is a fresh random UUID, not derived from the response, so parsing the same offer
        // twice yields bonus details with different keys.
        String uuid = UUID.randomUUID().toString();
        bonusDetailLocal.setUuid(uuid);
        bonusDetailLocal.setOfferUuid(offerUuid);

        String type = bonusDetail.getType();
        bonusDetailLocal.setType(type);

        BonusAmountLocal bonusAmountLocal = parseBonusAmount(bonusDetail.getValue());
        bonusDetailLocal.setValue(bonusAmountLocal);

        return bonusDetailLocal;
    }

    /**
     * Parses an offer's available bonuses in response order; a null list gives an empty list and
     * null entries are skipped.
     */
    private static List<BonusDetailLocal> parseBonusDetailListResponse(List<BonusDetail> bonusDetails,
                                                                      String offerUuid) {
        List<BonusDetailLocal> bonusDetailLocals = new ArrayList<>();
        if (bonusDetails != null) {
            for (BonusDetail bonusDetail : bonusDetails) {
                if (bonusDetail != null) {
                    BonusDetailLocal bonusDetailLocal = parseBonusDetail(bonusDetail, offerUuid);
                    bonusDetailLocals.add(bonusDetailLocal);
                }
            }
        }
        return bonusDetailLocals;
    }

    /**
     * Parses an offer state's bonus earnings and resolves each component state's status codes
     * through detailStatusCodeMap. A null list gives an empty result.
     */
    private static List<BonusEarning> parseBonusEarningListResponse(
            List<OfferOfferStateBonusesItem> bonusEarnings,
            String offerUuid,
            Map<String, DetailStatusCode> detailStatusCodeMap
    ) {
        List<BonusEarning> bonusEarningList = new ArrayList<>();

        if (bonusEarnings != null) {
            int i = 0;
            for (OfferOfferStateBonusesItem bonusEarning : bonusEarnings) {
                if (bonusEarning != null) {
                    // The index advances only for non-null entries, so the positions stay dense.
                    // For entries [a, null, b] under offer X, a is keyed from X and 0 and b from X
                    // and 1.
                    BonusEarning bonusEarningItem = parseBonusEarningResponse(
                            bonusEarning, offerUuid, i++, detailStatusCodeMap
                    );
                    bonusEarningList.add(bonusEarningItem);
                }
            }
        }
        return bonusEarningList;
    }

    /**
     * Fills one BonusEarning keyed by offer uuid plus its position among the offer's non-null
     * bonuses. Each money field keeps only the amount from parseCashAmountResponse, so a missing
     * amount or a missing object becomes 0.0 and the currency is dropped.
     */
    private static BonusEarning parseBonusEarningResponse(
            OfferOfferStateBonusesItem bonusEarning,
            String offerUuid,
            int index,
            Map<String, DetailStatusCode> detailStatusCodeMap
    ) {
        BonusEarning bonusEarningItem = new BonusEarning();

        // Because the key comes from the offer uuid and the list position, it stays the same
        // across parses only as long as the server keeps the bonuses in the same order.
        String uuid = Utils.generateCompositeKey(offerUuid, String.valueOf(index));
        bonusEarningItem.setUuid(uuid);

        bonusEarningItem.setOfferUuid(offerUuid);

        Double cashBonusPerGallon = parseCashAmountResponse(bonusEarning.getCashPerGallon()).first;
        bonusEarningItem.setCashBonusPerGallon(cashBonusPerGallon);

        Double upsideCreditBonusPerGallon = parseCashAmountResponse(bonusEarning.getUpsideCreditPerGallon()).first;
        bonusEarningItem.setUpsideCreditBonusPerGallon(upsideCreditBonusPerGallon);

        Double flatCashBonus = parseCashAmountResponse(bonusEarning.getFlatCashBonus()).first;
        bonusEarningItem.setFlatCashBonus(flatCashBonus);

        Double flatUpsideCreditBonus = parseCashAmountResponse(bonusEarning.getFlatUpsideCreditBonus()).first;
        bonusEarningItem.setFlatUpsideCreditBonus(flatUpsideCreditBonus);

        // A missing gallon count is stored as 0; for example, an earning with no gallonsBought
        // reports 0.0 gallons.
        Double gallonsBought = bonusEarning.getGallonsBought() != null
                ? bonusEarning.getGallonsBought().doubleValue()
                : 0;
        bonusEarningItem.setGallonsBought(gallonsBought);

        // Component state is optional. When it is absent, the state string and the status-code
        // list are left unset rather than set to empty values.
        if (bonusEarning.getComponentState() != null) {
            Pair<String, List<DetailStatusCode>> stringListPair
                    = parseComponentState(bonusEarning.getComponentState(), detailStatusCodeMap);
            bonusEarningItem.setComponentState_state(stringListPair.first);
            bonusEarningItem.setComponentState_detailStatusCodes(copyListToRealmList(stringListPair.second));
        }

        return bonusEarningItem;
    }

    /**
     * Maps the offer's brand and links it to offerUuid; only uuid, name and terms are copied.
     */
    private static Brand parseBrand(com.rallara.mobile_ui_client.model.Brand brandResponse,
                                            String offerUuid) {
        Brand brand = new Brand();
        brand.setOfferUuid(offerUuid);
        // A null uuid leaves whatever uuid a new Brand holds by default instead of overwriting it
        // with null.
        if (brandResponse.getUuid() != null) {
            brand.setUuid(brandResponse.getUuid());
        }
        brand.setName(brandResponse.getName());
        brand.setTermsAndConditions(brandResponse.getTermsAndConditions());
        return brand;
    }

    /**
     * Maps each carousel of an offers response and tags it with the user uuid. Missing names and
     * display names become empty strings, a missing position becomes -1, and missing offer ids
     * become an empty Realm list, so every carousel field is set.
     */
    public static List<Carousel> parseCarouselListResponse(List<OffersResponseCarouselsItem> carouselsResponse, String userUuid) {
        List<Carousel> carousels = new ArrayList<>();
        for (OffersResponseCarouselsItem carouselResponse : carouselsResponse) {
            Carousel carousel = new Carousel();
            carousel.setUserUuid(userUuid);

            String name = carouselResponse.getName();
            carousel.setName(name == null ? "" : carouselResponse.getName());

            String displayName = carouselResponse.getDisplayName();
            carousel.setDisplayName(displayName == null ? "" : carouselResponse.getDisplayName());

            Integer position = carouselResponse.getPosition();
            carousel.setPosition(position == null ? -1 : position);

            RealmList<String> offersId = carouselResponse.getOffers() == null ? new RealmList<String>() : Utils.copyListToRealmList(carouselResponse.getOffers());
            carousel.setOffersId(offersId);

            carousels.add(carousel);
        }
        return carousels;
    }

    /**
     * Splits an API cash amount into a pair of amount and currency. A null object gives (0.0, "").
     * A null amount gives 0.0 but keeps the currency as sent, which may itself be null. For
     * example, amount 3.25 with USD gives (3.25, "USD"). Many callers read only .first, so zero
     * and missing look the same to them.
     */
    public static Pair<Double, String> parseCashAmountResponse(CashAmount cashAmountResponse) {
        if (cashAmountResponse == null) {
            return new Pair<>(0.0, "");
        }

        double amount = cashAmountResponse.getAmount() != null ? cashAmountResponse.getAmount().doubleValue() : 0.0;
        return new Pair<>(amount, cashAmountResponse.getCurrency());
    }

    /**
     * Maps the user's cash-out history, tags each entry with userUuid and skips null entries. Both
     * counts are logged, so dropped nulls show up as a difference between them.
     */
    public static List<com.rallara.consumer.android.model.realm.CashOut> parseCashOutListResponse(List<com.rallara.mobile_ui_client.model.CashOut> cashOutsResponse, String userUuid) {
        List<com.rallara.consumer.android.model.realm.CashOut> cashOuts = new ArrayList<>();
        if (cashOutsResponse != null) {
            Timber.d("Cash outs count = %d", cashOutsResponse.size());
            for (com.rallara.mobile_ui_client.model.CashOut cashOutResponse : cashOutsResponse) {
                if (cashOutResponse != null) {
                    com.rallara.consumer.android.model.realm.CashOut cashOut = parseCashOutResponse(cashOutResponse, userUuid);
                    cashOuts.add(cashOut);
                }
            }
        }
        Timber.d("Parsed cash outs count = %d", cashOuts.size());
        return cashOuts;
    }

    /**
     * Copies the type and additional info and splits the amount into value and currency, using 0.0
     * and an empty currency when the amount is missing.
     */
    private static com.rallara.consumer.android.model.realm.CashOut parseCashOutResponse(com.rallara.mobile_ui_client.model.CashOut cashOutResponse, String userUuid) {
        com.rallara.consumer.android.model.realm.CashOut cashOut = new com.rallara.consumer.android.model.realm.CashOut();
        cashOut.setUserUuid(userUuid);
        cashOut.setType(cashOutResponse.getType());

        Pair<Double, String> cashAmount = parseCashAmountResponse(cashOutResponse.getAmount());
        cashOut.setAmount(cashAmount.first);
        cashOut.setAmountCurrency(cashAmount.second);

        // A missing datetime is passed as 0 to Utils.getDateFromInteger rather than left null.
        Integer datetime = cashOutResponse.getDatetime() != null ? cashOutResponse.getDatetime() : 0;
        Date dateTimeObject = Utils.getDateFromInteger(datetime);
        cashOut.setDatetime(dateTimeObject);

        cashOut.setAdditionalInfo(cashOutResponse.getAdditionalInfo());
        return cashOut;
    }

    /**
     * Returns the site's non-empty categories in order. As a side effect, it merges them into the
     * app-wide set of all cuisines kept by App. A null or empty list still writes the stored set
     * back, unchanged.
     */
    private static List<String> parseCategoryListAndPopulateCuisinesAll(List<String> categoriesResponse) {
        // Starts from a copy of the stored set, so duplicates across sites collapse. For example,
        // categories Thai and Pizza on one site and Thai on another leave each name stored once.
        Set<String> cuisinesAll = new HashSet<>(App.getInstance().getFoodFilterCuisinesAll());
        List<String> categories = new ArrayList<>();
        if (categoriesResponse != null) {
            for (String category : categoriesResponse) {
                if (!TextUtils.isEmpty(category)) {
                    categories.add(category);
                    cuisinesAll.add(category);
                }
            }
        }
        // The set is written back on every call, so each parsed site info does one read and one
        // write of the stored set.
        App.getInstance().saveFoodFilterCuisinesAll(cuisinesAll);
        return categories;
    }

    /**
     * Returns the server's upside code for a promo-code claim, or 0 when none is sent. The HTTP
     * status and any error messages are only logged, not returned. A null response throws
     * EmptyApiResponseException.
     */
    public static int parseClaimPromoCodeResponse(ClaimCodeResponse promoCodeClaimResponseResponse) throws EmptyApiResponseException {
        if (promoCodeClaimResponseResponse == null) {
            throw new EmptyApiResponseException(ClaimCodeResponse.class);
        }

        int upsideCode = promoCodeClaimResponseResponse.getUpsideCode() != null
                ? promoCodeClaimResponseResponse.getUpsideCode()
                : 0;

        Timber.d("Parsed claim promo code response httpStatusCode=%d", promoCodeClaimResponseResponse.getHttpStatusCode());
        Timber.d("Parsed claim promo code response upsideCode=%d", upsideCode);

        // Errors are logged one per line and do not change the result.
        if (promoCodeClaimResponseResponse.getErrors() != null) {
            for (String error: promoCodeClaimResponseResponse.getErrors()) {
                Timber.e("Parsed claim promo code error=%s", error);
            }
        }

        return upsideCode;
    }

    /**
     * Maps the user's cobrands to CobrandLocal and keeps only the name. Each cobrand gets a new
     * random UUID, so keys differ on every parse of the same user.
     */
    private static List<CobrandLocal> parseCobrandsListResponse(String userUuid, List<UserCobrand> userCobrandsResponse) {
        List<CobrandLocal> cobrandLocalList = new ArrayList<>();
        if (userCobrandsResponse != null) {
            for (UserCobrand userCobrand : userCobrandsResponse) {
                if (userCobrand != null) {
                    String uuid = UUID.randomUUID().toString();
                    String name = userCobrand.getName();
                    CobrandLocal cobrandLocal = new CobrandLocal(uuid, userUuid, name);
                    cobrandLocalList.add(cobrandLocal);
                }
            }
        }
        return cobrandLocalList;
    }

    // returns (status, detailStatusCodes)
    private static Pair<String, List<DetailStatusCode>> parseComponentState(
            ComponentState componentStateResponse,
            Map<String, DetailStatusCode> detailStatusCodeMap
    ) {
        // Resolves each status code string through detailStatusCodeMap. Codes absent from the map
        // are dropped without notice, so the result can be shorter than the response list. The
        // known codes keep their response order.
        List<DetailStatusCode> detailStatusCodes = new ArrayList<>();
        for (String statusDetailCode : componentStateResponse.getStatusDetailCodes()) {
            DetailStatusCode detailStatusCode = detailStatusCodeMap.get(statusDetailCode);
            if (detailStatusCode != null) {
                detailStatusCodes.add(detailStatusCode);
            }
        }

        // The status string is passed through unchanged, including null.
        return new Pair<>(componentStateResponse.getStatus(), detailStatusCodes);
    }

    /**
     * Builds the Constants object from bootstrap constants: area codes, distance marker pins,
     * multi-vertical geofences, monitor-location lifetime and text overrides. Each of these list
     * fields is set, empty when the response omits it. The site uuid list is the exception and is
     * set only when present. A null response throws EmptyApiResponseException.
     */
    public static Constants parseConstantsResponse(BootstrapConstants bootstrapConstantsResponse) throws EmptyApiResponseException {
        if (bootstrapConstantsResponse == null) {
            throw new EmptyApiResponseException(BootstrapConstants.class);
        }

        Constants constants = new Constants();
        // Every call uses the same fixed id, so all parsed Constants objects share one key.
        constants.setId("CONSTANTS_REALM_OBJECT_ID");

        if (bootstrapConstantsResponse.getCircleKSiteUUIDs() != null) {
            constants.setCircleKSiteUUIDs(Utils.copyListToRealmList(bootstrapConstantsResponse.getCircleKSiteUUIDs()));
        }

        // Area codes arrive as integers and are left-padded with zeros to three digits. For
        // example, 5 becomes "005", 42 becomes "042" and 212 stays "212". Values of 1000 or more
        // keep all their digits. Null entries are skipped.
        List<String> upsideAreaCodes = new ArrayList<>();
        if (bootstrapConstantsResponse.getUpsideAreaCodes() != null) {
            for (Integer upsideAreaCodeInt : bootstrapConstantsResponse.getUpsideAreaCodes()) {
                if (upsideAreaCodeInt != null) {
                    String upsideAreaCode = "";
                    if (upsideAreaCodeInt < 100) {
                        upsideAreaCode += upsideAreaCodeInt < 10 ? "00" : "0";
                    }
                    upsideAreaCode += upsideAreaCodeInt.toString();
                    upsideAreaCodes.add(upsideAreaCode);
                }
            }
        }
        constants.setUpsideAreaCodes(Utils.copyListToRealmList(upsideAreaCodes));

        // Value and currency go into separate fields; a missing object gives 0.0 and an empty
        // currency.
        Pair<Double, String> expectedLifetimeRefereeValue = parseCashAmountResponse(bootstrapConstantsResponse.getExpectedLifetimeRefereeValue());
        constants.setExpectedLifetimeRefereeValue(expectedLifetimeRefereeValue.first);
        constants.setExpectedLifetimeRefereeValueCurrency(expectedLifetimeRefereeValue.second);

        // Defaults to 0 when the server sends no limit.
        constants.setMaxReferralPromptPerInvitee(bootstrapConstantsResponse.getMaxReferralPromptPerInvitee() != null ? bootstrapConstantsResponse.getMaxReferralPromptPerInvitee() : 0);

        // Merges the SI and US distance marker lists into one list, with SI entries first. A
        // distance of "max" maps to Double.MAX_VALUE, larger than any finite distance. A null
        // distance maps to 0. Any other text goes through Double.valueOf, which throws
        // NumberFormatException on non-numeric text and so ends the whole constants parse.
        List<ConstantDistanceMarkerPinUrl> constantDistanceMarkerPinUrls = new ArrayList<>();
        if (bootstrapConstantsResponse.getDistanceMarkerUrls() != null) {
            BootstrapConstantsDistanceMarkerUrls bootstrapConstantsDistanceMarkerUrls = bootstrapConstantsResponse.getDistanceMarkerUrls();
            if(  bootstrapConstantsDistanceMarkerUrls.getSi() != null){
                for (BootstrapConstantsDistanceMarkerUrlsSiItem bootstrapConstantsDistanceMarkerUrlsSiItem : bootstrapConstantsDistanceMarkerUrls.getSi()) {
                    if( bootstrapConstantsDistanceMarkerUrlsSiItem != null){
                        ConstantDistanceMarkerPinUrl pin = new ConstantDistanceMarkerPinUrl();
                        double distance = 0;
                        if (bootstrapConstantsDistanceMarkerUrlsSiItem.getDistance() != null) {
                            if("max".equals(bootstrapConstantsDistanceMarkerUrlsSiItem.getDistance())){
                                distance = Double.MAX_VALUE;
                            }else {
                                distance = Double.valueOf(bootstrapConstantsDistanceMarkerUrlsSiItem.getDistance());
                            }
                        }
                        pin.setDistance(distance);
                        pin.setUrl( bootstrapConstantsDistanceMarkerUrlsSiItem.getUrl() );
                        // Once the two lists are merged, the system tag is the only field that
                        // tells SI and US pins apart.
                        pin.setSystem("SI");
                        constantDistanceMarkerPinUrls.add(pin);
                    }
                }
            }

            // Follows the same distance rules as the SI loop above, tagging each pin US.
            if( bootstrapConstantsDistanceMarkerUrls.getUs() != null ){
                for (BootstrapConstantsDistanceMarkerUrlsUsItem bootstrapConstantsDistanceMarkerUrlsUsItem : bootstrapConstantsDistanceMarkerUrls.getUs() ) {
                    if( bootstrapConstantsDistanceMarkerUrlsUsItem != null){
                        ConstantDistanceMarkerPinUrl pin = new ConstantDistanceMarkerPinUrl();
                        double distance = 0;
                        if (bootstrapConstantsDistanceMarkerUrlsUsItem.getDistance() != null) {
                            if("max".equals(bootstrapConstantsDistanceMarkerUrlsUsItem.getDistance())){
                                distance = Double.MAX_VALUE;
                            }else {
                                distance = Double.valueOf(bootstrapConstantsDistanceMarkerUrlsUsItem.getDistance());
                            }
                        }
                        pin.setDistance(distance);
                        pin.setUrl(bootstrapConstantsDistanceMarkerUrlsUsItem.getUrl() );
                        pin.setSystem("US");
                        constantDistanceMarkerPinUrls.add(pin);
                    }
                }
            }

        }
        constants.setDistanceMarkerPinUrls(Utils.copyListToRealmList(constantDistanceMarkerPinUrls));
        // Keeps only geofences whose area has latitude, longitude and radius. An entry missing any
        // of them, or missing the area itself, is dropped rather than stored with zeros.
        List<MultiVerticalFeatureArea> multiVerticalFeatureAreas = new ArrayList<>();
        if(bootstrapConstantsResponse.getMultiVerticalGeofences() != null){
            for (BootstrapConstantsMultiVerticalGeofencesItem multiVerticalGeofencesItem : bootstrapConstantsResponse.getMultiVerticalGeofences()) {
                if (multiVerticalGeofencesItem != null) {
                    BootstrapConstantsMultiVerticalGeofencesItemArea area = multiVerticalGeofencesItem.getArea();
                    if (area != null) {
                        if(area.getLat() != null && area.getLon() != null
                            && area.getRadiusInMeters() != null){
                            MultiVerticalFeatureArea featureArea = new MultiVerticalFeatureArea();
                            featureArea.setName(multiVerticalGeofencesItem.getName());
                            featureArea.setLatitude(area.getLat().doubleValue());
                            featureArea.setLongitude(area.getLon().doubleValue());
                            featureArea.setRadiusInMeters(area.getRadiusInMeters().doubleValue());
                            multiVerticalFeatureAreas.add(featureArea);
                        }
                    }
                }
            }
        }
        constants.setMultiVerticalFeatureAreas(Utils.copyListToRealmList(multiVerticalFeatureAreas));

        // Missing lifetime defaults to 30 days.
        constants.setSitesMonitorLocationsTimeToLiveDays(
                bootstrapConstantsResponse.getMonitorLocationsTimeToLiveDays() != null
                ? bootstrapConstantsResponse.getMonitorLocationsTimeToLiveDays().intValue()
                : 30
        );

        // Produces at most two overrides, force upgrade and full outage. Each has its own fixed
        // id, so a later parse produces the same key for it. An absent override is not added.
        List<TextOverride> textOverrides = new ArrayList<>();
        if( bootstrapConstantsResponse.getTextOverrides() != null ){
            BootstrapConstantsTextOverrides bootstrapConstantsTextOverrides
                    = bootstrapConstantsResponse.getTextOverrides();
            if(  bootstrapConstantsTextOverrides.getForceUpgrade() != null ){
                BootstrapConstantsTextOverridesForceUpgrade forceUpgrade = bootstrapConstantsTextOverrides.getForceUpgrade();
                TextOverride forceUpgradeOverride = new TextOverride();
                forceUpgradeOverride.setId("TEXT_OVERRIDES_REALM_OBJECT_FORCE_UPGRADE_ID");
                forceUpgradeOverride.setTitle(forceUpgrade.getTitle());
                forceUpgradeOverride.setBody(forceUpgrade.getBody());
                textOverrides.add(forceUpgradeOverride);
            }
            if( bootstrapConstantsTextOverrides.getFullOutage() != null ){
                BootstrapConstantsTextOverridesFullOutage fullOutage = bootstrapConstantsTextOverrides.getFullOutage();
                TextOverride fullOutageOverride = new TextOverride();
                fullOutageOverride.setId("TEXT_OVERRIDES_REALM_OBJECT_FULL_OUTAGE_ID");
                fullOutageOverride.setTitle(fullOutage.getTitle());
                fullOutageOverride.setBody(fullOutage.getBody());
                textOverrides.add(fullOutageOverride);
            }
        }

        constants.setTextOverrides(Utils.copyListToRealmList(textOverrides));
        return constants;
    }

    /**
     * Maps the offer's discounts and skips null entries; a null list gives an empty list.
     */
    private static List<com.rallara.consumer.android.model.realm.Discount> parseDiscountListResponse(List<Discount> discountResponses,
                                                                                                    String offerUuid) {
        List<com.rallara.consumer.android.model.realm.Discount> discounts = new ArrayList<>();
        if (discountResponses != null) {
            for (com.rallara.mobile_ui_client.model.Discount discountResponse : discountResponses) {
                if (discountResponse != null) {
                    com.rallara.consumer.android.model.realm.Discount discount = parseDiscountResponse(discountResponse, offerUuid);
                    discounts.add(discount);
                }
            }
        }
        return discounts;
    }

    /**
     * Each discount is keyed by offer uuid plus discount id, so the same id in two offers gives
     * two keys. The per-gallon amounts keep only their numeric value, and a missing one becomes
     * 0.0.
     */
    private static com.rallara.consumer.android.model.realm.Discount parseDiscountResponse(Discount discountResponse, String offerUuid) {
        com.rallara.consumer.android.model.realm.Discount discount = new com.rallara.consumer.android.model.realm.Discount();
        discount.setType(discountResponse.getType());
        discount.setUuid(Utils.generateCompositeKey(offerUuid, String.valueOf(discountResponse.getId())));
        discount.setOfferUuid(offerUuid);

        // A missing id is stored as -1.
        long discountId = discountResponse.getId() != null ? discountResponse.getId() : -1;
        discount.setId(discountId);

        Double discountPerGallon = parseCashAmountResponse(discountResponse.getDiscountPerGallon()).first;
        discount.setDiscountPerGallon(discountPerGallon);

        Double upsideCreditPerGallon = parseCashAmountResponse(discountResponse.getUpsideCreditPerGallon()).first;
        discount.setUpsideCreditPerGallon(upsideCreditPerGallon);

        discount.setText(discountResponse.getText());
        discount.setDetailText(discountResponse.getDetailText());
        discount.setTerms(discountResponse.getTerms());
        discount.setGasType(discountResponse.getGasType());
        discount.setFinePrint(discountResponse.getFinePrint());
        return discount;
    }

    /**
     * Maps the earnings of an offer state, skipping null entries and resolving component status
     * codes through detailStatusCodeMap.
     */
    private static List<Earning> parseEarningListResponse(List<OfferOfferStateEarningsItem> earningResponses,
                                                          String offerUuid,
                                                          Map<String, DetailStatusCode> detailStatusCodeMap
    ) {
        List<Earning> earnings = new ArrayList<>();
        if (earningResponses != null) {
            for (OfferOfferStateEarningsItem earningResponse : earningResponses) {
                if (earningResponse != null) {
                    Earning earning = parseEarningResponse(earningResponse, offerUuid, detailStatusCodeMap);
                    earnings.add(earning);
                }
            }
        }
        return earnings;
    }

    /**
     * Each earning is keyed by offer uuid plus discount id, the same pair used to key the offer's
     * Discount with that id. A missing discount id is stored as -1. Money amounts keep only their
     * numeric value, with 0.0 for missing ones, and gallons default to 0.
     */
    private static Earning parseEarningResponse(OfferOfferStateEarningsItem earningResponse,
                                                String offerUuid,
                                                Map<String, DetailStatusCode> detailStatusCodeMap) {
        Earning earning = new Earning();
        earning.setUuid(Utils.generateCompositeKey(offerUuid, String.valueOf(earningResponse.getDiscountId())));
        earning.setOfferUuid(offerUuid);

        long discountId = earningResponse.getDiscountId() != null ? earningResponse.getDiscountId() : -1;
        earning.setDiscountId(discountId);

        Double amountEarned = parseCashAmountResponse(earningResponse.getAmountEarned()).first;
        earning.setAmountEarned(amountEarned);

        Double upsideCreditEarned = parseCashAmountResponse(earningResponse.getUpsideCreditEarned()).first;
        earning.setUpsideCreditEarned(upsideCreditEarned);

        earning.setTransactionUuid(earningResponse.getTransactionUuid());

        double gallonsBought = earningResponse.getGallonsBought() != null
                ? earningResponse.getGallonsBought().doubleValue() : 0;
        earning.setGallonsBought(gallonsBought);

        // Component state is set only when present, as for bonus earnings.
        if (earningResponse.getComponentState() != null) {
            Pair<String, List<DetailStatusCode>> stringListPair
                    = parseComponentState(earningResponse.getComponentState(), detailStatusCodeMap);
            earning.setComponentState_state(stringListPair.first);
            earning.setComponentState_detailStatusCodes(copyListToRealmList(stringListPair.second));
        }

        Double amountSpent = parseCashAmountResponse(earningResponse.getAmountSpent()).first;
        earning.setAmountSpent(amountSpent);

        return earning;
    }

    /**
     * Maps a site's gas prices and skips null entries; parseSiteResponseAndCacheGasPrices calls it
     * for each site that lists prices.
     */
    public static List<com.rallara.consumer.android.model.realm.GasPrice> parseGasPriceListResponse(String siteUuid,
                                                           List<com.rallara.mobile_ui_client.model.GasPrice> gasPricesResponse) {
        List<com.rallara.consumer.android.model.realm.GasPrice> gasPrices = new ArrayList<>();
        if (gasPricesResponse != null) {
            for (com.rallara.mobile_ui_client.model.GasPrice gasPriceResponse : gasPricesResponse) {
                if (gasPriceResponse != null) {
                    com.rallara.consumer.android.model.realm.GasPrice gasPrice = parseGasPriceResponse(siteUuid, gasPriceResponse);
                    gasPrices.add(gasPrice);
                }
            }
        }
        return gasPrices;
    }

    private static com.rallara.consumer.android.model.realm.GasPrice parseGasPriceResponse(String siteUuid, com.rallara.mobile_ui_client.model.GasPrice gasPriceResponse) {
        com.rallara.consumer.android.model.realm.GasPrice gasPrice = new com.rallara.consumer.android.model.realm.GasPrice();
        // Keyed by site uuid plus gas type, so two prices for one gas type at one site produce the
        // same key. Price and currency are stored apart.
        gasPrice.setUuid(Utils.generateCompositeKey(siteUuid, gasPriceResponse.getGasType()));
        gasPrice.setSiteUuid(siteUuid);
        gasPrice.setGasType(gasPriceResponse.getGasType());

        Pair<Double, String> amountAndCurrency = parseCashAmountResponse(gasPriceResponse.getGasPrice());
        gasPrice.setGasPrice(amountAndCurrency.first);
        gasPrice.setGasPriceCurrency(amountAndCurrency.second);
        return gasPrice;
    }

    /**
     * Maps the user's gift cards and gives each a sort order equal to its position in the response
     * list.
     */
    public static List<com.rallara.consumer.android.model.realm.GiftCard> parseGiftCardListResponse(List<com.rallara.mobile_ui_client.model.GiftCard> giftCardsResponse,
                                                                                                   String userUuid) {
        List<com.rallara.consumer.android.model.realm.GiftCard> giftCards = new ArrayList<>();
        if (giftCardsResponse != null) {
            Timber.d("Gift cards count = %d", giftCardsResponse.size());

            // sort order starts with zero
            int sortOrder = 0;
            for (com.rallara.mobile_ui_client.model.GiftCard giftCardResponse : giftCardsResponse) {
                if (giftCardResponse != null) {
                    com.rallara.consumer.android.model.realm.GiftCard giftCard = parseGiftCardResponse(giftCardResponse, userUuid, sortOrder);
                    giftCards.add(giftCard);
                }
                // The counter advances for null entries too, so positions match the response. For
                // [a, null, b], a gets 0 and b gets 2.
                sortOrder++;
            }
        }
        Timber.d("Parsed gift cards count = %d", giftCards.size());
        return giftCards;
    }

    /**
     * Copies the card fields and splits minimum and maximum value into amount and currency;
     * missing bounds become 0.0 and an empty currency.
     */
    private static com.rallara.consumer.android.model.realm.GiftCard parseGiftCardResponse(com.rallara.mobile_ui_client.model.GiftCard giftCardResponse,
                                                                                          String userUuid,
                                                                                          int sortOrder) {
        com.rallara.consumer.android.model.realm.GiftCard giftCard = new com.rallara.consumer.android.model.realm.GiftCard();
        giftCard.setUserUuid(userUuid);
        giftCard.setId(giftCardResponse.getId());
        giftCard.setProgramId(giftCardResponse.getProgramId());
        giftCard.setTitle(giftCardResponse.getTitle());
        giftCard.setDescription(giftCardResponse.getDescription());
        giftCard.setTermsAndConditions(giftCardResponse.getTermsAndConditions());
        giftCard.setLegalDisclaimer(giftCardResponse.getLegalDisclaimer());
        giftCard.setImageUrl(giftCardResponse.getImageUrl());
        Pair<Double, String> minimumValue = parseCashAmountResponse(giftCardResponse.getMinimumValue());
        giftCard.setMinimumValue(minimumValue.first);
        giftCard.setMinimumValueCurrency(minimumValue.second);
        Pair<Double, String> maximumValue = parseCashAmountResponse(giftCardResponse.getMaximumValue());
        giftCard.setMaximumValue(maximumValue.first);
        giftCard.setMaximumValueCurrency(maximumValue.second);

        giftCard.setSortOrder(sortOrder);

        return giftCard;
    }

    /**
     * Parses each day's hours and skips null entries.
     */
    private static List<HoursByDay> parseHoursByDayListResponse(
            List<SiteSiteSiteInfoHoursByDayItem> siteAdditionalPropertiesHoursByDaysResponse
    ) {
        List<HoursByDay> hoursByDay = new ArrayList<>();
        if (siteAdditionalPropertiesHoursByDaysResponse != null) {
            for (SiteSiteSiteInfoHoursByDayItem hoursByTheDayResponse : siteAdditionalPropertiesHoursByDaysResponse) {
                if (hoursByTheDayResponse != null) {
                    HoursByDay hoursByTheDay = parseHoursByDayResponse(hoursByTheDayResponse);
                    hoursByDay.add(hoursByTheDay);
                }
            }
        }

        // Sorting with OpeningClosingHoursComparator means the stored order follows that
        // comparator, not the response order.
        Collections.sort(hoursByDay, new OpeningClosingHoursComparator());

        return hoursByDay;
    }

    /**
     * Turns one day's start and end strings, given as HHMM, into hour and minute fields. "----"
     * marks an unknown time. An unknown or unparsable time keeps Integer.MIN_VALUE, and dividing
     * that by 100 and taking the remainder gives hour -21474836 and minute -48.
     */
    private static HoursByDay parseHoursByDayResponse(SiteSiteSiteInfoHoursByDayItem hoursByTheDayResponse) {
        HoursByDay hoursByTheDay = new HoursByDay();

        Hours hours = new Hours();
        hours.setDay(hoursByTheDayResponse.getDay());

        final String DASHES_FOR_INPUT_HOUR_VALUE = "----";

        int start = Integer.MIN_VALUE;

        String startStr = hoursByTheDayResponse.getHours().getStart();
        if (!DASHES_FOR_INPUT_HOUR_VALUE.equals(startStr)) {
            try {
                // Any parse failure, including a null string, is logged and reported to
                // Crashlytics, and then the sentinel value stays.
                start = Integer.parseInt(startStr);
            } catch (Exception e) {
                Timber.e(e);
                CrashlyticsHelper.logException(e);
            }
        }
        // Example: "0930" parses to 930, giving hour 9 and minute 30.
        hours.setStartHour(start / 100);
        hours.setStartMin(start % 100);

        int end = Integer.MIN_VALUE;
        String endStr = hoursByTheDayResponse.getHours().getEnd();
        if (!DASHES_FOR_INPUT_HOUR_VALUE.equals(endStr)) {
            try {
                // The wrap runs only after a successful parse. While start is still the sentinel,
                // any parsed end is greater and stays as parsed.
                end = Integer.parseInt(endStr);
                // if hours parsed from the server are like: 1800 - 400, then 1800 - 2800
                if (end <= start) {
                    end = end + 2400;
                }
            } catch (Exception e) {
                Timber.e(e);
                CrashlyticsHelper.logException(e);
            }
        }
        // After the wrap, 1800 to 0400 stores an end of hour 28 and minute 0, so the end reads as
        // later than the start.
        hours.setEndHour(end / 100);
        hours.setEndMin(end % 100);

        hoursByTheDay.setHours(hours);

        hoursByTheDay.setDay(hoursByTheDayResponse.getDay());
        hoursByTheDay.setDayLabel(hoursByTheDayResponse.getDayLabel());
        // The all-day and hours-available flags come from the raw response via SiteHoursUtilsKt,
        // not from the numbers parsed above.
        hoursByTheDay.setOpen24Hours(SiteHoursUtilsKt.isOpenAllDay(hoursByTheDayResponse));
        hoursByTheDay.setHoursAvailable(SiteHoursUtilsKt.hasHoursAvailable(hoursByTheDayResponse));

        return hoursByTheDay;
    }

    /**
     * Maps the user's invitations, skipping null entries and passing the local resend counts to
     * each item.
     */
    public static List<com.rallara.consumer.android.model.realm.Invitation> parseInvitationListResponse(
            List<com.rallara.mobile_ui_client.model.Invitation> referralsResponse,
            String userUuid,
            Map<String, Integer> alreadyExistingResendsCount
    ) {
        List<com.rallara.consumer.android.model.realm.Invitation> invitations = new ArrayList<>();
        if (referralsResponse != null) {
            for (com.rallara.mobile_ui_client.model.Invitation referralResponse : referralsResponse) {
                if (referralResponse != null) {
                    com.rallara.consumer.android.model.realm.Invitation invitation = parseInvitationResponse(referralResponse, userUuid, alreadyExistingResendsCount);
                    invitations.add(invitation);
                }
            }
        }
        return invitations;
    }

    public static com.rallara.consumer.android.model.realm.Invitation parseInvitationResponse(com.rallara.mobile_ui_client.model.Invitation referralResponse,
                                                     String userUuid,
                                                     Map<String, Integer> alreadyExistingResendsCount) {
        // composite key that includes the user uuid
        String id = Utils.generateCompositeKey(userUuid, referralResponse.getInviterUuid(), referralResponse.getInvitationHash());
        com.rallara.consumer.android.model.realm.Invitation invitation = new com.rallara.consumer.android.model.realm.Invitation();
        invitation.setId(id);
        invitation.setUserUuid(userUuid);
        invitation.setInviterUuid(referralResponse.getInviterUuid());
        invitation.setInvitedUuid(referralResponse.getInvitedUuid());
        invitation.setInviteTimestamp(referralResponse.getInviteTimestamp());
        invitation.setInviteAcceptedTimestamp(referralResponse.getInviteAcceptedTimestamp());
        invitation.setInvitedContactInfo(referralResponse.getInvitedContactInfo());
        invitation.setInvitedContactType(referralResponse.getInvitedContactType());
        invitation.setInvitedFirstName(referralResponse.getInvitedFirstName());
        invitation.setInvitedLastName(referralResponse.getInvitedLastName());
        invitation.setInviteStatus(referralResponse.getInviteStatus());
        invitation.setAcceptStatus(referralResponse.getAcceptStatus());
        invitation.setInvitationLink(referralResponse.getInvitationLink());
        invitation.setInvitationHash(referralResponse.getInvitationHash());
        // The prompt count the app keeps locally, looked up by the composite id, wins over the
        // server's. The server value, or 0 when absent, is used only when there is no local count.
        // For example, server 1 and local 3 give 3, and server 2 with no local entry gives 2.
        int serverResendsCount = referralResponse.getPromptCount() != null ? referralResponse.getPromptCount() : 0;
        Integer appResendsCount = alreadyExistingResendsCount.get(id);
        int resultResendsCount = appResendsCount != null ? appResendsCount : serverResendsCount;
        invitation.setPromptCount(resultResendsCount);
        return invitation;
    }

    private static List<LifetimeEarningsHistogram> parseLifetimeEarningsHistogramListResponse(
            List<LifetimeEarningsHistogramItem> histograms) {
        List<LifetimeEarningsHistogram> lifetimeEarningsHistograms = new ArrayList<>();
        if (histograms != null) {
            for (LifetimeEarningsHistogramItem histogram : histograms) {
                if (histogram != null) {
                    LifetimeEarningsHistogram lifetimeEarningsHistogram
                            = parseLifetimeEarningsHistogramResponse(histogram);
                    lifetimeEarningsHistograms.add(lifetimeEarningsHistogram);
                }
            }
        }
        return lifetimeEarningsHistograms;
    }

    private static LifetimeEarningsHistogram parseLifetimeEarningsHistogramResponse(
            LifetimeEarningsHistogramItem histogram) {
        // A missing key becomes 0.0; the value is copied as sent.
        LifetimeEarningsHistogram LifetimeEarningsHistogram = new LifetimeEarningsHistogram();
        LifetimeEarningsHistogram.setKey(histogram.getKey() != null ? histogram.getKey() : 0.0);
        LifetimeEarningsHistogram.setValue(histogram.getValue());
        return LifetimeEarningsHistogram;
    }

    /**
     * Maps the user's lifetime earnings summary. The feature flag is false unless the server sends
     * true. The range bounds keep only their amounts. The tank equivalent defaults to 0. Histogram
     * items go through parseLifetimeEarningsHistogramListResponse, skipping nulls.
     */
    public static LifetimeEarnings parseLifetimeEarningsResponse(com.rallara.mobile_ui_client.model.LifetimeEarnings lifetimeEarningsResponse,
                                                                 String userUuid) {
        Timber.d("Parsing lifetime earnings started");
        LifetimeEarnings lifetimeEarnings = new LifetimeEarnings();
        lifetimeEarnings.setUserUuid(userUuid);
        lifetimeEarnings.setShowFeature(lifetimeEarningsResponse.getShowFeature() != null && lifetimeEarningsResponse.getShowFeature());
        // A missing template still yields an empty TextTemplate, never null.
        lifetimeEarnings.setLifetimeEarnings(parseTextTemplateResponse(lifetimeEarningsResponse.getLifetimeEarnings()));
        lifetimeEarnings.setRangeLow(parseCashAmountResponse(lifetimeEarningsResponse.getRangeLow()).first);
        lifetimeEarnings.setRangeHigh(parseCashAmountResponse(lifetimeEarningsResponse.getRangeHigh()).first);
        lifetimeEarnings.setTankEquivalent(lifetimeEarningsResponse.getTankEquivalent() != null ? lifetimeEarningsResponse.getTankEquivalent().doubleValue() : 0);
        lifetimeEarnings.setHistograms(
                Utils.copyListToRealmList(
                        parseLifetimeEarningsHistogramListResponse(lifetimeEarningsResponse.getHistogram())));
        Timber.d("Parsing lifetime earnings finished");
        return lifetimeEarnings;
    }

    /**
     * Maps location redirects, dropping null entries and the entries that
     * parseLocationRedirectResponse rejects as incomplete. The counts are logged only when the
     * list is non-null, and their difference shows how many were dropped.
     */
    public static List<LocationRedirect> parseLocationRedirectListResponse(
            List<MonitorLocationsResponseLocationRedirectItem> locationRedirectItemList
    ) {
        List<LocationRedirect> locationRedirectList = new ArrayList<>();
        if (locationRedirectItemList != null) {
            Timber.d("Got location redirects count = %d", locationRedirectItemList.size());
            for (MonitorLocationsResponseLocationRedirectItem locationRedirectItem : locationRedirectItemList) {
                if (locationRedirectItem != null) {
                    LocationRedirect locationRedirect = parseLocationRedirectResponse(locationRedirectItem);
                    if (locationRedirect != null) {
                        locationRedirectList.add(locationRedirect);
                    }
                }
            }
            Timber.d("Parsed location redirects count = %d", locationRedirectList.size());
        }
        return locationRedirectList;
    }

    /**
     * Returns null for a redirect that lacks a linked uuid, an offer category, an area, or any
     * area coordinate or radius, logging the linked uuid when it is known. Otherwise it copies the
     * fields, fills missing address parts with empty strings and stamps the current time as the
     * last update.
     */
    private static LocationRedirect parseLocationRedirectResponse(
            MonitorLocationsResponseLocationRedirectItem monitorLocationRedirectItemResponse) {

        MonitorLocationsResponseLocationRedirectItemArea area =
                monitorLocationRedirectItemResponse.getArea();
        if (monitorLocationRedirectItemResponse.getLinkedUuid() == null
                || monitorLocationRedirectItemResponse.getOfferCategory() == null
                || area == null
                || area.getLat() == null
                || area.getLon() == null
                || area.getRadiusInMeters() == null
                ) {
            String linkedUuidLabel = monitorLocationRedirectItemResponse.getLinkedUuid() != null
                    ? ", linkedUuid: " + monitorLocationRedirectItemResponse.getLinkedUuid()
                    : "";
            Timber.e("Incomplete LocationRedirect%s", linkedUuidLabel);
            return null;
        }

        LocationRedirect locationRedirect = new LocationRedirect();
        locationRedirect.setLinkedUuid(monitorLocationRedirectItemResponse.getLinkedUuid());
        locationRedirect.setName(monitorLocationRedirectItemResponse.getName());
        locationRedirect.setNotificationText(monitorLocationRedirectItemResponse.getNotificationText());

        double latitude = area.getLat() != null
                ? area.getLat().doubleValue()
                : 0;
        locationRedirect.setLatitude(latitude);

        double longitude = area.getLon() != null
                ? area.getLon().doubleValue()
                : 0;
        locationRedirect.setLongitude(longitude);

        double radiusInMeters = area.getRadiusInMeters() != null
                ? area.getRadiusInMeters().doubleValue()
                : 0;
        locationRedirect.setRadiusInMeters(radiusInMeters);

        // Address parts default to empty strings, not null.
        locationRedirect.setAddress(monitorLocationRedirectItemResponse.getAddress() != null
                ? monitorLocationRedirectItemResponse.getAddress()
                : ""
        );
        locationRedirect.setLocality(monitorLocationRedirectItemResponse.getLocality() != null
                ? monitorLocationRedirectItemResponse.getLocality()
                : ""
        );
        locationRedirect.setRegion(monitorLocationRedirectItemResponse.getRegion() != null
                ? monitorLocationRedirectItemResponse.getRegion()
                : ""
        );
        locationRedirect.setPostalCode(monitorLocationRedirectItemResponse.getPostalCode() != null
                ? monitorLocationRedirectItemResponse.getPostalCode()
                : ""
        );
        locationRedirect.setOfferCategory(monitorLocationRedirectItemResponse.getOfferCategory());

        locationRedirect.setLastTimeUpdated(System.currentTimeMillis());
        return locationRedirect;
    }

    /**
     * Maps a site location, defaulting missing coordinates to 0.0 and copying the address fields
     * as sent.
     */
    private static Location parseLocationResponse(com.rallara.mobile_ui_client.model.Location siteLocationResponse,
                                                  String siteUuid) {
        Location location = new Location();
        location.setSiteUuid(siteUuid);
        location.setLatitude(siteLocationResponse.getLatitude() != null ? siteLocationResponse.getLatitude().doubleValue() : 0.0);
        location.setLongitude(siteLocationResponse.getLongitude() != null ? siteLocationResponse.getLongitude().doubleValue() : 0.0);
        location.setAddress1(siteLocationResponse.getAddress1());
        location.setAddress2(siteLocationResponse.getAddress2());
        location.setAddress3(siteLocationResponse.getAddress3());
        location.setAddress4(siteLocationResponse.getAddress4());
        location.setCountryCode(siteLocationResponse.getCountryCode());
        location.setLocality(siteLocationResponse.getLocality());
        location.setPostCode(siteLocationResponse.getPostCode());
        location.setRegion(siteLocationResponse.getRegion());
        return location;
    }

    /**
     * Returns null for a null input; otherwise it stores the amount as a double, 0 when missing.
     */
    private static MonetaryAmountLocal parseMonetaryAmountLocal(MonetaryAmount monetaryAmount) {
        if (monetaryAmount == null) {
            return null;
        }

        MonetaryAmountLocal monetaryAmountLocal = new MonetaryAmountLocal();
        double amount = 0;
        if (monetaryAmount.getAmount() != null) {
            amount = monetaryAmount.getAmount().doubleValue();
        }
        monetaryAmountLocal.setAmount(amount);

        return monetaryAmountLocal;
    }

    /**
     * Maps monitor locations and skips null entries. In debug and testing builds, the list is then
     * sorted with MonitorLocationsLexicographicComparator and the first locations are moved onto
     * the test points App supplies, one point each, in order.
     */
    public static List<MonitorLocation> parseMonitorLocationListResponse(
            List<MonitorLocationsResponseMonitorLocationsItem> monitorLocationItemList
    ) {
        List<MonitorLocation> monitorLocationList = new ArrayList<>();
        if (monitorLocationItemList != null) {
            Timber.d("Got monitor locations count = %d", monitorLocationItemList.size());
            for (MonitorLocationsResponseMonitorLocationsItem monitorLocationItem : monitorLocationItemList) {
                if (monitorLocationItem != null) {
                    MonitorLocation monitorLocation = parseMonitorLocationResponse(monitorLocationItem);
                    monitorLocationList.add(monitorLocation);
                }
            }
            Timber.d("Parsed monitor locations count = %d", monitorLocationList.size());
        }

        // Sorting first makes the pairing of locations with test points follow the comparator's
        // order instead of the response order.
        if (Const.IS_DEBUG_AND_TESTING) {
            Collections.sort(monitorLocationList, new MonitorLocationsLexicographicComparator());

            // substitute point coordinates according to specified LatLngs.
            int count = 0;
            for (LatLng latLng : App.getInstance().getLocationsForSubstitution()) {
                // Fewer monitor locations than points (a sparse area): the points left have none to move.
                if (count == monitorLocationList.size()) break;
                MonitorLocation monitorLocation = monitorLocationList.get(count);
                // Example: with three points, the first three sorted locations get " (Point 1)", "
                // (Point 2)" and " (Point 3)" appended to their names and take those coordinates;
                // any further locations keep their own.
                monitorLocation.setName(monitorLocation.getName()
                        + " (Point " + (count + 1) + ")");
                Timber.d("Substituted latlng: %s, for monitor location: %s - %s",
                        latLng, monitorLocation.getLinkedUuid(), monitorLocation.getName());
                monitorLocation.setLatitude(latLng.latitude);
                monitorLocation.setLongitude(latLng.longitude);
                count++;
            }
        }

        return monitorLocationList;
    }

    /**
     * Copies the identity and text fields. A missing area gives zero coordinates and radius, and
     * each missing coordinate inside an area is 0 as well.
     */
    private static MonitorLocation parseMonitorLocationResponse(
                                      MonitorLocationsResponseMonitorLocationsItem monitorLocationItemResponse) {
        MonitorLocation locationMonitor = new MonitorLocation();
        locationMonitor.setLinkedUuid(monitorLocationItemResponse.getLinkedUuid());
        locationMonitor.setMonitorType(monitorLocationItemResponse.getMonitorType());
        locationMonitor.setName(monitorLocationItemResponse.getName());
        locationMonitor.setNotificationText(monitorLocationItemResponse.getNotificationText());

        MonitorLocationsResponseMonitorLocationsItemArea area = monitorLocationItemResponse.getArea();
        if (area != null) {
            double latitude = area.getLat() != null
                    ? area.getLat().doubleValue()
                    : 0;
            locationMonitor.setLatitude(latitude);
            double longitude = area.getLon() != null
                    ? area.getLon().doubleValue()
                    : 0;
            locationMonitor.setLongitude(longitude);
            double radiusInMeters = area.getRadiusInMeters() != null
                    ? area.getRadiusInMeters().doubleValue()
                    : 0;
            locationMonitor.setRadiusInMeters(radiusInMeters);
        } else {
            locationMonitor.setLatitude(0);
            locationMonitor.setLongitude(0);
            locationMonitor.setRadiusInMeters(0);
        }

        // The delay arrives in seconds and is stored in milliseconds, so 90 seconds gives 90000.
        // When absent, it defaults to two minutes, 120000 ms.
        long triggerTimeDelay = monitorLocationItemResponse.getTriggerTimeDelaySecs() != null
                ? monitorLocationItemResponse.getTriggerTimeDelaySecs().longValue() * 1000
                : 2 * 60 * 1000;
        locationMonitor.setTriggerTimeDelay(triggerTimeDelay);

        // Stamped with the device's current time at parse, not with a server time.
        locationMonitor.setLastTimeUpdated(System.currentTimeMillis());
        return locationMonitor;
    }

    /**
     * Parses offers one by one. An offer that throws, for example for a missing uuid, site uuid,
     * location uuid or offer state, is reported to Crashlytics and left out, so one bad offer does
     * not stop the rest. logMessageOfProcessedOffer is inserted after "Got" and "Parsed" in the
     * count logs.
     */
    public static List<com.rallara.consumer.android.model.realm.Offer> parseOfferListResponse(List<Offer> offersResponse,
                                                                                             boolean populateDistanceToUser,
                                                                                             String logMessageOfProcessedOffer,
                                                                                             Map<String, Integer> offersReSubmitCountMap,
                                                                                             Map<String, DetailStatusCode> mapDetailStatusCodes,
                                                                                             Set<String> cachedOffersShowRceiptUpload) {
        List<com.rallara.consumer.android.model.realm.Offer> offers = new ArrayList<>();
        if (offersResponse != null) {
            Timber.d("Got%s offers count = %d", logMessageOfProcessedOffer, offersResponse.size());
            for (Offer offerResponse : offersResponse) {
                if (offerResponse != null) {
                    com.rallara.consumer.android.model.realm.Offer offer = null;
                    try {
                        offer = parseOfferResponse(offerResponse, populateDistanceToUser,
                                offersReSubmitCountMap, mapDetailStatusCodes, cachedOffersShowRceiptUpload);
                    } catch (Exception e) {
                        // Any exception from the item parse is reported and the offer stays null,
                        // so the check below leaves it out.
                        CrashlyticsHelper.logException(e);
                    }
                    if (offer != null) {
                        offers.add(offer);
                    }
                }
            }
            Timber.d("Parsed%s offers count = %d", logMessageOfProcessedOffer, offers.size());
        }
        return offers;
    }

    /**
     * Builds one local offer with its state, discounts, bonuses, stored-value templates,
     * transactions, brand, banners and flags. Required fields are checked first, and each failure
     * throws its own exception. The offer state parse can throw as well.
     */
    private static com.rallara.consumer.android.model.realm.Offer parseOfferResponse(Offer offerResponse,
                                                                                    boolean populateDistanceToUser,
                                                                                    Map<String, Integer> offersReSubmitCountMap,
                                                                                    Map<String, DetailStatusCode> mapDetailStatusCodes,
                                                                                    Set<String> cachedOffersShowRceiptUpload) throws Exception {

        String offerUuid = offerResponse.getUuid();
        String siteUuid = offerResponse.getSiteUuid();
        String locationUuidResponse = offerResponse.getLocationUuid();
        // The type is chosen in three steps: the offer's own non-empty type, else the attached
        // site's offer category, else "GAS". An offer with an empty type on a site that has a
        // category takes that category.
        String type = "GAS";
        if( offerResponse.getType() != null && !offerResponse.getType().isEmpty() ){
            type = offerResponse.getType();
        }else if( offerResponse.getSite() != null
            && offerResponse.getSite().getSite() != null
            && offerResponse.getSite().getSite().getOfferCategory() != null
        ){
            type = offerResponse.getSite().getSite().getOfferCategory();
        }

        String gasType = offerResponse.getGasType();

        // The checks run in this order and only the first failing one throws: uuid, site uuid,
        // location uuid, a type accepted by OfferCategory.isValid, and a gas type when the type is
        // GAS.
        if (offerUuid == null) {
            throw new EmptyOfferUuidException();
        } else if (siteUuid == null) {
            throw new EmptyOfferSiteUuidException(offerUuid);
        } else if (locationUuidResponse == null) {
            throw new EmptyOfferLocationUuidException(offerUuid);
        } else if (!OfferCategory.isValid(type)) {
            throw new InvalidOfferTypeException(offerUuid);
        } else if ("GAS".equals(type) && gasType == null) {
            throw new NullGasTypeException(offerUuid);
        }

        com.rallara.consumer.android.model.realm.Offer offer = new com.rallara.consumer.android.model.realm.Offer();
        offer.setUuid(offerUuid);
        // The user uuid comes from the stored preferences, not from the response.
        offer.setUserUuid(App.getPrefsManager().getUserUuid());
        offer.setSiteUuid(siteUuid);

        // A null or empty offer text falls back to the site name when a site is attached;
        // otherwise the text is copied as sent, possibly null or empty.
        String offerText = offerResponse.getText();
        if ((offerText == null || offerText.isEmpty()) && offerResponse.getSite() != null
                && offerResponse.getSite().getSite() != null) {
            offer.setText(offerResponse.getSite().getSite().getName());
        } else {
            offer.setText(offerText);
        }

        // Only the price amount is kept, and a missing price becomes 0.0.
        Double gasPrice = parseCashAmountResponse(offerResponse.getGasPrice()).first;
        offer.setGasPrice(gasPrice);

        offer.setGasType(offerResponse.getGasType());

        // Both durations default to 0 when absent.
        long durationToCompletePurchase = offerResponse.getDurationToCompletePurchase() != null
                ? offerResponse.getDurationToCompletePurchase().longValue()
                : 0;
        offer.setDurationToCompletePurchase(durationToCompletePurchase);

        long durationToUploadReceipt = offerResponse.getDurationToUploadReceipt() != null
                ? offerResponse.getDurationToUploadReceipt().longValue()
                : 0;
        offer.setDurationToUploadReceipt(durationToUploadReceipt);

        // A missing rank becomes Integer.MAX_VALUE, stored in a long.
        long rank = offerResponse.getRank() != null ? offerResponse.getRank() : Integer.MAX_VALUE;
        offer.setRank(rank);

        // Throws for a null state or a null status, which drops the whole offer in
        // parseOfferListResponse before any child lists are parsed.
        OfferState offerState = parseOfferStateResponse(offerResponse.getOfferState(), offer.getUuid(), mapDetailStatusCodes);
        offer.setState(offerState);
        offer.setEarningType(offerResponse.getOfferState() != null ? offerResponse.getOfferState().getEarningType() : "CASH_AND_CREDIT");

        List<com.rallara.consumer.android.model.realm.Discount> discounts = parseDiscountListResponse(offerResponse.getDiscounts(), offer.getUuid());
        offer.setDiscounts(copyListToRealmList(discounts));

        List<BonusDetailLocal> availableBonuses = parseBonusDetailListResponse(
                offerResponse.getAvailableBonuses(), offer.getUuid());
        offer.setAvailableBonuses(copyListToRealmList(availableBonuses));

        // Stored-value templates are keyed by user, offer and template id, so the user uuid must
        // already be set on the offer at this point.
        List<SVTemplate> svTemplates = parseSVTemplateListResponse(
                offerResponse.getStoredValueTemplates(), offer.getUserUuid(), offer.getUuid(), offer.getSiteUuid());
        offer.setSvTemplates(copyListToRealmList(svTemplates));

        offer.setPromotedItemValueLayout(offerResponse.getPromotedItemValueLayout());

        // Min and max amounts are null when the response gives neither an amount nor a currency,
        // as createCashAmountLocal decides.
        CashAmountLocal offerMinAmount
                = createCashAmountLocal(offerResponse.getMinAmount());
        offer.setMinAmount(offerMinAmount);

        CashAmountLocal offerMaxAmount
                = createCashAmountLocal(offerResponse.getMaxAmount());
        offer.setMaxAmount(offerMaxAmount);

        // The PWGC transaction, the PATP transaction and the brand are set only when present;
        // otherwise the offer leaves them unset.
        if (offerResponse.getPwgcTransaction() != null) {
            PWGCTransaction pwgcTransaction = parsePwgcTransaction(offerResponse.getPwgcTransaction());
            offer.setPwgcTransaction(pwgcTransaction);
        }

        if (offerResponse.getPatpTransaction() != null) {
            PatpTransaction patpTransaction = parsePatpTransaction(offerResponse.getPatpTransaction());
            offer.setPatpTransaction(patpTransaction);
        }

        if (offerResponse.getBrand() != null) {
            Brand brand = parseBrand(offerResponse.getBrand(), offerResponse.getUuid());
            offer.setBrand(brand);
        }

        // The distance is computed only when Utils.getOfferLocation returns a location for the
        // offer; otherwise it is left unset.
        if (populateDistanceToUser) {
            UserLocation userLocation = App.getInstance().getLocationServiceUtils().getUserLocation();
            Location location = Utils.getOfferLocation(offer);
            if (location != null) {
                double distanceInMeters = Utils.calcDistance(userLocation.getLatitude().doubleValue(), userLocation.getLongitude().doubleValue(), location.getLatitude(), location.getLongitude());
                // The result of Utils.calcDistance is divided by 1609.344, the meters in a mile.
                // For example, 3218.688 meters gives 2.0 miles.
                double distanceInMiles = distanceInMeters / 1609.344;
                offer.setDistanceToUser(distanceInMiles);
            }
        }

        // The type chosen at the top is stored only now, after all child parsing has succeeded.
        offer.setType(type);

        // Debug and testing builds always allow resubmission; otherwise only an explicit true from
        // the server does.
        offer.setCanResubmit(
                ( offerResponse.getCanResubmit() != null && offerResponse.getCanResubmit() ) ||
                        Const.IS_DEBUG_AND_TESTING);

        // Unlike the other flags, a missing value counts as true here.
        offer.setDiscovery2Generated( offerResponse.getIsDiscovery2Generated() == null || offerResponse.getIsDiscovery2Generated() );

        // Resubmit counts kept locally are carried over by offer uuid, with 0 for an offer that
        // has none.
        Integer resubmitCountTimes = offersReSubmitCountMap.get(offerUuid);
        offer.setResubmitCountTimes(resubmitCountTimes != null ? resubmitCountTimes : 0);

        // True only for offers whose uuid is in the cached set the caller passes.
        offer.setForceShowReceiptUpload(cachedOffersShowRceiptUpload.contains(offerUuid));

        offer.setLocationUuid(locationUuidResponse);

        // Banners and the history-list icon go through a remote mapper and then a local mapper
        // from the app dependency provider, both tied to the offer uuid.
        AppDependencyProvider dependencyProvider = App.getDependencyProvider(App.getContext());
        offer.setBanners(copyListToRealmList(dependencyProvider.getOfferBannerLocalMapper()
                .toLocals(dependencyProvider.getOfferBannerRemoteMapper().fromRemotes(offerResponse.getBanners()), offerUuid)));

        offer.setOfferHistoryListEarningsIcon(dependencyProvider.getOfferHistoryListEarningsIconLocalMapper()
                .toLocal(dependencyProvider.getOfferHistoryListEarningsIconRemoteMapper()
                        .fromRemote(offerResponse.getHistoryListEarningsIcon()), offerUuid));

        return offer;
    }

    /**
     * Maps the offer state. A null state throws NullOfferStateException and a null status throws
     * NullOfferStateStatusException. Each timestamp defaults to 0 before conversion. Earnings,
     * stored-value redemptions and bonus earnings are parsed with the same status-code map.
     */
    private static OfferState parseOfferStateResponse(OfferOfferState offerStateResponse,
                                                      String offerUuid,
                                                      Map<String, DetailStatusCode> mapDetailStatusCodes) throws Exception {
        if (offerStateResponse == null) {
            throw new NullOfferStateException(offerUuid);
        }

        OfferState offerState = new OfferState();
        offerState.setOfferUuid(offerUuid);

        String status = offerStateResponse.getStatus();
        if (status == null) {
            throw new NullOfferStateStatusException(offerUuid);
        }
        offerState.setStatus(status);


        // Missing timestamps are passed as 0 to Utils.getDateFromInteger rather than as null.
        Date createdAt = Utils.getDateFromInteger(offerStateResponse.getCreatedAt() != null
                ? offerStateResponse.getCreatedAt()
                : 0);
        offerState.setCreatedAt(createdAt);

        Date acceptedAt = Utils.getDateFromInteger(offerStateResponse.getAcceptedAt() != null
                ? offerStateResponse.getAcceptedAt()
                : 0);
        offerState.setAcceptedAt(acceptedAt);

        Date expiredAt = Utils.getDateFromInteger(offerStateResponse.getExpiredAt() != null
                ? offerStateResponse.getExpiredAt()
                : 0);
        offerState.setExpiredAt(expiredAt);

        Date reconciledAt = Utils.getDateFromInteger(offerStateResponse.getReconciledAt() != null
                ? offerStateResponse.getReconciledAt()
                : 0);
        offerState.setReconciledAt(reconciledAt);

        Date offerEndsAt = Utils.getDateFromInteger(offerStateResponse.getOfferEndsAt() != null
                ? offerStateResponse.getOfferEndsAt()
                : 0);
        offerState.setOfferEndsAt(offerEndsAt);

        List<Earning> earnings = parseEarningListResponse(
                offerStateResponse.getEarnings(),
                offerUuid,
                mapDetailStatusCodes
        );
        offerState.setEarnings(copyListToRealmList(earnings));

        List<SVRedemption> svRedemptions = parseSvRedemptionListResponse(
                offerStateResponse.getStoredValueRedemptions(),
                offerUuid,
                mapDetailStatusCodes
        );
        offerState.setSvRedemptions(copyListToRealmList(svRedemptions));

        List<BonusEarning> bonusEarnings = parseBonusEarningListResponse(
                offerStateResponse.getBonuses(),
                offerUuid,
                mapDetailStatusCodes
        );
        offerState.setBonusEarnings(copyListToRealmList(bonusEarnings));

        // A state whose status equals the name of OfferLocalState.CREATED is never marked
        // explicitly claimed, whatever the server sends. Any other status takes the server flag,
        // or false when it is absent.
        offerState.setWasExplicitlyClaimed(
                OfferLocalState.CREATED.name().equals(offerState.getStatus())
                ? false
                : offerStateResponse.getWasExplicitlyClaimed() != null && offerStateResponse.getWasExplicitlyClaimed());

        Date checkedInAt = Utils.getDateFromInteger(offerStateResponse.getCheckedInAt());
        offerState.setCheckedInAt(checkedInAt);

        // The receipt upload and offer limit flags default to false.
        offerState.setReceiptUploaded(offerStateResponse.getReceiptUploaded() != null ? offerStateResponse.getReceiptUploaded() : false);
        offerState.setOfferLimitReached(offerStateResponse.getOfferLimitReached() != null
                ? offerStateResponse.getOfferLimitReached()
                : false);

        offerState.setTransactFlowType(offerStateResponse.getTransactFlowType());
        return offerState;
    }


    /**
     * Copies the card brand and the last four digits of the payment method.
     */
    private static PatpPaymentMethodLocal parsePatpPaymentMethod(PatpPaymentMethod patpTransactionResponse) {
        PatpPaymentMethodLocal paymentMethod = new PatpPaymentMethodLocal();
        paymentMethod.setCardBrand(patpTransactionResponse.getCardBrand());
        paymentMethod.setLastFour(patpTransactionResponse.getLastFour());
        return paymentMethod;
    }

    /**
     * Returns null for a missing block. The promo count is turned into its decimal string, or null
     * when absent, and the per-gallon earnings are copied as sent.
     */
    private static PatpDiscountDetailsLocal parsePatpReceiptDiscountDetails(PatpDiscountDetails patpDiscountDetailsResponse) {
        if (patpDiscountDetailsResponse == null) {
            return null;
        }
        PatpDiscountDetailsLocal patpDiscountDetails = new PatpDiscountDetailsLocal();
        patpDiscountDetails.setTotalEarningsPerGallon(patpDiscountDetailsResponse.getTotalEarningsPerGallon());
        patpDiscountDetails.setNumPromos(patpDiscountDetailsResponse.getNumPromos() != null
                ? patpDiscountDetailsResponse.getNumPromos().toString()
                : null);
        patpDiscountDetails.setBaseEarningsPerGallon(patpDiscountDetailsResponse.getBaseEarningsPerGallon());
        patpDiscountDetails.setBoostEarningsPerGallon(patpDiscountDetailsResponse.getBoostEarningsPerGallon());
        patpDiscountDetails.setPromoEarningsPerGallon(patpDiscountDetailsResponse.getPromoEarningsPerGallon());
        return patpDiscountDetails;

    }

    /**
     * Maps the receipt response into a PatpTransaction. Monetary fields become
     * MonetaryAmountLocal, or null when absent. Transaction items keep only FUEL entries, and the
     * discount details may be null.
     */
    private static PatpTransaction parsePatpTransaction(PumpiReceiptResponse patpTransactionResponse) {
        PatpTransaction patpTransaction = new PatpTransaction();
        patpTransaction.setInvoiceId(patpTransactionResponse.getInvoiceId());
        patpTransaction.setAmountEarned(parseMonetaryAmountLocal(patpTransactionResponse.getAmountEarned()));
        patpTransaction.setAuthCode(patpTransactionResponse.getAuthCode());
        patpTransaction.setOfferText(patpTransactionResponse.getOfferText());
        patpTransaction.setPaymentMethodDetails(parsePatpPaymentMethod(patpTransactionResponse.getPaymentMethodDetails()));
        patpTransaction.setPumpName(patpTransactionResponse.getPumpName());
        patpTransaction.setServiceLevel(patpTransactionResponse.getServiceLevel());
        patpTransaction.setSiteAddressText(patpTransactionResponse.getSiteAddressText());
        patpTransaction.setSiteImageUrl(patpTransactionResponse.getSiteImageUrl());
        patpTransaction.setSiteName(patpTransactionResponse.getSiteName());
        patpTransaction.setStatus(patpTransactionResponse.getStatus());
        patpTransaction.setTotalPurchaseAmount(parseMonetaryAmountLocal(patpTransactionResponse.getTotalPurchaseAmount()));
        patpTransaction.setTransactionItems(copyListToRealmList(parsePatpTransactionItemListResponse(patpTransactionResponse.getTransactionItems())));
        patpTransaction.setTransactionTimestamp(patpTransactionResponse.getTransactionTimestamp());
        patpTransaction.setDiscountDetails(parsePatpReceiptDiscountDetails(patpTransactionResponse.getDiscountDetails()));
        return patpTransaction;
    }

    /**
     * Maps one fuel item. The purchase amount is mapped through parseMonetaryAmountLocal, and
     * gallons are narrowed to a double.
     */
    private static PatpFuelTransactionItemLocal parsePatpTransactionItem(PatpTransactionItem patpTransactionItemResponse) {
        PatpFuelTransactionItemLocal patpFuelTransactionItem = new PatpFuelTransactionItemLocal();
        if (patpTransactionItemResponse.getPurchaseAmount() != null){
            patpFuelTransactionItem.setPurchaseAmount(parseMonetaryAmountLocal(patpTransactionItemResponse.getPurchaseAmount()));
        }
        patpFuelTransactionItem.setType(patpTransactionItemResponse.getType());
        // The cast relies on the list parser passing only items whose type is FUEL.
        PatpFuelTransactionItem fuelTransactionItemResponse = (PatpFuelTransactionItem) patpTransactionItemResponse;
        patpFuelTransactionItem.setFuelProductName(fuelTransactionItemResponse.getFuelProductName());
        patpFuelTransactionItem.setGallonsPurchased(fuelTransactionItemResponse.getGallonsPurchased().doubleValue());
        patpFuelTransactionItem.setPricePerGallon(parseMonetaryAmountLocal(fuelTransactionItemResponse.getPricePerGallon()));
        patpFuelTransactionItem.setPurchaseAmount(parseMonetaryAmountLocal(patpTransactionItemResponse.getPurchaseAmount()));
        return patpFuelTransactionItem;
    }

    /**
     * Keeps only FUEL items, in response order; a null list gives an empty list.
     */
    private static List<PatpFuelTransactionItemLocal> parsePatpTransactionItemListResponse(List<PatpTransactionItem> patpTransactionItemListResponse) {
        List<PatpFuelTransactionItemLocal> patpTransactionItems = new ArrayList<>();
        if (patpTransactionItemListResponse != null) {
            for (PatpTransactionItem patpTransactionItem : patpTransactionItemListResponse) {
                if (patpTransactionItem.getType().equals("FUEL")) {
                    PatpFuelTransactionItemLocal patpFuelTransactionItem = parsePatpTransactionItem(patpTransactionItem);
                    patpTransactionItems.add(patpFuelTransactionItem);
                }
            }
        }
        return patpTransactionItems;
    }

    /**
     * Returns null for a null input; otherwise it stores the percent as a double, 0 when missing.
     */
    private static PercentAmountLocal parsePercentAmountLocal(PercentAmount percentAmount) {
        if (percentAmount == null) {
            return null;
        }

        PercentAmountLocal percentAmountLocal = new PercentAmountLocal();
        double me = 0;
        if (percentAmount.getPercent() != null) {
            me = percentAmount.getPercent().doubleValue();
        }
        percentAmountLocal.setPercent(me);

        return percentAmountLocal;
    }

    /**
     * Copies the transaction fields one to one, converting the cashback and purchase amounts to
     * doubles.
     */
    private static PWGCTransaction parsePwgcTransaction(com.rallara.mobile_ui_client.model.PWGCTransaction pwgcTransactionResponse) {
        PWGCTransaction pwgcTransaction = new PWGCTransaction();
        pwgcTransaction.setUuid(pwgcTransactionResponse.getUuid());
        pwgcTransaction.setCashbackAmount(pwgcTransactionResponse.getCashbackAmount().doubleValue());
        pwgcTransaction.setGiftCardNumber(pwgcTransactionResponse.getGiftcardNumber());
        pwgcTransaction.setLegalText(pwgcTransactionResponse.getLegalText());
        pwgcTransaction.setPaymentNumber(pwgcTransactionResponse.getPaymentNumber());
        pwgcTransaction.setPaymentType(pwgcTransactionResponse.getPaymentType());
        pwgcTransaction.setStatus(pwgcTransactionResponse.getStatus());
        // The timestamp goes straight into the Date constructor, which reads it as milliseconds
        // since the epoch; a missing value gives the epoch itself.
        pwgcTransaction.setTimestamp(new Date(pwgcTransactionResponse.getTimestampInt() != null ? pwgcTransactionResponse.getTimestampInt() : 0));
        pwgcTransaction.setPurchaseAmount(pwgcTransactionResponse.getPurchaseAmount().doubleValue());
        pwgcTransaction.setAdditionalNote(pwgcTransactionResponse.getAdditionalNote());
        pwgcTransaction.setGiftCardPin(pwgcTransactionResponse.getGiftcardPin());
        pwgcTransaction.setScanCode(pwgcTransactionResponse.getScanCode());
        pwgcTransaction.setVoidable(pwgcTransactionResponse.getIsVoidable());

        return pwgcTransaction;
    }

    /**
     * Maps both referral bonus totals with CashAmountLocalMapper and pairs them with the user uuid
     * from preferences. The amounts and currencies are logged after mapping.
     */
    public static BonusLocal parseReferralBonusResponse(BonusRemote bonusRemoteResponse) {
        CashAmountLocalMapper mapper = new CashAmountLocalMapper();

        CashAmountLocal cashAmountLocalTotalReferralBonus = mapper.toLocal(
                bonusRemoteResponse.getTotalReferralBonus());
        CashAmountLocal cashAmountLocalTotalStaticReferralBonus = mapper.toLocal(
                bonusRemoteResponse.getTotalStaticReferralBonus());

        String userUuid = App.getPrefsManager().getUserUuid();
        BonusLocal bonusLocal = new BonusLocal(userUuid, cashAmountLocalTotalReferralBonus, cashAmountLocalTotalStaticReferralBonus);

        final String TAG_CUR = " cur=";
        final String TAG_AMNT = "amnt=";
        Timber.d("Parsed total referral bonus " + TAG_AMNT + "%s" + TAG_CUR + "%s",
                cashAmountLocalTotalReferralBonus.getAmount(), cashAmountLocalTotalReferralBonus.getCurrency());
        Timber.d("Parsed total static referral bonus " + TAG_AMNT + "%s" + TAG_CUR + "%s",
                cashAmountLocalTotalStaticReferralBonus.getAmount(), cashAmountLocalTotalStaticReferralBonus.getCurrency());

        return bonusLocal;
    }

    /**
     * Builds one share channel keyed by user uuid plus channel type, so each user has one key per
     * channel type.
     */
    private static ReferralChannel parseReferralChannelResponse(
            String userUuid,
            String type,
            String body,
            String subject) {
        ReferralChannel referralChannel = new ReferralChannel();
        String uuid = Utils.generateCompositeKey(
                userUuid,
                type);
        referralChannel.setUuid(uuid);
        referralChannel.setUserUuid(userUuid);
        referralChannel.setType(type);
        referralChannel.setBody(body);
        referralChannel.setSubject(subject);
        return referralChannel;
    }

    /**
     * Maps one share-page text variable, keyed by the stored user uuid plus the variable key; the
     * color goes into colorString.
     */
    private static ReferralDetailTextVariable parseReferralDetailTextVariableResponse(
            TextTemplateVariablesItem referralExperienceResponseReferralProgramSharePageReferralDetailTextVariable) {

        // Two variables with the same key for one user get the same key, whichever template they
        // come from.
        String userUuid = App.getPrefsManager().getUserUuid();

        String key = referralExperienceResponseReferralProgramSharePageReferralDetailTextVariable.getKey();

        ReferralDetailTextVariable referralDetailTextVariable = new ReferralDetailTextVariable();
        String uuid = Utils.generateCompositeKey(
                userUuid, key);
        referralDetailTextVariable.setUuid(uuid);
        referralDetailTextVariable.setUserUuid(userUuid);
        referralDetailTextVariable.setKey(key);
        referralDetailTextVariable.setValue(referralExperienceResponseReferralProgramSharePageReferralDetailTextVariable.getValue());
        referralDetailTextVariable.setColorString(referralExperienceResponseReferralProgramSharePageReferralDetailTextVariable.getColor());

        return referralDetailTextVariable;
    }

    /**
     * Maps text variables in order and skips null entries; a null list gives an empty list.
     */
    private static List<ReferralDetailTextVariable> parseReferralDetailTextVariablesListResponse(
            List<TextTemplateVariablesItem> referralExperienceResponseReferralProgramSharePageReferralDetailTextVariables) {
        List<ReferralDetailTextVariable> referralDetailTextVariables = new ArrayList<>();
        if (referralExperienceResponseReferralProgramSharePageReferralDetailTextVariables != null) {
            for (TextTemplateVariablesItem referralExperienceResponseReferralProgramSharePageReferralDetailTextVariable
                    : referralExperienceResponseReferralProgramSharePageReferralDetailTextVariables) {
                if (referralExperienceResponseReferralProgramSharePageReferralDetailTextVariable != null) {
                    ReferralDetailTextVariable referralDetailTextVariable =
                            parseReferralDetailTextVariableResponse(referralExperienceResponseReferralProgramSharePageReferralDetailTextVariable);
                    referralDetailTextVariables.add(referralDetailTextVariable);
                }
            }
        }
        return referralDetailTextVariables;
    }

    /**
     * Assembles the referral experience for the stored user from four parts: program, network,
     * program configuration and network configuration. Each part parser throws
     * EmptyApiResponseException when its part is missing. A response lacking any part, or lacking
     * the configuration block, therefore fails as a whole. The sync time is the current time.
     */
    public static ReferralExperience parseReferralExperienceResponse(ReferralExperienceResponse referralExperienceResponseResponse) throws EmptyApiResponseException {
        String userUuid = App.getPrefsManager().getUserUuid();

        Timber.d("Parsing referral experience started");
        ReferralExperience referralExperience = new ReferralExperience();
        referralExperience.setUserUuid(userUuid);
        referralExperience.setName(referralExperienceResponseResponse.getName());
        referralExperience.setLastSyncedAt(System.currentTimeMillis());
        ReferralProgram referralProgram = parseReferralProgramResponse(
                userUuid, referralExperienceResponseResponse.getReferralProgram());
        referralExperience.setReferralProgram(referralProgram);
        ReferralNetwork referralNetwork = parseReferralNetworkResponse(
                userUuid, referralExperienceResponseResponse.getReferralNetwork());
        referralExperience.setReferralNetwork(referralNetwork);
        // A null configuration block passes null for both configurations, which makes their
        // parsers throw.
        ReferralProgramConfiguration referralProgramConfiguration =
                parseReferralProgramConfigurationResponse(userUuid,
                referralExperienceResponseResponse.getConfiguration() != null
                        ?referralExperienceResponseResponse.getConfiguration().getReferralProgram()
                        : null);
        referralExperience.setReferralProgramConfiguration(referralProgramConfiguration);
        ReferralNetworkConfiguration referralNetworkConfiguration =
                parseReferralNetworkConfigurationResponse(userUuid,
                        referralExperienceResponseResponse.getConfiguration() != null ?
                                referralExperienceResponseResponse.getConfiguration().getReferralNetwork()
                        : null);
        referralExperience.setReferralNetworkConfiguration(referralNetworkConfiguration);
        Timber.d("Parsing referral experience finished");
        return referralExperience;
    }

    /**
     * Maps the direct and indirect referral amounts with their currencies; missing amounts give
     * 0.0 and an empty currency.
     */
    private static ReferralNetworkConfiguration parseReferralNetworkConfigurationResponse(String userUuid,
                                                                                          ReferralExperienceResponseConfigurationReferralNetwork
            referralExperienceResponseConfigurationReferralNetworkResponse) throws EmptyApiResponseException {
        if (referralExperienceResponseConfigurationReferralNetworkResponse == null) {
            throw new EmptyApiResponseException(ReferralExperienceResponseConfigurationReferralNetwork.class);
        }
        Timber.d("Parsing referral network configuration started");
        ReferralNetworkConfiguration referralNetworkConfiguration = new ReferralNetworkConfiguration();
        referralNetworkConfiguration.setUserUuid(userUuid);

        Pair<Double, String> directReferrals = parseCashAmountResponse(
                referralExperienceResponseConfigurationReferralNetworkResponse.getDirectReferrals());
        referralNetworkConfiguration.setDirectReferralsAmount(directReferrals.first);
        referralNetworkConfiguration.setDirectReferralsCurrency(directReferrals.second);

        Pair<Double, String> indirectReferrals = parseCashAmountResponse(
                referralExperienceResponseConfigurationReferralNetworkResponse.getIndirectReferrals());
        referralNetworkConfiguration.setIndirectReferralsAmount(indirectReferrals.first);
        referralNetworkConfiguration.setIndirectReferralsCurrency(indirectReferrals.second);
        Timber.d("Parsing referral network configuration finished");
        return referralNetworkConfiguration;
    }

    /**
     * Builds a referree group from the header and description templates and the referrees. A null
     * group, or null referrees, throws EmptyApiResponseException. showFeature is true only when
     * the server sends true.
     */
    private static ReferralNetworkReferreeGroup parseReferralNetworkReferreeGroupResponse(
            com.rallara.mobile_ui_client.model.ReferralNetworkReferreeGroup referralNetworkReferreeGroupResponse) throws EmptyApiResponseException {
        if (referralNetworkReferreeGroupResponse == null) {
            throw new EmptyApiResponseException(com.rallara.mobile_ui_client.model.ReferralNetworkReferreeGroup.class);
        }

        ReferralNetworkReferreeGroup referralNetworkReferreeGroup =
                new ReferralNetworkReferreeGroup();
        referralNetworkReferreeGroup.setHeader(
                parseTextTemplateResponse(referralNetworkReferreeGroupResponse.getHeader()));
        referralNetworkReferreeGroup.setDescription(
                parseTextTemplateResponse(referralNetworkReferreeGroupResponse.getDescription()));
        referralNetworkReferreeGroup.setReferrees(
                parseReferralNetworkReferreesResponse(referralNetworkReferreeGroupResponse.getReferrees()));
        referralNetworkReferreeGroup.setShowFeature(referralNetworkReferreeGroupResponse.getShowFeature() != null && referralNetworkReferreeGroupResponse.getShowFeature().booleanValue());
        return referralNetworkReferreeGroup;
    }

    /**
     * Maps referrees in order and skips null entries.
     */
    private static List<com.rallara.consumer.android.model.realm.ReferralNetworkReferree> parseReferralNetworkReferreeListResponse(
            List<ReferralNetworkReferree> referralNetworkReferreesResponse) {
        List<com.rallara.consumer.android.model.realm.ReferralNetworkReferree> referrees = new ArrayList<>();
        if (referralNetworkReferreesResponse != null) {
            for (ReferralNetworkReferree referralNetworkReferreeResponse : referralNetworkReferreesResponse) {
                if (referralNetworkReferreeResponse != null) {
                    com.rallara.consumer.android.model.realm.ReferralNetworkReferree referralNetworkReferree =
                            parseReferralNetworkReferreeResponse(referralNetworkReferreeResponse);
                    referrees.add(referralNetworkReferree);
                }
            }
        }
        return referrees;
    }

    /**
     * Copies the display name, email and last use; the referree count defaults to 0.
     */
    private static com.rallara.consumer.android.model.realm.ReferralNetworkReferree parseReferralNetworkReferreeResponse(ReferralNetworkReferree referreeResponse) {
        com.rallara.consumer.android.model.realm.ReferralNetworkReferree referree =
                new com.rallara.consumer.android.model.realm.ReferralNetworkReferree();
        referree.setDisplayName(referreeResponse.getDisplayName());
        referree.setEmail(referreeResponse.getEmail());
        int numReferrees = referreeResponse.getNumReferrees() != null ? referreeResponse.getNumReferrees() : 0;
        referree.setNumReferrees(numReferrees);
        referree.setLastUsed(referreeResponse.getLastUsed());
        return referree;
    }

    /**
     * Splits referrees into active, inactive and installed lists, each empty when absent, and logs
     * the three sizes.
     */
    private static ReferralNetworkReferrees parseReferralNetworkReferreesResponse(
            com.rallara.mobile_ui_client.model.ReferralNetworkReferrees referralNetworkReferreesResponse) throws EmptyApiResponseException {
        if (referralNetworkReferreesResponse == null) {
            throw new EmptyApiResponseException(com.rallara.mobile_ui_client.model.ReferralNetworkReferrees.class);
        }
        Timber.d("Parsing referral network referrees");
        ReferralNetworkReferrees referralNetworkReferralTypes = new ReferralNetworkReferrees();
        referralNetworkReferralTypes.setActive(
                Utils.copyListToRealmList(parseReferralNetworkReferreeListResponse(referralNetworkReferreesResponse.getActive())));
        referralNetworkReferralTypes.setInactive(
                Utils.copyListToRealmList(parseReferralNetworkReferreeListResponse(referralNetworkReferreesResponse.getInactive())));
        referralNetworkReferralTypes.setInstalled(
                Utils.copyListToRealmList(parseReferralNetworkReferreeListResponse(referralNetworkReferreesResponse.getInstalled())));
        Timber.d("Parsed referral network referrees: active=%d, inactive=%d, installed=%d",
                referralNetworkReferralTypes.getActive().size(),
                referralNetworkReferralTypes.getInactive().size(),
                referralNetworkReferralTypes.getInstalled().size()
        );
        return referralNetworkReferralTypes;
    }

    /**
     * Maps the referral network: the total earned amount, the direct and indirect referree groups,
     * and the feature flag. Either group missing throws EmptyApiResponseException through
     * parseReferralNetworkReferreeGroupResponse.
     */
    private static ReferralNetwork parseReferralNetworkResponse(String userUuid, com.rallara.mobile_ui_client.model.ReferralNetwork referralNetworkResponse) throws EmptyApiResponseException {
        if (referralNetworkResponse == null) {
            throw new EmptyApiResponseException(com.rallara.mobile_ui_client.model.ReferralNetwork.class);
        }
        Timber.d("Parsing referral network started");
        ReferralNetwork referralNetwork = new ReferralNetwork();
        referralNetwork.setUserUuid(userUuid);

        Pair<Double, String> totalEarned = parseCashAmountResponse(referralNetworkResponse.getTotalEarned());
        referralNetwork.setTotalEarned(totalEarned.first);

        ReferralNetworkReferreeGroup directReferrals = parseReferralNetworkReferreeGroupResponse(referralNetworkResponse.getDirectReferrals());
        referralNetwork.setDirectReferrals(directReferrals);

        ReferralNetworkReferreeGroup indirectReferrals = parseReferralNetworkReferreeGroupResponse(referralNetworkResponse.getIndirectReferrals());
        referralNetwork.setIndirectReferrals(indirectReferrals);

        referralNetwork.setShowFeature(referralNetworkResponse.getShowFeature() != null && referralNetworkResponse.getShowFeature().booleanValue());
        Timber.d("Parsing referral network finished");

        return referralNetwork;
    }

    /**
     * Maps the referree and referrer rewards. A missing side becomes type "", amount 0.0 and
     * currency "", so both sides are always set.
     */
    private static ReferralProgramConfiguration parseReferralProgramConfigurationResponse(String userUuid,
                                                                                          ReferralExperienceResponseConfigurationReferralProgram
            referralExperienceResponseConfigurationReferralProgramResponse) throws EmptyApiResponseException {
        if (referralExperienceResponseConfigurationReferralProgramResponse == null) {
            throw new EmptyApiResponseException(ReferralExperienceResponseConfigurationReferralProgram.class);
        }
        Timber.d("Parsing referral program configuration started");
        ReferralProgramConfiguration referralProgramConfiguration = new ReferralProgramConfiguration();
        referralProgramConfiguration.setUserUuid(userUuid);

        ReferralProgramConfigurationReferral referralProgramConfigurationReferral =
                new ReferralProgramConfigurationReferral();
        if (referralExperienceResponseConfigurationReferralProgramResponse.getReferree() != null) {
            ReferralExperienceResponseConfigurationReferralProgramReferree
                    referralExperienceResponseConfigurationReferralProgramReferreeResponse =
                    referralExperienceResponseConfigurationReferralProgramResponse.getReferree();
            referralProgramConfigurationReferral.setType(
                    referralExperienceResponseConfigurationReferralProgramReferreeResponse.getType());

            Pair<Double, String> referree = parseCashAmountResponse(
                    referralExperienceResponseConfigurationReferralProgramReferreeResponse.getAmount());

            referralProgramConfigurationReferral.setAmount(referree.first);
            referralProgramConfigurationReferral.setCurrency(referree.second);
        } else {
            referralProgramConfigurationReferral.setType("");
            referralProgramConfigurationReferral.setAmount(0.0);
            referralProgramConfigurationReferral.setCurrency("");
        }
        referralProgramConfiguration.setReferree(referralProgramConfigurationReferral);

        ReferralProgramConfigurationReferral referralProgramConfigurationReferrer =
                new ReferralProgramConfigurationReferral();
        if (referralExperienceResponseConfigurationReferralProgramResponse.getReferrer() != null) {
            ReferralExperienceResponseConfigurationReferralProgramReferrer
                    referralExperienceResponseConfigurationReferralProgramReferrerResponse =
                    referralExperienceResponseConfigurationReferralProgramResponse.getReferrer();
            referralProgramConfigurationReferrer.setType(
                    referralExperienceResponseConfigurationReferralProgramReferrerResponse.getType());

            Pair<Double, String> referrer = parseCashAmountResponse(
                    referralExperienceResponseConfigurationReferralProgramReferrerResponse.getAmount());
            referralProgramConfigurationReferrer.setAmount( referrer.first );
            referralProgramConfigurationReferrer.setCurrency( referrer.second );
        } else {
            referralProgramConfigurationReferrer.setType("");
            referralProgramConfigurationReferrer.setAmount(0.0);
            referralProgramConfigurationReferrer.setCurrency("");
        }
        referralProgramConfiguration.setReferrer(referralProgramConfigurationReferrer);
        Timber.d("Parsing referral program configuration finished");
        return referralProgramConfiguration;
    }

    /**
     * Maps the referral program: the promo code, the share-page and post-upload details, and the
     * share channels. A missing details block becomes an empty template, an empty variable list
     * and an empty image link. A block with no detail text keeps its image link but gets the empty
     * template and list.
     */
    private static ReferralProgram parseReferralProgramResponse(
            String userUuid, ReferralExperienceResponseReferralProgram
            referralExperienceResponseReferralProgramResponse) throws EmptyApiResponseException {
        if (referralExperienceResponseReferralProgramResponse == null) {
            throw new EmptyApiResponseException(ReferralExperienceResponseReferralProgram.class);
        }

        Timber.d("Parsing referral program started");

        ReferralProgram referralProgram = new ReferralProgram();
        referralProgram.setUserUuid(userUuid);
        referralProgram.setPromoCode(referralExperienceResponseReferralProgramResponse.getPromoCode());

        ReferralProgramDetails referralProgramDetailsSharePage = new ReferralProgramDetails();
        if (referralExperienceResponseReferralProgramResponse.getSharePage() != null) {
            ReferralExperienceResponseReferralProgramSharePage
                    referralExperienceResponseReferralProgramSharePageResponse =
                    referralExperienceResponseReferralProgramResponse.getSharePage();

            referralProgramDetailsSharePage.setImageLink(
                    referralExperienceResponseReferralProgramSharePageResponse.getReferralImage());

            TextTemplate referralDetailTextObject = referralExperienceResponseReferralProgramSharePageResponse.getReferralDetailText();
            // Variables are read from the detail text, so a block without detail text has no
            // variables even when an image is set.
            if (referralDetailTextObject != null) {
                referralProgramDetailsSharePage.setTextTemplate(referralDetailTextObject.getBody());
                referralProgramDetailsSharePage.setTextVariables(Utils.copyListToRealmList(
                        parseReferralDetailTextVariablesListResponse(referralDetailTextObject.getVariables())));
            } else {
                referralProgramDetailsSharePage.setTextTemplate("");
                referralProgramDetailsSharePage.setTextVariables(Utils.copyListToRealmList(new ArrayList<>()));
            }
        } else {
            referralProgramDetailsSharePage.setTextTemplate("");
            referralProgramDetailsSharePage.setTextVariables(Utils.copyListToRealmList(new ArrayList<>()));
            referralProgramDetailsSharePage.setImageLink("");
        }
        referralProgram.setDetailsSharePage(referralProgramDetailsSharePage);

        ReferralProgramDetails referralProgramDetailsPostUpload = new ReferralProgramDetails();
        if (referralExperienceResponseReferralProgramResponse.getPostUpload() != null) {
            ReferralExperienceResponseReferralProgramPostUpload referralExperienceResponseReferralProgramPostUploadResponse =
                    referralExperienceResponseReferralProgramResponse.getPostUpload();

            referralProgramDetailsPostUpload.setImageLink(
                    referralExperienceResponseReferralProgramPostUploadResponse.getReferralImage());

            TextTemplate referralDetailTextObject = referralExperienceResponseReferralProgramPostUploadResponse.getReferralDetailText();
            if (referralDetailTextObject != null) {
                referralProgramDetailsPostUpload.setTextTemplate(referralDetailTextObject.getBody());
                referralProgramDetailsPostUpload.setTextVariables(Utils.copyListToRealmList(
                        parseReferralDetailTextVariablesListResponse(referralDetailTextObject.getVariables())));
            } else {
                referralProgramDetailsPostUpload.setTextTemplate("");
                referralProgramDetailsPostUpload.setTextVariables(Utils.copyListToRealmList(new ArrayList<>()));
            }
        } else {
            referralProgramDetailsPostUpload.setTextTemplate("");
            referralProgramDetailsPostUpload.setTextVariables(Utils.copyListToRealmList(new ArrayList<>()));
            referralProgramDetailsPostUpload.setImageLink("");
        }
        referralProgram.setDetailsPostUpload(referralProgramDetailsPostUpload);

        // Always builds exactly five channels, one per fixed type string, in this order, whether
        // or not the server sent each one. A missing source gives an empty body. Only the email
        // channel carries a subject, which is empty when missing; the other four pass null.
        List<ReferralChannel> referralChannels = new ArrayList<>();
        referralChannels.add(parseReferralChannelResponse(
                userUuid,
                "REFERRAL_CHANNEL_EMAIL",
                referralExperienceResponseReferralProgramResponse.getEmailReferral() != null
                        ? referralExperienceResponseReferralProgramResponse.getEmailReferral().getBody()
                        : "",
                referralExperienceResponseReferralProgramResponse.getEmailReferral() != null
                        ? referralExperienceResponseReferralProgramResponse.getEmailReferral().getSubject()
                        : ""
        ));
        referralChannels.add(parseReferralChannelResponse(
                userUuid,
                "REFERRAL_CHANNEL_SMS",
                referralExperienceResponseReferralProgramResponse.getSmsReferral() != null
                        ? referralExperienceResponseReferralProgramResponse.getSmsReferral().getBody()
                        : "",
                null
        ));
        referralChannels.add(parseReferralChannelResponse(
                userUuid,
                "REFERRAL_CHANNEL_FACEBOOK",
                referralExperienceResponseReferralProgramResponse.getFacebookReferral() != null
                        ? referralExperienceResponseReferralProgramResponse.getFacebookReferral().getBody()
                        : "",
                null
        ));
        referralChannels.add(parseReferralChannelResponse(
                userUuid,
                "REFERRAL_CHANNEL_TWITTER",
                referralExperienceResponseReferralProgramResponse.getTwitterReferral() != null
                        ? referralExperienceResponseReferralProgramResponse.getTwitterReferral().getBody()
                        : "",
                null
        ));
        referralChannels.add(parseReferralChannelResponse(
                userUuid,
                "REFERRAL_CHANNEL_GENERIC",
                referralExperienceResponseReferralProgramResponse.getGenericReferral() != null
                        ? referralExperienceResponseReferralProgramResponse.getGenericReferral().getBody()
                        : "",
                null
        ));
        referralProgram.setReferralChannels(Utils.copyListToRealmList(referralChannels));
        Timber.d("Parsing referral program finished");
        return referralProgram;
    }

    /**
     * Maps an offer's stored-value templates and skips null entries.
     */
    private static List<SVTemplate> parseSVTemplateListResponse(List<OfferStoredValueTemplatesItem> svTemplatesResponse,
                                                                String userUuid,
                                                                String offerUuid,
                                                                String siteUuid) {
        List<SVTemplate> svTemplates = new ArrayList<>();
        if (svTemplatesResponse != null) {
            for (OfferStoredValueTemplatesItem svTemplateResponse : svTemplatesResponse) {
                if (svTemplateResponse != null) {
                    SVTemplate svTemplate = parseSVTemplateResponse(svTemplateResponse, userUuid, offerUuid, siteUuid);
                    svTemplates.add(svTemplate);
                }
            }
        }
        return svTemplates;
    }

    /**
     * Keyed by user, offer and template id. A missing template id becomes -1 in both the key and
     * the id field. A missing sort order is -1, and the max spend keeps only its amount, 0.0 when
     * missing.
     */
    private static SVTemplate parseSVTemplateResponse(OfferStoredValueTemplatesItem svTemplateResponse,
                                                      String userUuid,
                                                      String offerUuid,
                                                      String siteUuid) {
        SVTemplate svTemplate = new SVTemplate();
        long storedValueTemplateId = svTemplateResponse.getStoredValueTemplateId() != null
                ? svTemplateResponse.getStoredValueTemplateId() : -1;
        svTemplate.setUuid(Utils.generateCompositeKey(userUuid, offerUuid, String.valueOf(storedValueTemplateId)));
        svTemplate.setUserUuid(userUuid);
        svTemplate.setOfferUuid(offerUuid);
        svTemplate.setSiteUuid(siteUuid);

        svTemplate.setId(storedValueTemplateId);

        long sortOrder = svTemplateResponse.getSortOrder() != null ? svTemplateResponse.getSortOrder() : -1;
        svTemplate.setSortOrder(sortOrder);

        svTemplate.setDetailsText(svTemplateResponse.getDetailsText());

        Double maxSpendAmount = parseCashAmountResponse(svTemplateResponse.getMaxSpendAmount()).first;
        svTemplate.setMaxSpendAmount(maxSpendAmount);

        svTemplate.setTerms(svTemplateResponse.getTerms());
        svTemplate.setType(svTemplateResponse.getType());
        svTemplate.setText(svTemplateResponse.getText());

        return svTemplate;
    }

    /**
     * Copies the display name and share text, and always sets street view properties, which
     * parseStreetViewPropertiesResponse builds even for a null street view.
     */
    private static SiteAdditionalProperties parseSiteAdditionalProperties(
            SiteSiteAdditionalProperties siteAdditionalPropertiesResponse,
            String siteUuid) {
        SiteAdditionalProperties siteAdditionalProperties = new SiteAdditionalProperties();
        siteAdditionalProperties.setSiteUuid(siteUuid);
        siteAdditionalProperties.setDisplayName(siteAdditionalPropertiesResponse.getDisplayName());
        siteAdditionalProperties.setShareSiteText(siteAdditionalPropertiesResponse.getShareSiteText());

        StreetViewProperties streetViewProperties
                = parseStreetViewPropertiesResponse(siteAdditionalPropertiesResponse.getStreetView(), siteUuid);
        siteAdditionalProperties.setStreetViewProperties(streetViewProperties);

        return siteAdditionalProperties;
    }

    /**
     * Maps a site's info. Review count and rating default to 0, the hours flags come from
     * SiteHoursUtilsKt, the categories also feed the app-wide cuisine set, and empty photo urls
     * are dropped.
     */
    private static SiteInfo parseSiteInfoResponse(SiteSiteSiteInfo siteInfoResponse,
                                                  String siteUuid) {
        SiteInfo siteInfo = new SiteInfo();
        siteInfo.setSiteUuid(siteUuid);
        siteInfo.setUrl(siteInfoResponse.getUrl());
        siteInfo.setBusinessId(siteInfoResponse.getBusinessId());

        int reviewCount = 0;
        if (siteInfoResponse.getReviewCount() != null) {
            reviewCount = siteInfoResponse.getReviewCount();
        }
        siteInfo.setReviewCount(reviewCount);

        siteInfo.setPrice(siteInfoResponse.getPrice());

        double rating = 0.0;
        if (siteInfoResponse.getRating() != null) {
            rating = siteInfoResponse.getRating();
        }
        siteInfo.setRating(rating);

        // Both hours flags are computed from the raw info before any day is parsed.
        siteInfo.setAnyHoursInfoAvailable(SiteHoursUtilsKt.hasHoursInfo(siteInfoResponse));
        siteInfo.setOpen24HoursAllWeek(SiteHoursUtilsKt.isAlwaysOpen(siteInfoResponse));

        // Hours by day are only stored for sites that have hours info and aren't always open.
        if (!SiteHoursUtilsKt.isAlwaysOpen(siteInfoResponse) && SiteHoursUtilsKt.hasHoursInfo(siteInfoResponse)) {
            List<HoursByDay> siteInfoHoursByDays = parseHoursByDayListResponse(siteInfoResponse.getHoursByDay());
            siteInfo.setHoursByDays(Utils.copyListToRealmList(siteInfoHoursByDays));
        }

        // Side effect: these categories are merged into the stored set of all cuisines.
        List<String> categories = parseCategoryListAndPopulateCuisinesAll(siteInfoResponse.getCategories());
        siteInfo.setCategories(Utils.copyListToRealmList(categories));

        siteInfo.setDescription(siteInfoResponse.getDescription());

        // Photos keep only non-empty urls, in order.
        List<String> photos = new ArrayList<>();
        if (siteInfoResponse.getPhotos() != null) {
            for (String photoUrl : siteInfoResponse.getPhotos()) {
                if (!TextUtils.isEmpty(photoUrl)) {
                    photos.add(photoUrl);
                }
            }
        }
        siteInfo.setPhotos(Utils.copyListToRealmList(photos));

        siteInfo.setBrandImageUrl(siteInfoResponse.getBrandImage());

        siteInfo.setHubViewHeaderImage(siteInfoResponse.getHubViewHeaderImage());

        return siteInfo;
    }

    /**
     * Maps sites and skips null entries and entries without an inner site. Each parsed site is
     * also put into the app's site helper as it is built, before the list is returned.
     */
    public static List<com.rallara.consumer.android.model.realm.Site> parseSiteListResponse(List<Site> sitesResponse,
                                                                                            Map<String, Date> offerIdToOfferLocallyStoredAt,
                                                                                            Map<String, Boolean> mapNewSitesUuid) {
        List<com.rallara.consumer.android.model.realm.Site> sites = new ArrayList<>();
        if (sitesResponse != null) {
            Timber.d("Sites count = %d", sitesResponse.size());
            for (Site siteResponse : sitesResponse) {
                if (siteResponse != null && siteResponse.getSite() != null) {
                    com.rallara.consumer.android.model.realm.Site site = parseSiteResponseAndCacheGasPrices(
                            siteResponse, offerIdToOfferLocallyStoredAt, mapNewSitesUuid);
                    sites.add(site);
                }
            }
            Timber.d("Parsed sites count = %d", sites.size());
        }
        return sites;
    }

    /**
     * Copies the limit flag and remaining count, and maps the two optional no-offers texts through
     * the remote and then the local text template mapper; absent texts stay unset.
     */
    private static SiteOfferLimitSettings parseSiteOfferLimitSettingsResponse(
            SiteSiteOfferLimitSettings siteOfferLimitSettings,
            String siteUuid) {
        SiteOfferLimitSettings result = new SiteOfferLimitSettings();
        result.setSiteUuid(siteUuid);
        result.setOfferLimitEnabled(siteOfferLimitSettings.getOfferLimitEnabled());
        result.setNumOffersRemaining(siteOfferLimitSettings.getNumOffersRemaining());
        TextTemplateRemoteMapper remoteTextTemplateMapper = App.getAppDependencyProvider().getTextTemplateRemoteMapper();
        final TextTemplateLocalMapper localTextTemplateMapper = App.getAppDependencyProvider().getTextTemplateLocalMapper();
        if(  siteOfferLimitSettings.getNoOffersRemainingCardText() != null  ){
            result.setNoOffersRemainingCardText(localTextTemplateMapper.toLocal(remoteTextTemplateMapper.fromRemote(siteOfferLimitSettings.getNoOffersRemainingCardText())));
        }
        if( siteOfferLimitSettings.getNoOffersRemainingDetailsText() != null ){
            result.setNoOffersRemainingDetailsText(localTextTemplateMapper.toLocal(remoteTextTemplateMapper.fromRemote(siteOfferLimitSettings.getNoOffersRemainingDetailsText())));
        }
        return result;
    }

    /**
     * Builds a site from two levels: the outer response carries gas prices and location, and the
     * inner site object carries the rest. Optional parts are set only when present. The
     * locallyStoredAt map and the new-site map are looked up by site uuid.
     */
    private static com.rallara.consumer.android.model.realm.Site parseSiteResponseAndCacheGasPrices(Site siteResponse,
                                                                                                    Map<String, Date> offerIdToOfferLocallyStoredAt,
                                                                                                    Map<String, Boolean> mapNewSitesUuid) {
        SiteSite siteSiteResponse = siteResponse.getSite();
        String uuid = siteSiteResponse.getUuid();
        String name = siteSiteResponse.getName();

        com.rallara.consumer.android.model.realm.Site site = new com.rallara.consumer.android.model.realm.Site();
        site.setUuid(uuid);
        site.setName(name);

        // Max discount is set only when present, leaving the default otherwise.
        if (siteSiteResponse.getMaxDiscount() != null) {
            site.setMaxDiscount(siteSiteResponse.getMaxDiscount());
        }

        site.setMerchantUuid(siteSiteResponse.getMerchantUuid());

        // Gas prices are set only when the response lists them; otherwise the site keeps its
        // default list.
        if (siteResponse.getGasPrices() != null) {
            List<com.rallara.consumer.android.model.realm.GasPrice> gasPrices = parseGasPriceListResponse(uuid, siteResponse.getGasPrices());
            site.setGasPrices(Utils.copyListToRealmList(gasPrices));
        }

        if (siteSiteResponse.getAdditionalProperties() != null) {
            SiteAdditionalProperties siteAdditionalProperties =
                    parseSiteAdditionalProperties(siteSiteResponse.getAdditionalProperties(), uuid);
            site.setSiteAdditionalProperties(siteAdditionalProperties);
        }

        // The location comes from the outer response, not from the inner site object.
        if (siteResponse.getLocation() != null) {
            Location location = parseLocationResponse(siteResponse.getLocation(), uuid);
            site.setLocation(location);
        }

        if (siteSiteResponse.getSiteInfo() != null) {
            SiteInfo siteInfo = parseSiteInfoResponse(siteSiteResponse.getSiteInfo(), uuid);
            site.setInfo(siteInfo);
        }

        if( siteSiteResponse.getOfferLimitSettings() != null ){
            SiteOfferLimitSettings siteOfferLimitSettings = parseSiteOfferLimitSettingsResponse(siteSiteResponse.getOfferLimitSettings() ,uuid);
            site.setSiteOfferLimitSettings(siteOfferLimitSettings);
        }

        site.setOfferCategory(siteSiteResponse.getOfferCategory());

        // Redemption methods keep only non-empty strings, in order; a null list gives an empty
        // one.
        List<String> redemptionMethods = new ArrayList<>();
        if (siteSiteResponse.getRedemptionMethods() != null) {
            for (String redemptionMethod : siteSiteResponse.getRedemptionMethods()) {
                if (!TextUtils.isEmpty(redemptionMethod)) {
                    redemptionMethods.add(redemptionMethod);
                }
            }
        }
        site.setRedemptionMethods(Utils.copyListToRealmList(redemptionMethods));

        // Stamped with the current time at parse.
        long currentTimeMillis = System.currentTimeMillis();
        site.setLastTimeUpdated(currentTimeMillis);

        site.setLocationUuid(siteSiteResponse.getLocationUuid());

        // Keep the known locallyStoredAt date, otherwise use the current date.
        Date locallyStoredAt = offerIdToOfferLocallyStoredAt.get(uuid);
        site.setLocallyStoredAt(locallyStoredAt == null ? new Date() : locallyStoredAt);

        site.setIsNewAndOfferCategoryTabNotClickedYet(mapNewSitesUuid.get(uuid));

        // cache the site in the site helper
        App.getInstance().getSiteHelper().put(site);

        return site;
    }

    /**
     * Always returns an object tagged with the site uuid. reviewed is null when the street view is
     * missing or lacks any of reviewed, latitude, longitude, pitch, zoom or heading; only a
     * complete set is copied. visible is copied whenever the street view exists, complete or not.
     */
    private static StreetViewProperties parseStreetViewPropertiesResponse(
            SiteSiteAdditionalPropertiesStreetView siteAdditionalPropertiesStreetViewResponse,
            String siteUuid) {
        StreetViewProperties streetViewProperties = new StreetViewProperties();
        streetViewProperties.setSiteUuid(siteUuid);

        if (siteAdditionalPropertiesStreetViewResponse == null) {
            streetViewProperties.setReviewed(null);
            return streetViewProperties;
        }

        if (siteAdditionalPropertiesStreetViewResponse.getReviewed() != null
                && siteAdditionalPropertiesStreetViewResponse.getLatitude() != null
                && siteAdditionalPropertiesStreetViewResponse.getLongitude() != null
                && siteAdditionalPropertiesStreetViewResponse.getPitch() != null
                && siteAdditionalPropertiesStreetViewResponse.getZoom() != null
                && siteAdditionalPropertiesStreetViewResponse.getHeading() != null) {
            streetViewProperties.setReviewed(siteAdditionalPropertiesStreetViewResponse.getReviewed());
            streetViewProperties.setLatitude(siteAdditionalPropertiesStreetViewResponse.getLatitude());
            streetViewProperties.setLongitude(siteAdditionalPropertiesStreetViewResponse.getLongitude());
            streetViewProperties.setPitch(siteAdditionalPropertiesStreetViewResponse.getPitch());
            streetViewProperties.setZoom(siteAdditionalPropertiesStreetViewResponse.getZoom());
            streetViewProperties.setHeading(siteAdditionalPropertiesStreetViewResponse.getHeading());
        } else {
            streetViewProperties.setReviewed(null);
        }

        streetViewProperties.setVisible(siteAdditionalPropertiesStreetViewResponse.getVisible());

        return streetViewProperties;
    }

    /**
     * Maps stored-value redemptions and skips null entries.
     */
    private static List<SVRedemption> parseSvRedemptionListResponse(List<OfferOfferStateStoredValueRedemptionsItem> svRedemptionsResponse,
                                                                    String offerUuid,
                                                                    Map<String, DetailStatusCode> mapDetailStatusCodes) {
        List<SVRedemption> svRedemptions = new ArrayList<>();
        if (svRedemptionsResponse != null) {
            for (OfferOfferStateStoredValueRedemptionsItem svRedemptionResponse : svRedemptionsResponse) {
                if (svRedemptionResponse != null) {
                    SVRedemption svRedemption = parseSvRedemptionResponse(svRedemptionResponse, offerUuid, mapDetailStatusCodes);
                    svRedemptions.add(svRedemption);
                }
            }
        }
        return svRedemptions;
    }

    /**
     * Keyed by offer uuid plus stored-value template id. The template id field is -1 when missing,
     * the amount keeps only its number, and component state is set only when present.
     */
    private static SVRedemption parseSvRedemptionResponse(OfferOfferStateStoredValueRedemptionsItem svRedemptionResponse,
                                                          String offerUuid,
                                                          Map<String, DetailStatusCode> mapDetailStatusCodes) {
        SVRedemption svRedemption = new SVRedemption();
        svRedemption.setUuid(Utils.generateCompositeKey(offerUuid, String.valueOf(svRedemptionResponse.getStoredValueTemplateId())));
        svRedemption.setOfferUuid(offerUuid);

        long storedValueTemplateId = svRedemptionResponse.getStoredValueTemplateId() != null
                ? svRedemptionResponse.getStoredValueTemplateId()
                : -1;
        svRedemption.setSvTemplateId(storedValueTemplateId);

        Double amountRedeemed = parseCashAmountResponse(svRedemptionResponse.getAmountRedeemed()).first;
        svRedemption.setAmountRedeemed(amountRedeemed);

        svRedemption.setTransactionUuid(svRedemptionResponse.getTransactionUuid());

        if (svRedemptionResponse.getComponentState() != null) {
            Pair<String, List<DetailStatusCode>> componentState = parseComponentState(
                    svRedemptionResponse.getComponentState(),
                    mapDetailStatusCodes);
            svRedemption.setComponentState_state(componentState.first);
            svRedemption.setComponentState_detailStatusCodes(copyListToRealmList(componentState.second));
        }
        return svRedemption;
    }

    /**
     * Returns an empty TextTemplate for a null input rather than null, so callers can set the
     * result without checking it. Font size defaults to 0, and the variables are parsed in order.
     */
    private static com.rallara.consumer.android.model.realm.TextTemplate parseTextTemplateResponse(
            TextTemplate textTemplateResponse) {
        com.rallara.consumer.android.model.realm.TextTemplate textTemplate = new com.rallara.consumer.android.model.realm.TextTemplate();
        if (textTemplateResponse != null) {
            textTemplate.setBody(textTemplateResponse.getBody());

            textTemplate.setColor(textTemplateResponse.getColor());
            textTemplate.setFontWeight(textTemplateResponse.getFontWeight());
            textTemplate.setFontSize(textTemplateResponse.getFontSize() != null
                    ? textTemplateResponse.getFontSize().doubleValue() : 0);

            List<TextTemplateVariable> textTemplateVariables
                    = parseTextTemplateVariableListResponse(textTemplateResponse.getVariables());
            textTemplate.setVariableItems(Utils.copyListToRealmList(textTemplateVariables));
        }
        return textTemplate;
    }

    /**
     * Maps template variables in order and skips null entries.
     */
    private static List<TextTemplateVariable> parseTextTemplateVariableListResponse(
            List<TextTemplateVariablesItem> variableListResponse) {
        List<TextTemplateVariable> textTemplateVariables = new ArrayList<>();
        if (variableListResponse != null) {
            for (TextTemplateVariablesItem textTemplateVariableResponse : variableListResponse) {
                if (textTemplateVariableResponse != null) {
                    TextTemplateVariable textTemplateVariable
                            = parseTextTemplateVariableResponse(textTemplateVariableResponse);
                    textTemplateVariables.add(textTemplateVariable);
                }
            }
        }
        return textTemplateVariables;
    }

    /**
     * Copies the style, key and value of one variable; font size defaults to 0.
     */
    private static TextTemplateVariable parseTextTemplateVariableResponse(TextTemplateVariablesItem textTemplateVariableResponse) {
        TextTemplateVariable textTemplateVariable = new TextTemplateVariable();

        textTemplateVariable.setColor(textTemplateVariableResponse.getColor());
        textTemplateVariable.setFontWeight(textTemplateVariableResponse.getFontWeight());
        textTemplateVariable.setFontSize(textTemplateVariableResponse.getFontSize() != null
                ? textTemplateVariableResponse.getFontSize().doubleValue() : 0);
        textTemplateVariable.setKey(textTemplateVariableResponse.getKey());
        textTemplateVariable.setValue(textTemplateVariableResponse.getValue());

        return textTemplateVariable;
    }

    /**
     * Builds user attributes: the lifetime earnings amount, 0.0 when missing, and the active
     * converted referree count, 0 when missing. A null block throws EmptyApiResponseException,
     * which ends parseUserResponse.
     */
    private static UserAttributes parseUserAttributesResponse(com.rallara.mobile_ui_client.model.UserAttributes userAttributesResponse, String userUuid) throws EmptyApiResponseException {
        if (userAttributesResponse == null) {
            throw new EmptyApiResponseException(com.rallara.mobile_ui_client.model.UserAttributes.class);
        }

        UserAttributes userAttributes = new UserAttributes();
        userAttributes.setUserUuid(userUuid);

        Double amountEarningsLifetime = parseCashAmountResponse(
                userAttributesResponse.getAmountEarningsLifetime()).first;
        userAttributes.setAmountEarningsLifetime(amountEarningsLifetime);

        int numReferreesConvertedActive = userAttributesResponse.getNumReferreesConvertedActive() != null
                ? userAttributesResponse.getNumReferreesConvertedActive().intValue() : 0;
        userAttributes.setNumReferreesConvertedActive(numReferreesConvertedActive);

        return userAttributes;
    }

    /**
     * Builds the user from the response, the caller's cash-out forms, the per-site credit usage
     * map and the access code. Stored-value credit is parsed first, using the caller's last sync
     * time. One flag is written to preferences instead of to the user.
     */
    public static User parseUserResponse(UserResponse userResponse,
                                         long svCreditPerStationLastSyncedAt,
                                         List<CashOutForm> cashOutForms,
                                         Map<String, Double> mapSitesCreditUsed,
                                         String username) throws EmptyApiResponseException {
        Timber.d("Parsing user started");
        User user = new User();

        String userUuid = userResponse.getUserUuid();
        user.setUuid(userUuid);
        user.setFirstName(userResponse.getFirstName());
        user.setLastName(userResponse.getLastName());
        user.setEmail(userResponse.getEmail());
        user.setGasType(userResponse.getUserGasType());
        user.setDefaultGasTypeSelected(userResponse.isDefaultGasTypeSelected());
        user.setProfilePictureUrl(userResponse.getProfilePictureUrl());

        List<SVStationCredit> svCreditPerStation = parseUserStoredValueListResponse(
                userResponse.getStoredValue(),
                user.getUuid(),
                svCreditPerStationLastSyncedAt,
                mapSitesCreditUsed
        );
        user.setSvCreditPerStation(Utils.copyListToRealmList(svCreditPerStation));

        // The sync time is renewed only after the credit parse has used the old value. When
        // Utils.moreThanADayAgo is true for that value, every site therefore gets credit used 0 on
        // this parse, and the current time is stored as the new sync time.
        if (Utils.moreThanADayAgo(svCreditPerStationLastSyncedAt)) {
            svCreditPerStationLastSyncedAt = System.currentTimeMillis();
        }
        user.setSvCreditPerStationLastSyncedAt(svCreditPerStationLastSyncedAt);

        // Only the balance amount is kept; its currency is dropped.
        Pair<Double, String> balance = parseCashAmountResponse(userResponse.getBalance());
        user.setBalance(balance.first);

        UserAttributes userAttributes = parseUserAttributesResponse(userResponse.getAttributes(), user.getUuid());
        user.setAttributes(userAttributes);

        user.setShowAppealScreen(userResponse.getShowAppealScreen() != null
                ? userResponse.getShowAppealScreen()
                : false );
        user.setShowDonationFeature(userResponse.getShowDonationFeature() != null
                ? userResponse.getShowDonationFeature()
                : false);
        // Cash-out forms come from the caller, not from the response.
        user.setCashOutForms(Utils.copyListToRealmList(cashOutForms));

        List<CobrandLocal> cobrandLocalList
                = parseCobrandsListResponse(userUuid, userResponse.getCobrands());
        user.setCobrands(copyListToRealmList(cobrandLocalList));

        user.setBanned(userResponse.getIsBanned());

        // Groups, and the group offer categories below, keep only non-empty strings, in order.
        List<String> groups = new ArrayList<>();
        if (userResponse.getGroups() != null) {
            for (String group : userResponse.getGroups()) {
                if (!TextUtils.isEmpty(group)) {
                    groups.add(group);
                }
            }
        }
        user.setGroups(Utils.copyListToRealmList(groups));

        List<String> groupOfferCategories = new ArrayList<>();
        if (userResponse.getGroupOfferCategories() != null) {
            for (String groupOfferCategory : userResponse.getGroupOfferCategories()) {
                if (!TextUtils.isEmpty(groupOfferCategory)) {
                    groupOfferCategories.add(groupOfferCategory);
                }
            }
        }
        user.setGroupOfferCategories(Utils.copyListToRealmList(groupOfferCategories));

        // This flag goes to preferences, not to the user object, and defaults to false when
        // absent.
        App.getPreferencesProvider(App.getContext()).
                setShowReferralMessageVariationFeature(
                        Optional
                                .fromNullable(userResponse.getShowReferralMessageVariationFeature())
                                .or(false));

        user.setShowExpiringBonusFeature(
                Optional.fromNullable(userResponse.getShowExpiringBonusFeature()).or(false)
        );

        user.setCreatedAt(userResponse.getCreatedAt());
        // The access code is the username the caller passes.
        user.setAccessCode(username);
        user.setFullStoryEnabled(userResponse.getIsFullStoryEnabled() != null && userResponse.getIsFullStoryEnabled());
        user.setPWGCEnabled(userResponse.getShowPwGCFeature() != null && userResponse.getShowPwGCFeature());

        Timber.d("Parsing user finished with uuid = %s", userResponse.getUserUuid());
        return user;
    }

    /**
     * Maps per-site stored-value credit and skips null entries. In debug and testing builds, two
     * test sites with 100 USD each are appended after the real entries.
     */
    private static List<SVStationCredit> parseUserStoredValueListResponse(
            List<UserResponseStoredValueItem> storedValueListResponse,
            String userUuid,
            long svCreditPerStationLastSyncedAt,
            Map<String, Double> mapSitesCreditUsed
    ) {
        List<SVStationCredit> svCreditPerStation = new ArrayList<>();
        if (storedValueListResponse != null) {
            for (UserResponseStoredValueItem svCreditPerStationItemResponse : storedValueListResponse) {
                if (svCreditPerStationItemResponse != null) {
                    SVStationCredit svCreditPerStationItem
                            = parseUserStoredValueResponse( svCreditPerStationItemResponse,
                            userUuid, svCreditPerStationLastSyncedAt, mapSitesCreditUsed );
                    svCreditPerStation.add(svCreditPerStationItem);
                }
            }
        }
        // The test entries pass through parseUserStoredValueResponse like real ones, so their
        // credit used follows the same sync-time and balance rules.
        if (Const.IS_DEBUG_AND_TESTING) {

            final String TEST_SITE_UUID_2001 = "f4f82b24-c0ce-45c8-a3ae-4ed9cbfcdaec";
            UserResponseStoredValueItem svCreditPerStationItemResponse
                    = new UserResponseStoredValueItem();
            svCreditPerStationItemResponse.setSiteUuid(TEST_SITE_UUID_2001);
            CashAmount cashAmount = new CashAmount();
            cashAmount.setAmount(new BigDecimal(100));
            cashAmount.setCurrency("USD");
            svCreditPerStationItemResponse.setBalance(cashAmount);
            SVStationCredit svStationCredit0 = parseUserStoredValueResponse(svCreditPerStationItemResponse,
                    userUuid, svCreditPerStationLastSyncedAt, mapSitesCreditUsed);
            svCreditPerStation.add(svStationCredit0);

            final String TEST_SITE_UUID_8012 = "5c9e45d2-5158-4688-a40f-bf1023e591d9";
            UserResponseStoredValueItem svCreditPerStationItemResponse2
                    = new UserResponseStoredValueItem();
            svCreditPerStationItemResponse2.setSiteUuid(TEST_SITE_UUID_8012);
            CashAmount cashAmount2 = new CashAmount();
            cashAmount2.setAmount(new BigDecimal(100));
            cashAmount2.setCurrency("USD");
            svCreditPerStationItemResponse2.setBalance(cashAmount2);
            SVStationCredit svStationCredit1 = parseUserStoredValueResponse(svCreditPerStationItemResponse2,
                    userUuid, svCreditPerStationLastSyncedAt, mapSitesCreditUsed);
            svCreditPerStation.add(svStationCredit1);
        }
        return svCreditPerStation;
    }

    /**
     * Keyed by user uuid plus site uuid, and the same key looks up the credit used in the caller's
     * map. Credit used is applied only when Utils.moreThanADayAgo is false for the last sync and
     * QTUtils.doubleGrater finds the remaining balance greater than the credit used; otherwise it
     * is 0.
     */
    private static SVStationCredit parseUserStoredValueResponse(UserResponseStoredValueItem storedValueItemResponse,
                                                                String userUuid,
                                                                long svStationCreditLastSyncedAt,
                                                                Map<String, Double> mapSvStationCreditUuidToCreditUsed) {
        String svStationCreditUuid = Utils.generateCompositeKey(userUuid, storedValueItemResponse.getSiteUuid());
        Double remainingBalance = parseCashAmountResponse(storedValueItemResponse.getBalance()).first;
        Double activeEarningsInRemainingBalance = 0D;
        // Example: balance 10.0 with 4.0 recorded as used gives creditUsed 4.0, and balance 3.0
        // with 4.0 used gives 0.
        if (!Utils.moreThanADayAgo(svStationCreditLastSyncedAt)) {
            Double activeEarnings = mapSvStationCreditUuidToCreditUsed.get(svStationCreditUuid);
            if (activeEarnings != null) {
                if (QTUtils.doubleGrater(remainingBalance, activeEarnings)) {
                    activeEarningsInRemainingBalance = activeEarnings;
                }
            }
        }
        SVStationCredit svStationCredit = new SVStationCredit();
        svStationCredit.setUuid(svStationCreditUuid);
        svStationCredit.setUserUuid(userUuid);
        svStationCredit.setSiteUuid(storedValueItemResponse.getSiteUuid());
        svStationCredit.setAmount(remainingBalance);
        svStationCredit.setCreditUsed(activeEarningsInRemainingBalance);

        return svStationCredit;
    }

}
