package com.rallara.mobile.common.util.presentation.mvi

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.rallara.mobile.common.util.logging.Logger

/**
 * Base view model component implementing the MVI (Model-View-Intent) pattern.
 *
 * It handles state flow management, intent and action processing, and event dispatching.
 * Subclasses must implement [processIntent] and [reduce] to handle business logic.
 *
 *
 * @param I [MviIntent] type — represents user actions.
 * @param R [MviReduceAction] type — represents actions affecting the state.
 * @param S [MviState] type — represents the current state of the component.
 * @param T [MviEvent] type — represents one-time effects for the UI.
 */
abstract class MviViewModel<S : MviState, I : MviIntent, R : MviReduceAction, T : MviEvent>(
    initialState: S,
    private val componentContext: ComponentContext
) : ComponentContext by componentContext {
    protected val scope = MainScope()

    private val _state = MutableStateFlow(initialState)
    val stateFlow: StateFlow<S> = _state.asStateFlow()

    /**
     * A SharedFlow with no subscriber drops emissions; the 64-slot buffer lets emit return without
     * suspending while the collector is busy.
     */
    protected val intents = MutableSharedFlow<I>(extraBufferCapacity = 64)
    protected val actions = MutableSharedFlow<R>(extraBufferCapacity = 64)

    /**
     * A rendezvous channel: each event reaches one collector only, and send suspends until a
     * collector receives it, so events fired with no watcher wait instead of being dropped.
     */
    private val eventChannel = Channel<T>()
    private val executeIntentScope = ActionHandler<R>(::handle)

    val event: Flow<T> = eventChannel.receiveAsFlow()

    init {
        // Actions are collected before intents so that actions emitted from the first processed
        // intent already have a subscriber.
        actions.onEach { action ->
            val oldState = stateFlow.value

            // Reads and writes are not atomic, but every action is reduced sequentially on the
            // single MainScope collector, so no reduction overwrites another.
            _state.value = reduce(_state.value, action)

            val newState = _state.value

            Logger.log(
                message = "Action: $action\nState reduced from:\n$oldState\nto:\n$newState",
                tag = "MviViewModel"
            )
        }.launchIn(scope)

        // processIntent runs inline in this collector, so a long-suspending intent delays every
        // later intent.
        intents.onEach { intent ->
            processIntent(
                actionHandler = executeIntentScope,
                mviIntent = intent
            )

            Logger.log(
                message = "Intent received: $intent",
                tag = "MviViewModel"
            )
        }.launchIn(scope)

        val instanceKeeper = this.instanceKeeper
        // Only one ClickToggleListener is kept per instanceKeeper; later view models sharing that
        // keeper reuse the first one.
        if ((instanceKeeper.get(ClickToggleListener::class) as ClickToggleListener?) == null)
            instanceKeeper.put(ClickToggleListener::class, ClickToggleListener(scope))

        lifecycle.doOnDestroy { scope.cancel() }
    }

    fun fireEvent(event: T) {
        scope.launch(Dispatchers.Main.immediate) {
            eventChannel.send(event)
        }
    }

    fun onIntent(mviIntent: I) {
        scope.launch {
            intents.emit(mviIntent)
        }
    }

    /**
     * Processes user [mviIntent] and is responsible for emitting one or more
     * actions via the provide [actionHandler]
     *
     * @param actionHandler The [ActionHandler] lambda object responsible for
     * dispatching an [MviReduceAction], used to trigger state reduction.
     */
    abstract suspend fun processIntent(
        actionHandler: ActionHandler<R>,
        mviIntent: I
    )

    /**
     * Reduces the current state based on the given [mviAction] and returns a new state.
     *
     * @param currentState The current state before the action is processed.
     * @param mviAction The action to be applied to the state.
     * @return The resulting new state after applying the action.
     */
    abstract fun reduce(currentState: S, mviAction: R): S

    private fun handle(action: R) {
        // Launched rather than emitted inline, so ActionHandler.handle can be called from
        // non-suspending code.
        scope.launch {
            actions.emit(action)
        }
    }

    class ActionHandler<R>(val handle: (R) -> Unit)
}
