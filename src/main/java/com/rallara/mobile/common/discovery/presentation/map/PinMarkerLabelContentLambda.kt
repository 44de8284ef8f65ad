/*
 * Holds the arguments of a PinMarkerLabelContent call so that call can run again later with a
 * Composer.
 */
package com.rallara.mobile.common.discovery.presentation.map

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class PinMarkerLabelContentLambda(
	val changed: Int,
	val changedMask: Int,
	val modifier: Modifier,
	val labelText: String,
	val detailText: String,
) : Lambda<Unit>(2),
	Function2<Composer, Int, Unit> {
	override fun invoke(
		p1: Composer,
		p2: Int,
	) {
		// p2 is ignored; the stored flags get their lowest bit set before updateChangedFlags
		// adjusts them.
		PinMarkerLabelContent(updateChangedFlags(changed or 1), changedMask, p1, modifier, labelText, detailText)
	}
}
