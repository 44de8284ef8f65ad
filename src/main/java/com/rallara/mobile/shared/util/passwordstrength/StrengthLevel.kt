package com.rallara.mobile.shared.util.passwordstrength

/**
 * Represents the strength level of a password, ranging from [NONE] to [STRONG].
 *
 * @property score Numeric score representing the strength level (0 = NONE, 4 = STRONG).
 */
enum class StrengthLevel(val score: Int) {
    /**
     * Scores run 0 to 4 in declaration order, so ordinal equals score here.
     */
    NONE(0),
    WEAK(1),
    MODERATE(2),
    GOOD(3),
    STRONG(4);

    /**
     * Empty companion lets other files add static-style extensions to StrengthLevel.
     */
    companion object
}
