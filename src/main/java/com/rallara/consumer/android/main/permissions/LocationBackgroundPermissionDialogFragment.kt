/*
 * Background-location variant of the permission dialog: it inflates its own binding and hands
 * those views to the base class through getters. "Allow" logs an intention of true and asks
 * PermissionUtils to request background location. "Not now" logs false and closes the dialog. Back
 * press also closes it, through a custom Dialog. Both analytics events report the screen type
 * derived from showBullets. The description and settings texts are replaced with styled
 * Spannables.
 */
package com.rallara.consumer.android.main.permissions

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.BGLocationPermissionScreenType
import com.rallara.consumer.android.databinding.DialogFragmentLocationBackgroundPermissionBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.utils.PermissionUtils
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class LocationBackgroundPermissionDialogFragment : BaseLocationPermissionDialogFragment() {

    /**
     * autoCleared drops the binding with the view, so the views below must not be touched
     * after the view is destroyed.
     */
    private var binding: DialogFragmentLocationBackgroundPermissionBinding by autoCleared()

    /**
     * Getters read the current binding on each access, so a recreated view is always used.
     */
    override val bulletsSectionGroup: Group get() = binding.bulletsSection
    override val descriptionTV: TextView get() = binding.permissionDesc
    override val settingsTV: TextView get() = binding.permissionSettings
    override val sellInfoTV: TextView get() = binding.permissionNotSellInfo
    override val imageTop: ImageView get() = binding.imageTop
    override val notNowBtn: Button get() = binding.notNow

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An anonymous Dialog built with the fragment's theme, so a back press simply calls
        // dismiss.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned here, before the base onViewCreated reads the views in
        // setupViews.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = DialogFragmentLocationBackgroundPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set after super, so the base setupViews has already applied visibility and
        // texts.
        binding.allowLocation.setSafeClickListener { giveAccess() }
        binding.notNow.setSafeClickListener { notNow() }
    }

    private fun giveAccess() {
        trackPermissionGrantedIntentionEvent(true)
        // The dialog is not dismissed here, so it stays on screen while the system request is
        // shown.
        PermissionUtils.requestBackgroundLocationPermission(requireActivity())
    }

    private fun notNow() {
        trackPermissionGrantedIntentionEvent(false)
        dismiss()
    }

    private fun trackPermissionGrantedIntentionEvent(isAccessGranted: Boolean) {
        // Example: showBullets true gives FULLSCREEN_TAKEOVER_BULLETED_TEXT, and false gives
        // FULLSCREEN_TAKEOVER_BLOCK_TEXT. This matches whether the base showed the bullets group.
        val requestType = if (permissionParams.showBullets) BGLocationPermissionScreenType.FULLSCREEN_TAKEOVER_BULLETED_TEXT else BGLocationPermissionScreenType.FULLSCREEN_TAKEOVER_BLOCK_TEXT
        analyticTracker.trackBackgroundLocationPermissionGrantedIntention(requestType, isAccessGranted)
    }

    /**
     * Utils.tintTextStyleAllWithBold receives the description and a one-element list holding the
     * higher-earnings string. The returned Spannable takes the place of the base's plain
     * description.
     */
    override fun getDescriptionText(): Spannable {
        return Utils.tintTextStyleAllWithBold(
            requireContext(),
            permissionParams.descriptionText,
            listOf(getString(R.string.background_location_higher_earnings))
        )
    }

    override fun getSettingsText(): Spannable {
        // A single black ForegroundColorSpan is passed along with the three phrases "settings",
        // "location" and "always" from resources.
        val settingsStyle = ForegroundColorSpan(requireContext().getColor(R.color.black))
        return Utils.tintTextStyleAll(
            getString(R.string.go_to_the_settings_bg_location),
            listOf(
                getString(R.string.settings),
                getString(R.string.location),
                getString(R.string.always)
            ),
            settingsStyle
        )
    }
}
