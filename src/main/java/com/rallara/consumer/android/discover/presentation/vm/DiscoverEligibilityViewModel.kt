/*
 * Exposes a suspend eligibility check to RxJava callers as a Single, running the coroutine in
 * viewModelScope. On failure it saves a default eligibility before it reports the error.
 */
package com.rallara.consumer.android.discover.presentation.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.discover.domain.usecase.DiscoverGetEligibilityUseCase
import com.rallara.consumer.android.discover.domain.usecase.DiscoverSaveDefaultEligibilityUseCase

import io.reactivex.Single

import kotlinx.coroutines.launch

/**
 * A [ViewModel] to perform Discover eligibility checks
 */
class DiscoverEligibilityViewModel(
    private val discoverGetEligibilityUseCase: DiscoverGetEligibilityUseCase,
    private val discoverSaveDefaultEligibilityUseCase: DiscoverSaveDefaultEligibilityUseCase
) : ViewModel() {
    /**
     * Returns true if user is Discover eligible, otherwise false
     */
    fun getDiscoverV2Eligibility(): Single<Boolean> {
        // Single.create runs this block once per subscription, so each subscriber starts its own
        // use-case call.
        return Single.create { emitter ->
            viewModelScope.launch {
                // runCatching catches any Throwable from the use case, so errors reach the emitter
                // instead of escaping the coroutine.
                runCatching {
                    discoverGetEligibilityUseCase()
                }.apply {
                    onSuccess {
                        emitter.onSuccess(it)
                    }
                    // The default-eligibility use case runs before onError, so its work is done by
                    // the time the subscriber sees the failure.
                    exceptionOrNull()?.let {
                        discoverSaveDefaultEligibilityUseCase()
                        emitter.onError(it)
                    }

                }
            }
        }
    }
}
