/*
 * A dialog that invites a newly signed-up user to refer friends, with the bonus amount supplied
 * through its navigation arguments. When it starts, it clears the flag in ReferralCtaConfigs and
 * logs the CTA. Tapping "invite" takes one of two paths. It either checks the contacts permission,
 * asks for it if needed, and routes to the invite-friends screen, or it sets a fragment result and
 * navigates up. "Maybe later" only logs events and dismisses. Each button's click and visibility
 * are reported to the analytics tracker together with onboardingProperties.
 */
package com.rallara.consumer.android.map.referral

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker
import com.rallara.consumer.android.analytic.RefInviteFriendsSource
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.base.presentation.utils.NavigableWithFragmentResult
import com.rallara.consumer.android.databinding.DialogReferralCtaBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.map.referral.presentation.navigation.ReferralCtaNavigationEvent
import com.rallara.consumer.android.map.referral.presentation.navigation.ReferralCtaNavigationRouter
import com.rallara.consumer.android.onboarding.OnboardingDialog
import com.rallara.consumer.android.onboarding.model.Screen
import com.rallara.consumer.android.utils.PermissionUtils
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class ReferralCtaDialog : OnboardingDialog(), NavigableWithFragmentResult {

    /**
     * Lazy, so the app-wide provider is not read until the dialog first uses a dependency.
     */
    private val dependencyProvider: AppDependencyProvider by lazy {
        App.getAppDependencyProvider()
    }
    private val analyticsTracker: CompositeAnalyticsTracker by lazy {
        dependencyProvider.globalAnalyticTracker
    }
    private val referralCtaConfigs: ReferralCtaConfigs by lazy {
        dependencyProvider.referralCtaConfigs
    }
    private val navigationRouter: ReferralCtaNavigationRouter by lazy {
        ReferralCtaNavigationRouter(this)
    }

    /**
     * Assigned in onCreateView; every read in this class happens after that.
     */
    private var binding by autoCleared<DialogReferralCtaBinding>()
    private val navArgs: ReferralCtaDialogArgs by navArgs()

    override val onboardingScreen
        get() = Screen.REFER_FRIEND
    override val requestTag: String = REFERRAL_CTA_REQUEST_TAG
    override val resultCodeKey: String = REFERRAL_CTA_RESULT_CODE_KEY

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started.
     * If permission is granted, the contacts flow opens; if denied, the dialog closes, so it never
     * stays open after the system prompt.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        analyticsTracker.trackReferFriendsInterstitialOSModalClick(isGranted, onboardingProperties)
        if (isGranted) {
            showContacts()
        } else {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogReferralCtaBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * This runs on every start, for example when coming back from the background. Each time, the
     * flag is cleared again and trackRefCta is logged again.
     */
    override fun onStart() {
        super.onStart()
        // The flag is cleared as soon as the dialog is visible, so it is not offered again
        // whichever button is tapped or whether it is simply closed.
        referralCtaConfigs.stopShowingCta()
        analyticsTracker.trackRefCta(location = "post-sign-up")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // referralValue is nullable and is passed unchanged as the format argument.
            tvReferralCtaMessage.text = getString(
                R.string.invite_friends_now_and_you_ll_each_get_bonus_when_they_user_the_app,
                navArgs.referralValue
            )
            btnInviteFriends.setSafeClickListener {
                analyticsTracker.trackReferInterstitialInviteFriendsButtonClick(
                    ctaText = btnInviteFriends.text.toString(),
                    onboardingProperties = onboardingProperties
                )
                // isNavigateToInviteFriends defaults to true. When it is false, the choice is
                // handed back to the caller through the fragment result instead of opening
                // contacts here.
                if (navArgs.isNavigateToInviteFriends) {
                    inviteFriends()
                } else {
                    this@ReferralCtaDialog.setFragmentResultBundleWithResultCodeAndNavigateUp()
                }
            }
            // Button view events are logged only for buttons that are visible when the view is
            // created.
            if (btnInviteFriends.visibility == View.VISIBLE) {
                analyticsTracker.trackReferInterstitialInviteFriendsButtonView(
                    ctaText = btnInviteFriends.text.toString(),
                    onboardingProperties = onboardingProperties
                )
            }
            btnMaybeLater.setSafeClickListener {
                analyticsTracker.trackReferInterstitialMaybeLaterButtonClick(
                    ctaText = btnMaybeLater.text.toString(),
                    onboardingProperties = onboardingProperties
                )
                // The dialog only closes here. The show flag was already cleared in onStart.
                analyticsTracker.trackRefCtaRemindMe()
                dismiss()
            }
            if (btnMaybeLater.visibility == View.VISIBLE) {
                analyticsTracker.trackReferInterstitialMaybeLaterButtonView(
                    ctaText = btnMaybeLater.text.toString(),
                    onboardingProperties = onboardingProperties
                )
            }
        }
        analyticsTracker.trackReferFriendsInterstitialView(onboardingProperties)
    }

    private fun inviteFriends() {
        analyticsTracker.trackRefInviteFriendsClick(refInviteFriendsSource = RefInviteFriendsSource.REFERRAL_PAGE)
        // If the permission is already granted, no prompt appears and the contacts flow opens at
        // once. Otherwise the OS-modal view is logged before launching, so it comes before the
        // click event logged in the launcher callback.
        if (PermissionUtils.isReadContactsPermissionGranted(requireContext())) {
            showContacts()
        } else {
            analyticsTracker.trackReferFriendsInterstitialOSModalView(onboardingProperties)
            requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    /**
     * Both the direct path and the permission callback end here. The router is called first, then
     * the dialog is dismissed.
     */
    private fun showContacts() {
        navigationRouter.route(
            ReferralCtaNavigationEvent.OpenInviteFriends(cameFrom = ShareViewCameFrom.NewSignUpReferralCTA)
        )
        dismiss()
    }

    companion object {
        const val REFERRAL_CTA_REQUEST_TAG = "REFERRAL_CTA_REQUEST_TAG"
        const val REFERRAL_CTA_RESULT_CODE_KEY = "REFERRAL_CTA_RESULT_CODE_KEY"
    }
}
