/*
 * Shows a bottom sheet that asks the user to allow camera roll access. The layout is inflated in
 * onCreateView, then onViewCreated wires the two buttons: the positive button runs the caller's
 * callback and closes the sheet, and the negative button only closes it. The callback comes from
 * the constructor or newInstance, and it does nothing if none is given.
 */
package com.rallara.consumer.android.camera.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.rallara.consumer.android.databinding.DialogCameraRollAllowAccessRebrandBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.bottomsheet.UpsideBottomSheet

class CameraRollAllowAccessRebrandDialog(private val onAllowButtonClickListener: () -> Unit = {}) :
    UpsideBottomSheet() {

    private var binding: DialogCameraRollAllowAccessRebrandBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The third argument is false because the fragment returns the root and the framework
        // attaches it to the container.
        binding = DialogCameraRollAllowAccessRebrandBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnPositive.setSafeClickListener {
            // The callback runs before dismiss, so it executes while the sheet is still showing.
            onAllowButtonClickListener.invoke()
            dismiss()
        }
        binding.btnNegative.setSafeClickListener { dismiss() }
    }

    companion object {
        fun newInstance(listener: () -> Unit = {}) =
            CameraRollAllowAccessRebrandDialog(listener)
    }
}
