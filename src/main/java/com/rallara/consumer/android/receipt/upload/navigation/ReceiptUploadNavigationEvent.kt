/*
 * Defines the closed set of navigation events for receipt upload, each either a parameterless
 * singleton or a value class carrying its destination's arguments. Because the class is sealed, an
 * exhaustive `when` over it must handle every subtype, including any new one.
 */
package com.rallara.consumer.android.receipt.upload.navigation

import android.os.Bundle
import com.rallara.consumer.android.moment.presentation.fragment.MomentScreenType
import com.rallara.consumer.android.offer.upload.successful.ShareUploadSuccessfulNavigationParams
import com.rallara.consumer.android.receipt.added.questionnaire.checkbox.AddReceiptQuestionnaireHintType
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.design.components.alert.UpsideAlertDialogNew

/**
 * Data objects and data classes compare by value, so two events with equal fields are equal.
 */
sealed class ReceiptUploadNavigationEvent {
    data object Back : ReceiptUploadNavigationEvent()
    data object Root : ReceiptUploadNavigationEvent()
    /**
     * Only offerUuid is required; the image path and the title may be null.
     */
    data class StartCameraActivity(
        val imageFilePath: String?,
        val receiptTitle: String?,
        val offerUuid: String,
    ) : ReceiptUploadNavigationEvent()

    /**
     * Has the same fields as StartCameraActivity, so the two can be told apart only by type.
     */
    data class StartCameraRebrandActivity(
        val imageFilePath: String?,
        val receiptTitle: String?,
        val offerUuid: String,
    ) : ReceiptUploadNavigationEvent()

    /**
     * Has the same fields as OpenRebrandMomentsScreen, so only the type separates them.
     */
    data class OpenMomentsScreen(
        val momentsScreenType: MomentScreenType,
        val offerUuid: String,
        val legacyParams: ShareUploadSuccessfulNavigationParams,
    ) : ReceiptUploadNavigationEvent()

    data class OpenRebrandMomentsScreen(
        val momentsScreenType: MomentScreenType,
        val offerUuid: String,
        val legacyParams: ShareUploadSuccessfulNavigationParams,
    ) : ReceiptUploadNavigationEvent()

    data class OpenLegacyMomentsScreen(
        val uploadParams: ShareUploadSuccessfulNavigationParams,
    ) : ReceiptUploadNavigationEvent()

    /**
     * Selected types and all types come as separate lists; nothing here checks that the first is a
     * subset of the second.
     */
    data class OpenAddReceiptCheckboxQuestionnaire(
        val title: String?,
        val receipt: ReceiptModel?,
        val hintType: AddReceiptQuestionnaireHintType,
        val allSelectedTypes: List<ReceiptUploadConfigReceiptMetadataModel>,
        val allTypes: List<ReceiptUploadConfigReceiptMetadataModel>,
    ) : ReceiptUploadNavigationEvent()

    data object OpenHistory : ReceiptUploadNavigationEvent()

    /**
     * Only title, message and positiveButton are required; by default there is no negative button,
     * buttons are horizontal, there is no close button and there is no result bundle.
     */
    data class OpenUpsideNewDialog(
        val title: String,
        val message: String,
        val positiveButton: UpsideAlertDialogNew.Button,
        val negativeButton: UpsideAlertDialogNew.Button? = null,
        val orientation: UpsideAlertDialogNew.ButtonOrientation = UpsideAlertDialogNew.ButtonOrientation.HORIZONTAL,
        val hasCloseButton: Boolean = false,
        val resultBundleParam: Bundle? = null,
    ) : ReceiptUploadNavigationEvent()

}
