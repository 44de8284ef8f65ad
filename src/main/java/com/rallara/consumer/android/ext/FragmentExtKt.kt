/*
 * Extensions that read fragment arguments, resolve a view model from a parent fragment's store,
 * and tie window settings to the fragment's lifecycle. The soft-input and keyboard helpers
 * register lifecycle observers, so the window mode or insets listener they set is reset or removed
 * when the fragment stops or is destroyed. The brightness helpers write to the host activity's
 * window and do nothing while no activity is attached.
 */
package com.rallara.consumer.android.ext

import android.os.Parcelable
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.rallara.consumer.android.activities.MainActivity
import timber.log.Timber

/**
 * Bundle.getInt gives 0 for a missing key, so null here only means the fragment has no arguments
 * bundle.
 */
fun Fragment.getIntArgument(key: String): Int? = arguments?.getInt(key)

/**
 * Throws if the fragment is not attached or its host is not a MainActivity.
 */
val Fragment.mainActivity: MainActivity
    get() = requireActivity() as MainActivity

/**
 * The default only covers a missing key; with no arguments bundle the result is null.
 */
fun Fragment.getCharSequenceArgument(key: String, defaultValue: String? = null): CharSequence? {
    return arguments?.getCharSequence(key, defaultValue)
}

fun Fragment.requireColor(@ColorRes id: Int): Int = requireContext().getColor(id)

fun <T : Parcelable> Fragment.getParcelableArgument(key: String, clazz: Class<T>): T? = arguments?.getParcelableCompat(key, clazz)
inline fun Fragment.requireBooleanArgument(key: String): Boolean = requireArguments().requireBoolean(key)

/**
 * The store owner defaults to the parent fragment, or this fragment when there is none. Extras and
 * factory fall back to that owner's defaults, then to CreationExtras.Empty or this fragment's own
 * factory.
 */
inline fun <reified VM : ViewModel> Fragment.parentFragmentViewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { parentFragment ?: this },
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // Resolved once, on first view model access, and shared by all three producers.
    val owner by lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
    return createViewModelLazy(
        VM::class,
        storeProducer = { owner.viewModelStore },
        extrasProducer = {
            val factoryPromise = extrasProducer?.invoke() ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            factoryPromise ?: CreationExtras.Empty
        },
        factoryProducer = factoryProducer ?: {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
        }
    )
}

fun Fragment.softInputAdjustPan() {
    setFragmentSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
}

fun Fragment.softInputAdjustNothing() {
    setFragmentSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
}

/**
 * If the fragment has no view yet, no listener is set, but the cleanup observer is still added.
 */
fun Fragment.autoClearedKeyboardExpandedListener(
    onKeyboardExpanded: (Boolean) -> Unit
) {
    val rootView = view?.rootView
    rootView?.let { root ->
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // A failing callback is logged rather than breaking insets dispatch.
            try {
                onKeyboardExpanded(isKeyboardVisible)
            } catch (e: IllegalStateException) {
                Timber.e(e)
            }
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }

    // Removed when the fragment is destroyed, not when only its view is destroyed.
    lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                rootView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
            }
        }
    )
}

/**
 * Each call adds another observer. The mode is applied on every resume and set back to
 * adjust-resize on every stop.
 */
private fun Fragment.setFragmentSoftInputMode(softInputMode: Int) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            activity?.window?.setSoftInputMode(softInputMode)
        }

        override fun onStop(owner: LifecycleOwner) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    })
}

fun Fragment.enableFullBrightness() {
    applyWindowBrightness(1f)
}

fun Fragment.disableFullBrightness() {
    applyWindowBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)
}

/**
 * 1f is full brightness, and BRIGHTNESS_OVERRIDE_NONE returns control to the user's setting.
 */
private fun Fragment.applyWindowBrightness(screenBrightnessValue: Float) {
    activity?.window?.let { window ->
        val lp = window.attributes
        lp.screenBrightness = screenBrightnessValue
        // Reassigning the attributes is what makes the window apply the change.
        window.attributes = lp
    }
}
