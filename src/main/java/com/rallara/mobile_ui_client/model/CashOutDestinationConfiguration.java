/*
 * Holds the details of one cash out destination as plain nullable strings: a contact email and
 * name, a masked account tail and institution name, bank link and payment identifiers, and a
 * postal address. Gson fills each field from the JSON key in its annotation. Nothing here requires
 * any field, so which ones are set depends on the data received. No field is derived from another.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Account and address details of a cash out destination.
 */
public class CashOutDestinationConfiguration {
    /**
     * Plain string; no address format is checked when it is set or decoded.
     */
    @SerializedName("email")
    private String email = null;
    @SerializedName("firstName")
    private String firstName = null;
    @SerializedName("lastName")
    private String lastName = null;
    /**
     * Kept as a String, so leading zeros survive: a tail such as 0042 would become 42 in a numeric
     * type.
     */
    @SerializedName("lastFour")
    private String lastFour = null;
    @SerializedName("institutionName")
    private String institutionName = null;
    /**
     * The token and account id from the Plaid Link flow are passed through unchanged; this class
     * neither checks nor parses them.
     */
    @SerializedName("plaidLinkPublicToken")
    private String plaidLinkPublicToken = null;
    @SerializedName("plaidLinkAccountId")
    private String plaidLinkAccountId = null;
    /**
     * Dwolla identifiers are stored as opaque strings, and their format is not checked here.
     */
    @SerializedName("dwollaFundingSource")
    private String dwollaFundingSource = null;
    @SerializedName("dwollaCustomer")
    private String dwollaCustomer = null;
    /**
     * The address runs from address1 through countryCode. Each part is a separate nullable string
     * with no format checks, so a partial address can be held.
     */
    @SerializedName("address1")
    private String address1 = null;
    @SerializedName("address2")
    private String address2 = null;
    @SerializedName("locality")
    private String locality = null;
    @SerializedName("region")
    private String region = null;
    @SerializedName("postCode")
    private String postCode = null;
    /**
     * Free-form string with no length or code list enforced, so any value from the JSON is kept as
     * is.
     */
    @SerializedName("countryCode")
    private String countryCode = null;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastFour() {
        return lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getPlaidLinkPublicToken() {
        return plaidLinkPublicToken;
    }

    public void setPlaidLinkPublicToken(String plaidLinkPublicToken) {
        this.plaidLinkPublicToken = plaidLinkPublicToken;
    }

    public String getPlaidLinkAccountId() {
        return plaidLinkAccountId;
    }

    public void setPlaidLinkAccountId(String plaidLinkAccountId) {
        this.plaidLinkAccountId = plaidLinkAccountId;
    }

    public String getDwollaFundingSource() {
        return dwollaFundingSource;
    }

    public void setDwollaFundingSource(String dwollaFundingSource) {
        this.dwollaFundingSource = dwollaFundingSource;
    }

    public String getDwollaCustomer() {
        return dwollaCustomer;
    }

    public void setDwollaCustomer(String dwollaCustomer) {
        this.dwollaCustomer = dwollaCustomer;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
