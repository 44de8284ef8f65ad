package com.rallara.consumer.android.receipt.review.rebrand

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.DialogFragmentReceiptReviewRebrandBinding
import com.rallara.consumer.android.receipt.review.rebrand.model.ReceiptReviewRebrandItem
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.consumer.android.view.SpaceItemDecoration
import com.rallara.design.components.alert.UpsideBaseAlertDialog
import kotlin.jvm.JvmStatic
import androidx.viewbinding.ViewBinding

/**
 * Dialog showing a title, an optional message, optional buttons and a
 * check-list of receipt review items.
 */
class ReceiptReviewItemsRebrandDialogFragment : UpsideBaseAlertDialog() {
    private lateinit var binding: DialogFragmentReceiptReviewRebrandBinding

    /**
     * Read on first access; API 34 and above use the typed lookup, older versions the untyped
     * getParcelableArrayList. A missing key yields null, which the adapter turns into an empty
     * list.
     */
    private val reviewItems: ArrayList<ReceiptReviewRebrandItem>? by lazy {
        requireArguments().let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                BundleCompat.getParcelableArrayList(
                    args,
                    REVIEW_ITEMS_PARAM,
                    ReceiptReviewRebrandItem::class.java,
                )
            } else {
                args.getParcelableArrayList(REVIEW_ITEMS_PARAM)
            }
        }
    }

    private val title: String by lazy {
        requireArguments().let { args ->
            val titleQuantity = args.getInt(
                TITLE_RES_QUANTITY_PARAM,
            )

            // The default quantity of -1, or 0, selects a plain string; any positive quantity
            // treats TITLE_PARAM as a plurals id, so the two kinds of resource must match the
            // quantity passed.
            if (titleQuantity > 0) {
                val titleRes = args.getInt(TITLE_PARAM)
                resources.getQuantityString(titleRes, titleQuantity)
            } else {
                val titleRes = args.getInt(TITLE_PARAM)
                getString(titleRes)
            }
        }
    }

    private val message: String? by lazy {
        val messageRes = requireArguments().getInt(MESSAGE_PARAM)

        // The -1 default from newInstance means no message; any larger value is resolved as a
        // string id.
        if (messageRes > INVALID_RES) {
            getString(messageRes)
        } else {
            null
        }
    }

    private val positiveButtonText: String? by lazy {
        val positiveButtonTextRes = requireArguments().getInt(OK_PARAM)

        // With the -1 default the text stays null and setupViews hides the button.
        if (positiveButtonTextRes > INVALID_RES) {
            getString(positiveButtonTextRes)
        } else {
            null
        }
    }

    private val negativeButtonText: String? by lazy {
        val negativeButtonTextRes = requireArguments().getInt(SKIP_PARAM)

        if (negativeButtonTextRes > INVALID_RES) {
            getString(negativeButtonTextRes)
        } else {
            null
        }
    }

    private val isCancellable: Boolean by lazy {
        requireArguments().getBoolean(IS_CANCELLABLE_PARAM)
    }

    private val requestKey: String by lazy {
        // Falls back to REQUEST_TAG when no key was stored, so listeners registered under the
        // default still receive results.
        requireArguments().getString(REQUEST_KEY_PARAM, REQUEST_TAG)
    }

    /**
     * Sets up the positive and the negative buttons to send back
     * the dialogs result to the requesting fragment.
     */
    private fun setupListeners() {
        // Each result is a bundle whose RESULT_KEY holds RESULT_OK, RESULT_SKIP or RESULT_CANCEL,
        // sent under requestKey.
        binding.positveButton.setSafeClickListener {
            setFragmentResult(requestKey, bundleOf(Pair(RESULT_KEY, RESULT_OK)))
        }

        binding.negativeButton.setSafeClickListener {
            setFragmentResult(requestKey, bundleOf(Pair(RESULT_KEY, RESULT_SKIP)))
        }
    }

    /**
     * Sets up all the dialogs views with the data received
     * from [requireArguments] including the title, message and buttons
     * titles as well as the check-list of receipt review items to be rendered inside
     * a RecyclerView with an adapter.
     */
    private fun setupViews() {
        binding.titleTv.text = title

        positiveButtonText.let { okTitle ->
            binding.positveButton.text = okTitle.orEmpty()
            // A blank or missing label hides the button, so a dialog with no button ids shows no
            // buttons.
            binding.positveButton.isVisible = !okTitle.isNullOrBlank()
        }

        negativeButtonText.let { skipTitle ->
            binding.negativeButton.text = skipTitle.orEmpty()
            binding.negativeButton.isVisible = !skipTitle.isNullOrBlank()
        }

        binding.messageTv.text = message
        // The message view is hidden rather than left empty when no message id was given.
        binding.messageTv.isVisible = !message.isNullOrBlank()

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // Fixed size is declared because the adapter's list is never changed after creation.
            setHasFixedSize(true)
            addItemDecoration(
                SpaceItemDecoration.Builder(
                    this,
                ).setBetweenSpacingResId(
                    R.dimen.spacing_xs,
                ).build(),
            )

            // The adapter is built after the layout manager and decoration are set up, from the
            // items read out of the arguments.
            adapter = ReceiptReviewItemsRebrandAdapter(reviewItems)
        }
    }

    public override fun getViewBinding(inflater: LayoutInflater): ViewBinding {
        // The binding is kept in a field because setupViews and setupListeners read it after the
        // base class has used this view.
        binding = DialogFragmentReceiptReviewRebrandBinding.inflate(inflater, null, false)

        return binding
    }

    /**
     * Cancelling by back press or outside touch reports RESULT_CANCEL, so the requester can tell
     * it from the skip button.
     */
    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult(requestKey, bundleOf(Pair(RESULT_KEY, RESULT_CANCEL)))

        // The result is sent before the base cancel handling runs.
        super.onCancel(dialog)
    }

    /**
     * Sets up the views and the listeners, then applies whether
     * the dialog is cancelable.
     *
     * @param view the view
     * @param savedInstanceState the saved state of the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupListeners()
        // Applied after the views are set up; when false, onCancel is not reached by back press or
        // outside touch, so only the buttons report a result.
        setCancelable(isCancellable)
    }

    companion object {
        /**
         * Tag of this dialog.
         */
        const val TAG: String = "RECEIPT_REVIEW_ITEMS_DIALOG_ATTACHMENTS_FLOW_TAG"

        /**
         * Result sent when the positive button is clicked.
         */
        const val RESULT_OK: Int = 1

        /**
         * Result sent when the negative button is clicked.
         */
        const val RESULT_SKIP: Int = 2

        /**
         * Result sent when the dialog is canceled.
         */
        const val RESULT_CANCEL: Int = 3

        /**
         * Key of the Int result inside the fragment result bundle.
         */
        const val RESULT_KEY: String = "RESULT_KEY"

        /**
         * Default request key under which the dialogs result is sent.
         */
        const val REQUEST_TAG: String = "RECEIPT_REVIEW_ITEMS_DIALOG_ATTACHMENTS_FLOW_REQUEST_TAG"

        /**
         * The review items of the dialog passed into the
         * newInstance method while constructing the dialog.
         */
        const val REVIEW_ITEMS_PARAM: String = "REVIEW_ITEMS"

        /**
         * The [title][Int] resource of the dialog passed into the
         * newInstance method while constructing the dialog.
         */
        const val TITLE_PARAM: String = "TITLE_PARAM"

        /**
         * Quantity used to construct the title of the dialog passed into the
         * newInstance method while constructing the dialog.
         */
        const val TITLE_RES_QUANTITY_PARAM: String = "TITLE_RES_QUANTITY"

        /**
         * The [message][Int] resource of the dialog passed into the
         * newInstance method while constructing the dialog.
         */
        const val MESSAGE_PARAM: String = "MESSAGE_PARAM"

        /**
         * The [positive button][Int] text resource of the dialog passed into the
         * newInstance method while constructing the dialog.
         */
        const val OK_PARAM: String = "OK_PARAM"

        /**
         * The [negative button][Int] text resource of the dialog passed into the
         * newInstance method while constructing the dialog.
         */
        const val SKIP_PARAM: String = "SKIP_PARAM"

        /**
         * The [Boolean] value that indicates if the dialog is cancellable or not.
         */
        const val IS_CANCELLABLE_PARAM: String = "IS_CANCELLABLE_PARAM"

        /**
         * The [String] value of the request key under which the result
         * is sent to the target fragment.
         */
        const val REQUEST_KEY_PARAM: String = "REQUEST_KEY_PARAM"

        private const val INVALID_RES: Int = -1

        @JvmStatic
        fun newInstance(
            requestKey: String = REQUEST_TAG,
            reviewItems: ArrayList<ReceiptReviewRebrandItem>,
            titleRes: Int,
            titleResQuantity: Int = -1,
            @StringRes messageRes: Int = -1,
            @StringRes yesRes: Int = -1,
            @StringRes noRes: Int = -1,
            isCancellable: Boolean = true,
        ): ReceiptReviewItemsRebrandDialogFragment {
            return ReceiptReviewItemsRebrandDialogFragment().apply {
                arguments = Bundle().apply {
                    // All values are stored in arguments so they survive the fragment being
                    // recreated and are read lazily from there.
                    putParcelableArrayList(REVIEW_ITEMS_PARAM, reviewItems)
                    putInt(TITLE_PARAM, titleRes)
                    putString(REQUEST_KEY_PARAM, requestKey)
                    // Negative values for the quantity and the text ids mean "not set"; see the
                    // checks against INVALID_RES.
                    putInt(TITLE_RES_QUANTITY_PARAM, titleResQuantity)
                    putInt(MESSAGE_PARAM, messageRes)
                    putInt(OK_PARAM, yesRes)
                    putInt(SKIP_PARAM, noRes)
                    putBoolean(IS_CANCELLABLE_PARAM, isCancellable)
                }
            }
        }
    }
}
