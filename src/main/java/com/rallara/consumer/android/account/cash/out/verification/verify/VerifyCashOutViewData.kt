/*
 * Holds the strings, optional email and button state that the cash-out verification screen shows.
 */
package com.rallara.consumer.android.account.cash.out.verification.verify

import androidx.annotation.StringRes

data class VerifyCashOutViewData(
    val email: String?,
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int,
    @StringRes val buttonResId: Int,
    val isButtonEnabled: Boolean = false,
)
