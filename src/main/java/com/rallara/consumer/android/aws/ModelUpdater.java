/*
 * Converts API response objects into Realm model objects through ModelParser and writes them to
 * the database, replacing what was stored for the same user or for the same uuids. Most methods
 * share one shape: read the values from stored rows that must survive a refresh, parse, then in
 * one transaction delete old dependent rows and copy the new objects in; on an exception the
 * transaction is cancelled and the error is only logged. The offer, monitor-location and refresh
 * entry points fan out into the site, offer, bonus, position-config and carousel helpers, and each
 * helper commits on its own, so earlier steps stay written if a later one fails. A separate pass
 * prunes sites, monitor locations and redirects whose last update is older than the configured
 * time to live, and another merges gas prices into a stored site.
 */
package com.rallara.consumer.android.aws;

import android.text.TextUtils;

import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerLocal;
import com.rallara.consumer.android.data.source.offer.history.local.OfferHistoryListEarningsIconLocal;
import com.rallara.consumer.android.data.source.offer.local.bonus.BonusDetailLocal;
import com.rallara.consumer.android.data.source.offer.verticals.OfferVerticalsTabViewMode;
import com.rallara.consumer.android.data.source.site.local.SiteAdditionalProperties;
import com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings;
import com.rallara.consumer.android.data.source.user.bonus.remote.BonusRemote;
import com.rallara.consumer.android.data.source.user.bonus.remote.BonusRetriever;
import com.rallara.consumer.android.data.source.user.cobrands.local.CobrandLocal;
import com.rallara.consumer.android.map.offers.OffersPositionConfiguration;
import com.rallara.consumer.android.map.offers.PositionConfig;
import com.rallara.consumer.android.model.realm.BonusEarning;
import com.rallara.consumer.android.model.realm.Brand;
import com.rallara.consumer.android.model.realm.Carousel;
import com.rallara.consumer.android.model.realm.CashOut;
import com.rallara.consumer.android.model.realm.CashOutForm;
import com.rallara.consumer.android.model.realm.Constants;
import com.rallara.consumer.android.model.realm.DetailStatusCode;
import com.rallara.consumer.android.model.realm.Discount;
import com.rallara.consumer.android.model.realm.Earning;
import com.rallara.consumer.android.model.realm.GasPrice;
import com.rallara.consumer.android.model.realm.GiftCard;
import com.rallara.consumer.android.model.realm.Invitation;
import com.rallara.consumer.android.model.realm.LifetimeEarnings;
import com.rallara.consumer.android.model.realm.Location;
import com.rallara.consumer.android.model.realm.LocationRedirect;
import com.rallara.consumer.android.model.realm.MonitorLocation;
import com.rallara.consumer.android.model.realm.Offer;
import com.rallara.consumer.android.model.realm.PWGCTransaction;
import com.rallara.consumer.android.model.realm.ReferralDetailTextVariable;
import com.rallara.consumer.android.model.realm.ReferralExperience;
import com.rallara.consumer.android.model.realm.ReferralNetwork;
import com.rallara.consumer.android.model.realm.ReferralProgram;
import com.rallara.consumer.android.model.realm.ReferralProgramConfiguration;
import com.rallara.consumer.android.model.realm.SVRedemption;
import com.rallara.consumer.android.model.realm.SVStationCredit;
import com.rallara.consumer.android.model.realm.SVTemplate;
import com.rallara.consumer.android.model.realm.Site;
import com.rallara.consumer.android.model.realm.SiteInfo;
import com.rallara.consumer.android.model.realm.StreetViewProperties;
import com.rallara.consumer.android.model.realm.User;
import com.rallara.consumer.android.utils.SiteHoursUtilsKt;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.realm.RealmHelper;
import com.rallara.mobile_ui_client.model.BootstrapConstants;
import com.rallara.mobile_ui_client.model.GetCashOutsResponse;
import com.rallara.mobile_ui_client.model.GetGiftCardsResponse;
import com.rallara.mobile_ui_client.model.GetInvitationsResponse;
import com.rallara.mobile_ui_client.model.InvitedContactAcceptHashResponse;
import com.rallara.mobile_ui_client.model.InvitedContactResponse;
import com.rallara.mobile_ui_client.model.MonitorLocationsResponse;
import com.rallara.mobile_ui_client.model.MonitorLocationsResponseLocationRedirectItem;
import com.rallara.mobile_ui_client.model.MonitorLocationsResponseMonitorLocationsItem;
import com.rallara.mobile_ui_client.model.OffersResponse;
import com.rallara.mobile_ui_client.model.OffersResponseCarouselsItem;
import com.rallara.mobile_ui_client.model.ReferralExperienceResponse;
import com.rallara.mobile_ui_client.model.UserOfferHistory;
import com.rallara.mobile_ui_client.model.UserOffersResponse;
import com.rallara.mobile_ui_client.model.UserResponse;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.core.util.Pair;

import com.rallara.consumer.android.utils.ValueSupplier;

import timber.log.Timber;

/**
 * Helps updating database models.
 */
public class ModelUpdater {

  /**
   * Replaces all carousels of the current user with the parsed ones, and a null list leaves the
   * stored carousels untouched. executeTransaction cancels the write and rethrows on failure, so
   * an error here reaches the caller, unlike in the methods that catch and log.
   */
  private static void parseAndStoreCarousels(Realm realm, List<OffersResponseCarouselsItem> carouselListResponse, ValueSupplier<String> userUuidSupplier) {
    if (carouselListResponse == null) {
      return;
    }
    // The user uuid is taken from the supplier here for the parsed rows and again inside the
    // transaction for the delete query, so both calls must give the same user for the removed
    // carousels to be this user's.
    List<Carousel> carousels = ModelParser.parseCarouselListResponse(carouselListResponse, userUuidSupplier.get());
    realm.executeTransaction((transactionRealm -> {
      // Deleting before copying makes this a full replacement: a carousel missing from the
      // response is gone afterwards, and copyToRealm never meets a leftover row of this user.
      transactionRealm
        .where(Carousel.class)
        .equalTo("userUuid", userUuidSupplier.get())
        .findAll()
        .deleteAllFromRealm();
      transactionRealm.copyToRealm(carousels);
    }));
  }

  /**
   * Replaces the current user's cash outs with those in the response and returns them. A null
   * response throws. A failure inside the transaction cancels it and is logged, and if the copy
   * had not completed the caller gets back the parsed, unmanaged list.
   */
  public static List<CashOut> parseAndStoreCashOutsResponse(Realm realm,
                                                            GetCashOutsResponse getCashOutsResponse) throws EmptyApiResponseException {
    if (getCashOutsResponse == null) {
      throw new EmptyApiResponseException(GetCashOutsResponse.class);
    }
    String userUuid = App.getPrefsManager().getUserUuid();
    List<CashOut> cashOuts = ModelParser.parseCashOutListResponse(getCashOutsResponse.getCashOuts(), userUuid);
    try {
      realm.beginTransaction();

      Timber.d("Removing CashOuts started");
      // Delete-then-copy leaves the stored set equal to the response, so a cash out the server no
      // longer sends also disappears locally.
      realm
        .where(CashOut.class)
        .equalTo("userUuid", userUuid)
        .findAll()
        .deleteAllFromRealm();
      Timber.d("Removing CashOuts finished");
      // Reassigned so that on success the caller receives managed objects bound to this Realm
      // rather than the detached parsed ones.
      cashOuts = realm.copyToRealm(cashOuts);

      realm.commitTransaction();
      Timber.d("Stored cash outs %d", cashOuts.size());
    } catch (Exception e) {
      // The guard is needed because the exception may come from beginTransaction itself, or after
      // the commit, when no transaction is open and cancelling would itself throw.
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      Timber.e(e);
    }
    return cashOuts;
  }

