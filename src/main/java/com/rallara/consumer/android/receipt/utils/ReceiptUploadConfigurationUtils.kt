/*
 * Creates, finds and refreshes Realm-stored receipt upload configurations, each an ordered list of
 * ReceiptMetadata receipt types for one user and a primary offer or offer group. The entry method
 * finds a configuration by user and the first UUID of the accepted offer group, refreshes the SV
 * item receipt types of one it finds, or else builds a new one in a transaction. Building
 * dispatches each offer by category to initialisers, two of them in inner classes that share the
 * outer config provider, offer handler and site helper. Each initialiser appends metadata with one
 * fresh transaction UUID per call, starts its sort index at the current receiptTypes size, and
 * sets the attachments-flow flag, so the last handled offer decides that flag. The object creation
 * here runs inside a write transaction opened by these methods or by the caller.
 */
package com.rallara.consumer.android.receipt.utils

import android.content.Context
import android.text.TextUtils
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.SVItemInfo
import com.rallara.consumer.android.model.realm.Site
import com.rallara.consumer.android.model.realm.receipt.upload.Receipt
import com.rallara.consumer.android.model.realm.receipt.upload.ReceiptMetadata
import com.rallara.consumer.android.model.realm.receipt.upload.ReceiptsUploadConfiguration
import com.rallara.consumer.android.receipt.model.ReceiptMetadataModel
import com.rallara.consumer.android.utils.OfferDiscountUtils
import com.rallara.consumer.android.utils.OfferHandler
import com.rallara.consumer.android.utils.SiteHelper
import com.rallara.consumer.android.utils.Utils
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.UUID

/**
 * Inclusive upper bound on the count of reconciled grocery offers for the four-checkbox grocery
 * flow. A count of 3 still gets the new flow. A count of 4 gets it only when the latest grocery
 * offer was reconciled with an error or none exists.
 */
const val NEW_FLOW_MIN_RECONCILED_GROCERY_OFFERS_AMOUNT: Int = 3

/**
 * Shared by the create path here and by ReceiptConfigurationTransaction, which calls the internal
 * per-offer initialiser and the title builder directly.
 */
class ReceiptUploadConfigurationUtils(appDependencyProvider: AppDependencyProvider) {
    /**
     * Public because ReceiptConfigurationTransaction reads it to expand a primary offer into its
     * group.
     */
    val offerHandler: OfferHandler = appDependencyProvider.offerHandler
    private val configProvider: ConfigProvider = appDependencyProvider.configProvider
    /**
     * Taken from the App singleton rather than the dependency provider, so constructing this class
     * needs the application instance to exist.
     */
    private val siteHelper: SiteHelper = App.getInstance().siteHelper

    /**
     * The configurators are inner classes, so they read configProvider, offerHandler and
     * siteHelper from this instance instead of holding their own copies.
     */
    private val restaurantReceiptUploadConfigurator = RestaurantReceiptUploadConfigurator()
    private val groceryReceiptUploadConfigurator = GroceryReceiptUploadConfigurator()

    /**
     * Returns either the existing configuration after its SV item receipt types are refreshed, or
     * a newly created one. The refresh path returns a non-null value, so the creation branch runs
     * only when the lookup finds nothing.
     */
    fun createReceiptUploadConfigurationOrUpdateSVItemInfosIfNeeded(realm: Realm,
                                                                    context: Context,
                                                                    userUuid: String,
                                                                    primaryOfferUuid: String,
                                                                    isResubmit: Boolean): ReceiptsUploadConfiguration? {

        // The lookup applies the same accepted-group mapping as creation does, so the primary
        // offer of a group and any of its members resolve to the same stored configuration.
        val receiptsUploadConfiguration: ReceiptsUploadConfiguration? = findReceiptUploadConfiguration(realm,
            userUuid, primaryOfferUuid, isResubmit)
        return receiptsUploadConfiguration?.let {
            updateAllSVItemInfoRelatedReceiptMetadataForOffer(realm, context, it,
                userUuid, primaryOfferUuid, isResubmit)
        } ?: run {
            var createdConfiguration: ReceiptsUploadConfiguration? = null
            // executeTransaction runs the block synchronously on this thread, so the captured
            // variable is set by the time it is returned below.
            realm.executeTransaction {
                // Resubmits always use just the given offer. An empty accepted group also falls
                // back to it, so a single offer becomes a list of one.
                var offerUuidGroupList: List<String> = listOf(primaryOfferUuid)
                if (!isResubmit) {
                    val acceptedOfferUuidGroupList: List<String> = offerHandler.getOfferUuidGroupListByOfferUuid(
                        OfferLocalState.ACCEPTED, realm,
                        primaryOfferUuid
                    )
                    if (acceptedOfferUuidGroupList.isNotEmpty()) {
                        offerUuidGroupList = acceptedOfferUuidGroupList
                    }
                }
                // a group of more than one offer is handled as a composite offer
                val isCompositeCStoreOffer = offerUuidGroupList.size > 1

                // A random key is used here, whereas ReceiptConfigurationTransaction keys by user
                // and offer. Lookups use the userUuid and primaryOfferUuid fields, so either kind
                // is found.
                val configuration: ReceiptsUploadConfiguration = realm.createObject(
                    ReceiptsUploadConfiguration::class.java, UUID.randomUUID().toString()
                )
                configuration.userUuid = userUuid
                // Storing the first group UUID matches findReceiptUploadConfiguration, which maps
                // any offer in the group to offerUuidGroupList[0] before querying.
                configuration.primaryOfferUuid = offerUuidGroupList[0]
                // Group entries whose offer is missing or invalid are skipped and add no receipt
                // types. The remaining offers append in list order, each starting at the size
                // reached so far.
                for (offerUuid in offerUuidGroupList) {
                    val primaryOffer: Offer? = realm.where(Offer::class.java)
                        .equalTo("uuid", offerUuid)
                        .findFirst()
                    if (primaryOffer != null && primaryOffer.isValid) {
                        initReceiptUploadConfigurationAndCreateMetadataForOffer(realm, context,
                            configuration, primaryOffer, isCompositeCStoreOffer, isResubmit)
                    }
                }
                createdConfiguration = configuration
            }
            createdConfiguration
        }
    }

    /**
     * Chooses the configuration heading. With the V2 receipt flow on, RETAIL gets the
     * each-of-the-following string, GROCERY and RESTAURANT get a per-user title, and any other or
     * null category gets the what-is-on-this-receipt string. With V2 off, only GROCERY and RETAIL
     * get the each-of-the-following string.
     */
    fun getReceiptUploadConfigTitle(context: Context,
                                    realm: Realm,
                                    offerCategoryType: OfferCategory?,
                                    offer: Offer?): String {
        return if (configProvider.isMVReceiptFlowV2Enabled) {
            if (offerCategoryType != null) {
                when (offerCategoryType) {
                    OfferCategory.RETAIL -> context.getString(R.string.does_your_receipt_show_each_of_the_following)
                    OfferCategory.GROCERY,
                    OfferCategory.RESTAURANT -> getReceiptUploadRestaurantGroceryConfigTitle(context, realm,
                        offer, offerCategoryType)
                    else -> context.getString(R.string.what_is_on_this_receipt)
                }
            } else {
                context.getString(R.string.what_is_on_this_receipt)
            }
        } else {
            context.getString(if (offerCategoryType === OfferCategory.GROCERY
                || offerCategoryType === OfferCategory.RETAIL
            ) R.string.does_your_receipt_show_each_of_the_following else R.string.what_is_on_this_receipt)
        }
    }

    /**
     * Checks are ordered: an issue with the latest transaction of this category wins over the
     * first-receipt greeting, and the greeting wins over the default heading. A null or invalid
     * offer gets the default heading.
     */
    private fun getReceiptUploadRestaurantGroceryConfigTitle(context: Context,
                                                             realm: Realm,
                                                             offer: Offer?,
                                                             offerCategoryType: OfferCategory): String {
        val title: String

        if (offer != null && offer.isValid) {
            val site = siteHelper.getSite(offer.siteUuid)

            // Restaurants count newness per site, groceries per merchant; any other category here
            // is never treated as new.
            val isNewToSite: Boolean = when (offerCategoryType) {
                OfferCategory.RESTAURANT -> offerHandler.isUserNewToSite(realm, site.uuid)
                OfferCategory.GROCERY -> offerHandler.isUserNewToMerchant(realm, site.merchantUuid)
                else -> false
            }

            // The category name is passed as a string together with two fixed flags. A true result
            // selects the there-was-an-issue heading.
            title = if (offerHandler.isLatestOfferByTypeTransactionReconciledWithErrorOrNoSuchAtAll(realm,
                    offerCategoryType.name, false, true)) {
                context.getString(R.string.there_was_an_issue_with_your_last_receipt)
            } else if (isNewToSite) {
                val textFormat: String = context.getString(R.string.looks_like_this_is_first_receipt)
                // The first-receipt format string takes the offer text as its single argument.
                String.format(textFormat, offer.text)
            } else {
                context.getString(R.string.does_your_receipt_show_each_of_the_following)
            }
        } else {
            title = context.getString(R.string.does_your_receipt_show_each_of_the_following)
        }

        return title
    }

