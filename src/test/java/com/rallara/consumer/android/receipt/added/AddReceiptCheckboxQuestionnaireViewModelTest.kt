/*
 * Drives the receipt checklist view model through its LiveData. initScreenData publishes a Ready
 * state, and onCheckedItem records each box. onClickContinue then either shows the error banner or
 * sends one Finish action. Observers keep every state and every action, so the test reads the
 * latest state and the whole action history.
 */
package com.rallara.consumer.android.receipt.added

import android.app.Application
import com.rallara.consumer.android.receipt.added.questionnaire.checkbox.AddReceiptQuestionnaireHintType
import com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand.presentation.AddReceiptCheckboxQuestionnaireViewModel
import com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand.presentation.AddReceiptCheckboxQuestionnaireViewModel.UiAction
import com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand.presentation.AddReceiptCheckboxQuestionnaireViewModel.UiState
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The "what is on this receipt" checklist: required boxes gate Continue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddReceiptCheckboxQuestionnaireViewModelTest {

    /**
     * Builds a receipt type that differs only in its title and in whether it is required.
     */
    private fun type(title: String, required: Boolean) = ReceiptUploadConfigReceiptMetadataModel(
        offerUuid = "offer-1", title = title, isMultipartSupported = false, isReviewFlowSupported = false,
        sortIndex = 0, isRequired = required, transactionUuid = "txn-1"
    )

    private val paymentInfo = type("Payment", required = true)
    private val items = type("Items", required = false)

    @Test
    fun continueNeedsTheRequiredBox() {
        val vm = AddReceiptCheckboxQuestionnaireViewModel(
            title = null, receipt = null, hintType = AddReceiptQuestionnaireHintType.NO_HINT,
            allTypes = listOf(paymentInfo, items), allSelectedTypes = emptyList(),
            coroutineContext = Dispatchers.Unconfined
        )
        val states = mutableListOf<UiState>()
        val actions = mutableListOf<UiAction>()
        vm.uiState.observeForever { states += it }
        vm.uiAction.observeForever { actions += it }

        vm.initScreenData()
        ShadowLooper.idleMainLooper()
        val ready = states.last() as UiState.Ready
        // This is false because one of the two types is optional.
        assertFalse(ready.isAllItemsRequired)
        assertTrue(ready.models.none { it.isChecked })

        // Only the optional box checked: the banner shows and nothing is finished.
        vm.onCheckedItem(ready.models[1], true)
        vm.onClickContinue()
        ShadowLooper.idleMainLooper()
        assertTrue((states.last() as UiState.Ready).isBannerErrorViewVisible)
        assertTrue(actions.isEmpty())

        // The models from the first Ready state are reused here, and checking the required box now
        // lets Continue finish.
        vm.onCheckedItem(ready.models[0], true)
        vm.onClickContinue()
        ShadowLooper.idleMainLooper()
        assertFalse((states.last() as UiState.Ready).isBannerErrorViewVisible)
        // Items was checked first but comes second, so the selection follows the allTypes order
        // rather than the click order.
        assertEquals(listOf(paymentInfo, items), (actions.single() as UiAction.Finish).selectedMetadata)
    }
}