  /**
   * Stores the single Constants object under the fixed id that
   * removeOldSitesAndMonitorLocationsWhichTimeToLiveExpired also uses to read the time to live.
   * Errors inside the transaction are logged and swallowed, and the parsed object is returned if
   * the upsert did not finish.
   */
  public static Constants parseAndStoreConstantsResponse(Realm realm, BootstrapConstants constantsResponse) throws EmptyApiResponseException {
    Constants constants = ModelParser.parseConstantsResponse(constantsResponse);
    try {
      realm.beginTransaction();

      Timber.d("Removing Constants descendants started");
      // Looks up the previous singleton so that its child lists can be removed before the upsert
      // links new ones.
      Constants oldConstantsObject = App.getInstance().getRealmHelper().findFirstWithEqualTo(realm, Constants.class, "id",
        "CONSTANTS_REALM_OBJECT_ID");
      // Realm does not cascade deletes, so the upsert would relink the object to the new lists and
      // leave the old pin URLs, feature areas and text overrides behind as unlinked rows. That is
      // why they are deleted here first. On a first run no constants are stored yet, and this
      // block is skipped.
      if (oldConstantsObject != null) {
        if (oldConstantsObject.getDistanceMarkerPinUrls() != null) {
          oldConstantsObject.getDistanceMarkerPinUrls().deleteAllFromRealm();
        }
        if (oldConstantsObject.getMultiVerticalFeatureAreas() != null) {
          oldConstantsObject.getMultiVerticalFeatureAreas().deleteAllFromRealm();
        }
        if (oldConstantsObject.getTextOverrides() != null) {
          oldConstantsObject.getTextOverrides().deleteAllFromRealm();
        }
      }
      Timber.d("Removing Constants descendants finished");
      // An upsert rather than a plain copy, because the fixed id means a row with that id may
      // already exist.
      constants = realm.copyToRealmOrUpdate(constants);

      realm.commitTransaction();
      Timber.d("Stored constants %s", constants != null ? "SUCCESS" : "NULL");
    } catch (Exception e) {
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      Timber.e(e);
    }
    return constants;
  }

  /**
   * Stores the referral bonus carried in a user-offers response, then the offers themselves. The
   * bonus is written before the offers are parsed, and the offer pass then runs with the refresh
   * flag set and an empty log tag, as the refreshed-offers path does.
   */
  public static List<Offer> parseAndStoreGeneratedOffersResponse(Realm realm, UserOffersResponse getGeneratedOffersResponse) throws EmptyApiResponseException {
    if (getGeneratedOffersResponse == null) {
      throw new EmptyApiResponseException(OffersResponse.class);
    }

    // parse and save bonus response
    BonusRetriever bonusRetriever = new BonusRetriever();
    BonusRemote bonusRemote = bonusRetriever.from(getGeneratedOffersResponse);
    App.getInstance().getRealmHelper().copyToRealmOrUpdateInTransaction(realm, ModelParser.parseReferralBonusResponse(bonusRemote));
    Timber.d("Stored referral bonus");

    return parseAndStoreOffersAndUpdateSites(realm, getGeneratedOffersResponse.getOffers(), true, "");
  }

  /**
   * The same delete-then-copy replacement as for cash outs, here for the current user's gift
   * cards. A null response throws, and a failure inside the transaction is only logged.
   */
  public static List<GiftCard> parseAndStoreGiftCardsResponse(Realm realm, GetGiftCardsResponse giftCardsResponse) throws EmptyApiResponseException {
    if (giftCardsResponse == null) {
      throw new EmptyApiResponseException(GetGiftCardsResponse.class);
    }
    String userUuid = App.getPrefsManager().getUserUuid();
    List<GiftCard> giftCards = ModelParser.parseGiftCardListResponse(giftCardsResponse.getGiftCards(), userUuid);
    try {
      realm.beginTransaction();

      Timber.d("Removing GiftCards started");
      RealmResults<GiftCard> giftCardRealmResults = realm
        .where(GiftCard.class)
        .equalTo("userUuid", userUuid)
        .findAll();
      giftCardRealmResults.deleteAllFromRealm();
      Timber.d("Removing GiftCards finished");
      // A plain copy is enough because every gift card of this user was deleted just before.
      giftCards = realm.copyToRealm(giftCards);

      realm.commitTransaction();
      Timber.d("Stored gift cards %d", giftCards.size());
    } catch (Exception e) {
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      Timber.e(e);
    }
    return giftCards;
  }

  /**
   * Optionally replaces the user's lifetime earnings, then stores the offers of the history list.
   * If shouldSkipLifetime is true, or the response has no lifetime earnings, the stored lifetime
   * data is left as it is and only the offers are processed.
   */
  public static List<Offer> parseAndStoreHistoryOffersResponse(Realm realm, UserOfferHistory historyOffersResponse, boolean shouldSkipLifetime) throws
    EmptyApiResponseException {
    if (historyOffersResponse == null) {
      throw new EmptyApiResponseException(UserOfferHistory.class);
    }
    if (!shouldSkipLifetime && historyOffersResponse.getLifetimeEarnings() != null) {
      String userUuid = App.getPrefsManager().getUserUuid();
      try {
        realm.beginTransaction();

        // The old row is looked up by userUuid so that its nested children can be removed before
        // the new earnings are upserted.
        LifetimeEarnings lifetimeEarningsLocal = App.getInstance().getRealmHelper()
          .findFirstWithEqualTo(realm, LifetimeEarnings.class, "userUuid", userUuid);
        Timber.d("Removing LifetimeEarnings descendants started");
        // Children go innermost first: the variable items, then the earnings text object holding
        // them, then the histograms. Once a parent is deleted its links can no longer be followed,
        // so a reversed order would leave the inner rows behind.
        if (lifetimeEarningsLocal != null) {
          if (lifetimeEarningsLocal.getLifetimeEarnings() != null) {
            if (lifetimeEarningsLocal.getLifetimeEarnings().getVariableItems() != null) {
              lifetimeEarningsLocal.getLifetimeEarnings().getVariableItems().deleteAllFromRealm();
            }
            lifetimeEarningsLocal.getLifetimeEarnings().deleteFromRealm();
          }
          if (lifetimeEarningsLocal.getHistograms() != null) {
            lifetimeEarningsLocal.getHistograms().deleteAllFromRealm();
          }
        }
        Timber.d("Removing LifetimeEarnings descendants finished");
        realm.copyToRealmOrUpdate(ModelParser.parseLifetimeEarningsResponse(historyOffersResponse.getLifetimeEarnings(), userUuid));

        realm.commitTransaction();
      } catch (Exception e) {
        if (realm.isInTransaction()) {
          realm.cancelTransaction();
        }
        Timber.e(e);
      }
    }
    // Runs after the lifetime transaction has committed or been cancelled, so a lifetime failure
    // does not stop the offers. The refresh flag false and the " history" tag are passed to the
    // parser unchanged.
    return parseAndStoreOffersAndUpdateSites(realm, historyOffersResponse.getUserOfferHistory(), false, " history");
  }

