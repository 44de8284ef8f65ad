/*
 * Shows the onboarding step that invites friends and switches off the referral call-to-action once
 * the step becomes visible. `newInstance` stores the referral value in the fragment arguments.
 * `onViewCreated` reads it back and formats it into the message text. The binding is created in
 * `onCreateView`, which must run before `onViewCreated` touches `binding`.
 */
package com.rallara.consumer.android.discover.presentation.view.onboarding.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rallara.consumer.android.R
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.FragmentOnboardingInviteFriendsBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.fragments.base.BaseFragment

class OnboardingInviteFriendsFragment: BaseFragment() {

    companion object {
        private const val REFERRAL_VALUE = "REFERRAL_VALUE"

        /**
         * The value travels in the arguments bundle rather than a constructor parameter, because
         * Android saves and restores fragment arguments when it recreates the fragment.
         */
        fun newInstance(referralValue: String): OnboardingInviteFriendsFragment {
            val fragment = OnboardingInviteFriendsFragment()
            Bundle().apply {
                putString(REFERRAL_VALUE, referralValue)
                fragment.arguments = this
            }

            return fragment
        }
    }

    private var binding by autoCleared<FragmentOnboardingInviteFriendsBinding>()

    private val dependencyProvider by lazy { App.getAppDependencyProvider() }

    /**
     * Resolved lazily, on its first use in `onStart`, so the provider is not touched during
     * construction.
     */
    private val referralCtaConfigs by lazy { dependencyProvider.referralCtaConfigs }

    private lateinit var referralValue: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingInviteFriendsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every `onStart`, including each return to the foreground, so
        // `stopShowingCta` can be called more than once per fragment.
        referralCtaConfigs.stopShowingCta()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, the empty string is formatted into the message instead of
        // failing on the `lateinit` field.
        referralValue = arguments?.getString(REFERRAL_VALUE) ?: ""
        binding.apply {
            tvMessage.text = getString(
                R.string.invite_friends_now_and_you_ll_each_get_bonus_when_they_user_the_app,
                referralValue
            )
        }
    }
}
