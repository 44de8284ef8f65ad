/*
 * Base class for full-screen location-permission dialogs that reads its configuration from the
 * fragment arguments and shows or hides parts of the screen to match it. On attach it takes the
 * LocationPermissionType stored under PERMISSION_PARAMS, turns it into LocationPermissionParams
 * through buildParams, and fetches the analytics tracker. Subclasses supply the concrete views as
 * getters. onViewCreated then sets each view's visibility from the params flags and fills the
 * texts through overridable hooks. Because onAttach runs before onViewCreated, the params are
 * ready when the views are set up.
 */
package com.rallara.consumer.android.main.permissions

import android.content.Context
import com.rallara.consumer.android.main.permissions.LocationPermissionType.Companion.buildParams
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.rallara.consumer.android.BaseFullScreenDialogFragment
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App

abstract class BaseLocationPermissionDialogFragment : BaseFullScreenDialogFragment() {

    companion object {
        /**
         * The argument key; LocationBackgroundPermissionDialogFragmentArgs writes the same
         * "permissionParams" string.
         */
        const val PERMISSION_PARAMS = "permissionParams"
    }

    /**
     * Set in onAttach; reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionParams: LocationPermissionParams
    lateinit var analyticTracker: GlobalAnalyticTracker

    abstract val descriptionTV: TextView
    abstract val settingsTV: TextView
    abstract val sellInfoTV: TextView
    abstract val imageTop: ImageView
    abstract val notNowBtn: Button
    abstract val bulletsSectionGroup: Group

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appDependencyProvider = App.getDependencyProvider(context)
        // A missing argument, or one of another type, makes this cast throw during attach.
        permissionParams = (requireArguments().getSerializable(PERMISSION_PARAMS) as LocationPermissionType)
            .buildParams(context)
        analyticTracker = appDependencyProvider.globalAnalyticTracker
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // GONE also removes the view from layout, so the remaining views close up the space.
        bulletsSectionGroup.visibility = if (permissionParams.showBullets) View.VISIBLE else View.GONE
        sellInfoTV.visibility = if (permissionParams.showSellInfo) View.VISIBLE else View.GONE
        imageTop.visibility = if (permissionParams.showTopImage) View.VISIBLE else View.GONE
        settingsTV.visibility = if (permissionParams.showSettings) View.VISIBLE else View.GONE
        notNowBtn.visibility = if (permissionParams.showNotNowButton) View.VISIBLE else View.GONE

        settingsTV.text = getSettingsText()
        descriptionTV.text = getDescriptionText()
    }

    /**
     * The base shows empty settings text; subclasses override this hook to supply their own.
     */
    open fun getSettingsText(): CharSequence = ""
    open fun getDescriptionText(): CharSequence = permissionParams.descriptionText
}