  /**
   * Upserts one invitation without touching the user's other invitations. It is shared by the
   * accept-hash and invited-contact entry points.
   */
  private static Invitation parseAndStoreInvitationResponse(Realm realm, com.rallara.mobile_ui_client.model.Invitation invitationResponse) throws EmptyApiResponseException {
    if (invitationResponse == null) {
      throw new EmptyApiResponseException(com.rallara.mobile_ui_client.model.Invitation.class);
    }
    String userUuid = App.getPrefsManager().getUserUuid();
    // Prompt counts of the user's persisted invitations (isInMemory false) are keyed by id and
    // handed to the parser, which thus receives the local count for every id it sees again.
    // In-memory invitations contribute no count.
    Map<String, Integer> storedInvitationsPromptCounts = new HashMap<>();
    RealmResults<Invitation> storedInvitations = realm
      .where(Invitation.class)
      .equalTo("userUuid", userUuid)
      .equalTo("isInMemory", false)
      .findAll();
    for (Invitation storedInvitation : storedInvitations) {
      storedInvitationsPromptCounts.put(storedInvitation.getId(), storedInvitation.getPromptCount());
    }
    Invitation invitation = ModelParser.parseInvitationResponse(invitationResponse, userUuid, storedInvitationsPromptCounts);
    try {
      realm.beginTransaction();

      // An upsert because the invitation may already be stored. The managed object replaces the
      // parsed one only when the copy succeeds.
      invitation = realm.copyToRealmOrUpdate(invitation);

      realm.commitTransaction();
      Timber.d("Stored invitation %s", invitation != null ? "SUCCESS" : "NULL");
    } catch (Exception e) {
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      Timber.e(e);
    }
    return invitation;
  }

  /**
   * Replaces the whole invitation list of the current user. Prompt counts are collected before the
   * transaction, as in parseAndStoreInvitationResponse, because the delete below removes the rows
   * they are read from.
   */
  public static List<Invitation> parseAndStoreInvitationsResponse(Realm realm, GetInvitationsResponse invitationsResponse) throws EmptyApiResponseException {
    if (invitationsResponse == null) {
      throw new EmptyApiResponseException(GetInvitationsResponse.class);
    }
    String userUuid = App.getPrefsManager().getUserUuid();
    Map<String, Integer> storedInvitationsPromptCounts = new HashMap<>();
    RealmResults<Invitation> storedInvitations = realm
      .where(Invitation.class)
      .equalTo("userUuid", userUuid)
      .equalTo("isInMemory", false)
      .findAll();
    for (Invitation storedInvitation : storedInvitations) {
      storedInvitationsPromptCounts.put(storedInvitation.getId(), storedInvitation.getPromptCount());
    }
    List<Invitation> invitations = ModelParser.parseInvitationListResponse(invitationsResponse.getPayload(), userUuid, storedInvitationsPromptCounts);
    try {
      realm.beginTransaction();

      Timber.d("Removing Invitations started");
      // This delete has no isInMemory filter, so the user's in-memory invitations are removed as
      // well. Only the persisted ones had their counts carried into the parse above.
      RealmResults<Invitation> invitationRealmResults = realm
        .where(Invitation.class)
        .equalTo("userUuid", userUuid)
        .findAll();
      invitationRealmResults.deleteAllFromRealm();
      Timber.d("Removing Invitations finished");
      // A plain copy is enough because every invitation of this user was deleted just before.
      invitations = realm.copyToRealm(invitations);

      realm.commitTransaction();
      Timber.d("Stored invitations %d", invitations.size());
    } catch (Exception e) {
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      Timber.e(e);
    }
    return invitations;
  }

  /**
   * Unwraps the payload and delegates. A null payload then throws from
   * parseAndStoreInvitationResponse, naming the model Invitation class.
   */
  public static Invitation parseAndStoreInvitedContactAcceptHashResponse(Realm realm, InvitedContactAcceptHashResponse invitationReponse) throws EmptyApiResponseException {
    if (invitationReponse == null) {
      throw new EmptyApiResponseException(InvitedContactAcceptHashResponse.class);
    }
    return parseAndStoreInvitationResponse(realm, invitationReponse.getPayload());
  }

  /**
   * Stores the redirects of a monitor-locations response and returns nothing. For each linked uuid
   * in the response, any stored redirect and any stored monitor location of type SITE with that
   * linked uuid are removed first. A uuid now served by a redirect therefore keeps no old site
   * monitor location.
   */
  private static void parseAndStoreLocationRedirectListResponse(Realm realm,
                                                                List<MonitorLocationsResponseLocationRedirectItem> locationRedirectListResponse) {
    String[] locationRedirectLinkedUuids = null;
    if (locationRedirectListResponse != null) {
      List<String> linkedUuids = new ArrayList<>();
      for (MonitorLocationsResponseLocationRedirectItem locationRedirectResponse : locationRedirectListResponse) {
        linkedUuids.add(locationRedirectResponse.getLinkedUuid());
      }
      // An empty list gives null, which skips the deletes below, so the in-query is never built
      // from an empty array and no stored row is touched.
      locationRedirectLinkedUuids = linkedUuids.size() > 0 ? new String[linkedUuids.size()] : null;
      if (locationRedirectLinkedUuids != null) {
        linkedUuids.toArray(locationRedirectLinkedUuids);
      }
    }
    List<LocationRedirect> locationRedirects = ModelParser.parseLocationRedirectListResponse(locationRedirectListResponse);
    try {
      realm.beginTransaction();

      Timber.d("Removing LocationRedirect started");
      if (locationRedirectLinkedUuids != null) {
        RealmResults<LocationRedirect> locationRedirectRealmResults = realm
          .where(LocationRedirect.class)
          .in("linkedUuid", locationRedirectLinkedUuids, Case.SENSITIVE)
          .findAll();
        locationRedirectRealmResults.deleteAllFromRealm();

        RealmResults<MonitorLocation> oldMonitorLocationRealmResults = realm
          .where(MonitorLocation.class)
          .in("linkedUuid", locationRedirectLinkedUuids, Case.SENSITIVE)
          .equalTo("monitorType", "SITE")
          .findAll();
        oldMonitorLocationRealmResults.deleteAllFromRealm();
      }
      Timber.d("Removing LocationRedirect finished");
      // A plain copy, because rows with the same linked uuids were deleted just above.
      realm.copyToRealm(locationRedirects);

      realm.commitTransaction();
    } catch (Exception e) {
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      Timber.e(e);
    }
  }

