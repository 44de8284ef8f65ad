/*
 * Lets the user confirm an email address as a cash-out destination. `newInstance` stores the
 * email, category and vendor in the arguments bundle. `onAttach` builds the view model from those
 * arguments and subscribes to two LiveData streams: one toggles the activity's progress bar, and
 * the other routes verification outcomes to navigation, a retry snackbar or an alert dialog.
 * `onViewCreated` connects the list adapter and an email-selection listener to the view model's
 * `cashOutData`, so the action button's enabled state follows the selection, and `onDestroyView`
 * detaches them again. Pressing the button calls `chooseEmail`, whose result comes back through
 * the view-state observer.
 */
package com.rallara.consumer.android.account.cash.out.verification.email

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import butterknife.BindView
import butterknife.OnClick

import com.google.android.material.snackbar.Snackbar
import com.rallara.consumer.android.AlertDialogFragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.CashOutAdapter
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.utils.Utils

class CashOutEmailVerificationFragment : BaseFragment() {
    companion object {
        private const val ALERT_DIALOG_TAG = "ALERT_DIALOG"
        private const val EMAIL_PARAM = "EMAIL"
        private const val CATEGORY_PARAM = "CATEGORY"
        private const val VENDOR_PARAM = "VENDOR"

        @JvmStatic
        fun newInstance(
            email: String,
            category: CashOutDestinationCategory,
            vendor: CashOutDestinationVendor
        ) = CashOutEmailVerificationFragment().apply {
            // `onAttach` and `onViewCreated` read these keys back, so the keys and types here must
            // match those reads.
            arguments = Bundle().apply {
                putSerializable(EMAIL_PARAM, email)
                putSerializable(CATEGORY_PARAM, category)
                putSerializable(VENDOR_PARAM, vendor)
            }
        }
    }

    @Suppress("unused")
    @BindView(R.id.cash_out_email_verification_t)
    lateinit var toolbar: Toolbar

    @Suppress("unused")
    @BindView(R.id.cash_out_email_verification_list_title_tv)
    lateinit var listTitle: TextView

    @BindView(R.id.cash_out_email_verification_list_tv)
    lateinit var listRv: RecyclerView

    @Suppress("unused")
    @BindView(R.id.cash_out_email_verification_summary_ll)
    lateinit var summaryLl: LinearLayout

    @BindView(R.id.cash_out_email_verification_b)
    lateinit var actionB: Button

    lateinit var navigator: Navigator

    lateinit var viewModel: CashOutEmailVerificationViewModel

    lateinit var adapter: CashOutAdapter

    /**
     * Only `Loading` shows the activity's progress bar, and every other loading state hides it.
     */
    private val loadingViewStateObserver = Observer<CashOutVerificationLoadingViewState> {
        mainActivity.setContainerPBVisible(it is CashOutVerificationLoadingViewState.Loading)
    }

