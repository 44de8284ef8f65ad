/*
 * Keeps an in-memory cache of Realm Site objects, stored as unmanaged copies keyed by their uuid,
 * and refreshes site data from the server when needed. The constructor loads every stored Site
 * from Realm in the background through putAll. That load goes through put, which deep-copies each
 * Site and its nested objects with the createNonManaged helpers. Realm objects made with new are
 * unmanaged, so the cached copies stay readable after the Realm they came from is closed. Reads,
 * writes and removals on the map are synchronized on a shared lock object. getSitesFromApiCall
 * decides whether to start a batch of location calls or to return a stored flag instead.
 */
package com.rallara.consumer.android.utils;

import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.aws.MobileUIApiClient;
import com.rallara.consumer.android.aws.ModelUpdater;
import com.rallara.consumer.android.data.source.site.local.SiteAdditionalProperties;
import com.rallara.consumer.android.data.source.site.local.SiteOfferLimitSettings;
import com.rallara.consumer.android.locations.get_call.LocationsGetCallDataProvider;
import com.rallara.consumer.android.locations.get_call.strategy.LocationsGetCallStrategyParams;
import com.rallara.consumer.android.model.realm.GasPrice;
import com.rallara.consumer.android.model.realm.HoursByDay;
import com.rallara.consumer.android.model.realm.Location;
import com.rallara.consumer.android.model.realm.MonitorLocation;
import com.rallara.consumer.android.model.realm.Site;
import com.rallara.consumer.android.model.realm.SiteInfo;
import com.rallara.consumer.android.model.realm.StreetViewProperties;
import com.rallara.consumer.android.model.realm.TextTemplate;
import com.rallara.consumer.android.model.realm.TextTemplateVariable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.core.util.Pair;

import timber.log.Timber;

public class SiteHelper {

    /**
     * Monitor for mSitesMap. The get, put, remove, clear and getSitesAll methods each synchronize
     * on it, because the map is filled on a background thread and read from other threads.
     */
    private final Object lockObj = new Object();

    /**
     * Maps a site uuid to an unmanaged Site copy. A plain HashMap is used, so every guarded access
     * must hold lockObj.
     */
    private Map<String, Site> mSitesMap;

    public SiteHelper() {
        mSitesMap = new HashMap<>();
        // Starts an asynchronous load, so right after construction the map may still be empty and
        // getSite may return null.
        initSitesMap();
    }

