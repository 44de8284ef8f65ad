/*
 * Shows the signed-in user's profile screen. It inflates a view binding, binds LiveData from
 * ProfileViewModel to the cells once the view exists, and turns taps into ProfileNavigationRouter
 * events. Observers are registered before initViews calls updateGasType and updatePromoCode, so
 * the cells are already listening when those refreshed values arrive. The top-bar back button and
 * the system back press both branch on goToMapFragmentOnClose, choosing Root or Back. A settings
 * dialog offers notification settings or sign-out, and sign-out also stops geofence tracking.
 */
package com.rallara.consumer.android.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.promocode.presentation.navigation.PromoCodeOrigin
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker
import com.rallara.consumer.android.analytic.LoggedOutReasonParams
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.databinding.FragmentProfileBinding
import com.rallara.consumer.android.ext.copyToClipboard
import com.rallara.consumer.android.ext.isApplePrivateRelayEmail
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.geofence.GeofenceManager
import com.rallara.consumer.android.profile.presentation.navigation.ProfileNavigationEvent
import com.rallara.consumer.android.profile.presentation.navigation.ProfileNavigationRouter
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsEvent
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsTracker
import com.rallara.consumer.android.prompts.fragments.ProfileInAppPromptsFragment
import com.rallara.consumer.android.utils.Navigator

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    companion object {
        private const val PROFILE_SETTINGS_DIALOG_TAG = "DialogProfileSettings"
    }

    @Inject
    lateinit var privacyDataInfoAnalyticsTracker: PrivacyDataInfoAnalyticsTracker

    /**
     * Assigned in onCreateView. It is read from view callbacks, from click listeners and from
     * observers tied to viewLifecycleOwner.
     */
    private var binding: FragmentProfileBinding by autoCleared()

    private val navArgs: ProfileFragmentArgs by navArgs()

    /**
     * Created through ProfileViewModelFactory and scoped to this fragment, so its LiveData values
     * survive view recreation and configuration changes.
     */
    private val viewModel: ProfileViewModel by viewModels { ProfileViewModelFactory() }

    private val geofenceManager: GeofenceManager by lazy {
        App.getAppDependencyProvider().geofenceManager
    }

    /**
     * Unlike the lazy fields around it, this one is read from the dependency provider as soon as
     * the fragment instance is constructed.
     */
    private val configProvider: ConfigProvider = App.getAppDependencyProvider().configProvider

    private val analyticsTracker: CompositeAnalyticsTracker by lazy {
        App.getAppDependencyProvider().globalAnalyticTracker
    }

    /**
     * Built on the first route call, so mainActivity is read only when a view event or back press
     * first needs navigation.
     */
    private val navigationRouter by lazy {
        ProfileNavigationRouter(this, Navigator(mainActivity))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The parent is passed only for layout parameters, with attachToParent false, because the
        // fragment manager attaches the returned root itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initViews()
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed and
     * registered again on every onViewCreated. This keeps binding from being touched after the
     * view is gone.
     */
    private fun initObservers() = viewModel.apply {
        profileImage.observe(viewLifecycleOwner) { profileImage ->
            setProfileImageUrl(profileImage)
        }
        userFullName.observe(viewLifecycleOwner) { userName ->
            binding.profileImageCell.profileName = userName
        }
        email.observe(viewLifecycleOwner) { email ->
            setEmail(email!!)
        }
        gasType.observe(viewLifecycleOwner) { gasType ->
            binding.gasTypeCell.body = gasType
        }
        // A null promo code shows the "none applied" text instead of a blank cell. The invite code
        // cell below does the same.
        promoCode.observe(viewLifecycleOwner) { promoCode ->
            binding.promoCodeCell.body = promoCode ?: getString(R.string.profile_none_applied)
        }
        inviteCode.observe(viewLifecycleOwner) { inviteCode ->
            binding.inviteCodeCell.body = inviteCode ?: getString(R.string.profile_none_applied)
        }
    }

    private fun initViews() = with(binding) {
        viewModel.updateGasType()
        viewModel.updatePromoCode()
        topBar.setOnNavigateBack {
            // This is the same decision onBackPressed makes, so both back paths lead to the same
            // destination.
            if (navArgs.goToMapFragmentOnClose) {
                navigationRouter.route(ProfileNavigationEvent.Root)
            } else {
                navigationRouter.route(ProfileNavigationEvent.Back)
            }
        }
        ivSettings.setOnClickListener {
            showSettingsDialog()
        }
        gasTypeCell.setOnButtonClickListener {
            navigationRouter.route(ProfileNavigationEvent.OpenGasSelector())
        }
        promoCodeCell.setOnButtonClickListener {
            // For example, when isNewPromoScreenInProfileEnabled is true the promo screen opens
            // with ProfileNew. Otherwise it opens with Profile.
            val origin =
                if (configProvider.isNewPromoScreenInProfileEnabled) PromoCodeOrigin.ProfileNew
                else PromoCodeOrigin.Profile
            navigationRouter.route(ProfileNavigationEvent.OpenPromoCode(origin))
        }
        inviteCodeCell.setOnButtonClickListener {
            // Copies whatever text the cell currently shows, then confirms the copy with a short
            // toast.
            requireContext().copyToClipboard(inviteCodeCell.body)
            Toast.makeText(
                requireContext(),
                getString(R.string.copied_to_clipboard),
                Toast.LENGTH_SHORT
            ).show()
        }
        this.dataAndPrivacyCell.body = getString(R.string.submit_a_data_request)
        dataAndPrivacyCell.setOnButtonClickListener {
            privacyDataInfoAnalyticsTracker.track(PrivacyDataInfoAnalyticsEvent.ProfileDataRequestTapped)
            navigationRouter.route(ProfileNavigationEvent.OpenPrivacyDataInfo)
        }
        btnTermsOfService.setOnClickListener {
            navigationRouter.route(ProfileNavigationEvent.OpenTermsOfServices)
        }
        btnPrivacyPolicy.setOnClickListener {
            navigationRouter.route(ProfileNavigationEvent.OpenPrivacyPolicy)
        }
        tvAppVersion.text = getString(R.string.profile_app_version, "8.54.0")

        // A view creation adds a prompts fragment to the child manager when none is already in
        // the container, using a medium margin and zero as the second argument.
        if (configProvider.isInAppPermissionPromptProfileEnabled &&
            childFragmentManager.findFragmentById(R.id.in_app_prompts_fragment) == null
        ) {
            // The null check above matters after recreation. The child manager restores a prompts
            // fragment it added earlier, so adding another would stack a second one in the same
            // container.
            childFragmentManager.beginTransaction().apply {
                val margin = resources.getDimensionPixelOffset(R.dimen.default_medium_margin)
                val profileInAppPromptsFragment = ProfileInAppPromptsFragment.newInstance(margin, 0)
                add(R.id.in_app_prompts_fragment, profileInAppPromptsFragment, null)
                commit()
            }
        }
    }

    private fun showSettingsDialog() {
        // The callback receives the chosen menu item. The when statement maps NOTIFICATIONS to a
        // route and SIGN_OUT to signOut.
        ProfileSettingsDialog { selectedOption ->
            when (selectedOption) {
                ProfileSettingsDialog.MenuItem.NOTIFICATIONS -> navigationRouter.route(ProfileNavigationEvent.OpenNotificationSettings)
                ProfileSettingsDialog.MenuItem.SIGN_OUT -> signOut()
            }
        }.showInOrder(childFragmentManager, PROFILE_SETTINGS_DIALOG_TAG)
    }

    private fun setEmail(email: String) {
        binding.emailCell.apply {
            // The Apple ID header is used only when the email is non-empty and is a private-relay
            // address. Every other case, including an empty email, gets the plain email header.
            header = getString(
                if (email.isNotEmpty() && email.isApplePrivateRelayEmail()) {
                    R.string.profile_your_apple_id
                } else {
                    R.string.email
                }
            )
            // An empty email leaves the body as it was rather than clearing it.
            if (email.isNotEmpty()) {
                body = email
            }
        }
    }

    private fun setProfileImageUrl(profileImage: String?) {
        // Null, empty and whitespace-only values return early, leaving the cell's visibility
        // unchanged. For example, "  " trims to "" and stops here.
        if (profileImage?.trim().isNullOrEmpty()) {
            return
        }
        binding.profileImageCell.isVisible = true
        val placeholder = R.drawable.profile_placeholder
        // The placeholder drawable is shown while the image loads and again if loading fails. The
        // result is cropped to a circle.
        Glide.with(requireContext())
            .load(profileImage)
            .circleCrop()
            .error(placeholder)
            .placeholder(placeholder)
            .into(binding.profileImageCell.profileImage)
    }

    /**
     * The click is tracked first, then the auth provider signs out using mainActivity, true and
     * OPT_INT, and geofence tracking stops last.
     */
    private fun signOut() {
        analyticsTracker.trackUserSignOutClick()
        App.getInstance().authProviderManager.authProvider.signOut(
            mainActivity,
            true,
            LoggedOutReasonParams.OPT_INT
        )
        geofenceManager.stopTracking()
    }

    /**
     * Both branches route and return true, so this fragment always reports the back press as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        return if (navArgs.goToMapFragmentOnClose) {
            navigationRouter.route(ProfileNavigationEvent.Root)
            true
        } else {
            navigationRouter.route(ProfileNavigationEvent.Back)
            true
        }
    }
}
