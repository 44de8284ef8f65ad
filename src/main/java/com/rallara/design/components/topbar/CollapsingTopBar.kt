/*
 * Builds a collapsing app bar: the constructor inflates its own toolbar layout, then reads the
 * CollapsingTopBar XML attributes into the title, navigation icon, colors, expanded height, title
 * gravity, center layout and scroll flag. Once the binding exists, every child added to the bar,
 * including children declared inside it in XML, goes into the actions container. The title is
 * written to both the collapsing layout and the inner toolbar, and it is saved and restored with
 * the view state. With the scroll flag set, attaching to a window installs
 * ScrollWhenNecessaryBehavior, which needs a CoordinatorLayout parent.
 */
package com.rallara.design.components.topbar

import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.rallara.consumer.android.R
import com.rallara.design.components.topbar.behavior.ScrollWhenNecessaryBehavior
import com.rallara.consumer.android.databinding.CollapsingTopBarBinding

/**
 * The top bar of the app.
 * It has a big title and collapses into a small title.
 * It has a navigate back button.
 * You can add views to it and it will add them to the actions container.
 * In order to pass Title you need either set it in the layout XML or use setTitle.
 * Same rule applies for navigation Icon.
 */
class CollapsingTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    /**
     * Set from attribute index 6 during init and read only in onAttachedToWindow, so it is fixed
     * before the bar is attached.
     */
    private var useScrollBehavior = false

    private lateinit var binding: CollapsingTopBarBinding

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_collapse_toolbar, this, false
        )
        // This runs before binding is assigned, so the addView override passes it through to
        // AppBarLayout rather than into the actions container.
        addView(view)

        binding = CollapsingTopBarBinding.bind(view)

        fitsSystemWindows = true
        setLiftOnScroll(true)
        // A null outline provider leaves the bar no outline from which to cast an elevation
        // shadow.
        outlineProvider = null
        // AppBarLayout takes no default style resource, so the background of
        // UpsideCollapsingTopBar is applied here unless the layout sets one.
        context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.background), defStyleAttr, R.style.UpsideCollapsingTopBar
        ).apply {
            // Index 0 is the array's only entry, android background; a null drawable keeps the
            // current background.
            getDrawable(0)?.let { background = it }
            recycle()
        }
        // Without attrs none of the attributes below are read, so the title, icon, colors and
        // center layout must then be set through the public methods.
        if (attrs != null) {
            // Attributes are read by their index in R.styleable.CollapsingTopBar.
            context.obtainStyledAttributes(
                attrs,
                R.styleable.CollapsingTopBar,
                0,
                R.style.UpsideCollapsingTopBar
            ).apply {
                setTitle(this)
                setNavigationIcon(this)
                setIconAndTitleColor(this)
                setupExpandedHeight(this)
                setExpandedTitleGravity(this)
                useScrollBehavior = getBoolean(6, false)
                // An unset center layout yields -1, which setCenterLayout filters out.
                setCenterLayout(getResourceId(0, -1))
                recycle()
            }
        }
    }

    private fun setCenterLayout(value: Int?) {
        value
            ?.takeIf { it > -1 }
            ?.let { setupCenterActions(it) }
    }

    private fun setExpandedTitleGravity(typedArray: TypedArray) {
        val gravity = typedArray.getInt(
            3, Gravity.START or Gravity.BOTTOM
        )
        binding.collapsingToolbar.expandedTitleGravity = gravity
        // Only the default START|BOTTOM keeps the collapsing layout's own collapse mode; any other
        // gravity, for example CENTER, makes the title fade instead.
        if (gravity != (Gravity.START or Gravity.BOTTOM)) {
            binding.collapsingToolbar.titleCollapseMode = CollapsingToolbarLayout.TITLE_COLLAPSE_MODE_FADE
        }
    }

    private fun setTitle(typedArray: TypedArray) {
        typedArray.getText(
            7
        )?.let {
            title = it.toString()
        }
    }

    /**
     * The getter reads only the collapsing layout and returns an empty string when its title is
     * null; the setter writes both views so they stay equal.
     */
    var title: String
        get() = binding.collapsingToolbar.title?.toString() ?: ""
        set(value) {
            binding.collapsingToolbar.title = value
            binding.upsideToolbar.title = value
        }

    fun setContentScrimColor(color: Int) {
        binding.collapsingToolbar.setContentScrimColor(color)
    }

    fun setExpandedTitleTextAppearance(resourceId: Int) {
        binding.collapsingToolbar.setExpandedTitleTextAppearance(resourceId)
    }

    fun setNavContentDescription(value: String?) {
        binding.upsideToolbar.navigationContentDescription = value
    }

    fun setOnNavigateBack(value: View.OnClickListener) {
        binding.upsideToolbar.setNavigationOnClickListener(value)
    }

    private fun setIconAndTitleColor(typedArray: TypedArray) {
        setupIconAndTitleColor(
            typedArray.getColor(
                4,
                ContextCompat.getColor(context, com.rallara.consumer.stuffing.R.color.text_default)
            )
        )
    }

    /**
     * One color tints the navigation icon and both the expanded and the collapsed title text.
     */
    fun setupIconAndTitleColor(color: Int) {
        binding.upsideToolbar.setNavigationIconTint(color)
        binding.collapsingToolbar.setExpandedTitleColor(color)
        binding.collapsingToolbar.setCollapsedTitleTextColor(color)
    }

    private fun setNavigationIcon(typedArray: TypedArray) {
        // An unset attribute gives a null drawable, which leaves the toolbar with no navigation
        // icon.
        binding.upsideToolbar.setNavigationIcon(
            typedArray.getDrawable(
                1
            )
        )
        binding.upsideToolbar.navigationContentDescription = typedArray.getString(
            5
        )
    }

    private fun setupCenterActions(layoutId: Int) {
        // Inflated against this bar so the root gets layout params, then put into the cleared
        // centerActions, so only the newest center view remains.
        val view = LayoutInflater.from(context).inflate(layoutId, this, false)
        binding.centerActions.run {
            removeAllViews()
            addView(view)
        }
    }

    private fun setupExpandedHeight(typedArray: TypedArray) {
        typedArray.getDimensionPixelSize(
            2, -1
        ).takeIf {
            it > 0
        }?.let {
            binding.collapsingToolbar.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, it).apply {
                scrollFlags = // additional flag to give expanded height.
                        LayoutParams.SCROLL_FLAG_SCROLL or
                        LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                        LayoutParams.SCROLL_FLAG_SNAP
            }
        }
    }

    /**
     * Each child is inserted at index 0, so children added one after another end up in reverse
     * order; the layout params passed to the second overload are not forwarded.
     */
    override fun addView(child: View?) {
        if (::binding.isInitialized) {
            child?.let { binding.actions.addView(it, 0) }
        } else {
            super.addView(child)
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (::binding.isInitialized) {
            child?.let { binding.actions.addView(it, 0) }
        } else {
            super.addView(child, params)
        }
    }

    /**
     * extra method to just update navigation style in one call.
     */
    fun setNavigationStyle(
        @DrawableRes navigationIconStyle: Int,
        @ColorRes navigationTint: Int,
        @StringRes contentDescription: Int?
    ) {
        binding.upsideToolbar.run {
            navigationIcon = ContextCompat.getDrawable(this@CollapsingTopBar.context, navigationIconStyle)
            navigationContentDescription = contentDescription?.let { this@CollapsingTopBar.context.getString(it) }
            setNavigationIconTint(ContextCompat.getColor(this@CollapsingTopBar.context, navigationTint))
        }
    }

    val centerActionView
        // Null (a platform type) when no center layout was set; callers that may have none use ?.
        get() = binding.centerActions.getChildAt(0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The cast requires the parent to be a CoordinatorLayout. Each attach creates a new
        // behavior, so its cached scroll target starts empty.
        if (useScrollBehavior) {
            (layoutParams as CoordinatorLayout.LayoutParams).apply {
                behavior = ScrollWhenNecessaryBehavior()
                layoutParams = this
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // A Bundle without a title restores an empty title; a state that is not a Bundle is
            // ignored.
            title = state.getString(TITLE_STATE_KEY).orEmpty()

            super.onRestoreInstanceState(
                state.getParcelable(STATE_KEY)
            )
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // The title travels beside the parent state in one Bundle, under the keys that
        // onRestoreInstanceState reads back.
        return bundleOf(
            TITLE_STATE_KEY to title,
            STATE_KEY to super.onSaveInstanceState()
        )
    }

    companion object {
        private const val TITLE_STATE_KEY = "TITLE_STATE_KEY"
        private const val STATE_KEY = "STATE_KEY"
    }
}
