/*
 * Upgrades the Realm schema from version 33 to 34 and moves the receipt data held on each
 * SVItemInfo record into new ReceiptsUploadConfiguration, Receipt, ReceiptPart and ReceiptMetadata
 * classes. migrate first adds location and claim fields to Offer, OfferState and Site and fills
 * them per object. It then creates the four receipt classes so that each exists before a class
 * that links to it, converts the SVItemInfo objects, and finally drops the SVItemReceipt class.
 * For each SVItemInfo that qualifies, one upload configuration per user and primary offer is found
 * or created, and metadata entries are built from the type of the matching Offer. The old receipt
 * images become parts of a single new Receipt, and the metadata uuid is written back onto the
 * SVItemInfo. The old SVItemInfo fields are removed only after every object has been read.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import android.content.Context;
import android.text.TextUtils;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.quadtree.QTUtils;
import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmSchema;

import java.util.List;
import java.util.UUID;

import timber.log.Timber;

/**
 * Migration to the version 34 of Realm base
 */

public class RealmMigrationFromVersion33To34 implements RealmMigratableFromVersionTo {

    /**
     * Class names as they are stored in the Realm schema; a value that differs from the stored
     * name makes the schema get or create call target the wrong class.
     */
    private static final String RECEIPT_METADATA_CLASS_NAME = "ReceiptMetadata";
    private static final String RECEIPTS_UPLOAD_CONFIGURATION_CLASS_NAME = "ReceiptsUploadConfiguration";
    private static final String RECEIPT_PART_CLASS_NAME = "ReceiptPart";
    private static final String RECEIPT_NAME_CLASS_NAME = "Receipt";
    private static final String OFFER_CLASS_NAME = "Offer";
    private static final String SV_ITEM_INFO_CLASS_NAME = "SVItemInfo";

    /**
     * Field names as they are stored; the dynamic API addresses every field by these strings, so a
     * value that does not match the stored name fails when that field is read or set.
     */
    private static final String OFFER_UUID_PARAM = "offerUuid";
    private static final String IS_RECEIPT_UPLOADED_PARAM = "isReceiptUploaded";
    private static final String TRANSACTION_UUID_PARAM = "transactionUuid";
    /**
     * Field added to SVItemInfo by this migration; it links each converted SVItemInfo to its
     * ReceiptMetadata by uuid instead of holding the receipt data inline.
     */
    private static final String RECEIPT_METADATA_UUID = "receiptMetadataUuid";
    private static final String RECEIPTS_PARAM = "receipts";
    private static final String RECEIPT_TYPES_PARAM = "receiptTypes";
    private static final String USER_UUID_PARAM = "userUuid";
    private static final String SORT_ORDER_PARAM = "sortOrder";
    private static final String DESCRIPTION_PARAM = "description";
    private static final String DESCRIPTION_COMBINED_PARAM = "descriptionCombined";
    private static final String TITLE_PARAM = "title";
    private static final String TITLE_COMBINED_PARAM = "titleCombined";
    private static final String CHECKBOX_TEXT_PARAM = "checkboxText";
    private static final String PRIMARY_OFFER_UUID_PARAM = "primaryOfferUuid";
    private static final String CHECKBOX_DESCRIPTION_PARAM = "checkboxDescription";
    private static final String IS_CHECKBOX_SELECTED_BY_DEFAULT_PARAM = "isCheckboxSelectedByDefault";
    private static final String IS_MULTIPART_SUPPORTED_PARAM = "isMultipartSupported";
    private static final String IS_REVIEW_FLOW_SUPPORTED_PARAM = "isReviewFlowSupported";
    private static final String RECEIPT_TYPE_SUFFIX_PARAM = "receiptTypeSuffix";
    private static final String SORT_INDEX_PARAM = "sortIndex";
    private static final String IS_SHOW_ATTACHMENTS_FLOW_PARAM = "isShowAttachmentsFlow";
    private static final String UUID_PARAM = "uuid";
    private static final String TYPE_PARAM = "type";
    private static final String LOCATION_UUID_PARAM = "locationUuid";
    private static final String WAS_EXPLICITLY_CLAIMED_PARAM = "wasExplicitlyClaimed";

    /**
     * SVItemInfo sortOrder value for which the conversion runs regardless of redeemAmount; it
     * becomes a Receipt sortIndex of 0 after the +1 shift.
     */
    private static final int NON_SV_REDEMPTION_SORT_ORDER = -1;

