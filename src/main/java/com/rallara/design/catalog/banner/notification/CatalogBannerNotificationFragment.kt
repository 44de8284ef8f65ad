/*
 * Fragment that shows the notification banner catalog layout and does nothing beyond inflating it.
 * The layout is inflated without attaching it to container, because the fragment manager adds the
 * returned view.
 */
package com.rallara.design.catalog.banner.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rallara.consumer.android.databinding.BannerNotificationBinding
import com.rallara.consumer.android.R

class CatalogBannerNotificationFragment : Fragment() {

    private var _binding: BannerNotificationBinding? = null
    private val binding: BannerNotificationBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BannerNotificationBinding.bind(
            inflater.inflate(
                R.layout.fragment_upside_catalog_banner_notification,
                container,
                false,
            ),
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }
}
