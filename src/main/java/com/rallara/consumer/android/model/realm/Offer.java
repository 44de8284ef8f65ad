/*
 * Holds one offer as a Realm-persisted record. The record combines identifiers, brand, pricing,
 * transaction links, a nested OfferState and several RealmLists of related objects. The KEY_*
 * constants name the fields used to build Realm queries; for the state.* keys they are dotted link
 * paths into OfferState, so they must keep matching the field names below. Besides plain
 * accessors, the class derives three capability flags, two from the types in discounts and one
 * from the state's transaction flow type. It feeds history ordering through
 * IHistoryItemDateComparable, using its type and a date that Utils derives from the offer.
 */
package com.rallara.consumer.android.model.realm;

import com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerLocal;
import com.rallara.consumer.android.data.source.offer.history.local.OfferHistoryListEarningsIconLocal;
import com.rallara.consumer.android.data.source.offer.local.bonus.BonusDetailLocal;
import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal;
import com.rallara.consumer.android.pay.pump.presentation.model.PatpTransaction;
import com.rallara.consumer.android.utils.IHistoryItemDateComparable;
import com.rallara.consumer.android.utils.Utils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Local offer model used for storing in realm db.
 */
public class Offer extends RealmObject implements IHistoryItemDateComparable {

    /**
     * Each KEY_ string is a Realm field name, so renaming a field without updating its constant
     * makes queries built from that constant fail at runtime.
     */
    public static final String KEY_LOCATION_UUID = "locationUuid";
    /**
     * Dotted keys follow the state link into OfferState, so these must match OfferState's field
     * names such as acceptedAt and checkedInAt, not fields of Offer itself.
     */
    public static final String KEY_OFFER_STATE_ACCEPTED_AT = "state.acceptedAt";
    public static final String KEY_OFFER_STATE_CHECKED_IN_AT = "state.checkedInAt";
    public static final String KEY_OFFER_STATE_CHECK_IN_EXPIRES_AT = "state.checkInExpiresAt";
    public static final String KEY_OFFER_STATE_RECEIPT_UPLOADED = "state.receiptUploaded";
    public static final String KEY_OFFER_STATE_RECONCILED_AT = "state.reconciledAt";
    public static final String KEY_OFFER_STATE_STATUS = "state.status";
    public static final String KEY_OFFER_STATE_WAS_EXPLICITLY_CLAIMED = "state.wasExplicitlyClaimed";
    public static final String KEY_RANK = "rank";
    public static final String KEY_SITE_UUID = "siteUuid";
    public static final String KEY_TYPE = "type";
    public static final String KEY_USER_UUID = "userUuid";
    public static final String KEY_UUID = "uuid";

    /**
     * The uuid is the value that KEY_UUID queries match; it is the key, so an offer is stored once.
     */
    @PrimaryKey
    private String uuid;
    private String locationUuid;
    private String siteUuid;
    private String userUuid;
    /**
     * Brand, state and the two transaction fields are links to other Realm objects and hold null
     * until a setter assigns them.
     */
    private Brand brand;
    private double distanceToUser;
    private String text;
    /**
     * Scanned by isDiscountEnabled; the types of these discounts alone decide isInflowEnabled and
     * isPayGiftCardEnabled.
     */
    private RealmList<Discount> discounts;
    private String type;
    private String earningType;
    private double gasPrice;
    private String gasType;
    private PWGCTransaction pwgcTransaction;
    private PatpTransaction patpTransaction;
    /**
     * Read by isPatpEnabled and reached by the state.* query keys; it may be null, which
     * isPatpEnabled treats as not enabled.
     */
    private OfferState state;
    private RealmList<BonusDetailLocal> availableBonuses;
    private RealmList<SVTemplate> svTemplates;
    private long rank;
    private boolean canResubmit;
    private int resubmitCountTimes;
    private long durationToCompletePurchase;
    private long durationToUploadReceipt;
    private boolean forceShowReceiptUpload;
    private boolean isDiscovery2Generated;

    private OfferHistoryListEarningsIconLocal offerHistoryListEarningsIcon;

    private String promotedItemValueLayout;

    private CashAmountLocal maxAmount;
    private CashAmountLocal minAmount;
    private RealmList<OfferBannerLocal> banners;

    //region RealmList getters
    public RealmList<BonusDetailLocal> getAvailableBonuses() {
        return availableBonuses;
    }

    public RealmList<OfferBannerLocal> getBanners() {
        return banners;
    }

    public RealmList<Discount> getDiscounts() {
        return discounts;
    }

    public RealmList<SVTemplate> getSvTemplates() {
        return svTemplates;
    }
    //endregion

    public Offer() {
        // Realm requires default constructor.
    }

    //region getters
    /**
     * Checks whether any discount has the given type.
     */
    private boolean isDiscountEnabled(String type) {
        // Walks discounts in order and returns at the first entry whose type equals the argument
        // exactly, case-sensitive; an empty list gives false, and discounts must be non-null
        // because the loop reads it directly. Example: types [null, "PWGC"] with argument "PWGC"
        // skip the first entry, match the second and return true.
        for (Discount discount : discounts) {
            // The null check lets discounts without a type be skipped instead of throwing on
            // equals.
            if (discount.getType() != null && discount.getType().equals(type)) {
                return true;
            }
        }
        return false;
    }

    public Brand getBrand() {
        return brand;
    }

    @Override
    public String getComparableType() {
        // History items compare by this string, which is the offer's type field unchanged and
        // possibly null.
        return getType();
    }

