/*
 * Frame layout that inflates the receipt layout once, then redirects children added to it into the
 * inner content container instead of itself. The inflated root must be a LinearLayout holding a
 * LinearLayout with the content ID, or construction throws.
 */
package com.rallara.design.components.receipt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ReceiptBinding

class UpsideReceiptLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {
    private val binding: ReceiptBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.layout_upside_receipt,
                this,
                false,
            )
        val content = ViewBindings.findChildViewById<View>(view, R.id.upside_receipt_content) as LinearLayout?
        if (content == null) {
            // The exception message names the resource of the missing ID.
            val resourceName = view.resources.getResourceName(R.id.upside_receipt_content)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val root = view as LinearLayout
        binding = ReceiptBinding(root, content)
        // the inflated root goes straight to the frame; later children go into the content
        super.addView(root)
    }

    /**
     * Only this form and the form that takes layout params are redirected. That covers children
     * declared in XML, because the inflater adds them with their layout params. Other addView
     * overloads still add to the frame itself.
     */
    override fun addView(child: View?) {
        binding.upsideReceiptContent.addView(child)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        binding.upsideReceiptContent.addView(child, params)
    }
}
