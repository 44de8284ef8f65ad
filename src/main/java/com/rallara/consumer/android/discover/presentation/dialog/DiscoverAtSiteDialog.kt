/*
 * Shows a bottom sheet for one at-site offer, taken from the navigation arguments, with a small
 * static map, the brand, and fuel prices or discount text. onViewCreated finds the child map
 * fragment and starts the map. Only when that map reports ready are the map, views and discounts
 * bound, so the binding set in onCreateView is already in place. A claim tap goes to the view
 * model, and the navigation events it emits are handed to the router.
 */
package com.rallara.consumer.android.discover.presentation.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.DialogFragmentDiscoverAtSiteBinding
import com.rallara.consumer.android.discover.domain.model.FuelDiscountModel
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverGoogleMapFragment
import com.rallara.consumer.android.discover.presentation.model.DiscoverAtSiteUiModel
import com.rallara.consumer.android.discover.presentation.model.GoogleMapSettingsOptions
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverAtSiteRebrandRouter
import com.rallara.consumer.android.discover.presentation.vm.DiscoverAtSiteViewModel
import com.rallara.consumer.android.discover.presentation.vm.DiscoverAtSiteViewModelFactory
import com.rallara.consumer.android.ext.addStrikeThrough
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.ui.span.getSpannable
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.bottomsheet.UpsideBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiscoverAtSiteDialog : UpsideBottomSheet() {
    /**
     * Assigned in onCreateView and read only from code that runs while the view exists.
     */
    private var binding by autoCleared<DialogFragmentDiscoverAtSiteBinding>()

    private val args: DiscoverAtSiteDialogArgs by navArgs()
    /**
     * Lazy, so the navigation arguments are first read when the model is used, by which point the
     * fragment has its arguments.
     */
    private val uiModel: DiscoverAtSiteUiModel by lazy {
        args.atSiteUiModel
    }

    private val viewModel: DiscoverAtSiteViewModel by viewModels {
        DiscoverAtSiteViewModelFactory.getInstance()
    }

    private val navigationRouter by lazy {
        DiscoverAtSiteRebrandRouter(this)
    }

    /**
     * Assigned in initViews before initiateMap is called. The lambda receives the fragment so that
     * its map-loaded listener can be unregistered.
     */
    private var googleMapFragment: DiscoverGoogleMapFragment by autoCleared {
        it.unregisterForMapLoadedEvent()
    }


    private fun bindDiscounts() {
        val discount = uiModel.discount
        // Only a fuel discount fills the price and discount views, so other discount types leave
        // them as the layout defines them.
        if (discount is FuelDiscountModel) {
            val discountPrice = binding.tvDiscoverAtSiteFuelPrice
            // The struck-through price is hidden when gasPrice is null or empty, but the discount
            // figure is still shown.
            discountPrice.isVisible = !uiModel.gasPrice.isNullOrEmpty()
            binding.tvDiscoverAtSiteFuelDiscount.isVisible = true
            discountPrice.addStrikeThrough()
            binding.tvDiscoverAtSiteFuelPrice.text = uiModel.gasPrice
            binding.tvDiscoverAtSiteFuelDiscount.text = uiModel.gasDiscount
        }
        // A null discountText sets null text, which clears the view.
        binding.tvDiscoverAtSiteDiscount.text = uiModel.discountText?.getSpannable(
            binding.tvDiscoverAtSiteDiscount.context,
        )
    }

    /**
     * Runs on the main thread because Google Maps objects must only be touched there.
     */
    private fun bindMap() = lifecycleScope.launch(Dispatchers.Main) {
        val mapUIModel = uiModel.mapUIModel
        val mapFragment = googleMapFragment
        // Clearing first keeps markers and polylines from piling up if the map is bound again.
        mapFragment.clearMap()
        mapFragment.addMarker(mapUIModel.userLocationMarker.markerOptions)
        mapUIModel.userToSiteLocationPolyline?.let { mapFragment.addPolyline(it) }
        val siteMarker = mapUIModel.siteMarker.markerOptions
        // Swaps in the small category pin. The anchor (0.5, 1) places the pin's bottom centre on
        // the site coordinates.
        siteMarker.icon(
            BitmapDescriptorFactory.fromResource(
                uiModel.getSmallPinByCategory(),
            ),
        ).anchor(0.5f, 1f)
        mapFragment.addMarker(siteMarker)
        // Jumps straight to the site, without animation, at the default zoom.
        moveMapCameraToLocation(
            mapUIModel.siteMarker.markerOptions.position,
            isAnimated = false,
            resetToDefaultZoom = true,
        )
        // One-shot listener, so the loading overlay is hidden only the first time the map finishes
        // loading.
        mapFragment.registerForMapLoadedEventOneShot {
            binding.discoverAtSiteDialogMapLoading.visibility = View.GONE
        }
    }


    private fun bindViews() {
        binding.ivDiscoverAtSiteBrand.apply {
            Glide.with(this)
                .load(uiModel.logoImageUrl)
                .override(requireContext().resources.getDimension(R.dimen.item_discover_offer_card_brand_image_size).toInt())
                .placeholder(uiModel.offerCategoryImagePlaceholder)
                .error(uiModel.offerCategoryImagePlaceholder)
                .into(this)
        }
        binding.tvDiscoverAtSiteBrandTitle.text = uiModel.name

        binding.btnDismiss.setSafeClickListener { dismiss() }

        binding.btnClaim.setSafeClickListener {
            // The outcome comes back as a discoverNavigationEvent, which initObservers routes.
            viewModel.claimOffer(uiModel)
        }
        binding.badgePayWithApp.isVisible = uiModel.showPayLabel
        binding.tvDiscoverAtSiteTitle.text = uiModel.atSiteTitle
    }

    private fun DiscoverAtSiteUiModel.getSmallPinByCategory(): Int {
        // A null or unknown category, such as "PARKING", falls back to the gas pin.
        return when (category) {
            "RETAIL" -> R.drawable.small_retail_pin
            "RESTAURANT" -> R.drawable.small_restaurant_pin
            "GAS" -> R.drawable.small_gas_pin
            "GROCERY" -> R.drawable.small_grocery_pin
            else -> R.drawable.small_gas_pin
        }
    }

    private fun initObservers() {
        viewModel.discoverNavigationEvent.observe(viewLifecycleOwner) {
            // The !! throws if the LiveData emits null.
            navigationRouter.route(it!!)
        }
    }

    private fun initViews() {
        googleMapFragment =
            childFragmentManager.findFragmentById(R.id.discover_at_site_dialog_map_fragment) as DiscoverGoogleMapFragment
        // Gestures and the my-location layer are turned off so the map acts as a fixed preview.
        val isAllGesturesEnabled = false
        val myLocationEnabled = false
        val options = GoogleMapSettingsOptions()
        options.isMyLocationEnabled = myLocationEnabled
        options.allGesturesEnabled = isAllGesturesEnabled
        // Binding waits for map readiness because bindMap needs the map, and the other two binds
        // are grouped with it.
        googleMapFragment.initiateMap(options, onMapReadyCallback = {
            bindMap()
            bindViews()
            bindDiscounts()
        })
    }

    private fun moveMapCameraToLocation(
        latLng: LatLng,
        isAnimated: Boolean,
        animationDurationMs: Int? = null,
        resetToDefaultZoom: Boolean,
        onCameraUpdateFinished: (() -> Unit)? = null,
    ) {
        // A null callback is replaced with a no-op lambda, because the map fragment's parameter is
        // passed a non-null value here.
        googleMapFragment.moveMapCameraToLocation(
            latLng = latLng,
            isAnimated = isAnimated,
            animationDurationMs = animationDurationMs,
            resetToDefaultZoom = resetToDefaultZoom,
            onCameraUpdateFinished = onCameraUpdateFinished ?: {},
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Taps outside the sheet do not dismiss it, so the dismiss button is the way to close it.
        dialog.setCanceledOnTouchOutside(false)
        // Called on every onCreateDialog, so a dialog recreated after a configuration change is
        // tracked again.
        viewModel.trackAtSiteModal(uiModel)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DialogFragmentDiscoverAtSiteBinding.inflate(inflater, container, false)
        // Stored in the auto-cleared property, and the local value is returned as the root view.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }


    /**
     * Anchor fractions for the site pin: the horizontal centre and the bottom edge.
     */
    companion object {
        private const val ANCHOR_U = 0.5f
        private const val ANCHOR_V = 1f
    }
}
