/*
 * Turns a nullable moments model into a list of presentation widgets, one per card, in card order.
 * toWidgetsList is the public entry point and maps each card through convertToMomentsWidget, which
 * picks the widget type from the card's sealed subtype. Image conversion and single-offer
 * conversion are handed to the injected DiscoverOffersUiModelMapper. Both methods are suspend
 * functions, so they must be called from a coroutine.
 */
package com.rallara.consumer.android.moment.presentation.mappers

import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersUiModelMapper
import com.rallara.consumer.android.moment.domain.model.MomentsCardModel
import com.rallara.consumer.android.moment.domain.model.OfferMomentsModel
import com.rallara.consumer.android.moment.presentation.viewholder.MomentWidget

class MomentWidgetUIModelMapper(
    private val uiModelMapper: DiscoverOffersUiModelMapper
) {

    /**
     * The when needs no else branch because it covers each sealed subtype. Promotion entries are
     * paired with null, while CTA header and footer entries are paired with their converted bullet
     * image, or with null when there is none.
     */
    private suspend fun convertToMomentsWidget(model: MomentsCardModel): MomentWidget {
        return when (model) {
            is MomentsCardModel.PromotionMomentsCardModel -> MomentWidget.PromotionWidget(
                header = model.header?.map { Pair(it, null) },
                footer = model.footer?.map { Pair(it, null) },
                image = model.image?.let { image -> uiModelMapper.createComponentBitmapImage(image) }
            )
            is MomentsCardModel.CallToActionMomentsCardModel -> MomentWidget.CtaWidget(
                image = model.image?.let { image -> uiModelMapper.createComponentBitmapImage(image) },
                header = model.header?.map {
                    Pair(it, it.bulletImage?.let { bulletImage -> uiModelMapper.createComponentBitmapImage(bulletImage) })
                },
                footer = model.footer?.map {
                    Pair(it, it.bulletImage?.let { bulletImage -> uiModelMapper.createComponentBitmapImage(bulletImage) })
                },
                action = model.action
            )
            is MomentsCardModel.SingleOfferMomentsCardModel -> {
                MomentWidget.SingleOfferWidget(
                    model = uiModelMapper.toSingleOfferCardUiModel(model)
                )
            }
        }
    }

    suspend fun toWidgetsList(model: OfferMomentsModel?): List<MomentWidget>? {
        // A missing model throws, but a null card list returns null. An empty card list returns an
        // empty list.
        if (model == null) throw Exception("Missing Moment Widgets Data")
        return model.momentsCards?.map {
            convertToMomentsWidget(it)
        }
    }
}