    /**
     * Resolves which primary offer UUID a stored configuration would carry. Example: if offer B
     * belongs to the accepted group [A, B, C] and this is not a resubmit, the query runs for A. A
     * resubmit, or an offer with no accepted group, queries its own UUID.
     */
    fun findReceiptUploadConfiguration(realm: Realm,
                                       userUuid: String,
                                       offerUuid: String,
                                       isResubmit: Boolean): ReceiptsUploadConfiguration? {
        var offerUuidToConfirmWith = offerUuid
        if (!isResubmit) {
            val offerUuidGroupList: List<String> = offerHandler
                .getOfferUuidGroupListByOfferUuid(
                    OfferLocalState.ACCEPTED, realm,
                    offerUuid
                )
            offerUuidToConfirmWith = if (offerUuidGroupList.isEmpty()) offerUuid else offerUuidGroupList[0]
        }

        return findReceiptUploadConfigurationByPrimaryOfferUuid(realm, userUuid, offerUuidToConfirmWith)
    }

    /**
     * Matches on both user and primary offer fields and returns the first hit, or null when none
     * exists.
     */
    private fun findReceiptUploadConfigurationByPrimaryOfferUuid(realm: Realm, userUuid: String, primaryOfferUuid: String): ReceiptsUploadConfiguration? {
        return realm
            .where(ReceiptsUploadConfiguration::class.java)
            .equalTo("userUuid", userUuid)
            .equalTo("primaryOfferUuid", primaryOfferUuid)
            .findFirst()
    }

    /**
     * Appends the receipt types for one offer. Its first sort index is the number of types already
     * present. Example: after a gas offer added one gas type and two SV item types, a following
     * offer starts at 3. Categories not listed add nothing.
     */
    internal fun initReceiptUploadConfigurationAndCreateMetadataForOffer(realm: Realm,
                                                                context: Context,
                                                                receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                                offer: Offer,
                                                                isCompositeCStoreOffer: Boolean,
                                                                isResubmit: Boolean) {

        val receiptTypesCount = receiptsUploadConfiguration.receiptTypes.size
        when (OfferCategory.from(offer.type)) {
            OfferCategory.GAS -> initGasReceiptUploadConfigurationAndCreateMetadataForOffer(
                    realm,
                    context,
                    receiptsUploadConfiguration,
                    offer,
                    isCompositeCStoreOffer,
                receiptTypesCount
                )

            // Convenience store offers take no composite flag. They use the composite
            // configuration, with attachments on, unless this is a resubmit.
            OfferCategory.CONVENIENCE_STORE -> initCStoreReceiptUploadConfigurationAndCreateMetadataForOffer(
                realm,
                context,
                receiptsUploadConfiguration,
                offer,
                receiptTypesCount,
                isResubmit
            )

            OfferCategory.RETAIL -> initRetailReceiptUploadConfigurationAndCreateMetadataForOffer(
                realm,
                context,
                receiptsUploadConfiguration,
                offer,
                isCompositeCStoreOffer,
                receiptTypesCount
            )

            OfferCategory.SERVICE -> initServiceReceiptUploadConfigurationAndCreateMetadataForOffer(
                realm,
                context,
                receiptsUploadConfiguration,
                offer,
                isCompositeCStoreOffer,
                receiptTypesCount
            )

            OfferCategory.GROCERY -> groceryReceiptUploadConfigurator.initReceiptUploadConfigurationAndCreateMetadataForOffer(
                realm, context, receiptsUploadConfiguration, offer, receiptTypesCount
            )

            OfferCategory.RESTAURANT -> restaurantReceiptUploadConfigurator.initReceiptUploadConfigurationAndCreateMetadataForOffer(
                realm, context, receiptsUploadConfiguration, offer, receiptTypesCount
            )

            else -> {}
        }
    }

    /**
     * Adds one gas metadata. A composite group enables attachments. A gas-only offer disables
     * attachments and also adds one type per redeemed SV item, starting one past the gas entry's
     * index.
     */
    private fun initGasReceiptUploadConfigurationAndCreateMetadataForOffer(realm: Realm,
                                                                           context: Context,
                                                                           receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                                           offer: Offer,
                                                                           isCompositeCStoreOffer: Boolean,
                                                                           sortIndex: Int) {

        val receiptMetadata: ReceiptMetadata = realm.createObject(ReceiptMetadata::class.java, UUID.randomUUID().toString())
        // One transaction UUID is generated per offer call; every metadata created in the same
        // call shares it.
        val transactionUuid: String = UUID.randomUUID().toString().lowercase()
        val offerUuid: String = offer.uuid

        initGasReceiptMetadata(context, receiptMetadata, transactionUuid, offerUuid, isCompositeCStoreOffer, sortIndex)
        if (isCompositeCStoreOffer) {
            initCompositeCStoreReceiptUploadConfiguration(receiptsUploadConfiguration, RealmList(receiptMetadata))
        } else {
            initGasOnlyReceiptUploadConfiguration(receiptsUploadConfiguration, RealmList(receiptMetadata))
            // The SV item query uses the offer's own user UUID, not the configuration's.
            populateAllSVItemInfoRelatedReceiptMetadataForOffer(
                realm, context, receiptsUploadConfiguration, offer.userUuid, offer.uuid, sortIndex + 1
            )
        }
    }

    /**
     * Adds one optional convenience store metadata. Resubmits turn the attachments flow off, while
     * normal submissions turn it on.
     */
    private fun initCStoreReceiptUploadConfigurationAndCreateMetadataForOffer(realm: Realm,
                                                                              context: Context,
                                                                              receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                                              offer: Offer,
                                                                              sortIndex: Int,
                                                                              isResubmit: Boolean) {

        val receiptMetadata: ReceiptMetadata = realm.createObject(ReceiptMetadata::class.java, UUID.randomUUID().toString())
        val transactionUuid: String = UUID.randomUUID().toString().lowercase()
        val offerUuid: String = offer.uuid

        initCStoreReceiptMetadata(context, receiptMetadata, transactionUuid, offerUuid, sortIndex)
        if (isResubmit) {
            initCStoreResubmitReceiptsUploadConfiguration(receiptsUploadConfiguration, RealmList(receiptMetadata))
        } else {
            initCompositeCStoreReceiptUploadConfiguration(receiptsUploadConfiguration, RealmList(receiptMetadata))
        }
    }

    /**
     * The four-checkbox retail flow needs the upload-aid config flag and either at most 3
     * reconciled retail offers or a latest retail offer reconciled with an error or none at all.
     * Example: with the flag on, 2 reconciled offers pick the new flow. 5 reconciled offers pick
     * it only when the latest has an error. With the flag off, the old single-entry flow is used.
     */
    private fun initRetailReceiptUploadConfigurationAndCreateMetadataForOffer(realm: Realm,
                                                                              context: Context,
                                                                              receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                                              offer: Offer,
                                                                              isCompositeCStoreOffer: Boolean,
                                                                              sortIndex: Int) {

        val appDependencyProvider: AppDependencyProvider = App.getAppDependencyProvider()
        if (appDependencyProvider.configProvider
                .isGroceryUploadReceiptAidEnabled && (offerHandler.getReconciledOffersByTypeCount(realm,
                OfferCategory.RETAIL.name) <= 3 || offerHandler.isLatestOfferByTypeReconciledWithErrorOrNoSuchAtAll(realm,
                OfferCategory.RETAIL.name))) {
            initNewRetailReceiptUploadConfigurationAndCreateMetadataForOffer(realm, context,
                receiptsUploadConfiguration, offer, isCompositeCStoreOffer, sortIndex)
        } else {
            iniOldStyleRetailReceiptUploadConfigurationAndCreateMetadataForOffer(realm, context,
                receiptsUploadConfiguration, offer, isCompositeCStoreOffer, sortIndex)
        }
    }

    /**
     * Passes -1 for both checkbox resources, so initRetailReceiptMetadata sets no checkbox text or
     * description. The entry is marked not required.
     */
    private fun iniOldStyleRetailReceiptUploadConfigurationAndCreateMetadataForOffer(
        realm: Realm, context: Context, receiptsUploadConfiguration: ReceiptsUploadConfiguration,
        offer: Offer, isCompositeCStoreOffer: Boolean, sortIndex: Int
    ) {
        val receiptMetadata: ReceiptMetadata = realm.createObject(
            ReceiptMetadata::class.java, UUID.randomUUID().toString()
        )
        val transactionUuid: String = UUID.randomUUID().toString().lowercase()
        val offerUuid: String = offer.uuid
        initRetailReceiptMetadata(
            context, receiptMetadata, transactionUuid, offerUuid, sortIndex, -1, -1, false
        )
        if (isCompositeCStoreOffer) {
            initCompositeCStoreReceiptUploadConfiguration(
                receiptsUploadConfiguration, RealmList(receiptMetadata)
            )
        } else {
            initRetailOnlyReceiptUploadConfiguration(
                receiptsUploadConfiguration, RealmList(receiptMetadata)
            )
        }
    }

