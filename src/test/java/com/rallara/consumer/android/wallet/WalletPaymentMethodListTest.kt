/*
 * Builds the payment-method adapter as the select-payment sheet does, binds rows without a
 * RecyclerView and records each callback action in order. The helper named listOf creates and
 * fills an adapter, bound creates and binds a holder for one position, and the shared actions list
 * collects what clicks report, so the assertions compare the exact sequence.
 */
package com.rallara.consumer.android.wallet

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.presentation.adapter.WalletAdapterAction
import com.rallara.consumer.android.wallet.presentation.adapter.WalletPaymentMethodAdapter
import com.rallara.consumer.android.wallet.presentation.components.PaymentMethodViewHolder
import com.rallara.consumer.android.wallet.presentation.vm.PaymentListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The select-payment sheet's card list, built as the sheet builds it for a gift card offer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletPaymentMethodListTest {

    /**
     * payEnabled is always the opposite of upgradeable, so an upgradeable card is never payable
     * here.
     */
    private fun card(uuid: String, upgradeable: Boolean) = PaymentMethodModel(
        cardUuid = "c-$uuid", cardType = "visa", cardBrandName = "Visa", cardBrandIcon = R.drawable.visa_card,
        createdAt = "", firstSix = "424242", lastFour = "4242", payEnabled = !upgradeable,
        upgradeable = upgradeable, paymentMethodType = "card", paymentMethodUuid = uuid,
        processorPaymentMethodId = "pm_$uuid"
    )

    private val actions = mutableListOf<WalletAdapterAction>()

    private fun bound(adapter: WalletPaymentMethodAdapter, position: Int): PaymentMethodViewHolder {
        // A throwaway parent only supplies layout params to the inflated row; the holder is never
        // attached to a RecyclerView.
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder
    }

    /**
     * Shadows Kotlin's listOf inside this class, which is why the expected actions below call
     * kotlin.collections.listOf; isOfferFlow and isPwGCFlow always take the same value.
     */
    private fun listOf(isOfferFlow: Boolean, vararg items: PaymentListItem) =
        WalletPaymentMethodAdapter(
            enableRedemptionFullScreen = false,
            isOfferFlow = isOfferFlow,
            isPwGCFlow = isOfferFlow,
            adapterCallback = { actions += it },
        ).apply {
            submitList(items.toList())
            // Idling the main looper lets the submitted list be applied before itemCount is read
            // or rows are bound.
            ShadowLooper.idleMainLooper()
        }

    @Test
    fun rowsReportTheirActionsAndOnlyOfferFlowsOfferReEntry() {
        val upgradeable = card("up", upgradeable = true)
        val adapter = listOf(true, PaymentListItem.Card(upgradeable), PaymentListItem.AddCard)
        assertEquals(2, adapter.itemCount)

        val cardRow = bound(adapter, 0).itemView
        val reEnter = cardRow.findViewById<View>(R.id.reenter_btn)
        assertTrue(reEnter.visibility == View.VISIBLE)
        reEnter.performClick()
        cardRow.findViewById<View>(R.id.walletCardItemMainContainer).performClick()
        bound(adapter, 1).itemView.performClick()
        // The clicks on re-enter, the card body and the add row report Verify, Selection and Add,
        // in that order.
        assertEquals(
            kotlin.collections.listOf(
                WalletAdapterAction.Verify(upgradeable),
                WalletAdapterAction.Selection(upgradeable),
                WalletAdapterAction.Add,
            ),
            actions,
        )

        // Outside an offer flow the same card shows no re-enter button, and the sheet never
        // deletes: a long press does not open the delete menu.
        val plainRow = bound(listOf(false, PaymentListItem.Card(upgradeable)), 0).itemView
        assertFalse(plainRow.findViewById<View>(R.id.reenter_btn).visibility == View.VISIBLE)
        // performLongClick returns false when no listener handled the press, so no delete menu is
        // attached to the row.
        assertFalse(plainRow.findViewById<View>(R.id.walletCardItemMainContainer).performLongClick())
    }
}