    /**
     * A network failure gets a retryable snackbar, `Summary` and `NotificationSent` move to
     * another screen, and a rejected email gets a dialog.
     */
    private val viewStateObserver = Observer<CashOutVerificationViewState> {
        when (it) {
            is CashOutVerificationViewState.Error -> showError()
            is CashOutVerificationViewState.Summary -> {
                navigator.showCashOutSummaryFragment(it.params)
            }
            is CashOutVerificationViewState.NotificationSent ->
                navigator.showVerificationSent(it.cashOutDestinationUuid, it.email)
            is CashOutVerificationViewState.EmailAlreadyUsed ->
                showEmailAlreadyUsedError()
            is CashOutVerificationViewState.InvalidEmail ->
                showInvalidEmailError()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_cash_out_email_verification
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // `requireArguments` throws `IllegalStateException` when no bundle is set, so the fragment
        // has to be created through `newInstance`.
        val params = requireArguments()

        val dependencyProvider = App.getDependencyProvider(context)

        // This cast throws `ClassCastException` if the fragment is hosted by any activity other
        // than `MainActivity`.
        navigator = Navigator((context as MainActivity))

        val factory = CashOutEmailVerificationViewModelFactory(
            params.getString(EMAIL_PARAM)!!,
            params.getSerializable(CATEGORY_PARAM) as CashOutDestinationCategory,
            params.getSerializable(VENDOR_PARAM) as CashOutDestinationVendor,
            dependencyProvider)

        // The provider is scoped to this fragment, so it returns the existing view model after a
        // configuration change and uses the factory only the first time.
        viewModel = ViewModelProvider(this, factory).get(CashOutEmailVerificationViewModel::class.java)

        // With the fragment as lifecycle owner, updates arrive only while it is started and stop
        // at destruction, so they can reach `navigator` before the view exists.
        viewModel.loadingViewState().observe(this, loadingViewStateObserver)
        viewModel.viewState().observe(this, viewStateObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpToolbar()

        val params = requireArguments()

        val vendor = (params.getSerializable(VENDOR_PARAM) as CashOutDestinationVendor)
        // The header text is formatted with the vendor's display string taken from its resource
        // id.
        listTitle.text = getString(R.string.select_your_cash_out_address_header, getString(vendor.textResId))

        (listRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        listRv.layoutManager = LinearLayoutManager(requireContext())

        Utils.initShowCashOutSummary(this, summaryLl)

        // The adapter reads the view model's `cashOutData` directly, and registering it as update
        // listener lets that data push changes into the list.
        adapter = CashOutAdapter(viewModel.cashOutData)

        listRv.adapter = adapter

        viewModel.cashOutData.setUpdateListener(adapter)

        // Each selection change enables or disables the submit button, so it can be pressed only
        // while an email is selected.
        viewModel.cashOutData.setEmailListener(object: CashOutEmailSelectedListener {
            override fun onEmailSelected(isSelected: Boolean) {
                actionB.isEnabled = isSelected
            }
        })
    }

    override fun onDestroyView() {
        // `cashOutData` lives in the view model and outlives this view, so the adapter and
        // listeners are cleared here to avoid holding the destroyed views.
        listRv.adapter = null

        viewModel.cashOutData.setEmailListener(null)

        viewModel.cashOutData.setUpdateListener(null)

        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in `setUpToolbar` is handled the same as the system back action.
        return if (item.itemId == android.R.id.home) {
            mainActivity.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @OnClick(R.id.cash_out_email_verification_b)
    fun onSubmitClicked() {
        viewModel.chooseEmail()
    }

    private fun setUpToolbar() {
        mainActivity.setSupportActionBar(toolbar)

        // `supportActionBar` is non-null right after `setSupportActionBar` receives a toolbar,
        // which makes the `!!` hold.
        with(mainActivity.supportActionBar!!) {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Without this call the fragment would not receive `onOptionsItemSelected` for the home
        // item.
        setHasOptionsMenu(true)
    }

    private fun showError() {
        // The indefinite snackbar stays until it is dismissed or retry is pressed, and retry asks
        // the view model to repeat verification.
        Snackbar.make(requireView(), R.string.network_issue, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.action_retry) { viewModel.verificationRetry() }
            .setActionTextColor(ResourcesCompat.getColor(mainActivity.resources, R.color.colorAccent, null))
            .show()
    }

    private fun showError(titleRes: Int, messageRes: Int) {
        val dialogFragment = AlertDialogFragment.newInstance(titleRes, messageRes)

        // The dialog is attached to the child fragment manager under a fixed tag.
        dialogFragment.show(childFragmentManager, ALERT_DIALOG_TAG)
    }

    private fun showEmailAlreadyUsedError() {
        showError(R.string.error, R.string.email_address_already_exists)
    }

    private fun showInvalidEmailError() {
        showError(R.string.validation_error_title, R.string.enter_a_valid_email)
    }
}
