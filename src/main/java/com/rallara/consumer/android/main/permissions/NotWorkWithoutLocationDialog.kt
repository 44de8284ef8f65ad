/*
 * Full-screen dialog explaining that the app needs location, with its button and description text
 * chosen by the target request code. The binding is inflated in onCreateView and filled in
 * onViewCreated. Pressing the button reports RESULT_OK to the requester and then dismisses the
 * dialog.
 */
package com.rallara.consumer.android.main.permissions

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rallara.consumer.android.BaseFullScreenDialogFragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.DialogFragmentNotWorkWithoutLocationBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class NotWorkWithoutLocationDialog : BaseFullScreenDialogFragment() {

    private var binding by autoCleared<DialogFragmentNotWorkWithoutLocationBinding>()

    companion object {
        @JvmStatic
        fun newInstance(): NotWorkWithoutLocationDialog = NotWorkWithoutLocationDialog()
    }

    private fun setResult(resultCode: Int) {
        // onActivityResult returns Unit, so the elvis branch runs only when targetFragment is
        // null. In that case the result goes to mainActivity with the same request code and no
        // data.
        targetFragment?.onActivityResult(targetRequestCode, resultCode, null)
            ?: mainActivity.onActivityResult(targetRequestCode, resultCode, null)
    }

    private fun submit() {
        setResult(Activity.RESULT_OK)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the returned root is added to the container by the
        // fragment framework.
        binding = DialogFragmentNotWorkWithoutLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Request code 18 asks for location access; any other code points to the settings
        if(targetRequestCode == 18){
            binding.allowLocation.text = getString(R.string.allow_location_access)
            binding.description.text = getString(R.string.does_not_without_location)
        } else {
            binding.allowLocation.text = getString(R.string.change_location_settings)
            binding.description.text = getString(R.string.go_to_settings)
        }
        // Both text variants submit the same RESULT_OK, so the receiver can tell location access
        // from settings only by its request code.
        binding.allowLocation.setSafeClickListener {
            submit()
        }
    }
}