  /**
   * Stores monitor locations, mirroring the redirect step. Rows whose linked uuid appears in the
   * response are deleted from both MonitorLocation and LocationRedirect, so each such uuid keeps
   * only what this response supplies. On success the managed copies are returned.
   */
  private static List<MonitorLocation> parseAndStoreMonitorLocationListResponse(Realm realm,
                                                                                List<MonitorLocationsResponseMonitorLocationsItem> monitorLocationListResponse) {
    String[] monitorLocationLinkedUuids = null;
    if (monitorLocationListResponse != null) {
      List<String> linkedUuids = new ArrayList<>();
      for (MonitorLocationsResponseMonitorLocationsItem monitorLocationResponse : monitorLocationListResponse) {
        linkedUuids.add(monitorLocationResponse.getLinkedUuid());
      }
      // Example: items with linked uuids A and B give the array [A, B], and both tables lose their
      // rows for A and B. An empty list gives null, and nothing is deleted.
      monitorLocationLinkedUuids = linkedUuids.size() > 0 ? new String[linkedUuids.size()] : null;
      if (monitorLocationLinkedUuids != null) {
        linkedUuids.toArray(monitorLocationLinkedUuids);
      }
    }
    List<MonitorLocation> monitorLocations = ModelParser.parseMonitorLocationListResponse(monitorLocationListResponse);
    try {
      realm.beginTransaction();

      Timber.d("Removing MonitorLocation started");
      if (monitorLocationLinkedUuids != null) {
        RealmResults<MonitorLocation> monitorLocationRealmResults = realm
          .where(MonitorLocation.class)
          .in("linkedUuid", monitorLocationLinkedUuids, Case.SENSITIVE)
          .findAll();
        monitorLocationRealmResults.deleteAllFromRealm();
        RealmResults<LocationRedirect> locationRedirectRealmResults = realm
          .where(LocationRedirect.class)
          .in("linkedUuid", monitorLocationLinkedUuids, Case.SENSITIVE)
          .findAll();
        locationRedirectRealmResults.deleteAllFromRealm();
      }
      Timber.d("Removing MonitorLocation finished");
      monitorLocations = realm.copyToRealm(monitorLocations);

      realm.commitTransaction();
      Timber.d("Stored monitor locations %d", monitorLocations.size());
    } catch (Exception e) {
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      Timber.e(e);
    }
    return monitorLocations;
  }

  /**
   * Runs three separate transactions in order: sites, then monitor locations, then redirects. A
   * failure in a later step does not undo the earlier ones. The order decides overlaps: if uuid A
   * is in both lists, the monitor location stored for A in step two is deleted again in step three
   * when its monitorType is SITE, and only the redirect for A remains.
   */
  public static Pair<List<Site>, List<MonitorLocation>> parseAndStoreMonitorLocationsAndSitesResponse(Realm realm, MonitorLocationsResponse monitorLocationsResponse)
    throws EmptyApiResponseException {
    if (monitorLocationsResponse == null) {
      throw new EmptyApiResponseException(MonitorLocationsResponse.class);
    }

    List<Site> sites = parseAndStoreSiteListResponse(realm, monitorLocationsResponse.getSites());
    List<MonitorLocation> monitorLocations = parseAndStoreMonitorLocationListResponse(realm, monitorLocationsResponse.getMonitorLocations());
    parseAndStoreLocationRedirectListResponse(realm, monitorLocationsResponse.getLocationRedirect());

    // The redirects are stored but are not part of the returned pair.
    return new Pair<>(sites, monitorLocations);
  }

  /**
   * The core offer pass shared by the refresh, generated and history entry points. It stores the
   * sites embedded in the offers, gathers local state of the offers already stored for the parser,
   * parses, updates history notifications, then in one transaction deletes the child rows keyed by
   * the incoming uuids and upserts the offers. With a null list the site step and every delete are
   * skipped, and the parser receives empty maps.
   */
  private static List<Offer> parseAndStoreOffersAndUpdateSites(Realm realm,
                                                               List<com.rallara.mobile_ui_client.model.Offer> offerListResponse,
                                                               boolean isRefresh,
                                                               String timberLogPtag) {
    Map<String, Integer> storedOffersResubmitCountTimes = new HashMap<>();
    Map<String, DetailStatusCode> storedDetailStatusCodes = new HashMap<>();
    Set<String> storedOffersUuidsWithForcedReceiptUpload = new HashSet<>();
    String[] offerUuids = null;
    if (offerListResponse != null) {
      // The sites are collected in a HashSet, which drops repeats according to the response Site
      // type's equals and hashCode, so a site shared by several offers is usually passed only
      // once.
      Set<com.rallara.mobile_ui_client.model.Site> sites = new HashSet<>();
      List<String> uuids = new ArrayList<>();
      for (com.rallara.mobile_ui_client.model.Offer offerResponse : offerListResponse) {
        uuids.add(offerResponse.getUuid());
        if (offerResponse.getSite() != null) {
          sites.add(offerResponse.getSite());
        }
      }
      // The sites are written in their own transaction before the offers, so they stay stored even
      // if the offer transaction below fails.
      parseAndStoreSiteListResponse(realm, new ArrayList<>(sites));
      offerUuids = uuids.size() > 0 ? new String[uuids.size()] : null;
      if (offerUuids != null) {
        uuids.toArray(offerUuids);
      }
      if (offerUuids != null) {
        // Resubmit counts and the forced-receipt-upload flag exist only in the stored offers. They
        // are read before the parse so that the parser receives them for every uuid it sees again.
        RealmResults<Offer> storedOffers = realm
          .where(Offer.class)
          .in("uuid", offerUuids, Case.SENSITIVE)
          .findAll();
        for (Offer storedOffer : storedOffers) {
          storedOffersResubmitCountTimes.put(storedOffer.getUuid(), storedOffer.getResubmitCountTimes());
          if (storedOffer.getForceShowReceiptUpload()) {
            storedOffersUuidsWithForcedReceiptUpload.add(storedOffer.getUuid());
          }
        }
      }
      // Every stored status code, not only those of these offers, is passed to the parser keyed by
      // its value.
      RealmResults<DetailStatusCode> storedStatuses = realm.where(DetailStatusCode.class).findAll();
      for (DetailStatusCode storedDetailStatusCode : storedStatuses) {
        storedDetailStatusCodes.put(storedDetailStatusCode.getValue(), storedDetailStatusCode);
      }
    }

    List<Offer> offers = ModelParser.parseOfferListResponse(
      offerListResponse,
      isRefresh,
      timberLogPtag,
      storedOffersResubmitCountTimes,
      storedDetailStatusCodes,
      storedOffersUuidsWithForcedReceiptUpload
    );

    // Called with the unmanaged parsed offers before the write starts, while the stored offers
    // still hold their previous values.
    App.getAppDependencyProvider().getHistoryOfferHandler().updateHistoryChangesNotifications(realm, offers);

    try {
      realm.beginTransaction();

      Timber.d("Removing Offer descendants started");
      // Each child type keyed by offerUuid is cleared only for the incoming uuids. Stored offers
      // that are absent from this response keep both their rows and their children.
      if (offerUuids != null) {
        RealmResults<Discount> discountRealmResults = realm
          .where(Discount.class)
          .in("offerUuid", offerUuids, Case.SENSITIVE)
          .findAll();
        discountRealmResults.deleteAllFromRealm();
        RealmResults<BonusDetailLocal> bonusDetailLocalRealmResults = realm
          .where(BonusDetailLocal.class)
          .in("offerUuid", offerUuids, Case.SENSITIVE)
          .findAll();
        // Amount and percent amount are deleted before their BonusDetailLocal rows, because Realm
        // does not cascade deletes and the links are unreachable once the parent row is gone.
        for (BonusDetailLocal bonusDetailLocal : bonusDetailLocalRealmResults) {
          if (bonusDetailLocal != null && bonusDetailLocal.getValue() != null) {
            if (bonusDetailLocal.getValue().getAmount() != null) {
              bonusDetailLocal.getValue().getAmount().deleteFromRealm();
            }
            if (bonusDetailLocal.getValue().getPercentAmount() != null) {
              bonusDetailLocal.getValue().getPercentAmount().deleteFromRealm();
            }
          }
        }
        bonusDetailLocalRealmResults.deleteAllFromRealm();
        RealmResults<SVTemplate> svTemplateRealmResults = realm
          .where(SVTemplate.class)
          .in("offerUuid", offerUuids, Case.SENSITIVE)
          .findAll();
        svTemplateRealmResults.deleteAllFromRealm();
        RealmResults<Earning> earningRealmResults = realm
          .where(Earning.class)
          .in("offerUuid", offerUuids, Case.SENSITIVE)
          .findAll();
        earningRealmResults.deleteAllFromRealm();
        RealmResults<SVRedemption> svRedemptionRealmResults = realm
          .where(SVRedemption.class)
          .in("offerUuid", offerUuids, Case.SENSITIVE)
          .findAll();
        svRedemptionRealmResults.deleteAllFromRealm();
        RealmResults<BonusEarning> bonusEarningRealmResults = realm
          .where(BonusEarning.class)
          .in("offerUuid", offerUuids, Case.SENSITIVE)
          .findAll();
        bonusEarningRealmResults.deleteAllFromRealm();
        RealmResults<Brand> brandRealmResults = realm
          .where(Brand.class)
          .in("offerUuid", offerUuids, Case.SENSITIVE)
          .findAll();
        brandRealmResults.deleteAllFromRealm();
        RealmResults<OfferBannerLocal> offerBannerLocals = realm
          .where(OfferBannerLocal.class)
          .in("offerUuid", offerUuids, Case.SENSITIVE)
          .findAll();
        // The same innermost-first rule applies to banners: the variable items, then the title and
        // body texts, then the icon, and only after that the banner rows themselves.
        for (OfferBannerLocal offerBannerLocal : offerBannerLocals) {
          if (offerBannerLocal != null) {
            if (offerBannerLocal.getTitle() != null) {
              if (offerBannerLocal.getTitle().getVariableItems() != null) {
                offerBannerLocal.getTitle().getVariableItems().deleteAllFromRealm();
              }
              offerBannerLocal.getTitle().deleteFromRealm();
            }
            if (offerBannerLocal.getBody() != null) {
              if (offerBannerLocal.getBody().getVariableItems() != null) {
                offerBannerLocal.getBody().getVariableItems().deleteAllFromRealm();
              }
              offerBannerLocal.getBody().deleteFromRealm();
            }
            if (offerBannerLocal.getIcon() != null) {
              offerBannerLocal.getIcon().deleteFromRealm();
            }
          }
        }
        offerBannerLocals.deleteAllFromRealm();

        RealmResults<OfferHistoryListEarningsIconLocal> smallIcons = realm
          .where(OfferHistoryListEarningsIconLocal.class)
          .in("offerUuid", offerUuids, Case.SENSITIVE)
          .findAll();
        smallIcons.deleteAllFromRealm();
      }
      Timber.d("Removing Offer descendants finished");
      // Each PWGC transaction is upserted on its own, and the managed result is set back on its
      // offer before the offers are upserted.
      for (Offer offer : offers) {
        PWGCTransaction transaction = offer.getPwgcTransaction();
        if (transaction != null) {
          offer.setPwgcTransaction(realm.copyToRealmOrUpdate(transaction));
        }
      }
      // An offer whose uuid is already stored is replaced by the new one.
      offers = realm.copyToRealmOrUpdate(offers);

      // The commit makes the child deletes and the offer upserts visible together. If anything
      // above failed, none of them is kept.
      realm.commitTransaction();
      Timber.d("Stored offers %d", offers.size());
    } catch (Exception e) {
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      Timber.e(e);
    }
    return offers;
  }

