/*
 * Chooses the ViewModelProvider.Factory for the upload fragment's ViewModels, reading the owner
 * lazily when called. An owner with a default factory supplies that factory; any other owner falls
 * back to the fragment's own default factory.
 */
package com.rallara.consumer.android.receipt.upload

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ReceiptUploadFragmentFactoryProducer(
    private val thisRef: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    private val viewModelStoreOwner by owner

    override fun invoke() = when (viewModelStoreOwner) {
        is HasDefaultViewModelProviderFactory ->
            (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory ?: thisRef.defaultViewModelProviderFactory
        else -> thisRef.defaultViewModelProviderFactory
    }
}
