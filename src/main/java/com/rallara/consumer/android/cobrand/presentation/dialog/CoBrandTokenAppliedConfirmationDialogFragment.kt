/*
 * An alert dialog that reports through NavigableWithFragmentResult, supplying a fixed request tag
 * and result-code key from its companion so its results can be matched to this dialog.
 */
package com.rallara.consumer.android.cobrand.presentation.dialog

import com.rallara.consumer.android.base.presentation.utils.NavigableWithFragmentResult
import com.rallara.consumer.android.view.dialog.CustomAlertDialogFragment

internal class CoBrandTokenAppliedConfirmationDialogFragment : CustomAlertDialogFragment(),
    NavigableWithFragmentResult {
    override val requestTag: String
        get() = CO_BRAND_TOKEN_APPLIED_CONFIRMATION_DIALOG_FRAGMENT_REQUEST_TAG
    override val resultCodeKey: String
        get() = CO_BRAND_TOKEN_APPLIED_CONFIRMATION_DIALOG_FRAGMENT_RESULT_CODE_KEY

    /**
     * Back sets a fragment result and navigates up, so callers still get a result.
     */
    override fun onBackPressed() {
        setFragmentResultBundleWithResultCodeAndNavigateUp()
    }

    /**
     * Each constant's value is its own name as a string; code that matches results by these
     * strings depends on them staying unchanged.
     */
    companion object {
        const val CO_BRAND_TOKEN_APPLIED_CONFIRMATION_DIALOG_FRAGMENT_REQUEST_TAG =
            "CO_BRAND_TOKEN_APPLIED_CONFIRMATION_DIALOG_FRAGMENT_REQUEST_TAG"
        const val CO_BRAND_TOKEN_APPLIED_CONFIRMATION_DIALOG_FRAGMENT_RESULT_CODE_KEY =
            "CO_BRAND_TOKEN_APPLIED_CONFIRMATION_DIALOG_FRAGMENT_RESULT_CODE_KEY"
    }
}