    @Override
    public void migrate(DynamicRealm realm, RealmSchema realmSchema) {
        // The Offer, OfferState and Site changes do not depend on the receipt classes, so they run
        // first.
        updateOfferSchema(realmSchema);
        updateOfferStateSchema(realmSchema);
        updateSiteSchema(realmSchema);
        // Metadata and part classes are created first because Receipt and
        // ReceiptsUploadConfiguration take their schemas as link list targets.
        RealmObjectSchema receiptMetadataSchema = createReceiptMetadataSchema(realmSchema);
        RealmObjectSchema receiptPartSchema = createReceiptPartSchema(realmSchema);
        RealmObjectSchema receiptSchema = createReceiptSchema(realmSchema, receiptPartSchema, receiptMetadataSchema);
        createReceiptsUploadConfigurationSchema(realmSchema, receiptMetadataSchema, receiptSchema);
        // Runs only after all four receipt classes exist, because the conversion creates objects
        // of each of them.
        updateSVItemInfoSchemaAndObjects(realmSchema, realm);
        // Comes last because the SVItemInfo conversion still reads SVItemReceipt objects through
        // the receipts list, and that link field is removed only at the end of the conversion.
        removeSVItemInfoReceiptSchema(realmSchema, realm);
    }

    private void updateSiteSchema(RealmSchema realmSchema) {
        // The transform fills the new locationUuid of every existing Site with a copy of that
        // Site's own uuid.
        realmSchema.get("Site").addField(LOCATION_UUID_PARAM, String.class).transform(RealmMigrationFromVersion33To34::setLocationUuidFromUuid);
    }

    private void updateOfferStateSchema(RealmSchema realmSchema) {
        // Every OfferState that exists before this version is marked as explicitly claimed; only
        // objects that already exist are touched by the transform.
        realmSchema.get("OfferState").addField(WAS_EXPLICITLY_CLAIMED_PARAM, boolean.class).transform(RealmMigrationFromVersion33To34::markWasExplicitlyClaimed);
    }

    private void updateOfferSchema(RealmSchema realmSchema) {
        // The transform copies each existing Offer's siteUuid into the new locationUuid field.
        realmSchema.get(OFFER_CLASS_NAME).addField(LOCATION_UUID_PARAM, String.class).transform(RealmMigrationFromVersion33To34::setLocationUuidFromSiteUuid);
    }

    private void removeSVItemInfoReceiptSchema(RealmSchema realmSchema, DynamicRealm realm) {
        realmSchema.remove("SVItemReceipt");
    }

