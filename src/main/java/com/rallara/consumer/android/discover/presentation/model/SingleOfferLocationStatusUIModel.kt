/*
 * Immutable value bundling a text resource, text color and optional drawable (null by default),
 * with miles-to-site shown unless disabled.
 */
package com.rallara.consumer.android.discover.presentation.model

data class SingleOfferLocationStatusUIModel(
  val textResId: Int,
  val textColor: Int,
  val drawableResId: Int? = null,
  val showMilesToSite: Boolean = true
)
