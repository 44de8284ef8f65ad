package com.rallara.mobile.common.design.catalog.screens.buttons.types

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import lazylist.LazyItemScope
import com.rallara.mobile.common.design.theme.TextFieldStyles

// Each lambda skips its content when nothing changed and the composer allows skipping.
object TertiaryButtonContentLambdas {

    /**
     * These labels repeat the primary and secondary texts with their own key numbers. The one
     * exception is "onDark", which is lowercase here.
     */
    val tertiaryBrandLabel = ComposableLambdaImpl(
        -1461792822,
        object : Function3<LazyItemScope, Composer?, Int, Unit> {
            override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int)
            {
                // Only (changed and 0x51) == 0x10 permits a skip. For example, changed = 0x10
                // skips when composer.skipping is true, while changed = 0x01 always runs Text.
                if ((changed and 0x51) == 0x10 && composer!!.skipping)
                    // composer!! runs only after the mask test succeeds, because &&
                    // short-circuits.
                    composer.skipToGroupEnd()
                else
                    Text(text = "Brand", style = TextFieldStyles.buttonTextStyle())
            }
        },
        false
    )

    /**
     * Only the key number and the text differ from tertiaryBrandLabel.
     */
    val tertiaryAccentLabel = ComposableLambdaImpl(
        -1116964660,
        object : Function3<LazyItemScope, Composer?, Int, Unit> {
            override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int)
            {
                if ((changed and 0x51) == 0x10 && composer!!.skipping)
                    composer.skipToGroupEnd()
                else
                    Text(text = "Accent", style = TextFieldStyles.buttonTextStyle())
            }
        },
        false
    )

    /**
     * This key number is distinct from the other key numbers in this object.
     */
    val tertiarySuccessLabel = ComposableLambdaImpl(
        -772136498,
        object : Function3<LazyItemScope, Composer?, Int, Unit> {
            override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int)
            {
                if ((changed and 0x51) == 0x10 && composer!!.skipping)
                    composer.skipToGroupEnd()
                else
                    Text(text = "Success", style = TextFieldStyles.buttonTextStyle())
            }
        },
        false
    )

    /**
     * It uses the same buttonTextStyle as every other tertiary label.
     */
    val tertiaryDestructiveLabel = ComposableLambdaImpl(
        -427308336,
        object : Function3<LazyItemScope, Composer?, Int, Unit> {
            override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int)
            {
                if ((changed and 0x51) == 0x10 && composer!!.skipping)
                    composer.skipToGroupEnd()
                else
                    Text(text = "Destructive", style = TextFieldStyles.buttonTextStyle())
            }
        },
        false
    )

    /**
     * The text is "onDark" with a lowercase o, unlike the "OnDark" used by the primary and
     * secondary labels.
     */
    val tertiaryOnDarkLabel = ComposableLambdaImpl(
        -82480174,
        object : Function3<LazyItemScope, Composer?, Int, Unit> {
            override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int)
            {
                if ((changed and 0x51) == 0x10 && composer!!.skipping)
                    composer.skipToGroupEnd()
                else
                    Text(text = "onDark", style = TextFieldStyles.buttonTextStyle())
            }
        },
        false
    )

    /**
     * The text reads "Icons", but this lambda draws no icon.
     */
    val tertiaryIconsLabel = ComposableLambdaImpl(
        933110413,
        object : Function3<LazyItemScope, Composer?, Int, Unit> {
            override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int)
            {
                if ((changed and 0x51) == 0x10 && composer!!.skipping)
                    composer.skipToGroupEnd()
                else
                    Text(text = "Icons", style = TextFieldStyles.buttonTextStyle())
            }
        },
        false
    )

    /**
     * Same skip test as the others, with the two-word "Icons Colored" text.
     */
    val tertiaryIconsColoredLabel = ComposableLambdaImpl(
        1450352656,
        object : Function3<LazyItemScope, Composer?, Int, Unit> {
            override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int)
            {
                if ((changed and 0x51) == 0x10 && composer!!.skipping)
                    composer.skipToGroupEnd()
                else
                    Text(text = "Icons Colored", style = TextFieldStyles.buttonTextStyle())
            }
        },
        false
    )
}
