/*
 * Builds a catalog screen of cell components. onCreateView inflates the layout, looks up eight
 * required cells, and stores them with the ScrollView root in a CatalogCellsBinding held in
 * binding. onViewCreated then reads that binding to attach a click listener to each rectangle and
 * rounded cell and to the promo code cell's button, and to set the profile image. The binding
 * exists only between onCreateView and onDestroyView, so any code that reads it must run within
 * that window.
 */
package com.rallara.design.catalog.cells

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.fragments.CellsClickListener
import com.rallara.consumer.android.fragments.CellsClickListener2
import com.rallara.consumer.android.history.rebrand.presentation.adapter.MapBannerClickHandler
import com.rallara.design.components.cells.ProfileCell
import com.rallara.design.components.cells.ProfileImageCell
import com.rallara.design.components.cells.TwoLineCell
import jx.CatalogOnClickListener
import jx.CatalogOnClickListener2
import jx.CellsOnClickListener
import n7.ViewBindings
import nq.CatalogOnClickListener3
import rx.CatalogCellsBinding
import y4.ColorHolder

/**
 * A [Fragment] subclass to show Cells components
 */
class UpsideCatalogCellsFragment : Fragment() {

    companion object {
        const val HEADER: Int = 0

        @JvmStatic
        fun toggleSelected(view: View) {
            view.isSelected = !view.isSelected
        }
    }

    /**
     * This is a plain public field rather than a property, so code outside the class reads and
     * clears it directly. It is null before onCreateView and after onDestroyView.
     */
    @JvmField
    var binding: CatalogCellsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_upside_catalog_cells, container, false)
        // Each lookup casts to a nullable type and throws NullPointerException naming the resource
        // when the id is absent, so a layout missing any of these cells fails at creation rather
        // than on first use. A view with the right id but the wrong type throws ClassCastException
        // from the cast instead. This id comes from a different R class than the others, so the
        // layout must use that one.
        val profileImageCell = ViewBindings.findChildViewById(
            com.rallara.consumer.stuffing.R.id.profileImageCell, view
        ) as ProfileImageCell?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(com.rallara.consumer.stuffing.R.id.profileImageCell)}"
            )
        val promoCode = ViewBindings.findChildViewById(R.id.promoCode, view) as ProfileCell?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.promoCode)}"
            )
        val rectangle1 = ViewBindings.findChildViewById(R.id.rectangle1, view) as TwoLineCell?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.rectangle1)}"
            )
        val rectangle2 = ViewBindings.findChildViewById(R.id.rectangle2, view) as TwoLineCell?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.rectangle2)}"
            )
        val rectangle3 = ViewBindings.findChildViewById(R.id.rectangle3, view) as TwoLineCell?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.rectangle3)}"
            )
        val rounded1 = ViewBindings.findChildViewById(R.id.rounded1, view) as TwoLineCell?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.rounded1)}"
            )
        val rounded2 = ViewBindings.findChildViewById(R.id.rounded2, view) as TwoLineCell?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.rounded2)}"
            )
        val rounded3 = ViewBindings.findChildViewById(R.id.rounded3, view) as TwoLineCell?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.rounded3)}"
            )
        // The root must be a ScrollView or the cast throws. The six TwoLineCell arguments share
        // one type and are passed by position, so swapping two of them still compiles but binds
        // the wrong views.
        return (view as ScrollView).also {
            this.binding = CatalogCellsBinding(
                it,
                profileImageCell,
                promoCode,
                rectangle1,
                rectangle2,
                rectangle3,
                rounded1,
                rounded2,
                rounded3,
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the inflated views be collected while the fragment instance
        // lives on. Later reads of binding then see null.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on onCreateView having set binding just before this callback.
        val viewBinding = this.binding!!
        viewBinding.rectangle1.setOnClickListener(CellsOnClickListener(this))
        viewBinding.rectangle2.setOnClickListener(CellsClickListener(this, 2))
        viewBinding.rectangle3.setOnClickListener(CellsClickListener2(this, 2))
        viewBinding.rounded1.setOnClickListener(CatalogOnClickListener(this))
        viewBinding.rounded2.setOnClickListener(CatalogOnClickListener2(this))
        viewBinding.rounded3.setOnClickListener(CatalogOnClickListener3(this, 1))
        viewBinding.promoCode.setOnButtonClickListener(MapBannerClickHandler(this, 2))
        // requireContext succeeds here because the fragment is attached while its view is being
        // created. The launcher mipmap id and that context go to
        // ColorHolder.DrawableResolver.resolve, and the result is set on the cell's inner profile
        // image view.
        viewBinding.profileImageCell.profileImage.setImageDrawable(
            ColorHolder.DrawableResolver.resolve(
                requireContext(),
                R.mipmap.consumer_app_icon_launcher
            )
        )
    }

}
