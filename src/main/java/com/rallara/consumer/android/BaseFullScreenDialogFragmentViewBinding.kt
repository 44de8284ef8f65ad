/*
 * Gives full-screen dialog fragments a typed ViewBinding: inflateLayout builds it, onCreateView
 * stores it and returns its root, and onDestroyView clears it, so binding only works between those
 * callbacks.
 */
package com.rallara.consumer.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

@Deprecated("")
abstract class BaseFullScreenDialogFragmentViewBinding<T : ViewBinding> : BaseFullScreenDialogFragment() {
    private var _binding: T? = null
    val binding: T
        get() = _binding ?: throw IllegalStateException("_binding is null, " +
                "did you forget to set up this Fragment's ViewBinding?")

    abstract fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = inflateLayout(inflater, container)
        return _binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so no views are held after destruction; any later binding read
        // throws IllegalStateException.
        _binding = null
        super.onDestroyView()
    }
}
