/*
 * Stores one fuel price as a Realm record for one site and gas type, with the amount as a double
 * and its currency as a separate string.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmObject;

public class GasPrice extends RealmObject {

	/**
	 * Field name for queries by siteUuid. With no primary key, a site can have several rows, for
	 * example one per gasType, so these queries return a list.
	 */
	public static final String KEY_SITE_UUID = "siteUuid";

	private double gasPrice;
	private String gasPriceCurrency;
	private String gasType;
	private String siteUuid;
	private String uuid;

	public double getGasPrice () {
		return gasPrice ;
	}
	public String getGasPriceCurrency () {
		return gasPriceCurrency ;
	}
	public String getGasType () {
		return gasType ;
	}
	public String getSiteUuid () {
		return siteUuid ;
	}
	public String getUuid () {
		return uuid ;
	}

	public void setGasPrice (double gasPrice) {
		this.gasPrice = gasPrice ;
	}
	public void setGasPriceCurrency (String gasPriceCurrency) {
		this.gasPriceCurrency = gasPriceCurrency ;
	}
	public void setGasType (String gasType) {
		this.gasType = gasType ;
	}
	public void setSiteUuid (String siteUuid) {
		this.siteUuid = siteUuid ;
	}
	public void setUuid (String uuid) {
		this.uuid = uuid ;
	}
}
