/*
 * Links a TabLayout to a ViewPager2 through a mediator whose tab configuration callback leaves
 * each tab unchanged.
 */
package com.rallara.consumer.android.ext

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

internal fun TabLayout.attach(viewPager: ViewPager2) {
    TabLayoutMediator(this, viewPager) { _, _ -> }.attach()
}
