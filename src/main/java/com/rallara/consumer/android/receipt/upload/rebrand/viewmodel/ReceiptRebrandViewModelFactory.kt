/*
 * Builds ReceiptViewModel instances for the rebrand upload fragment, handing each one a fresh
 * CompositeDisposable, that fragment's receiptUploadConfig and a SavedStateHandle. The constructor
 * is private, so getInstance is the only entry point, and it requires a
 * ReceiptUploadRebrandFragment.
 */
package com.rallara.consumer.android.receipt.upload.rebrand.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.upload.rebrand.ReceiptUploadRebrandFragment
import com.rallara.consumer.android.receipt.viewmodel.ReceiptViewModel
import io.reactivex.disposables.CompositeDisposable

class ReceiptRebrandViewModelFactory private constructor(
    private val compositeDisposable: CompositeDisposable,
    private val receiptUploadConfig: ReceiptUploadConfigModel,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * modelClass is ignored and a ReceiptViewModel is always returned through an unchecked cast,
     * so callers may request only ReceiptViewModel.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        @Suppress("UNCHECKED_CAST")
        return ReceiptViewModel(compositeDisposable, receiptUploadConfig, handle) as T
    }

    companion object {
        @JvmStatic
        fun getInstance(fragment: Fragment?, defaultArgs: Bundle? = null): ReceiptRebrandViewModelFactory {
            // A null fragment or one of another type makes this cast throw; once it succeeds,
            // fragment is smart-cast to non-null and can serve as the SavedStateRegistryOwner
            // below.
            val uploadFragment = fragment as ReceiptUploadRebrandFragment
            return ReceiptRebrandViewModelFactory(
                CompositeDisposable(),
                uploadFragment.receiptUploadConfig,
                fragment,
                defaultArgs
            )
        }
    }
}
