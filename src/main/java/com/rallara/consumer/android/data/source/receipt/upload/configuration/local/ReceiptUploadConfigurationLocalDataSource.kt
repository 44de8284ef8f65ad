/*
 * Stores receipt upload configurations in Realm and keeps their embedded receipt and part lists in
 * step with the separate receipt and part data sources. Each change first writes the child item
 * through its own data source. It then rebuilds the model's list with copy and saves the whole
 * configuration through copyToRealmOrUpdateReceiptUploadConfiguration. Part changes are routed
 * through addOrUpdateReceipt, so editing a part rewrites the part, its receipt and the
 * configuration, in that order. Each method opens and closes its own Realm instance and maps
 * results to models before closing it.
 */
package com.rallara.consumer.android.data.source.receipt.upload.configuration.local

import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.data.source.receipt.ReceiptDataSource
import com.rallara.consumer.android.data.source.receipt.part.ReceiptPartDataSource
import com.rallara.consumer.android.data.source.receipt.upload.configuration.ReceiptUploadConfigurationDataSource
import com.rallara.consumer.android.model.realm.receipt.upload.ReceiptsUploadConfiguration
import com.rallara.consumer.android.receipt.model.ReceiptModel
import com.rallara.consumer.android.receipt.model.ReceiptPartModel
import com.rallara.consumer.android.receipt.model.ReceiptUploadConfigurationModel
import com.rallara.consumer.android.receipt.utils.ReceiptUploadConfigurationUtils
import com.rallara.consumer.android.utils.managers.PrefsManager
import io.realm.Realm
import io.realm.RealmConfiguration
import timber.log.Timber

