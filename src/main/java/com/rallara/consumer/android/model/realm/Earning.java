/*
 * Records one earning as a Realm record: amounts spent and earned, gallons bought, a credit
 * amount, the uuids of the offer and the transaction, and a discount id. A state string and a list
 * of DetailStatusCode objects, both with the componentState_ prefix, sit beside these values as
 * ordinary fields.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Earning extends RealmObject {

	/**
	 * Field name for Realm queries that select the earnings of one offer; it must stay equal to
	 * offerUuid's name.
	 */
	public static final String KEY_OFFER_UUID = "offerUuid";

	private double amountEarned;
	private double amountSpent;
	/**
	 * Realm uses field names as column names, so queries must spell these two with the
	 * componentState_ prefix and underscore exactly.
	 */
	private RealmList<DetailStatusCode> componentState_detailStatusCodes;
	private String componentState_state;
	/**
	 * A long, the same type as Discount's id, so the two compare directly. Realm keeps no link
	 * between them, so a Discount row with this id may not exist.
	 */
	private long discountId;
	private double gallonsBought;
	private String offerUuid;
	private String transactionUuid;
	private double upsideCreditEarned;
	private String uuid;

	public double getAmountEarned () {
		return amountEarned ;
	}
	public double getAmountSpent () {
		return amountSpent ;
	}
	public RealmList<DetailStatusCode> getComponentState_detailStatusCodes () {
		return componentState_detailStatusCodes ;
	}
	public String getComponentState_state () {
		return componentState_state ;
	}
	public long getDiscountId () {
		return discountId ;
	}
	public double getGallonsBought () {
		return gallonsBought ;
	}
	public String getOfferUuid () {
		return offerUuid ;
	}
	public String getTransactionUuid () {
		return transactionUuid ;
	}
	public double getUpsideCreditEarned () {
		return upsideCreditEarned ;
	}
	public String getUuid () {
		return uuid ;
	}

	public void setAmountEarned (double amountEarned) {
		this.amountEarned = amountEarned ;
	}
	public void setAmountSpent (double amountSpent) {
		this.amountSpent = amountSpent ;
	}
	public void setComponentState_detailStatusCodes (RealmList<DetailStatusCode> componentState_detailStatusCodes) {
		this.componentState_detailStatusCodes = componentState_detailStatusCodes ;
	}
	public void setComponentState_state (String componentState_state) {
		this.componentState_state = componentState_state ;
	}
	public void setDiscountId (long discountId) {
		this.discountId = discountId ;
	}
	public void setGallonsBought (double gallonsBought) {
		this.gallonsBought = gallonsBought ;
	}
	public void setOfferUuid (String offerUuid) {
		this.offerUuid = offerUuid ;
	}
	public void setTransactionUuid (String transactionUuid) {
		this.transactionUuid = transactionUuid ;
	}
	public void setUpsideCreditEarned (double upsideCreditEarned) {
		this.upsideCreditEarned = upsideCreditEarned ;
	}
	public void setUuid (String uuid) {
		this.uuid = uuid ;
	}
}
