/*
 * Builds the receipt-upload configuration for a claimed offer from data held in a Realm database,
 * and provides helpers that read that configuration back when a receipt is uploaded.
 * generateReceiptUploadConfigFromLocalStorageData looks up the primary offer, picks a screen title
 * and decides whether the attachments flow is shown. It then collects one attributes record and a
 * run of checklist entries for each offer: only the primary offer on resubmit, or its whole group
 * otherwise. The entries come from per-category generators; the grocery and restaurant ones sit in
 * inner providers that share the outer offerHandler. The file-level extension functions look
 * attributes up by offer uuid to build time ranges, categories and tracking parameters.
 */
package com.rallara.consumer.android.receipt.utils

import android.content.Context
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.discover.domain.model.GeoLocationModel
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.Site
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigOfferAttributesModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.consumer.android.utils.OfferDiscountUtils
import com.rallara.consumer.android.utils.OfferHandler
import com.rallara.consumer.android.utils.siteByUuidProxy
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.utils.DateTimeUtils
import java.util.concurrent.TimeUnit

/**
 * Holds no per-call state. Each generation call builds fresh lists and maps, and the only members
 * are the offer handler taken from the dependency provider and the two inner providers created
 * with the instance.
 */
class ReceiptUploadConfigUtils(appDependencyProvider: AppDependencyProvider) {

    /**
     * Source of every per-user check used here (newness to a merchant or site, and the count and
     * status of reconciled offers) and of offer grouping. The inner providers read it through the
     * outer instance.
     */
    private val offerHandler = appDependencyProvider.offerHandler

    /**
     * Created with the outer instance. Grocery and restaurant checklists come from these
     * providers; the other categories use private methods of this class.
     */
    private val groceryReceiptMetadataProvider = GroceryReceiptMetadataProvider()
    private val restaurantReceiptMetadataProvider = RestaurantReceiptMetadataProvider()

    /**
     * Returns the full config or throws IllegalStateException; it never returns a partial one. The
     * offer is read by uuid and the title is computed first. Only a valid offer fills the
     * attributes map and the receipt type list. For each grouped offer, its attributes are stored
     * under its uuid and its checklist entries are appended, so the list follows the group order.
     */
    fun generateReceiptUploadConfigFromLocalStorageData(realm: Realm, context: Context, primaryOfferUuid: String, isResubmit: Boolean): ReceiptUploadConfigModel {
        val receiptTypes = mutableListOf<ReceiptUploadConfigReceiptMetadataModel>()
        val offerAttributes = mutableMapOf<String, ReceiptUploadConfigOfferAttributesModel>()
        var showAttachmentsFlow: Boolean? = null
        // Realm's findFirst yields null when no offer has this uuid. Everything below copes with
        // that through the validity check and the exceptions at the end.
        val offer: Offer? = realm.where(Offer::class.java)
            .equalTo("uuid", primaryOfferUuid)
            .findFirst()
        // The title is computed before the validity check, so a missing offer still gets a title,
        // even though the build then throws below.
        val receiptUploadConfigTitle: String = getReceiptUploadConfigTitle(
            realm = realm,
            context = context,
            offerCategoryType = OfferCategory.from(offer?.type),
            offer = offer
        )
        // A null, deleted or otherwise invalid offer skips the whole block. That leaves
        // showAttachmentsFlow null and both collections empty, so the build below throws.
        if (offer != null && offer.isValid) {
            // A resubmit covers only the primary offer. A first submission covers every offer the
            // handler groups with it, and the uuid comparison below marks which of them is the
            // primary one.
            val groupedOffers: List<Offer> = if (isResubmit) {
                listOf(offer)
            } else {
                offerHandler.getOffersGroupByOffer(realm, offer)
            }
            // More than one grouped offer marks the claim as composite. On resubmit the list holds
            // one item, so this is always false there.
            val hasMultipleOffers = groupedOffers.size > 1
            // Stays null when OfferCategory.from gives no category, which also makes the build
            // below throw.
            showAttachmentsFlow = OfferCategory.from(offer.type)?.let { isReceiptUploadConfigAttachmentsFlow(primaryOfferCategory = it, isCompositeCStoreOffer = hasMultipleOffers, isResubmit = isResubmit) }
            groupedOffers.forEach { groupedOffer ->
                offerAttributes[groupedOffer.uuid] = generateReceiptUploadConfigOfferAttributesFromLocalStorageData(realm = realm, offer = groupedOffer, offerHandler = offerHandler, isPrimaryOffer = (primaryOfferUuid == groupedOffer.uuid))
                // baseSortIndex is the count of entries already collected, so sort indexes run on
                // without gaps across offers. For example, a gas offer takes index 0 and a
                // following convenience-store offer gets 1.
                val metadata = generateReceiptMetadatasForOffer(
                    realm = realm,
                    context = context,
                    offer = groupedOffer,
                    baseSortIndex = receiptTypes.size,
                    isCompositeCStoreOffer = hasMultipleOffers
                )
                receiptTypes += metadata
            }
        }
        // ifEmpty hands back the collection itself when it has items and runs the throwing lambda
        // otherwise. A valid offer whose category has no generator adds no entries, so it still
        // fails here.
        return ReceiptUploadConfigModel(
            title = receiptUploadConfigTitle,
            showAttachmentsFlow = showAttachmentsFlow ?: throw IllegalStateException("Receipt upload config generation failed: showAttachmentsFlow can't be NULL"),
            receiptTypes = receiptTypes.ifEmpty { throw IllegalStateException("Receipt upload config generation failed: receiptTypes can't be empty list") },
            offerAttributes = offerAttributes.ifEmpty { throw IllegalStateException("Receipt upload config generation failed: offerAttributes can't be empty list") },
            false
        )
    }