    /**
     * Adds four required metadata entries that share one transaction UUID and take sort indexes
     * sortIndex to sortIndex + 3. They are store, date and time, itemised total, and card, each
     * with its own checkbox text and description.
     */
    private fun initNewRetailReceiptUploadConfigurationAndCreateMetadataForOffer(
        realm: Realm, context: Context, receiptsUploadConfiguration: ReceiptsUploadConfiguration,
        offer: Offer, isCompositeCStoreOffer: Boolean, sortIndex: Int
    ) {
        val receiptMetadata: RealmList<ReceiptMetadata> = RealmList<ReceiptMetadata>()

        val transactionUuid: String = UUID.randomUUID().toString().lowercase()

        var metadata: ReceiptMetadata = realm.createObject(
            ReceiptMetadata::class.java, UUID.randomUUID().toString()
        )
        initRetailReceiptMetadata(
            context, metadata, transactionUuid, offer.uuid, sortIndex,
            R.string.store_name_and_address, R.string.so_we_know_where_you_purchased, true
        )
        receiptMetadata.add(metadata)
        metadata = realm.createObject(
            ReceiptMetadata::class.java, UUID.randomUUID().toString()
        )

        initRetailReceiptMetadata(
            context, metadata, transactionUuid, offer.uuid, sortIndex + 1,
            R.string.date_and_time_of_purchase, R.string.so_we_know_when_you_purchased, true
        )
        receiptMetadata.add(metadata)

        metadata = realm.createObject(
            ReceiptMetadata::class.java, UUID.randomUUID().toString()
        )

        initRetailReceiptMetadata(
            context, metadata, transactionUuid, offer.uuid, sortIndex + 2,
            R.string.itemized_list_and_total_spent, R.string.so_we_know_what_you_purchased, true
        )
        receiptMetadata.add(metadata)

        metadata = realm.createObject(
            ReceiptMetadata::class.java, UUID.randomUUID().toString()
        )

        initRetailReceiptMetadata(
            context, metadata, transactionUuid, offer.uuid, sortIndex + 3,
            R.string.credit_card_type_and_last_4_digits,
            R.string.so_we_know_who_purchased, true
        )
        receiptMetadata.add(metadata)
        // Both branches enable the attachments flow and append the same list; only the helper
        // named differs.
        if (isCompositeCStoreOffer) {
            initCompositeCStoreReceiptUploadConfiguration(
                receiptsUploadConfiguration,
                receiptMetadata
            )
        } else {
            initRetailOnlyReceiptUploadConfiguration(receiptsUploadConfiguration, receiptMetadata)
        }
    }

    /**
     * Adds a payment-information entry and an itemised entry at consecutive sort indexes with a
     * shared transaction UUID. Attachments are enabled either way.
     */
    private fun initServiceReceiptUploadConfigurationAndCreateMetadataForOffer(realm: Realm,
                                                                               context: Context,
                                                                               receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                                               offer: Offer,
                                                                               isCompositeCStoreOffer: Boolean,
                                                                               sortIndex: Int) {
        val receiptMetadata: RealmList<ReceiptMetadata> = RealmList<ReceiptMetadata>()
        val transactionUuid: String = UUID.randomUUID().toString().lowercase()

        var metadata: ReceiptMetadata = realm.createObject(ReceiptMetadata::class.java, UUID.randomUUID().toString())
        initServicePaymentInfoReceiptMetadata(context, metadata, transactionUuid, offer.uuid, sortIndex)
        receiptMetadata.add(metadata)

        metadata = realm.createObject(ReceiptMetadata::class.java, UUID.randomUUID().toString())
        initServiceItemizedReceiptMetadata(context, metadata, transactionUuid, offer.uuid, sortIndex + 1)
        receiptMetadata.add(metadata)

        if (isCompositeCStoreOffer) {
            initCompositeCStoreReceiptUploadConfiguration(receiptsUploadConfiguration, receiptMetadata)
        } else {
            initServiceOnlyReceiptUploadConfiguration(receiptsUploadConfiguration, receiptMetadata)
        }
    }

    /**
     * A lone gas offer disables the attachments flow, unlike the composite, retail and service
     * paths.
     */
    private fun initGasOnlyReceiptUploadConfiguration(receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                      receiptTypes: List<ReceiptMetadata>) {
        receiptsUploadConfiguration.setShowAttachmentsFlow(false)
        receiptsUploadConfiguration.receiptTypes.addAll(receiptTypes)
    }

    /**
     * Composite gas entries get the combined gas and convenience store texts, a checkbox
     * preselected by default, and are not required. A lone gas entry has none of the checkbox
     * texts and is required.
     */
    private fun initGasReceiptMetadata(context: Context,
                                       receiptMetadata: ReceiptMetadata,
                                       transactionUuid: String,
                                       offerUuid: String,
                                       isCompositeCStoreOffer: Boolean,
                                       sortIndex: Int) {
        receiptMetadata.setTitle(context.getString(R.string.gas_receipt_upper))

        if (isCompositeCStoreOffer) {
            receiptMetadata.setDescription(context.getString(R.string.has_your_gas_purchase_information))
            receiptMetadata.setTitleCombined(context.getString(R.string.gas_and_convenience_store_receipt_upper))
            receiptMetadata.setDescriptionCombined(context.getString(R.string.has_your_gas_and_cstore_purchase_information))
            receiptMetadata.setCheckboxText(context.getString(R.string.gas_upper))
            receiptMetadata.setCheckboxSelectedByDefault(true)
        }

        receiptMetadata.setMultipartSupported(false)
        // Gas and SV item entries are the ones created with review support on and multipart off;
        // the other initialisers here set the reverse.
        receiptMetadata.setReviewFlowSupported(true)
        receiptMetadata.setSortIndex(sortIndex)
        receiptMetadata.setOfferUuid(offerUuid)
        receiptMetadata.setTransactionUuid(transactionUuid)
        // The suffix holds a category name. The SV refresh reads it back with OfferCategory.from
        // to keep the gas entry.
        receiptMetadata.setReceiptTypeSuffix(OfferCategory.GAS.name)
        receiptMetadata.isRequired = !isCompositeCStoreOffer
    }

    private fun initCompositeCStoreReceiptUploadConfiguration(receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                              receiptTypes: List<ReceiptMetadata>) {
        receiptsUploadConfiguration.setShowAttachmentsFlow(true)
        receiptsUploadConfiguration.receiptTypes.addAll(receiptTypes)
    }

    /**
     * Same list append as the composite case, but with attachments off for resubmits.
     */
    private fun initCStoreResubmitReceiptsUploadConfiguration(receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                              receiptTypes: List<ReceiptMetadata>) {
        receiptsUploadConfiguration.setShowAttachmentsFlow(false)
        receiptsUploadConfiguration.receiptTypes.addAll(receiptTypes)
    }

    /**
     * The combined title and description match those on composite gas entries. The checkbox starts
     * unselected, and the entry is optional.
     */
    private fun initCStoreReceiptMetadata(context: Context,
                                          receiptMetadata: ReceiptMetadata,
                                          transactionUuid: String,
                                          offerUuid: String,
                                          sortIndex: Int) {
        receiptMetadata.setTitle(context.getString(R.string.convenience_store_receipt_upper))
        receiptMetadata.setDescription(context.getString(R.string.has_your_cstore_purchase_information))
        receiptMetadata.setTitleCombined(context.getString(R.string.gas_and_convenience_store_receipt_upper))
        receiptMetadata.setDescriptionCombined(context.getString(R.string.has_your_gas_and_cstore_purchase_information))
        receiptMetadata.setCheckboxText(context.getString(R.string.convenience_store_upper))
        receiptMetadata.setCheckboxSelectedByDefault(false)
        receiptMetadata.setMultipartSupported(true)
        receiptMetadata.setReviewFlowSupported(false)
        receiptMetadata.setSortIndex(sortIndex)
        receiptMetadata.setOfferUuid(offerUuid)
        receiptMetadata.setTransactionUuid(transactionUuid)
        receiptMetadata.setReceiptTypeSuffix(OfferCategory.CONVENIENCE_STORE.name)
        receiptMetadata.isRequired = false
    }

    private fun initRetailOnlyReceiptUploadConfiguration(receiptsUploadConfiguration: ReceiptsUploadConfiguration, receiptTypes: List<ReceiptMetadata>) {
        receiptsUploadConfiguration.setShowAttachmentsFlow(true)
        receiptsUploadConfiguration.receiptTypes.addAll(receiptTypes)
    }

