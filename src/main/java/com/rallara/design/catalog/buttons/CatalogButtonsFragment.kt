/*
 * Catalog fragment for buttons. It inflates the buttons layout and keeps the binding between
 * onCreateView and onDestroyView. In onViewCreated it turns linkText into a single underlined link
 * labelled LINK, whose click does nothing.
 */
package com.rallara.design.catalog.buttons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import catalogbinding.ButtonsFragmentBinding
import com.rallara.consumer.android.R
import com.rallara.design.components.buttons.LinkTextView

class CatalogButtonsFragment : Fragment() {

    private var binding: ButtonsFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ButtonsFragmentBinding.inflate(
            inflater,
            container,
            false,
        ).also {
            binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding!! in onViewCreated holds only while a view exists.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let {
            // The color comes from a selector resource, so the link's color can vary with view
            // state. The click lambda of the single LinkText is empty.
            it.linkText.setLinks(
                colorRes = R.color.text_tertiary_button_destructive_selector,
                underlined = true,
                LinkTextView.LinkText("LINK") {
                },
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