    /**
     * True when no required entry is missing from the selected set. An empty list, or one with
     * only optional entries, gives true whatever is selected. Membership depends on the model's
     * equals and hashCode.
     */
    fun areAllRequiredMetadataSelected(allTypesList: List<ReceiptUploadConfigReceiptMetadataModel>, receiptSelectedTypesSet: Set<ReceiptUploadConfigReceiptMetadataModel>): Boolean =
        allTypesList.find { it.isRequired && !receiptSelectedTypesSet.contains(it) } == null

    /**
     * Picks among three strings. A missing or invalid offer gives the generic checklist question.
     * Otherwise, if the handler's check on the category's latest transaction returns true, the
     * issue message is shown. If it returns false, a user new to the merchant (grocery) or to the
     * site (restaurant) gets the first-receipt message, and anyone else gets the checklist
     * question. Any other category counts as not new.
     */
    private fun getReceiptUploadRestaurantGroceryConfigTitle(realm: Realm, context: Context, offer: Offer?, offerCategoryType: OfferCategory?): String =
        offer?.takeIf { it.isValid }?.let {
            // The site feeds both newness lookups: its merchant uuid for grocery and its own uuid
            // for restaurant. A missing site passes null to the handler.
            val site = realm.siteByUuidProxy(it.siteUuid)
            val isNewToMerchant: Boolean =
                when (offerCategoryType) {
                    OfferCategory.GROCERY -> offerHandler.isUserNewToMerchant(realm, site?.merchantUuid)
                    OfferCategory.RESTAURANT -> offerHandler.isUserNewToSite(realm, site?.uuid)
                    else -> false
                }
            when {
                // The !! holds because the only caller passes GROCERY or RESTAURANT here. The
                // handler receives the category's name string.
                !offerHandler.isLatestOfferByTypeTransactionReconciledWithErrorOrNoSuchAtAll(realm, offerCategoryType!!.name, false, true) -> {
                    // Formats the first-receipt text with the offer's text through String.format.
                    if (isNewToMerchant)
                        String.format(context.getString(R.string.looks_like_this_is_first_receipt), it.text)
                    else
                        context.getString(R.string.does_your_receipt_show_each_of_the_following)
                }
                else -> context.getString(R.string.there_was_an_issue_with_your_last_receipt)
            }
        } ?: context.getString(R.string.does_your_receipt_show_each_of_the_following)

    // Plain gas offers and resubmitted gas or c-store receipts don't use the attachments flow
    private fun isReceiptUploadConfigAttachmentsFlow(primaryOfferCategory: OfferCategory, isCompositeCStoreOffer: Boolean, isResubmit: Boolean): Boolean =
        !((primaryOfferCategory == OfferCategory.GAS && (!isCompositeCStoreOffer || isResubmit)) || (primaryOfferCategory == OfferCategory.CONVENIENCE_STORE && isResubmit))

    /**
     * Throws NullPointerException when the offer has no state or acceptedAt, or when the site or
     * its location can't be found, because both are forced with !!. The duration is read as
     * seconds and converted, so 1800 becomes 1,800,000 ms. hasRecentlyReconciledOffer is the
     * negation of the handler's check for the offer's type.
     */
    private fun generateReceiptUploadConfigOfferAttributesFromLocalStorageData(realm: Realm, offer: Offer, offerHandler: OfferHandler, isPrimaryOffer: Boolean = false): ReceiptUploadConfigOfferAttributesModel =
        realm.siteByUuidProxy(offer.siteUuid)?.location
            .run {
                ReceiptUploadConfigOfferAttributesModel(
                    offerUuid = offer.uuid,
                    locationUuid = offer.siteUuid,
                    offerCategory = offer.type,
                    wasExplicitlyClaimed = isPrimaryOffer,
                    acceptedOfferDate = offer.state?.acceptedAt!!,
                    hasRecentlyReconciledOffer = !offerHandler.isLatestOfferByTypeReconciledWithErrorOrNoSuchAtAll(realm, offer.type),
                    durationToCompletePurchaseMillis = TimeUnit.SECONDS.toMillis(offer.durationToCompletePurchase),
                    locationCoordinates = GeoLocationModel(this!!.latitude, this.longitude)
                )
            }