  /**
   * Builds the position configs for the billboard, the category list, the lite map and the map
   * banner, and replaces the current user's stored configs with them. A null response changes
   * nothing.
   */
  private static void parseAndStoreOffersPositionConfigs(Realm realm,
                                                         OffersResponse offersResponse,
                                                         ValueSupplier<String> userUuidSupplier) {
    if (offersResponse == null) {
      return;
    }
    OffersPositionConfiguration offersPositionConfiguration
      = new OffersPositionConfiguration(userUuidSupplier)
      .addBillboardConfig(offersResponse.getBillboardConfig())
      .addOfferCategoryListConfig(offersResponse.getOfferCategoryListConfig())
      .addLiteMapConfig()
      .addMapBannerConfig();
    // executeTransaction cancels and rethrows on error, so a failure here leaves
    // parseAndStoreRefreshedOffersResponse before the carousels and offers are stored.
    realm.executeTransaction((transactionRealm -> {
      transactionRealm
        .where(PositionConfig.class)
        .equalTo("userUuid", App.getPrefsManager().getUserUuid())
        .findAll()
        .deleteAllFromRealm();
      transactionRealm.copyToRealm(offersPositionConfiguration.getConfigs());
    }));
  }

  /**
   * Replaces the stored referral experience of the current user. Before the upsert it deletes,
   * innermost first, the nested rows reachable from the old program, network and configuration,
   * plus every ReferralDetailTextVariable row of the user, since Realm would otherwise keep them
   * as unlinked rows.
   */
  public static ReferralExperience parseAndStoreReferralExperienceResponse(Realm realm, ReferralExperienceResponse referralExperienceResponse) throws EmptyApiResponseException {
    if (referralExperienceResponse == null) {
      throw new EmptyApiResponseException(ReferralExperienceResponse.class);
    }
    String userUuid = App.getPrefsManager().getUserUuid();
    ReferralExperience referralExperience = ModelParser.parseReferralExperienceResponse(referralExperienceResponse);
    try {
      realm.beginTransaction();

      Timber.d("Removing ReferralExperience descendants started");
      RealmHelper realmHelper = App.getInstance().getRealmHelper();
      // Only the share-page and post-upload details of the old program are deleted here, and the
      // program row itself is left in place.
      ReferralProgram oldReferralProgram = realmHelper.findFirstWithEqualTo(realm, ReferralProgram.class, "userUuid", userUuid);
      if (oldReferralProgram != null) {
        if (oldReferralProgram.getDetailsSharePage() != null) {
          oldReferralProgram.getDetailsSharePage().deleteFromRealm();
        }
        if (oldReferralProgram.getDetailsPostUpload() != null) {
          oldReferralProgram.getDetailsPostUpload().deleteFromRealm();
        }
      }
      // Removed with a direct userUuid query rather than by following links from the old objects.
      realm
        .where(ReferralDetailTextVariable.class)
        .equalTo("userUuid", userUuid)
        .findAll()
        .deleteAllFromRealm();
      // Direct and indirect referrals are torn down the same way. The header and the description
      // each lose their variable items and then themselves. The active, inactive and installed
      // referree buckets are cleared before their holder, and finally the referral group itself is
      // deleted.
      ReferralNetwork oldReferralNetwork = realmHelper.findFirstWithEqualTo(realm, ReferralNetwork.class, "userUuid", userUuid);
      if (oldReferralNetwork != null) {
        if (oldReferralNetwork.getDirectReferrals() != null) {
          if (oldReferralNetwork.getDirectReferrals().getHeader() != null) {
            if (oldReferralNetwork.getDirectReferrals().getHeader().getVariableItems() != null) {
              oldReferralNetwork.getDirectReferrals().getHeader().getVariableItems().deleteAllFromRealm();
            }
            oldReferralNetwork.getDirectReferrals().getHeader().deleteFromRealm();
          }
          if (oldReferralNetwork.getDirectReferrals().getDescription() != null) {
            if (oldReferralNetwork.getDirectReferrals().getDescription().getVariableItems() != null) {
              oldReferralNetwork.getDirectReferrals().getDescription().getVariableItems().deleteAllFromRealm();
            }
            oldReferralNetwork.getDirectReferrals().getDescription().deleteFromRealm();
          }
          if (oldReferralNetwork.getDirectReferrals().getReferrees() != null) {
            if (oldReferralNetwork.getDirectReferrals().getReferrees().getActive() != null) {
              oldReferralNetwork.getDirectReferrals().getReferrees().getActive().deleteAllFromRealm();
            }
            if (oldReferralNetwork.getDirectReferrals().getReferrees().getInactive() != null) {
              oldReferralNetwork.getDirectReferrals().getReferrees().getInactive().deleteAllFromRealm();
            }
            if (oldReferralNetwork.getDirectReferrals().getReferrees().getInstalled() != null) {
              oldReferralNetwork.getDirectReferrals().getReferrees().getInstalled().deleteAllFromRealm();
            }
            oldReferralNetwork.getDirectReferrals().getReferrees().deleteFromRealm();
          }
          oldReferralNetwork.getDirectReferrals().deleteFromRealm();
        }
        if (oldReferralNetwork.getIndirectReferrals() != null) {
          if (oldReferralNetwork.getIndirectReferrals().getHeader() != null) {
            if (oldReferralNetwork.getIndirectReferrals().getHeader().getVariableItems() != null) {
              oldReferralNetwork.getIndirectReferrals().getHeader().getVariableItems().deleteAllFromRealm();
            }
            oldReferralNetwork.getIndirectReferrals().getHeader().deleteFromRealm();
          }
          if (oldReferralNetwork.getIndirectReferrals().getDescription() != null) {
            if (oldReferralNetwork.getIndirectReferrals().getDescription().getVariableItems() != null) {
              oldReferralNetwork.getIndirectReferrals().getDescription().getVariableItems().deleteAllFromRealm();
            }
            oldReferralNetwork.getIndirectReferrals().getDescription().deleteFromRealm();
          }
          if (oldReferralNetwork.getIndirectReferrals().getReferrees() != null) {
            if (oldReferralNetwork.getIndirectReferrals().getReferrees().getActive() != null) {
              oldReferralNetwork.getIndirectReferrals().getReferrees().getActive().deleteAllFromRealm();
            }
            if (oldReferralNetwork.getIndirectReferrals().getReferrees().getInactive() != null) {
              oldReferralNetwork.getIndirectReferrals().getReferrees().getInactive().deleteAllFromRealm();
            }
            if (oldReferralNetwork.getIndirectReferrals().getReferrees().getInstalled() != null) {
              oldReferralNetwork.getIndirectReferrals().getReferrees().getInstalled().deleteAllFromRealm();
            }
            oldReferralNetwork.getIndirectReferrals().getReferrees().deleteFromRealm();
          }
          oldReferralNetwork.getIndirectReferrals().deleteFromRealm();
        }
      }
      // The referree and referrer objects of the old configuration are deleted, and the
      // configuration row is not.
      ReferralProgramConfiguration oldReferralProgramConfiguration = realmHelper.findFirstWithEqualTo(realm, ReferralProgramConfiguration.class, "userUuid", userUuid);
      if (oldReferralProgramConfiguration != null) {
        if (oldReferralProgramConfiguration.getReferree() != null) {
          oldReferralProgramConfiguration.getReferree().deleteFromRealm();
        }
        if (oldReferralProgramConfiguration.getReferrer() != null) {
          oldReferralProgramConfiguration.getReferrer().deleteFromRealm();
        }
      }
      Timber.d("Removing ReferralExperience descendants finished");
      referralExperience = realm.copyToRealmOrUpdate(referralExperience);

      realm.commitTransaction();
      Timber.d("Stored referral experience %s", referralExperience != null ? "SUCCESS" : "NULL");
    } catch (Exception e) {
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      Timber.e(e);
    }
    return referralExperience;
  }

