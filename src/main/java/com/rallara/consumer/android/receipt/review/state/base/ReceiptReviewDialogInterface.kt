/*
 * Declares the hooks a receipt review state uses to show a dialog and handle its three answers.
 */
package com.rallara.consumer.android.receipt.review.state.base

interface ReceiptReviewDialogInterface {
    fun showDialog()

    fun onDialogOkClick()
    fun onDialogCancelClick()
    fun onDialogSkipClick()
}
