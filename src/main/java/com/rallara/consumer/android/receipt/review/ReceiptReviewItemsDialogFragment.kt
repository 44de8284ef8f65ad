/*
 * A dialog built on OkSkipCancelDialogFragment that lists receipt review items above its buttons
 * and can give its title a plural form. newInstance packs the items and resource ids into the
 * arguments Bundle. startForResult builds the dialog, targets it at the calling fragment with a
 * request code, and shows it. When the view is created, the RecyclerView found in
 * initViewsAndListeners gets a linear layout manager and then an adapter built from the parcelled
 * items. The close icon is wired to onBackPressed.
 */
package com.rallara.consumer.android.receipt.review

import android.os.Bundle
import android.view.View
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.OkSkipCancelDialogFragment
import com.rallara.consumer.android.R
import com.rallara.consumer.android.ext.showWithStateLoss
import com.rallara.consumer.android.receipt.review.model.ReceiptReviewItem
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class ReceiptReviewItemsDialogFragment : OkSkipCancelDialogFragment() {

    /**
     * Assigned in initViewsAndListeners; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reviewItemsRV: RecyclerView

    override fun getLayoutResource(): Int = R.layout.dialog_fragment_receipt_review

    override fun initViewsAndListeners(view: View): Unit = with(view) {
        super.initViewsAndListeners(view)
        reviewItemsRV = findViewById(R.id.dialog_receipt_review_list_rv)
        findViewById<View>(R.id.dialog_receipt_review_close_iv)
                .setSafeClickListener { onBackPressed() }
    }

    /**
     * super runs first, and onViewCreated relies on reviewItemsRV having been assigned by then.
     * The layout manager is set before the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(view) {
        super.onViewCreated(this, savedInstanceState)
        initReviewItemsRV()
        initAndSetAdapterForReviewItems()
    }

    private fun initAndSetAdapterForReviewItems() {
        // A missing list comes back as null, which the adapter turns into an empty list.
        val dataArray = requireArguments().getParcelableArrayList<ReceiptReviewItem>(REVIEW_ITEMS_PARAM)
        reviewItemsRV.adapter = ReceiptReviewItemsAdapter(requireContext(), dataArray)
    }

    private fun initReviewItemsRV() {
        reviewItemsRV.layoutManager = LinearLayoutManager(requireContext())
        // Safe here because the adapter's items never change after creation.
        reviewItemsRV.setHasFixedSize(true)
    }

    /**
     * If the stored TITLE_RES_QUANTITY value is zero or more, it is the count, and the "TITLE" id
     * is read as a plurals resource; for example, 3 gives getQuantityString(titleId, 3). The
     * default of -1 from startForResult falls back to super.title.
     */
    override val title: CharSequence?
        get() {
            val bundle = requireArguments()
            val countItems = bundle.getInt(TITLE_RES_QUANTITY_PARAM)
            return if (countItems >= 0) {
                resources.getQuantityString(bundle.getInt("TITLE"), countItems)
            } else super.title
        }

    companion object {

        const val REVIEW_ITEMS_PARAM = "REVIEW_ITEMS"
        const val TITLE_RES_QUANTITY_PARAM = "TITLE_RES_QUANTITY"

        @JvmStatic
        fun newInstance(
            reviewItems: ArrayList<ReceiptReviewItem>,
            @StringRes titleRes: Int,
            @PluralsRes titleResQuantity: Int,
            @StringRes messageRes: Int,
            @StringRes yesRes: Int,
            @StringRes noRes: Int
        ): ReceiptReviewItemsDialogFragment {
            // The items and the quantity use the named constants; the other ids go under the plain
            // keys "TITLE", "MESSAGE", "OK" and "SKIP".
            val bundle = Bundle().apply {
                putParcelableArrayList(REVIEW_ITEMS_PARAM, reviewItems)
                putInt("TITLE", titleRes)
                putInt(TITLE_RES_QUANTITY_PARAM, titleResQuantity)
                putInt("MESSAGE", messageRes)
                putInt("OK", yesRes)
                putInt("SKIP", noRes)
            }
            return ReceiptReviewItemsDialogFragment().apply {
                arguments = bundle
            }
        }

        @JvmStatic
        fun startForResult(
            fragment: Fragment,
            requestCode: Int,
            reviewItems: ArrayList<ReceiptReviewItem>,
            @StringRes titleRes: Int,
            @PluralsRes titleResQuantity: Int = -1,
            @StringRes messageRes: Int = -1,
            @StringRes okRes: Int,
            @StringRes skipRes: Int = -1
        ) {
            val reviewFragment = newInstance(reviewItems, titleRes, titleResQuantity, messageRes, okRes, skipRes)
            // The result goes back to this fragment, tagged with requestCode.
            reviewFragment.setTargetFragment(fragment, requestCode)
            // The dialog is shown in the caller's parent FragmentManager with a null tag.
            reviewFragment.showWithStateLoss(fragment.parentFragmentManager, null)
        }
    }
}
