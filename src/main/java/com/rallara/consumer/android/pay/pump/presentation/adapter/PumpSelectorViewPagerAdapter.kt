/*
 * A ViewPager2 adapter that makes one PumpSelectorPageFragment per page, passing the page index
 * and the offer UUID. The page count is fixed when the adapter is built.
 */
package com.rallara.consumer.android.pay.pump.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rallara.consumer.android.pay.pump.presentation.fragment.PumpSelectorPageFragment

class PumpSelectorViewPagerAdapter(
    private val pageCount: Int,
    fragment: Fragment,
    private val offerUuid: String
) : FragmentStateAdapter(fragment) {

    /**
     * FragmentStateAdapter calls this only when a page needs a new fragment, with positions from 0
     * to pageCount - 1.
     */
    override fun createFragment(position: Int): Fragment = PumpSelectorPageFragment.newInstance(position, offerUuid)

    override fun getItemCount(): Int = pageCount
}
