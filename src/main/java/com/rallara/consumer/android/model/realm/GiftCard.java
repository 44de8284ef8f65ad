/*
 * Holds one gift card offer as a Realm object: ids for the card and its program, a minimum and
 * maximum value each with its own currency string, display text fields, an image URL, a sort order
 * and a user UUID. Every public accessor forwards to the realmGet$ or realmSet$ method for the
 * same field, and only those methods touch the fields, so a subclass that overrides them controls
 * where values are read and written. No field is marked as a primary key.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class GiftCard extends RealmObject {
    /**
     * Each KEY_ string equals the name of the field it refers to, spelled exactly as declared, so
     * renaming one of those fields means changing its constant to match; only five of the thirteen
     * fields have a constant.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_PROGRAM_ID = "programId";
    public static final String KEY_TITLE = "title";
    public static final String KEY_SORT_ORDER = "sortOrder";
    public static final String KEY_USER_UUID = "userUuid";

    /**
     * Fields are written only through the realmSet$ methods at the end of the class, and Java
     * defaults apply until then: strings start null, the two values start at 0.0 and sortOrder
     * starts at 0.
     */
    private String programId;
    private String id;
    /**
     * Each amount has its own currency string, and nothing here converts between them or checks
     * that minimumValue does not exceed maximumValue; both setters store exactly what they
     * receive.
     */
    private double maximumValue;
    private String maximumValueCurrency;
    private double minimumValue;
    private String minimumValueCurrency;
    private String title;
    private String imageUrl;
    private String legalDisclaimer;
    private int sortOrder;
    private String description;
    private String userUuid;
    private String termsAndConditions;

    /**
     * On a plain instance the proxy check is false, so the object simply holds its values in the
     * fields declared above.
     */
    public GiftCard() {
        // Managed proxies set up their own state on construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Public accessors hold no logic of their own: each calls the realmGet$ or realmSet$ method
     * for the same field, so overriding those methods changes what these return and store.
     */
    public String getProgramId() {
        return realmGet$programId();
    }

    public void setProgramId(String programId) {
        realmSet$programId(programId);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public double getMaximumValue() {
        return realmGet$maximumValue();
    }

    public void setMaximumValue(double maximumValue) {
        realmSet$maximumValue(maximumValue);
    }

    public String getMaximumValueCurrency() {
        return realmGet$maximumValueCurrency();
    }

    public void setMaximumValueCurrency(String maximumValueCurrency) {
        realmSet$maximumValueCurrency(maximumValueCurrency);
    }

    public double getMinimumValue() {
        return realmGet$minimumValue();
    }

    public void setMinimumValue(double minimumValue) {
        realmSet$minimumValue(minimumValue);
    }

    public String getMinimumValueCurrency() {
        return realmGet$minimumValueCurrency();
    }

    public void setMinimumValueCurrency(String minimumValueCurrency) {
        realmSet$minimumValueCurrency(minimumValueCurrency);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public String getLegalDisclaimer() {
        return realmGet$legalDisclaimer();
    }

    public void setLegalDisclaimer(String legalDisclaimer) {
        realmSet$legalDisclaimer(legalDisclaimer);
    }

    /**
     * No ordering is applied here; the value comes back exactly as last set, or 0 if it was never
     * set.
     */
    public int getSortOrder() {
        return realmGet$sortOrder();
    }

    public void setSortOrder(int sortOrder) {
        realmSet$sortOrder(sortOrder);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getUserUuid() {
        return realmGet$userUuid();
    }

    public void setUserUuid(String userUuid) {
        realmSet$userUuid(userUuid);
    }

    public String getTermsAndConditions() {
        return realmGet$termsAndConditions();
    }

    public void setTermsAndConditions(String termsAndConditions) {
        realmSet$termsAndConditions(termsAndConditions);
    }

    /**
     * Field-level getters, listed alphabetically by field; each returns its private field
     * directly, which is what the public getters return on a plain instance.
     */
    public String realmGet$description() {
        return description;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$imageUrl() {
        return imageUrl;
    }

    public String realmGet$legalDisclaimer() {
        return legalDisclaimer;
    }

    public double realmGet$maximumValue() {
        return maximumValue;
    }

    public String realmGet$maximumValueCurrency() {
        return maximumValueCurrency;
    }

    public double realmGet$minimumValue() {
        return minimumValue;
    }

    public String realmGet$minimumValueCurrency() {
        return minimumValueCurrency;
    }

    public String realmGet$programId() {
        return programId;
    }

    public int realmGet$sortOrder() {
        return sortOrder;
    }

    public String realmGet$termsAndConditions() {
        return termsAndConditions;
    }

    public String realmGet$title() {
        return title;
    }

    public String realmGet$userUuid() {
        return userUuid;
    }

    /**
     * Field-level setters assign their argument straight to the field with no null, range or
     * format check, so an empty title or a null currency is stored as is.
     */
    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void realmSet$legalDisclaimer(String legalDisclaimer) {
        this.legalDisclaimer = legalDisclaimer;
    }

    public void realmSet$maximumValue(double maximumValue) {
        this.maximumValue = maximumValue;
    }

    public void realmSet$maximumValueCurrency(String maximumValueCurrency) {
        this.maximumValueCurrency = maximumValueCurrency;
    }

    public void realmSet$minimumValue(double minimumValue) {
        this.minimumValue = minimumValue;
    }

    public void realmSet$minimumValueCurrency(String minimumValueCurrency) {
        this.minimumValueCurrency = minimumValueCurrency;
    }

    public void realmSet$programId(String programId) {
        this.programId = programId;
    }

    public void realmSet$sortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void realmSet$termsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$userUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
