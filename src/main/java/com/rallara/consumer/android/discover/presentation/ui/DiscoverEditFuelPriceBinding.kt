/*
 * Defines one view surface for the edit-fuel-price screen, so that two different layouts can be
 * driven through a single type. Implementations supply the views and may override success
 * handling, close wiring and lifecycle callbacks.
 */
package com.rallara.consumer.android.discover.presentation.ui

import android.view.View
import android.widget.TextView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.databinding.LayoutProgressBarBinding

interface DiscoverEditFuelPriceBinding : DefaultLifecycleObserver {
    val root: View
    val progressBar: LayoutProgressBarBinding?
    val horizontalTopLine: View?
    val title: TextView?
    val fuelPriceList: RecyclerView
    val submitButton: View

    /**
     * These default bodies do nothing, so an implementation that does not override them ignores
     * success and close events.
     */
    fun handleSuccess(navigator: NavController) {}

    fun closeBtnClickListener(listener: () -> Unit) {}

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
}
