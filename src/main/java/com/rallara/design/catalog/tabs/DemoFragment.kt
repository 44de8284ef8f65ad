/*
 * A single tab page that inflates a simple layout and shows, in its demoText view, the string
 * passed under the "NAME" argument.
 */
package com.rallara.design.catalog.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rallara.consumer.android.R

class DemoFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_demo_tab_pager, container, false)
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.demoText).apply {
            // This value is null when the fragment has no arguments or no "NAME" entry.
            text = arguments?.getString("NAME")
        }
    }
}
