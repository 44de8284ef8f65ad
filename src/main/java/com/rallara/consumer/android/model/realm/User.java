/*
 * Realm-persisted record of a user's profile, balance, feature flags and related lists, stored as
 * at most one row per uuid. Each public getter and setter goes through a matching
 * realmGet$/realmSet$ method rather than the field. On a managed Realm proxy, those overridden
 * methods read and write the database. On a plain instance made with new, they just read and write
 * the fields. Nested UserAttributes, CashOutForm, SVStationCredit and CobrandLocal objects hang
 * off the user through a single link or through RealmLists.
 */
package com.rallara.consumer.android.model.realm;

import com.rallara.consumer.android.data.source.user.cobrands.local.CobrandLocal;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class User extends RealmObject {

    /**
     * Holds the primary key's field name and must stay spelled exactly like the uuid field below,
     * or any string-based query using this constant would name a missing field.
     */
    public static final String KEY_UUID = "uuid";

    /**
     * Plain string lists; on a managed User these are live Realm lists, so changing them writes to
     * the database and needs a write transaction.
     */
    private RealmList<String> groups;
    private RealmList<String> groupOfferCategories;
    /**
     * Realm keeps this value unique, so two User objects with the same uuid cannot both be stored.
     */
    @PrimaryKey
    private String uuid;
    private String email;
    private String firstName;
    private String lastName;
    private String gasType;
    private String accessCode;
    private String profilePictureUrl;
    private String createdAt;
    /**
     * Amount only; its currency lives in balanceCurrency, and the two are set by separate calls
     * with nothing here keeping them in step.
     */
    private double balance;
    private String balanceCurrency;
    private boolean showAppealScreen;
    private boolean showedEnterAccessCode;
    private boolean isBanned;
    private boolean isFullStoryEnabled;
    private boolean isDefaultGasTypeSelected;
    private boolean isPWGCEnabled;
    private RealmList<CashOutForm> cashOutForms;
    private RealmList<SVStationCredit> svCreditPerStation;
    /**
     * Plain long that this class neither converts nor checks; it is 0 on a fresh object until a
     * value is set.
     */
    private long svCreditPerStationLastSyncedAt;
    private RealmList<CobrandLocal> cobrands;
    private boolean showDonationFeature;
    private boolean showExpiringBonusFeature;

    /**
     * To-one link to a separate UserAttributes object; it is null until a value is linked.
     */
    private UserAttributes attributes;

    /**
     * Realm needs a public no-argument constructor to build instances; for an object created with
     * new the instanceof test is false and every field keeps its Java default (null, false or 0).
     */
    public User() {
        // Managed proxies need their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$ so that a managed proxy's override supplies the stored value;
     * reading the field directly on a proxy would only see the unset Java default.
     */
    public boolean isShowExpiringBonusFeature() {
        return realmGet$showExpiringBonusFeature();
    }

    /**
     * Writes through realmSet$ for the same reason; on a managed User the call must run inside a
     * write transaction.
     */
    public void setShowExpiringBonusFeature(boolean showExpiringBonusFeature) {
        realmSet$showExpiringBonusFeature(showExpiringBonusFeature);
    }

    public boolean isShowDonationFeature() {
        return realmGet$showDonationFeature();
    }

    public void setShowDonationFeature(boolean showDonationFeature) {
        this.realmSet$showDonationFeature(showDonationFeature);
    }

    public RealmList<String> getGroups() {
        return realmGet$groups();
    }

    public void setGroups(RealmList<String> groups) {
        this.realmSet$groups(groups);
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        this.realmSet$uuid(uuid);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        this.realmSet$email(email);
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public String getGasType() {
        return realmGet$gasType();
    }

    public void setGasType(String gasType) {
        realmSet$gasType(gasType);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getProfilePictureUrl() {
        return realmGet$profilePictureUrl();
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        realmSet$profilePictureUrl(profilePictureUrl);
    }

    /**
     * Uses a get prefix for a boolean, unlike the is-style getters around it.
     */
    public boolean getShowedEnterAccessCode() {
        return realmGet$showedEnterAccessCode();
    }

    public void setShowedEnterAccessCode(boolean showedEnterAccessCode) {
        realmSet$showedEnterAccessCode(showedEnterAccessCode);
    }

    public String getAccessCode() {
        return realmGet$accessCode();
    }

    public void setAccessCode(String accessCode) {
        realmSet$accessCode(accessCode);
    }

    public boolean isBanned() { return realmGet$isBanned(); }

    /**
     * The setter name drops the is prefix that the field and its realmGet$/realmSet$ pair keep.
     */
    public void setBanned(boolean isBanned) { this.realmSet$isBanned(isBanned); }

    public double getBalance(){
        return realmGet$balance();
    }

    public void setBalance(double balance){
        realmSet$balance(balance);
    }

    public String getBalanceCurrency(){
        return realmGet$balanceCurrency();
    }

    public void setBalanceCurrency(String balanceCurrency){
        realmSet$balanceCurrency(balanceCurrency);
    }

    /**
     * Returns null when no UserAttributes has been linked, so callers reading its figures have to
     * handle that case.
     */
    public UserAttributes getAttributes(){
        return realmGet$attributes();
    }

    public void setAttributes(UserAttributes userAttributes){
        realmSet$attributes(userAttributes);
    }

    public boolean isShowAppealScreen() {
        return realmGet$showAppealScreen();
    }

    public void setShowAppealScreen(boolean showAppealScreen) {
        realmSet$showAppealScreen(showAppealScreen);
    }

    public boolean isFullStoryEnabled() {
        return realmGet$isFullStoryEnabled();
    }

    public void setFullStoryEnabled(boolean isFullStoryEnabled) {
        realmSet$isFullStoryEnabled(isFullStoryEnabled);
    }

    public boolean isDefaultGasTypeSelected() {
        return realmGet$isDefaultGasTypeSelected();
    }

    public void setDefaultGasTypeSelected(boolean isDefaultGasTypeSelected) {
        realmSet$isDefaultGasTypeSelected(isDefaultGasTypeSelected);
    }

    public boolean isPWGCEnabled() {
        return realmGet$isPWGCEnabled();
    }

    public void setPWGCEnabled(boolean isPWGCEnabled) {
        realmSet$isPWGCEnabled(isPWGCEnabled);
    }

    /**
     * Returns the list object itself rather than a copy, so on a managed User edits made through
     * it are persisted.
     */
    public RealmList<CashOutForm> getCashOutForms() {
        return realmGet$cashOutForms();
    }

    public void setCashOutForms(RealmList<CashOutForm> cashOutForms) {
        realmSet$cashOutForms(cashOutForms);
    }

    public RealmList<SVStationCredit> getSvCreditPerStation() {
        return realmGet$svCreditPerStation();
    }

    public void setSvCreditPerStation(RealmList<SVStationCredit> svCreditPerStation) {
        realmSet$svCreditPerStation(svCreditPerStation);
    }

    /**
     * Returns 0 on a fresh object until a value has been stored.
     */
    public long getSvCreditPerStationLastSyncedAt() {
        return realmGet$svCreditPerStationLastSyncedAt();
    }

    public void setSvCreditPerStationLastSyncedAt(long svCreditPerStationLastSyncedAt) {
        realmSet$svCreditPerStationLastSyncedAt(svCreditPerStationLastSyncedAt);
    }

    /**
     * Same live-list behaviour as the other RealmList getters: changes made through the returned
     * list affect the stored user when managed.
     */
    public RealmList<CobrandLocal> getCobrands() {
        return realmGet$cobrands();
    }

    public void setCobrands(RealmList<CobrandLocal> cobrands) {
        realmSet$cobrands(cobrands);
    }

    public RealmList<String> getGroupOfferCategories() {
        return realmGet$groupOfferCategories();
    }

    public void setGroupOfferCategories(RealmList<String> groupOfferCategories) {
        realmSet$groupOfferCategories(groupOfferCategories);
    }

    /**
     * Field accessors that every public getter above funnels into; Realm's proxy subclass
     * overrides each of them for managed objects, so these bodies run only on unmanaged instances.
     */
    public String realmGet$uuid() { return uuid; }
    public String realmGet$accessCode() { return accessCode; }
    public String realmGet$firstName() { return firstName; }
    public String realmGet$lastName() { return lastName; }
    public String realmGet$email() { return email; }
    public String realmGet$gasType() { return gasType; }
    public String realmGet$createdAt() { return createdAt; }
    public String realmGet$profilePictureUrl() { return profilePictureUrl; }
    public boolean realmGet$showedEnterAccessCode() { return showedEnterAccessCode; }
    public double realmGet$balance(){ return balance; }
    public String realmGet$balanceCurrency(){ return balanceCurrency; }
    public UserAttributes realmGet$attributes(){ return attributes; }
    public boolean realmGet$showAppealScreen() {return showAppealScreen;}
    public boolean realmGet$isBanned() { return isBanned; }
    public boolean realmGet$isFullStoryEnabled() { return isFullStoryEnabled; }
    public boolean realmGet$isDefaultGasTypeSelected() { return isDefaultGasTypeSelected; }
    public boolean realmGet$isPWGCEnabled() { return isPWGCEnabled; }
    public RealmList<CashOutForm> realmGet$cashOutForms(){ return cashOutForms; }
    public RealmList<String> realmGet$groups(){ return groups; }
    public RealmList<String> realmGet$groupOfferCategories(){ return groupOfferCategories; }
    public RealmList<SVStationCredit> realmGet$svCreditPerStation() { return svCreditPerStation; }
    public long realmGet$svCreditPerStationLastSyncedAt() { return svCreditPerStationLastSyncedAt; }
    public RealmList<CobrandLocal> realmGet$cobrands(){ return cobrands; }
    public boolean realmGet$showDonationFeature() { return showDonationFeature; }
    public boolean realmGet$showExpiringBonusFeature() { return showExpiringBonusFeature; }

    /**
     * Setter counterparts; on an unmanaged User they only assign the field, and nothing reaches
     * the database until the object is copied into a Realm.
     */
    public void realmSet$uuid(String uuid) { this.uuid = uuid; }
    public void realmSet$accessCode(String accessCode) { this.accessCode = accessCode; }
    public void realmSet$firstName(String firstName) { this.firstName = firstName; }
    public void realmSet$lastName(String lastName) { this.lastName = lastName; }
    public void realmSet$email(String email) { this.email = email; }
    public void realmSet$gasType(String gasType) { this.gasType = gasType; }
    public void realmSet$createdAt(String createdAt) { this.createdAt = createdAt; }
    public void realmSet$profilePictureUrl(String profilePictureUrl) { this.profilePictureUrl = profilePictureUrl; }
    public void realmSet$showedEnterAccessCode(boolean showedEnterAccessCode) { this.showedEnterAccessCode = showedEnterAccessCode; }
    public void realmSet$balance(double balance){ this.balance = balance; }
    public void realmSet$balanceCurrency(String balanceCurrency){ this.balanceCurrency = balanceCurrency; }
    public void realmSet$attributes(UserAttributes attributes){ this.attributes = attributes; }
    public void realmSet$showAppealScreen(boolean showAppealScreen) {this.showAppealScreen = showAppealScreen; }
    public void realmSet$isBanned(boolean isBanned) {this.isBanned = isBanned; }
    public void realmSet$isFullStoryEnabled(boolean isFullStoryEnabled) { this.isFullStoryEnabled = isFullStoryEnabled; }
    public void realmSet$isDefaultGasTypeSelected(boolean isDefaultGasTypeSelected) { this.isDefaultGasTypeSelected = isDefaultGasTypeSelected;}
    public void realmSet$isPWGCEnabled(boolean isPWGCEnabled) { this.isPWGCEnabled = isPWGCEnabled; }
    public void realmSet$cashOutForms(RealmList<CashOutForm> cashOutForms){ this.cashOutForms = cashOutForms; }
    public void realmSet$groups(RealmList<String> groups){ this.groups = groups; }
    public void realmSet$groupOfferCategories(RealmList<String> groupOfferCategories){ this.groupOfferCategories = groupOfferCategories; }
    public void realmSet$svCreditPerStation(RealmList<SVStationCredit> svCreditPerStation) { this.svCreditPerStation = svCreditPerStation; }
    public void realmSet$svCreditPerStationLastSyncedAt(long svCreditPerStationLastSyncedAt) { this.svCreditPerStationLastSyncedAt = svCreditPerStationLastSyncedAt; }
    public void realmSet$cobrands(RealmList<CobrandLocal> cobrands){ this.cobrands = cobrands; }
    public void realmSet$showDonationFeature(boolean showDonationFeature) { this.showDonationFeature = showDonationFeature; }
    public void realmSet$showExpiringBonusFeature(boolean showExpiringBonusFeature) { this.showExpiringBonusFeature = showExpiringBonusFeature; }
}
