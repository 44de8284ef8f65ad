/*
 * Keeps three composable lambdas as single shared instances, so callers reuse one object rather
 * than building a new lambda on each composition. None of them emits any UI. Each checks its
 * changed flags against a mask, and if they match while the composer is skipping it skips to the
 * end of its group; otherwise it falls through doing nothing.
 */
package com.rallara.mobile.common.design.components.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

public final object ComposableSingletons {
  public object UpsideTopAppBarKt {
    // Empty actions slot for the top app bar.
    public val topAppBarLambda1: ComposableLambda =
        composableLambdaInstance(-1_320_731_795, false) { _: RowScope, composer: Composer,
            changed: Int ->
          if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
          }
        }
    /**
     * Unlike the first lambda, this one and the next take no RowScope receiver, so they fit a
     * plain composable slot and test the flags against 0xb instead.
     */
    public val topAppBarLambda2: ComposableLambda =
        composableLambdaInstance(-2_138_475_965, false) { composer: Composer, changed: Int ->
          if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
          }
        }
    public val topAppBarLambda3: ComposableLambda =
        composableLambdaInstance(748_280_580, false) { composer: Composer, changed: Int ->
          if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
          }
        }
  }
}