    private void createReceiptsUploadConfigurationSchema(RealmSchema realmSchema, RealmObjectSchema receiptMetadataSchema, RealmObjectSchema receiptSchema) {
        // uuid is REQUIRED and the primary key; the conversion uses the composite key from
        // Utils.generateCompositeKey(userUuid, offerUuid) as its value, which makes each user and
        // primary offer pair a single configuration.
        realmSchema
                .create(RECEIPTS_UPLOAD_CONFIGURATION_CLASS_NAME)
                .addField(UUID_PARAM, String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addField(USER_UUID_PARAM, String.class)
                .addField(PRIMARY_OFFER_UUID_PARAM, String.class)
                .addRealmListField(RECEIPT_TYPES_PARAM, receiptMetadataSchema)
                .addRealmListField(RECEIPTS_PARAM, receiptSchema)
                .addField(IS_SHOW_ATTACHMENTS_FLOW_PARAM, boolean.class);
    }

    private RealmObjectSchema createReceiptSchema(RealmSchema realmSchema, RealmObjectSchema receiptPartSchema, RealmObjectSchema receiptMetadataSchema) {
        // Receipt links its image parts and its metadata entries through list fields; sortIndex
        // takes the old SVItemInfo sortOrder plus one.
        return realmSchema.create(RECEIPT_NAME_CLASS_NAME)
                .addField(UUID_PARAM, String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("parts", receiptPartSchema)
                .addRealmListField("types", receiptMetadataSchema)
                .addField(SORT_INDEX_PARAM, int.class)
                .addField("isAutoTaken", boolean.class);
    }

    private RealmObjectSchema createReceiptPartSchema(RealmSchema realmSchema) {
        // Each part stands for one old SVItemReceipt image; index keeps the old position value.
        return realmSchema.create(RECEIPT_PART_CLASS_NAME)
                .addField(UUID_PARAM, String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addField("imagePath", String.class)
                .addField("index", int.class)
                .addField("isUploaded", boolean.class)
                .addField("isTakenFromCamera", boolean.class);
    }

    private RealmObjectSchema createReceiptMetadataSchema(RealmSchema realmSchema) {
        // The title, description and checkbox strings are filled from Android string resources
        // during the conversion, so they are in the language of the device's locale at migration
        // time.
        return realmSchema.create(RECEIPT_METADATA_CLASS_NAME)
                .addField(UUID_PARAM, String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addField(TITLE_PARAM, String.class)
                .addField(DESCRIPTION_PARAM, String.class)
                .addField(TITLE_COMBINED_PARAM, String.class)
                .addField(DESCRIPTION_COMBINED_PARAM, String.class)
                .addField(CHECKBOX_TEXT_PARAM, String.class)
                .addField(CHECKBOX_DESCRIPTION_PARAM, String.class)
                .addField(IS_CHECKBOX_SELECTED_BY_DEFAULT_PARAM, boolean.class)
                .addField(IS_MULTIPART_SUPPORTED_PARAM, boolean.class)
                .addField(IS_REVIEW_FLOW_SUPPORTED_PARAM, boolean.class)
                .addField(SORT_INDEX_PARAM, int.class)
                .addField(OFFER_UUID_PARAM, String.class)
                .addField(TRANSACTION_UUID_PARAM, String.class)
                .addField(RECEIPT_TYPE_SUFFIX_PARAM, String.class);
    }

    private void updateSVItemInfoSchemaAndObjects(RealmSchema realmSchema, DynamicRealm realm) {
        RealmObjectSchema svItemInfo = realmSchema.get(SV_ITEM_INFO_CLASS_NAME);
        // The new field is added before the loop because
        // createOrUpdateReceiptRelatedModelFromSVItemInfo writes it on each converted object.
        svItemInfo.addField(RECEIPT_METADATA_UUID, String.class);

        // All SVItemInfo objects are loaded at once and each one is passed to the conversion;
        // objects that fail its checks return early and keep a null receiptMetadataUuid.
        RealmResults<DynamicRealmObject> realmObjects = realm.where(SV_ITEM_INFO_CLASS_NAME).findAll();

        for (DynamicRealmObject object : realmObjects) {
            createOrUpdateReceiptRelatedModelFromSVItemInfo(object);
        }

        RealmQuery<DynamicRealmObject> realmQuery = realm.where(SV_ITEM_INFO_CLASS_NAME);
        // SVItemInfo objects whose id and sortOrder are both -1 are deleted; this runs after the
        // loop, so their receipts have already been copied into the new classes.
        realmQuery.equalTo("id", -1);
        realmQuery.equalTo(SORT_ORDER_PARAM, -1);
        realmQuery.findAll().deleteAllFromRealm();

        // These fields are removed only after every object has been converted, because the
        // conversion reads each of them.
        svItemInfo.removeField(IS_RECEIPT_UPLOADED_PARAM);
        svItemInfo.removeField(RECEIPTS_PARAM);
        svItemInfo.removeField(TRANSACTION_UUID_PARAM);
        svItemInfo.removeField("isPictureAutoTaken");
        svItemInfo.removeField("receiptTypeText");
        svItemInfo.removeField("additionalOffers");
    }

    /**
     * Migrates one SVItemInfo: it finds or creates the upload configuration for its user and
     * offer, builds metadata from the Offer's type, turns the old receipt images into parts of one
     * new Receipt added to that configuration, and stores the metadata uuid back on the
     * SVItemInfo.
     */
    private void createOrUpdateReceiptRelatedModelFromSVItemInfo(DynamicRealmObject object) {
        DynamicRealm realm = object.getDynamicRealm();

        String userUuid = object.getString(USER_UUID_PARAM);
        String offerUuid = object.getString(OFFER_UUID_PARAM);

        boolean isReceiptUploaded = object.getBoolean(IS_RECEIPT_UPLOADED_PARAM);
        RealmList<DynamicRealmObject> receipts = object.getList(RECEIPTS_PARAM);
        String transactionUuid = object.getString(TRANSACTION_UUID_PARAM);
        // All old values are read up front, before any new object is created, while the fields are
        // still present in the schema.
        boolean isPictureAutoTaken = object.getBoolean("isPictureAutoTaken");
        RealmList<String> additionalOffers = object.getList("additionalOffers", String.class);
        // The old redemptionType value becomes the receipt type suffix; it is used only when the
        // offer type is GAS.
        String receiptTypeSuffix = object.getString("redemptionType");
        long sortOrder = object.getLong(SORT_ORDER_PARAM);
        double redeemAmount = object.getDouble("redeemAmount");
        // Conversion continues when sortOrder is -1, whatever the amount, or when
        // QTUtils.doubleGrater(redeemAmount, 0.0) is true; any other record is left without
        // receipt data.
        if (sortOrder != NON_SV_REDEMPTION_SORT_ORDER && !QTUtils.doubleGrater(redeemAmount, 0.0)) {
            return;
        }
        DynamicRealmObject receiptsUploadConfiguration = findReceiptsUploadConfiguration(realm, userUuid, offerUuid);
        String receiptMetadataUuid;
        RealmList<DynamicRealmObject> newReceiptMetadataList;

        if (receiptsUploadConfiguration == null) {
            // The new configuration gets empty receipt type and receipt lists, so the later
            // getList(...).add and addAll calls have a list to append to.
            receiptsUploadConfiguration = realm.createObject(RECEIPTS_UPLOAD_CONFIGURATION_CLASS_NAME, Utils.generateCompositeKey(userUuid, offerUuid));
            receiptsUploadConfiguration.setString(USER_UUID_PARAM, userUuid);
            receiptsUploadConfiguration.setString(PRIMARY_OFFER_UUID_PARAM, offerUuid);
            receiptsUploadConfiguration.setList(RECEIPT_TYPES_PARAM, new RealmList<>());
            receiptsUploadConfiguration.setList(RECEIPTS_PARAM, new RealmList<>());


            RealmQuery<DynamicRealmObject> realmQuery = realm.where(OFFER_CLASS_NAME);
            realmQuery.equalTo(UUID_PARAM, offerUuid);
            DynamicRealmObject dynamicRealmObject = realmQuery.findFirst();
            // When no Offer matches offerUuid, isShowAttachmentsFlow keeps its default value, and
            // createAndInitReceiptMetadata below also returns an empty list.
            if (dynamicRealmObject != null) {
                initReceiptsUploadConfigurationForOffer(receiptsUploadConfiguration, dynamicRealmObject);
            }

            // A fresh uuid is passed only for a new configuration; for RESTAURANT this uuid is
            // given to the payment information entry, so receiptMetadataUuid names that entry even
            // when only the itemized entry lands in the returned list.
            receiptMetadataUuid = UUID.randomUUID().toString();
            newReceiptMetadataList = createAndInitReceiptMetadata(realm, receiptsUploadConfiguration, receiptMetadataUuid, offerUuid, receiptTypeSuffix, transactionUuid, additionalOffers, (int) sortOrder + 1);
            // An empty list (offer missing, unknown type, or no matching restaurant option) stops
            // the conversion here; the configuration created above stays in the database with no
            // receipt.
            if (newReceiptMetadataList.isEmpty()) {
                return;
            }
        } else {
            // Passing null for an existing configuration makes GAS and GROCERY generate a random
            // uuid and makes RESTAURANT reuse the entries already stored on the configuration.
            newReceiptMetadataList = createAndInitReceiptMetadata(realm, receiptsUploadConfiguration, null, offerUuid, receiptTypeSuffix, transactionUuid, additionalOffers, (int) sortOrder + 1);
            if (newReceiptMetadataList.isEmpty()) {
                return;
            }
            // The first entry in the returned list is the one recorded on the SVItemInfo; for
            // RESTAURANT this is payment information when that option is present, otherwise the
            // itemized entry.
            receiptMetadataUuid = newReceiptMetadataList.get(0).getString(UUID_PARAM);
        }

        RealmList<DynamicRealmObject> newReceiptPartsList = convertSvItemReceiptsToReceiptParts(receipts, isReceiptUploaded);

        // Sort index example: an SVItemInfo with sortOrder 2 gives a Receipt and metadata with
        // sortIndex 3, and sortOrder -1 gives 0.
        DynamicRealmObject receipt = createReceipt(realm, UUID.randomUUID().toString(), newReceiptPartsList, newReceiptMetadataList, (int) sortOrder + 1, isPictureAutoTaken);
        receiptsUploadConfiguration.getList(RECEIPTS_PARAM).add(receipt);

        // Writing the link last means a record that hits one of the early returns keeps a null
        // receiptMetadataUuid.
        object.setString(RECEIPT_METADATA_UUID, receiptMetadataUuid);
    }

    /**
     * Creates the Receipt with the given uuid as its primary key; the caller passes a new random
     * uuid each time, so every converted SVItemInfo gets its own Receipt.
     */
    private DynamicRealmObject createReceipt(DynamicRealm realm, String uuid, RealmList<DynamicRealmObject> parts, RealmList<DynamicRealmObject> types, int sortIndex, boolean isPictureAutoTaken) {
        DynamicRealmObject object = realm.createObject(RECEIPT_NAME_CLASS_NAME, uuid);
        object.setList("parts", parts);
        object.setList("types", types);
        object.setInt(SORT_INDEX_PARAM, sortIndex);
        object.setBoolean("isAutoTaken", isPictureAutoTaken);
        return object;
    }

    /**
     * Looks up the Offer whose uuid matches offerUuid; with no match no metadata is created and
     * the empty result makes the caller stop.
     */
    private RealmList<DynamicRealmObject> createAndInitReceiptMetadata(DynamicRealm realm, DynamicRealmObject receiptsUploadConfiguration, String uuid, String offerUuid, String receiptTypeSuffix, String transactionUuid, List<String> additionalOffers, int sortIndex) {

        RealmQuery<DynamicRealmObject> realmQuery = realm.where(OFFER_CLASS_NAME);
        realmQuery.equalTo(UUID_PARAM, offerUuid);
        DynamicRealmObject dynamicRealmObject = realmQuery.findFirst();
        if (dynamicRealmObject != null) {
            return initReceiptMetadataForOffer(App.getContext(), realm, receiptsUploadConfiguration, uuid, dynamicRealmObject, receiptTypeSuffix, transactionUuid, additionalOffers, sortIndex);
        }

        return new RealmList<>();
    }

    /**
     * Builds the metadata list for one SVItemInfo from the offer type and, for GAS and GROCERY,
     * appends the new entries to the configuration's receipt types; a null or empty type becomes
     * "" and matches no case, so the list stays empty.
     */
    private RealmList<DynamicRealmObject> initReceiptMetadataForOffer(Context context, DynamicRealm realm, DynamicRealmObject receiptsUploadConfiguration, String uuid, DynamicRealmObject offer, String redemptionType, String transactionUuid, List<String> additionalOffers, int sortIndex) {
        RealmList<DynamicRealmObject> newReceiptMetadataList = new RealmList<>();
        String offerType = !TextUtils.isEmpty(offer.getString(TYPE_PARAM)) ? offer.getString(TYPE_PARAM) : "";
        switch (offerType) {
            case "GAS":
                // An existing configuration receives another GAS entry on each call, because a new
                // entry is created every time rather than reused.
                newReceiptMetadataList.add(initGasReceiptMetadata(realm, uuid, transactionUuid, offer.getString(UUID_PARAM), redemptionType, sortIndex));
                receiptsUploadConfiguration.getList(RECEIPT_TYPES_PARAM).addAll(newReceiptMetadataList);
                break;
            case "RESTAURANT":
                DynamicRealmObject paymentInfo = null;
                DynamicRealmObject itemized = null;
                // A non-empty uuid marks a newly created configuration: both restaurant entries
                // are created at once and added to it, the itemized one with its own random uuid.
                if (!TextUtils.isEmpty(uuid)) {
                    paymentInfo = initRestaurantPaymentInfoReceiptMetadata(context, realm, uuid, transactionUuid, offer.getString(UUID_PARAM), sortIndex);
                    itemized = initRestaurantItemizedReceiptMetadata(context, realm, UUID.randomUUID().toString(), transactionUuid, offer.getString(UUID_PARAM), sortIndex);
                    receiptsUploadConfiguration.getList(RECEIPT_TYPES_PARAM).add(paymentInfo);
                    receiptsUploadConfiguration.getList(RECEIPT_TYPES_PARAM).add(itemized);
                } else {
                    // For an existing configuration the two entries are found by comparing stored
                    // titles with the current resource strings, which are the same strings the
                    // create path writes as titles.
                    for (DynamicRealmObject object : receiptsUploadConfiguration.getList(RECEIPT_TYPES_PARAM)) {
                        if (context.getString(R.string.payment_receipt_upper).equals(object.getString(TITLE_PARAM))) {
                            paymentInfo = object;
                        }
                        if (context.getString(R.string.itemized_receipt_upper).equals(object.getString(TITLE_PARAM))) {
                            itemized = object;
                        }
                    }
                }
                // Only the options listed in the old additionalOffers values go into the returned
                // list; the configuration still holds both entries. For example, a list holding
                // just ITEMS_PURCHASED returns only the itemized entry.
                if (additionalOffers.contains("PAYMENT_INFORMATION")) {
                    newReceiptMetadataList.add(paymentInfo);
                }
                if (additionalOffers.contains("ITEMS_PURCHASED")) {
                    newReceiptMetadataList.add(itemized);
                }
                break;
            case "GROCERY":
                newReceiptMetadataList.add(initGroceryReceiptMetadata(context, realm, uuid, transactionUuid, offer.getString(UUID_PARAM), sortIndex));
                receiptsUploadConfiguration.getList(RECEIPT_TYPES_PARAM).addAll(newReceiptMetadataList);
                break;
        }
        return newReceiptMetadataList;
    }

    /**
     * Payment information entry for restaurant offers: multipart images are allowed, the review
     * flow is off, and its checkbox starts unselected.
     */
    private DynamicRealmObject initRestaurantPaymentInfoReceiptMetadata(Context context, DynamicRealm realm, String uuid, String transactionUuid, String offerUuid, int sortIndex) {
        DynamicRealmObject receiptMetadata = createReceiptMetadata(realm, uuid, transactionUuid, offerUuid, sortIndex);

        receiptMetadata.setString(TITLE_PARAM, context.getString(R.string.payment_receipt_upper));
        receiptMetadata.setString(DESCRIPTION_PARAM, context.getString(R.string.has_card_type_four_digits_final_amount));
        receiptMetadata.setString(TITLE_COMBINED_PARAM, context.getString(R.string.receipt));
        receiptMetadata.setString(DESCRIPTION_COMBINED_PARAM, context.getString(R.string.has_your_payment_information_and_purchased_items));
        receiptMetadata.setString(CHECKBOX_TEXT_PARAM, context.getString(R.string.payment_information_upper));
        receiptMetadata.setString(CHECKBOX_DESCRIPTION_PARAM, context.getString(R.string.the_card_type_four_digits_final_amount));
        receiptMetadata.setBoolean(IS_CHECKBOX_SELECTED_BY_DEFAULT_PARAM, false);
        receiptMetadata.setBoolean(IS_MULTIPART_SUPPORTED_PARAM, true);
        receiptMetadata.setBoolean(IS_REVIEW_FLOW_SUPPORTED_PARAM, false);
        receiptMetadata.setString(RECEIPT_TYPE_SUFFIX_PARAM, "RESTAURANT");

        return receiptMetadata;
    }

    /**
     * Itemized entry for restaurant offers; it shares its combined title and description with the
     * payment entry and differs in its own title and checkbox texts.
     */
    private DynamicRealmObject initRestaurantItemizedReceiptMetadata(Context context, DynamicRealm realm, String uuid, String transactionUuid, String offerUuid, int sortIndex) {
        DynamicRealmObject receiptMetadata = createReceiptMetadata(realm, uuid, transactionUuid, offerUuid, sortIndex);

        receiptMetadata.setString(TITLE_PARAM, context.getString(R.string.itemized_receipt_upper));
        receiptMetadata.setString(DESCRIPTION_PARAM, context.getString(R.string.receipt_with_all_items_purchased));
        receiptMetadata.setString(TITLE_COMBINED_PARAM, context.getString(R.string.receipt));
        receiptMetadata.setString(DESCRIPTION_COMBINED_PARAM, context.getString(R.string.has_your_payment_information_and_purchased_items));
        receiptMetadata.setString(CHECKBOX_TEXT_PARAM, context.getString(R.string.items_purchased_upper));
        receiptMetadata.setString(CHECKBOX_DESCRIPTION_PARAM, context.getString(R.string.itemized_list_of_what_was_purchased));
        receiptMetadata.setBoolean(IS_CHECKBOX_SELECTED_BY_DEFAULT_PARAM, false);
        receiptMetadata.setBoolean(IS_MULTIPART_SUPPORTED_PARAM, true);
        receiptMetadata.setBoolean(IS_REVIEW_FLOW_SUPPORTED_PARAM, false);
        receiptMetadata.setString(RECEIPT_TYPE_SUFFIX_PARAM, "RESTAURANT");
        return receiptMetadata;
    }

    /**
     * Creates a ReceiptMetadata with uuid as primary key and fills the fields common to all types;
     * callers fill the type-specific texts and flags afterwards.
     */
    private DynamicRealmObject createReceiptMetadata(DynamicRealm realm,
                                                     String uuid,
                                                     String transactionUuid,
                                                     String offerUuid,
                                                     int sortIndex) {
        DynamicRealmObject dynamicRealmObject = realm.createObject(RECEIPT_METADATA_CLASS_NAME, uuid);
        dynamicRealmObject.setInt(SORT_INDEX_PARAM, sortIndex);
        dynamicRealmObject.setString(OFFER_UUID_PARAM, offerUuid);
        dynamicRealmObject.setString(TRANSACTION_UUID_PARAM, transactionUuid);
        return dynamicRealmObject;
    }

    /**
     * Grocery receipts use a single entry that allows multipart images and no review flow; a null
     * or empty uuid is replaced by a random one.
     */
    private DynamicRealmObject initGroceryReceiptMetadata(Context context, DynamicRealm realm, String uuid, String transactionUuid, String offerUuid, int sortIndex) {
        DynamicRealmObject receiptMetadata = createReceiptMetadata(realm, TextUtils.isEmpty(uuid) ? UUID.randomUUID().toString() : uuid, transactionUuid, offerUuid, sortIndex);
        receiptMetadata.setString(TITLE_PARAM, context.getString(R.string.receipt));
        receiptMetadata.setString(DESCRIPTION_PARAM, context.getString(R.string.has_your_payment_information_and_purchased_items));
        receiptMetadata.setBoolean(IS_MULTIPART_SUPPORTED_PARAM, true);
        receiptMetadata.setBoolean(IS_REVIEW_FLOW_SUPPORTED_PARAM, false);
        receiptMetadata.setString(RECEIPT_TYPE_SUFFIX_PARAM, "GROCERY");
        return receiptMetadata;
    }

    private DynamicRealmObject initGasReceiptMetadata(DynamicRealm realm, String uuid, String transactionUuid, String offerUuid, String receiptTypeSuffix, int sortIndex) {
        // A null or empty uuid is replaced by a random one, so each call on an existing
        // configuration creates a separate entry.
        DynamicRealmObject receiptMetadata = createReceiptMetadata(realm, TextUtils.isEmpty(uuid) ? UUID.randomUUID().toString() : uuid, transactionUuid, offerUuid, sortIndex);
        // The title is derived from the old redemptionType value through
        // Utils.getRedeemTypeReceiptVisibleText; gas entries are single-image with the review flow
        // on, the opposite of grocery and restaurant.
        receiptMetadata.setString(TITLE_PARAM, Utils.getRedeemTypeReceiptVisibleText(App.getContext(), receiptTypeSuffix, false));
        receiptMetadata.setBoolean(IS_MULTIPART_SUPPORTED_PARAM, false);
        receiptMetadata.setBoolean(IS_REVIEW_FLOW_SUPPORTED_PARAM, true);
        receiptMetadata.setString(RECEIPT_TYPE_SUFFIX_PARAM, receiptTypeSuffix);
        return receiptMetadata;
    }

    private void initRestaurantOnlyReceiptsUploadConfiguration(DynamicRealmObject receiptsUploadConfiguration) {
        receiptsUploadConfiguration.setBoolean(IS_SHOW_ATTACHMENTS_FLOW_PARAM, true);
    }

    private void initGroceryOnlyReceiptsUploadConfiguration(DynamicRealmObject receiptsUploadConfiguration) {
        receiptsUploadConfiguration.setBoolean(IS_SHOW_ATTACHMENTS_FLOW_PARAM, true);
    }

    private void initGasOnlyReceiptsUploadConfiguration(DynamicRealmObject receiptsUploadConfiguration) {
        receiptsUploadConfiguration.setBoolean(IS_SHOW_ATTACHMENTS_FLOW_PARAM, false);
    }

    /**
     * Sets isShowAttachmentsFlow from the offer type: true for RESTAURANT and GROCERY, false for
     * GAS, and left unchanged for any other type, including a null or empty one.
     */
    private void initReceiptsUploadConfigurationForOffer(DynamicRealmObject receiptsUploadConfiguration, DynamicRealmObject dynamicRealmObject) {
        switch (!TextUtils.isEmpty(dynamicRealmObject.getString(TYPE_PARAM)) ? dynamicRealmObject.getString(TYPE_PARAM) : "") {
            case "RESTAURANT":
                initRestaurantOnlyReceiptsUploadConfiguration(receiptsUploadConfiguration);
                break;
            case "GROCERY":
                initGroceryOnlyReceiptsUploadConfiguration(receiptsUploadConfiguration);
                break;
            case "GAS":
                initGasOnlyReceiptsUploadConfiguration(receiptsUploadConfiguration);
                break;
            default:
        }
    }

    /**
     * Each old SVItemReceipt becomes a new ReceiptPart with a random uuid, and the parent's single
     * isReceiptUploaded flag is copied onto every part; an empty receipts list gives a Receipt
     * with no parts.
     */
    private RealmList<DynamicRealmObject> convertSvItemReceiptsToReceiptParts(RealmList<DynamicRealmObject> svItemReceipts, boolean isReceiptUploaded) {
        RealmList<DynamicRealmObject> receiptParts = new RealmList<>();
        for (DynamicRealmObject svItemReceipt : svItemReceipts) {
            receiptParts.add(convertSvItemReceiptToReceiptPart(svItemReceipt, UUID.randomUUID().toString(), isReceiptUploaded));
        }
        return receiptParts;
    }

    private DynamicRealmObject convertSvItemReceiptToReceiptPart(DynamicRealmObject svItemReceipt, String newReceiptPartUuid, boolean isReceiptUploaded) {
        String receiptImagePath = svItemReceipt.getString("receiptImagePath");
        // The old position is read as a long and narrowed to int for the index field.
        int position = (int) svItemReceipt.getLong("position");
        boolean isFromCamera = svItemReceipt.getBoolean("isFromCamera");
        DynamicRealmObject receiptPartObject = svItemReceipt.getDynamicRealm().createObject(RECEIPT_PART_CLASS_NAME, newReceiptPartUuid);
        receiptPartObject.setString("imagePath", receiptImagePath);
        receiptPartObject.setInt("index", position);
        receiptPartObject.setBoolean("isUploaded", isReceiptUploaded);
        receiptPartObject.setBoolean("isTakenFromCamera", isFromCamera);
        return receiptPartObject;
    }

    /**
     * Returns the first configuration matching both userUuid and primaryOfferUuid, or null when
     * there is none, which sends the caller into the create branch.
     */
    private DynamicRealmObject findReceiptsUploadConfiguration(DynamicRealm realm, String userUuid, String primaryOfferUuid) {
        RealmQuery<DynamicRealmObject> realmQuery = realm.where(RECEIPTS_UPLOAD_CONFIGURATION_CLASS_NAME);
        realmQuery.equalTo(USER_UUID_PARAM, userUuid);
        realmQuery.equalTo(PRIMARY_OFFER_UUID_PARAM, primaryOfferUuid);
        return realmQuery.findFirst();
    }

    /**
     * Transform callback; an exception is logged and not rethrown, so a single failing Site does
     * not stop the migration and keeps a null locationUuid.
     */
    private static void setLocationUuidFromUuid(DynamicRealmObject dynamicObject) {
        try {
            dynamicObject.setString(LOCATION_UUID_PARAM, dynamicObject.getString(UUID_PARAM));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Transform callback for OfferState; an exception is logged and not rethrown, so the schema
     * change and the rest of the migration go on.
     */
    private static void markWasExplicitlyClaimed(DynamicRealmObject dynamicObject) {
        try {
            dynamicObject.setBoolean(WAS_EXPLICITLY_CLAIMED_PARAM, true);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Transform callback for Offer; the old siteUuid is copied as is, so an Offer without one gets
     * a null locationUuid, and exceptions are only logged.
     */
    private static void setLocationUuidFromSiteUuid(DynamicRealmObject dynamicObject) {
        try {
            dynamicObject.setString(LOCATION_UUID_PARAM, dynamicObject.getString("siteUuid"));
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
