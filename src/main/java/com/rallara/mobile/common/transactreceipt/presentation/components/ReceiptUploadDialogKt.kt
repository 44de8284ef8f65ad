/*
 * Shows a blocking progress dialog while receipts upload. ReceiptUploadDialog opens a Dialog that
 * ignores back presses and outside taps, then hands its values to ReceiptUploadDialogContent. The
 * content shows a progress indicator, a status line and, for multi-file uploads, an
 * uploaded-of-total count. Because the user cannot dismiss it, the caller closes it by no longer
 * composing it.
 */
package com.rallara.mobile.common.transactreceipt.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideTextColors
import com.rallara.mobile.common.design.theme.UpsideTextStyles

@Composable
fun ReceiptUploadDialog(
    uploadPercentage: Int,
    uploadedCount: Int = 1,
    totalCount: Int = 1
) {
    // The no-op onDismissRequest and both dismiss flags set to false keep the dialog open. Turning
    // off usePlatformDefaultWidth lets the content set its own width.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        ReceiptUploadDialogContent(
            uploadPercentage = uploadPercentage,
            uploadedCount = uploadedCount,
            totalCount = totalCount
        )
    }
}

/**
 * uploadPercentage goes to the indicator unchanged and is not range-checked here. isVisible
 * becomes the indicator's animate flag.
 */
@Composable
fun ReceiptUploadDialogContent(
    uploadPercentage: Int,
    uploadedCount: Int = 1,
    totalCount: Int = 1,
    isVisible: Boolean = true
) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.contentGap),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Upload progress indicator
            UploadProgressIndicator(
                progress = uploadPercentage,
                animate = isVisible
            )
            
            Text(
                text = stringResource(R.string.receipt_upload_status),
                style = UpsideTextStyles.body(),
                color = UpsideTextColors.secondary
            )
            
            // Show file count only when more than one file is being uploaded
            if (uploadedCount in 1..totalCount && totalCount > 1) {
                // The format arguments are passed in order, uploadedCount first and then
                // totalCount.
                Text(
                    text = stringResource(
                        R.string.receipt_upload_count,
                        uploadedCount,
                        totalCount
                    ),
                    style = UpsideTextStyles.body(),
                    color = UpsideTextColors.secondary
                )
            }
        }
    }
}