    /**
     * All entries share one new transaction uuid and take consecutive sort indexes from sortIndex.
     * The short flow needs more than NEW_FLOW_MIN_RECONCILED_RETAIL_OFFERS_AMOUNT reconciled
     * retail offers (four or more, since the test is strict) and a latest retail offer that passes
     * the handler check. It returns one optional entry with no checkbox text. Otherwise four
     * required entries are returned at sortIndex to sortIndex + 3. For example, a count of 3 still
     * gives the four-entry checklist.
     */
    private fun generateRetailReceiptMetadatas(realm: Realm, context: Context, offerUuid: String, sortIndex: Int): MutableList<ReceiptUploadConfigReceiptMetadataModel> {
        val metadata = mutableListOf<ReceiptUploadConfigReceiptMetadataModel>()
        val transactionUuid = UUID.randomUUID().toString().lowercase()
        // Users with enough cleanly reconciled retail offers get a single optional entry
        if (offerHandler.getReconciledOffersByTypeCount(realm, "RETAIL") > NEW_FLOW_MIN_RECONCILED_RETAIL_OFFERS_AMOUNT &&
            !offerHandler.isLatestOfferByTypeReconciledWithErrorOrNoSuchAtAll(realm, "RETAIL")
        ) {
            // Passing -1 for both resources makes generateRetailReceiptMetadata leave the checkbox
            // text and description null.
            metadata.add(
                generateRetailReceiptMetadata(
                    context = context,
                    transactionUuid = transactionUuid,
                    offerUuid = offerUuid,
                    checkBoxTitleRes = -1,
                    checkBoxDescriptionRes = -1,
                    sortIndex = sortIndex,
                    isRequired = false
                )
            )
        } else {
            // Required checklist in a fixed order: store, date and time, itemized list and total,
            // then card type. The sort indexes follow this order.
            metadata.add(
                generateRetailReceiptMetadata(
                    context = context,
                    transactionUuid = transactionUuid,
                    offerUuid = offerUuid,
                    checkBoxTitleRes = R.string.store_name_and_address,
                    checkBoxDescriptionRes = R.string.so_we_know_where_you_purchased,
                    sortIndex = sortIndex,
                    isRequired = true
                )
            )
            metadata.add(
                generateRetailReceiptMetadata(
                    context = context,
                    transactionUuid = transactionUuid,
                    offerUuid = offerUuid,
                    checkBoxTitleRes = R.string.date_and_time_of_purchase,
                    checkBoxDescriptionRes = R.string.so_we_know_when_you_purchased,
                    sortIndex = sortIndex + 1,
                    isRequired = true
                )
            )
            metadata.add(
                generateRetailReceiptMetadata(
                    context = context,
                    transactionUuid = transactionUuid,
                    offerUuid = offerUuid,
                    checkBoxTitleRes = R.string.itemized_list_and_total_spent,
                    checkBoxDescriptionRes = R.string.so_we_know_what_you_purchased,
                    sortIndex = sortIndex + 2,
                    isRequired = true
                )
            )
            metadata.add(
                generateRetailReceiptMetadata(
                    context = context,
                    transactionUuid = transactionUuid,
                    offerUuid = offerUuid,
                    checkBoxTitleRes = R.string.credit_card_type_and_last_4_digits,
                    checkBoxDescriptionRes = R.string.so_we_know_who_purchased,
                    sortIndex = sortIndex + 3,
                    isRequired = true
                )
            )
        }
        return metadata
    }

    /**
     * One entry for the offer, with its own transaction uuid. Whether it is required or
     * preselected depends on isCompositeCStoreOffer, which generateGasReceiptMetadata handles.
     */
    private fun generateGasReceiptMetadatas(context: Context, offer: Offer, isCompositeCStoreOffer: Boolean, sortIndex: Int): MutableList<ReceiptUploadConfigReceiptMetadataModel> {
        val metadata = mutableListOf<ReceiptUploadConfigReceiptMetadataModel>()
        val transactionUuid = UUID.randomUUID().toString().lowercase()
        metadata.add(
            generateGasReceiptMetadata(
                context = context,
                transactionUuid = transactionUuid,
                offerUuid = offer.uuid,
                sortIndex = sortIndex,
                isCompositeCStoreOffer = isCompositeCStoreOffer
            )
        )
        return metadata
    }

    /**
     * One optional entry for the convenience-store offer, under a fresh transaction uuid.
     */
    private fun generateCStoreReceiptMetadatas(context: Context, offer: Offer, sortIndex: Int): MutableList<ReceiptUploadConfigReceiptMetadataModel> {
        val metadata = mutableListOf<ReceiptUploadConfigReceiptMetadataModel>()
        val transactionUuid = UUID.randomUUID().toString().lowercase()
        metadata.add(
            generateCStoreReceiptMetadata(
                context = context,
                transactionUuid = transactionUuid,
                offerUuid = offer.uuid,
                sortIndex = sortIndex
            )
        )
        return metadata
    }

    /**
     * Two optional entries, payment information and then the itemized list, sharing one
     * transaction uuid at sortIndex and sortIndex + 1.
     */
    private fun generateServiceReceiptMetadatas(context: Context, offerUuid: String, sortIndex: Int): MutableList<ReceiptUploadConfigReceiptMetadataModel> {
        val metadata = mutableListOf<ReceiptUploadConfigReceiptMetadataModel>()
        val transactionUuid = UUID.randomUUID().toString().lowercase()
        metadata.add(
            generateServicePaymentInfoReceiptMetadata(
                context = context,
                transactionUuid = transactionUuid,
                offerUuid = offerUuid,
                sortIndex = sortIndex
            )
        )
        metadata.add(
            generateServiceItemizedReceiptMetadata(
                context = context,
                transactionUuid = transactionUuid,
                offerUuid = offerUuid,
                sortIndex = sortIndex + 1
            )
        )
        return metadata
    }

