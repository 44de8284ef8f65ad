/*
 * Shows the confirmation screen that follows a fuel-price edit and takes the user back from it.
 * The toolbar close, the main button and the system back press all go through goBack, which
 * publishes an empty fragment result under SUCCESS_BACK_REQUEST_KEY and then pops this screen, so
 * whatever listens for that key learns the screen was dismissed. An activity-result launcher is
 * registered in onCreate, and its callback sends the user to the root fragment.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.rallara.consumer.android.R
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.databinding.FragmentEditFuelPriceSuccessBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.utils.Navigator

class DiscoverEditFuelPriceSuccessFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; setupClickListeners reads it in onViewCreated, after the
     * assignment.
     */
    private var binding : FragmentEditFuelPriceSuccessBinding by autoCleared()
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The ActivityResult is ignored, so every returning activity leads to the root fragment,
     * whatever its result code.
     */
    private val resultCallback = ActivityResultCallback<ActivityResult> {
        navigator.showRootFragment()
    }

    private fun goBack(){
        // The result is set before the pop so that it is queued for the listener on the screen
        // being returned to. The bundle is empty, so only the key carries meaning.
        setFragmentResult(SUCCESS_BACK_REQUEST_KEY, bundleOf())
        findNavController().popBackStack()
    }

    private fun setupClickListeners(){
        // Close button in the toolbar, labelled for accessibility
        binding.successContainer.setOnNavigateBack(getString(R.string.close)) {
            goBack()
        }

        binding.successContainer.setOnButtonClickListener {
            goBack()
        }
    }

    /**
     * lazy defers requireActivity and the cast to first use. The cast fails if the host activity
     * is not a MainActivity.
     */
    private val navigator by lazy { Navigator(requireActivity() as MainActivity) }

    override fun onBackPressed(): Boolean {
        // Returns true after goBack, so the press is reported as handled here.
        goBack()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because activity result launchers must be registered
        // before the fragment reaches STARTED; registering later throws IllegalStateException.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),resultCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        binding = FragmentEditFuelPriceSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    companion object {
        /**
         * A listener must use this exact string to receive the dismissal result.
         */
        const val SUCCESS_BACK_REQUEST_KEY = "SUCCESS_BACK_REQUEST_KEY"
    }
}
