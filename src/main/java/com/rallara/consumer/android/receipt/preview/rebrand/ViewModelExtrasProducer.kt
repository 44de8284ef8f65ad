/*
 * Chooses the CreationExtras for a view model: the caller's producer wins, then the owner's
 * defaults, and otherwise empty extras.
 */
package com.rallara.consumer.android.receipt.preview.rebrand

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelExtrasProducer(
    private val extrasProducer: Function0<*>?,
    private val owner: Lazy<ViewModelStoreOwner>,

    ) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls through to the owner's defaults.
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke() as CreationExtras?
            if (extras != null) {
                return extras
            }
        }
        // Reading owner.value resolves the lazy owner; an owner without a default factory yields
        // CreationExtras.Empty.
        val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
        val result: CreationExtras =
            (if (factoryOwner is HasDefaultViewModelProviderFactory) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty)
        return result

    }

}
