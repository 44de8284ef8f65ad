/*
 * Shows a sign-in error screen whose message and continue-button label come from a
 * SignInErrorState passed as an int in the fragment arguments. onCreate turns that int back into a
 * state and hands it to the view model. The view then observes the view model's state and renders
 * it. A continue tap goes back to the view model, which either signals that sign-up should open or
 * starts a provider sign-in. The toolbar's navigation icon and the "different way" link both close
 * the screen through the activity's back handling. The host activity must be a MainActivity, since
 * the navigator and the view model factory both cast to it.
 */
package com.rallara.consumer.android.auth.error

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.databinding.FragmentSignInErrorBinding
import com.rallara.consumer.android.ext.getInt
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.DecorUtils
import com.rallara.consumer.android.utils.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignInErrorFragment : Hilt_SignInErrorFragment() {

    @Inject
    lateinit var decorUtils: DecorUtils

    @Inject
    lateinit var factory: SignInErrorViewModel.Factory

    /**
     * Built lazily, so the activity cast happens only when a sign-up request first arrives, not at
     * construction.
     */
    private val navigator by lazy { createNavigator() }
    private var binding: FragmentSignInErrorBinding by autoCleared()
    /**
     * The factory lambda runs on first access in onCreate, once the fragment is attached, so
     * requireActivity and the loginHelper lookup succeed there.
     */
    private val viewModel: SignInErrorViewModel by viewModels { createViewModelFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or unmatched value ends up as UNKNOWN through fromValue rather than failing
        // here.
        val stateValue = arguments.getInt("loginFragmentState")
        val state = SignInErrorState.fromValue(stateValue)

        // The state is set before any view exists; LiveData keeps it, so the observer registered
        // in onViewCreated still receives it.
        viewModel.onCreate(state)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignInErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initBindings()
        initObservables()
    }

    private fun closeScreen() {
        requireActivity().onBackPressed()
    }

    private fun applyState(state: SignInErrorState) {
        binding.errorDescriptionTv.setText(state.description)
        binding.continueButton.setText(state.continueButtonText)
    }

    private fun initBindings() {
        binding.toolbar.setNavigationOnClickListener { closeScreen() }
        binding.continueButton.setOnClickListener { viewModel.onContinueTapped() }
    }

    private fun initObservables() {
        // Observing with viewLifecycleOwner ties the observers to the view, so after the view is
        // recreated the current state is delivered again and re-applied.
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::applyState)
        viewModel.showLoginWithEmailLiveData.observe(viewLifecycleOwner, ::openSignUpIfRequested)
    }

    private fun initViews() {
        binding.notYouTv.setText(
            decorUtils.decorate(
                R.string.not_you,
                arrayOf(
                    DecorUtils.ComplexParam(
                        R.string.sign_in_different_way
                    ) { signInDifferentWayTapped() }
                ),
                R.color.text_primary_default,
                null,
                false
            )
        )
        // Without this movement method the clickable span produced by decorate would not react to
        // taps.
        binding.notYouTv.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun signInDifferentWayTapped() = closeScreen()

    private fun createNavigator() = Navigator(requireActivity() as MainActivity)

    private fun createViewModelFactory() = SignInErrorViewModel.provideFactory(
        assistedFactory = factory,
        loginHelper = (requireActivity() as MainActivity).loginHelper
    )

    private fun openSignUpIfRequested(isRequested: Boolean) {
        if (isRequested) {
            navigator.showSignUpFragment(16, true, null)
        }
    }

    companion object {
        /**
         * Writes the state's int under the same key that onCreate reads, so a state round-trips,
         * for example DIFF_ACC_GOOGLE as 65536.
         */
        fun newInstance(
            goToLoginFragmentOnClose: Boolean,
            state: SignInErrorState
        ) = SignInErrorFragment().apply {
            arguments = Bundle().apply {
                putBoolean("signUpFragmentGoToLoginFragmentOnClose", goToLoginFragmentOnClose)
                putInt("loginFragmentState", state.value)
            }
        }
    }
}
