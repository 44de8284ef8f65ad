/*
 * Wraps a Material text input in a vertical bundle of a hint label, the input field and a message
 * line, with three size variants that change its corner radii and text styles. XML attributes are
 * read once during construction and routed through the same public setters callers use, and the
 * type setter applies each variant's styling. The message line is shared by setError and
 * setMessage, so whichever ran last decides its text, colour and visibility. Save and restore keep
 * the children's states inside this view's own SavedState rather than in the window-wide container
 * keyed by view id.
 */
package com.rallara.design.components.textfields

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.view.children
import androidx.core.view.isVisible

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rallara.consumer.android.R


import com.rallara.consumer.android.databinding.UpsideEditTextBinding

open class UpsideEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with this view as the attached parent, so the inflated children become direct
     * children of this layout. It is internal so the subclasses can reach the inner layout and its
     * icons.
     */
    internal val binding: UpsideEditTextBinding =
        UpsideEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    private val hintView: TextView get() = binding.tvInputHint
    val editText: TextInputEditText get() = binding.etInputText
    private val inputLayout: TextInputLayout get() = binding.tilInputText
    private val messageView: TextView get() = binding.messageTextView

    /**
     * The backing field starts at Regular without running this setter, so the variant styling is
     * applied only when something assigns type. Large and Small share the medium corner radius and
     * error style and differ only in the text appearance.
     */
    var type: Type = Type.Regular
        set(value) {
            field = value

            when (value) {
                Type.Regular -> {
                    inputLayout.setBoxCornerRadiiResources(
                        R.dimen.default_corner_radius,
                        R.dimen.default_corner_radius,
                        R.dimen.default_corner_radius,
                        R.dimen.default_corner_radius,
                    )
                    inputLayout.setErrorTextAppearance(R.style.Body_Xs)
                    editText.setTextAppearance(com.rallara.consumer.stuffing.R.style.Body_Md)
                }

                Type.Large -> {
                    inputLayout.setBoxCornerRadiiResources(
                        R.dimen.default_corner_medium_radius,
                        R.dimen.default_corner_medium_radius,
                        R.dimen.default_corner_medium_radius,
                        R.dimen.default_corner_medium_radius,
                    )
                    inputLayout.setErrorTextAppearance(com.rallara.consumer.stuffing.R.style.Body_Sm)
                    editText.setTextAppearance(R.style.UpsideEditText_Large_Text)
                }

                Type.Small -> {
                    inputLayout.setBoxCornerRadiiResources(
                        R.dimen.default_corner_medium_radius,
                        R.dimen.default_corner_medium_radius,
                        R.dimen.default_corner_medium_radius,
                        R.dimen.default_corner_medium_radius,
                    )
                    inputLayout.setErrorTextAppearance(com.rallara.consumer.stuffing.R.style.Body_Sm)
                    editText.setTextAppearance(R.style.UpsideEditText_Small_Text)
                }
            }
        }

    val text: Editable?
        get() = editText.text

    val messageText: CharSequence?
        get() = messageView.text

    init {
        // With no attributes, as when built from code, none of this runs and type is never
        // assigned.
        attrs?.let {
            // Indices are positions in the UpsideEditText styleable.
            context.obtainStyledAttributes(it, R.styleable.UpsideEditText, 0, 0).apply {
                setEditTextHint(getText(4))
                setHint(getText(1))
                setText(getText(0))
                setInputType(getInt(3, InputType.TYPE_CLASS_TEXT))
                // Set after setInputType because a password input type can switch the field's
                // typeface.
                editText.typeface = Typeface.DEFAULT
                // Only a positive max length installs a filter; 0 or a missing value leaves the
                // existing filters untouched. When a filter is installed it replaces the whole
                // filters array rather than adding to it.
                getInt(2, -1).takeIf { maxLength -> maxLength > 0 }?.let { maxLength ->
                    editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }
                // A true flag replaces the end icon mode with the password visibility toggle.
                if (getBoolean(6, false)) {
                    inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                }
                // The attribute is read as an ordinal into Type, not as Type.value. For example, 2
                // selects Small, while -1 (unset) or 3 falls back to the current type. Either way
                // the setter runs, so Regular styling is still applied when nothing valid is
                // given.
                type = getInt(5, -1)
                    .takeIf { ordinal -> ordinal >= 0 && ordinal < Type.values().size }
                    ?.let { ordinal -> Type.values()[ordinal] }
                    ?: type
            }.recycle()
        }
    }

    // Child view states are stored in SavedState rather than dispatched by id.
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        // Keeping children out of the shared container stops two instances, whose inflated
        // children carry the same ids, from overwriting each other's saved state.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * The focus listener lives on the inner edit text, so focus changes are those of the edit text
     * and the view handed to the listener is the edit text.
     */
    override fun getOnFocusChangeListener(): OnFocusChangeListener? = editText.onFocusChangeListener

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)

            // Only the message text is kept, so a saved error comes back with neutral message
            // colours, and a blank message is not restored at all.
            setText(state.text)
            val message = state.message
            if (!message.isNullOrBlank()) {
                setMessage(SpannableString(message))
            }
            setHint(state.hint)
            // The children's own states are applied last, so anything they saved is laid over the
            // text, message and hint set above.
            state.childStates?.let { childViewStates -> children.forEach { child -> child.restoreHierarchyState(childViewStates) } }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Each child writes into a private SparseArray under its own id, which
        // onRestoreInstanceState hands back to the same children.
        val state = SavedState(super.onSaveInstanceState()).apply {
            text = this@UpsideEditText.text
            message = messageText
            hint = hintView.text
            childStates = SparseArray<Parcelable>().apply { children.forEach { child -> child.saveHierarchyState(this) } }
        }

        return state
    }

    fun setEditTextHint(hint: CharSequence?) {
        editText.hint = hint
    }

    /**
     * The edit text is not enabled or disabled directly here; only the hint label and the input
     * layout receive the flag.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        hintView.isEnabled = enabled
        inputLayout.isEnabled = enabled
    }

    fun setError(@StringRes resId: Int?) {
        setError(resId?.let { context.getString(it) })
    }

    /**
     * Any non-null text, even an empty one, counts as an error: the stroke and text colours switch
     * to the error set and the message line is shown. Passing null restores the neutral colours
     * and hides the message line, which also removes any message set earlier with setMessage.
     */
    fun setError(errorText: CharSequence?) = with(messageView) {
        val hasError = errorText != null
        val textColorRes = if (hasError) {
            com.rallara.consumer.stuffing.R.color.text_danger_default
        } else {
            R.color.text_edit_text_hint_selector
        }

        val backGroundDrawableRes = if (hasError) {
            R.color.bg_upside_edit_text_error_selector
        } else {
            R.color.bg_upside_edit_text_selector
        }

        inputLayout.setBoxStrokeColorStateList(this@UpsideEditText.context.getColorStateList(backGroundDrawableRes))
        val textColor = this@UpsideEditText.context.getColor(textColorRes)
        hintView.setTextColor(textColor)
        text = errorText
        setTextColor(textColor)
        isVisible = hasError
    }

    /**
     * Null or blank hints hide the label without clearing it, so for example "  " hides it and the
     * previous text stays underneath.
     */
    fun setHint(hint: CharSequence?) = with(hintView) {
        if (hint.isNullOrBlank()) {
            isVisible = false
        } else {
            isVisible = true
            text = hint
        }
    }

    fun setHintTextAppearance(@StyleRes resId: Int) {
        hintView.setTextAppearance(resId)
    }

    fun setImeOptions(imeActionId: Int) {
        editText.imeOptions = imeActionId
    }

    fun setInputType(type: Int) {
        editText.inputType = type
    }

    /**
     * Uses the same neutral colours as a cleared error. The line is shown for any non-null
     * message, including an empty one, and hidden only for null.
     */
    fun setMessage(message: CharSequence?) = with(messageView) {
        val backGroundDrawableRes = R.color.bg_upside_edit_text_selector
        val textColorRes = R.color.text_edit_text_hint_selector
        inputLayout.setBoxStrokeColorStateList(this@UpsideEditText.context.getColorStateList(backGroundDrawableRes))
        val textColor = this@UpsideEditText.context.getColor(textColorRes)
        hintView.setTextColor(textColor)
        text = message
        setTextColor(textColor)
        isVisible = message != null
    }

    /**
     * Routed to the edit text so that it matches getOnFocusChangeListener.
     */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        editText.onFocusChangeListener = listener
    }

    fun setSelection(index: Int) {
        editText.setSelection(index)
    }

    fun setText(value: CharSequence?) {
        editText.setText(value)
    }

    fun addTextWatcher(textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
    }

    fun removeTextWatcher(textWatcher: TextWatcher) {
        editText.removeTextChangedListener(textWatcher)
    }

    /**
     * The wrapping watcher is not returned, so a lambda added here cannot later be taken off with
     * removeTextWatcher.
     */
    fun addTextChangedAction(onTextChanged: (CharSequence?, Int, Int, Int) -> Unit) {
        editText.addTextChangedListener(TextChangedWatcher(onTextChanged))
    }

    /**
     * The init block picks the type from the attribute by ordinal, and each value here equals its
     * ordinal, so reordering entries changes which attribute value maps to which type.
     */
    enum class Type(val value: Int) {
        Regular(0),
        Large(1),
        Small(2),
        ;

        companion object
    }

    private class TextChangedWatcher(
        private val onTextChanged: (CharSequence?, Int, Int, Int) -> Unit,
    ) : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s, start, before, count)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Carries the text, message, hint and the children's states across process death or
     * configuration changes.
     */
    private class SavedState : BaseSavedState {
        var text: CharSequence? = null
        var message: CharSequence? = null
        var hint: CharSequence? = null
        var childStates: SparseArray<Parcelable>? = null

        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // The read order in the Parcel constructor must match this write order exactly: text,
            // message, hint, then child states.
            out.writeValue(text)
            out.writeValue(message)
            out.writeValue(hint)
            out.writeSparseArray(childStates as SparseArray<Any>)
        }

        constructor(source: Parcel) : super(source) {
            // Values are read with this class's class loader in the same order writeToParcel wrote
            // them.
            text = source.readValue(javaClass.classLoader) as CharSequence?
            message = source.readValue(javaClass.classLoader) as CharSequence?
            hint = source.readValue(javaClass.classLoader) as CharSequence?
            childStates = source.readSparseArray(javaClass.classLoader)
        }

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
         * lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel) = SavedState(parcel)

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
}
