/*
 * A location-error panel that inflates one layout holding three sub-layouts, one for each
 * DiscoverLocationErrorView.Error value. setError stores the error, makes the panel visible and
 * shows only the matching sub-layout. clear hides the panel and all three sub-layouts. Each
 * call-to-action button is tied to its own fixed Error value. getCtaText reads the button text for
 * the last error passed to setError. The bindings are assigned in init, so the public methods can
 * run as soon as construction ends.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentDiscoverLockedNoLocationBinding
import com.rallara.consumer.android.databinding.FragmentDiscoverLockedNoLocationPermissionsBinding
import com.rallara.consumer.android.databinding.FragmentDiscoverLockedNoLocationServicesBinding
import com.rallara.consumer.android.databinding.ViewLocationErrorBinding
import com.rallara.consumer.android.discover.presentation.view.DiscoverLocationErrorView.Error
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import kotlin.jvm.JvmOverloads

class DiscoverLocationErrorLegacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DiscoverLocationErrorView {

    override var shouldShowLocationEnhancement: Boolean = false

    private val binding: ViewLocationErrorBinding

    private val noLocationLayout: FragmentDiscoverLockedNoLocationBinding
    private val noLocationServicesLayout: FragmentDiscoverLockedNoLocationServicesBinding
    private val noLocationPermissionsLayout: FragmentDiscoverLockedNoLocationPermissionsBinding

    /**
     * Starts as NO_LOCATION_PERMISSIONS, so getCtaText before any setError returns the permissions
     * button text. clear does not reset it.
     */
    private var currentError: Error = Error.NO_LOCATION_PERMISSIONS


    override fun setError(error: Error) {
        this.currentError = error
        visibility = VISIBLE

        // Each sub-layout's visibility is set by an equality test. The three Error values are
        // distinct, so exactly one sub-layout ends up visible.
        noLocationLayout.root.isVisible = (error == Error.NO_LOCATION_FOUND)

        noLocationServicesLayout.root.isVisible = (error == Error.NO_LOCATION_SERVICES)

        noLocationPermissionsLayout.root.isVisible = (error == Error.NO_LOCATION_PERMISSIONS)
    }

    /**
     * Each button reports its own constant rather than currentError, so the callback names the
     * sub-layout whose button was tapped.
     */
    override fun setCtaOnClickListener(onClick: (Error) -> Unit) {
        noLocationLayout.discoverLockedNoLocationCta.setSafeClickListener {
            onClick(Error.NO_LOCATION_FOUND)
        }
        noLocationServicesLayout.discoverLockedNoLocationServicesCta.setSafeClickListener {
            onClick(Error.NO_LOCATION_SERVICES)
        }
        noLocationPermissionsLayout.discoverLockedNoLocationPermissionsCta.setSafeClickListener {
            onClick(Error.NO_LOCATION_PERMISSIONS)
        }
    }

    /**
     * Changes only the permissions button, setting its text from a string resource id.
     */
    override fun setLocationPermissionCtaText(
        shouldShowRequestPermissionRationale: Boolean,
        @StringRes defaultResId: Int
    ) {
        val ctaText = defaultResId
        noLocationPermissionsLayout.discoverLockedNoLocationPermissionsCta.setText(ctaText)
    }

    override fun getCtaText(): String? {
            // The when is an expression with no else branch. It compiles only because these three
            // branches cover every Error value.
            val text: CharSequence = when (currentError) {
                Error.NO_LOCATION_FOUND -> {
                    noLocationLayout.discoverLockedNoLocationCta.text
                }
                Error.NO_LOCATION_SERVICES -> {
                    noLocationServicesLayout.discoverLockedNoLocationServicesCta.text
                }
                Error.NO_LOCATION_PERMISSIONS -> {
                    noLocationPermissionsLayout.discoverLockedNoLocationPermissionsCta.text
                }
            }
            // Always returns a non-null String here, even though the declared return type allows
            // null.
            return text.toString()
         }

    override fun clear() {
        // GONE removes the panel from layout entirely, while setError restores it with VISIBLE.
        visibility = GONE
        noLocationLayout.root.isVisible = false
        noLocationServicesLayout.root.isVisible = false
        noLocationPermissionsLayout.root.isVisible = false
    }

    /**
     * Kotlin runs initializers in declaration order. This block assigns the val bindings before
     * any method can be called on the constructed view.
     */
    init {
        // Inflates with this view as the parent, so the inflated content is placed under this
        // ConstraintLayout.
        binding = ViewLocationErrorBinding.inflate(LayoutInflater.from(context), this)

        noLocationLayout = binding.discoverLockedNoLocationLayout
        noLocationServicesLayout = binding.discoverLockedNoLocationServicesLayout
        noLocationPermissionsLayout = binding.discoverLockedNoLocationPermissionsLayout

        // getText returns a CharSequence, which keeps any styling spans in the string resource
        // that getString would drop.
        noLocationPermissionsLayout.discoverLockedNoLocationPermissionsSubtitle.text =
            context.getText(R.string.discover_locked_no_location_permissions_subtitle)
    }

}
