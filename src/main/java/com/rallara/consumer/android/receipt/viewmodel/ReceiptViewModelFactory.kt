/*
 * Builds ReceiptViewModel instances through the AndroidX saved-state factory, so each view model
 * receives a SavedStateHandle tied to the owning fragment's saved-state registry. The constructor
 * is private, so getInstance is the only way to build one. It supplies a new CompositeDisposable
 * and the receipt upload config, and create passes both to every view model this factory produces.
 */
package com.rallara.consumer.android.receipt.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import io.reactivex.disposables.CompositeDisposable

class ReceiptViewModelFactory private constructor(
    private val compositeDisposable: CompositeDisposable,
    private val receiptUploadConfig: ReceiptUploadConfigModel,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    companion object {

        @JvmStatic
        fun getInstance(
            fragment: Fragment,
            defaultArgs: Bundle? = null,
            receiptUploadConfig: ReceiptUploadConfigModel,
        ): ReceiptViewModelFactory {
            // Each factory gets a fresh CompositeDisposable, shared by every ReceiptViewModel this factory
            // creates.
            return ReceiptViewModelFactory(
                CompositeDisposable(), receiptUploadConfig, fragment, defaultArgs
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // key and modelClass are ignored and a ReceiptViewModel is returned for any request.
        // Because the cast is unchecked, callers must ask for ReceiptViewModel.
        return ReceiptViewModel(compositeDisposable, receiptUploadConfig, handle) as T
    }
}
