/*
 * Shows a cash-out error text in an alert dialog and returns the user's choice as a fragment
 * result under CASH_OUT_ERROR_DIALOG_REQUEST_TAG, with the result code under
 * CASH_OUT_ERROR_DIALOG_RESULT_CODE_KEY. newInstance packs the error, negative button, optional
 * payload and navigate-back flag into the arguments Bundle through CashOutErrorDialogFragmentArgs,
 * and the navArgs delegate reads them back. When a result code arrives, setResultAndDismiss adds
 * the payload and flag to the result so the listener can act on them.
 */
package com.rallara.consumer.android.account.cash.out

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.google.common.base.Optional
import com.rallara.consumer.android.AlertDialogFragment
import com.rallara.consumer.android.base.presentation.utils.NavigableWithFragmentResult

/**
 * Alert dialog to display any cashout errors.
 */
class CashOutErrorDialogFragment : AlertDialogFragment(), NavigableWithFragmentResult {
    /**
     * Parsed from the fragment arguments on first access; arguments without an "error" entry make
     * that first read throw IllegalArgumentException.
     */
    private val navArgs: CashOutErrorDialogFragmentArgs by navArgs()
    override val requestTag: String = CASH_OUT_ERROR_DIALOG_REQUEST_TAG
    override val resultCodeKey = CASH_OUT_ERROR_DIALOG_RESULT_CODE_KEY

    /**
     * Ignores the passed bundle and shows the error string held in the navigation arguments.
     */
    override fun getMessage(args: Bundle): Optional<String> = Optional.of(navArgs.error)

    /**
     * Absent key or null value both give Optional.absent().
     */
    override fun getPayload(args: Bundle): Optional<Parcelable> =
        Optional.fromNullable(args.getParcelable("payload"))

    override fun processResult(resultCode: Int) {
    }

    override fun setResultAndDismiss(resultCode: Int) {
        val resultBundle = getResultBundleWithResultCode(false, resultCode)
        requireArguments().apply {
            val payload = getPayload(this)
            // The navigateBackOnDismiss flag is copied only together with a payload, so with no
            // payload the result carries just the result code and the flag is never sent.
            if (payload.isPresent) {
                resultBundle.putAll(
                    bundleOf(
                        "payload" to payload.get(),
                        NAVIGATE_BACK_ON_DISMISS_PARAM to navArgs.navigateBackOnDismiss,
                    ),
                )
            }
        }
        setFragmentResultBundleAndDismissAllowingStateLoss(
            false,
            resultBundle,
        )
    }

    companion object {
        const val CASH_OUT_ERROR_DIALOG_REQUEST_TAG = "CASH_OUT_ERROR_DIALOG_REQUEST_TAG"
        const val CASH_OUT_ERROR_DIALOG_RESULT_CODE_KEY =
            "CASH_OUT_ERROR_DIALOG_RESULT_CODE_KEY"
        const val NAVIGATE_BACK_ON_DISMISS_PARAM = "navigateBackOnDismiss"

        @JvmStatic
        fun newInstance(
            error: String,
            @StringRes negativeButtonRes: Int = 0,
            payload: Parcelable? = null,
            navigateBackOnDismiss: Boolean = false,
        ): CashOutErrorDialogFragment = CashOutErrorDialogFragment().apply {
            arguments = CashOutErrorDialogFragmentArgs(
                error = error,
                negativeActionText = negativeButtonRes,
                payload = payload,
                navigateBackOnDismiss = navigateBackOnDismiss,
            ).toBundle()
        }
    }
}
