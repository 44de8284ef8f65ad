/*
 * Keeps a record of shared settings in Realm: referral limits and a value with its currency, a
 * time-to-live in days, two string lists, and lists of pin URL, text override and feature area
 * objects. Code finds the record through the id field and reads or replaces each value with plain
 * getters and setters.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Constants extends RealmObject {

	/**
	 * Must stay equal to the id field's name, because Realm queries refer to fields by this
	 * string.
	 */
	public static final String KEY_ID = "id";
	/**
	 * A fixed primary key value: saving each instance under this id makes an insert-or-update
	 * replace the one existing row instead of adding another.
	 */
	public static final String ID = "CONSTANTS_REALM_OBJECT_ID";

	/**
	 * Realm refuses two rows with the same id, and the value cannot be changed once Realm manages
	 * the object.
	 */
	@PrimaryKey
	private String id ;
	private double expectedLifetimeRefereeValue ;
	private String expectedLifetimeRefereeValueCurrency ;
	private int maxReferralPromptPerInvitee ;
	/**
	 * Realm stores lists of strings and of Realm objects as related lists; on an unmanaged
	 * instance they stay null until set.
	 */
	private RealmList<String> circleKSiteUUIDs ;
	/**
	 * Counted in days, as an int with no range check here, so zero or negative values are stored
	 * as given.
	 */
	private int sitesMonitorLocationsTimeToLiveDays ;
	private RealmList<ConstantDistanceMarkerPinUrl> distanceMarkerPinUrls ;
	private RealmList<TextOverride> textOverrides ;
	private RealmList<MultiVerticalFeatureArea> multiVerticalFeatureAreas ;
	private RealmList<String> upsideAreaCodes ;

	public RealmList<String> getCircleKSiteUUIDs () {
		return circleKSiteUUIDs ;
	}
	public RealmList<ConstantDistanceMarkerPinUrl> getDistanceMarkerPinUrls () {
		return distanceMarkerPinUrls ;
	}
	public double getExpectedLifetimeRefereeValue () {
		return expectedLifetimeRefereeValue ;
	}
	public String getExpectedLifetimeRefereeValueCurrency () {
		return expectedLifetimeRefereeValueCurrency ;
	}
	public String getId () {
		return id ;
	}
	public int getMaxReferralPromptPerInvitee () {
		return maxReferralPromptPerInvitee ;
	}
	public RealmList<MultiVerticalFeatureArea> getMultiVerticalFeatureAreas () {
		return multiVerticalFeatureAreas ;
	}
	public int getSitesMonitorLocationsTimeToLiveDays () {
		return sitesMonitorLocationsTimeToLiveDays ;
	}
	public RealmList<TextOverride> getTextOverrides () {
		return textOverrides ;
	}
	public RealmList<String> getUpsideAreaCodes () {
		return upsideAreaCodes ;
	}

	public void setCircleKSiteUUIDs (RealmList<String> circleKSiteUUIDs) {
		this.circleKSiteUUIDs = circleKSiteUUIDs ;
	}
	public void setDistanceMarkerPinUrls (RealmList<ConstantDistanceMarkerPinUrl> distanceMarkerPinUrls) {
		this.distanceMarkerPinUrls = distanceMarkerPinUrls ;
	}
	public void setExpectedLifetimeRefereeValue (double expectedLifetimeRefereeValue) {
		this.expectedLifetimeRefereeValue = expectedLifetimeRefereeValue ;
	}
	public void setExpectedLifetimeRefereeValueCurrency (String expectedLifetimeRefereeValueCurrency) {
		this.expectedLifetimeRefereeValueCurrency = expectedLifetimeRefereeValueCurrency ;
	}
	public void setId (String id) {
		this.id = id ;
	}
	public void setMaxReferralPromptPerInvitee (int maxReferralPromptPerInvitee) {
		this.maxReferralPromptPerInvitee = maxReferralPromptPerInvitee ;
	}
	public void setMultiVerticalFeatureAreas (RealmList<MultiVerticalFeatureArea> multiVerticalFeatureAreas) {
		this.multiVerticalFeatureAreas = multiVerticalFeatureAreas ;
	}
	public void setSitesMonitorLocationsTimeToLiveDays (int sitesMonitorLocationsTimeToLiveDays) {
		this.sitesMonitorLocationsTimeToLiveDays = sitesMonitorLocationsTimeToLiveDays ;
	}
	public void setTextOverrides (RealmList<TextOverride> textOverrides) {
		this.textOverrides = textOverrides ;
	}
	public void setUpsideAreaCodes (RealmList<String> upsideAreaCodes) {
		this.upsideAreaCodes = upsideAreaCodes ;
	}
}