    @Override
    public long getDateLongValue() {
        // Takes the Date that Utils derives for this offer and returns its getTime() value, the
        // milliseconds since the epoch of that Date; no field of this class is read here directly.
        return Utils.getOfferAcceptedAtDateForSureInSeconds(this).getTime();
    }

    public double getDistanceToUser() {
        return distanceToUser;
    }

    public long getDurationToCompletePurchase() {
        return durationToCompletePurchase;
    }

    public long getDurationToUploadReceipt() {
        return durationToUploadReceipt;
    }

    public String getEarningType() {
        return earningType;
    }

    public boolean getForceShowReceiptUpload() {
        return forceShowReceiptUpload;
    }

    public double getGasPrice() {
        return gasPrice;
    }

    public String getGasType() {
        return gasType;
    }

    public String getLocationUuid() {
        return locationUuid;
    }

    public CashAmountLocal getMaxAmount() {
        return maxAmount;
    }

    public CashAmountLocal getMinAmount() {
        return minAmount;
    }

    public OfferHistoryListEarningsIconLocal getOfferHistoryListEarningsIcon() {
        return offerHistoryListEarningsIcon;
    }

    public PatpTransaction getPatpTransaction() {
        return patpTransaction;
    }

    public String getPromotedItemValueLayout() {
        return promotedItemValueLayout;
    }

    public PWGCTransaction getPwgcTransaction() {
        return pwgcTransaction;
    }

    public long getRank() {
        return rank;
    }

    public int getResubmitCountTimes() {
        return resubmitCountTimes;
    }

    public String getSiteUuid() {
        return siteUuid;
    }

    public OfferState getState() {
        return state;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isCanResubmit() {
        return canResubmit;
    }

    public boolean isDiscovery2Generated() {
        return isDiscovery2Generated;
    }

    public boolean isInflowEnabled() {
        // Enabled when at least one discount has type INFLOW_WORLDPAY, found through
        // isDiscountEnabled.
        return isDiscountEnabled("INFLOW_WORLDPAY");
    }

    public boolean isPatpEnabled() {
        // A missing state means there is no transaction flow type, so PATP is reported as off
        // rather than throwing.
        if (state == null) {
            return false;
        }

        // Putting the constant first keeps a null transactFlowType from throwing; only an exact
        // AUTH_HOLD_PATP match returns true.
        return "AUTH_HOLD_PATP".equals(state.getTransactFlowType());
    }

    public boolean isPayGiftCardEnabled() {
        // Unlike isPatpEnabled, this depends on discount types, not on state; it is true when any
        // discount has type PWGC.
        return isDiscountEnabled("PWGC");
    }
    //endregion

    //region setters
    public void setAvailableBonuses(RealmList<BonusDetailLocal> availableBonuses) {
        this.availableBonuses = availableBonuses;
    }

    public void setBanners(RealmList<OfferBannerLocal> banners) {
        this.banners = banners;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public void setCanResubmit(boolean canResubmit) {
        this.canResubmit = canResubmit;
    }

    /**
     * Replacing discounts changes what isInflowEnabled and isPayGiftCardEnabled return, and both
     * need a non-null list here.
     */
    public void setDiscounts(RealmList<Discount> discounts) {
        this.discounts = discounts;
    }

    public void setDiscovery2Generated(boolean discovery2Generated) {
        isDiscovery2Generated = discovery2Generated;
    }

    public void setDistanceToUser(double distanceToUser) {
        this.distanceToUser = distanceToUser;
    }

    public void setDurationToCompletePurchase(long durationToCompletePurchase) {
        this.durationToCompletePurchase = durationToCompletePurchase;
    }

    public void setDurationToUploadReceipt(long durationToUploadReceipt) {
        this.durationToUploadReceipt = durationToUploadReceipt;
    }

    public void setEarningType(String earningType) {
        this.earningType = earningType;
    }

    public void setForceShowReceiptUpload(boolean forceShowReceiptUpload) {
        this.forceShowReceiptUpload = forceShowReceiptUpload;
    }

    public void setGasPrice(double gasPrice) {
        this.gasPrice = gasPrice;
    }

    public void setGasType(String gasType) {
        this.gasType = gasType;
    }

    public void setLocationUuid(String locationUuid) {
        this.locationUuid = locationUuid;
    }

    public void setMaxAmount(CashAmountLocal maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(CashAmountLocal minAmount) {
        this.minAmount = minAmount;
    }

    public void setOfferHistoryListEarningsIcon(OfferHistoryListEarningsIconLocal icon) {
        this.offerHistoryListEarningsIcon = icon;
    }

    public void setPatpTransaction(PatpTransaction patpTransaction) {
        this.patpTransaction = patpTransaction;
    }

    public void setPromotedItemValueLayout(String promotedItemValueLayout) {
        this.promotedItemValueLayout = promotedItemValueLayout;
    }

    public void setPwgcTransaction(PWGCTransaction pwgcTransaction) {
        this.pwgcTransaction = pwgcTransaction;
    }

    /**
     * rank is the field named by KEY_RANK, so the value set here is what rank-based queries see.
     */
    public void setRank(long rank) {
        this.rank = rank;
    }

    public void setResubmitCountTimes(int resubmitCountTimes) {
        this.resubmitCountTimes = resubmitCountTimes;
    }

    public void setSiteUuid(String siteUuid) {
        this.siteUuid = siteUuid;
    }

    /**
     * Replacing state changes what isPatpEnabled returns and what the state.* query paths reach.
     */
    public void setState(OfferState state) {
        this.state = state;
    }

    public void setSvTemplates(RealmList<SVTemplate> svTemplates) {
        this.svTemplates = svTemplates;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    //endregion

}
