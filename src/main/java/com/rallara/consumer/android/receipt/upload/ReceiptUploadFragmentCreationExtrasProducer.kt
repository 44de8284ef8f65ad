/*
 * Supplies the CreationExtras for a ViewModel. The caller's extrasProducer is used whenever it is
 * given. Only when it is null is the owner resolved, lazily; an owner with a default factory then
 * gives its default extras, and any other owner gives CreationExtras.Empty.
 */
package com.rallara.consumer.android.receipt.upload

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ReceiptUploadFragmentCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    private val viewModelStoreOwner by owner

    override fun invoke() = extrasProducer?.invoke()
        ?: when (viewModelStoreOwner) {
            is HasDefaultViewModelProviderFactory -> (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
}