    /**
     * Dispatches on the offer's category; each generator returns its entries already indexed from
     * baseSortIndex. A category outside these six, or none at all, yields an empty list, which the
     * caller appends without effect.
     */
    private fun generateReceiptMetadatasForOffer(realm: Realm, context: Context, offer: Offer, isCompositeCStoreOffer: Boolean, baseSortIndex: Int): MutableList<ReceiptUploadConfigReceiptMetadataModel> {
        val metadata = mutableListOf<ReceiptUploadConfigReceiptMetadataModel>()
        when (OfferCategory.from(offer.type)) {
            OfferCategory.RETAIL -> metadata.addAll(generateRetailReceiptMetadatas(realm = realm, context = context, offerUuid = offer.uuid, sortIndex = baseSortIndex))
            OfferCategory.GROCERY -> metadata.addAll(groceryReceiptMetadataProvider.generateGroceryReceiptMetadatas(realm = realm, context = context, offer = offer, sortIndex = baseSortIndex))
            OfferCategory.RESTAURANT -> metadata.addAll(restaurantReceiptMetadataProvider.generateRestaurantReceiptMetadatas(realm = realm, context = context, offer = offer, sortIndex = baseSortIndex))
            OfferCategory.GAS -> metadata.addAll(generateGasReceiptMetadatas(context = context, offer = offer, isCompositeCStoreOffer = isCompositeCStoreOffer, sortIndex = baseSortIndex))
            OfferCategory.CONVENIENCE_STORE -> metadata.addAll(generateCStoreReceiptMetadatas(context = context, offer = offer, sortIndex = baseSortIndex))
            OfferCategory.SERVICE -> metadata.addAll(generateServiceReceiptMetadatas(context = context, offerUuid = offer.uuid, sortIndex = baseSortIndex))
            else -> { }
        }
        return metadata
    }

    /**
     * Retail always gets the checklist question, and grocery and restaurant get the
     * state-dependent title. Any other or null category gets the generic what-is-on-this-receipt
     * text without looking at the offer.
     */
    private fun getReceiptUploadConfigTitle(realm: Realm, context: Context, offerCategoryType: OfferCategory?, offer: Offer?): String =
        when (offerCategoryType) {
            OfferCategory.RETAIL -> context.getString(R.string.does_your_receipt_show_each_of_the_following)
            OfferCategory.GROCERY, OfferCategory.RESTAURANT -> getReceiptUploadRestaurantGroceryConfigTitle(realm, context, offer, offerCategoryType)
            else -> context.getString(R.string.what_is_on_this_receipt)
        }

