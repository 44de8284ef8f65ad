/*
 * Each function forwards straight to a UseCaseRunner entry point, so results, logging and
 * cancellation behave exactly as they do there. The @JvmName renames keep the extensions apart on
 * the JVM from the top-level functions of the same name. For example, runAsync(useCase, params,
 * scope, d) and useCase.runAsync(params, scope, d) would both compile to runAsync(SuspendAction,
 * Object, CoroutineScope, CoroutineContext).
 */
package com.rallara.mobile.common.util.domain.usecase

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// The same runs as UseCaseRunner's, called as top-level functions or on the use case itself.

fun <P, R> runAsync(useCase: SuspendAction<P, R>, params: P, scope: CoroutineScope, dispatcher: CoroutineContext) =
    UseCaseRunner.runAsync(useCase, params, scope, dispatcher)

/**
 * Unit form: the use case receives Unit from UseCaseRunner.
 */
fun <R> runAsync(useCase: SuspendAction<Unit, R>, scope: CoroutineScope, dispatcher: CoroutineContext) =
    UseCaseRunner.runAsync(useCase, scope, dispatcher)

fun <R> executeAsync(useCase: SuspendAction<Unit, R>, scope: CoroutineScope, dispatcher: CoroutineContext) =
    UseCaseRunner.executeAsync(useCase, scope, dispatcher)

/**
 * Lets a call read useCase.run(params, scope, context); the Unit form below is chosen when no
 * params are given.
 */
@JvmName("runOn")
fun <P, R> SuspendAction<P, R>.run(params: P, scope: CoroutineScope, context: CoroutineContext) =
    UseCaseRunner.run(this, params, scope, context)

@JvmName("runOn")
fun <R> SuspendAction<Unit, R>.run(scope: CoroutineScope, context: CoroutineContext) =
    UseCaseRunner.run(this, scope, context)

@JvmName("runAsyncOn")
fun <P, R> SuspendAction<P, R>.runAsync(params: P, scope: CoroutineScope, dispatcher: CoroutineContext) =
    UseCaseRunner.runAsync(this, params, scope, dispatcher)

/**
 * Resolves to UseCaseRunner's Unit overload, which supplies Unit as the parameter.
 */
@JvmName("runAsyncOn")
fun <R> SuspendAction<Unit, R>.runAsync(scope: CoroutineScope, dispatcher: CoroutineContext) =
    UseCaseRunner.runAsync(this, scope, dispatcher)

@JvmName("executeAsyncOn")
fun <P, R> SuspendAction<P, R>.executeAsync(params: P, scope: CoroutineScope, context: CoroutineContext) =
    UseCaseRunner.executeAsync(this, params, scope, context)

@JvmName("executeAsyncOn")
fun <R> SuspendAction<Unit, R>.executeAsync(scope: CoroutineScope, context: CoroutineContext) =
    UseCaseRunner.executeAsync(this, scope, context)

/**
 * Same run as executeAsync on a Unit use case; only the name differs.
 */
fun <R> SuspendAction<Unit, R>.executeAsyncWithoutParams(scope: CoroutineScope, context: CoroutineContext) =
    UseCaseRunner.executeAsync(this, scope, context)
