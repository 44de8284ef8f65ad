/*
 * Shows a cash-out verification screen whose title, message and button come from
 * VerifyCashOutViewModel's viewData. The message shows the email in bold and turns the resend
 * question into a tappable link. Tapping that link opens a resend dialog whose callback calls
 * viewModel.resend(). The view model's viewState then shows or hides a progress overlay or shows a
 * top snackbar with a retry action, and successState shows a success dialog. The main button and
 * both back paths route through VerifyCashOutNavigationRouter.
 */
package com.rallara.consumer.android.account.cash.out.verification.verify

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.presentation.navigation.VerifyCashOutNavigationEvent
import com.rallara.consumer.android.account.cash.out.presentation.navigation.VerifyCashOutNavigationRouter
import com.rallara.consumer.android.databinding.FragmentCashOutVerifyBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.utils.CustomTypefaceSpan
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.view.TopGravitySnackbar
import com.rallara.design.components.alert.UpsideAlertDialog

class VerifyCashOutFragment : BaseFragment() {

    /**
     * Built lazily, so mainActivity is read only on the first route call rather than when the
     * fragment is constructed.
     */
    private val navigationRouter by lazy {
        VerifyCashOutNavigationRouter(
            fragment = this,
            legacyNavigator = Navigator(mainActivity),
            activityContextNavigator = ActivityContextNavigator(mainActivity)
        )
    }

    /**
     * Holds the error snackbar that is currently shown, so clearError can dismiss it; it is null
     * when no error is on screen.
     */
    private var snackbar: Snackbar? = null

    private var binding: FragmentCashOutVerifyBinding by autoCleared()

    private val navArgs: VerifyCashOutFragmentArgs by navArgs()

    /**
     * Span placed over the resend question in the message. updateDrawState removes the default
     * link underline and applies the medium font and primary text color, so the link matches the
     * surrounding text style.
     */
    private val resendClickListener = object : ClickableSpan() {
        override fun onClick(widget: View) {
            resend()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(requireContext(), R.font.gilmer_medium)
            ds.color = ResourcesCompat.getColor(
                resources,
                R.color.text_primary_default,
                null
            )
        }
    }

    private val viewModel: VerifyCashOutViewModel by viewModels {
        VerifyCashOutViewModelFactory.getInstance(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCashOutVerifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()

        // Observed with viewLifecycleOwner, so binding updates stop once the view is destroyed and
        // resume when a new view is created.
        viewModel.viewData.observe(viewLifecycleOwner, ::setViewData)

        binding.topBar.setOnNavigateBack {
            navigationRouter.route(VerifyCashOutNavigationEvent.Back)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // These observers use the fragment itself as owner and are registered on attach, so they
        // follow the fragment's lifecycle rather than the view's.
        viewModel.viewState.observe(this, ::processViewSate)
        viewModel.successState.observe(this) { processSuccess() }
    }

    override fun onPause() {
        // Dismisses any error snackbar before the screen pauses, so it does not stay visible after
        // the user leaves.
        clearError()

        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        navigationRouter.route(VerifyCashOutNavigationEvent.Back)

        // Returning true marks the back press as handled, so only the router's Back navigation
        // runs.
        return true
    }

    private fun clearError() {
        snackbar?.dismiss()
        snackbar = null
    }

    private fun formatEmailFont(email: String?, text: String, spannableString: SpannableString) {
        email?.let {
            val emailIndex = text.indexOf(email)
            val context = requireContext()

            // If the font cannot be loaded, getFont returns null and no bold span is applied.
            ResourcesCompat.getFont(context, R.font.gt_walsheim_bold)?.run {
                spannableString.setSpan(
                    CustomTypefaceSpan("", this),
                    emailIndex,
                    emailIndex + email.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
    }

    private fun processError() {
        binding.progressBarFl.root.visibility = View.GONE

        // The snackbar is kept in a field so clearError can dismiss it; its retry action clears it
        // and requests a resend again.
        snackbar = TopGravitySnackbar.show(requireView(),
            R.string.network_issue,
            actionText = R.string.action_retry,
            action = { retry() }
        )
    }

    private fun processSuccess() {
        UpsideAlertDialog(
            title = getString(R.string.success),
            message = getString(R.string.your_request_has_been_successfully_sent),
            positiveButton = UpsideAlertDialog.Button(getString(R.string.ok)),
        ).showInOrder(childFragmentManager, DIALOG_TAG)
    }

    private fun processViewSate(viewSate: VerifyCashOutViewModel.VerifyCashOutViewState) {
        // Default and Loading only toggle the progress overlay, while Error also hides the overlay
        // and shows the retry snackbar.
        when (viewSate) {
            VerifyCashOutViewModel.VerifyCashOutViewState.Default ->
                binding.progressBarFl.root.visibility = View.GONE
            VerifyCashOutViewModel.VerifyCashOutViewState.Loading ->
                binding.progressBarFl.root.visibility = View.VISIBLE
            VerifyCashOutViewModel.VerifyCashOutViewState.Error -> processError()
        }
    }

    private fun resend() {
        clearError()

        // The dialog gets the email from the navigation arguments and a callback that calls
        // viewModel.resend().
        val resendVerificationEmailDialogFragment =
            ResendVerificationEmailDialogFragment.newInstance(navArgs.email) {
                viewModel.resend()
            }
        resendVerificationEmailDialogFragment.showInOrder(childFragmentManager, DIALOG_TAG)
    }

    private fun retry() {
        clearError()

        viewModel.resend()
    }

    private fun setButtonEnabledAndClickable(isEnabledAndClickable: Boolean) {
        // Both flags are set together, so a disabled button neither looks active nor reacts to
        // taps.
        binding.cashOutVerifyButtonB.isEnabled = isEnabledAndClickable
        binding.cashOutVerifyButtonB.isClickable = isEnabledAndClickable
    }

    private fun setMessage(@StringRes messageTextResId: Int, email: String?) {
        // When there is no email, the string is read without format arguments.
        val messageText = if (email == null) getString(messageTextResId)
        else getString(messageTextResId, email)
        val spannableString = SpannableString(messageText)

        formatEmailFont(email, messageText, spannableString)

        // The resend question inside the message acts as a link
        val resendQuestionTxt = getString(R.string.resend_email_question_rebrand)
        // The link covers the question text found inside the message. For example, a question of
        // 14 characters starting at index 13 gives a span from 13 to 27.
        val resendClickStart = messageText.indexOf(resendQuestionTxt)
        val resendClickEnd = resendClickStart + resendQuestionTxt.length

        spannableString.setSpan(
            resendClickListener,
            resendClickStart,
            resendClickEnd,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding.cashOutVerifyMessageTv.setText(spannableString)
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.cashOutVerifyMessageTv.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setViewData(viewData: VerifyCashOutViewData) {
        // Each viewData emission rebuilds the title, the styled message, the button text and the
        // button's enabled state.
        binding.topBar.title = getString(viewData.titleResId)
        setMessage(viewData.messageResId, viewData.email)

        binding.cashOutVerifyButtonB.setText(viewData.buttonResId)
        setButtonEnabledAndClickable(viewData.isButtonEnabled)
    }

    private fun setupClickListeners() {
        binding.cashOutVerifyButtonB.setOnClickListener {
            // The main button asks the router to open a mail app.
            navigationRouter.route(VerifyCashOutNavigationEvent.OpenMailApp)
        }
    }

    companion object {
        /**
         * The same tag is used for both the success dialog and the resend dialog.
         */
        private const val DIALOG_TAG = "DIALOG"
    }
}
