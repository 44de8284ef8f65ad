/*
 * Screen shown after a verification email is sent for a cash-out destination. It shows a message
 * naming the address with a tappable resend question, and both back and up lead to the map.
 * onAttach builds a VerifyCashOutViewModel for the destination UUID and observes its view and
 * success states. Loading toggles the activity's progress bar, an error raises a retry snackbar
 * that stays until dismissed, and success shows a confirmation dialog. Resend opens a confirmation
 * dialog, and onActivityResult calls the view model's resend when request code 0 returns with
 * RESULT_OK.
 */
package com.rallara.consumer.android.account.cash.out.verification.email.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.BindView

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.rallara.consumer.android.AlertDialogFragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.utils.CustomTypefaceSpan
import com.rallara.consumer.android.utils.Navigator

class VerifyCashOutFragment : BaseFragment() {

    companion object {
        /**
         * Argument keys. Both values are read back with !!, so the fragment must be created
         * through newInstance.
         */
        private const val CASH_OUT_DESTINATION_UUID_PARAM = "CASH_OUT_DESTINATION_UUID"
        private const val EMAIL_PARAM = "EMAIL"

        private const val DIALOG_TAG = "DIALOG"
        /**
         * onActivityResult checks for this request code before it triggers a resend.
         */
        private const val RESEND_EMAIL_REQUEST_CODE = 0

        @JvmStatic
        fun newInstance(cashOudDestinationUuid: String, email: String): VerifyCashOutFragment {
            val fragment = VerifyCashOutFragment()
            val args = Bundle()
            args.putString(CASH_OUT_DESTINATION_UUID_PARAM, cashOudDestinationUuid)
            args.putString(EMAIL_PARAM, email)
            fragment.arguments = args
            return fragment
        }
    }

    @BindView(R.id.cash_out_verify_t)
    lateinit var mToolbar: Toolbar

    @BindView(R.id.cash_out_verify_message_tv)
    lateinit var messageTv: TextView

    private lateinit var navigator: Navigator

    /**
     * Holds the error snackbar while it is showing and is null otherwise; clearError relies on
     * that.
     */
    private var snackbar: Snackbar? = null

    lateinit var viewModel: VerifyCashOutViewModel

    /**
     * Set over the resend question in the message. The underline is turned off, so only the colour
     * marks the text as a link.
     */
    private val resendClickListener = object : ClickableSpan() {
        override fun onClick(widget: View) {
            resend()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * Hides the progress bar first, then shows a snackbar that stays until the user taps retry or
     * clearError dismisses it.
     */
    private fun processError() {
        mainActivity.setContainerPBVisible(false)
        snackbar = Snackbar.make(requireView(), R.string.network_issue, BaseTransientBottomBar.LENGTH_INDEFINITE)
                .setAction(R.string.action_retry) {
                    retry()
                }
                .setActionTextColor(mainActivity.resources.getColor(R.color.colorAccent))
        snackbar!!.show()
    }

    /**
     * Default and Loading switch the shared progress bar; any state other than these three leaves
     * the screen unchanged.
     */
    private fun processViewSate(viewSate: VerifyCashOutViewState) {
        if (viewSate == VerifyCashOutViewState.Default) {
            mainActivity.setContainerPBVisible(false)
        } else if (viewSate == VerifyCashOutViewState.Loading) {
            mainActivity.setContainerPBVisible(true)
        } else if (viewSate == VerifyCashOutViewState.Error) {
            processError()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val dp = App.getDependencyProvider(context)
        val cashOutDestinationUuid = requireArguments().getString(CASH_OUT_DESTINATION_UUID_PARAM)!!

        val factory = VerifyCashOutViewModelFactory(cashOutDestinationUuid, dp.cashOutApiClient,
                dp.userUuidSupplier)
        this.viewModel = ViewModelProvider(this, factory).get(VerifyCashOutViewModel::class.java)
        // The observers use the fragment itself as lifecycle owner, so they stay registered while
        // the view is destroyed and recreated.
        viewModel.viewState().observe(this, Observer { processViewSate(it) })
        viewModel.successState().observe(this, Observer { processSuccess() })

        // The cast requires the host activity to be MainActivity.
        navigator = Navigator(context as MainActivity)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_cash_out_verify

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar()
        val email = requireArguments().getString(EMAIL_PARAM)!!
        setUpMessage(email)
    }

    /**
     * The indefinite snackbar is dismissed when the fragment pauses, so it does not outlive the
     * screen.
     */
    override fun onPause() {
        clearError()
        super.onPause()
    }

    private fun clearError() {
        if (snackbar != null) {
            snackbar!!.dismiss()
            snackbar = null
        }
    }

    private fun setUpToolbar() {
        val activity = mainActivity
        activity.setSupportActionBar(mToolbar)
        val actionBar = mainActivity.supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
        // setHasOptionsMenu lets onOptionsItemSelected receive the home (up) button.
        setHasOptionsMenu(true)
    }

    private fun setUpMessage(email: String) {
        val message = getString(R.string.we_ve_sent_you_a_verification_email_to_the_address, email)
        val ssb = SpannableString(message)
        // The bold range starts at the first occurrence of the email in the formatted text.
        val emailStart = message.indexOf(email)
        val boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.gt_walsheim_bold)
        val boldSpan = CustomTypefaceSpan("", boldTypeface!!)
        ssb.setSpan(boldSpan, emailStart, emailStart + email.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val resendQuestion = getString(R.string.resend_email_question)
        // The resend question must appear inside the formatted message. Its range is found with
        // indexOf, then coloured and made clickable.
        val questionStart = message.indexOf(resendQuestion)
        val questionEnd = questionStart + resendQuestion.length
        val color = ResourcesCompat.getColor(resources, R.color.bright_blue, null)
        ssb.setSpan(ForegroundColorSpan(color), questionStart, questionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(resendClickListener, questionStart, questionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        messageTv.setText(ssb)
        // LinkMovementMethod is what makes the ClickableSpan respond to taps.
        messageTv.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigator.showMapFragment()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        // back to map fragment
        navigator.showMapFragment()
        // Returning true marks the back press as handled.
        return true
    }

    private fun resend() {
        // Any error snackbar is cleared before the resend confirmation is shown under the shared
        // dialog tag.
        clearError()
        val email = requireArguments().getString(EMAIL_PARAM)!!
        ResendVerificationEmailDialogFragment.newInstance(email)
                .show(requireFragmentManager(), DIALOG_TAG)
    }

    private fun retry() {
        clearError()
        // Clears the snackbar, then passes the retry to the view model.
        viewModel.retry()
    }

    private fun processSuccess() {
        AlertDialogFragment.newInstance(
                R.string.success,
                R.string.your_request_has_been_successfully_sent).apply {
            // The success dialog targets this fragment, so its result arrives in onActivityResult.
            setTargetFragment(this@VerifyCashOutFragment, 0)
        }.show(requireFragmentManager(), DIALOG_TAG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a positive result with request code 0 triggers a resend; a cancelled dialog, such
        // as one closed by back press, is ignored.
        if (requestCode == RESEND_EMAIL_REQUEST_CODE && resultCode == AppCompatActivity.RESULT_OK) {
            viewModel.resend()
        }
    }
}
