/*
 * Fragment that shows the badges catalog layout and has no behavior of its own. It inflates and
 * binds the layout, and keeps the binding only between onCreateView and onDestroyView.
 */
package com.rallara.design.catalog.badges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rallara.consumer.android.databinding.BadgesBinding
import com.rallara.consumer.android.R

class CatalogBadgesFragment : Fragment() {

    private var _binding: BadgesBinding? = null
    /**
     * Non-null accessor that throws if it is used after onDestroyView has cleared _binding.
     */
    private val binding: BadgesBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            BadgesBinding.bind(inflater.inflate(R.layout.fragment_catalog_badges, container, false))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
