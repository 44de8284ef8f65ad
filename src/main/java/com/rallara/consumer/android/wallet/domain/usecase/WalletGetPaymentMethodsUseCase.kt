/*
 * Loads payment methods from the repository, asking it to refresh when requested, then narrows
 * them by the given filters. Each requested filter becomes a predicate, and an unrequested one
 * becomes an always-false predicate, so the items kept are the union of all requested matches.
 */
package com.rallara.consumer.android.wallet.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository

class WalletGetPaymentMethodsUseCase(private val repository: PaymentMethodsRepository) : UseCase<WalletGetPaymentMethodsUseCase.Param, List<PaymentMethodModel>> {

    enum class Filter { PAY_ENABLED, UPGRADEABLE }

    data class Param(val refresh: Boolean = false, val filters: List<Filter>? = null)

    override suspend fun invoke(param: Param) = repository.getPaymentMethods(param.refresh).applyFilters(param.filters)

    /**
     * A null filter list returns the list unchanged, but an empty list keeps nothing because both
     * predicates are false.
     */
    private fun List<PaymentMethodModel>.applyFilters(filters: List<Filter>?) = filters?.let { filters ->
        val payEnabledFilter: (PaymentMethodModel) -> Boolean = if (filters.contains(Filter.PAY_ENABLED)) ::isPayEnabled else (::alwaysFalsePayFilter)
        val upgradeableFilter: (PaymentMethodModel) -> Boolean = if (filters.contains(Filter.UPGRADEABLE)) ::isUpgradeable else (::alwaysFalseUpgradeFilter)
        /**
         * With PAY_ENABLED and UPGRADEABLE, a method with payEnabled false and upgradeable true is
         * kept; with only PAY_ENABLED, it is dropped.
         */
        this.filter { payMethod -> payEnabledFilter(payMethod) || upgradeableFilter(payMethod) }
    } ?: this
}

private fun isPayEnabled(model: PaymentMethodModel) = model.payEnabled
private fun isUpgradeable(model: PaymentMethodModel) = model.upgradeable
private fun alwaysFalseUpgradeFilter(@Suppress("UNUSED_PARAMETER") model: PaymentMethodModel) = false
private fun alwaysFalsePayFilter(@Suppress("UNUSED_PARAMETER") model: PaymentMethodModel) = false
