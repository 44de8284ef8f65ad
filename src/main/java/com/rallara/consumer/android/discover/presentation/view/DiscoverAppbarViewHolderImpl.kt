/*
 * Adapts the discover toolbar's view binding to DiscoverAppbarViewHolder and restyles it once, at
 * construction. Most properties pass binding views straight through, while autoCompleteFragment is
 * looked up lazily by its container id in the child fragment manager. Because init calls setStyle
 * and setStyle reads autoCompleteFragment first, that lookup runs during construction. The holder
 * must therefore be created only after the child fragment manager holds that fragment.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.FragmentDiscoverToolbarBinding
import com.rallara.consumer.android.ext.addRoleDescription
import com.rallara.consumer.android.location.UpsidePlacesAutocompleteFragment

class DiscoverAppbarViewHolderImpl(
    private val binding: FragmentDiscoverToolbarBinding,
    private val childFragmentManager: FragmentManager
) : DiscoverAppbarViewHolder {

    companion object {
        // Accessibility role description announced for the balance text view
        const val DISCOVER_TOOLBAR_BALANCE_TEXT_ROLE_DESCRIPTION = "Button"
    }

    override val discoverToolbarAccountIcon: ImageView = binding.discoverToolbarAccountIcon

    override val discoverToolbar: MaterialToolbar = binding.discoverToolbar

    override val discoverToolbarFiltersIcon: TextView = binding.discoverToolbarFiltersIcon

    override val discoverToolbarBalanceText: TextView = binding.discoverToolbarBalanceText

    override val discoverToolbarAccountBadge: ImageView = binding.discoverToolbarAccountBadge

    override val root: AppBarLayout = binding.root

    /**
     * Resolved on first access, which happens inside setStyle during init; if no fragment has that
     * id, or it has another type, the cast throws.
     */
    override val autoCompleteFragment: UpsidePlacesAutocompleteFragment by lazy {
        childFragmentManager
            .findFragmentById(R.id.discover_toolbar_place_autocomplete_fragment)
            as UpsidePlacesAutocompleteFragment
    }

    /**
     * Kotlin runs initializers in declaration order, so the view properties above are already set
     * when setStyle reads them; moving this block above them would leave them null.
     */
    init {
        setStyle()
    }

    /** Set the rebranded style for the fragment layout. */
    private fun setStyle() {
        with(autoCompleteFragment) {
            setRebrandStyle()
        }
        // Set toolbar elevation
        binding.appBarLayout.elevation = binding.root.resources.getDimension(
            R.dimen.discover_toolbar_elevation_rebrand
        )
        // Set toolbar account icon
        with(discoverToolbarAccountIcon) {
            // getDimension returns pixels as a float and toInt truncates it; width and height get
            // the same value, so the icon is square.
            val size = resources.getDimension(R.dimen.discover_toolbar_account_icon_size_rebrand).toInt()
            layoutParams.width = size
            layoutParams.height = size
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            setPadding(0, 0, 0, 0)
            // The account icon is swapped for a menu icon, with a matching content description for
            // screen readers.
            setImageResource(R.drawable.ic_menu)
            contentDescription = context.getString(R.string.menu)
        }

        // Set toolbar account icon new notifications badge
        with(discoverToolbarAccountBadge) {
            (layoutParams as MarginLayoutParams).topMargin = 0
            (layoutParams as MarginLayoutParams).marginEnd = 0
            setImageResource(R.drawable.ic_hubview_account_new_badge)
        }

        // Set toolbar account balance text
        with(discoverToolbarBalanceText) {
            setTextAppearance(R.style.Heading_Md)
            setTextColor(ContextCompat.getColor(context, R.color.text_default))
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            // Zero minimum sizes let the view shrink to the size of its text.
            minWidth = 0
            minHeight = 0
            addRoleDescription(DISCOVER_TOOLBAR_BALANCE_TEXT_ROLE_DESCRIPTION)
        }
        // Set toolbar search filters container
        with(binding.discoverToolbarSearchFiltersContainer) {
            (layoutParams as MarginLayoutParams).marginEnd =
                resources.getDimension(R.dimen.spacing_lg).toInt()
            background = ContextCompat.getDrawable(context, R.drawable.bg_discovery_searchbar)
        }
        // Set toolbar filters text
        with(binding.discoverToolbarFiltersIcon) {
            // The style hides this view, although discoverToolbarFiltersIcon still exposes it.
            isVisible = false
        }
    }
}
