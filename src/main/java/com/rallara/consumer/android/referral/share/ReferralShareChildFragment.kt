/*
 * Shows an invite code, referral text and an image, and starts an activity from the Intent the
 * view model emits when the share button is tapped. Views are set up before the observers, so the
 * button starts disabled. Each LiveData stream from ReferralShareChildViewModel then drives one
 * view, scoped to viewLifecycleOwner.
 */
package com.rallara.consumer.android.referral.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.rallara.consumer.android.databinding.FragmentShareChildBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.fragments.base.BaseFragment

class ReferralShareChildFragment : BaseFragment() {
    private var binding by autoCleared<FragmentShareChildBinding>()
    private val viewModel by viewModels<ReferralShareChildViewModel>(
        factoryProducer = { ReferralShareChildViewModelFactory() },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShareChildBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    private fun initViews() = with(binding) {
        // Disabled until an inviteCode value arrives, so an empty code cannot be shared.
        inviteCodeCell.setButtonEnabled(false)
        inviteCodeCell.setOnButtonClickListener(::onShareButtonClick)
    }

    private fun initObservers() = with(viewModel) {
        inviteCode.observe(viewLifecycleOwner) {
            binding.inviteCodeCell.apply {
                body = it.orEmpty()
                // Null, empty or whitespace-only codes keep the button disabled; for example, " "
                // is shown as the body but cannot be shared.
                setButtonEnabled(it.isNullOrBlank().not())
            }
        }
        referralDetails.observe(viewLifecycleOwner) {
            binding.bodyTextView.text = it
        }
        imageUrl.observe(viewLifecycleOwner) {
            // Glide is bound to this fragment, so the load follows the fragment's lifecycle.
            Glide
                .with(this@ReferralShareChildFragment)
                .load(it)
                .centerInside()
                .into(binding.shareImageView)
        }
        shareInfo.observe(viewLifecycleOwner) {
            startActivity(it)
        }
    }

    private fun onShareButtonClick(view: View) = with(viewModel) {
        // The clicked view is not used, and requireActivity throws if the fragment is not
        // attached.
        onShareTapped(requireActivity().packageManager)
    }

    companion object {
        /**
         * Takes no arguments, because the view model is built by its factory rather than from
         * fragment arguments.
         */
        fun newInstance(): ReferralShareChildFragment {
            return ReferralShareChildFragment()
        }
    }
}
