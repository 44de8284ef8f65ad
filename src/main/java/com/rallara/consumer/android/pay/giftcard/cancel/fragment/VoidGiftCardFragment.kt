/*
 * Drives a form for requesting cancellation of a gift card transaction: the user opens a reason
 * list, picks a reason, optionally types a description and submits it through
 * VoidGiftCardViewModel, whose boolean result swaps the form for a success or failure panel. The
 * submit button's text doubles as the screen state; the button handlers compare it with string
 * resources to choose between submitting, retrying and closing. Activated flags on views carry
 * further state: the reason label's flag marks the list as open, and the description field's flag
 * marks the error display. Setup in onViewCreated must load the reason array before the adapter is
 * built.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentVoidTransactionBinding
import com.rallara.consumer.android.ext.addItemDecorationWithoutLastDivider
import com.rallara.consumer.android.ext.themed
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.pay.giftcard.cancel.adapter.VoidReasonAdapter
import com.rallara.consumer.android.pay.giftcard.cancel.navigation.VoidGiftCardNavigationEvent
import com.rallara.consumer.android.pay.giftcard.cancel.navigation.VoidGiftCardNavigationRouter
import com.rallara.consumer.android.pay.giftcard.cancel.vm.VoidGiftCardViewModel
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoidGiftCardFragment : Hilt_VoidGiftCardFragment(), VoidReasonAdapter.OnItemClickListener {
    /**
     * Assigned in onCreateView and read by every other method, so none of them may run before the
     * view exists.
     */
    private var binding: FragmentVoidTransactionBinding by autoCleared()
    private val viewModel: VoidGiftCardViewModel by viewModels()
    /**
     * Empty until onViewCreated loads the resource array; the adapter receives this reference when
     * it is built, so the array must be filled first.
     */
    private var reasonsStringArray: Array<String> = arrayOf()
    /**
     * Built on the first routing call rather than when the fragment is constructed.
     */
    private val navigationRouter: VoidGiftCardNavigationRouter by lazy { createNavigationRouter(this) }

    private fun closeScreenAfterTicketSubmission() {
        navigationRouter.route(VoidGiftCardNavigationEvent.Root)
    }

    /**
     * Indexes size - 1, so an empty reasons array throws here instead of returning a value.
     */
    private fun Array<String>.getLast() = this[this.size - 1]

    private fun createNavigationRouter(fragment: VoidGiftCardFragment) =
        VoidGiftCardNavigationRouter(
            fragment,
            Navigator(fragment.mainActivity),
        )

    private fun FragmentVoidTransactionBinding.onReasonToggleClick(
        fragment: VoidGiftCardFragment,
        view: View,
    ) {
        // The reason label's activated flag tracks whether the list is open. Opening the list
        // disables submit, and only picking a reason in onItemClick enables it again.
        when {
            voidReasonTv.isActivated -> {
                voidReasonTv.isActivated = false
                voidReasonRv.isInvisible = true
            }
            else -> {
                voidReasonTv.isActivated = true
                voidReasonRv.isVisible = true
                voidSubmitB.isEnabled = false
            }
        }
        // The comments label must be re-evaluated because it stays hidden while the reason list is
        // visible.
        fragment.updateAddCommentsLabelVisibility()
    }

    private fun initAdapter() {
        binding.run {
            // The adapter reports taps back to this fragment's onItemClick with the tapped
            // position.
            voidReasonRv.adapter = VoidReasonAdapter(reasonsStringArray, this@VoidGiftCardFragment)
            voidReasonRv.addItemDecorationWithoutLastDivider(R.drawable.void_item_divider)
        }
    }

    private fun initObservers() {
        // A true result shows the success panel and a false result shows the failure panel.
        viewModel.submissionResult.observe(viewLifecycleOwner) {
            processSubmissionResult(it)
        }
        viewModel.finePrintText.observe(viewLifecycleOwner) {
            binding.voidFinePrintTv.text = it
        }
    }

    private fun initViewModel() {
        val deviceId = Utils.getAndroidId(requireContext())
        viewModel.setDeviceId(deviceId)
        viewModel.setDefaultFinePrintText(getString(R.string.if_this_issue_is_submitted_))
    }

    private fun initViews() {
        binding.run {
            voidCloseIv.setOnClickListener {
                onCloseClick(this, this@VoidGiftCardFragment, it)
            }
            voidDescriptionEt.addTextChangedListener(object : TextWatcher {
                // Runs on every edit, including the programmatic clear in onItemClick, keeping the
                // counter, label, error display and submit activation in step with the text.
                override fun afterTextChanged(s: Editable?) {
                    s?.apply(::updateCharactersLeft)
                    updateAddCommentsLabelVisibility()
                    // The error display is only refreshed once it is already showing, so typing
                    // can clear the error or bring it back but never triggers it first.
                    if (isInErrorState()) {
                        updateDescriptionErrorState(s?.isEmpty() ?: true)
                    }
                    voidSubmitB.isActivated = isValidSubmission()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // Fills in the counter for the initial text before any edit has happened.
            updateCharactersLeft(voidDescriptionEt.editableText)
            voidReasonTv.setOnClickListener {
                onReasonToggleClick(this@VoidGiftCardFragment, it)
            }
            voidSubmitB.setOnClickListener {
                onSubmitClick(this, this@VoidGiftCardFragment, it)
            }
        }
    }

    private fun onCloseClick(
        binding: FragmentVoidTransactionBinding,
        fragment: VoidGiftCardFragment,
        view: View,
    ) {
        when {
            // After a successful submission, closing routes to Root; in every other state it just
            // goes Back.
            fragment.isDoneState(binding.voidSubmitB) -> fragment.closeScreenAfterTicketSubmission()
            else -> fragment.navigationRouter.route(VoidGiftCardNavigationEvent.Back)
        }
    }

    private fun onSubmitClick(
        binding: FragmentVoidTransactionBinding,
        fragment: VoidGiftCardFragment,
        view: View,
    ) {
        when {
            // Even when the button is enabled, an inactive button or an invalid form turns the tap
            // into showing the description error instead of submitting.
            fragment.isSubmitState(binding.voidSubmitB) -> {
                when {
                    fragment.isValidSubmission() && binding.voidSubmitB.isActivated -> {
                        // The progress bar stays visible until processSubmissionResult hides it.
                        binding.voidSubmitPb.isVisible = true
                        fragment.viewModel.submit(
                            binding.voidReasonTv.text.toString(),
                            binding.voidDescriptionEt.text.toString()
                        )
                    }
                    else -> fragment.updateDescriptionErrorState(true)
                }
            }
            // Retrying restores the form without clearing the chosen reason or the typed text, and
            // resetting the button text makes the next tap submit again.
            fragment.isTryAgainState(binding.voidSubmitB) -> {
                binding.voidSmallTitleTv.isVisible = true
                binding.voidFormGroup.isVisible = true
                binding.voidSubmitResultGroup.isGone = true
                binding.voidDescriptionRequiredTv.isGone = true
                binding.voidAddCommentsLabelTv.isGone = true
                binding.voidSubmitB.text = fragment.getString(R.string.request_cancellation)
                binding.voidLargeTitleTv.text = fragment.getString(R.string.tell_us_a_bit_more)
            }
            fragment.isDoneState(binding.voidSubmitB) -> fragment.closeScreenAfterTicketSubmission()
        }
    }

    /**
     * Returning true tells the caller the back press was handled, after recording the form exit.
     */
    override fun onBackPressed(): Boolean {
        viewModel.trackPayVoidFormExit()
        navigationRouter.route(VoidGiftCardNavigationEvent.Back)
        return true
    }

    private fun isDescriptionRequired(): Boolean {
        // The description is required only for the last reason in the array, compared by its
        // displayed text.
        return binding.voidReasonTv.text.toString() == reasonsStringArray.getLast()
    }

    private fun isDoneState(button: Button): Boolean {
        // These state checks compare localized button text, so any path that changes the button
        // label also changes which branch a tap takes.
        return button.text.toString() == getString(R.string.done)
    }

    private fun isInErrorState(): Boolean {
        // The field's activated flag is the only record of whether the error display is on.
        return binding.voidDescriptionEt.isActivated
    }

    private fun isSubmitState(button: Button): Boolean {
        return button.text.toString() == getString(R.string.request_cancellation)
    }

    private fun isTryAgainState(button: Button): Boolean {
        return button.text.toString() == getString(R.string.try_again)
    }

    private fun isValidSubmission(): Boolean {
        // Example: with the last reason chosen and an empty field this is false; any other reason,
        // or any typed text, makes it true.
        return ! isDescriptionRequired() || ! binding.voidDescriptionEt.text.isNullOrEmpty()
    }

    /**
     * Both outcomes hide the form, show the result panel, activate the button and hide the
     * progress bar started by a submit tap.
     */
    private fun processSubmissionResult(isSubmissionComplete: Boolean) {
        binding.voidSmallTitleTv.isGone = true
        binding.voidFormGroup.isGone = true
        binding.voidSubmitResultGroup.isVisible = true
        val drawable = when {
            isSubmissionComplete -> {
                binding.voidLargeTitleTv.text = getString(R.string.ticket_submitted)
                binding.voidSubmitStatusMessageTv.text = getString(R.string.a_member_of_our_team_will_be_in_touch)
                binding.voidSubmitB.text = getString(R.string.done)
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_void_submit_success)
            }
            else -> {
                binding.voidLargeTitleTv.text = getString(R.string.something_went_wrong)
                binding.voidSubmitStatusMessageTv.text = getString(R.string.we_were_unable_to_submit_your_issue)
                binding.voidSubmitB.text = getString(R.string.try_again)
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_void_submit_error)
            }
        }
        binding.voidResultIv.setImageDrawable(drawable)
        binding.voidSubmitB.isActivated = true
        binding.voidSubmitPb.isGone = true
    }

    private fun updateAddCommentsLabelVisibility() {
        // Despite its name, this is a boolean: whitespace-only text counts as empty, so the label
        // stays hidden.
        val length = binding.voidDescriptionEt.text?.isNotBlank() ?: false
        with(binding) {
            voidAddCommentsLabelTv.isVisible =
                length && ! voidReasonRv.isVisible && ! isInErrorState()
        }
    }

    private fun updateCharactersLeft(text: Editable) {
        val textLength = text.length
        // The remaining count is the configured maximum minus the current length; with a maximum
        // of 200 and 15 characters typed it shows 185, and the plural form is chosen from that
        // number.
        val charactersLeftNumber = resources.getInteger(R.integer.void_description_character_max) - textLength
        val charactersLeftPlurals = resources.getQuantityString(
            R.plurals.x_chars_left,
            charactersLeftNumber,
            charactersLeftNumber
        )
        binding.voidCharactersLeftTv.text = charactersLeftPlurals
    }

    private fun updateDescriptionErrorState(showErrorState: Boolean) {
        with(binding) {
            // The activated flag and the required-message visibility always change together, so
            // isInErrorState matches what is on screen.
            voidDescriptionEt.isActivated = showErrorState
            voidDescriptionRequiredTv.isVisible = showErrorState
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the themed inflater and does not attach to the container, because the
        // fragment returns the root itself.
        binding = FragmentVoidTransactionBinding.inflate(
            inflater.themed(),
            container,
            false
        )
        return binding.root
    }

    override fun onItemClick(position: Int) {
        with(binding) {
            voidReasonTv.text = reasonsStringArray[position]
            voidReasonTv.isActivated = false
            // Runs after the label text is set, because isDescriptionRequired reads that label to
            // pick the hint.
            voidDescriptionEt.hint = getString(
                if (isDescriptionRequired()) R.string.what_issue_are_you_having else R.string.add_comments
            )
            // Clearing the field triggers afterTextChanged; the error display is then reset
            // explicitly below, since that watcher only updates it when it is already on.
            voidDescriptionEt.text = Editable.Factory.getInstance().newEditable("")
            voidDescriptionEt.isVisible = true
            voidReasonRv.isInvisible = true
            voidCharactersLeftTv.isVisible = true
            voidSubmitB.isEnabled = true
            // Choosing the last reason leaves submit inactive until text is typed, because the
            // field was just cleared.
            voidSubmitB.isActivated = isValidSubmission()
        }
        updateDescriptionErrorState(false)
        updateAddCommentsLabelVisibility()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The array must be loaded before initAdapter, which passes it to the adapter, and before
        // any reason check runs.
        reasonsStringArray = resources.getStringArray(R.array.void_reasons)
        initObservers()
        initAdapter()
        initViews()
        initViewModel()
    }
}