  /**
   * Full offer refresh. The last refreshed categories go to the category data source first. Then
   * the referral bonus, the position configs and the carousels are stored, and finally the offers.
   * Each storing step is written separately, and an exception from the position-config or carousel
   * step stops the steps that follow it.
   */
  public static List<Offer> parseAndStoreRefreshedOffersResponse(Realm realm, OffersResponse offersResponse) throws EmptyApiResponseException {
    if (offersResponse == null) {
      throw new EmptyApiResponseException(OffersResponse.class);
    }

    AppDependencyProvider dependencyProvider = App.getAppDependencyProvider();
    dependencyProvider.getOfferCategoryDataSource().setLastRefreshedOfferCategories(offersResponse.getGroupOfferCategories());

    // parse and save bonus response
    BonusRetriever bonusRetriever = new BonusRetriever();
    BonusRemote bonusRemote = bonusRetriever.from(offersResponse);
    dependencyProvider.getRealmHelper().copyToRealmOrUpdateInTransaction(realm, ModelParser.parseReferralBonusResponse(bonusRemote));
    Timber.d("Stored referral bonus");

    parseAndStoreOffersPositionConfigs(realm, offersResponse, dependencyProvider.getUserUuidSupplier());

    parseAndStoreCarousels(realm, offersResponse.getCarousels(), dependencyProvider.getUserUuidSupplier());

    return parseAndStoreOffersAndUpdateSites(realm, offersResponse.getOffers(), true, "");
  }

  /**
   * The same unwrap-and-delegate as the accept-hash variant, here for the response to sending an
   * invitation to a contact.
   */
  public static Invitation parseAndStoreSendInvitedReferralResponse(Realm realm, InvitedContactResponse invitedContactResponse) throws EmptyApiResponseException {
    if (invitedContactResponse == null) {
      throw new EmptyApiResponseException(InvitedContactResponse.class);
    }
    return parseAndStoreInvitationResponse(realm, invitedContactResponse.getPayload());
  }

