/*
 * Shows a list of fixes for pay gift card issues and routes the user onward. Once the view is
 * created, it wires up the close icon, builds the list from the navigation arguments and logs a
 * page view through the view model. The voidable flag decides whether every SolutionType value is
 * offered or only the barcode and self-checkout entries. Tapping an entry logs a click event, and
 * the submit-ticket entry also routes to the void gift card screen with the origin flag and the
 * pay details. Closing and pressing back both send the Back event through the same router.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.rallara.consumer.android.databinding.FragmentVoidSolutionsBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.pay.giftcard.cancel.adapter.PwGCIssueFaqAdapter
import com.rallara.consumer.android.pay.giftcard.cancel.adapter.SolutionType
import com.rallara.consumer.android.pay.giftcard.cancel.navigation.PwGCIssueFaqNavigationEvent
import com.rallara.consumer.android.pay.giftcard.cancel.navigation.PwGCIssueFaqNavigationRouter
import com.rallara.consumer.android.pay.giftcard.cancel.vm.PwGCIssueFaqViewModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PwGCIssueFaqFragment : Hilt_PwGCIssueFaqFragment() {

    private var binding: FragmentVoidSolutionsBinding by autoCleared()
    private val navArgs: PwGCIssueFaqFragmentArgs by navArgs()
    /**
     * These arguments are read lazily, so they are resolved the first time a view callback uses
     * them rather than when the fragment is constructed.
     */
    private val isVoidable by lazy { navArgs.isVoidable }
    private val isOriginHistoryView by lazy { navArgs.isOriginHistoryView }
    private val pwgcDetailsModel: PayDetailsModel by lazy { navArgs.pwgcDetailsModel }

    private val navigationRouter by lazy { PwGCIssueFaqNavigationRouter(this) }
    private val viewModel by viewModels<PwGCIssueFaqViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentVoidSolutionsBinding.inflate(inflater, container, false).also {
        // The binding is stored before the root is returned so that onViewCreated and the init
        // methods can reach its views.
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initViews()
        viewModel.trackPayIssuesPageView()
    }

    private fun initListeners() {
        with(binding) {
            closeIv.setOnClickListener { onClose() }
        }
    }

    private fun initViews() {
        // When isVoidable is false, the submit-ticket entry is left out, so the void gift card
        // route below can be reached only for voidable payments.
        val solutionsList: List<SolutionType> = if (isVoidable) {
            SolutionType.values().toList()
        } else {
            listOf(
                SolutionType.SCAN_BARCODE,
                SolutionType.SELF_CHECKOUT)
        }
        binding.solutionsRv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = PwGCIssueFaqAdapter { type ->
                when (type) {
                    SolutionType.SCAN_BARCODE -> viewModel.trackPayIssuesPageIssueOneClick()
                    SolutionType.SELF_CHECKOUT -> viewModel.trackPayIssuesPageIssueTwoClick()
                    SolutionType.SUBMIT_TICKET -> {
                        viewModel.trackPayVoidTransactionClick()
                        navigationRouter.route(
                            PwGCIssueFaqNavigationEvent.OpenVoidGiftCard(
                                isOriginHistoryView,
                                pwgcDetailsModel)
                        )
                    }
                }
            }.also {
                it.submitList(solutionsList)
            }
        }
    }

    private fun onClose() {
        navigationRouter.route(PwGCIssueFaqNavigationEvent.Back)
    }

    /**
     * Back is handled the same way as the close icon, and the method returns true after routing
     * the Back event.
     */
    override fun onBackPressed(): Boolean {
        onClose()
        return true
    }
}
