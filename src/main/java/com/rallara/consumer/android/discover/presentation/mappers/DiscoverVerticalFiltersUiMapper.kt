/*
 * Turns vertical filters into UI models styled as selected or unselected. A filter counts as
 * selected when its key appears in the selection list. Both public methods walk the input in order
 * and emit one model per item. The first starts from domain filter models. The second restyles UI
 * models that were already built, so a changed selection can be applied again without the domain
 * list.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import android.content.Context
import android.graphics.Typeface
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.domain.model.VerticalFilter
import com.rallara.consumer.android.discover.domain.model.VerticalFilterModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverVerticalFilterUiModel
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class DiscoverVerticalFiltersUiMapper(
    private val context: Context
) {

    private fun createDiscoverVerticalFilterUiModel(
        filterModels: List<VerticalFilterModel>,
        verticalFilterSelections: List<String>
    ): List<DiscoverVerticalFilterUiModel> {

        // Presized to the input, so the output keeps the same length and order as filterModels.
        val result = ArrayList<DiscoverVerticalFilterUiModel>(
            filterModels.size
        )

        for (item in filterModels) {

            // Key matching is exact and scans the whole selection list. Selected keys that match
            // no filter are ignored, and filters sharing a selected key are all selected.
            val isFilterSelected = verticalFilterSelections.contains(item.key)
            val discoverVerticalFilterUiModel = if (isFilterSelected) {
                mapSelectedFilter(item)
            } else {
                mapUnselectedFilter(item)
            }
            result.add(discoverVerticalFilterUiModel)
        }

        return result
    }

    /**
     * Selected style uses the medium font, blue-family colors and a true flag. The font can be
     * null if it cannot be loaded.
     */
    private fun mapSelectedFilter(verticalFilterModel: VerticalFilter): DiscoverVerticalFilterUiModel {
        val name = verticalFilterModel.displayName
        val key = verticalFilterModel.key
        val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.gt_walsheim_medium)
        return DiscoverVerticalFilterUiModel(
            name,
            key,
            ContextCompat.getColor(context, R.color.blue_bc),
            ContextCompat.getColor(context, R.color.blue),
            ContextCompat.getColor(context, R.color.blue),
            typeface,
            true
        )
    }

    /**
     * Unselected style uses the regular font with white, grey and black colors and a false flag.
     */
    private fun mapUnselectedFilter(verticalFilterModel: VerticalFilter): DiscoverVerticalFilterUiModel {
        val name = verticalFilterModel.displayName
        val key = verticalFilterModel.key
        val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.gt_walsheim_regular)
        return DiscoverVerticalFilterUiModel(
            name,
            key,
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.grey_f0),
            ContextCompat.getColor(context, R.color.black),
            typeface,
            false
        )
    }

    fun createDiscoverMapVerticalFiltersUiModel(
        filterModels: List<VerticalFilterModel>,
        verticalFilterSelections: List<String>
    ) = createDiscoverVerticalFilterUiModel(filterModels, verticalFilterSelections)

    /**
     * Accepts UI models because each is passed where a VerticalFilter is expected. The name and
     * key are kept, while the colors, font and flag are all recomputed.
     */
    fun updateDiscoverMapVerticalFiltersUiModel(
        filterModels: List<DiscoverVerticalFilterUiModel>,
        verticalFilterSelections: List<String>
    ): List<DiscoverVerticalFilterUiModel> {

        val result = ArrayList<DiscoverVerticalFilterUiModel>(
            filterModels.size
        )

        for (item in filterModels) {

            val isFilterSelected = verticalFilterSelections.contains(item.key)
            val discoverVerticalFilterUiModel = if (isFilterSelected) {
                mapSelectedFilter(item)
            } else {
                mapUnselectedFilter(item)
            }
            result.add(discoverVerticalFilterUiModel)
        }

        return result
    }
}
