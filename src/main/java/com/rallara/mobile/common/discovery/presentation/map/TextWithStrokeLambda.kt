/*
 * Keeps the text and flags of a TextWithStroke call and replays that call when invoked with a
 * Composer.
 */
package com.rallara.mobile.common.discovery.presentation.map

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class TextWithStrokeLambda(
	val text: String,
	val changed: Int,
) : Lambda<Unit>(2),
	Function2<Composer, Int, Unit> {
	override fun invoke(
		p1: Composer,
		p2: Int,
	) {
		TextWithStroke(updateChangedFlags(changed or 1), p1, text)
	}
}
