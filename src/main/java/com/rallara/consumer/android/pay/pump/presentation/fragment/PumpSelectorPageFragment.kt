/*
 * Shows one page of a paged pump picker as a four-column grid. newInstance saves a page index and
 * an offer UUID in the fragment arguments. When the view is created, the fragment observes
 * pumpsByPages on a view model shared with its parent, and each emission installs a new adapter
 * built from this page's list. Tapping a pump records the selection in the shared view model and
 * sends an analytics event.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.rallara.consumer.android.databinding.FragmentPumpSelectorPageBinding
import com.rallara.consumer.android.ext.parentFragmentViewModels
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.pay.pump.presentation.adapter.PumpPageAdapter
import com.rallara.consumer.android.pay.pump.presentation.vm.PumpSelectorViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PumpSelectorPageFragment : Hilt_PumpSelectorPageFragment() {

    companion object {
        private const val KEY_PAGE = "KEY_PAGE"
        private const val KEY_OFFER_UUID = "KEY_OFFER_UUID"
        /**
         * Sets the number of pumps shown in each grid row.
         */
        private const val COLUMNS = 4

        /**
         * page is a zero-based index into the list that pumpsByPages emits.
         */
        fun newInstance(page: Int, offerUuid: String) = PumpSelectorPageFragment().apply {
            arguments = bundleOf(
                KEY_PAGE to page,
                KEY_OFFER_UUID to offerUuid
            )
        }
    }

    /**
     * The view model is scoped to the parent fragment, so every page and the parent see the same
     * selected pump.
     */
    private val sharedPumpSelectorViewModel: PumpSelectorViewModel by parentFragmentViewModels()

    private var binding: FragmentPumpSelectorPageBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPumpSelectorPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPumps()
    }

    private fun setupPumps() {
        // Falls back to page 0 when the argument is missing.
        val pageNumber = requireArguments().getInt(KEY_PAGE, 0)
        val offerUuid = requireArguments().getString(KEY_OFFER_UUID, "")
        // Each emission replaces the whole adapter. pumpPages[pageNumber] needs at least
        // pageNumber + 1 pages in the emitted list.
        sharedPumpSelectorViewModel.pumpsByPages.observe(viewLifecycleOwner) { pumpPages ->
            binding.pumpsRv.adapter = PumpPageAdapter(
                pumpPages[pageNumber]
            ) { pumpModel ->
                sharedPumpSelectorViewModel.apply {
                    selectPump(pumpModel)
                    // Page index and page count are sent as strings. For example, the second of
                    // three pages sends "1" and "3".
                    trackSelectPumpPumpOptionTapped(
                        offerUuid!!,
                        pageNumber.toString(),
                        pumpPages.size.toString(),
                        pumpModel.id,
                        pumpModel.number.toString()
                    )
                }
            }
        }
        // The grid layout is set outside the observer, so it stays in place when the adapter is
        // replaced.
        binding.pumpsRv.layoutManager = GridLayoutManager(
            requireContext(),
            COLUMNS
        )
    }
}