    /**
     * Inner so it can use the outer class's offerHandler.
     */
    inner class GroceryReceiptMetadataProvider {

        /**
         * Supplies the minimum spend for a grocery offer; a null result is read as 0 below.
         */
        private val discountUtils = OfferDiscountUtils()

        /**
         * Returns four required entries at sortIndex to sortIndex + 3: store, date, items and
         * total, then card. All four get the same default selection. It is true only when the user
         * is not new to the site's merchant and the handler's check on the latest grocery
         * transaction returns false.
         */
        fun generateGroceryReceiptMetadatas(realm: Realm, context: Context, offer: Offer, sortIndex: Int): MutableList<ReceiptUploadConfigReceiptMetadataModel> {
            val metadata = mutableListOf<ReceiptUploadConfigReceiptMetadataModel>()
            // All four entries carry this transaction uuid, and each call makes a new one, so a
            // second grocery offer gets a different uuid.
            val transactionUuid = UUID.randomUUID().toString().lowercase()
            // The site may be absent, in which case a null merchant uuid is passed to the handler.
            val site: Site? = realm.siteByUuidProxy(offer.siteUuid)
            val isCheckboxSelected: Boolean =
                !offerHandler.isUserNewToMerchant(realm, site?.merchantUuid) &&
                    !offerHandler.isLatestOfferByTypeTransactionReconciledWithErrorOrNoSuchAtAll(realm, "GROCERY", false, true)
            metadata.add(
                generateGroceryStoreInfoReceiptMetadata(
                    context = context,
                    transactionUuid = transactionUuid,
                    offer = offer,
                    sortIndex = sortIndex,
                    isCheckboxSelected = isCheckboxSelected
                )
            )
            metadata.add(
                generateGroceryDateInfoReceiptMetadata(
                    context = context,
                    transactionUuid = transactionUuid,
                    offer = offer,
                    sortIndex = sortIndex + 1,
                    isCheckboxSelected = isCheckboxSelected
                )
            )
            // The minimum spend falls back to 0 when the discount utility returns null, which
            // switches the checkbox description to the plain wording.
            metadata.add(
                generateGroceryTotalSpentInfoReceiptMetadata(
                    context = context,
                    transactionUuid = transactionUuid,
                    offerUuid = offer.uuid,
                    minSpendAmount = discountUtils.getMinAmountToSpendForGrocery(offer) ?: 0,
                    sortIndex = sortIndex + 2,
                    isCheckboxSelected = isCheckboxSelected
                )
            )
            metadata.add(
                generateGroceryCardInfoReceiptMetadata(
                    context = context,
                    transactionUuid = transactionUuid,
                    offerUuid = offer.uuid,
                    sortIndex = sortIndex + 3,
                    isCheckboxSelected = isCheckboxSelected
                )
            )
            return metadata
        }

        /**
         * The description names the minimum only when it is positive. For example, 25 is formatted
         * into the minimum-spend string, while 0 or a negative value uses the plain
         * what-you-purchased text.
         */
        private fun generateGroceryTotalSpentInfoReceiptMetadata(
            context: Context,
            transactionUuid: String,
            offerUuid: String,
            minSpendAmount: Int,
            sortIndex: Int,
            isCheckboxSelected: Boolean
        ) =
            ReceiptUploadConfigReceiptMetadataModel(
                transactionUuid = transactionUuid,
                offerUuid = offerUuid,
                title = context.getString(R.string.receipt),
                titleCombined = context.getString(R.string.receipt),
                description = context.getString(R.string.must_include_all_info_grocery),
                descriptionCombined = context.getString(R.string.must_include_all_info_grocery),
                checkboxText = context.getString(R.string.items_and_total_spent_amp),
                checkboxDescription = if (minSpendAmount > 0) {
                    String.format(context.getString(R.string.so_we_know_you_met_the_minimum), minSpendAmount)
                } else {
                    context.getString(R.string.so_we_know_what_you_purchased)
                },
                isCheckboxSelectedByDefault = isCheckboxSelected,
                isMultipartSupported = true,
                isReviewFlowSupported = false,
                sortIndex = sortIndex,
                isRequired = true
            )

        private fun generateGroceryCardInfoReceiptMetadata(
            context: Context,
            transactionUuid: String,
            offerUuid: String,
            sortIndex: Int,
            isCheckboxSelected: Boolean
        ) =
            ReceiptUploadConfigReceiptMetadataModel(
                transactionUuid = transactionUuid,
                offerUuid = offerUuid,
                title = context.getString(R.string.receipt),
                titleCombined = context.getString(R.string.receipt),
                description = context.getString(R.string.must_include_all_info_grocery),
                descriptionCombined = context.getString(R.string.must_include_all_info_grocery),
                checkboxText = context.getString(R.string.card_type_and_last_4_digits),
                checkboxDescription = context.getString(R.string.so_we_know_who_purchased),
                isCheckboxSelectedByDefault = isCheckboxSelected,
                isMultipartSupported = true,
                isReviewFlowSupported = false,
                sortIndex = sortIndex,
                isRequired = true
            )

        /**
         * The date text treats dateLongValue as seconds, multiplying by 1000 for Date. It prints
         * month/day in the device's default locale and time zone.
         */
        private fun generateGroceryDateInfoReceiptMetadata(
            context: Context,
            transactionUuid: String,
            offer: Offer,
            sortIndex: Int,
            isCheckboxSelected: Boolean
        ) =
            ReceiptUploadConfigReceiptMetadataModel(
                transactionUuid = transactionUuid,
                offerUuid = offer.uuid,
                title = context.getString(R.string.receipt),
                titleCombined = context.getString(R.string.receipt),
                description = context.getString(R.string.must_include_all_info_grocery),
                descriptionCombined = context.getString(R.string.must_include_all_info_grocery),
                checkboxText = context.getString(R.string.date_of_purchase),
                checkboxDescription = String.format(
                    context.getString(R.string.we_know_purchased_on_date),
                    SimpleDateFormat("MM/dd", Locale.getDefault()).format(Date(offer.dateLongValue * 1000))
                ),
                isCheckboxSelectedByDefault = isCheckboxSelected,
                isMultipartSupported = true,
                isReviewFlowSupported = false,
                sortIndex = sortIndex,
                isRequired = true
            )

        /**
         * The checkbox description is the we-purchased-at string formatted with the offer's text.
         */
        private fun generateGroceryStoreInfoReceiptMetadata(
            context: Context,
            transactionUuid: String,
            offer: Offer,
            sortIndex: Int,
            isCheckboxSelected: Boolean
        ) =
            ReceiptUploadConfigReceiptMetadataModel(
                transactionUuid = transactionUuid,
                offerUuid = offer.uuid,
                title = context.getString(R.string.receipt),
                titleCombined = context.getString(R.string.receipt),
                description = context.getString(R.string.must_include_all_info_grocery),
                descriptionCombined = context.getString(R.string.must_include_all_info_grocery),
                checkboxText = context.getString(R.string.store_name),
                checkboxDescription = String.format(context.getString(R.string.we_know_purchased_at), offer.text),
                isCheckboxSelectedByDefault = isCheckboxSelected,
                isMultipartSupported = true,
                isReviewFlowSupported = false,
                sortIndex = sortIndex,
                isRequired = true
            )
    }

