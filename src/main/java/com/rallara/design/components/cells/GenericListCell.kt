/*
 * Builds a list cell from a shared layout with top, bottom, left and right containers, each
 * holding at most one child view. The layout is inflated and added when the cell is constructed,
 * then the XML attributes can fill containers from layout resources. Every setter ends in one
 * private helper that clears a container and hides it on null, so content can be swapped or
 * removed at any time, and the getters read that child back.
 */
package com.rallara.design.components.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.rallara.consumer.android.R
import androidx.core.view.children
import com.rallara.consumer.android.databinding.GenericListCellBinding

/**
 * Basic list cell view which has 4 containers for any type of child views
 *
 * <h1>Note!</h1>
 * This view is intended to be used as a parent for the main cell views
 *
 * <h1>Note2!</h1>
 * This view inflates its layout into itself
 */
open class GenericListCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseCell(
    context, attrs, defStyle,
) {

    /**
     * Declared before the init block so the binding exists when the attributes fill the
     * containers; inflating with attachToRoot false and then calling addView makes the layout this
     * cell's only direct child.
     */
    val binding: GenericListCellBinding = GenericListCellBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.view_generic_list_cell,
            this,
            false,
        ).also { view -> addView(view) },
    )

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.GenericListCell, 0, 0,
        ).apply {
            // Optional layout resources for the containers
            getResourceIdOrNull(1)?.also { setLeftView(it.toInt()) }
            getResourceIdOrNull(2)?.also { setRightView(it.toInt()) }
            getResourceIdOrNull(0)?.also { setBottomView(it.toInt()) }
            getResourceIdOrNull(3)?.also { setTopView(it.toInt()) }
            recycle()
        }
    }

    /**
     * Returns the container's first child cast to the caller's type; first() throws when the
     * container is empty, for example after null was set.
     */
    fun <T> getLeftView() = binding.leftContainer.children
        .first() as T

    fun <T> getRightView() = binding.rightContainer.children
        .first() as T

    fun <T> getBottomView() = binding.bottomContainer.children
        .first() as T

    fun <T> getTopView() = binding.topContainer.children
        .first() as T

    /**
     * Inflates against the container so the child gets matching layout params, then hands it to
     * the View overload, which replaces any earlier child.
     */
    fun setLeftView(viewRes: Int) = with(binding) {
        setLeftView(LayoutInflater.from(context).inflate(viewRes, leftContainer, false))
    }

    fun setRightView(viewRes: Int) = with(binding) {
        setRightView(LayoutInflater.from(context).inflate(viewRes, rightContainer, false))
    }

    fun setBottomView(viewRes: Int) = with(binding) {
        setBottomView(LayoutInflater.from(context).inflate(viewRes, bottomContainer, false))
    }

    fun setTopView(viewRes: Int) = with(binding) {
        setTopView(LayoutInflater.from(context).inflate(viewRes, topContainer, false))
    }

    fun setLeftView(view: View?) = binding.leftContainer.setCustomView(view)

    fun setRightView(view: View?) = binding.rightContainer.setCustomView(view)

    /** The view shown in the right container, if any. */
    val rightView: View?
        get() = binding.rightContainer.getChildAt(0)

    fun setBottomView(view: View?) = binding.bottomContainer.setCustomView(view)

    fun setTopView(view: View?) = binding.topContainer.setCustomView(view)

    /**
     * Clearing first keeps one child per container; null sets the container to GONE, so an empty
     * slot takes no space.
     */
    private fun ViewGroup.setCustomView(view: View?) {
        removeAllViews()
        if (view != null) {
            addView(view)
            isVisible = true
        } else {
            isVisible = false
        }
    }
}
