/*
 * Shows a bottom sheet where the user picks a pump from pages built out of the navigation
 * arguments, then reports the choice as a fragment result when the sheet closes. Once the view
 * exists, it observes the view model's paged pump list, loads the argument pumps into the view
 * model, builds a ViewPager2 with one page per pump page, and reapplies any pump passed in as
 * already chosen. The view model holds the current selection, which the continue button and the
 * dismissal both read.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rallara.consumer.android.databinding.DialogFragmentPumpSelectorBinding
import com.rallara.consumer.android.ext.attach
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.pay.pump.presentation.adapter.PumpSelectorViewPagerAdapter
import com.rallara.consumer.android.pay.pump.presentation.vm.PumpSelectorViewModel
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PumpSelectorDialogFragment : Hilt_PumpSelectorDialogFragment() {

    companion object {
        const val KEY_SELECTED_PUMP = "KEY_SELECTED_PUMP"
        const val PUMP_SELECTOR_FRAGMENT_TAG = "PUMP_SELECTOR_FRAGMENT_TAG"
    }

    val args by navArgs<PumpSelectorDialogFragmentArgs>()

    /**
     * Scoped to this dialog, so the selection survives configuration changes while the sheet is
     * open.
     */
    private val sharedPumpSelectorViewModel: PumpSelectorViewModel by viewModels()

    private var binding: DialogFragmentPumpSelectorBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentPumpSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs for every dismissal, whether from the continue button, a swipe or back, so a result is
     * always sent; the bundle value is null when no pump was selected.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Hand the selected pump back to whoever opened the selector
        setFragmentResult(
            PUMP_SELECTOR_FRAGMENT_TAG,
            bundleOf(KEY_SELECTED_PUMP to sharedPumpSelectorViewModel.selectedPump)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered before the pumps and the previous selection are pushed into
        // the view model, so any update they trigger reaches the view.
        setupObservables()
        setupViewPager()
        setupListeners()
        setupPreviousSelection()
    }

    private fun setupPreviousSelection() {
        args.pumpSelected?.let { pump ->
            sharedPumpSelectorViewModel.selectPump(pump)
        }
    }

    private fun setupListeners() {
        binding.btnContinue.setSafeClickListener {
            val selectedPump = sharedPumpSelectorViewModel.selectedPump
            // With nothing selected, the nullable toString calls send the literal text "null" for
            // both id and name.
            sharedPumpSelectorViewModel.trackPumpSelectionUpdated(
                offerUuid = args.offerUuid,
                pumpId = selectedPump?.id.toString(),
                pumpName = selectedPump?.number.toString()
            )
            dismiss()
        }
    }

    private fun setupViewPager() {
        sharedPumpSelectorViewModel.setupPumps(args.listOfPumpModels.toList())

        val pageCount = sharedPumpSelectorViewModel.pumpPagesCount
        binding.pumpsVp.adapter = PumpSelectorViewPagerAdapter(
            pageCount = pageCount,
            fragment = this,
            offerUuid = args.offerUuid
        )
        // Matching the limit to the page count keeps every page alive instead of recreating them
        // while swiping.
        binding.pumpsVp.offscreenPageLimit = pageCount

        binding.pumpsVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val currentList = sharedPumpSelectorViewModel.pumpsByPages.value.orEmpty()
                // The position is zero-based, so with three pages, swiping to the second sends
                // pageNum "1" and pageTotalCount "3".
                sharedPumpSelectorViewModel.trackViewedBottomSheetSelectPump(
                    offerUuid = args.offerUuid,
                    pageNum = position.toString(),
                    pageTotalCount = currentList.size.toString(),
                    pumpOptionsVisible = currentList[position].map {
                        it.number.toString()
                    },
                    screen = "Confirm Transaction Details",
                    siteUuid = args.siteUuid
                )
            }
        })

        binding.tabLayout.attach(binding.pumpsVp)
    }

    private fun setupObservables() {
        sharedPumpSelectorViewModel.pumpsByPages.observe(viewLifecycleOwner) {
            // Recomputed on every page-list update, so continue is enabled only once some pump is
            // selected.
            binding.btnContinue.isEnabled = sharedPumpSelectorViewModel.selectedPump != null
            // A null page leaves the pager where it is; otherwise it jumps without animation to
            // the page holding the selected pump.
            val page = sharedPumpSelectorViewModel.getSelectedPumpPage(it)
            page?.let { position ->
                binding.pumpsVp.setCurrentItem(position, false)
            }
        }
    }
}