    /**
     * Mirrors the grocery provider with restaurant wording, and is inner for the same access to
     * offerHandler.
     */
    inner class RestaurantReceiptMetadataProvider {

        /**
         * Same four-entry shape as grocery, with two differences. The default selection checks
         * whether the user is new to the site (by uuid) rather than to the merchant, and the
         * latest-transaction check uses the RESTAURANT name. The total-spent entry has no
         * minimum-spend variant.
         */
        fun generateRestaurantReceiptMetadatas(realm: Realm, context: Context, offer: Offer, sortIndex: Int): List<ReceiptUploadConfigReceiptMetadataModel> {
            val metadata = mutableListOf<ReceiptUploadConfigReceiptMetadataModel>()
            val transactionUuid = UUID.randomUUID().toString().lowercase()
            // A missing site passes a null uuid to isUserNewToSite.
            val isCheckboxSelected: Boolean = !offerHandler.isUserNewToSite(realm, realm.siteByUuidProxy(offer.siteUuid)?.uuid) &&
                !offerHandler.isLatestOfferByTypeTransactionReconciledWithErrorOrNoSuchAtAll(realm, "RESTAURANT", false, true)
            metadata.add(
                generateRestaurantStoreInfoReceiptMetadata(
                    context = context,
                    transactionUuid = transactionUuid,
                    offer = offer,
                    sortIndex = sortIndex,
                    isCheckboxSelected = isCheckboxSelected
                )
            )
            metadata.add(
                generateRestaurantDateInfoReceiptMetadata(
                    context = context,
                    transactionUuid = transactionUuid,
                    offer = offer,
                    sortIndex = sortIndex + 1,
                    isCheckboxSelected = isCheckboxSelected
                )
            )
            metadata.add(
                generateRestaurantTotalSpentInfoReceiptMetadata(
                    context = context,
                    transactionUuid = transactionUuid,
                    offerUuid = offer.uuid,
                    sortIndex = sortIndex + 2,
                    isCheckboxSelected = isCheckboxSelected
                )
            )
            metadata.add(
                generateRestaurantCardInfoReceiptMetadata(
                    context = context,
                    transactionUuid = transactionUuid,
                    offerUuid = offer.uuid,
                    sortIndex = sortIndex + 3,
                    isCheckboxSelected = isCheckboxSelected
                )
            )
            return metadata
        }

        private fun generateRestaurantTotalSpentInfoReceiptMetadata(
            context: Context,
            transactionUuid: String,
            offerUuid: String,
            sortIndex: Int,
            isCheckboxSelected: Boolean
        ) =
            ReceiptUploadConfigReceiptMetadataModel(
                transactionUuid = transactionUuid,
                offerUuid = offerUuid,
                title = context.getString(R.string.receipt),
                titleCombined = context.getString(R.string.receipt),
                description = context.getString(R.string.must_include_all_info_restaurant),
                descriptionCombined = context.getString(R.string.must_include_all_info_restaurant),
                checkboxText = context.getString(R.string.total_spent),
                checkboxDescription = context.getString(R.string.so_we_know_what_you_purchased),
                isCheckboxSelectedByDefault = isCheckboxSelected,
                isMultipartSupported = true,
                isReviewFlowSupported = false,
                sortIndex = sortIndex,
                isRequired = true
            )

        private fun generateRestaurantCardInfoReceiptMetadata(
            context: Context,
            transactionUuid: String,
            offerUuid: String,
            sortIndex: Int,
            isCheckboxSelected: Boolean
        ) =
            ReceiptUploadConfigReceiptMetadataModel(
                transactionUuid = transactionUuid,
                offerUuid = offerUuid,
                title = context.getString(R.string.receipt),
                titleCombined = context.getString(R.string.receipt),
                description = context.getString(R.string.must_include_all_info_restaurant),
                descriptionCombined = context.getString(R.string.must_include_all_info_restaurant),
                checkboxText = context.getString(R.string.last_four_digits_on_card),
                checkboxDescription = context.getString(R.string.so_we_know_who_purchased),
                isCheckboxSelectedByDefault = isCheckboxSelected,
                isMultipartSupported = true,
                isReviewFlowSupported = false,
                sortIndex = sortIndex,
                isRequired = true
            )

        /**
         * Same date handling as the grocery date entry: seconds times 1000, printed as month/day
         * in the default locale and time zone.
         */
        private fun generateRestaurantDateInfoReceiptMetadata(
            context: Context,
            transactionUuid: String,
            offer: Offer,
            sortIndex: Int,
            isCheckboxSelected: Boolean
        ) =
            ReceiptUploadConfigReceiptMetadataModel(
                transactionUuid = transactionUuid,
                offerUuid = offer.uuid,
                title = context.getString(R.string.receipt),
                titleCombined = context.getString(R.string.receipt),
                description = context.getString(R.string.must_include_all_info_restaurant),
                descriptionCombined = context.getString(R.string.must_include_all_info_restaurant),
                checkboxText = context.getString(R.string.date_of_purchase),
                checkboxDescription = String.format(
                    context.getString(R.string.we_know_purchased_on_date),
                    SimpleDateFormat("MM/dd", Locale.getDefault()).format(Date(offer.dateLongValue * 1000))
                ),
                isCheckboxSelectedByDefault = isCheckboxSelected,
                isMultipartSupported = true,
                isReviewFlowSupported = false,
                sortIndex = sortIndex,
                isRequired = true
            )

        /**
         * The store-name description is formatted with the offer's text, as in the grocery
         * version.
         */
        private fun generateRestaurantStoreInfoReceiptMetadata(context: Context, transactionUuid: String, offer: Offer, sortIndex: Int, isCheckboxSelected: Boolean) =
            ReceiptUploadConfigReceiptMetadataModel(
                transactionUuid = transactionUuid,
                offerUuid = offer.uuid,
                title = context.getString(R.string.receipt),
                titleCombined = context.getString(R.string.receipt),
                description = context.getString(R.string.must_include_all_info_restaurant),
                descriptionCombined = context.getString(R.string.must_include_all_info_restaurant),
                checkboxText = context.getString(R.string.store_name),
                checkboxDescription = String.format(context.getString(R.string.we_know_purchased_at), offer.text),
                isCheckboxSelectedByDefault = isCheckboxSelected,
                isMultipartSupported = true,
                isReviewFlowSupported = false,
                sortIndex = sortIndex,
                isRequired = true
            )
    }

