/*
 * Holds one fuel discount as a Realm record: display texts and terms, the gas type it applies to,
 * and two per-gallon amounts, tied to an offer by offerUuid. Fields are read and written only
 * through plain accessors.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmObject;

public class Discount extends RealmObject {

	/**
	 * Name of the offerUuid field, for Realm queries that find the discounts of one offer; it must
	 * stay equal to the field name.
	 */
	public static final String KEY_OFFER_UUID = "offerUuid";

	private String 	detailText;
	private double 	discountPerGallon;
	private String	finePrint;
	private String 	gasType;
	private long 	id;
	private String 	offerUuid;
	private String 	terms;
	private String 	text;
	private String 	type;
	private double 	upsideCreditPerGallon;
	private String 	uuid;

	public String getDetailText () {
		return detailText ;
	}
	public double getDiscountPerGallon () {
		return discountPerGallon ;
	}
	public String getFinePrint() {
		return finePrint;
	}
	public String getGasType () {
		return gasType ;
	}
	public long getId () {
		return id ;
	}
	public String getOfferUuid () {
		return offerUuid ;
	}
	public String getTerms () {
		return terms ;
	}
	public String getText () {
		return text ;
	}
	public String getType () {
		return type ;
	}
	public double getUpsideCreditPerGallon () {
		return upsideCreditPerGallon ;
	}
	public String getUuid () {
		return uuid ;
	}

	public void setDetailText (String detailText) {
		this.detailText = detailText ;
	}
	public void setDiscountPerGallon (double discountPerGallon) {
		this.discountPerGallon = discountPerGallon ;
	}
	public void setFinePrint(String finePrint) {
		this.finePrint = finePrint;
	}
	public void setGasType (String gasType) {
		this.gasType = gasType ;
	}
	public void setId (long id) {
		this.id = id ;
	}
	public void setOfferUuid (String offerUuid) {
		this.offerUuid = offerUuid ;
	}
	public void setTerms (String terms) {
		this.terms = terms ;
	}
	public void setText (String text) {
		this.text = text ;
	}
	public void setType (String type) {
		this.type = type ;
	}
	public void setUpsideCreditPerGallon (double upsideCreditPerGallon) {
		this.upsideCreditPerGallon = upsideCreditPerGallon ;
	}
	public void setUuid (String uuid) {
		this.uuid = uuid ;
	}
}
