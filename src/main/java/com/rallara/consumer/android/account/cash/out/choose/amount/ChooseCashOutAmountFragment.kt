/*
 * Lets the user choose how much to cash out to a gift card, showing the allowed minimum and
 * maximum and the card's details. The fragment inflates its binding, sends each edit of the amount
 * field to the view model, and draws whatever the view model publishes. Four LiveData streams
 * drive the screen: view state, validation result, gift card and navigation events, which go to
 * the router. Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
 * Both system back and the top-bar arrow route to Root or Back depending on the view model.
 */
package com.rallara.consumer.android.account.cash.out.choose.amount

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.choose.amount.viewmodel.ChooseCashOutAmountViewModel
import com.rallara.consumer.android.account.cash.out.choose.amount.viewmodel.ChooseCashOutAmountViewModelFactory
import com.rallara.consumer.android.account.cash.out.choose.amount.viewmodel.EnteredAmountResult
import com.rallara.consumer.android.account.cash.out.choose.amount.viewmodel.ViewState
import com.rallara.consumer.android.account.cash.out.presentation.navigation.ChooseCashOutAmountNavigationEvent
import com.rallara.consumer.android.account.cash.out.presentation.navigation.ChooseCashOutAmountNavigationRouter
import com.rallara.consumer.android.databinding.FragmentCashOutChooseAmountBinding
import com.rallara.consumer.android.ext.boldRanges
import com.rallara.consumer.android.ext.formatUsdAmount
import com.rallara.consumer.android.ext.resolveLinks
import com.rallara.consumer.android.ext.softInputAdjustNothing
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.model.realm.GiftCard
import com.rallara.consumer.android.root.BottomBarContainerFragment
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.view.TopGravitySnackbar
import com.rallara.design.components.cells.TwoLineCell
import kotlin.math.min

class ChooseCashOutAmountFragment : BottomBarContainerFragment() {

    /**
     * Created on the first route call, which comes only from observers or back handling after the
     * view exists.
     */
    private val navigationRouter by lazy {
        ChooseCashOutAmountNavigationRouter(
            this,
            Navigator(mainActivity)
        )
    }
    private val viewModel: ChooseCashOutAmountViewModel by viewModels {
        ChooseCashOutAmountViewModelFactory.getInstance(this)
    }
    /**
     * Assigned in onCreateView, before any other method here reads it.
     */
    private var binding: FragmentCashOutChooseAmountBinding by autoCleared()

    private fun setupClickListeners() {
        binding.cashOutChooseAmountB.setOnClickListener { viewModel.showSummary() }
    }

