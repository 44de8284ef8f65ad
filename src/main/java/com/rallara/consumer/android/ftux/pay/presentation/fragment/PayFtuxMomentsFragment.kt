/*
 * Shows a static tutorial screen: a list of moment widgets with a title, an optional subtitle and
 * a tooltip under the first widget. The fragment-scoped PayFtuxMomentsViewModel, built from the
 * navigation arguments, pushes a UI model through LiveData that fills the header and the adapter.
 * The activity-scoped PayFtuxActivityViewModel receives the screen-shown report, and its tooltip
 * navigation events are turned back into step changes on it. Touches, app bar dragging and widget
 * events are all swallowed.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentPayFtuxMomentsBinding
import com.rallara.consumer.android.ext.themed
import com.rallara.consumer.android.ext.visible
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.ftux.pay.presentation.model.PayFtuxMomentsUiModel
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxActivityViewModel
import com.rallara.consumer.android.ftux.pay.presentation.vm.PayFtuxMomentsViewModel
import com.rallara.consumer.android.moment.presentation.adapter.MomentWidgetsRebrandedAdapter
import com.rallara.consumer.android.moment.presentation.viewholder.WidgetEvent
import com.rallara.consumer.android.view.SpaceItemDecoration
import com.rallara.consumer.android.view.tooltip.UpsideTooltip

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayFtuxMomentsFragment : Hilt_PayFtuxMomentsFragment() {

    @Inject
    lateinit var factory: PayFtuxMomentsViewModel.Factory

    private val navArgs: PayFtuxMomentsFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView; only code that runs while the view exists reads it.
     */
    private var binding: FragmentPayFtuxMomentsBinding by autoCleared()

    /**
     * The lambda runs on first access, in initObservers, after Hilt has set factory and the
     * navigation arguments are readable.
     */
    private val viewModel: PayFtuxMomentsViewModel by viewModels {
        PayFtuxMomentsViewModel.provideFactory(factory, navArgs.payFtuxParams)
    }

    private val payFtuxViewModel: PayFtuxActivityViewModel by activityViewModels()

    /**
     * Created in setupViews, which must run before initObservers, because onMomentsModelChanged
     * uses it.
     */
    private lateinit var adapter: MomentWidgetsRebrandedAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPayFtuxMomentsBinding.inflate(inflater.themed(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: views and the adapter must exist before observers can deliver a model.
        setupViews()
        initObservers()
        onScreenShown()
    }

    // The tutorial screen is static: touches are swallowed and the app bar cannot be dragged.
    @SuppressLint("ClickableViewAccessibility")
    private fun disableUserScroll() {
        binding.scrollView.setOnTouchListener(::consumeScrollViewTouch)
        binding.momentWidgetList.setOnTouchListener(::consumeMomentListTouch)

        binding.topBar.apply {
            if (layoutParams != null) {
                // The cast assumes the top bar sits directly in a CoordinatorLayout. Otherwise it
                // throws a ClassCastException.
                val params = layoutParams as CoordinatorLayout.LayoutParams
                val behavior = AppBarLayout.Behavior()
                // canDrag returning false stops drag gestures that start on the app bar from
                // collapsing or expanding it.
                behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return false
                    }
                })
                params.behavior = behavior
            }
        }
    }

    private fun onScreenShown() {
        payFtuxViewModel.onScreenShown("Tutorial - Moments")
    }

    private fun setupViews() {
        binding.topBar.centerActionView?.visible()
        adapter = MomentWidgetsRebrandedAdapter(::ignoreWidgetEvent)
        binding.momentWidgetList.layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) {
            // Lives in the layout manager, so the tooltip appears once per created view.
            private var tooltipShown = false

            // Runs after every layout pass. The first pass that finds position 0 laid out shows
            // the tooltip. That happens after submitList has delivered at least one widget, since
            // an empty list leaves position 0 null.
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                if (!tooltipShown && binding.momentWidgetList.findViewHolderForAdapterPosition(0) != null) {
                    tooltipShown = true
                    showTooltip()
                }
            }
        }
        binding.momentWidgetList.addItemDecoration(
            SpaceItemDecoration.Builder(binding.momentWidgetList)
                .setBetweenSpacingResId(R.dimen.spacing_lg)
                .build()
        )
        binding.momentWidgetList.adapter = adapter
        disableUserScroll()
    }

    private fun showTooltip() {
        val firstItem = binding.momentWidgetList.findViewHolderForAdapterPosition(0)
        // If the first row has been recycled or removed since layout, nothing is shown.
        firstItem?.itemView?.let { itemView ->
            UpsideTooltip(
                context = requireContext(),
                lifecycleOwner = viewLifecycleOwner,
                text = getString(R.string.pay_ftux_moments_tooltip_text)
            ).showBelow(itemView, binding.root)
        }
    }

    fun initObservers() {
        viewModel.momentsModelLiveData.observe(viewLifecycleOwner, ::onMomentsModelChanged)
        // Both tooltip events are answered by asking the same shared view model to change step.
        payFtuxViewModel.moveToNextTooltip.observe(viewLifecycleOwner, ::onNextStepRequested)
        payFtuxViewModel.moveToPreviousTooltip
            .observe(viewLifecycleOwner, ::onPreviousStepRequested)
    }

    private fun onMomentsModelChanged(model: PayFtuxMomentsUiModel) {
        binding.apply {
            topBar.title = getString(model.titleRes)
            // A null subtitleRes clears the text and hides the view. For example, a model with
            // only titleRes shows just the title.
            subtitleTextView.text = model.subtitleRes?.let { getString(it) }
            subtitleTextView.isVisible = model.subtitleRes != null
        }
        adapter.submitList(model.widgets)
    }

    private fun onNextStepRequested(unit: Unit) {
        payFtuxViewModel.moveToNextStep()
    }

    private fun onPreviousStepRequested(unit: Unit) {
        payFtuxViewModel.moveToPreviousStep()
    }

    /**
     * Widget events are dropped because the tutorial screen is read-only.
     */
    private fun ignoreWidgetEvent(event: WidgetEvent) {
        return
    }

    /**
     * Returning true marks every touch as consumed, so the scroll view never scrolls.
     */
    private fun consumeScrollViewTouch(view: View, event: MotionEvent): Boolean = true

    /**
     * The same applies to the list, so it cannot be scrolled or flung.
     */
    private fun consumeMomentListTouch(view: View, event: MotionEvent): Boolean = true
}
