/*
 * Shows the privacy data info screen and passes each user action to the view model. These actions
 * are back from the top bar or the system, the two CCPA request buttons and the link in the
 * subheader. Navigation events return through LiveData and are handed to the router. onCreateView
 * creates the binding, onViewCreated then sets up views, listeners and the observer, and every
 * onStart tells the view model the screen is shown.
 */
package com.rallara.consumer.android.profile.privacy.data.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.rallara.consumer.android.R
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.databinding.FragmentPrivacyDataInfoBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.profile.privacy.data.presentation.navigation.PrivacyDataInfoNavigationRouter
import com.rallara.consumer.android.profile.privacy.data.presentation.vm.PrivacyDataInfoViewModel
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.buttons.LinkTextView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class PrivacyDataInfoFragment : Hilt_PrivacyDataInfoFragment() {
    private val viewModel by viewModels<PrivacyDataInfoViewModel>()
    private var binding by autoCleared<FragmentPrivacyDataInfoBinding>()
    /**
     * The router is created lazily on the first navigation event, when the observer callback first
     * reads it.
     */
    private val navigationRouter: PrivacyDataInfoNavigationRouter by lazy {
        PrivacyDataInfoNavigationRouter(this)
    }

    private fun initListeners() {
        binding.apply {
            topbarCtb.setOnNavigateBack {
                viewModel.onBackButtonClicked()
            }
            // Both CCPA buttons take the same path and differ only in the privacy type passed to
            // the view model.
            requestDataB.setSafeClickListener {
                viewModel.onOpenCcpaSupportClicked(CcpaPrivacyType.DATA_REQUEST)
            }
            closeAccDeleteDataB.setSafeClickListener {
                viewModel.onOpenCcpaSupportClicked(CcpaPrivacyType.DATA_DELETION)
            }
        }
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so a
        // recreated view does not stack observers. The non-null assertion throws if a null event
        // is posted.
        viewModel.navigationEventLiveData.observe(viewLifecycleOwner) {
            navigationRouter.route(it!!)
        }
    }

    private fun initViews() {
        binding.subheaderTv.setLinks(
            colorRes = R.color.text_tertiary_button_accent_selector,
            underline = true,
            linkText = arrayOf(
                LinkTextView.LinkText(
                    getString(R.string.see_what_data_is_collected),
                    onClick = {
                        viewModel.onOpenDataAndSecurityButtonClicked()
                    }
                )
            )
        )
    }

    /**
     * System back takes the same view model path as the top bar's back arrow, and this override
     * always returns true.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackButtonClicked()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPrivacyDataInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not once per creation, so the view model hears about each
        // return to the foreground.
        viewModel.onScreenDisplayed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These helpers read the binding, so they run only after onCreateView has assigned it.
        initViews()
        initListeners()
        initObservers()
    }
}
