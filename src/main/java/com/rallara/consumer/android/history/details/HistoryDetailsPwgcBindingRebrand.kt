/*
 * Adapts the generated view binding for the gift card transaction details screen to the
 * HistoryDetailsPwgcBinding interface. It exposes the screen's views as lazily resolved
 * properties, routes the top bar's back action to a caller-supplied listener, and sets the fine
 * print text. It also receives lifecycle callbacks: onDestroy drops the binding. After that, any
 * new view lookup through requireBinding throws. Views that were already read stay cached in their
 * lazy properties.
 */
package com.rallara.consumer.android.history.details

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import com.rallara.consumer.android.databinding.FragmentHistoryOfferDetailsPwgcRebrandBinding
import com.rallara.consumer.android.view.ExpandingChevronView

/**
 * Class holding the binding for the gift card transaction details.
 */
class HistoryDetailsPwgcBindingRebrand(
    private var binding: FragmentHistoryOfferDetailsPwgcRebrandBinding?
) : HistoryDetailsPwgcBinding {

    /**
     * These five members have no view in this layout and are always null, so callers must handle
     * null for each of them.
     */
    override val expandingChevronView: ExpandingChevronView? = null
    override val historyDetailsPwgcMoreDetailsCv: ExpandingChevronView? = null
    override val historyDetailsPwgcCircle: View? = null
    override val historyDetailsPwgcCashBackPill: View? = null
    override val historyDetailsPwgcMoreDetailsGroup: View? = null


    /**
     * Every view lookup goes through this getter. Once onDestroy has set binding to null,
     * requireNotNull throws IllegalArgumentException with this message instead of returning a
     * view.
     */
    private val requireBinding: FragmentHistoryOfferDetailsPwgcRebrandBinding
        get() = requireNotNull(binding) { "should never call this method when it might not be available" }

    override fun closeBtnClickListener(listener: () -> Unit) {
        // The listener is invoked from inside a new lambda, so it is called with no arguments
        // whenever the top bar reports back navigation.
        requireBinding.topBar.setOnNavigateBack { listener() }
    }

    /**
     * Writes the text into the nested terms block and registers a transition listener on that
     * block's MotionLayout. Only the start and completion callbacks do work.
     */
    override fun setFinePrint(finePrint: String) {
        with(requireBinding.historyDetailsPwgcTerms) {
            finePrintTv.text = finePrint
            motionLayout.addTransitionListener(
                object : MotionLayout.TransitionListener {
                    override fun onTransitionStarted(
                        motionLayout: MotionLayout?,
                        startId: Int,
                        endId: Int
                    ) {
                        // Requests a new layout of the fine print view as a transition begins, so
                        // the text is measured again while the MotionLayout changes its
                        // constraints.
                        requireBinding.historyDetailsPwgcTerms.finePrintTv.requestLayout()
                    }

                    override fun onTransitionChange(
                        motionLayout: MotionLayout?,
                        startId: Int,
                        endId: Int,
                        progress: Float
                    ) {
                    }

                    override fun onTransitionCompleted(
                        motionLayout: MotionLayout?,
                        currentId: Int
                    ) {
                        // Requests layout once more when the transition settles, so the text is
                        // measured against the final bounds rather than intermediate ones.
                        requireBinding.historyDetailsPwgcTerms.finePrintTv.requestLayout()
                    }

                    override fun onTransitionTrigger(
                        motionLayout: MotionLayout?,
                        triggerId: Int,
                        positive: Boolean,
                        progress: Float
                    ) {
                    }
                }
            )
        }
    }

    /**
     * Of the lifecycle callbacks, only onDestroy does work; the other five are no-ops.
     */
    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {
        // Releases the binding and the view hierarchy it holds. Lazy properties not yet read will
        // throw from requireBinding if they are first read after this.
        binding = null
    }

    /**
     * Each lazy property resolves its view on first read and caches it. For example, reading root
     * before onDestroy returns the same CoordinatorLayout afterwards, while a first read after
     * onDestroy fails.
     */
    override val root: CoordinatorLayout by lazy { requireBinding.root }
    override val historyDetailsPwgcOfferAmountLabel: TextView by lazy { requireBinding.historyDetailsPwgcOfferAmountLabel }
    override val historyDetailsPwgcOfferAmountValue: TextView by lazy { requireBinding.historyDetailsPwgcOfferAmountValue }
    override val historyDetailsPwgcCardNumberLabel: TextView by lazy { requireBinding.historyDetailsPwgcCardNumberLabel }
    override val historyDetailsPwgcCardNumberValue: TextView by lazy { requireBinding.historyDetailsPwgcCardNumberValue }
    override val historyDetailsPwgcDateValue: TextView by lazy { requireBinding.historyDetailsPwgcDateValue }
    override val historyDetailsPwgcBarCode: ImageView by lazy { requireBinding.historyDetailsPwgcBarCode }
    override val historyDetailsPwgcBusinessTypeLabel: TextView by lazy { requireBinding.historyDetailsPwgcBusinessTypeLabel }
    override val historyDetailsPwgcBusinessTypeValue: TextView by lazy { requireBinding.historyDetailsPwgcBusinessTypeValue }
    override val historyDetailsPwgcBusinessSiteLogo: ImageView by lazy { requireBinding.historyDetailsPwgcBusinessSiteLogo }
    override val historyDetailsPwgcPaymentMethodLabel: TextView by lazy { requireBinding.historyDetailsPwgcPaymentMethodLabel }
    override val historyDetailsPwgcPaymentMethodValue: TextView by lazy { requireBinding.historyDetailsPwgcPaymentMethodValue }
    override val historyDetailsGiftcardContentGroup: Group by lazy { requireBinding.historyDetailsGiftcardContentGroup }
    override val historyDetailsPwgcPaymentMethodLogo: ImageView by lazy { requireBinding.historyDetailsPwgcPaymentMethodLogo }
    /**
     * This resolves to the same TextView that setFinePrint writes into, inside the nested terms
     * binding.
     */
    override val finePrintTv: TextView by lazy { requireBinding.historyDetailsPwgcTerms.finePrintTv }
    /**
     * The help button is backed by the layout's ivHelp view.
     */
    override val helpBtn: ImageButton by lazy { requireBinding.ivHelp }
    override val historyDetailsPwgcCoins: ImageView by lazy { requireBinding.historyDetailsPwgcCoins }
    override val historyDetailsPwgcCashBackLabel: TextView by lazy { requireBinding.historyDetailsPwgcCashBackLabel }
    override val historyDetailsPwgcCashBackValue: TextView by lazy { requireBinding.historyDetailsPwgcCashBackValue }
    override val historyDetailsPwgcStatusValue: TextView by lazy { requireBinding.historyDetailsPwgcStatusValue }
    override val historyDetailsPwgcTotalPurchaseLabel: TextView by lazy { requireBinding.historyDetailsPwgcTotalPurchaseLabel }
    override val historyDetailsPwgcTotalPurchaseValue: TextView by lazy { requireBinding.historyDetailsPwgcTotalPurchaseValue }
    override val historyDetailsPwgcAddressValue: TextView by lazy { requireBinding.historyDetailsPwgcAddressValue }
    override val historyDetailsPwgcPinLabel: TextView by lazy { requireBinding.historyDetailsPwgcPinLabel }
    override val historyDetailsPwgcPinValue: TextView by lazy { requireBinding.historyDetailsPwgcPinValue }
    override val historyDetailsPwgcCashBackAdded: TextView by lazy { requireBinding.historyDetailsPwgcCashBackAdded }
    /**
     * Like the other view properties, this one depends on the binding still being present the
     * first time it is read.
     */
    override val historyDetailsPwgcCashBackTitleValue: TextView by lazy { requireBinding.historyDetailsPwgcCashBackTitleValue }
}
