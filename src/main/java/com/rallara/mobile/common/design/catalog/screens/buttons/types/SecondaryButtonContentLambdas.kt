package com.rallara.mobile.common.design.catalog.screens.buttons.types

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import lazylist.LazyItemScope
import com.rallara.mobile.common.design.theme.TextFieldStyles

// Each lambda skips its content when nothing changed and the composer allows skipping.
object SecondaryButtonContentLambdas {

    /**
     * Each label here repeats the primary labels' texts and style with a different key number. The
     * texts stay equal, but the key numbers differ.
     */
    val secondaryBrandLabel = ComposableLambdaImpl(
        1106896216,
        object : Function3<LazyItemScope, Composer?, Int, Unit> {
            override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int)
            {
                // Keeping bits 0, 4 and 6 means only 0x10 skips. For example, changed = 0x50 masks
                // to 0x50 and always recomposes.
                if ((changed and 0x51) == 0x10 && composer!!.skipping)
                    // The else path does not touch composer, so a null composer throws only when
                    // the mask gives 0x10.
                    composer.skipToGroupEnd()
                else
                    Text(text = "Brand", style = TextFieldStyles.buttonTextStyle())
            }
        },
        false
    )

    /**
     * Only the key number and the text differ from secondaryBrandLabel.
     */
    val secondaryAccentLabel = ComposableLambdaImpl(
        1774278106,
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
    val secondarySuccessLabel = ComposableLambdaImpl(
        -1853307300,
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
     * It uses the same buttonTextStyle as the other secondary labels.
     */
    val secondaryDestructiveLabel = ComposableLambdaImpl(
        -1185925410,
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
     * The text is "OnDark" with a capital O, which matches the primary label.
     */
    val secondaryOnDarkLabel = ComposableLambdaImpl(
        -518543520,
        object : Function3<LazyItemScope, Composer?, Int, Unit> {
            override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int)
            {
                if ((changed and 0x51) == 0x10 && composer!!.skipping)
                    composer.skipToGroupEnd()
                else
                    Text(text = "OnDark", style = TextFieldStyles.buttonTextStyle())
            }
        },
        false
    )

    /**
     * The text reads "Icons", but this lambda draws no icon.
     */
    val secondaryIconsLabel = ComposableLambdaImpl(
        506434395,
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
     * Same skip rule as the other labels, with the two-word "Icons Colored" text.
     */
    val secondaryIconsColoredLabel = ComposableLambdaImpl(
        -639976418,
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