    /**
     * Optional and not preselected. Its combined title and combined description are the same
     * strings the itemized entry below uses.
     */
    private fun generateServicePaymentInfoReceiptMetadata(context: Context, transactionUuid: String, offerUuid: String, sortIndex: Int) =
        ReceiptUploadConfigReceiptMetadataModel(
            transactionUuid = transactionUuid,
            offerUuid = offerUuid,
            title = context.getString(R.string.payment_receipt_upper),
            titleCombined = context.getString(R.string.payment_information_and_items_purchased_receipt_upper),
            description = context.getString(R.string.has_card_type_four_digits_final_amount),
            descriptionCombined = context.getString(R.string.has_your_payment_information_and_purchased_items),
            checkboxText = context.getString(R.string.payment_information_upper),
            checkboxDescription = context.getString(R.string.the_card_type_four_digits_final_amount),
            isCheckboxSelectedByDefault = false,
            isMultipartSupported = true,
            isReviewFlowSupported = false,
            sortIndex = sortIndex,
            isRequired = false
        )

    /**
     * Second service entry, also optional and not preselected, with the same combined title and
     * description as the payment entry.
     */
    private fun generateServiceItemizedReceiptMetadata(context: Context, transactionUuid: String, offerUuid: String, sortIndex: Int) =
        ReceiptUploadConfigReceiptMetadataModel(
            transactionUuid = transactionUuid,
            offerUuid = offerUuid,
            title = context.getString(R.string.itemized_receipt_upper),
            titleCombined = context.getString(R.string.payment_information_and_items_purchased_receipt_upper),
            description = context.getString(R.string.receipt_with_all_items_purchased),
            descriptionCombined = context.getString(R.string.has_your_payment_information_and_purchased_items),
            checkboxText = context.getString(R.string.items_purchased_upper),
            checkboxDescription = context.getString(R.string.itemized_list_of_what_was_purchased),
            isCheckboxSelectedByDefault = false,
            isMultipartSupported = true,
            isReviewFlowSupported = false,
            sortIndex = sortIndex,
            isRequired = false
        )

    /**
     * Builds one retail entry. checkBoxTitleRes alone decides whether both checkbox strings are
     * looked up, so a caller wanting no checkbox passes -1 for both.
     */
    private fun generateRetailReceiptMetadata(context: Context, transactionUuid: String, offerUuid: String, sortIndex: Int, checkBoxTitleRes: Int, checkBoxDescriptionRes: Int, isRequired: Boolean) =
        ReceiptUploadConfigReceiptMetadataModel(
            transactionUuid = transactionUuid,
            offerUuid = offerUuid,
            title = context.getString(R.string.receipt),
            titleCombined = context.getString(R.string.receipt),
            description = context.getString(R.string.has_your_payment_information_and_purchased_items),
            descriptionCombined = context.getString(R.string.has_your_payment_information_and_purchased_items),
            // -1 means no checkbox; the resource is only looked up when one is given
            checkboxText = if (checkBoxTitleRes != -1) context.getString(checkBoxTitleRes) else null,
            checkboxDescription = if (checkBoxTitleRes != -1) context.getString(checkBoxDescriptionRes) else null,
            isCheckboxSelectedByDefault = false,
            isMultipartSupported = true,
            isReviewFlowSupported = false,
            sortIndex = sortIndex,
            isRequired = isRequired
        )

    /**
     * A single gas offer (not composite) gives a required, non-preselected entry whose combined
     * title, description, combined description and checkbox text are null. A composite offer gives
     * an optional, preselected entry with those strings set. Each getString runs before
     * setValueIfTrueElseNull, so the lookups happen in both cases. This is the only entry here
     * with multipart off and the review flow on.
     */
    private fun generateGasReceiptMetadata(context: Context, transactionUuid: String, offerUuid: String, isCompositeCStoreOffer: Boolean, sortIndex: Int) =
        ReceiptUploadConfigReceiptMetadataModel(
            transactionUuid = transactionUuid,
            offerUuid = offerUuid,
            title = context.getString(R.string.gas_receipt_upper),
            titleCombined = isCompositeCStoreOffer.setValueIfTrueElseNull(context.getString(R.string.gas_and_convenience_store_receipt_upper)
            ),
            description = isCompositeCStoreOffer.setValueIfTrueElseNull(context.getString(R.string.has_your_gas_purchase_information)
            ),
            descriptionCombined = isCompositeCStoreOffer.setValueIfTrueElseNull(context.getString(R.string.has_your_gas_and_cstore_purchase_information)
            ),
            checkboxText = isCompositeCStoreOffer.setValueIfTrueElseNull(context.getString(R.string.gas_upper)
            ),
            isCheckboxSelectedByDefault = isCompositeCStoreOffer,
            isMultipartSupported = false,
            isReviewFlowSupported = true,
            sortIndex = sortIndex,
            isRequired = !isCompositeCStoreOffer
        )

