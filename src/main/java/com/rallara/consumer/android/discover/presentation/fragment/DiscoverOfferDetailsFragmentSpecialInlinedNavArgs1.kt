/*
 * Supplies the fragment's arguments Bundle, failing fast with an IllegalStateException naming the
 * fragment when none were set.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class DiscoverOfferDetailsFragmentSpecialInlinedNavArgs1(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
