/*
 * Builds VerifyCashOutViewModel from the app's dependency provider and from the destination and
 * email passed to the fragment as navigation arguments. Because the constructor is private,
 * getInstance is the only way to get a factory. It reads those arguments at once, so the
 * fragment's arguments must already be set when it is called.
 */
package com.rallara.consumer.android.account.cash.out.verification.verify

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import kotlin.reflect.KClass

class VerifyCashOutViewModelFactory private constructor(
    private val appDependencyProvider: AppDependencyProvider,
    private val cashOutDestination: CashOutDestination?,
    private val email: String,
) : ViewModelProvider.Factory {

    companion object {
        @JvmStatic
        fun getInstance(fragment: Fragment): VerifyCashOutViewModelFactory {
            val appDependencyProvider = App.getAppDependencyProvider()
            val args: VerifyCashOutFragmentArgs by fragment.navArgs()
            return VerifyCashOutViewModelFactory(
                appDependencyProvider = appDependencyProvider,
                cashOutDestination = args.cashOutDestination,
                email = args.email,
            )
        }
    }

    /**
     * Both overloads that take extras defer to the default Factory behaviour, which ends in the
     * single-argument create below.
     */
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        return super.create(modelClass, extras)
    }

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }

    /**
     * The requested class is ignored and a VerifyCashOutViewModel is always built, so the
     * unchecked cast holds only when that is the class the caller asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VerifyCashOutViewModel(
            appDependencyProvider = appDependencyProvider,
            cashOudDestination = cashOutDestination,
            email = email,
        ) as T
    }
}