    /**
     * Retail entries all share the generic receipt title and description; only the checkbox texts
     * set them apart. -1 means leave that checkbox field unset.
     */
    private fun initRetailReceiptMetadata(context: Context,
                                          receiptMetadata: ReceiptMetadata,
                                          transactionUuid: String,
                                          offerUuid: String,
                                          sortIndex: Int,
                                          checkBoxTitleRes: Int,
                                          checkBoxDescriptionRes: Int,
                                          isRequired: Boolean) {
        receiptMetadata.setTitle(context.getString(R.string.receipt))
        receiptMetadata.setTitleCombined(context.getString(R.string.receipt))
        receiptMetadata.setDescription(context.getString(R.string.has_your_payment_information_and_purchased_items))
        receiptMetadata.setDescriptionCombined(context.getString(R.string.has_your_payment_information_and_purchased_items))

        receiptMetadata.setMultipartSupported(true)
        receiptMetadata.setReviewFlowSupported(false)
        receiptMetadata.setSortIndex(sortIndex)
        receiptMetadata.setOfferUuid(offerUuid)
        receiptMetadata.setTransactionUuid(transactionUuid)
        receiptMetadata.setReceiptTypeSuffix(OfferCategory.RETAIL.name)

        // -1 marks a missing resource, as passed by the old-style retail flow; any other value is
        // resolved as a string resource.
        if (-1 != checkBoxTitleRes) {
            receiptMetadata.setCheckboxText(context.getString(checkBoxTitleRes))
        }
        if (-1 != checkBoxDescriptionRes) {
            receiptMetadata.checkboxDescription = context.getString(checkBoxDescriptionRes)
        }

        receiptMetadata.isRequired = isRequired
    }

    private fun initServiceOnlyReceiptUploadConfiguration(receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                          receiptTypes: List<ReceiptMetadata>) {
        receiptsUploadConfiguration.setShowAttachmentsFlow(true)
        receiptsUploadConfiguration.receiptTypes.addAll(receiptTypes)
    }

    /**
     * Service payment entry. Unlike the restaurant equivalent, no required flag is set here.
     */
    private fun initServicePaymentInfoReceiptMetadata(context: Context,
                                                      receiptMetadata: ReceiptMetadata,
                                                      transactionUuid: String,
                                                      offerUuid: String,
                                                      sortIndex: Int) {
        receiptMetadata.setTitle(context.getString(R.string.payment_receipt_upper))
        receiptMetadata.setDescription(context.getString(R.string.has_card_type_four_digits_final_amount))
        receiptMetadata.setTitleCombined(context.getString(R.string.payment_information_and_items_purchased_receipt_upper))
        receiptMetadata.setDescriptionCombined(context.getString(R.string.has_your_payment_information_and_purchased_items))
        receiptMetadata.setCheckboxText(context.getString(R.string.payment_information_upper))
        receiptMetadata.setCheckboxDescription(context.getString(R.string.the_card_type_four_digits_final_amount))
        receiptMetadata.setCheckboxSelectedByDefault(false)
        receiptMetadata.setMultipartSupported(true)
        receiptMetadata.setReviewFlowSupported(false)
        receiptMetadata.setSortIndex(sortIndex)
        receiptMetadata.setOfferUuid(offerUuid)
        receiptMetadata.setTransactionUuid(transactionUuid)
        receiptMetadata.setReceiptTypeSuffix(OfferCategory.SERVICE.name)
    }

    /**
     * Service itemised entry, shares the payment entry's transaction UUID and follows it at the
     * next sort index.
     */
    private fun initServiceItemizedReceiptMetadata(context: Context,
                                                   receiptMetadata: ReceiptMetadata,
                                                   transactionUuid: String,
                                                   offerUuid: String,
                                                   sortIndex: Int) {
        receiptMetadata.setTitle(context.getString(R.string.itemized_receipt_upper))
        receiptMetadata.setDescription(context.getString(R.string.receipt_with_all_items_purchased))
        receiptMetadata.setTitleCombined(context.getString(R.string.payment_information_and_items_purchased_receipt_upper))
        receiptMetadata.setDescriptionCombined(context.getString(R.string.has_your_payment_information_and_purchased_items))
        receiptMetadata.setCheckboxText(context.getString(R.string.items_purchased_upper))
        receiptMetadata.setCheckboxDescription(context.getString(R.string.itemized_list_of_what_was_purchased))
        receiptMetadata.setCheckboxSelectedByDefault(false)
        receiptMetadata.setMultipartSupported(true)
        receiptMetadata.setReviewFlowSupported(false)
        receiptMetadata.setSortIndex(sortIndex)
        receiptMetadata.setOfferUuid(offerUuid)
        receiptMetadata.setTransactionUuid(transactionUuid)
        receiptMetadata.setReceiptTypeSuffix(OfferCategory.SERVICE.name)
    }

    /**
     * Only SV items for this user and offer with a redeem amount above zero are turned into
     * receipt types, in ascending sortOrder.
     */
    private fun populateAllSVItemInfoRelatedReceiptMetadataForOffer(realm: Realm,
                                                            context: Context,
                                                            receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                            userUuid: String,
                                                            offerUuid: String,
                                                            baseSortIndex: Int) {
        val svItemsInfoList: RealmResults<SVItemInfo> = realm
            .where(SVItemInfo::class.java)
            .equalTo("userUuid", userUuid)
            .equalTo("offerUuid", offerUuid)
            .greaterThan("redeemAmount", 0.0)
            .sort("sortOrder", Sort.ASCENDING)
            .findAll()

        populateSVItemInfoRelatedReceiptMetadata(realm, context, receiptsUploadConfiguration,
            offerUuid, baseSortIndex, svItemsInfoList)
    }

    /**
     * Creates one metadata per SV item and records its UUID on the item. The stored link is how
     * the later refresh tells which items already have a receipt type. An empty list adds nothing
     * and leaves the configuration untouched.
     */
    private fun populateSVItemInfoRelatedReceiptMetadata(realm: Realm,
                                                         context: Context,
                                                         receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                         offerUuid: String,
                                                         baseSortIndex: Int,
                                                         svItemsInfoList: List<SVItemInfo>) {
        if (svItemsInfoList.isNotEmpty()) {
            val receiptTypes = RealmList<ReceiptMetadata>()
            for (svItemInfo in svItemsInfoList) {
                val svItemInfoReceiptMetadataUuid: String = UUID.randomUUID().toString()

                val receiptMetadata: ReceiptMetadata = realm.createObject(
                    ReceiptMetadata::class.java,
                    svItemInfoReceiptMetadataUuid
                )
                // Every SV item entry gets its own transaction UUID, unlike the multi-entry
                // category flows that share one.
                val transactionUuid: String = UUID.randomUUID().toString().lowercase()
                val redemptionType: String = svItemInfo.getRedemptionType()
                // Sort index is the item's sortOrder plus the base, converted to Int. Example:
                // base 1 and sortOrders 0 and 1 give indexes 1 and 2, right after a gas entry at
                // 0.
                initSVItemInfoReceiptMetadata(
                    context, receiptMetadata, transactionUuid,
                    redemptionType, offerUuid,
                    (svItemInfo.getSortOrder() + baseSortIndex).toInt()
                )
                receiptTypes.add(receiptMetadata)
                // This write persists on the managed SV item because it happens inside the
                // surrounding transaction.
                svItemInfo.setReceiptMetadataUuid(svItemInfoReceiptMetadataUuid)
            }
            // All new entries are appended in one call after the loop, in the query's sortOrder.
            receiptsUploadConfiguration.receiptTypes.addAll(receiptTypes)
        }
    }

    /**
     * The title comes from the redemption type, and the suffix stores the redemption type instead
     * of a category name. No checkbox texts or required flag are set.
     */
    private fun initSVItemInfoReceiptMetadata(context: Context,
                                              receiptMetadata: ReceiptMetadata,
                                              transactionUuid: String,
                                              redemptionType: String,
                                              offerUuid: String,
                                              sortIndex: Int) {
        receiptMetadata.setTitle(
            Utils.getRedeemTypeReceiptVisibleText(context, redemptionType, false)
        )

        receiptMetadata.setMultipartSupported(false)
        receiptMetadata.setReviewFlowSupported(true)
        receiptMetadata.setSortIndex(sortIndex)
        receiptMetadata.setOfferUuid(offerUuid)
        receiptMetadata.setTransactionUuid(transactionUuid)
        receiptMetadata.setReceiptTypeSuffix(redemptionType)
    }