    /**
     * Optional and not preselected. Its combined title and combined description match the gas
     * entry's composite wording.
     */
    private fun generateCStoreReceiptMetadata(context: Context, transactionUuid: String, offerUuid: String, sortIndex: Int) =
        ReceiptUploadConfigReceiptMetadataModel(
            transactionUuid = transactionUuid,
            offerUuid = offerUuid,
            title = context.getString(R.string.convenience_store_receipt_upper),
            titleCombined = context.getString(R.string.gas_and_convenience_store_receipt_upper),
            description = context.getString(R.string.has_your_cstore_purchase_information),
            descriptionCombined = context.getString(R.string.has_your_gas_and_cstore_purchase_information),
            checkboxText = context.getString(R.string.convenience_store_upper),
            isCheckboxSelectedByDefault = false,
            isMultipartSupported = true,
            isReviewFlowSupported = false,
            sortIndex = sortIndex,
            isRequired = false
        )
}

/**
 * Marks map keys below as offer uuids; it is only an alias for String.
 */
private typealias OfferUuid = String

private const val DEFAULT_MIN_AMOUNT_TO_SPEND_FOR_GROCERY = 0
/**
 * Compared with a strict greater-than, so the short retail flow needs four reconciled retail
 * offers.
 */
private const val NEW_FLOW_MIN_RECONCILED_RETAIL_OFFERS_AMOUNT = 3

/**
 * Collects the attributes of each offer referenced by the receipt's types, keyed by uuid in
 * first-seen order. Repeated uuids keep one entry, and types whose uuid has no attributes are
 * skipped. An empty type list gives an empty map.
 */
internal fun ReceiptUploadConfigModel.getAllOfferAttributesFor(
    receipt: ReceiptModel
): Map<OfferUuid, ReceiptUploadConfigOfferAttributesModel> {

    val types = receipt.types
    val offersAttributesUsedInReceipt: LinkedHashMap<OfferUuid, ReceiptUploadConfigOfferAttributesModel> = linkedMapOf()

    types.forEach { item ->
        val offerAttrs = offerAttributes[item.offerUuid]

        // When the config comes from generateReceiptUploadConfigFromLocalStorageData,
        // offerAttrs.offerUuid equals item.offerUuid, because attributes are stored under the
        // offer's own uuid.
        if (offerAttrs != null) { offersAttributesUsedInReceipt[offerAttrs.offerUuid] = offerAttrs }
    }

    return offersAttributesUsedInReceipt
}

/**
 * Strict lookup: throws IllegalArgumentException naming the uuid when the config has no attributes
 * for it. The tracking helper below skips that case instead.
 */
internal fun ReceiptUploadConfigModel.getOfferAttributesBy(receiptTypeOfferId: String): ReceiptUploadConfigOfferAttributesModel {
    return offerAttributes[receiptTypeOfferId] ?: throw IllegalArgumentException("No receipt upload offer attributes for offerUuid = $receiptTypeOfferId")
}

/**
 * Resolves the entry's category through its offerUuid, so it throws the same exception when the
 * config lacks that offer.
 */
internal fun ReceiptUploadConfigReceiptMetadataModel.getOfferCategory(
    receiptUploadConfigModel: ReceiptUploadConfigModel
): String {
    return receiptUploadConfigModel.getOfferAttributesBy(offerUuid).offerCategory
}

/**
 * Returns the window from the claim time to the claim time plus the purchase duration, as
 * lowercased clock times. For example, a claim at 3:05PM with 1,800,000 ms gives "3:05pm and
 * 3:35pm". acceptedOfferDate.time is read as seconds and converted to milliseconds before
 * formatting.
 */
internal fun ReceiptUploadConfigModel.getOfferPurchaseTimeFrame(
    primaryOfferUuid: String
): String {
    val targetOffer = this.getOfferAttributesBy(primaryOfferUuid)
    // Both formatters use the default locale and time zone; the AM/PM marker is lowercased with
    // Locale.ROOT below.
    val acceptedOfferDateFormatted = SimpleDateFormat("h:mma").format(
        Date(
            TimeUnit.SECONDS.toMillis(targetOffer.acceptedOfferDate.time)
        )
    )
    val completePurchaseDateFormatted = SimpleDateFormat("h:mma").format(
        Date(
            TimeUnit.SECONDS.toMillis(targetOffer.acceptedOfferDate.time) + targetOffer.durationToCompletePurchaseMillis
        )
    )
    return "${acceptedOfferDateFormatted.lowercase(Locale.ROOT)} and ${completePurchaseDateFormatted.lowercase(Locale.ROOT)}"
}

/**
 * When we upload a receiptModel, we need to send some params based on the
 * offerAttributes of a given receiptModels [offerUuid]
 */
internal fun ReceiptUploadConfigModel.getTrackingParamsFromOfferAttributes(receiptTypeOfferId: String): Map<String, Any> {
    // offerUuid is always set. secondsSinceClaim is added only when the config holds attributes
    // for that uuid.
    val params = mutableMapOf<String, Any>()

    params["offerUuid"] = receiptTypeOfferId

    offerAttributes[receiptTypeOfferId]?.let {
        // Subtracts acceptedOfferDate.time, read as seconds as in getOfferPurchaseTimeFrame, from
        // the value of getCurrentTimeInSeconds.
        val secondsSinceTheOfferWasClaimed = DateTimeUtils().getCurrentTimeInSeconds() - it.acceptedOfferDate.time
        params["secondsSinceClaim"] = secondsSinceTheOfferWasClaimed
    }

    return params
}

/**
 * Returns value when the receiver is true and null otherwise. The argument is computed before the
 * call in either case.
 */
private fun <T> Boolean.setValueIfTrueElseNull(value: T): T? {
    return if (this) value else null
}
