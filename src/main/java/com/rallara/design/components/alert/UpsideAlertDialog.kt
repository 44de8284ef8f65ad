package com.rallara.design.components.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.rallara.design.components.buttons.PrimaryButton
import com.rallara.design.components.buttons.SecondaryButton
import com.rallara.consumer.android.databinding.UpsideAlertDialogBinding

/**
 * Componente AlertDialog.
 * Deve ser inicializado com a propriedade de [message] ou [title] ou ambas.
 * _Este componente necessita de pelo menos um [title] OU um [message]._
 *
 * @param message Se não inicializada, nenhuma mensagem será apresentada.
 * @param title Se não inicializado, nenhum título será apresentado.
 * @param positiveButton Se não inicializado, o botão não será apresentado.
 * @param negativeButtonConfig Se não inicializado, o botão não será apresentado.
 * @param orientation Especifica a orientação dos botões. Padrão: [ButtonOrientation.HORIZONTAL].
 */
@Deprecated("")
class UpsideAlertDialog(
    private val message: String?,
    private val title: String?,
    private val positiveButton: Button?,
    private val negativeButtonConfig: Button? = null,
    private val orientation: ButtonOrientation = ButtonOrientation.HORIZONTAL,
    cancelable: Boolean = true
) : UpsideBaseAlertDialog() {

    private lateinit var binding: UpsideAlertDialogBinding

    /**
     * Used only by the system to rebuild a shown dialog; the texts and callbacks are gone, so it
     * closes at once in onCreate.
     */
    constructor() : this("", null, null)

    init {
        // Construction fails when both texts are null, so every shown dialog has a title or a
        // message.
        if (message == null && title == null) {
            val missingRequiredParamsMessage =
                "message and title are null. This component requires at least a title OR a message."
            throw Exception(missingRequiredParamsMessage)
        }

        // Stored through the base dialog property, which controls whether back press or an outside
        // tap dismiss the dialog.
        isCancelable = cancelable
    }

    /**
     * Reads binding, so it must only be used after getViewBinding has run; earlier access throws
     * on the lateinit field.
     */
    val positiveButtonView: PrimaryButton get() = when (orientation) {
        ButtonOrientation.VERTICAL -> binding.actionButtonsVertical.apply
        ButtonOrientation.HORIZONTAL -> binding.actionButtonsHorizontal.apply
    }

    val negativeButton: SecondaryButton get() = when (orientation) {
        ButtonOrientation.VERTICAL -> binding.actionButtonsVertical.cancel
        ButtonOrientation.HORIZONTAL -> binding.actionButtonsHorizontal.cancel
    }

    /**
     * Assigns the lateinit binding; every later access to binding depends on this having been
     * called first.
     */
    override fun getViewBinding(inflater: LayoutInflater): ViewBinding {
        binding = UpsideAlertDialogBinding.inflate(inflater)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // A null message or title sets empty text; the view stays in the layout.
            tvMessage.text = message
            tvTitle.text = title

            // With no buttons both button rows are hidden regardless of orientation.
            if (positiveButton == null && negativeButtonConfig == null) {
                actionButtonsVertical.root.isVisible = false
                actionButtonsHorizontal.root.isVisible = false
            } else { // pelo menos um dos botões não é nulo
                // Exactly one row is visible, matching the orientation; the button getters read
                // the same row.
                actionButtonsVertical.root.isVisible = orientation == ButtonOrientation.VERTICAL
                actionButtonsHorizontal.root.isVisible = orientation == ButtonOrientation.HORIZONTAL

                if (positiveButton == null) {
                    positiveButtonView.isVisible = false
                } else {
                     positiveButtonView.apply {
                         isVisible = true
                         setText(positiveButton.text)
                         // Dismisses before invoking the callback, so the callback runs with the
                         // dialog already closing and may show another dialog.
                         setOnClickListener {
                             dismiss()
                             positiveButton.callback()
                         }
                     }
                }

                 if (negativeButtonConfig == null) {
                     negativeButton.isVisible = false
                 } else {
                     negativeButton.apply {
                         isVisible = true
                         setText(negativeButtonConfig.text)
                         // Same order as the positive button: dismiss first, then callback.
                         setOnClickListener {
                             dismiss()
                             negativeButtonConfig.callback()
                         }
                     }
                 }
            }
        }
    }

    /**
     *  Classe de configuração para botões do [UpsideAlertDialog].
     *
     * @property text O texto do botão.
     * @property callback Se não inicializado, será criado seu padrão vazio.
     */
    data class Button(
        val text: String,
        val callback: () -> Unit = { }
    )

    enum class ButtonOrientation {
        VERTICAL, HORIZONTAL
    }

    companion object {
        const val ZERO = 0
    }

}