    private void initSitesMap() {
        // an empty item that starts the copy below
        RxUtils.async(() -> null)
                .map(ignored -> {
                    Timber.e("Init sites copy into memory started");
                    // Managed RealmResults are only valid while this Realm is open, so the sites
                    // are copied and counted before the finally block closes it.
                    Realm realm = App.getInstance().getRealmHelper().getDefaultInstance();
                    try {
                        RealmResults<Site> sites = realm.where(Site.class).findAll();
                        int count = sites.size();
                        putAll(sites);
                        return count;
                    } finally {
                        realm.close();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> Timber.e("Init sites copy into memory finished. Copied %d sites", count),
                        throwable -> Timber.e(throwable, "Init sites copy into memory failed"));

    }

    /**
     * Empties only the in-memory cache; Realm storage is left untouched.
     */
    public void clearSites() {
        synchronized (lockObj) {
            mSitesMap.clear();
        }
    }

    /**
     * Copies field by field into a new, unmanaged GasPrice, so the result is not tied to the
     * source's Realm.
     */
    public GasPrice createNonManagedGasPrice(GasPrice copy) {
        GasPrice gasPriceCopy = new GasPrice();
        gasPriceCopy.setUuid(copy.getUuid());
        gasPriceCopy.setSiteUuid(copy.getSiteUuid());
        gasPriceCopy.setGasType(copy.getGasType());
        gasPriceCopy.setGasPrice(copy.getGasPrice());
        gasPriceCopy.setGasPriceCurrency(copy.getGasPriceCurrency());
        return gasPriceCopy;
    }

    /**
     * Returns a new list with one copy per input element, in the same order.
     */
    public List<GasPrice> createNonManagedGasPriceList(List<GasPrice> gasPrices) {
        List<GasPrice> unmanagedList = new ArrayList<>();
        for (GasPrice g : gasPrices) {
            unmanagedList.add(createNonManagedGasPrice(g));
        }
        return unmanagedList;
    }

    /**
     * Copies the site uuid, the four address lines, the locality, region, postcode, country and
     * coordinates into a new, unmanaged Location.
     */
    public Location createNonManagedLocation(Location copy) {
        Location l = new Location();
        l.setSiteUuid(copy.getSiteUuid());
        l.setAddress1(copy.getAddress1());
        l.setAddress2(copy.getAddress2());
        l.setAddress3(copy.getAddress3());
        l.setAddress4(copy.getAddress4());
        l.setCountryCode(copy.getCountryCode());
        l.setLocality(copy.getLocality());
        l.setPostCode(copy.getPostCode());
        l.setRegion(copy.getRegion());
        l.setLatitude(copy.getLatitude());
        l.setLongitude(copy.getLongitude());
        return l;
    }

    /**
     * Builds a deep, unmanaged copy of a Site. A nested object that is null in the source (gas
     * prices, location, info, offer limits, additional properties) is left unset on the copy
     * instead of being copied.
     */
    public Site createNonManagedSiteCopy(Site site) {
        Site siteCopy = new Site();
        siteCopy.setUuid(site.getUuid());
        siteCopy.setName(site.getName());
        if (site.getGasPrices() != null)
            siteCopy.setGasPrices(
                    Utils.copyListToRealmList(createNonManagedGasPriceList(site.getGasPrices())));
        if (site.getLocation() != null)
            siteCopy.setLocation(createNonManagedLocation(site.getLocation()));
        if (site.getInfo() != null)
            siteCopy.setInfo(createNonManagedSiteInfoCopy(site.getInfo()));
        if (site.getSiteOfferLimitSettings() != null)
            siteCopy.setSiteOfferLimitSettings(createNonManagedSiteOfferLimitSettingsCopy(site.getSiteOfferLimitSettings()));
        siteCopy.setOfferCategory(site.getOfferCategory());
        // A null list of redemption methods is replaced by an empty one, so a list is always
        // passed in rather than null.
        siteCopy.setRedemptionMethods(Utils.copyListToRealmList(site.getRedemptionMethods() != null ? new ArrayList<>(site.getRedemptionMethods()) : new ArrayList<>()));
        if (site.getSiteAdditionalProperties() != null)
            siteCopy.setSiteAdditionalProperties(createNonManagedSiteAdditionalProperties(site.getSiteAdditionalProperties()));
        siteCopy.setLastTimeUpdated(site.getLastTimeUpdated());
        siteCopy.setLocallyStoredAt(site.getLocallyStoredAt());
        siteCopy.setIsNewAndOfferCategoryTabNotClickedYet(site.getIsNewAndOfferCategoryTabNotClickedYet());
        siteCopy.setMerchantUuid(site.getMerchantUuid());
        siteCopy.setMaxDiscount(site.getMaxDiscount());

        return siteCopy;
    }

    /**
     * Copies the nested street view properties through createNonManagedStreetViewProperties, along
     * with the display and share texts.
     */
    private SiteAdditionalProperties createNonManagedSiteAdditionalProperties(SiteAdditionalProperties site) {
        SiteAdditionalProperties safCopy = new SiteAdditionalProperties();
        safCopy.setStreetViewProperties(createNonManagedStreetViewProperties(site.getStreetViewProperties()));
        safCopy.setSiteUuid(site.getSiteUuid());
        safCopy.setShareSiteText(site.getShareSiteText());
        safCopy.setDisplayName(site.getDisplayName());
        return safCopy;
    }

    /**
     * Categories and photos go into new lists, with null treated as empty. Hours are rebuilt per
     * day, so the copy holds no managed children.
     */
    public SiteInfo createNonManagedSiteInfoCopy(SiteInfo i) {
        SiteInfo siteInfoCopy = new SiteInfo();
        siteInfoCopy.setSiteUuid(i.getSiteUuid());
        siteInfoCopy.setUrl(i.getUrl());
        siteInfoCopy.setBusinessId(i.getBusinessId());
        siteInfoCopy.setReviewCount(i.getReviewCount());
        siteInfoCopy.setPrice(i.getPrice());
        siteInfoCopy.setRating(i.getRating());
        siteInfoCopy.setCategories(Utils.copyListToRealmList(i.getCategories() != null ? new ArrayList<>(i.getCategories()) : new ArrayList<>()));
        List<HoursByDay> unmanagedHoursByDayList = new ArrayList<>();
        if (i.getHoursByDays() != null) {
            // use specific function for HoursByDay objects
            for (HoursByDay hbd : i.getHoursByDays()) {
                unmanagedHoursByDayList.add(SiteHoursUtilsKt.createNonManagedHoursByDay(hbd));
            }
        }
        // When the source has no hours, an empty list is still set.
        siteInfoCopy.setHoursByDays(Utils.copyListToRealmList(unmanagedHoursByDayList));
        siteInfoCopy.setOpen24HoursAllWeek(i.isOpen24HoursAllWeek());
        siteInfoCopy.setAnyHoursInfoAvailable(i.isAnyHoursInfoAvailable());
        siteInfoCopy.setPhotos(Utils.copyListToRealmList(i.getPhotos() != null ? new ArrayList<>(i.getPhotos()) : new ArrayList<>()));
        siteInfoCopy.setDescription(i.getDescription());
        siteInfoCopy.setBrandImageUrl(i.getBrandImageUrl());
        siteInfoCopy.setHubViewHeaderImage(i.getHubViewHeaderImage());
        return siteInfoCopy;
    }

    /**
     * Each optional text template is deep-copied only when it is present; otherwise it stays unset
     * on the copy.
     */
    public SiteOfferLimitSettings createNonManagedSiteOfferLimitSettingsCopy(SiteOfferLimitSettings s) {
        SiteOfferLimitSettings safCopy = new SiteOfferLimitSettings();
        safCopy.setSiteUuid(s.getSiteUuid());
        safCopy.setOfferLimitEnabled(s.getOfferLimitEnabled());
        safCopy.setNumOffersRemaining(s.getNumOffersRemaining());
        safCopy.setOfferLimitPeriod(s.getOfferLimitPeriod());
        if (s.getNoOffersRemainingCardText() != null)
            safCopy.setNoOffersRemainingCardText(createNonManagedTextTemplateCopy(s.getNoOffersRemainingCardText()));
        if (s.getNoOffersRemainingDetailsText() != null)
            safCopy.setNoOffersRemainingDetailsText(createNonManagedTextTemplateCopy(s.getNoOffersRemainingDetailsText()));
        return safCopy;
    }

    public StreetViewProperties createNonManagedStreetViewProperties(StreetViewProperties streetViewProperties) {
        StreetViewProperties safCopy = new StreetViewProperties();
        safCopy.setSiteUuid(streetViewProperties.getSiteUuid());
        safCopy.setReviewed(streetViewProperties.isReviewed());
        safCopy.setLatitude(streetViewProperties.getLatitude());
        safCopy.setLongitude(streetViewProperties.getLongitude());
        safCopy.setPitch(streetViewProperties.getPitch());
        safCopy.setZoom(streetViewProperties.getZoom());
        safCopy.setHeading(streetViewProperties.getHeading());
        safCopy.setVisible(streetViewProperties.isVisible());
        return safCopy;
    }

    /**
     * Copies the text styling fields. Variable items are copied only if the list exists, and null
     * entries are dropped, so a list of [a, null, b] becomes a two-item list.
     */
    public TextTemplate createNonManagedTextTemplateCopy(TextTemplate t) {
        TextTemplate textTemplateCopy = new TextTemplate();
        textTemplateCopy.setBody(t.getBody());
        textTemplateCopy.setColor(t.getColor());
        textTemplateCopy.setFontSize(t.getFontSize());
        textTemplateCopy.setFontWeight(t.getFontWeight());
        if (t.getVariableItems() != null) {
            RealmList<TextTemplateVariable> variableTemplateList = new RealmList<>();
            for (TextTemplateVariable i : t.getVariableItems()) {
                if (i != null)
                    variableTemplateList.add(createNonManagedVariableItemsCopy(i));
            }
            textTemplateCopy.setVariableItems(variableTemplateList);
        }
        return textTemplateCopy;
    }

    public TextTemplateVariable createNonManagedVariableItemsCopy(TextTemplateVariable i) {
        TextTemplateVariable template = new TextTemplateVariable();
        template.setKey(i.getKey());
        template.setValue(i.getValue());
        template.setColor(i.getColor());
        template.setFontSize(i.getFontSize());
        template.setFontWeight(i.getFontWeight());
        return template;
    }

    /**
     * Returns null for an unknown uuid, and also while the initial load has not yet added that
     * site.
     */
    public Site getSite(String siteUuid) {
        synchronized (lockObj) {
            return mSitesMap.get(siteUuid);
        }
    }

    /**
     * Returns one entry per requested uuid, in the same order, with null where a uuid is not
     * cached. A null argument gives an empty list.
     */
    public List<Site> getSites(List<String> siteUuids) {
        List<Site> sites = new ArrayList<>();
        if (siteUuids != null) {
            for (String siteUuid : siteUuids) {
                sites.add(getSite(siteUuid));
            }
        }
        return sites;
    }

    public List<Site> getSitesAll() {
        synchronized (lockObj) {
            // Returns a snapshot list, so callers can iterate it without holding the lock. The
            // order follows HashMap iteration and is not defined.
            return new ArrayList<>(mSitesMap.values());
        }
    }

    public Observable<Boolean> getSitesFromApiCall(String sessionToken, double longitude, double latitude) {
        return RxUtils.async(() -> {
            Realm realm = App.getInstance().getRealmHelper().getDefaultInstance();
            boolean monitorLocationsEmpty;
            try {
                // The Realm is synced and expired sites and monitor locations are removed before
                // counting, so expired monitor locations do not count as present.
                App.getInstance().getRealmHelper().syncRealm(realm);
                ModelUpdater.removeOldSitesAndMonitorLocationsWhichTimeToLiveExpired(realm);
                monitorLocationsEmpty = realm.where(MonitorLocation.class).findAll().size() == 0;
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
            // The pair is (no monitor locations stored, site cache empty); either being true
            // forces a reload below.
            return new Pair<>(monitorLocationsEmpty, mSitesMap.isEmpty());
        }).flatMap(sitesAndMonitorLocationsStates -> {
            long lastUpdateTime = App.getPrefsManager().getSitesAndMonitorLocationsLastLoadedAt();
            // Used only for the log line; DateFormat.format accepts the long timestamp as epoch
            // milliseconds.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE dd MMM, HH:mm:ss");
            Timber.e("Sites and MonitorLocations last loaded at: %s",
                    simpleDateFormat.format(lastUpdateTime));
            // A reload happens when there is no state result, no monitor locations, no cached
            // sites, or the last load is older than Utils.moreThanSixHoursAgo allows. For example,
            // a non-empty cache and stored locations loaded recently skip straight to the stored
            // geofence flag.
            if (!sitesAndMonitorLocationsStates.isPresent() ||
                    (Boolean) ((Pair<?, ?>) sitesAndMonitorLocationsStates.get()).first ||
                    (Boolean) ((Pair<?, ?>) sitesAndMonitorLocationsStates.get()).second ||
                    Utils.moreThanSixHoursAgo(lastUpdateTime)) {

                LocationsGetCallDataProvider locationsGetCallDataProvider =
                        App.getAppDependencyProvider().getLocationsGetCallDataProvider();
                // The current boundaries are set before the strategy parameters are read from the
                // same provider.
                locationsGetCallDataProvider.setCurrentBoundaries(longitude, latitude);
                List<LocationsGetCallStrategyParams> strategyParams =
                        locationsGetCallDataProvider.getCallStrategyParams(longitude,latitude);

                // The load time is stored as soon as a reload is chosen, before any of the calls
                // below emit.
                App.getPrefsManager().saveSitesAndMonitorLocationsLastLoadedAtNow();
                MobileUIApiClient mobileUIApiClient = App.getInstance().getMobileUIApiClient();
                List<ObservableSource<?>> monitorLocationsAndSites = new ArrayList<>();
                // One server call is built per strategy parameter. The coordinates are sent as
                // strings from Double.toString, so 51.5 becomes "51.5".
                for (LocationsGetCallStrategyParams callStrategyParam : strategyParams) {
                    monitorLocationsAndSites.add(
                            mobileUIApiClient.getMonitorLocationsAndSites(sessionToken,
                                    Double.toString(callStrategyParam.getLatitude()),
                                    Double.toString(callStrategyParam.getLongitude()))
                    );
                }
                // Zip waits for one emission from every call and then reduces them to a single
                // flag. It is true only if every result is a Boolean true, so (true, true, false)
                // gives false. With no strategy parameters, RxJava's zip over an empty source list
                // completes without emitting.
                return Observable.zip(monitorLocationsAndSites, objects -> {
                    for (Object object : objects) {
                        if (!(object instanceof Boolean) || !(Boolean) object) {
                            return false;
                        }
                    }
                    return true;
                });
            }
            // When no reload is needed, the stored geofence flag is emitted.
            return Observable.just(App.getPrefsManager().getGeofenceNeedToBeReset());
        });
    }

    public void put(Site site) {
        if (site != null) {
            synchronized (lockObj) {
                // Stores a fresh unmanaged copy, not the caller's object, and replaces any entry
                // with the same uuid. A null site is ignored.
                mSitesMap.put(site.getUuid(), createNonManagedSiteCopy(site));
            }
        }
    }

    public void putAll(List<Site> sites) {
        if (sites != null) {
            for (Site site : sites) {
                put(site);
            }
            // The logged count is the list size, which includes any null entries that put skipped.
            Timber.e("Put site copies into memory count = %d", sites.size());
        }
    }

    public void removeSite(String siteUuid) {
        synchronized (lockObj) {
            // Removing a uuid that is not cached does nothing.
            mSitesMap.remove(siteUuid);
        }
    }

    public void removeSites(List<String> siteUuids) {
        if (siteUuids != null) {
            for (String siteUuid : siteUuids) {
                removeSite(siteUuid);
            }
            // The logged count is the number of uuids requested, not how many were actually
            // present in the map.
            Timber.e("Removed sites from memory count = %d", siteUuids.size());
        }
    }
}
