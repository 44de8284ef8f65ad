/*
 * Shows the screen after a successful cash out. It displays a spinner until the view model reports
 * a ready state, then a title and a formatted message, along with a referral card and a feedback
 * card that are driven by separate view model streams. Back presses, the container's back control,
 * negative feedback answers, returned activity results and the thank-you dialog's OK button all
 * route to the Root event through one router. Feedback taps are reported to the view model before
 * any navigation.
 */
package com.rallara.consumer.android.account.cash.out.success

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutSuccessfullyFinishedNavigationEvent
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutSuccessfullyFinishedNavigationRouter
import com.rallara.consumer.android.account.cash.out.success.presentation.UpsideFeedbackComponent
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.databinding.FragmentCashOutSuccessfullyFinishedBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.root.BottomBarContainerFragment
import com.rallara.consumer.android.utils.Navigator
import com.rallara.design.components.alert.UpsideAlertDialog
import kotlinx.coroutines.launch

class CashOutSuccessfullyFinishedFragment : BottomBarContainerFragment() {

    companion object {
        /**
         * Tag under which the thank-you dialog is shown in the child fragment manager.
         */
        const val SHOW_POST_FEEDBACK_DIALOG_TAG = "SHOW_POST_FEEDBACK_DIALOG_TAG"
    }

    /**
     * Assigned in onCreateView; the autoCleared delegate ties it to the view, so read it only
     * while the view exists.
     */
    private var binding: FragmentCashOutSuccessfullyFinishedBinding by autoCleared()
    /**
     * The view model is built by a factory that receives this fragment.
     */
    private val viewModel: CashOutSuccessfullyFinishedViewModel by viewModels {
        CashOutSuccessfullyFinishedViewModelFactory.getInstance(this)
    }

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Built lazily on the first route call, so getMainActivity is read only once the fragment is
     * attached and a navigation is actually needed.
     */
    private val navigationRouter by lazy {
        CashOutSuccessfullyFinishedNavigationRouter(
            this,
            Navigator(getMainActivity()),
            ActivityContextNavigator(getMainActivity()),
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen here, before the fragment is started. The callback ignores
        // the result code, so any return from the launched activity routes to Root.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            navigationRouter.route(CashOutSuccessfullyFinishedNavigationEvent.Root)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentCashOutSuccessfullyFinishedBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initListeners()
    }

    /**
     * Legacy result path for requests not started through resultLauncher. The support request
     * returns here; any other request code also sends the user to Root.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 14000: returning from the support request opened by the feedback flow
        if (requestCode == 14000) showPostFeedbackDialog()
        else navigationRouter.route(CashOutSuccessfullyFinishedNavigationEvent.Root)
    }


    /**
     * Returning true marks the back press as handled, which replaces default back navigation with
     * a route to Root.
     */
    override fun onBackPressed(): Boolean {
        navigationRouter.route(CashOutSuccessfullyFinishedNavigationEvent.Root)
        return true
    }

    private fun initObservers() {
        // Loading hides the message and shows the spinner; Ready fills the title and message and
        // hides the spinner.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                CashOutSuccessfullyFinishedViewModel.UiState.Loading -> setupLoading()
                is CashOutSuccessfullyFinishedViewModel.UiState.Ready -> initViewsByType(state)
            }
        }
        // The referral card is made visible only when its first state arrives.
        viewModel.referralLiveData
            .observe(viewLifecycleOwner) { state ->
                with(binding.referralComponent) {
                    setup(uiState = state!!)
                    visibility = View.VISIBLE
                }
            }
        viewModel.feedbackTypeLiveData
            .observe(viewLifecycleOwner) { type -> binding.feedbackComponent.type = type }

        // Called from initObservers, so the feedback listeners are attached once for each created
        // view.
        setupClickListeners()
    }

    private fun initListeners() {
        with(binding) {
            successContainer.setOnNavigateBackListener {
                navigationRouter.route(CashOutSuccessfullyFinishedNavigationEvent.Root)
            }
            binding.referralComponent.setShareClickListener { onInviteFriendsTapped() }
        }
    }

    private fun initViewsByType(uiState: CashOutSuccessfullyFinishedViewModel.UiState.Ready) {
        with(binding) {
            successContainer.title = getString(uiState.titleRes)
            with(uiState) {
                // The messageData entries become format arguments for messageRes; for example, a
                // one-item list fills a single placeholder.
                cashOutSuccessMessage.text = getString(messageRes, *messageData.toTypedArray())
            }
            cashOutSuccessMessage.visibility = View.VISIBLE
            cashOutSuccessProgress.visibility = View.GONE
        }
    }

    private fun onInviteFriendsTapped() {
        // The route runs in lifecycleScope, so it is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            navigationRouter.route(
                event = CashOutSuccessfullyFinishedNavigationEvent.OpenInviteFriends(ShareViewCameFrom.ReferralCashOutCTA)
            )
        }
    }

    private fun setupClickListeners() {
        with(binding.feedbackComponent) {
            // The tap is reported first. RATE opens the store page through resultLauncher, so
            // coming back lands in the onCreate callback. FEEDBACK starts the support request,
            // whose result comes back through onActivityResult and shows the thank-you dialog.
            // Other types are only reported.
            setPositiveClickListener { type ->
                viewModel.onPositionFeedbackClickListener(type)
                when (type) {
                    UpsideFeedbackComponent.Type.RATE -> navigationRouter.route(
                        CashOutSuccessfullyFinishedNavigationEvent.OpenGooglePlayAppPage(
                            launcher = resultLauncher
                        )
                    )
                    UpsideFeedbackComponent.Type.FEEDBACK -> navigationRouter.route(CashOutSuccessfullyFinishedNavigationEvent.StartSupportRequestActivityForResult)
                    else -> Unit
                }
            }

            // A negative answer is reported, then the screen is left for Root.
            setNegativeClickListener { type ->
                viewModel.onNegativeFeedbackClickListener(type)
                navigationRouter.route(CashOutSuccessfullyFinishedNavigationEvent.Root)
            }

            setThumbUpClickListener { viewModel.onThumbUpClickListener() }
            setThumbDownClickListener { viewModel.onThumbDownClickListener() }
        }
    }

    private fun setupLoading() {
        binding.apply {
            cashOutSuccessMessage.visibility = View.GONE
            cashOutSuccessProgress.visibility = View.VISIBLE
        }
    }

    /**
     * Shown after the support request returns; its only button routes to Root.
     */
    private fun showPostFeedbackDialog() {
        UpsideAlertDialog(
            title = getString(R.string.thank_you_for_the_feedback),
            message = getString(R.string.we_appreciate_your_taking_time),
            positiveButton = UpsideAlertDialog.Button(getString(R.string.ok)) {
                navigationRouter.route(CashOutSuccessfullyFinishedNavigationEvent.Root)
            }
        ).showInOrder(childFragmentManager, SHOW_POST_FEEDBACK_DIALOG_TAG)
    }
}
