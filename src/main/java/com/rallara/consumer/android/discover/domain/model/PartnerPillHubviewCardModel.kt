package com.rallara.consumer.android.discover.domain.model

/**
 * Specifies the configuration of the partner pill hubview card.
 */

data class PartnerPillHubviewCardModel(

   /**
    * @property image The image displayed on the hubview card.
    */
   val image: ComponentImageModel,

   /**
    * @property body The template used as the tagline beneath the image on the hubview card.
    */
   val body: ComponentTextTemplateModel,

   /**
    * @property backgroundColor the desired background color of the image to be used.
    */
   val backgroundColor: Int?,

   ) : HubviewCardModel(
   "PARTNER_PILL"
)
