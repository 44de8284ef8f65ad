/*
 * Factory that answers every create request with a new RootFragmentViewModel, whatever class is
 * asked for. getInstance builds a fresh factory on each call.
 */
package com.rallara.consumer.android.root.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RootFragmentViewModelFactory private constructor() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return RootFragmentViewModel() as T
    }

    companion object {
        @JvmStatic
        fun getInstance() = RootFragmentViewModelFactory()
    }
}