  /**
   * Upserts sites after clearing their dependent hours and offer-limit settings. Two values kept
   * only locally, locallyStoredAt and the isNewAndOfferCategoryTabNotClickedYet flag, are read
   * from the stored sites and passed to the parser. Called directly and also from the offer pass
   * for sites embedded in offers.
   */
  public static List<Site> parseAndStoreSiteListResponse(Realm realm,
                                                         List<com.rallara.mobile_ui_client.model.Site> siteListResponse) {
    Map<String, Date> lastLocallyStoredDates = new HashMap<>();
    Map<String, Boolean> hasSiteOfferCategoriesAndIsNewJustFetched = new HashMap<>();
    String[] siteUuids = null;
    if (siteListResponse != null) {
      List<String> uuids = new ArrayList<>();
      for (com.rallara.mobile_ui_client.model.Site siteResponse : siteListResponse) {
        // A response without an inner site contributes no uuid, so nothing of its stored state is
        // read or deleted here.
        if (siteResponse.getSite() != null) {
          uuids.add(siteResponse.getSite().getUuid());
        }
      }
      siteUuids = uuids.size() > 0 ? new String[uuids.size()] : null;
      if (siteUuids != null) {
        uuids.toArray(siteUuids);
      }
      if (siteUuids != null) {
        RealmResults<Site> storedSites = realm
          .where(Site.class)
          .in("uuid", siteUuids, Case.SENSITIVE)
          .findAll();
        for (Site storedSite : storedSites) {
          lastLocallyStoredDates.put(storedSite.getUuid(), storedSite.getLocallyStoredAt());
          Boolean hasSiteOfferCategoriesAndIsNew = storedSite.getIsNewAndOfferCategoryTabNotClickedYet();
          // A null flag is not put in the map, so the parser finds no entry for that uuid rather
          // than a null value.
          if (hasSiteOfferCategoriesAndIsNew != null) {
            hasSiteOfferCategoriesAndIsNewJustFetched.put(storedSite.getUuid(), hasSiteOfferCategoriesAndIsNew);
          }
        }
      }
    }
    List<Site> sites = ModelParser.parseSiteListResponse(siteListResponse, lastLocallyStoredDates, hasSiteOfferCategoriesAndIsNewJustFetched);
    try {
      realm.beginTransaction();

      Timber.d("Removing Site started");
      if (siteUuids != null) {
        RealmResults<SiteInfo> siteInfoRealmResults = realm
          .where(SiteInfo.class)
          .in("siteUuid", siteUuids, Case.SENSITIVE)
          .findAll();
        // Only the hours under each SiteInfo are deleted here, and the SiteInfo rows themselves
        // are not. The TTL cleanup, by contrast, deletes both.
        SiteHoursUtilsKt.deleteHoursFromRealm(siteInfoRealmResults);
        RealmResults<SiteOfferLimitSettings> siteofferLimitSettingsRealmResults = realm
            .where(SiteOfferLimitSettings.class)
            .in(SiteOfferLimitSettings.Companion.getKEY_SITE_UUID(), siteUuids, Case.SENSITIVE)
            .findAll();
        // The card and details texts of each limit setting are removed innermost first, variable
        // items before their text, and before the setting rows, because a deleted parent can no
        // longer reach its children.
        for (SiteOfferLimitSettings siteOfferLimitSettings : siteofferLimitSettingsRealmResults) {
          if (siteOfferLimitSettings != null) {
            if (siteOfferLimitSettings.getNoOffersRemainingCardText() != null) {
              if (siteOfferLimitSettings.getNoOffersRemainingCardText().getVariableItems() != null) {
                siteOfferLimitSettings.getNoOffersRemainingCardText().getVariableItems().deleteAllFromRealm();
              }
              siteOfferLimitSettings.getNoOffersRemainingCardText().deleteFromRealm();
            }
            if (siteOfferLimitSettings.getNoOffersRemainingDetailsText() != null) {
              if (siteOfferLimitSettings.getNoOffersRemainingDetailsText().getVariableItems() != null) {
                siteOfferLimitSettings.getNoOffersRemainingDetailsText().getVariableItems().deleteAllFromRealm();
              }
              siteOfferLimitSettings.getNoOffersRemainingDetailsText().deleteFromRealm();
            }
          }
        }
        siteofferLimitSettingsRealmResults.deleteAllFromRealm();
      }
      Timber.d("Removing Site finished");

      // Sites already stored are updated in place.
      sites = realm.copyToRealmOrUpdate(sites);

      realm.commitTransaction();
      Timber.d("Stored sites %d", sites.size());
    } catch (Exception e) {
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      Timber.e(e);
    }
    return sites;
  }

  /**
   * Parse and save user response to database. Offer categories are updated only if user is not refreshing data.
   *
   * @param realm    Realm instance.
   * @param isUserRefreshing User refreshing in progress. But we receive user response.
   * @param userResponse User response to parse and save in Realm.
   * @return Saved user.
   */
  public static User parseAndStoreUserResponse(Realm realm,
                                               UserResponse userResponse,
                                               boolean isUserRefreshing) throws EmptyApiResponseException {
    if (userResponse == null) {
      throw new EmptyApiResponseException(UserResponse.class);
    }
    // The categories and the tab view mode go to their data sources only when no user refresh is
    // running. The user itself is still written below in both cases.
    if (!isUserRefreshing) {
      AppDependencyProvider appDependencyProvider = App.getAppDependencyProvider();
      appDependencyProvider.getOfferCategoryDataSource().setUserOfferCategories(userResponse.getGroupOfferCategories());

      appDependencyProvider.getOfferVerticalsTabViewModeDataSource()
        .setOfferVerticalsTabViewMode(OfferVerticalsTabViewMode.from(userResponse.getOfferCategoriesTabsViewMode()));
    }
    String userUuid = App.getPrefsManager().getUserUuid();
    // copyFromRealm makes detached copies. They survive the delete of the managed CashOutForm rows
    // in the transaction below and are handed to the parser.
    List<CashOutForm> cashOutForms = new ArrayList<>(realm.copyFromRealm(
      realm.where(CashOutForm.class).equalTo("userUuid", userUuid).findAll()));
    // The credit used per station is keyed by SVStationCredit uuid and captured here because those
    // rows are deleted in the transaction below.
    Map<String, Double> lastSvCreditPerStationByUuids = new HashMap<>();
    RealmResults<SVStationCredit> svStationCredits = realm.where(SVStationCredit.class)
      .equalTo("userUuid", userUuid).findAll();
    for (SVStationCredit svStationCredit : svStationCredits) {
      lastSvCreditPerStationByUuids.put(svStationCredit.getUuid(), svStationCredit.getCreditUsed());
    }
    // Defaults when no stored user is found: the sync time becomes now and the access code stays
    // null. A null or empty user uuid skips the lookup, so these defaults are used.
    long svCreditPerStationLastSyncedAt = System.currentTimeMillis();
    String currentAccessCode = null;
    User user = TextUtils.isEmpty(userUuid) ? null : App.getInstance().getUser(realm);
    if (user != null) {
      svCreditPerStationLastSyncedAt = user.getSvCreditPerStationLastSyncedAt();
      currentAccessCode = user.getAccessCode();
    }
    user = ModelParser.parseUserResponse(
      userResponse,
      svCreditPerStationLastSyncedAt,
      cashOutForms,
      lastSvCreditPerStationByUuids,
      currentAccessCode
    );
    try {
      realm.beginTransaction();

      // The user's forms, station credits and cobrand rows are cleared before the upsert. The
      // forms and credits were read out beforehand and handed to the parser.
      realm
        .where(CashOutForm.class)
        .equalTo("userUuid", userUuid)
        .findAll()
        .deleteAllFromRealm();
      realm
        .where(SVStationCredit.class)
        .equalTo("userUuid", userUuid)
        .findAll()
        .deleteAllFromRealm();
      Timber.d("Removing User descendants finished");

      realm
          .where(CobrandLocal.class)
          .equalTo("userUuid", userUuid)
          .findAll()
          .deleteAllFromRealm();

      // The upsert replaces the stored user within the same transaction as the deletes, so a
      // failure keeps the old forms, credits and cobrands.
      user = realm.copyToRealmOrUpdate(user);

      realm.commitTransaction();
      Timber.d("Stored user uuid = %s", user != null ? user.getUuid() : "NULL");
    } catch (Exception e) {
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      Timber.e(e);
    }
    return user;
  }

