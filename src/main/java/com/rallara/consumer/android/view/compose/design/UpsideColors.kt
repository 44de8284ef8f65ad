/*
 * Holds a palette of 34 named colour roles for Compose UI. Each role has its own snapshot state,
 * so a composable that reads one role recomposes only when that role changes. Constructor
 * arguments only seed the states. After that, values change through the internal setters, or
 * through update, which copies every role from another palette into this one. The companion object
 * supplies the raw colour constants used as defaults, and LocalUpsideColors exposes an instance to
 * the composition tree.
 */
package com.rallara.consumer.android.view.compose.design

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Constructor parameters are not properties: each is read once to build the matching state holder
 * below. Any role left out takes its companion default, so UpsideColors(text01 = white) differs
 * from the default palette only in text01.
 */
class UpsideColors(
	text01: Color = black,
	text02: Color = textGrey,
	text03: Color = mediumGrey,
	text04: Color = white,
	text05: Color = deepOrange,
	icon01: Color = black,
	icon02: Color = grey,
	icon03: Color = mediumGrey,
	icon04: Color = white,
	icon05: Color = brightGreen,
	icon06: Color = deepBlue,
	icon07: Color = deepOrange,
	ui01: Color = lightGrey,
	ui02: Color = white,
	ui03: Color = mediumGrey,
	ui04: Color = backgroundRed,
	ui05: Color = deepOrange,
	ui06: Color = brightBlue,
	ui07: Color = mediumBlue,
	ui08: Color = mediumGreen,
	ui09: Color = lightGreen,
	ui10: Color = lightYellow,
	ui11: Color = lightRed,
	ui12: Color = lightBlue,
	ui13: Color = transGrey,
	ui14: Color = transBlue,
	ui15: Color = transGreen,
	interaction01: Color = deepBlue,
	link01: Color = black,
	activated01: Color = brightGreen,
	selected01: Color = brightGreen,
	statusSuccess: Color = deepGreen,
	statusNegative: Color = deepRed,
	disabled01: Color = mediumGrey
) {
	/**
	 * Each role keeps a private MutableState. Reading its value during composition records a
	 * dependency on that role, which is why the public properties delegate here instead of storing
	 * plain fields.
	 */
	private val text01State = mutableStateOf(text01)

	private val text02State = mutableStateOf(text02)

	private val text03State = mutableStateOf(text03)

	private val text04State = mutableStateOf(text04)

	private val text05State = mutableStateOf(text05)

	private val icon01State = mutableStateOf(icon01)

	private val icon02State = mutableStateOf(icon02)

	private val icon03State = mutableStateOf(icon03)

	private val icon04State = mutableStateOf(icon04)

	private val icon05State = mutableStateOf(icon05)

	private val icon06State = mutableStateOf(icon06)

	private val icon07State = mutableStateOf(icon07)

	private val ui01State = mutableStateOf(ui01)

	private val ui02State = mutableStateOf(ui02)

	private val ui03State = mutableStateOf(ui03)

	private val ui04State = mutableStateOf(ui04)

	private val ui05State = mutableStateOf(ui05)

	private val ui06State = mutableStateOf(ui06)

	private val ui07State = mutableStateOf(ui07)

	private val ui08State = mutableStateOf(ui08)

	private val ui09State = mutableStateOf(ui09)

	private val ui10State = mutableStateOf(ui10)

	private val ui11State = mutableStateOf(ui11)

	private val ui12State = mutableStateOf(ui12)

	private val ui13State = mutableStateOf(ui13)

	private val ui14State = mutableStateOf(ui14)

	private val ui15State = mutableStateOf(ui15)

	private val interaction01State = mutableStateOf(interaction01)

	private val link01State = mutableStateOf(link01)

	private val activated01State = mutableStateOf(activated01)

	private val selected01State = mutableStateOf(selected01)

	private val statusSuccessState = mutableStateOf(statusSuccess)

	private val statusNegativeState = mutableStateOf(statusNegative)

	private val disabled01State = mutableStateOf(disabled01)

	/**
	 * Every public role property follows this pattern: the getter reads the backing state and the
	 * setter writes it. The setter is internal, so code outside this module can change colours
	 * only through update.
	 */
	var text01: Color
		get() = text01State.value
		internal set(value) {
			text01State.value = value
		}

	var text02: Color
		get() = text02State.value
		internal set(value) {
			text02State.value = value
		}

	var text03: Color
		get() = text03State.value
		internal set(value) {
			text03State.value = value
		}

	var text04: Color
		get() = text04State.value
		internal set(value) {
			text04State.value = value
		}

	var text05: Color
		get() = text05State.value
		internal set(value) {
			text05State.value = value
		}

	var icon01: Color
		get() = icon01State.value
		internal set(value) {
			icon01State.value = value
		}

	var icon02: Color
		get() = icon02State.value
		internal set(value) {
			icon02State.value = value
		}

	var icon03: Color
		get() = icon03State.value
		internal set(value) {
			icon03State.value = value
		}

	var icon04: Color
		get() = icon04State.value
		internal set(value) {
			icon04State.value = value
		}

	var icon05: Color
		get() = icon05State.value
		internal set(value) {
			icon05State.value = value
		}

	var icon06: Color
		get() = icon06State.value
		internal set(value) {
			icon06State.value = value
		}

	var icon07: Color
		get() = icon07State.value
		internal set(value) {
			icon07State.value = value
		}

	var ui01: Color
		get() = ui01State.value
		internal set(value) {
			ui01State.value = value
		}

	var ui02: Color
		get() = ui02State.value
		internal set(value) {
			ui02State.value = value
		}

	var ui03: Color
		get() = ui03State.value
		internal set(value) {
			ui03State.value = value
		}

	var ui04: Color
		get() = ui04State.value
		internal set(value) {
			ui04State.value = value
		}

	var ui05: Color
		get() = ui05State.value
		internal set(value) {
			ui05State.value = value
		}

	var ui06: Color
		get() = ui06State.value
		internal set(value) {
			ui06State.value = value
		}

	var ui07: Color
		get() = ui07State.value
		internal set(value) {
			ui07State.value = value
		}

	var ui08: Color
		get() = ui08State.value
		internal set(value) {
			ui08State.value = value
		}

	var ui09: Color
		get() = ui09State.value
		internal set(value) {
			ui09State.value = value
		}

	var ui10: Color
		get() = ui10State.value
		internal set(value) {
			ui10State.value = value
		}

	var ui11: Color
		get() = ui11State.value
		internal set(value) {
			ui11State.value = value
		}

	var ui12: Color
		get() = ui12State.value
		internal set(value) {
			ui12State.value = value
		}

	var ui13: Color
		get() = ui13State.value
		internal set(value) {
			ui13State.value = value
		}

	var ui14: Color
		get() = ui14State.value
		internal set(value) {
			ui14State.value = value
		}

	var ui15: Color
		get() = ui15State.value
		internal set(value) {
			ui15State.value = value
		}

	var interaction01: Color
		get() = interaction01State.value
		internal set(value) {
			interaction01State.value = value
		}

	var link01: Color
		get() = link01State.value
		internal set(value) {
			link01State.value = value
		}

	var activated01: Color
		get() = activated01State.value
		internal set(value) {
			activated01State.value = value
		}

	var selected01: Color
		get() = selected01State.value
		internal set(value) {
			selected01State.value = value
		}

	var statusSuccess: Color
		get() = statusSuccessState.value
		internal set(value) {
			statusSuccessState.value = value
		}

	var statusNegative: Color
		get() = statusNegativeState.value
		internal set(value) {
			statusNegativeState.value = value
		}

	var disabled01: Color
		get() = disabled01State.value
		internal set(value) {
			disabled01State.value = value
		}

	/**
	 * Copies all 34 roles from other into this instance's existing states, so readers that hold
	 * this object see the new values without being handed a new palette. mutableStateOf compares
	 * values structurally by default, so assigning a colour equal to the current one does not
	 * invalidate readers; only roles that actually differ trigger recomposition. other is only
	 * read, so passing this instance itself leaves every value unchanged.
	 */
	fun update(other: UpsideColors) {
		text01 = other.text01
		text02 = other.text02
		text03 = other.text03
		text04 = other.text04
		text05 = other.text05
		icon01 = other.icon01
		icon02 = other.icon02
		icon03 = other.icon03
		icon04 = other.icon04
		icon05 = other.icon05
		icon06 = other.icon06
		icon07 = other.icon07
		ui01 = other.ui01
		ui02 = other.ui02
		ui03 = other.ui03
		ui04 = other.ui04
		ui05 = other.ui05
		ui06 = other.ui06
		ui07 = other.ui07
		ui08 = other.ui08
		ui09 = other.ui09
		ui10 = other.ui10
		ui11 = other.ui11
		ui12 = other.ui12
		ui13 = other.ui13
		ui14 = other.ui14
		ui15 = other.ui15
		interaction01 = other.interaction01
		link01 = other.link01
		activated01 = other.activated01
		selected01 = other.selected01
		statusSuccess = other.statusSuccess
		statusNegative = other.statusNegative
		disabled01 = other.disabled01
	}

	/**
	 * Colours are written as 0xAARRGGBB, and the opaque ones carry alpha 0xFF. They are public, so
	 * callers can use them directly. Several of them, such as black2, the orange ramp, dividerGrey
	 * and most of the yellow and red ramps, are the default for no role.
	 */
	companion object {

		val white: Color = Color(0xFFFFFFFF)

		val mediumGrey: Color = Color(0xFFB8B9C3)

		val grey: Color = Color(0xFF4D516C)

		val black: Color = Color(0xFF000000)

		val black2: Color = Color(0xFF101820)

		val deepOrange: Color = Color(0xFFEE6D36)

		val brightOrange: Color = Color(0xFFF09066)

		val mediumOrange: Color = Color(0xFFF3D3C4)

		val lightOrange: Color = Color(0xFFFAF4EF)

		val deepYellow: Color = Color(0xFFF5BE42)

		val brightYellow: Color = Color(0xFFFDED8F)

		val mediumYellow: Color = Color(0xFFFDF6CC)

		val lightYellow: Color = Color(0xFFFEF8EC)

		val deepGreen: Color = Color(0xFF009F4D)

		val brightGreen: Color = Color(0xFF33CC99)

		val mediumGreen: Color = Color(0xFFBAE9D7)

		val lightGreen: Color = Color(0xFFF0F8F0)

		val deepBlue: Color = Color(0xFF000080)

		val brightBlue: Color = Color(0xFF45A4F2)

		val mediumBlue: Color = Color(0xFFBCDBF7)

		val lightBlue: Color = Color(0xFFF4F8FD)

		val deepRed: Color = Color(0xFFBB4B58)

		val brightRed: Color = Color(0xFFF0B1AA)

		val mediumRed: Color = Color(0xFFF2D9D5)

		val lightRed: Color = Color(0xFFFCEFEE)

		val backgroundRed: Color = Color(0xFFF06758)

		val dividerGrey: Color = Color(0xFFEAEBED)

		val lightGrey: Color = Color(0xFFF0F0F3)

		// Semi-transparent colors, given as ARGB ints
		val transGrey: Color = Color(0x264D516C)

		/**
		 * transGrey above uses alpha 0x26, which is 38 of 255 or about 15 percent opacity, over
		 * grey's RGB. This one uses 0x4D, which is 77 of 255 or about 30 percent, over deepBlue's
		 * RGB, and transGreen applies the same alpha to brightGreen's RGB.
		 */
		val transBlue: Color = Color(0x4D000080)

		val transGreen: Color = Color(0x4D33CC99)

		/**
		 * Alpha 0x10 is 16 of 255, about 6 percent opacity, and no role uses this colour as its
		 * default.
		 */
		val transBlack: Color = Color(0x10182033)

		/**
		 * Has the same ARGB value as mediumGrey, so with default arguments text02 and text03
		 * render identically. The two are separate constants, so editing one does not change the
		 * other.
		 */
		val textGrey: Color = Color(0xFFB8B9C3)
	}
}

/**
 * Static local, like LocalUpsideTypography: UpsideTheme provides one instance and updates it in
 * place, so readers keep the same object.
 */
val LocalUpsideColors = staticCompositionLocalOf { UpsideColors() }
