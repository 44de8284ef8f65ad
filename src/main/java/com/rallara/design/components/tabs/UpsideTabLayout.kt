/*
 * Wraps a Material TabLayout in a frame with a transparent background and scrollable tabs, and
 * fills it from TabItem children declared in XML. Once inflation finishes, each TabItem's text
 * becomes a tab and is stored in tabTitles. The data binding adapter later hands those titles to a
 * ViewPager2 through TabLayoutMediator.
 */
package com.rallara.design.components.tabs

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.rallara.consumer.android.databinding.TabLayoutBinding
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rallara.consumer.stuffing.R

class UpsideTabLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding: TabLayoutBinding
    private val tabTitles = arrayListOf<String>()

    init {
        binding = TabLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tabLayout.apply {
            setBackgroundColor(Color.TRANSPARENT)
            setTabTextColors(
                    context.getColor(R.color.text_subdued),
                    context.getColor(R.color.text_default)
            )
        }
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Tabs are attached here rather than in init, because TabItem children declared in XML
        // exist only after inflation has finished.
        attachTabs()
    }

    private fun attachTabs() {
        // Clearing first keeps tabTitles from growing if this runs again.
        tabTitles.clear()
        children.forEach { child ->
            if (child is TabItem) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
                    text = child.text
                })
                tabTitles += child.text.toString()
            }
        }
    }

    companion object {

        @JvmStatic
        @BindingAdapter("bindViewPager")
        fun UpsideTabLayout.bindViewPager(viewPager2: ViewPager2) {
            // Titles are looked up by pager position, so the pager must have no more pages than
            // there were TabItems: with three TabItems, a fourth page fails at position 3. The
            // pager also needs an adapter set before attach.
            TabLayoutMediator(binding.tabLayout, viewPager2) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        }

    }

}
