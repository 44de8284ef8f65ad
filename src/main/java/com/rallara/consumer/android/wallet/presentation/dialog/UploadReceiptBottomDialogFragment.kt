/*
 * Shows a bottom sheet for one offer, whose uuid and source screen arrive as navigation arguments.
 * Tapping the got-it button records a forced receipt-upload flag for that offer through the offer
 * handler and then routes to the legacy offer details screen. The back button only dismisses the
 * sheet. The handler is fetched in onAttach and the binding is set in onCreateView, so both exist
 * before onViewCreated attaches the click listeners that use them.
 */
package com.rallara.consumer.android.wallet.presentation.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.FragmentDigitalPaymentUploadReceiptBinding
import com.rallara.consumer.android.ext.applyTransparentBackgroundToParent
import com.rallara.consumer.android.ext.mainActivity
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.utils.OfferHandler
import com.rallara.consumer.android.wallet.presentation.navigation.UploadReceiptBottomNavigationEvent
import com.rallara.consumer.android.wallet.presentation.navigation.UploadReceiptBottomNavigationRouter

class UploadReceiptBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; initListeners reads it, so it must not run before that.
     */
    private var binding: FragmentDigitalPaymentUploadReceiptBinding by autoCleared()

    private val navArgs: UploadReceiptBottomDialogFragmentArgs by navArgs()

    /**
     * Lazy, so the arguments are first read on the first got-it tap rather than at construction.
     */
    private val offerUuid: String by lazy { navArgs.offerUuid }

    private val source: String by lazy { navArgs.sourceCameFrom }

    private val navigationRouter: UploadReceiptBottomNavigationRouter by lazy {
        UploadReceiptBottomNavigationRouter(this)
    }

    /**
     * Set in onAttach; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var offerHandler: OfferHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)
        offerHandler = App.getAppDependencyProvider().offerHandler
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDigitalPaymentUploadReceiptBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTransparentBackgroundToParent()
        // Runs after the binding exists, because onViewCreated follows onCreateView.
        initListeners()
    }

    fun initListeners() {
        with(binding) {
            gotItBtn.setOnClickListener {
                // The flag is written before routing, using the main activity's realm and this
                // sheet's offer uuid.
                offerHandler.setForceShowReceiptUpload(mainActivity.realm, offerUuid)
                goToOfferDetails()
            }
            backBtn.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun goToOfferDetails() {
        // The source is forwarded unchanged, and from this sheet the details screen is always
        // asked to show the last claimed state.
        navigationRouter.route(
            UploadReceiptBottomNavigationEvent.OpenLegacyOfferDetails(
                LegacyOfferDetailsParams(
                    offerUuid = offerUuid,
                    sourceCameFrom = source,
                    isShowLastClaimed = true,
                ),
            ),
        )
    }
}
