/*
 * Converts gas prices between the mobile client SDK model, the app model and the Realm storage
 * model, and maps gas type values such as "PREMIUM" to list indexes and localized labels. The
 * constructor fills a value list and several index-keyed label maps from string resources. Every
 * value lookup goes through the value's index, and unknown values fall back to the regular index.
 * The conversions work element by element and keep list order. Other methods add placeholder
 * prices for missing types, merge updated and stored Realm prices by type, format amounts for
 * display, and read the stored user's gas type from Realm.
 */
package com.rallara.consumer.android.utils;

import android.content.Context;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.aws.ModelParser;
import com.rallara.consumer.android.model.realm.GasPrice;
import com.rallara.consumer.android.model.realm.Site;
import com.rallara.consumer.android.model.realm.User;
import com.rallara.mobile_ui_client.model.CashAmount;

import io.realm.Realm;
import androidx.core.util.Pair;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GasPriceHelper {

    /**
     * Each index equals the position of the matching value in mGasTypeValues, so indexes and
     * values convert through indexOf and get. Reordering either side breaks every map lookup.
     */
    public static final int GAS_TYPE_REGULAR_INDX = 0, GAS_TYPE_MIDGRADE_INDX = 1, GAS_TYPE_PREMIUM_INDX = 2, GAS_TYPE_DIESEL_INDX = 3, GAS_TYPE_NONE_INDX = 4;
    public static final String GAS_TYPE_VALUE_REGULAR = "REGULAR", GAS_TYPE_VALUE_MIDGRADE = "MIDGRADE", GAS_TYPE_VALUE_PREMIUM = "PREMIUM", GAS_TYPE_VALUE_DIESEL = "DIESEL";
    /**
     * OTHER is not added to mGasTypeValues, so lookups treat it like any unknown value and resolve
     * it to GAS_TYPE_REGULAR_INDX.
     */
    public static final String GAS_TYPE_VALUE_OTHER = "OTHER";
    public static final String GAS_TYPE_VALUE_NONE = "NONE";

    /**
     * Holds the canonical values in index order. The last entry is NONE, which
     * completeGasPricesByAllGasTypes skips by stopping one short of the size.
     */
    private List<String> mGasTypeValues;
    private Map<Integer, String> mGasTypeValueIndxToLabelMap;
    /**
     * Reverse of mGasTypeValueIndxToLabelMap, keyed by the exact localized label string, so it
     * only matches labels produced from the same resources.
     */
    private Map<String, Integer> mGasTypeLabelToValueIndxMap;

    private Map<Integer, String> mGasTypeValueIndxToLabelNoSuffixNumbersMap;
    private Map<Integer, String> mGasTypeValueIndxToLabelNoSuffixNumbersLowercaseMap;

    /**
     * The labels are resolved from the Context once, here, so the stored strings keep the language
     * that was active at construction.
     */
    public GasPriceHelper(Context context){
        initGasTypeValues();
        initGasTypeValueLabelMaps(context);
    }

    private void initGasTypeValues(){
        mGasTypeValues = new ArrayList<>();
        mGasTypeValues.add(GAS_TYPE_VALUE_REGULAR);
        mGasTypeValues.add(GAS_TYPE_VALUE_MIDGRADE);
        mGasTypeValues.add(GAS_TYPE_VALUE_PREMIUM);
        mGasTypeValues.add(GAS_TYPE_VALUE_DIESEL);
        mGasTypeValues.add(GAS_TYPE_VALUE_NONE);
    }

    private void initGasTypeValueLabelMaps(Context context){
        mGasTypeValueIndxToLabelMap = new HashMap<>();
        mGasTypeValueIndxToLabelMap.put(GAS_TYPE_REGULAR_INDX, context.getString(R.string.gas_type_label_regular));
        mGasTypeValueIndxToLabelMap.put(GAS_TYPE_MIDGRADE_INDX, context.getString(R.string.gas_type_label_midgrade));
        mGasTypeValueIndxToLabelMap.put(GAS_TYPE_PREMIUM_INDX, context.getString(R.string.gas_type_label_premium));
        mGasTypeValueIndxToLabelMap.put(GAS_TYPE_DIESEL_INDX, context.getString(R.string.gas_type_label_diesel));
        mGasTypeValueIndxToLabelMap.put(GAS_TYPE_NONE_INDX, context.getString(R.string.gas_type_label_none));

        mGasTypeValueIndxToLabelNoSuffixNumbersMap = new HashMap<>();
        mGasTypeValueIndxToLabelNoSuffixNumbersMap.put(GAS_TYPE_REGULAR_INDX, context.getString(R.string.gas_type_label_regular_no_suffix_numbers));
        mGasTypeValueIndxToLabelNoSuffixNumbersMap.put(GAS_TYPE_MIDGRADE_INDX, context.getString(R.string.gas_type_label_midgrade_no_suffix_numbers));
        mGasTypeValueIndxToLabelNoSuffixNumbersMap.put(GAS_TYPE_PREMIUM_INDX, context.getString(R.string.gas_type_label_premium_no_suffix_numbers));
        mGasTypeValueIndxToLabelNoSuffixNumbersMap.put(GAS_TYPE_DIESEL_INDX, context.getString(R.string.gas_type_label_diesel_no_suffix_numbers));
        mGasTypeValueIndxToLabelNoSuffixNumbersMap.put(GAS_TYPE_NONE_INDX, context.getString(R.string.gas_type_label_regular_no_suffix_numbers));

        mGasTypeValueIndxToLabelNoSuffixNumbersLowercaseMap = new HashMap<>();
        mGasTypeValueIndxToLabelNoSuffixNumbersLowercaseMap.put(GAS_TYPE_REGULAR_INDX, context.getString(R.string.gas_type_label_regular_no_suffix_numbers_lowercase));
        mGasTypeValueIndxToLabelNoSuffixNumbersLowercaseMap.put(GAS_TYPE_MIDGRADE_INDX, context.getString(R.string.gas_type_label_midgrade_no_suffix_numbers_lowercase));
        mGasTypeValueIndxToLabelNoSuffixNumbersLowercaseMap.put(GAS_TYPE_PREMIUM_INDX, context.getString(R.string.gas_type_label_premium_no_suffix_numbers_lowercase));
        mGasTypeValueIndxToLabelNoSuffixNumbersLowercaseMap.put(GAS_TYPE_DIESEL_INDX, context.getString(R.string.gas_type_label_diesel_no_suffix_numbers_lowercase));
        mGasTypeValueIndxToLabelNoSuffixNumbersLowercaseMap.put(GAS_TYPE_NONE_INDX, context.getString(R.string.gas_type_label_regular_no_suffix_numbers_lowercase));

        mGasTypeLabelToValueIndxMap = new HashMap<>();
        mGasTypeLabelToValueIndxMap.put(context.getString(R.string.gas_type_label_regular), GAS_TYPE_REGULAR_INDX);
        mGasTypeLabelToValueIndxMap.put(context.getString(R.string.gas_type_label_midgrade), GAS_TYPE_MIDGRADE_INDX);
        mGasTypeLabelToValueIndxMap.put(context.getString(R.string.gas_type_label_premium), GAS_TYPE_PREMIUM_INDX);
        mGasTypeLabelToValueIndxMap.put(context.getString(R.string.gas_type_label_diesel), GAS_TYPE_DIESEL_INDX);
        mGasTypeLabelToValueIndxMap.put(context.getString(R.string.gas_type_label_none), GAS_TYPE_NONE_INDX);
    }

    /**
     * Builds an unmanaged Realm object whose uuid combines site uuid and gas type, so a given site
     * and type pair always yields the same key.
     */
    private GasPrice generateRealmGasPrice(com.rallara.consumer.android.model.GasPrice gasPrice){
        GasPrice realmGasPrice = new GasPrice();
        //Composite key
        realmGasPrice.setUuid(Utils.generateCompositeKey(gasPrice.getSiteUuid(), gasPrice.getGasType()));
        realmGasPrice.setSiteUuid(gasPrice.getSiteUuid());
        realmGasPrice.setGasType(gasPrice.getGasType());

        // The cash amount is split into a double amount and a currency string, because the Realm
        // model stores them as two separate fields.
        Pair<Double, String> priceWithCurrency = ModelParser.parseCashAmountResponse(gasPrice.getGasPrice());
        realmGasPrice.setGasPrice(priceWithCurrency.first);
        realmGasPrice.setGasPriceCurrency(priceWithCurrency.second);

        return realmGasPrice;
    }

    private com.rallara.consumer.android.model.GasPrice getFromMobileClientSdkGasPrice(com.rallara.mobile_ui_client.model.GasPrice mcSdkGasPrice){
        com.rallara.consumer.android.model.GasPrice gasPrice = new com.rallara.consumer.android.model.GasPrice();
        gasPrice.setSiteUuid(mcSdkGasPrice.getSiteUuid());
        gasPrice.setGasPrice(mcSdkGasPrice.getGasPrice());
        gasPrice.setGasType(mcSdkGasPrice.getGasType());
        return gasPrice;
    }

    private com.rallara.consumer.android.model.GasPrice getFromRealmGasPrice(GasPrice realmGasPrice){
        com.rallara.consumer.android.model.GasPrice gasPrice = new com.rallara.consumer.android.model.GasPrice();
        gasPrice.setSiteUuid(realmGasPrice.getSiteUuid());
        gasPrice.setGasType(realmGasPrice.getGasType());

        CashAmount gasPriceCashAmount = new CashAmount();
        // new BigDecimal(double) keeps the exact binary value, so a stored 3.49 can come back with
        // a long tail of digits slightly above or below 3.49. getGasPriceString rounds that tail
        // away for display.
        gasPriceCashAmount.setAmount(new BigDecimal(realmGasPrice.getGasPrice()));
        gasPriceCashAmount.setCurrency(realmGasPrice.getGasPriceCurrency());
        gasPrice.setGasPrice(gasPriceCashAmount);

        return gasPrice;
    }

    private com.rallara.mobile_ui_client.model.GasPrice getMobileClientSdkGasPrice(com.rallara.consumer.android.model.GasPrice gasPrice){
        com.rallara.mobile_ui_client.model.GasPrice mcSdkGasPrice =  new com.rallara.mobile_ui_client.model.GasPrice();
        mcSdkGasPrice.setSiteUuid(gasPrice.getSiteUuid());
        mcSdkGasPrice.setGasPrice(gasPrice.getGasPrice());
        mcSdkGasPrice.setGasType(gasPrice.getGasType());
        return mcSdkGasPrice;
    }

    /**
     * Adds a placeholder with an empty CashAmount for each of REGULAR, MIDGRADE, PREMIUM and
     * DIESEL that has no price yet. A non-empty list is changed in place and returned, so the
     * caller's list grows. A null or empty list is replaced by a new one. For example, a list
     * holding only PREMIUM gets REGULAR, MIDGRADE and DIESEL appended, in that order.
     */
    public List<com.rallara.consumer.android.model.GasPrice> completeGasPricesByAllGasTypes(String siteUuid, List<com.rallara.consumer.android.model.GasPrice> siteGasPrices){
        if(siteGasPrices == null || siteGasPrices.isEmpty()){
            siteGasPrices = new ArrayList<>();
        }

        Set<Integer> isGasTypePriceSetIndxs = new HashSet<>();
        for(com.rallara.consumer.android.model.GasPrice gasPrice : siteGasPrices){
            // Types are compared by index, so an unknown type such as OTHER counts as REGULAR and
            // stops the REGULAR placeholder from being added.
            isGasTypePriceSetIndxs.add(getGasTypeValueIndexByValue(gasPrice.getGasType()));
        }

        com.rallara.consumer.android.model.GasPrice gasPrice;
        CashAmount gasPriceCashAmount;
        // Covers indexes 0 to 3, which relies on NONE being the last of the five values.
        for(int i = 0; i < mGasTypeValues.size() - 1; i++){     //Doesn't need to add 'none' type!!
            if(!isGasTypePriceSetIndxs.contains(i)){
                gasPrice = new com.rallara.consumer.android.model.GasPrice();
                gasPrice.setSiteUuid(siteUuid);
                gasPrice.setGasType(mGasTypeValues.get(i));

                //Add empty amount object
                gasPriceCashAmount = new CashAmount();
                gasPrice.setGasPrice(gasPriceCashAmount);

                siteGasPrices.add(gasPrice);
            }
        }
        return siteGasPrices;
    }

    /**
     * Each input becomes a new unmanaged Realm object, in the same order. A null list throws
     * NullPointerException from the for-each loop, as do the other list conversions below.
     */
    public List<GasPrice> generateAllRealmFromGasPrices(List<com.rallara.consumer.android.model.GasPrice> gasPrices){
        List<GasPrice> realmGasPrices = new ArrayList<>();
        for(com.rallara.consumer.android.model.GasPrice gasPrice : gasPrices){
            realmGasPrices.add(generateRealmGasPrice(gasPrice));
        }
        return realmGasPrices;
    }

    public List<com.rallara.consumer.android.model.GasPrice> getAllFromMobileClientSdkGasPrices(List<com.rallara.mobile_ui_client.model.GasPrice> mcSdkGasPrices){
        List<com.rallara.consumer.android.model.GasPrice> gasPrices = new ArrayList<>();
        for(com.rallara.mobile_ui_client.model.GasPrice mcSdkGasPrice : mcSdkGasPrices){
            gasPrices.add(getFromMobileClientSdkGasPrice(mcSdkGasPrice));
        }
        return gasPrices;
    }

    public List<com.rallara.consumer.android.model.GasPrice> getAllFromRealmGasPrices(List<GasPrice> realmGasPrices){
        List<com.rallara.consumer.android.model.GasPrice> gasPrices = new ArrayList<>();
        for(GasPrice realmGasPrice : realmGasPrices){
            gasPrices.add(getFromRealmGasPrice(realmGasPrice));
        }
        return  gasPrices;
    }

    public List<com.rallara.mobile_ui_client.model.GasPrice> getAllMobileClientSdkFromGasPrices(List<com.rallara.consumer.android.model.GasPrice> gasPrices){
        List<com.rallara.mobile_ui_client.model.GasPrice> mcSdkGasPrices = new ArrayList<>();
        for(com.rallara.consumer.android.model.GasPrice gasPrice : gasPrices){
            mcSdkGasPrices.add(getMobileClientSdkGasPrice(gasPrice));
        }
        return  mcSdkGasPrices;
    }

    /**
     * Returns null for a null amount, and otherwise a plain, non-scientific string with exactly
     * two decimals. Rounding to 6 places first absorbs binary tails left by double storage before
     * the floor. So 3.4899999999 becomes 3.490000 and then 3.49, while 3.456 becomes 3.456000 and
     * floors to 3.45 rather than rounding up to 3.46.
     */
    public String getGasPriceString(BigDecimal gasPriceAmount){
        String gasPriceAmountString = gasPriceAmount != null ? gasPriceAmount.toPlainString() : null;
        if(gasPriceAmountString != null && gasPriceAmountString.length() > 0){
            //Round half-up to 6 decimals, then floor to 2 decimals
            gasPriceAmountString = gasPriceAmount.setScale(6, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_FLOOR).toPlainString();
        }
        return gasPriceAmountString;
    }


    /**
     * getGasTypeValueIndexByValue never returns -1 and every index 0 to 4 has an entry. So this
     * getter and the two below return the regular label for null or unknown values instead of
     * null.
     */
    public String getGasTypeLabelByValue(String gasTypeValue) {
        int gasTypeValueInx = getGasTypeValueIndexByValue(gasTypeValue);
        return mGasTypeValueIndxToLabelMap.get(gasTypeValueInx);
    }

    public String getGasTypeLabelNoSuffixNumbersByValue(String gasTypeValue) {
        int gasTypeValueInx = getGasTypeValueIndexByValue(gasTypeValue);
        return mGasTypeValueIndxToLabelNoSuffixNumbersMap.get(gasTypeValueInx);
    }

    public String getGasTypeLabelNoSuffixNumbersLowercaseByValue(String gasTypeValue) {
        int gasTypeValueInx = getGasTypeValueIndexByValue(gasTypeValue);
        return mGasTypeValueIndxToLabelNoSuffixNumbersLowercaseMap.get(gasTypeValueInx);
    }

    /**
     * Unlike the value lookups, an unknown label gives -1 here, and the method then returns null
     * instead of falling back to REGULAR.
     */
    public String getGasTypeValueByLabel(String gasTypeLabel){
        int gasTypeValueInx = getGasTypeValueIndexByLabel(gasTypeLabel);
        return gasTypeValueInx > -1 && gasTypeValueInx < mGasTypeValues.size() ? mGasTypeValues.get(gasTypeValueInx) : null;
    }

    public int getGasTypeValueIndexByLabel(String gasTypeLabel){
        Integer gasTypeIndxByLabel = mGasTypeLabelToValueIndxMap.get(gasTypeLabel);
        return gasTypeIndxByLabel != null ? gasTypeIndxByLabel : -1;
    }

    //Unknown gas type values (e.g. "OTHER") fall back to "Regular".
    public int getGasTypeValueIndexByValue(String gasTypeValue){
        // indexOf does an exact, case-sensitive match and returns -1 for null or unknown input.
        // The check below turns that -1 into index 0.
        int indxByFullType = mGasTypeValues.indexOf(gasTypeValue);
        return indxByFullType > -1 && indxByFullType < mGasTypeValues.size() ? indxByFullType : GAS_TYPE_REGULAR_INDX;
    }

    /**
     * Opens a Realm instance, copies the user's gas type string out, and closes the instance
     * before using it, so only the plain string outlives the Realm. A missing user or an unknown
     * type yields REGULAR, and the result is always one of the five canonical values.
     */
    public String getUserGasTypeValue(){
        Realm realm = App.getInstance().getRealmHelper().getDefaultInstance();
        User user = App.getInstance().getUser(realm);
        String gasTypeValue = user != null ? user.getGasType() : null;
        realm.close();
        return mGasTypeValues.get(getGasTypeValueIndexByValue(gasTypeValue));
    }

    /**
     * Keeps every updated price in order, then appends each old price whose type index is not
     * among them. For example, updated [REGULAR] and old [REGULAR, DIESEL] give [updated REGULAR,
     * old DIESEL]. Because types are compared by index, an old OTHER price is dropped when REGULAR
     * is updated.
     */
    public List<GasPrice> mergeUpdatedAndOldRealmGasPrices(List<GasPrice> updatedGasPrices, List<GasPrice> oldGasPrices){
        List<GasPrice> mergedGasPrices = new ArrayList<>(updatedGasPrices);

        Set<Integer> updatesTypeIndxs = new HashSet<>();
        //Update registry of gas types:
        for(GasPrice gasPrice : updatedGasPrices){
            updatesTypeIndxs.add(getGasTypeValueIndexByValue(gasPrice.getGasType()));
        }

        //Copy old gas prices of gas types which doesn't exist in updated list:
        for(GasPrice gasPrice : oldGasPrices){
            if(!updatesTypeIndxs.contains(getGasTypeValueIndexByValue(gasPrice.getGasType()))){
                mergedGasPrices.add(gasPrice);
            }
        }

        return mergedGasPrices;
    }

    //Returns the site's gas prices, or an empty list if the site is not found.
    public List<com.rallara.consumer.android.model.GasPrice> getGasPrices(String siteUuid) {
        // The site's Realm list is converted to new app model objects and copied into an
        // ArrayList, so callers may add to it. The empty fallback is immutable, but
        // completeGasPricesByAllGasTypes replaces an empty list with a new one before adding.
        Site site = App.getInstance().getSiteHelper().getSite(siteUuid);
        return site != null
                ? new ArrayList<>(getAllFromRealmGasPrices(site.getGasPrices()))
                : Collections.emptyList();
    }
}
