/*
 * Builds the child component for each ScreenConfig of the PluginAuthHoldPwgcRootComponent screen
 * stack, giving each one the ComponentContext it is created with.
 */
package com.rallara.mobile.common.authholdpwgc.presentation.root

import com.arkivanov.decompose.ComponentContext
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference that creates the child of the screen stack for a
 * [ScreenConfig] on [PluginAuthHoldPwgcRootComponent].
 */
internal class ScreenStackFactory(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
),
    Function2<ScreenConfig, ComponentContext, Any> {
    override fun invoke(p0: ScreenConfig, p1: ComponentContext): Any {
        if (p0 == IntroScreenConfig) {
            return IntroScreenComponent(p1)
        }
        // The type check exposes this config's arguments and options, which are handed to the new
        // component.
        if (p0 is OfferCodeScreenConfig) {
            return OfferCodeScreenComponent(p1, p0.arguments, p0.options)
        }
        // Any config other than the three handled ones throws, as an exhaustive when with no
        // matching branch would.
        if (p0 != ResultScreenConfig) {
            throw NoWhenBranchMatchedException()
        }
        return ResultScreenComponent(p1)
    }
}