    /**
     * Refreshes an existing configuration only for a valid, ungrouped gas offer outside resubmit.
     * It keeps the SV item types that still have a positive redeem amount and links, removes other
     * non-gas types and the receipts holding them, and adds types for newly redeemed items. In
     * every other case the configuration comes back unchanged.
     */
    private fun updateAllSVItemInfoRelatedReceiptMetadataForOffer(realm: Realm,
                                                                  context: Context,
                                                                  receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                                  userUuid: String,
                                                                  primaryOfferUuid: String,
                                                                  isResubmit: Boolean): ReceiptsUploadConfiguration {
        // Reassigned to the managed copy after the update, so the caller gets the instance
        // returned by copyToRealmOrUpdate.
        var receiptsUploadConfiguration = receiptsUploadConfiguration

        // The lambda parameter shadows the method's realm; both refer to the realm this
        // transaction runs on.
        realm.executeTransaction { realm ->
            val offer: Offer? = realm.where(Offer::class.java)
                .equalTo(
                    "uuid",
                    primaryOfferUuid
                )
                .findFirst()

            if (offer != null && offer.isValid && !isResubmit) {
                val offersAndComposites = offerHandler.getOffersGroupByOffer(realm, offer)
                // only a single gas offer gets its SV item receipt types refreshed
                if (offersAndComposites.size <= 1) {
                    val offerCategory: OfferCategory? = OfferCategory.from(offer.type)
                    if (OfferCategory.GAS == offerCategory) {
                        // Same filter and order as
                        // populateAllSVItemInfoRelatedReceiptMetadataForOffer, so kept and new
                        // entries follow one ordering.
                        val svItemsInfoValidAndSortedByOrder: RealmResults<SVItemInfo> = realm
                            .where(SVItemInfo::class.java)
                            .equalTo("userUuid", userUuid)
                            .equalTo("offerUuid", primaryOfferUuid)
                            .greaterThan("redeemAmount", 0.0)
                            .sort("sortOrder", Sort.ASCENDING)
                            .findAll()

                        // Valid items are split in two. Items with no linked metadata get new
                        // metadata below, and linked items keep theirs, with their UUIDs collected
                        // as the set to preserve.
                        val svItemsInfoToCreateNewMetadata: MutableList<SVItemInfo> = ArrayList<SVItemInfo>()
                        val indexesOfValidReceiptMetadataUuids: MutableList<String> = ArrayList<String>()
                        for (valid in svItemsInfoValidAndSortedByOrder) {
                            if (TextUtils.isEmpty(valid.getReceiptMetadataUuid())) {
                                svItemsInfoToCreateNewMetadata.add(valid)
                            } else {
                                val validReceiptMetadata: ReceiptMetadata = realm
                                    .where(ReceiptMetadata::class.java)
                                    .equalTo(
                                        "uuid",
                                        valid.getReceiptMetadataUuid()
                                    )
                                    .findFirst()!!
                                indexesOfValidReceiptMetadataUuids.add(validReceiptMetadata.uuid)
                            }
                        }

                        // Queries every SV item of the offer, including ones whose redeem amount
                        // is no longer positive.
                        val svItemsInfoToCleanUp: RealmResults<SVItemInfo> = realm
                            .where(SVItemInfo::class.java)
                            .equalTo("userUuid", userUuid)
                            .equalTo("offerUuid", primaryOfferUuid)
                            .sort("sortOrder", Sort.ASCENDING)
                            .findAll()
                        // Example: an item linked to metadata M whose redeem amount fell to 0 was
                        // not in the valid set, so M is not preserved and the item's link is
                        // cleared here.
                        for (invalid in svItemsInfoToCleanUp) {
                            if (!TextUtils.isEmpty(invalid.getReceiptMetadataUuid()) &&
                                !indexesOfValidReceiptMetadataUuids.contains(
                                    invalid.getReceiptMetadataUuid()
                                )
                            ) {
                                invalid.setReceiptMetadataUuid(null)
                            }
                        }

                        // Holds metadata UUIDs to delete: every receipt type that is neither
                        // preserved nor resolves to the GAS category, which covers stale SV item
                        // types.
                        val receiptMetadataUuidsToCleanIfNotNeededIndexNeedShifting: MutableList<String> = ArrayList<String>()
                        for (receiptMetadata in receiptsUploadConfiguration.receiptTypes) {
                            val receiptMetadataOfferCategory: OfferCategory? = OfferCategory.from(receiptMetadata.getReceiptTypeSuffix())
                            if (!indexesOfValidReceiptMetadataUuids.contains(receiptMetadata.uuid)
                                && OfferCategory.GAS != receiptMetadataOfferCategory
                            ) {
                                receiptMetadataUuidsToCleanIfNotNeededIndexNeedShifting.add(receiptMetadata.uuid)
                            }
                        }

                        // receipts that hold any of the receipt types being removed are removed too
                        val receiptsToCleanUp: MutableList<String> = ArrayList<String>()
                        // The inner loop breaks at the first match, so each receipt is listed once
                        // even if several of its types are deleted.
                        for (receipt in receiptsUploadConfiguration.receipts) {
                            for (rm in receipt.types) {
                                if (receiptMetadataUuidsToCleanIfNotNeededIndexNeedShifting.contains(rm.uuid)) {
                                    receiptsToCleanUp.add(receipt.uuid)
                                    break
                                }
                            }
                        }

                        // Deleting managed objects also removes them from the configuration's
                        // RealmLists. An empty UUID array passed to `in` matches nothing.
                        realm
                            .where(ReceiptMetadata::class.java)
                            .`in`(
                                "uuid",
                                receiptMetadataUuidsToCleanIfNotNeededIndexNeedShifting.toTypedArray<String>()
                            )
                            .findAll()
                            .deleteAllFromRealm()
                        realm
                            .where(Receipt::class.java)
                            .`in`(
                                "uuid",
                                receiptsToCleanUp.toTypedArray<String>()
                            )
                            .findAll()
                            .deleteAllFromRealm()

                        // The base of 1 places new SV types after a gas entry at index 0. Only
                        // items that had no link before this refresh are added.
                        populateSVItemInfoRelatedReceiptMetadata(realm, context,
                            receiptsUploadConfiguration, primaryOfferUuid, 1, svItemsInfoToCreateNewMetadata)
                        receiptsUploadConfiguration = realm.copyToRealmOrUpdate<ReceiptsUploadConfiguration>(
                            receiptsUploadConfiguration
                        )
                    }
                }
            }
        }

        // Managed copy after a refresh, or the passed configuration when the offer is missing,
        // grouped, not gas or this is a resubmit.
        return receiptsUploadConfiguration
    }

    /**
     * Returns false at the first required model missing from the selected set and true otherwise,
     * so an empty list, or one with no required models, gives true. Membership depends on
     * ReceiptMetadataModel equality and hashing. Example: required [A, B] with only A selected
     * gives false.
     */
    fun areAllRequiredMetadataSelected(allTypesList: List<ReceiptMetadataModel>,
                                       receiptSelectedTypesSet: HashSet<ReceiptMetadataModel>): Boolean {

        for (model in allTypesList) {
            if (!model.isRequired) {
                continue
            }

            if (receiptSelectedTypesSet.contains(model)) {
                continue
            }
            return false
        }
        return true
    }

