/*
 * Builds a VerifyCashOutViewModel for any requested class, passing its email value in as the
 * destination id along with the API client and user id supplier.
 */
package com.rallara.consumer.android.account.cash.out.verification.email.verify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.rallara.consumer.android.utils.ValueSupplier
import com.rallara.consumer.android.data.source.cash.out.remote.CashOutApiClient

class VerifyCashOutViewModelFactory(
    private val email: String,
    private val api: CashOutApiClient,
    private val userUuidSupplier: ValueSupplier<String>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        VerifyCashOutViewModel(email, api, userUuidSupplier) as T
}
