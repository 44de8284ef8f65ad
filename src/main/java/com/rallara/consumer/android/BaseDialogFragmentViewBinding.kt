/*
 * Base for dialog fragments that inflate a ViewBinding. Subclasses supply inflateLayout,
 * onCreateView stores its result, and onDestroyView clears it so the binding does not outlive the
 * view.
 */
package com.rallara.consumer.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.rallara.consumer.android.activities.MainActivity
import androidx.viewbinding.ViewBinding

/**
 * Base class for creating a [DialogFragment] with
 * view bindings
 */
@Deprecated("")
abstract class BaseDialogFragmentViewBinding<T: ViewBinding> : DialogFragment() {

    private var _binding: T? = null

    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView.
     */
    val binding
        get() = checkNotNull(_binding) { "_binding is null, did you forget to set up this Fragment's ViewBinding?" }

    /**
     * Throws ClassCastException if the host activity is not a MainActivity.
     */
    val mainActivity
        get() = requireActivity() as MainActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = inflateLayout(inflater, container)
        return _binding?.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    abstract fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): T

}