  /**
   * Removes sites and monitor locations which Time To Live expired (30 days by default).
   *
   * @param realm Realm instance.
   */
  public static void removeOldSitesAndMonitorLocationsWhichTimeToLiveExpired(Realm realm) {
    Timber.d("Removing old sites and monitor locations started");
    // The fixed id is the one parseAndStoreConstantsResponse upserts. If constants were never
    // stored, the 30-day fallback applies.
    Constants constants = App.getInstance().getRealmHelper().findFirstWithEqualTo(realm, Constants.class, "id",
      "CONSTANTS_REALM_OBJECT_ID");
    // The value 86,400,000 ms fits in an int. Example: a configured 7 days gives 7 × 86,400,000 =
    // 604,800,000 ms. With the current time at 1,000,000,000,000 the boundary is 999,395,200,000,
    // and rows whose lastTimeUpdated is below it are deleted.
    long millisecondsInDay = 1000 * 60 * 60 * 24;
    // 30 days by default
    long sitesMonitorLocationsTimeToLiveMilliseconds = constants != null
      ? constants.getSitesMonitorLocationsTimeToLiveDays() * millisecondsInDay
      : millisecondsInDay * 30;
    long currentTimeMillis = System.currentTimeMillis();
    long boundaryTimeMillis = currentTimeMillis - sitesMonitorLocationsTimeToLiveMilliseconds;
    try {
      realm.beginTransaction();
      int removedOldSitesCount = 0;
      int removedOldMonitorLocationsCount = 0;
      int removedOldLocationRedirectsCount = 0;

      // The expired sites are collected first because their uuids key the dependent rows deleted
      // below. The uuids are also passed to the site helper before anything is deleted.
      RealmResults<Site> oldSitesRealmResults = realm.where(Site.class).lessThan("lastTimeUpdated", boundaryTimeMillis).findAll();
      List<String> oldSiteUuids = new ArrayList<>();
      for (Site site : oldSitesRealmResults) {
        oldSiteUuids.add(site.getUuid());
      }
      App.getInstance().getSiteHelper().removeSites(oldSiteUuids);

      String[] siteUuids = oldSiteUuids.size() > 0 ? new String[oldSiteUuids.size()] : null;
      if (siteUuids != null) {
        oldSiteUuids.toArray(siteUuids);
      }
      // Dependent rows are removed by siteUuid before the sites, while the uuids are still known.
      // The hours of each SiteInfo go before the SiteInfo rows themselves.
      if (siteUuids != null) {
        realm
          .where(GasPrice.class)
          .in("siteUuid", siteUuids, Case.SENSITIVE)
          .findAll()
          .deleteAllFromRealm();
        realm
          .where(Location.class)
          .in("siteUuid", siteUuids, Case.SENSITIVE)
          .findAll()
          .deleteAllFromRealm();
        RealmResults<SiteInfo> siteInfoRealmResults = realm
          .where(SiteInfo.class)
          .in("siteUuid", siteUuids, Case.SENSITIVE)
          .findAll();
        SiteHoursUtilsKt.deleteHoursFromRealm(siteInfoRealmResults);
        siteInfoRealmResults.deleteAllFromRealm();

        realm
          .where(StreetViewProperties.class)
          .in("siteUuid", siteUuids, Case.SENSITIVE)
          .findAll()
          .deleteAllFromRealm();
        realm
          .where(SiteAdditionalProperties.class)
          .in("siteUuid", siteUuids, Case.SENSITIVE)
          .findAll()
          .deleteAllFromRealm();
      }
      // Counted before the delete, because the live results report zero once their rows are gone.
      removedOldSitesCount += oldSitesRealmResults.size();
      oldSitesRealmResults.deleteAllFromRealm();
      Timber.d("Removed old sites count = %d", removedOldSitesCount);

      // Monitor locations and redirects are pruned by their own lastTimeUpdated, independent of
      // which sites were removed.
      RealmResults<MonitorLocation> oldMonitorLocationsRealmResults = realm
        .where(MonitorLocation.class)
        .lessThan("lastTimeUpdated", boundaryTimeMillis)
        .findAll();
      removedOldMonitorLocationsCount += oldMonitorLocationsRealmResults.size();
      oldMonitorLocationsRealmResults.deleteAllFromRealm();
      Timber.d("Removed old monitor locations count = %d", removedOldMonitorLocationsCount);

      RealmResults<LocationRedirect> oldLocationRedirectsRealmResults = realm
        .where(LocationRedirect.class)
        .lessThan("lastTimeUpdated", boundaryTimeMillis)
        .findAll();
      removedOldLocationRedirectsCount += oldLocationRedirectsRealmResults.size();
      oldLocationRedirectsRealmResults.deleteAllFromRealm();
      Timber.d("Removed old location redirects count = %d", removedOldLocationRedirectsCount);

      // A single commit covers sites, dependents, monitor locations and redirects, so a failure at
      // any point keeps all of them.
      realm.commitTransaction();
      Timber.d("Removing old sites and monitor locations finished");
    } catch (Exception e) {
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      Timber.e(e);
    }
  }

  /**
   * Update or store site gas price list, don't remove anything.
   *
   * @param realm              Realm instance.
   * @param siteUuid           Site uuid for gas prices list.
   * @param updatedGasPricesOld Gas prices list to update or save.
   * @return Saved gas prices list.
   */
  public static List<GasPrice> updateOrStoreGasPriceList(Realm realm, String siteUuid, List<com.rallara.consumer.android.model.GasPrice> updatedGasPricesOld) {
    // Converts the incoming gas prices to Realm objects, copies them in, and merges them with the
    // site's current list through the gas price helper. Nothing stored is deleted here.
    App app = App.getInstance();
    List<GasPrice> updatedGasPricesNew = app.getGasPriceHelper().generateAllRealmFromGasPrices(updatedGasPricesOld);
    try {
      realm.beginTransaction();

      updatedGasPricesNew = realm.copyToRealm(updatedGasPricesNew);
      // If no site has this uuid, the new prices are still stored but are linked to no site.
      Site site = app.getRealmHelper().findFirstWithEqualTo(realm, Site.class, "uuid", siteUuid);
      if (site != null) {
        List<GasPrice> storedSiteGasPrices = app
          .getGasPriceHelper()
          .mergeUpdatedAndOldRealmGasPrices(updatedGasPricesNew, site.getGasPrices());
        // The merged list is wrapped in a RealmList and replaces the site's list inside the same
        // transaction as the copy.
        site.setGasPrices(Utils.copyListToRealmList(storedSiteGasPrices));
      }
      App.getInstance().getSiteHelper().put(site);

      realm.commitTransaction();
      Timber.d("Updated gas prices: %d", updatedGasPricesNew.size());
    } catch (Exception e) {
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      Timber.e(e);
    }
    // Returns only the managed copies of the incoming prices, not the merged site list. If the
    // copy failed, the unmanaged converted list is returned instead.
    return updatedGasPricesNew;
  }
}
