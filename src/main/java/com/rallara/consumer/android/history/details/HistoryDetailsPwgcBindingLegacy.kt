/*
 * Exposes the views of a history offer details layout through the HistoryDetailsPwgcBinding
 * interface, reading each one from a held generated binding the first time it is asked for. The
 * binding sits in a nullable field that onDestroy clears, and every read goes through getBinding,
 * which throws once the field is cleared. Of the lifecycle callbacks, only onDestroy does any
 * work. Two methods act on views directly: one attaches a close click handler and one sets the
 * fine print text.
 */
package com.rallara.consumer.android.history.details

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.rallara.consumer.android.databinding.FragmentHistoryOfferDetailsPwgcBinding
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.view.ExpandingChevronView

class HistoryDetailsPwgcBindingLegacy(
    binding: FragmentHistoryOfferDetailsPwgcBinding
) : HistoryDetailsPwgcBinding {

    /**
     * Shadows the constructor parameter so the reference can be dropped in onDestroy; from then on
     * it is null for good, since nothing assigns it again.
     */
    private var binding: FragmentHistoryOfferDetailsPwgcBinding? = binding

    /**
     * The error call throws IllegalStateException, so any view lookup, listener setup or text
     * update made after onDestroy fails instead of returning null.
     */
    private fun getBinding(): FragmentHistoryOfferDetailsPwgcBinding = binding ?: error("should never call this method when it might not be available")

    /**
     * Each lazy view is resolved once and cached. A view first read before onDestroy keeps
     * returning that same view afterwards, while one first read after onDestroy throws from
     * getBinding.
     */
    override val root: View by lazy { getBinding().root }
    override val helpBtn: ImageButton by lazy { getBinding().historyDetailsPwgcHelpIb }
    override val historyDetailsPwgcDateValue: TextView by lazy { getBinding().historyDetailsPwgcDateValue }
    override val historyDetailsPwgcPaymentMethodValue: TextView by lazy { getBinding().historyDetailsPwgcPaymentMethodValue }
    override val historyDetailsPwgcPaymentMethodLogo: ImageView by lazy { getBinding().historyDetailsPwgcPaymentMethodLogo }
    override val historyDetailsPwgcBusinessTypeValue: TextView by lazy { getBinding().historyDetailsPwgcBusinessTypeValue }
    override val historyDetailsPwgcBusinessSiteLogo: ImageView by lazy { getBinding().historyDetailsPwgcBusinessSiteLogo }
    override val historyDetailsPwgcBusinessTypeLabel: TextView by lazy { getBinding().historyDetailsPwgcBusinessTypeLabel }
    override val historyDetailsPwgcAddressValue: TextView by lazy { getBinding().historyDetailsPwgcAddressValue }
    override val historyDetailsPwgcMoreDetailsCv: ExpandingChevronView by lazy { getBinding().historyDetailsPwgcMoreDetailsCv }
    /**
     * Both this property and finePrintTv come from the nested historyDetailsPwgcTerms binding
     * rather than from the top-level layout.
     */
    override val expandingChevronView: ExpandingChevronView by lazy { getBinding().historyDetailsPwgcTerms.expandingChevronView }
    override val historyDetailsPwgcMoreDetailsGroup: View by lazy { getBinding().historyDetailsPwgcMoreDetailsGroup }
    /**
     * This is the same TextView that setFinePrint writes to, but setFinePrint looks it up through
     * the binding again rather than through this cached property.
     */
    override val finePrintTv: TextView by lazy { getBinding().historyDetailsPwgcTerms.finePrintTv }

    override val historyDetailsPwgcCircle: View by lazy { getBinding().historyDetailsPwgcCircle }
    override val historyDetailsPwgcCoins: View by lazy { getBinding().historyDetailsPwgcCoins }
    override val historyDetailsPwgcStatusValue: TextView by lazy { getBinding().historyDetailsPwgcStatusValue }
    override val historyDetailsGiftcardContentGroup: View by lazy { getBinding().historyDetailsGiftcardContentGroup }
    override val historyDetailsPwgcCardNumberLabel: View by lazy { getBinding().historyDetailsPwgcCardNumberLabel }
    override val historyDetailsPwgcCardNumberValue: TextView by lazy { getBinding().historyDetailsPwgcCardNumberValue }
    override val historyDetailsPwgcPinLabel: View by lazy { getBinding().historyDetailsPwgcPinLabel }
    override val historyDetailsPwgcPinValue: TextView by lazy { getBinding().historyDetailsPwgcPinValue }
    override val historyDetailsPwgcCashBackPill: View by lazy { getBinding().historyDetailsPwgcCashBackPill }
    override val historyDetailsPwgcOfferAmountLabel: View by lazy { getBinding().historyDetailsPwgcOfferAmountLabel }
    override val historyDetailsPwgcOfferAmountValue: TextView by lazy { getBinding().historyDetailsPwgcOfferAmountValue }
    override val historyDetailsPwgcTotalPurchaseLabel: View by lazy { getBinding().historyDetailsPwgcTotalPurchaseLabel }
    override val historyDetailsPwgcTotalPurchaseValue: TextView by lazy { getBinding().historyDetailsPwgcTotalPurchaseValue }
    override val historyDetailsPwgcCashBackTitleValue: TextView by lazy { getBinding().historyDetailsPwgcCashBackTitleValue }
    override val historyDetailsPwgcCashBackLabel: TextView by lazy { getBinding().historyDetailsPwgcCashBackLabel }
    override val historyDetailsPwgcCashBackValue: TextView by lazy { getBinding().historyDetailsPwgcCashBackValue }
    override val historyDetailsPwgcPaymentMethodLabel: TextView by lazy { getBinding().historyDetailsPwgcPaymentMethodLabel }
    override val historyDetailsPwgcCashBackAdded: TextView by lazy { getBinding().historyDetailsPwgcCashBackAdded }
    override val historyDetailsPwgcBarCode: ImageView by lazy { getBinding().historyDetailsPwgcBarCode }

    /**
     * The other lifecycle callbacks do nothing here; they are overridden only to satisfy the
     * interface.
     */
    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onResume(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit

    override fun onCreate(owner: LifecycleOwner) = Unit

    /**
     * Dropping the binding here releases its view hierarchy as far as this object is concerned,
     * though views already cached by the lazy properties stay referenced.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        binding = null
    }

    override fun closeBtnClickListener(listener: () -> Unit) {
        // The caller's listener is wrapped in a lambda because setSafeClickListener passes an
        // argument the listener does not take. The call must happen before onDestroy.
        getBinding().historyDetailsPwgcCloseIv.setSafeClickListener { listener() }
    }

    override fun setFinePrint(finePrint: String) {
        // Writes through the binding on every call, so calling it after onDestroy throws even if
        // finePrintTv was already cached.
        getBinding().historyDetailsPwgcTerms.finePrintTv.text = finePrint
    }
}
