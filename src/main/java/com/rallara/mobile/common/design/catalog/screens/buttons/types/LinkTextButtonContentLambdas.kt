package com.rallara.mobile.common.design.catalog.screens.buttons.types

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import lazylist.LazyItemScope
import com.rallara.mobile.common.design.theme.TextFieldStyles

// Each lambda skips its content when nothing changed and the composer allows skipping.
object LinkTextButtonContentLambdas {

    /**
     * Same text label in each lambda here except for the key number and the text. The
     * LazyItemScope receiver is never read, and the Text call passes no modifier.
     */
    val linkTextLabel = ComposableLambdaImpl(
        -2017746554,
        object : Function3<LazyItemScope, Composer?, Int, Unit> {
            override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int)
            {
                // Masking with 0x51 keeps bits 0, 4 and 6, and only the exact result 0x10 allows a
                // skip. For example, changed = 0x10 skips when composer.skipping is true, while
                // 0x11, 0x50 or 0 always run Text.
                if ((changed and 0x51) == 0x10 && composer!!.skipping)
                    // The else branch never dereferences composer, so a null composer fails only
                    // here, after the mask test passes.
                    composer.skipToGroupEnd()
                else
                    Text(text = "Link Text", style = TextFieldStyles.linkTextStyle())
            }
        },
        false
    )

    /**
     * The demo is called with composer and 0, so it never receives the caller's changed bits.
     */
    val linkTextButtonVariantOne = ComposableLambdaImpl(
        167189999,
        object : Function3<LazyItemScope, Composer?, Int, Unit> {
            override fun invoke(device: LazyItemScope, composer: Composer?, changed: Int) {
                // Same mask test as linkTextLabel. The && stops composer!! from running when the
                // bits do not match.
                if (changed and 0x51 == 0x10 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    linkTextDemo(composer, 0)
                }
            }
        },
        false,
    )

    /**
     * This differs from variant one only in its key number and in calling linkTextDemoStyles
     * instead of linkTextDemo.
     */
    val linkTextButtonVariantTwo = ComposableLambdaImpl(
        -1774988466,
        object : Function3<LazyItemScope, Composer?, Int, Unit> {
            override fun invoke(device: LazyItemScope, composer: Composer?, changed: Int) {
                if (changed and 0x51 == 0x10 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    linkTextDemoStyles(composer, 0)
                }
            }
        },
        false,
    )
}
