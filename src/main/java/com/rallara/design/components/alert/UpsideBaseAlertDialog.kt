/*
 * A base DialogFragment that wraps the view binding supplied by a subclass in a themed Material
 * alert dialog and returns the same view from onCreateView. It is also a coroutine scope backed by
 * MainScope, which is cancelled in onDestroy. showAsync suspends its caller until the dialog is
 * dismissed, its view is destroyed or showing fails, by storing a continuation that each of those
 * paths resumes and clears. showInOrder launches in this scope and hands the dialog to
 * AlertDialogManager.
 */
package com.rallara.design.components.alert

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rallara.consumer.android.R
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class UpsideBaseAlertDialog : DialogFragment(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = coroutineScopeDelegate.coroutineContext

    /**
     * Cancelled in onDestroy, so work launched through showInOrder does not outlive the dialog.
     */
    private val coroutineScopeDelegate = MainScope()

    /**
     * Built in onCreateDialog and returned by onCreateView, so onCreateDialog must run first.
     */
    private lateinit var dialogView: View

    /**
     * Set only while showAsync waits; every resume is followed by clearing it, so a later path
     * does not resume it a second time, which would throw.
     */
    private var showContinuation: Continuation<Unit>? = null

    private var onDismissListener: () -> Unit = {}

    /**
     * Resolved once on first use, with resource references followed, and read as a float
     * dimension.
     */
    private val backgroundDim: Float by lazy {
        val value = TypedValue()
        resources.getValue(R.dimen.upside_dialog_background_dim, value, true)
        value.float
    }

    override fun getTheme(): Int = R.style.UpsideAlert

    abstract fun getViewBinding(inflater: LayoutInflater): ViewBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val wrapper = ContextThemeWrapper(requireContext(), R.style.UpsideAlert)
        val inflater = LayoutInflater.from(requireContext())

        dialogView = getViewBinding(inflater).root

        val background = AppCompatResources.getDrawable(wrapper, R.drawable.upside_alert_bg)
        return MaterialAlertDialogBuilder(wrapper)
            .apply {
                setBackground(background)
                setView(dialogView)
            }
            .create()
            .apply {
                // The window may be null, in which case no dim amount is set.
                window?.setDimAmount(backgroundDim)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = dialogView

    override fun onDestroyView() {
        super.onDestroyView()
        // Whichever comes first, view destruction or dismissal, releases the waiting showAsync
        // caller.
        showContinuation?.resume(Unit)
        showContinuation = null
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineScopeDelegate.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener.invoke()
        showContinuation?.resume(Unit)
        showContinuation = null
    }

    @Deprecated("")
    override fun show(manager: FragmentManager, tag: String?) {
        // A failed show resumes the waiting caller, so showAsync does not stay suspended.
        try {
            super.show(manager, tag)
        } catch (ex: IllegalStateException) {
            Timber.e(ex, "Error showing AlertDialog, parent fragment is no longer visible.")
            showContinuation?.resume(Unit)
            showContinuation = null
        } catch (ex: Exception) {
            Timber.e(ex)
            showContinuation?.resume(Unit)
            showContinuation = null
        }
    }

    internal suspend fun showAsync(fragmentManager: FragmentManager, tag: String?): Unit =
        suspendCoroutine {
            // The continuation is stored before show so that an exception caught inside show can
            // resume it.
            showContinuation = it
            show(fragmentManager, tag)
        }

    fun showInOrder(manager: FragmentManager, tag: String?) {
        // The launched work runs in this dialog's own scope and is cancelled with it in onDestroy.
        launch { AlertDialogManager.showAlertDialog(this@UpsideBaseAlertDialog, manager, tag) }
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }
}
