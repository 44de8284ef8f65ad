/*
 * Every run is wrapped in a Deferred that resolves to a UseCaseResult instead of throwing. Each
 * public entry point, including the top-level runAsyncNoParams, forwards to the private start; the
 * entry points differ only in name and in whether they pass Unit as the parameter. start calls
 * async on the caller's scope with the given context, so the run is a child of that scope and is
 * cancelled with it. Callers await the Deferred and branch on Success or Failure. Only
 * runWithParams builds a fresh scope from its dispatcher and passes its own log tag.
 */
package com.rallara.mobile.common.util.domain.usecase

import com.rallara.mobile.common.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Runs use cases in a scope on a given context and wraps what they return, or throw, in a
 * [UseCaseResult]. Cancellation is not caught: a cancelled run stays cancelled.
 */
object UseCaseRunner {

    /**
     * Every entry point funnels here, so a change to the catch logic changes every run at once.
     */
    private fun <P, R> start(
        useCase: SuspendAction<P, R>,
        params: P,
        scope: CoroutineScope,
        context: CoroutineContext,
        errorDebugTag: String? = null
    ): Deferred<UseCaseResult<R>> = scope.async(context) {
        try {
            UseCaseResult.Success(useCase(params))
        } catch (e: CancellationException) {
            // The catch order matters: the Throwable branch below would also match a
            // CancellationException and turn a cancelled run into a Failure.
            throw e
        } catch (e: Throwable) {
            // The tag falls back to "UseCaseRunner" when errorDebugTag is null; only runWithParams
            // passes a tag.
            Logger.log(message = "Use case ${useCase::class.simpleName} failed: $e", tag = errorDebugTag ?: "UseCaseRunner")
            UseCaseResult.Failure(e)
        }
    }

    /**
     * Each overload below reaches start with the same arguments. A Unit use case gets Unit as its
     * parameter, so runAsync(useCase, scope, d), runNoParamAsync(useCase, scope, d) and
     * execute(useCase, scope, d) run identically.
     */
    fun <P, R> runAsync(useCase: SuspendAction<P, R>, params: P, scope: CoroutineScope, dispatcher: CoroutineContext) =
        start(useCase, params, scope, dispatcher)

    fun <R> runAsync(useCase: SuspendAction<Unit, R>, scope: CoroutineScope, dispatcher: CoroutineContext) =
        start(useCase, Unit, scope, dispatcher)

    fun <R> runNoParamAsync(useCase: SuspendAction<Unit, R>, scope: CoroutineScope, dispatcher: CoroutineContext) =
        start(useCase, Unit, scope, dispatcher)

    fun <R> runAsyncWithoutParams(useCase: SuspendAction<Unit, R>, scope: CoroutineScope, dispatcher: CoroutineContext) =
        start(useCase, Unit, scope, dispatcher)

    fun <P, R> runAsyncWithParam(useCase: SuspendAction<P, R>, params: P, scope: CoroutineScope, dispatcher: CoroutineContext) =
        start(useCase, params, scope, dispatcher)

    fun <P, R> executeAsync(useCase: SuspendAction<P, R>, params: P, scope: CoroutineScope, dispatcher: CoroutineContext) =
        start(useCase, params, scope, dispatcher)

    fun <R> executeAsync(useCase: SuspendAction<Unit, R>, scope: CoroutineScope, dispatcher: CoroutineContext) =
        start(useCase, Unit, scope, dispatcher)

    fun <P, R> execute(useCase: SuspendAction<P, R>, params: P, scope: CoroutineScope, dispatcher: CoroutineContext) =
        start(useCase, params, scope, dispatcher)

    fun <R> execute(useCase: SuspendAction<Unit, R>, scope: CoroutineScope, dispatcher: CoroutineContext) =
        start(useCase, Unit, scope, dispatcher)

    fun <R> executeWithoutParams(useCase: SuspendAction<Unit, R>, scope: CoroutineScope, dispatcher: CoroutineContext) =
        start(useCase, Unit, scope, dispatcher)

    fun <R> finalRun(useCase: SuspendAction<Unit, R>, scope: CoroutineScope, dispatcher: CoroutineContext) =
        start(useCase, Unit, scope, dispatcher)

    fun <P, R> finalRunWithInput(useCase: SuspendAction<P, R>, inputParams: P, scope: CoroutineScope, dispatcher: CoroutineContext) =
        start(useCase, inputParams, scope, dispatcher)

    fun <P, R> run(useCase: SuspendAction<P, R>, params: P, scope: CoroutineScope, context: CoroutineContext) =
        start(useCase, params, scope, context)

    fun <R> run(useCase: SuspendAction<Unit, R>, scope: CoroutineScope, context: CoroutineContext) =
        start(useCase, Unit, scope, context)

    /** Runs on its own scope on [ioDispatcher]; a failure is logged under [errorDebugTag]. */
    fun <P, R> runWithParams(useCase: SuspendAction<P, R>, params: P, errorDebugTag: String, ioDispatcher: CoroutineContext) =
        start(useCase, params, CoroutineScope(ioDispatcher), ioDispatcher, errorDebugTag)
}

/**
 * Top-level form of runAsyncWithoutParams, callable without naming the object.
 */
fun <R> runAsyncNoParams(useCase: SuspendAction<Unit, R>, scope: CoroutineScope, dispatcher: CoroutineContext) =
    UseCaseRunner.runAsyncWithoutParams(useCase, scope, dispatcher)

