package com.rallara.consumer.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * This thing is supposed to be class used as a base class for all full screen dialog DialogFragments
 */
abstract class BaseInflatedFullScreenDialogFragment : BaseFullScreenDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        val view = inflater.inflate(getLayoutResource(), container, false)
        // Subclasses bind views here, before onViewCreated fills them with argument values.
        initViewsAndListeners(view)
        return view
    }

    @LayoutRes
    abstract fun getLayoutResource(): Int

    // Called from onCreateView
    abstract fun initViewsAndListeners(view: View)
}
