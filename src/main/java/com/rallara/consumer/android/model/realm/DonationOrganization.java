/*
 * Stores one donation organization as a Realm record with its texts, two URLs and an int id, plus
 * an int banner image resource id kept alongside the data fields.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmObject;

public class DonationOrganization extends RealmObject {

	/**
	 * Field name for queries by id; id is not a primary key, so it does not stop two rows sharing
	 * a value, and a lookup can return more than one.
	 */
	public static final String KEY_ID = "id";

	private String 	category ;
	private String 	description ;
	private String 	displayUrl ;
	private int 	id ;
	private String 	linkUrl ;
	private String 	location ;
	private String 	name ;

	/**
	 * Stays 0 until set, and 0 is the value Android reserves for no resource (Resources.ID_NULL).
	 */
	private int bannerImageResourceId;

	public int getBannerImageResourceId () {
		return bannerImageResourceId ;
	}
	public String getCategory () {
		return category ;
	}
	public String getDescription () {
		return description ;
	}
	public String getDisplayUrl () {
		return displayUrl ;
	}
	public int getId () {
		return id ;
	}
	public String getLinkUrl () {
		return linkUrl ;
	}
	public String getLocation () {
		return location ;
	}
	public String getName () {
		return name ;
	}

	public void setBannerImageResourceId (int bannerImageResourceId) {
		this.bannerImageResourceId = bannerImageResourceId ;
	}
	public void setCategory (String category) {
		this.category = category ;
	}
	public void setDescription (String description) {
		this.description = description ;
	}
	public void setDisplayUrl (String displayUrl) {
		this.displayUrl = displayUrl ;
	}
	public void setId (int id) {
		this.id = id ;
	}
	public void setLinkUrl (String linkUrl) {
		this.linkUrl = linkUrl ;
	}
	public void setLocation (String location) {
		this.location = location ;
	}
	public void setName (String name) {
		this.name = name ;
	}
}