    private fun watchObservers() {
        // Sends the field's parsed amount, not the raw text, and the view model answers through
        // resultLiveData.
        binding.cashOutChooseAmountEt.editText.doOnTextChanged { _, _, _, _ ->
            viewModel.processChangeAmountInput(binding.cashOutChooseAmountEt.amount)
        }

        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { setupViewState(it) }
        viewModel.resultLiveData.observe(viewLifecycleOwner) { setupValidationResult(it) }
        viewModel.giftCard.observe(viewLifecycleOwner) { initGiftCardViews(it) }
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navigationRouter.route(it) }
    }

    /**
     * Always returns true, so the press is consumed here. It makes the same Root-or-Back choice as
     * the top-bar arrow.
     */
    override fun onBackPressed(): Boolean {
        when {
            viewModel.isGoBackToRootOnClosing() -> navigationRouter.route(ChooseCashOutAmountNavigationEvent.Root)
            else -> navigationRouter.route(ChooseCashOutAmountNavigationEvent.Back)
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCashOutChooseAmountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        softInputAdjustNothing()
        binding.topBar.setOnNavigateBack {
            when {
                viewModel.isGoBackToRootOnClosing() -> navigationRouter.route(ChooseCashOutAmountNavigationEvent.Root)
                else -> navigationRouter.route(ChooseCashOutAmountNavigationEvent.Back)
            }
        }
        watchObservers()
        setupClickListeners()
    }

    private fun setupViewState(viewState: ViewState) {
        // The text watcher is registered before this observer, so setting the text also sends the
        // initial amount for validation.
        binding.cashOutChooseAmountEt.setText(viewState.initialAmount.toString())
        // The initial amount serves as the maximum here. For example, a minimum of 5 and an
        // initial amount of 25 give a label with both values in bold.
        binding.cashOutChooseAmountEt.setMessage(
            applyBoldOnMinMaxLabel(
                viewState.minCashOutAmount.toDouble().formatUsdAmount(),
                viewState.initialAmount.toDouble().formatUsdAmount()
            )
        )
        if (viewState.isShowSuccessfulVerification) {
            TopGravitySnackbar.show(
                binding.root,
                R.string.your_email_address_was_verified,
                R.drawable.ic_check
            )
        }
    }

    /**
     * Any result other than the two invalid cases, null included, re-enables the button.
     */
    private fun setupValidationResult(result: EnteredAmountResult?) {
        when (result) {
            EnteredAmountResult.Invalid.NotAWholeNumber,
            EnteredAmountResult.Invalid.NumberOutOfRange -> {
                // Reuses the current label text as the error, so the min/max hint itself turns
                // into the error message.
                binding.cashOutChooseAmountEt.setError(binding.cashOutChooseAmountEt.messageText)
                binding.cashOutChooseAmountB.isEnabled = false
            }
            else -> {
                binding.cashOutChooseAmountB.isEnabled = true
                // Restores the same text as a normal message, clearing the error look.
                binding.cashOutChooseAmountEt.setMessage(binding.cashOutChooseAmountEt.messageText)
            }
        }
    }

    private fun initGiftCardViews(giftCard: GiftCard) {
        initMinAndMaxGiftCardAmount(giftCard.minimumValue, giftCard.maximumValue)
        initGiftCardDataCell(binding.cellGiftCardDescription, giftCard.description)
        initGiftCardDataCell(
            binding.cellGiftCardTermsAndConditions,
            giftCard.termsAndConditions
        )
        initGiftCardDataCell(
            binding.cellGiftCardLegalDisclaimer,
            giftCard.legalDisclaimer
        )
    }

    private fun initMinAndMaxGiftCardAmount(minimumValue: Double, maximumValue: Double) {
        // Compared with exact Double equality against the card minimum.
        val userBalance = viewModel.userBalance.toDouble()
        // When the balance is exactly the minimum, only that one amount can be chosen, so the
        // label shows only the minimum.
        if (userBalance == minimumValue) {
            binding.cashOutChooseAmountEt.setMessage(
                getString(
                    R.string.cashout_gift_card_minimum_label,
                    minimumValue.formatUsdAmount()
                )
            )
        } else {
            // The maximum is the lower of the card maximum and the balance. For example, minimum
            // 10, maximum 500 and balance 120 give a label of 10 to 120.
            val minMaxLabel = applyBoldOnMinMaxLabel(
                minimumValue.formatUsdAmount(),
                min(maximumValue, userBalance).formatUsdAmount()
            )
            binding.cashOutChooseAmountEt.setMessage(minMaxLabel)
        }

    }

    /**
     * Null or empty data leaves the cell's visibility as the layout set it.
     */
    private fun initGiftCardDataCell(cell: TwoLineCell, data: String?) {
        if (!data.isNullOrEmpty()) {
            cell.visibility = View.VISIBLE
            val tv = cell.getBottomView<TextView?>()
            tv?.apply {
                text = data
                // Called after the text is set, so links are found in the new content.
                resolveLinks()
            }
        }
    }

    private fun applyBoldOnMinMaxLabel(minimumAmount: String, maximumAmount: String): SpannableString {
        val minMaxLabel = getString(
            R.string.cashout_choose_amount_rebrand_label,
            minimumAmount,
            maximumAmount
        )
        // indexOf finds the first match. If both amounts format to the same string, both ranges
        // cover the same span.
        val startMinimum = minMaxLabel.indexOf(minimumAmount)
        val startMaximum = minMaxLabel.indexOf(maximumAmount)

        val rangeMinimum = startMinimum until (minimumAmount.length + startMinimum)
        val rangeMaximum = startMaximum until (maximumAmount.length + startMaximum)

        // The two ranges are half-open, starting at each match and running for the length of that
        // amount.
        return minMaxLabel.boldRanges(arrayOf(rangeMinimum, rangeMaximum))
    }

}
