package com.rallara.mobile.common.design.catalog.screens.buttons.types

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import lazylist.LazyItemScope
import com.rallara.mobile.common.design.theme.TextFieldStyles

// Each lambda skips its content when nothing changed and the composer allows skipping.
object PrimaryButtonContentLambdas {

    /**
     * Every label in this object uses the same skip test and buttonTextStyle. They differ only in
     * the key number and the text.
     */
    val primaryBrandLabel = ComposableLambdaImpl(
        -1523305256,
        object : Function3<LazyItemScope, Composer?, Int, Unit> {
            override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int)
            {
                // (changed and 0x51) keeps bits 0, 4 and 6, so 0x10 is the only result that allows
                // a skip. For example, 0x30 becomes 0x10 and may skip, but 0x11 does not.
                if ((changed and 0x51) == 0x10 && composer!!.skipping)
                    // composer!! is evaluated only after the mask matches, so a null composer with
                    // any other bits still reaches Text.
                    composer.skipToGroupEnd()
                else
                    Text(text = "Brand", style = TextFieldStyles.buttonTextStyle())
            }
        },
        false
    )

    /**
     * Same skip rule as primaryBrandLabel. Only the key number and the text change.
     */
    val primaryAccentLabel = ComposableLambdaImpl(
        1002190426,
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
     * This key number differs from every other key number in the object.
     */
    val primarySuccessLabel = ComposableLambdaImpl(
        -767281188,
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
     * The "Destructive" label shares the buttonTextStyle used by every other primary label.
     */
    val primaryDestructiveLabel = ComposableLambdaImpl(
        1758214494,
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
     * The text is "OnDark" with a capital O, the same as the secondary label and unlike the
     * tertiary "onDark".
     */
    val primaryOnDarkLabel = ComposableLambdaImpl(
        -11257120,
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
     * "Icons" here is plain text, and no icon is drawn by this lambda.
     */
    val primaryIconsLabel = ComposableLambdaImpl(
        -1038132133,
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
     * Same skip test as the other labels. The only difference is the two-word text.
     */
    val primaryIconsColoredLabel = ComposableLambdaImpl(
        602627742,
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
