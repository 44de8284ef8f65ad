/*
 * Builds a focusable, rounded list cell with a header line, a body line and a checkbox on the
 * right, and presents the whole row to accessibility services as one checkbox. The header, body
 * and checked values are stored in the child views, so the properties read back what those views
 * hold. Accessibility clicks are forwarded to the checkbox, and enabling or disabling the cell is
 * passed down to all three children.
 */
package com.rallara.design.components.cells

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.rallara.consumer.stuffing.R
import com.rallara.design.components.selectors.UpsideCheckBox

open class TwoLineCellCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GenericListCell(context, attrs, defStyleAttr) {

    private val headerView: TextView = TextView(context)
    private val bodyView: TextView = TextView(context)
    private val checkBox: UpsideCheckBox = UpsideCheckBox(context)

    /**
     * Reads and writes the checkbox's own state, so taps on the checkbox are reflected here.
     */
    var checked: Boolean
        get() = checkBox.isChecked
        set(value) {
            // The value goes straight to the checkbox, so setting a different value fires any
            // listener given through setOnCheckedChangeListener.
            checkBox.isChecked = value
        }

    var header: String
        get() = headerView.text.toString()
        set(value) {
            headerView.text = value
            // A blank value such as "  " collapses the header with GONE instead of leaving an
            // empty line, and the body setter below follows the same rule.
            headerView.visibility = if (value.isBlank()) GONE else VISIBLE
        }

    var body: String
        get() = bodyView.text.toString()
        set(value) {
            bodyView.text = value
            bodyView.visibility = if (value.isBlank()) GONE else VISIBLE
        }

    init {
        val padding = context.resources.getDimensionPixelSize(R.dimen.spacing_md)

        isRounded = true
        isFocusable = true

        // same padding on every side
        binding.contentContainer.setPadding(padding, padding, padding, padding)

        // the cell describes its children, so they are hidden from accessibility
        headerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        bodyView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        checkBox.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        setTopView(headerView)
        setBottomView(bodyView)
        setRightView(checkBox)

        headerView.setTextAppearance(R.style.Heading_Sm)
        bodyView.setTextAppearance(R.style.Body_Sm)

        //setting attrs
        context.obtainStyledAttributes(attrs, R.styleable.TwoLineCell, 0, 0).apply {
            // Index 1 holds the header text and index 0 holds the body text. A missing value
            // becomes an empty string, which the setters then hide.
            header = getText(1)?.toString() ?: ""
            body = getText(0)?.toString() ?: ""
            getResourceIdOrNull(2)?.let {
                setLeftView(it.toInt())
            }
            // This runs after the checkbox was passed to setRightView, so a resource given at
            // index 3 is applied last.
            getResourceIdOrNull(3)?.let {
                setRightView(it.toInt())
            }
            recycle()
        }
    }

    override fun getAccessibilityClassName(): CharSequence {
        return AppCompatCheckBox::class.java.name
    }

    final override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Header and body are joined by a newline even when one is blank, so a header of "Email"
        // with an empty body reads as "Email\n".
        info.contentDescription = "$header\n$body"
        info.isCheckable = true
        info.isChecked = checkBox.isChecked
        info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
    }

    override fun performAccessibilityAction(action: Int, arguments: Bundle?): Boolean {
        // When the cell is disabled, the click falls through to the default handling and the
        // checkbox is not toggled. When it is enabled, performClick toggles the checkbox and fires
        // its listener.
        if (action == AccessibilityNodeInfo.ACTION_CLICK && isEnabled) {
            return checkBox.performClick()
        }
        return super.performAccessibilityAction(action, arguments)
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        checkBox.setOnCheckedChangeListener(listener)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        checkBox.isEnabled = enabled
        bodyView.isEnabled = enabled
        headerView.isEnabled = enabled
    }
}
