/*
 * Catalog fragment that shows one sample card. onCreateView inflates the cards layout and keeps
 * the binding. onViewCreated fills the card with a fixed merchant name, address, cash-back text
 * and drawable, and gives it an empty click listener.
 */
package com.rallara.design.catalog.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import catalogbinding.CardsFragmentBinding
import com.rallara.consumer.android.R
import drawableres.DrawableResources

class UpsideCatalogCardsFragment : Fragment() {
    private var binding: CardsFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return CardsFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.let {
            it.card.setMerchantName("Sample Merchant")
            it.card.setMerchantAddress("123 Sample Street")
            it.card.setCashBackString("15% cash back")
            // context is null only while the fragment is detached, and then null is passed as the
            // drawable. Otherwise the drawable is looked up through DrawableResources.
            it.card.setMerchantDrawable(context?.let { context ->
                DrawableResources.getDrawable(
                    context,
                    R.drawable.bg_wallet_rebrand_delete,
                )
            })
            // Setting a click listener, even an empty one, makes the card clickable.
            it.card.setOnClickListener {
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