class ReceiptUploadConfigurationLocalDataSource(
    private val realmConfiguration: RealmConfiguration,
    private val receiptDataSource: ReceiptDataSource,
    private val receiptPartDataSource: ReceiptPartDataSource,
    private val appDependencyProvider: AppDependencyProvider
) : ReceiptUploadConfigurationDataSource {

    /**
     * Read from prefs on every access, so lookups follow whichever user is current; a missing uuid
     * becomes an empty string rather than null.
     */
    private val userUuid: String
        get() = appDependencyProvider.prefsManager.getUserUuid().orEmpty()

    private val receiptUploadConfigurationMapper =
        ReceiptUploadConfigurationLocalMapper()

    private val receiptUploadConfigurationUtils =
        ReceiptUploadConfigurationUtils(appDependencyProvider)

    override fun getReceiptUploadConfigurationByPrimaryOfferUuid(
        primaryOfferUuid: String,
        isUnabandon: Boolean
    ): ReceiptUploadConfigurationModel? = Realm.getInstance(realmConfiguration).use { realm ->
        receiptUploadConfigurationUtils.findReceiptUploadConfiguration(
            realm,
            userUuid,
            primaryOfferUuid,
            isUnabandon
        )?.let { receiptUploadConfigurationMapper.fromLocal(it) }
    }

    /**
     * Receipts are cleared and the emptied configuration is saved before its row is deleted; the
     * Boolean reflects only that save, and the result of removeReceiptUploadConfigurationByUuid is
     * not used.
     */
    override fun removeReceiptUploadConfiguration(receiptUploadConfiguration: ReceiptUploadConfigurationModel): Boolean {
        val removeCorrectly = removeAllReceipts(receiptUploadConfiguration) != null
        removeReceiptUploadConfigurationByUuid(receiptUploadConfiguration.uuid)

        Timber.d("Removing receipt upload configuration uuid = ${receiptUploadConfiguration.uuid} finished: $removeCorrectly")
        return removeCorrectly
    }

    /**
     * Returns the saved configuration with an empty receipts list, or null if that save yields
     * nothing.
     */
    override fun removeAllReceipts(receiptUploadConfiguration: ReceiptUploadConfigurationModel): ReceiptUploadConfigurationModel? {
        receiptUploadConfiguration.receipts.forEach {
            //it is not needed to reflect on results because if some receipt could not
            //be removed the RUC will be returned in any case anyway
            receiptDataSource.removeReceipt(it)
        }

        // After all the receipts are either removed or not we replace them with an empty list.
        val ruc = receiptUploadConfiguration.copy(
            receipts = listOf()
        )

        return copyToRealmOrUpdateReceiptUploadConfiguration(ruc)
    }

    /**
     * The receipt-type rows and the configuration are deleted in one transaction, so no types are
     * left behind. The early return inside let leaves the whole function, since use is inline. It
     * returns false when no row has this uuid.
     */
    private fun removeReceiptUploadConfigurationByUuid(receiptUploadConfigurationUuid: String): Boolean = Realm.getInstance(realmConfiguration).use { realm ->
        findReceiptsUploadConfigurationByUuid(realm, receiptUploadConfigurationUuid)?.let { localRuc ->
            realm.executeTransaction {
                // Types are deleted while their owner still exists, because its receiptTypes list
                // is the only path to them here.
                localRuc.receiptTypes.deleteAllFromRealm()
                localRuc.deleteFromRealm()
            }

            return true
        }

        return false
    }

    private fun findReceiptsUploadConfigurationByUuid(
        realm: Realm,
        receiptUploadConfigurationUuid: String
    ): ReceiptsUploadConfiguration? {
        return realm.where(ReceiptsUploadConfiguration::class.java)
            .equalTo("uuid", receiptUploadConfigurationUuid)
            .findFirst()
    }

    /**
     * If the receipt save returns null, the configuration is left unchanged and null is returned.
     */
    override fun addOrUpdateReceipt(
        receipt: ReceiptModel,
        receiptUploadConfiguration: ReceiptUploadConfigurationModel
    ): ReceiptUploadConfigurationModel? {
        //update receipt
        val newReceipt = receiptDataSource.addOrUpdateReceipt(receipt) ?: return null

        //update receipt upload configuration
        val receipts = ArrayList(receiptUploadConfiguration.receipts)
        var replaced = false

        // Matches by uuid, so a saved receipt replaces its old entry in place and keeps its
        // position. For example, [A, B] saved with B' (B's uuid) gives [A, B'], while a new C
        // gives [A, B, C].
        for (i in receipts.indices) {
            if (receipts[i].uuid == newReceipt.uuid) {
                replaced = true
                receipts[i] = newReceipt
                break
            }
        }

        if (!replaced) {
            receipts.add(newReceipt)
        }

        val ruc = receiptUploadConfiguration.copy(
            receipts = receipts
        )
        return copyToRealmOrUpdateReceiptUploadConfiguration(ruc)
    }

    /**
     * The model is mapped to a new unmanaged object, and copyToRealmOrUpdate inserts it or
     * overwrites the stored row with the same primary key, including its lists.
     */
    private fun copyToRealmOrUpdateReceiptUploadConfiguration(ruc: ReceiptUploadConfigurationModel): ReceiptUploadConfigurationModel? {
        val localRuc = receiptUploadConfigurationMapper.toLocalNonManaged(ruc)

        return Realm.getInstance(realmConfiguration).use { realm ->
            var newLocalRuc: ReceiptsUploadConfiguration? = null

            realm.executeTransaction { realm1 ->
                newLocalRuc = realm1.copyToRealmOrUpdate(localRuc)
            }

            // Mapping back happens inside use, while the Realm that owns the managed object is
            // still open.
            newLocalRuc?.let { receiptUploadConfigurationMapper.fromLocal(it) }
        }
    }

    override fun removeReceipt(
        receipt: ReceiptModel,
        receiptUploadConfiguration: ReceiptUploadConfigurationModel
    ): ReceiptUploadConfigurationModel? {
        //remove receipt
        val removeSuccessful = receiptDataSource.removeReceipt(receipt)

        if (!removeSuccessful) {
            return null
        }

        //update receipt upload configuration
        val receipts = ArrayList(receiptUploadConfiguration.receipts)
        // Removal uses the model's equals, not the uuid matching of addOrUpdateReceipt, so the
        // argument must equal the stored entry for it to leave the list; the configuration is
        // saved either way.
        receipts.remove(receipt)

        val ruc = receiptUploadConfiguration.copy(
            receipts = receipts
        )

        return copyToRealmOrUpdateReceiptUploadConfiguration(ruc)
    }

    override fun addOrUpdateReceiptPart(
        receiptPart: ReceiptPartModel,
        receipt: ReceiptModel,
        receiptUploadConfiguration: ReceiptUploadConfigurationModel
    ): ReceiptUploadConfigurationModel? {
        // A failed part save returns null before the receipt or configuration is touched.
        val newReceiptPart = receiptPartDataSource.addOrUpdateReceiptPart(receiptPart) ?: return null

        val newReceiptParts = ArrayList(receipt.parts)
        var replaced = false

        // Same uuid matching as addOrUpdateReceipt: an existing part is replaced in place,
        // otherwise the part is appended.
        for (i in newReceiptParts.indices) {
            if (newReceiptParts[i].uuid == newReceiptPart.uuid) {
                newReceiptParts[i] = newReceiptPart
                replaced = true
                break
            }
        }

        if (!replaced) {
            newReceiptParts.add(newReceiptPart)
        }

        val newReceipt = receipt.copy(
            parts = newReceiptParts
        )
        // This also re-saves the receipt through receiptDataSource before the configuration; a
        // null result can therefore come after the part was already stored.
        return addOrUpdateReceipt(newReceipt, receiptUploadConfiguration)
    }

    override fun removeReceiptPart(
        receiptPart: ReceiptPartModel,
        receipt: ReceiptModel,
        receiptUploadConfiguration: ReceiptUploadConfigurationModel
    ): ReceiptUploadConfigurationModel? {
        val removeSuccessful = receiptPartDataSource.removeReceiptPart(receiptPart)

        if (!removeSuccessful) {
            return null
        }

        //update receipt upload configuration
        val newReceiptParts = ArrayList(receipt.parts)
        // Removes the part by equals, and the rebuilt receipt is saved even if no entry matched.
        newReceiptParts.remove(receiptPart)

        val newReceipt = receipt.copy(
            parts = newReceiptParts
        )
        return addOrUpdateReceipt(newReceipt, receiptUploadConfiguration)
    }

}
