/*
 * Drives a full-screen takeover that shows either an outage or a forced-upgrade message, chosen by
 * the State passed in. On creation it publishes text from the matching use case, then runs the
 * constants use case and, if that succeeds, fetches and publishes the text again; a failure there
 * is only logged. Each published UiState carries the fetched title and body plus fixed string
 * resource ids, an icon and a logo flag per variant.
 */
package com.rallara.consumer.android.takeover.presentation

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.R
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.ext.notBlankString
import com.rallara.consumer.android.model.realm.TextOverride
import com.rallara.consumer.android.takeover.domain.GetConstantsUseCase
import com.rallara.consumer.android.takeover.domain.GetForceUpgradeTextUseCase
import com.rallara.consumer.android.takeover.domain.GetFullOutageTextUseCase
import kotlinx.coroutines.launch
import timber.log.Timber

class TakeOverViewModel(
    private val getFullOutageTextUseCase: GetFullOutageTextUseCase,
    private val getForceUpgradeTextUseCase: GetForceUpgradeTextUseCase,
    private val getConstantsUseCase: GetConstantsUseCase,
    private val state: State
) : ViewModel() {

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    /**
     * Both calls launch their own coroutine, so uiState can be set twice: first from the text
     * available at creation, then again after the constants load.
     */
    init {
        setupUiState()
        getConstants()
    }

    private fun getConstants() {
        viewModelScope.launch {
            // Only a successful constants call triggers the second text lookup; on an exception
            // the first state stays as it is.
            runCatching {
                getConstantsUseCase()
            }.onSuccess {
                setupUiState()
            }.onFailure { throwable ->
                Timber.e(throwable)
            }
        }
    }

    private fun setupUiState() {
        viewModelScope.launch {
            // The when covers both enum values, so adding a State needs a new branch here.
            when (state) {
                State.Outage -> {
                    val it: TextOverride? = getFullOutageTextUseCase()
                    _uiState.value = UiState.Outage(it?.title.notBlankString(), it?.body.notBlankString())
                }
                State.ForceUpgrade -> {
                    val it: TextOverride? = getForceUpgradeTextUseCase()
                    _uiState.value =
                        UiState.ForceUpgrade(it?.title.notBlankString(), it?.body.notBlankString())
                }
            }
        }
    }

    sealed class UiState {
        /**
         * The subclasses redeclare only title and body in their data-class constructors, so equals
         * and copy consider just those two.
         */
        sealed class Loaded(
            open val title: String?,
            open val body: String?,
            val defaultTitle: Int,
            val defaultBody: Int,
            val isLogoVisible: Boolean,
            @DrawableRes val icon: Int
        ) : UiState()

        data class Outage(override val title: String? = null, override val body: String? = null) :
            Loaded(title, body, R.string.outage_title, R.string.outage_message, true, R.drawable.ic_help_and_support)

        data class ForceUpgrade(override val title: String? = null, override val body: String? = null) :
            Loaded(
                title,
                body,
                R.string.force_upgrade_title,
                R.string.force_upgrade_message,
                false,
                R.drawable.ic_upside_small_logo
            )
    }

    enum class State(val state: Int) {
        Outage(0),
        ForceUpgrade(1);

        companion object {
            /**
             * Any unmatched number falls back to Outage, so fromValue(5) returns Outage, the same
             * as fromValue(0).
             */
            fun fromValue(state: Int) = values().firstOrNull { it.state == state } ?: Outage
        }
    }
}
