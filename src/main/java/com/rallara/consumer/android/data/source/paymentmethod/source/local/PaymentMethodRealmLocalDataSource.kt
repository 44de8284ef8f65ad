/*
 * Keeps payment methods in Realm, scoped to whatever user UUID the supplier returns at the moment
 * of each call. Every public call runs on the injected dispatcher, so the Realm instance must be
 * usable from that dispatcher's thread. All writes go through doInOneTransaction, which either
 * commits or cancels. It logs exceptions raised inside the transaction instead of rethrowing them,
 * so update, invalidate and delete callers never see those failures.
 */
package com.rallara.consumer.android.data.source.paymentmethod.source.local

import com.rallara.consumer.android.utils.ValueSupplier

import com.rallara.consumer.android.data.source.paymentmethod.source.PaymentMethodMutableDataSource
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel

import io.realm.Realm

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import timber.log.Timber

class PaymentMethodRealmLocalDataSource(

    private val realm: Realm,
    private val mapper: PaymentMethodRealmLocalMapper,
    private val userUuidSupplier: ValueSupplier<String>,
    private val dispatcher: CoroutineDispatcher

) : PaymentMethodMutableDataSource {

    /**
     * A single empty cardUuid makes the whole list invalid. An empty list counts as valid, because
     * all returns true on no items.
     */
    private fun areAllPaymentMethodsValid(items: List<PaymentMethodModel>): Boolean {
        return items.all { paymentMethod ->
            paymentMethod.cardUuid.isNotEmpty()
        }
    }

    private fun doInOneTransaction(action: () -> Unit) {
        try {
            realm.beginTransaction()
            action.invoke()
            realm.commitTransaction()

        } catch (e: Exception) {

            // An exception from beginTransaction leaves no transaction open, so cancelling is done
            // only when one is active.
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }

            Timber.e(e)
        }
    }

    /**
     * Rows are mapped inside the dispatcher context, so callers get models rather than Realm
     * objects.
     */
    override suspend fun getPaymentMethods(): List<PaymentMethodModel> {
        return withContext(dispatcher) {
            realm
                .where(LocalRealmPaymentMethod::class.java)
                .equalTo(LocalRealmPaymentMethod.KEY_USER_UUID, userUuidSupplier.get())
                .findAll()
                .toList()
                .map { mapper.fromLocal(it) }
        }
    }

    override suspend fun updatePaymentMethods(items: List<PaymentMethodModel>) {

        withContext(dispatcher) {

            doInOneTransaction {

                //invalidate local and insert
                realm
                    .where(LocalRealmPaymentMethod::class.java)
                    .equalTo(LocalRealmPaymentMethod.KEY_USER_UUID, userUuidSupplier.get())
                    .findAll()
                    .deleteAllFromRealm()

                //some items might have empty cardUuid; skip the insert then
                if (!areAllPaymentMethodsValid(items)) {
                    // Returning here still commits the deletion above. For example, three items
                    // with one blank cardUuid leave this user with zero stored rows.
                    return@doInOneTransaction
                }

                @Suppress("NAME_SHADOWING")
                val items = items.map { mapper.toLocal(it, userUuidSupplier) }

                realm.insert(items)
            }
        }
    }

    override suspend fun invalidateCache() {
        withContext(dispatcher) {

            doInOneTransaction {

                realm
                    .where(LocalRealmPaymentMethod::class.java)
                    .equalTo(LocalRealmPaymentMethod.KEY_USER_UUID, userUuidSupplier.get())
                    .findAll()
                    .deleteAllFromRealm()

            }

        }
    }

    /**
     * Deleting an unknown UUID, or one owned by another user, removes nothing. The given UUID is
     * returned even then, and even if the transaction failed.
     */
    override suspend fun deletePaymentMethod(paymentMethodUuid: String): String {
        return withContext(dispatcher) {

            doInOneTransaction {

                realm
                    .where(LocalRealmPaymentMethod::class.java)
                    .equalTo(LocalRealmPaymentMethod.KEY_USER_UUID, userUuidSupplier.get())
                    .equalTo(LocalRealmPaymentMethod.KEY_PAYMENT_METHOD_UUID, paymentMethodUuid)
                    .findFirst()
                    ?.deleteFromRealm()

            }

            paymentMethodUuid
        }
    }
}