    /**
     * Grocery receipt types, chosen by the V2 flag first and then, without V2, by the upload-aid
     * rules.
     */
    private inner class GroceryReceiptUploadConfigurator {
        /**
         * Used only by the V2 path to read the offer's minimum spend.
         */
        private val discountUtils = OfferDiscountUtils()

        fun initReceiptUploadConfigurationAndCreateMetadataForOffer(realm: Realm,
                                                                    context: Context,
                                                                    receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                                    offer: Offer,
                                                                    sortIndex: Int) {
            if (this@ReceiptUploadConfigurationUtils
                        .configProvider
                        .isMVReceiptFlowV2Enabled
                ) {
                    initGroceryReceiptUploadConfigurationAndCreateMetadataForOfferV2(realm, context,
                        receiptsUploadConfiguration, offer, sortIndex)
            } else {
                    initGroceryReceiptUploadConfigurationAndCreateMetadataForOffer(realm, context,
                        receiptsUploadConfiguration, offer, sortIndex)
            }
        }

        /**
         * Adds four required entries: store, date, total spent and card. Checkboxes start selected
         * only when the user is not new to the merchant and the latest grocery transaction check
         * is false. A first visit to a merchant leaves all four unselected.
         */
        fun initGroceryReceiptUploadConfigurationAndCreateMetadataForOfferV2(realm: Realm,
                                                                     context: Context,
                                                                     receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                                     offer: Offer,
                                                                     sortIndex: Int) {
            val site: Site = siteHelper.getSite(offer.siteUuid)
            val showReceiptCheckboxSelected: Boolean = (!this@ReceiptUploadConfigurationUtils
                .offerHandler.isUserNewToMerchant(realm, site.merchantUuid)
                    && !this@ReceiptUploadConfigurationUtils.offerHandler.isLatestOfferByTypeTransactionReconciledWithErrorOrNoSuchAtAll(
                realm, OfferCategory.GROCERY.name, false, true
            ))

            val receiptMetadata: RealmList<ReceiptMetadata> = RealmList<ReceiptMetadata>()

            val transactionUuid: String = UUID.randomUUID().toString().lowercase()

            var metadata: ReceiptMetadata = realm.createObject(
                ReceiptMetadata::class.java, UUID.randomUUID().toString()
            )

            initGroceryStoreInfoReceiptMetadata(
                context, metadata, transactionUuid, offer, sortIndex, showReceiptCheckboxSelected
            )
            receiptMetadata.add(metadata)

            metadata = realm.createObject(
                ReceiptMetadata::class.java, UUID.randomUUID().toString()
            )

            initGroceryDateInfoReceiptMetadata(
                context, metadata, transactionUuid, offer, sortIndex + 1,
                showReceiptCheckboxSelected
            )
            receiptMetadata.add(metadata)

            metadata = realm.createObject(
                ReceiptMetadata::class.java, UUID.randomUUID().toString()
            )

            // A null minimum becomes 0, which makes the total-spent entry use the generic purchase
            // description.
            val minAmountToSpendForGrocery: Int? =
                this.discountUtils.getMinAmountToSpendForGrocery(offer)
            initGroceryTotalSpentInfoReceiptMetadata(
                context, metadata, transactionUuid, offer.uuid,
                minAmountToSpendForGrocery ?: 0, sortIndex + 2, showReceiptCheckboxSelected
            )
            receiptMetadata.add(metadata)

            metadata = realm.createObject(
                ReceiptMetadata::class.java, UUID.randomUUID().toString()
            )

            initGroceryCardInfoReceiptMetadata(
                context, metadata, transactionUuid, offer.uuid, sortIndex + 3,
                showReceiptCheckboxSelected
            )
            receiptMetadata.add(metadata)

            // Grocery, like restaurant, always enables attachments regardless of whether the offer
            // is part of a group.
            initCompositeOrSingleNonGasReceiptUploadConfiguration(
                receiptsUploadConfiguration,
                receiptMetadata
            )
        }

        /**
         * Same rule as retail, but bounded by NEW_FLOW_MIN_RECONCILED_GROCERY_OFFERS_AMOUNT.
         * Example: with the flag on, 3 reconciled grocery offers pick the new flow. 4 pick it only
         * if the latest grocery offer was reconciled with an error or none exists.
         */
        fun initGroceryReceiptUploadConfigurationAndCreateMetadataForOffer(realm: Realm,
                                                                           context: Context,
                                                                           receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                                           offer: Offer,
                                                                           sortIndex: Int) {
            if (this@ReceiptUploadConfigurationUtils.configProvider
                    .isGroceryUploadReceiptAidEnabled && (this@ReceiptUploadConfigurationUtils
                    .offerHandler.getReconciledOffersByTypeCount(
                    realm,
                    OfferCategory.GROCERY.name
                ) <= NEW_FLOW_MIN_RECONCILED_GROCERY_OFFERS_AMOUNT || this@ReceiptUploadConfigurationUtils.offerHandler.isLatestOfferByTypeReconciledWithErrorOrNoSuchAtAll(
                    realm, OfferCategory.GROCERY.name
                ))
            ) {
                initNewGroceryReceiptUploadConfigurationAndCreateMetadataForOffer(realm, context,
                receiptsUploadConfiguration, offer, sortIndex)
            } else {
                iniOldStyleGroceryReceiptUploadConfigurationAndCreateMetadataForOffer(realm, context,
                receiptsUploadConfiguration, offer, sortIndex)
            }
        }

        /**
         * Single optional grocery entry with no checkbox texts, because both resources are -1.
         */
        private fun iniOldStyleGroceryReceiptUploadConfigurationAndCreateMetadataForOffer(realm: Realm, context: Context,
                                                                                          receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                                                          offer: Offer, sortIndex: Int) {
            val receiptMetadata: ReceiptMetadata = realm.createObject(
            ReceiptMetadata::class.java, UUID.randomUUID().toString()
            )
            val transactionUuid: String = UUID.randomUUID().toString().lowercase()
            val offerUuid: String = offer.uuid
            initGroceryReceiptMetadata(
                    context, receiptMetadata, transactionUuid, offerUuid, sortIndex, -1, -1, false
            )
            initCompositeOrSingleNonGasReceiptUploadConfiguration(
                    receiptsUploadConfiguration, RealmList(receiptMetadata)
            )
        }

        /**
         * Four required grocery entries that reuse the retail checkbox strings but carry the
         * GROCERY suffix, at sort indexes sortIndex to sortIndex + 3.
         */
        private fun initNewGroceryReceiptUploadConfigurationAndCreateMetadataForOffer(
                realm: Realm, context: Context, receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                offer: Offer, sortIndex: Int
        ) {
            val receiptMetadata: RealmList<ReceiptMetadata> = RealmList<ReceiptMetadata>()
            val transactionUuid: String = UUID.randomUUID().toString().lowercase()
            var metadata: ReceiptMetadata = realm.createObject(
                ReceiptMetadata::class.java, UUID.randomUUID().toString()
            )

            initGroceryReceiptMetadata(
                context, metadata, transactionUuid, offer.uuid, sortIndex,
                R.string.store_name_and_address, R.string.so_we_know_where_you_purchased, true
            )
            receiptMetadata.add(metadata)
            metadata = realm.createObject(
                ReceiptMetadata::class.java, UUID.randomUUID().toString()
            )

            initGroceryReceiptMetadata(
                context, metadata, transactionUuid, offer.uuid, sortIndex + 1,
                R.string.date_and_time_of_purchase, R.string.so_we_know_when_you_purchased, true
            )
            receiptMetadata.add(metadata)
            metadata = realm.createObject(
                ReceiptMetadata::class.java, UUID.randomUUID().toString()
            )

            initGroceryReceiptMetadata(
                context, metadata, transactionUuid, offer.uuid, sortIndex + 2,
                R.string.itemized_list_and_total_spent, R.string.so_we_know_what_you_purchased, true
            )
            receiptMetadata.add(metadata)
            metadata = realm.createObject(
                ReceiptMetadata::class.java, UUID.randomUUID().toString()
            )

            initGroceryReceiptMetadata(
                context, metadata, transactionUuid, offer.uuid, sortIndex + 3,
                R.string.credit_card_type_and_last_4_digits,
                R.string.so_we_know_who_purchased, true
            )
            receiptMetadata.add(metadata)

            initCompositeOrSingleNonGasReceiptUploadConfiguration(
                receiptsUploadConfiguration,
                receiptMetadata
            )
        }

        /**
         * Mirrors initRetailReceiptMetadata except for the GROCERY suffix. -1 leaves a checkbox
         * field unset.
         */
        private fun initGroceryReceiptMetadata(context: Context, receiptMetadata: ReceiptMetadata,
                                               transactionUuid: String, offerUuid: String,
                                               sortIndex: Int, checkBoxTitleRes: Int, checkBoxDescriptionRes: Int,
                                               isRequired: Boolean) {
            receiptMetadata.setTitle(context.getString(R.string.receipt))
            receiptMetadata.setTitleCombined(context.getString(R.string.receipt))
            receiptMetadata.setDescription(context.getString(R.string.has_your_payment_information_and_purchased_items))
            receiptMetadata.setDescriptionCombined(context.getString(R.string.has_your_payment_information_and_purchased_items))
            receiptMetadata.setMultipartSupported(true)
            receiptMetadata.setReviewFlowSupported(false)
            receiptMetadata.setSortIndex(sortIndex)
            receiptMetadata.setOfferUuid(offerUuid)
            receiptMetadata.setTransactionUuid(transactionUuid)
            receiptMetadata.setReceiptTypeSuffix(OfferCategory.GROCERY.name)

            if ((-1 != checkBoxTitleRes)) {
                receiptMetadata.setCheckboxText(context.getString(checkBoxTitleRes))
            }

            if (-1 != checkBoxDescriptionRes) {
                receiptMetadata.setCheckboxDescription(context.getString(checkBoxDescriptionRes))
            }

            receiptMetadata.setRequired(isRequired)
        }

        /**
         * The checkbox description is a format string filled with the offer text. Title,
         * description and required flag are shared with the other three V2 grocery entries.
         */
        private fun initGroceryStoreInfoReceiptMetadata(context: Context, receiptMetadata: ReceiptMetadata,
                                                        transactionUuid: String, offer: Offer, sortIndex: Int,
                                                        isCheckboxSelected: Boolean) {
            receiptMetadata.setTitle(context.getString(R.string.receipt))

            val description: String = context.getString(R.string.must_include_all_info_grocery)
            receiptMetadata.setDescription(description)
            receiptMetadata.setTitleCombined(context.getString(R.string.receipt))
            receiptMetadata.setDescriptionCombined(description)

            receiptMetadata.setCheckboxText(context.getString(R.string.store_name))

            val checkboxTextFormat: String = context.getString(R.string.we_know_purchased_at)
            val checkboxFullText: String = String.format(checkboxTextFormat, offer.text)
            receiptMetadata.setCheckboxDescription(checkboxFullText)
            receiptMetadata.setCheckboxSelectedByDefault(isCheckboxSelected)

            receiptMetadata.setMultipartSupported(true)
            receiptMetadata.setReviewFlowSupported(false)
            receiptMetadata.setSortIndex(sortIndex)
            receiptMetadata.setOfferUuid(offer.getUuid())
            receiptMetadata.setTransactionUuid(transactionUuid)
            receiptMetadata.setReceiptTypeSuffix(OfferCategory.GROCERY.name)
            receiptMetadata.setRequired(true)
        }

        private fun initGroceryDateInfoReceiptMetadata(context: Context, receiptMetadata: ReceiptMetadata,
                                                       transactionUuid: String, offer: Offer, sortIndex: Int,
                                                       isCheckboxSelected: Boolean) {
            receiptMetadata.setTitle(context.getString(R.string.receipt))

            val description: String = context.getString(R.string.must_include_all_info_grocery)
            receiptMetadata.setDescription(description)
            receiptMetadata.setTitleCombined(context.getString(R.string.receipt))
            receiptMetadata.setDescriptionCombined(description)

            receiptMetadata.setCheckboxText(context.getString(R.string.date_of_purchase))

            // The offer date is multiplied by 1000, so it is treated as seconds and turned into
            // milliseconds. It is shown as month/day in the default locale and time zone. Example:
            // 86400 becomes a Date at 86,400,000 ms.
            val checkboxTextFormat: String = context.getString(R.string.we_know_purchased_on_date)
            val checkboxFullText: String = String.format(
                checkboxTextFormat, SimpleDateFormat(
                    "MM/dd",
                    Locale.getDefault()
                ).format(Date(offer.getDateLongValue() * 1000L))
            )
            receiptMetadata.setCheckboxDescription(checkboxFullText)
            receiptMetadata.setCheckboxSelectedByDefault(isCheckboxSelected)

            receiptMetadata.setMultipartSupported(true)
            receiptMetadata.setReviewFlowSupported(false)
            receiptMetadata.setSortIndex(sortIndex)
            receiptMetadata.setOfferUuid(offer.getUuid())
            receiptMetadata.setTransactionUuid(transactionUuid)
            receiptMetadata.setReceiptTypeSuffix(OfferCategory.GROCERY.name)
            receiptMetadata.setRequired(true)
        }

        private fun initGroceryTotalSpentInfoReceiptMetadata(context: Context, receiptMetadata: ReceiptMetadata,
                                                             transactionUuid: String, offerUuid: String,
                                                             minSpendAmount: Int, sortIndex: Int,
                                                             isCheckboxSelected: Boolean) {
            receiptMetadata.setTitle(context.getString(R.string.receipt))

            val description: String = context.getString(R.string.must_include_all_info_grocery)
            receiptMetadata.setDescription(description)
            receiptMetadata.setTitleCombined(context.getString(R.string.receipt))
            receiptMetadata.setDescriptionCombined(description)

            receiptMetadata.setCheckboxText(context.getString(R.string.items_and_total_spent_amp))

            var checkboxTextDescription: String
            // Example: a minimum of 25 fills the minimum-spend string with 25. A minimum of 0 or
            // below uses the generic purchase description instead.
            if (minSpendAmount > 0) {
                checkboxTextDescription = context.getString(R.string.so_we_know_you_met_the_minimum)
                checkboxTextDescription = String.format(checkboxTextDescription, minSpendAmount)
            } else {
                checkboxTextDescription = context.getString(R.string.so_we_know_what_you_purchased)
            }

            receiptMetadata.setCheckboxDescription(checkboxTextDescription)
            receiptMetadata.setCheckboxSelectedByDefault(isCheckboxSelected)
            receiptMetadata.setMultipartSupported(true)
            receiptMetadata.setReviewFlowSupported(false)
            receiptMetadata.setSortIndex(sortIndex)
            receiptMetadata.setOfferUuid(offerUuid)
            receiptMetadata.setTransactionUuid(transactionUuid)
            receiptMetadata.setReceiptTypeSuffix(OfferCategory.GROCERY.name)
            receiptMetadata.setRequired(true)
        }

        /**
         * Last of the four V2 grocery entries, at sortIndex + 3.
         */
        private fun initGroceryCardInfoReceiptMetadata(context: Context, receiptMetadata: ReceiptMetadata,
                                                       transactionUuid: String, offerUuid: String,
                                                       sortIndex: Int, isCheckboxSelected: Boolean) {
            receiptMetadata.setTitle(context.getString(R.string.receipt))

            val description: String = context.getString(R.string.must_include_all_info_grocery)
            receiptMetadata.setDescription(description)
            receiptMetadata.setTitleCombined(context.getString(R.string.receipt))
            receiptMetadata.setDescriptionCombined(description)

            receiptMetadata.setCheckboxText(context.getString(R.string.card_type_and_last_4_digits))
            receiptMetadata.setCheckboxDescription(context.getString(R.string.so_we_know_who_purchased))
            receiptMetadata.setCheckboxSelectedByDefault(isCheckboxSelected)

            receiptMetadata.setMultipartSupported(true)
            receiptMetadata.setReviewFlowSupported(false)
            receiptMetadata.setSortIndex(sortIndex)
            receiptMetadata.setOfferUuid(offerUuid)
            receiptMetadata.setTransactionUuid(transactionUuid)
            receiptMetadata.setReceiptTypeSuffix(OfferCategory.GROCERY.name)
            receiptMetadata.setRequired(true)
        }
    }

