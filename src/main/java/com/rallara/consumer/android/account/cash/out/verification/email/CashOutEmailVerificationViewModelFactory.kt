/*
 * Builds the email-verification view model for one cash-out destination from the email, category,
 * vendor and dependency provider given at construction. ViewModelProvider calls create only when
 * it holds no cached instance for its owner.
 */
package com.rallara.consumer.android.account.cash.out.verification.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor

class CashOutEmailVerificationViewModelFactory(
        private val email: String,
        private val category: CashOutDestinationCategory,
        private val vendor: CashOutDestinationVendor,
        private val appDependencyProvider: AppDependencyProvider): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so every request returns a
        // CashOutEmailVerificationViewModel.
        @Suppress("UNCHECKED_CAST")
        return CashOutEmailVerificationViewModel(email, category, vendor, appDependencyProvider) as T
    }

}
