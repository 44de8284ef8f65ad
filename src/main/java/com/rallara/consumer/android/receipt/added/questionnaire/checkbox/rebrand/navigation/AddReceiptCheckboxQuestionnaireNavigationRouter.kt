/*
 * Turns each questionnaire navigation event into a single call on navController: a pop for back,
 * or a safe navigation to the hint dialog that carries the multiple-receipts flag.
 */
package com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand.presentation.AddReceiptCheckboxQuestionnaireRebrandFragmentDirections

/**
 * Navigation of the checkbox questionnaire: back pops the questionnaire, the tutorial opens the
 * receipt hint dialog for single or multiple receipts.
 */
internal class AddReceiptCheckboxQuestionnaireNavigationRouter(fragment: Fragment) : BaseNavigationRouter(fragment) {
    fun route(event: AddReceiptCheckboxQuestionnaireNavigationEvent) {
        // The when is exhaustive over the sealed interface, so adding an event type stops
        // compilation until it is routed here.
        when (event) {
            // popBackStack returns false when there is nothing to pop; that result is ignored
            // here.
            AddReceiptCheckboxQuestionnaireNavigationEvent.Back -> navController.popBackStack()
            is AddReceiptCheckboxQuestionnaireNavigationEvent.TutorialGifDialog -> navController.navigateSafeWithDirection(
                AddReceiptCheckboxQuestionnaireRebrandFragmentDirections
                    .actionAddReceiptCheckboxQuestionnaireToAddReceiptQuestionnaireHintRebrand(event.isMultipleReceiptsSupport)
            )
        }
    }
}
