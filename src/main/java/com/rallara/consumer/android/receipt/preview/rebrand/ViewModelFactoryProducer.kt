/*
 * Picks the factory that creates a view model, preferring the lazily resolved owner's default
 * factory and otherwise using the fragment's own.
 */
package com.rallara.consumer.android.receipt.preview.rebrand

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProducer(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // An owner that does not implement HasDefaultViewModelProviderFactory gives null here, so
        // the elvis switches to the fragment's factory.
        val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory;
        val result =
            (if (factoryOwner is HasDefaultViewModelProviderFactory) factoryOwner.defaultViewModelProviderFactory else null)
                ?: fragment.defaultViewModelProviderFactory

        return result

    }

}