    /**
     * Restaurant receipt types, chosen only by the V2 flag, with no reconciled-count rule.
     */
    private inner class RestaurantReceiptUploadConfigurator {

        fun initReceiptUploadConfigurationAndCreateMetadataForOffer(realm: Realm,
                                                                    context: Context,
                                                                    receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                                    offer: Offer,
                                                                    sortIndex: Int) {
            if (this@ReceiptUploadConfigurationUtils
                        .configProvider
                        .isMVReceiptFlowV2Enabled
                ) {
                    initRestaurantReceiptUploadConfigurationAndCreateMetadataForOfferV2(realm, context,
                        receiptsUploadConfiguration, offer, sortIndex)
            } else {
                    initRestaurantReceiptUploadConfigurationAndCreateMetadataForOffer(realm, context,
                        receiptsUploadConfiguration, offer, sortIndex)
            }
        }

        /**
         * Adds a payment entry and an itemised entry with a shared transaction UUID. The payment
         * entry is set not required, and the itemised entry's required flag is left unset.
         */
        private fun initRestaurantReceiptUploadConfigurationAndCreateMetadataForOffer(realm: Realm,
                                                                              context: Context,
                                                                              receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                                              offer: Offer,
                                                                              sortIndex: Int) {
            val receiptMetadata: RealmList<ReceiptMetadata> = RealmList<ReceiptMetadata>()
            val transactionUuid: String = UUID.randomUUID().toString().lowercase()

            var metadata: ReceiptMetadata =
                realm.createObject(ReceiptMetadata::class.java, UUID.randomUUID().toString())

            initRestaurantPaymentInfoReceiptMetadata(context, metadata, transactionUuid,
                offer.getUuid(), sortIndex)
            receiptMetadata.add(metadata)

            metadata = realm.createObject(ReceiptMetadata::class.java, UUID.randomUUID().toString())

            initRestaurantItemizedReceiptMetadata(context, metadata, transactionUuid,
                offer.getUuid(), sortIndex + 1)
            receiptMetadata.add(metadata)

            initCompositeOrSingleNonGasReceiptUploadConfiguration(receiptsUploadConfiguration, receiptMetadata)
        }

        /**
         * Same four-entry shape as grocery V2, but newness is checked per site rather than per
         * merchant, and the descriptions use the restaurant string.
         */
        private fun initRestaurantReceiptUploadConfigurationAndCreateMetadataForOfferV2(realm: Realm,
                                                                                context: Context,
                                                                                receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                                                offer: Offer,
                                                                                sortIndex: Int) {
            val site: Site = siteHelper.getSite(offer.siteUuid)
            val showReceiptCheckboxSelected: Boolean = (!this@ReceiptUploadConfigurationUtils
                .offerHandler.isUserNewToSite(realm, site.uuid)
                    && !this@ReceiptUploadConfigurationUtils.offerHandler
                .isLatestOfferByTypeTransactionReconciledWithErrorOrNoSuchAtAll(realm,
                    OfferCategory.RESTAURANT.name,
                    false, true))

            val receiptMetadata: RealmList<ReceiptMetadata> = RealmList<ReceiptMetadata>()

            val transactionUuid: String = UUID.randomUUID().toString().lowercase()

            var metadata: ReceiptMetadata = realm.createObject(
                ReceiptMetadata::class.java, UUID.randomUUID().toString()
            )
            initRestaurantStoreInfoReceiptMetadata(context, metadata, transactionUuid, offer,
            sortIndex, showReceiptCheckboxSelected)
            receiptMetadata.add(metadata)
            metadata = realm.createObject(ReceiptMetadata::class.java, UUID.randomUUID().toString())

            initRestaurantDateInfoReceiptMetadata(context, metadata,
                transactionUuid, offer, sortIndex + 1, showReceiptCheckboxSelected)

            receiptMetadata.add(metadata)
            metadata = realm.createObject(ReceiptMetadata::class.java, UUID.randomUUID().toString())
            initRestaurantTotalSpentInfoReceiptMetadata(context, metadata,
                transactionUuid, offer.getUuid(), sortIndex + 2,
                showReceiptCheckboxSelected)
            receiptMetadata.add(metadata)
            metadata = realm.createObject(ReceiptMetadata::class.java, UUID.randomUUID().toString())

            initRestaurantCardInfoReceiptMetadata(context, metadata,
                transactionUuid, offer.getUuid(), sortIndex + 3,
                showReceiptCheckboxSelected)
            receiptMetadata.add(metadata)

            initCompositeOrSingleNonGasReceiptUploadConfiguration(
                receiptsUploadConfiguration,
                receiptMetadata,
            )
        }

        /**
         * Same texts as the service payment entry, but with the RESTAURANT suffix and required
         * explicitly false.
         */
        private fun initRestaurantPaymentInfoReceiptMetadata(context: Context,
                                                             receiptMetadata: ReceiptMetadata,
                                                             transactionUuid: String,
                                                             offerUuid: String,
                                                             sortIndex: Int) {
            receiptMetadata.setTitle(context.getString(R.string.payment_receipt_upper))
            receiptMetadata.setDescription(context.getString(R.string.has_card_type_four_digits_final_amount))
            receiptMetadata.setTitleCombined(context.getString(R.string.payment_information_and_items_purchased_receipt_upper))
            receiptMetadata.setDescriptionCombined(context.getString(R.string.has_your_payment_information_and_purchased_items))
            receiptMetadata.setCheckboxText(context.getString(R.string.payment_information_upper))
            receiptMetadata.setCheckboxDescription(context.getString(R.string.the_card_type_four_digits_final_amount))
            receiptMetadata.setCheckboxSelectedByDefault(false)
            receiptMetadata.setMultipartSupported(true)
            receiptMetadata.setReviewFlowSupported(false)
            receiptMetadata.setSortIndex(sortIndex)
            receiptMetadata.setOfferUuid(offerUuid)
            receiptMetadata.setTransactionUuid(transactionUuid)
            receiptMetadata.setReceiptTypeSuffix(OfferCategory.RESTAURANT.name)
            receiptMetadata.setRequired(false)
        }

        /**
         * Same texts as the service itemised entry, with the RESTAURANT suffix.
         */
        private fun initRestaurantItemizedReceiptMetadata(context: Context,
                                                          receiptMetadata: ReceiptMetadata,
                                                          transactionUuid: String,
                                                          offerUuid: String,
                                                          sortIndex: Int) {
            receiptMetadata.setTitle(context.getString(R.string.itemized_receipt_upper))
            receiptMetadata.setDescription(context.getString(R.string.receipt_with_all_items_purchased))
            receiptMetadata.setTitleCombined(context.getString(R.string.payment_information_and_items_purchased_receipt_upper))
            receiptMetadata.setDescriptionCombined(context.getString(R.string.has_your_payment_information_and_purchased_items))
            receiptMetadata.setCheckboxText(context.getString(R.string.items_purchased_upper))
            receiptMetadata.setCheckboxDescription(context.getString(R.string.itemized_list_of_what_was_purchased))
            receiptMetadata.setCheckboxSelectedByDefault(false)
            receiptMetadata.setMultipartSupported(true)
            receiptMetadata.setReviewFlowSupported(false)
            receiptMetadata.setSortIndex(sortIndex)
            receiptMetadata.setOfferUuid(offerUuid)
            receiptMetadata.setTransactionUuid(transactionUuid)
            receiptMetadata.setReceiptTypeSuffix(OfferCategory.RESTAURANT.name)
        }

        /**
         * Store-name entry: the checkbox description is a format string filled with the offer
         * text, and the entry is required.
         */
        private fun initRestaurantStoreInfoReceiptMetadata(context: Context,
                                                           receiptMetadata: ReceiptMetadata,
                                                           transactionUuid: String, offer: Offer, sortIndex: Int,
                                                           isCheckboxSelected: Boolean) {
            receiptMetadata.setTitle(context.getString(R.string.receipt))

            val description: String = context.getString(R.string.must_include_all_info_restaurant)
            receiptMetadata.setDescription(description)
            receiptMetadata.setTitleCombined(context.getString(R.string.receipt))
            receiptMetadata.setDescriptionCombined(description)

            receiptMetadata.setCheckboxText(context.getString(R.string.store_name))

            val checkboxTextFormat: String = context.getString(R.string.we_know_purchased_at)
            val checkboxFullText: String = String.format(checkboxTextFormat, offer.text)
            receiptMetadata.setCheckboxDescription(checkboxFullText)
            receiptMetadata.setCheckboxSelectedByDefault(isCheckboxSelected)

            receiptMetadata.setMultipartSupported(true)
            receiptMetadata.setReviewFlowSupported(false)
            receiptMetadata.setSortIndex(sortIndex)
            receiptMetadata.setOfferUuid(offer.getUuid())
            receiptMetadata.setTransactionUuid(transactionUuid)
            receiptMetadata.setReceiptTypeSuffix(OfferCategory.RESTAURANT.name)
            receiptMetadata.setRequired(true)
        }

        private fun initRestaurantDateInfoReceiptMetadata(context: Context,
                                                          receiptMetadata: ReceiptMetadata,
                                                          transactionUuid: String,
                                                          offer: Offer,
                                                          sortIndex: Int,
                                                          isCheckboxSelected: Boolean) {
            receiptMetadata.setTitle(context.getString(R.string.receipt))

            val description: String = context.getString(R.string.must_include_all_info_restaurant)
            receiptMetadata.setDescription(description)
            receiptMetadata.setTitleCombined(context.getString(R.string.receipt))
            receiptMetadata.setDescriptionCombined(description)

            receiptMetadata.setCheckboxText(context.getString(R.string.date_of_purchase))

            // Same seconds-to-milliseconds and month/day formatting as the grocery date entry.
            val checkboxTextFormat: String = context.getString(R.string.we_know_purchased_on_date)
            val checkboxFullText: String = String.format(
                checkboxTextFormat, SimpleDateFormat(
                    "MM/dd",
                    Locale.getDefault()
                ).format(Date(offer.dateLongValue * 1000L))
            )
            receiptMetadata.setCheckboxDescription(checkboxFullText)
            receiptMetadata.setCheckboxSelectedByDefault(isCheckboxSelected)

            receiptMetadata.setMultipartSupported(true)
            receiptMetadata.setReviewFlowSupported(false)
            receiptMetadata.setSortIndex(sortIndex)
            receiptMetadata.setOfferUuid(offer.getUuid())
            receiptMetadata.setTransactionUuid(transactionUuid)
            receiptMetadata.setReceiptTypeSuffix(OfferCategory.RESTAURANT.name)
            receiptMetadata.setRequired(true)
        }

        /**
         * Unlike grocery, the total-spent entry has no minimum-spend wording and always uses the
         * generic purchase description.
         */
        private fun initRestaurantTotalSpentInfoReceiptMetadata(context: Context,
                                                                receiptMetadata: ReceiptMetadata,
                                                                transactionUuid: String, offerUuid: String, sortIndex: Int,
                                                                isCheckboxSelected: Boolean) {
            receiptMetadata.setTitle(context.getString(R.string.receipt))

            val description: String = context.getString(R.string.must_include_all_info_restaurant)
            receiptMetadata.setDescription(description)
            receiptMetadata.setTitleCombined(context.getString(R.string.receipt))
            receiptMetadata.setDescriptionCombined(description)

            receiptMetadata.setCheckboxText(context.getString(R.string.total_spent))
            receiptMetadata.setCheckboxDescription(context.getString(R.string.so_we_know_what_you_purchased))
            receiptMetadata.setCheckboxSelectedByDefault(isCheckboxSelected)

            receiptMetadata.setMultipartSupported(true)
            receiptMetadata.setReviewFlowSupported(false)
            receiptMetadata.setSortIndex(sortIndex)
            receiptMetadata.setOfferUuid(offerUuid)
            receiptMetadata.setTransactionUuid(transactionUuid)
            receiptMetadata.setReceiptTypeSuffix(OfferCategory.RESTAURANT.name)
            receiptMetadata.setRequired(true)
        }

        /**
         * Card entry uses the last-four-digits checkbox text, where grocery uses card type and
         * last four digits.
         */
        private fun initRestaurantCardInfoReceiptMetadata(context: Context, receiptMetadata: ReceiptMetadata,
                                                          transactionUuid: String, offerUuid: String, sortIndex: Int,
                                                          isCheckboxSelected: Boolean) {
            receiptMetadata.setTitle(context.getString(R.string.receipt))

            val description: String = context.getString(R.string.must_include_all_info_restaurant)
            receiptMetadata.setDescription(description)
            receiptMetadata.setTitleCombined(context.getString(R.string.receipt))
            receiptMetadata.setDescriptionCombined(description)

            receiptMetadata.setCheckboxText(context.getString(R.string.last_four_digits_on_card))
            receiptMetadata.setCheckboxDescription(context.getString(R.string.so_we_know_who_purchased))
            receiptMetadata.setCheckboxSelectedByDefault(isCheckboxSelected)

            receiptMetadata.setMultipartSupported(true)
            receiptMetadata.setReviewFlowSupported(false)
            receiptMetadata.setSortIndex(sortIndex)
            receiptMetadata.setOfferUuid(offerUuid)
            receiptMetadata.setTransactionUuid(transactionUuid)
            receiptMetadata.setReceiptTypeSuffix(OfferCategory.RESTAURANT.name)
            receiptMetadata.setRequired(true)
        }
    }

    /**
     * Used by the grocery and restaurant configurators for both single and grouped offers. It sets
     * attachments on every time before appending.
     */
    private fun initCompositeOrSingleNonGasReceiptUploadConfiguration(receiptsUploadConfiguration: ReceiptsUploadConfiguration,
                                                                      receiptTypes: List<ReceiptMetadata>) {
        receiptsUploadConfiguration.setShowAttachmentsFlow(true)
        receiptsUploadConfiguration.receiptTypes.addAll(receiptTypes)
    }
}
