/*
 * Hosts the tabs catalog screen. onCreateView inflates a LinearLayout holding an UpsideTabLayout
 * and a ViewPager2 and keeps them in a binding. onViewCreated sizes a pager adapter to the number
 * of tabs already in the tab layout, then links the two views. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.rallara.design.catalog.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.rallara.consumer.android.R
import com.rallara.design.components.tabs.UpsideTabLayout
import mx.CatalogTabsPagerAdapter
import n7.ViewBindings
import rx.UpsideCatalogTabsBinding

class UpsideCatalogTabsFragment : Fragment() {

    private var binding: UpsideCatalogTabsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tabs, container, false)
        val upsideTabLayout = ViewBindings.findChildViewById<UpsideTabLayout>(R.id.upsideTabLayout, view)
            ?: missingView(view, R.id.upsideTabLayout)
        val viewPager2 = ViewBindings.findChildViewById<ViewPager2>(R.id.viewPager2, view)
            ?: missingView(view, R.id.viewPager2)
        binding =
            UpsideCatalogTabsBinding(
                rootView = view as LinearLayout,
                upsideTabLayout = upsideTabLayout,
                viewPager2 = viewPager2
            )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A local copy, so the rest of the method works with a non-null value. The !! holds
        // because onCreateView has just set the field.
        val binding = binding!!

        // The page count comes from the tabs present after inflation. With three tabs, the adapter
        // reports three pages, so each tab index has a matching page.
        val tabCount = binding
            .upsideTabLayout
            .binding
            .tabLayout
            .tabCount
        // Initialize Adapter
        binding
            .viewPager2
            .adapter = CatalogTabsPagerAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = lifecycle,
            itemCount = tabCount
        )

        // Linking happens after the adapter is set, so the pager passed to bindViewPager already
        // has its pages.
        UpsideTabLayout.bindViewPager(binding.upsideTabLayout, binding.viewPager2)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so no references to the destroyed tab layout or pager remain while the fragment
        // lives on.
        binding = null
    }

    // Thrown when the inflated layout lacks a required child view.
    private fun missingView(root: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
